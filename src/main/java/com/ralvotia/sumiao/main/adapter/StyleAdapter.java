/*
 * Lists StyleBean items as an image with a title and marks one item as chosen by showing its check
 * icon. The stored position, 0 at start, decides which row shows the check. change updates that
 * position and redraws every row.
 */
package com.ralvotia.sumiao.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.App;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.main.bean.StyleBean;

import java.util.List;

public class StyleAdapter extends BaseQuickAdapter<StyleBean, BaseViewHolder> {

    private int position = 0;

    public StyleAdapter(int layoutResId, @Nullable List<StyleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StyleBean item) {
        Glide.with(App.getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.getTitle());

        ImageView imageView = helper.getView(R.id.check);

        // Setting visibility in both branches clears the check on recycled rows that were chosen
        // before.
        if (position == helper.getAdapterPosition()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * The position is not checked against the item count; a value outside the list leaves no row
     * checked.
     */
    public void change(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
