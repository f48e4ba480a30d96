/*
 * Lists stored Records with title, modification time and cover image, and can switch into a
 * selection mode. enableSelect turns the mode on or off for all rows and redraws them. While the
 * mode is on, each row shows a selection overlay whose icon follows that item's own flag, so the
 * checked state lives in the Records objects, not in the adapter.
 */
package com.ralvotia.sumiao.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.db.entity.Records;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<Records, BaseViewHolder> {

    /**
     * Off by default, so the selection overlay stays hidden until enableSelect(true) is called.
     */
    private boolean showSelect = false;


    public RecordAdapter(int layoutResId, @Nullable List<Records> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Records item) {

        helper.setText(R.id.record_title, item.getTitle());
        // The modification date is printed with a 24-hour clock and seconds.
        helper.setText(R.id.record_time, TimeUtils.date2String(item.getModfiy(), "yyyy-MM-dd HH:mm:ss"));
        Glide.with(getContext()).load(item.getCoverImage()).into((ImageView) helper.getView(R.id.record_img));

        RelativeLayout relativeLayout = helper.getView(R.id.select);
        ImageView selectImg = helper.getView(R.id.select_img);

        // Visibility is set in both branches so that recycled rows follow the current mode.
        if (showSelect) {
            relativeLayout.setVisibility(View.VISIBLE);
            // choice_s is shown for a flagged item and choice_n otherwise, so after changing a
            // flag the row must be rebound to show it.
            if (item.getFlag()) {
                Glide.with(getContext()).load(R.mipmap.choice_s).into(selectImg);
            } else {
                Glide.with(getContext()).load(R.mipmap.choice_n).into(selectImg);
            }
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    public void enableSelect(boolean showSelect) {
        this.showSelect = showSelect;
        notifyDataSetChanged();
    }
}
