/*
 * Renders strings as text rows and marks one row as selected. The row whose adapter position
 * equals the stored position gets the draw_line background, and every other row gets a white one;
 * change moves the mark and redraws all rows.
 */
package com.ralvotia.sumiao.main.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.R;

import java.util.List;

public class DrawAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the marked row, 0 by default, so the first row is marked before change is ever
     * called.
     */
    private int position = 0;

    public DrawAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView title = helper.getView(R.id.title);

        title.setText(item);

        // Both branches set a background, so a recycled view that was the marked row loses its
        // mark when it is bound to another position.
        if (helper.getAdapterPosition() == position) {
            title.setBackgroundResource(R.drawable.draw_line);
        } else {
            title.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    public void change(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
