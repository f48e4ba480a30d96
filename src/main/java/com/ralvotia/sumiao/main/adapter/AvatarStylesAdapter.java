/*
 * Shows a list of AvatarStyle items as images. Glide loads each item's logo into the fixed
 * item_avatar_styles row layout.
 */
package com.ralvotia.sumiao.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.main.bean.AvatarStyle;

import java.util.List;

public class AvatarStylesAdapter extends BaseQuickAdapter<AvatarStyle, BaseViewHolder> {

    public AvatarStylesAdapter(List<AvatarStyle> list) {
        // The row layout is fixed here rather than passed in, and the list is handed over
        // afterwards through setNewData instead of the super constructor.
        super(R.layout.item_avatar_styles);
        setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AvatarStyle item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // The same drawable serves as the placeholder while loading and as the fallback when the
        // logo fails to load.
        Glide.with(getContext()).load(item.getLogo())
                .placeholder(R.drawable.pic210)
                .error(R.drawable.pic210)
                .into(ivAvatar);
    }

}
