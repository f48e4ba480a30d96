/*
 * Binds style choices for single selection. Each row shows the picture chosen by its string id,
 * and a marker is visible only on the row at adapter position current. change(position) moves the
 * marker by redrawing every row.
 */
package com.ralvotia.sumiao.main.yijian.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.main.yijian.bean.StyleBean;

import java.util.List;

/**
 * 选择风格adapter
 *
 */
public class StyleAdapter extends BaseQuickAdapter<StyleBean.StyleDetailsBean, BaseViewHolder> {

    /**
     * Starts at 1, so the second row is marked before any change call, unlike the artist and size
     * adapters, which start at 0; with fewer than two items no row is marked.
     */
    private int current = 1;

    public StyleAdapter(int layoutResId, List<StyleBean.StyleDetailsBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, StyleBean.StyleDetailsBean item) {
        ImageView img = helper.getView(R.id.img);
        // 根据位置判断是否选中
        if(helper.getAdapterPosition() == current){
            helper.getView(R.id.select).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.select).setVisibility(View.GONE);
        }
        // Ids "0" through "13" each map to the style drawable with the same number; any other id
        // keeps the image the recycled view last held.
        switch (item.getId()){
            case  "0":
                img.setImageResource(R.drawable.style_0);
                break;
            case "1":
                img.setImageResource(R.drawable.style_1);
                break;
            case "2":
                img.setImageResource(R.drawable.style_2);
                break;
            case  "3":
                img.setImageResource(R.drawable.style_3);
                break;
            case  "4":
                img.setImageResource(R.drawable.style_4);
                break;
            case  "5":
                img.setImageResource(R.drawable.style_5);
                break;
            case  "6":
                img.setImageResource(R.drawable.style_6);
                break;
            case  "7":
                img.setImageResource(R.drawable.style_7);
                break;
            case  "8":
                img.setImageResource(R.drawable.style_8);
                break;
            case  "9":
                img.setImageResource(R.drawable.style_9);
                break;
            case  "10":
                img.setImageResource(R.drawable.style_10);
                break;
            case  "11":
                img.setImageResource(R.drawable.style_11);
                break;
            case  "12":
                img.setImageResource(R.drawable.style_12);
                break;
            case  "13":
                img.setImageResource(R.drawable.style_13);
                break;
        }
    }

    /**
     * Redraws all rows; a position outside the list leaves no marker visible.
     */
    public void change(int position) {
        this.current = position;
        notifyDataSetChanged();
    }
}
