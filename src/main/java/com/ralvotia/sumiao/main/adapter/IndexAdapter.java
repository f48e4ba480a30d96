/*
 * Lists VideoExtBean items as a title beside an image. Every row shows the same bundled banner3
 * picture, whatever the item holds.
 */
package com.ralvotia.sumiao.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.App;
import com.ralvotia.sumiao.R;
import com.zsxf.framework.bean.VideoExtBean;

import java.util.List;

public class IndexAdapter extends BaseQuickAdapter<VideoExtBean,BaseViewHolder> {


    public IndexAdapter(int layoutResId, @Nullable List<VideoExtBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoExtBean item) {

        helper.setText(R.id.title,item.getTitle());

        // Glide is started from App.getContext() rather than the adapter's getContext(), so the
        // request follows that context's lifecycle instead of the hosting screen's.
        Glide.with(App.getContext()).load(R.mipmap.banner3).into((ImageView) helper.getView(R.id.img));
    }
}
