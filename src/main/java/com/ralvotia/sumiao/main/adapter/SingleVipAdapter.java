/*
 * Lists RechageBean offers as price and unlock-count cards, one of them selected. The stored
 * position picks which card gets the frame_s background while the others get frame_n, and change
 * moves the selection and redraws all rows. Only the first row shows the temp image.
 */
package com.ralvotia.sumiao.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.R;
import com.zsxf.framework.bean.RechageBean;

import java.util.List;

public class SingleVipAdapter extends BaseQuickAdapter<RechageBean, BaseViewHolder> {

    /**
     * Selected row index, 0 by default, so the first offer starts out selected.
     */
    private int position = 0;

    public SingleVipAdapter(int layoutResId, @Nullable List<RechageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechageBean item) {

        RelativeLayout relativeLayout = helper.getView(R.id.item_container);
        TextView price = helper.getView(R.id.price);
        TextView desc = helper.getView(R.id.desc);
        ImageView imageView = helper.getView(R.id.temp);

        // The price follows a yuan sign, and the description joins 解锁, the product value and 次;
        // for example, a value of 5 gives 解锁5次.
        price.setText("￥" + item.getSalePrice());
        desc.setText("解锁" + item.getProductValue() + "次");

        // This local shadows the field, so the comparison below uses this.position to reach the
        // selected index.
        int position = helper.getAdapterPosition();
        if (position == 0) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        if (this.position == position) {
            relativeLayout.setBackgroundResource(R.mipmap.frame_s);
        } else {
            relativeLayout.setBackgroundResource(R.mipmap.frame_n);
        }

    }

    public void change(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
