/*
 * Lists VideoExtBean items with a title and a cover image loaded by Glide. When the cover address
 * is null or empty, the row falls back to the bundled banner2 picture.
 */
package com.ralvotia.sumiao.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.R;
import com.zsxf.framework.bean.VideoExtBean;

import java.util.List;

public class IndexVideoAdapter extends BaseQuickAdapter<VideoExtBean,BaseViewHolder> {


    public IndexVideoAdapter(int layoutResId, @Nullable List<VideoExtBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoExtBean item) {

        helper.setText(R.id.index_title,item.getTitle());

        // Loading in both branches makes each bind overwrite the image view, so a recycled row
        // never keeps the previous item's cover.
        if (!StringUtils.isEmpty(item.getCoverImage())){
            Glide.with(getContext()).load(item.getCoverImage()).into((ImageView) helper.getView(R.id.index_img));
        }else {
            Glide.with(getContext()).load(R.mipmap.banner2).into((ImageView) helper.getView(R.id.index_img));
        }
    }
}
