/*
 * Lists VideoInfoBean items, each row showing the title and a cover image loaded by Glide. Rows
 * with an empty cover address fall back to the bundled banner2 image.
 */
package com.ralvotia.sumiao.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.R;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<VideoInfoBean,BaseViewHolder> {


    public HomeAdapter(int layoutResId, @Nullable List<VideoInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfoBean item) {

        helper.setText(R.id.index_title,item.getTitle());

        // StringUtils.isEmpty treats null and the empty string alike, so both reach the fallback.
        // Loading into the view on every bind replaces any image left behind by a recycled row.
        if (!StringUtils.isEmpty(item.getCoverImage())){
            Glide.with(getContext()).load(item.getCoverImage()).into((ImageView) helper.getView(R.id.index_img));
        }else {
            Glide.with(getContext()).load(R.mipmap.banner2).into((ImageView) helper.getView(R.id.index_img));
        }
    }
}
