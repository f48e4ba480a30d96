/*
 * Feeds a banner carousel: each page is a full-size ImageView stretched with FIT_XY, and Glide
 * loads the page's imageRes into it using the activity passed at construction. updateData swaps
 * the whole page set and redraws.
 */
package com.ralvotia.sumiao.main.banner;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, ImageHolder> {
    private Activity activity;

    public ImageAdapter(List<DataBean> mDatas, Activity activity) {
        super(mDatas);
        this.activity = activity;
    }


    public void updateData(List<DataBean> mDatas) {
        //重新修改当前页面数据并且刷新
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The holder's root view is the ImageView itself, which ImageHolder depends on when it
        // casts the view.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, DataBean data, int position, int size) {
        Glide.with(activity).load(data.imageRes).into(holder.imageView);
    }
}
