/*
 * Binds one video entry per grid cell: the title goes into the title view and the cover is loaded
 * with Glide, falling back to the bundled banner1 image when the entry has no cover URL.
 */
package com.ralvotia.sumiao.main.adapter.item;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.R;
import com.zsxf.framework.bean.VideoExtBean;

import java.util.List;

public class ItemChildAdapter extends BaseQuickAdapter<VideoExtBean, BaseViewHolder> {


    public ItemChildAdapter(int layoutResId, @Nullable List<VideoExtBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoExtBean item) {
        holder.setText(R.id.title, item.getTitle());
        // StringUtils.isEmpty treats null and an empty string alike, so both take the fallback
        // image branch.
        if(!StringUtils.isEmpty(item.getCoverImage())){
            Glide.with(getContext()).load(item.getCoverImage()).into((ImageView) holder.getView(R.id.img));
        }else{
            Glide.with(getContext()).load(R.mipmap.banner1).into((ImageView) holder.getView(R.id.img));
        }
    }
}
