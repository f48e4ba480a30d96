/*
 * Holds a banner page whose root view is the ImageView, cast once here so binding can reach it
 * directly.
 */
package com.ralvotia.sumiao.main.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
