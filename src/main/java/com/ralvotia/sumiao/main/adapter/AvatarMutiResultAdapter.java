/*
 * Binds a list of image address strings to list rows. Each row loads its string into the layout's
 * iv_image view through Glide.
 */
package com.ralvotia.sumiao.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.R;

import java.util.List;

public class AvatarMutiResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AvatarMutiResultAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The found view is cast to ImageView, so the row layout passed to the constructor must
        // hold an ImageView with id iv_image.
        Glide.with(getContext()).load(item).into((ImageView) helper.findView(R.id.iv_image));
    }
}
