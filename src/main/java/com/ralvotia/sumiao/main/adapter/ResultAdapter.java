/*
 * Shows result image addresses. Glide loads each one into the row's img view, and the row's
 * download button hands the same address to DonwloadSaveImg.donwloadImg.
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
import com.ralvotia.sumiao.comm.utils.DonwloadSaveImg;

import java.util.List;

public class ResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ResultAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        Glide.with(App.getContext()).load(item).into((ImageView) helper.getView(R.id.img));

        View btn = helper.getView(R.id.btn_download);

        // The lambda captures this row's item and a new listener is set on each bind, so a
        // recycled button always downloads the image it currently shows.
        btn.setOnClickListener(v -> DonwloadSaveImg.donwloadImg(getContext(),item));

    }

}
