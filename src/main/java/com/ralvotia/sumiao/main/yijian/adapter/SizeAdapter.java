/*
 * Binds image size options for single selection. The row at position current gets the highlighted
 * background and every other row the plain one. Each row's icon is picked from the option's
 * integer value and its label comes from getText. change moves the highlight by redrawing all
 * rows.
 */
package com.ralvotia.sumiao.main.yijian.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.main.yijian.bean.SizeBean;

import java.util.List;

/**
 * 图片尺寸选择adapter
 *
 */
public class SizeAdapter extends BaseQuickAdapter<SizeBean.ImageSizesBean, BaseViewHolder> {

    /**
     * Position of the highlighted row; 0 highlights the first row before any change call.
     */
    private int current = 0;

    public SizeAdapter(int layoutResId, List<SizeBean.ImageSizesBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SizeBean.ImageSizesBean item) {
        int position = helper.getAdapterPosition();
        LinearLayout container = helper.getView(R.id.item_container);
        // 判断背景选中无
        if(position == current){
            container.setBackgroundResource(R.drawable.proportion_s);
        }else{
            container.setBackgroundResource(R.drawable.item_bg_size);
        }

        ImageView img = helper.getView(R.id.img);
        // Values 0 to 4 map to icons whose names are not in the same order (value 0 uses
        // size_four, value 3 uses size_five); any other value leaves the recycled view's previous
        // icon.
        switch (item.getValue()) {
            case 0:
                img.setImageResource(R.drawable.size_four);
                break;
            case 1:
                img.setImageResource(R.drawable.size_one);
                break;
            case 2:
                img.setImageResource(R.drawable.size_two);
                break;
            case 3:
                img.setImageResource(R.drawable.size_five);
                break;
            case 4:
                img.setImageResource(R.drawable.size_three);
                break;

        }
        helper.setText(R.id.title, item.getText());
    }

    public void change(int position) {
        this.current = position;
        notifyDataSetChanged();
    }
}
