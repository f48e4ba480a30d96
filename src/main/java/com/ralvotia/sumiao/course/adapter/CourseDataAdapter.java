/*
 * Binds each VideoInfoBean to one list row: the title goes into the title text and Glide loads the
 * cover image into the row's image view.
 */
package com.ralvotia.sumiao.course.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.R;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public class CourseDataAdapter extends BaseQuickAdapter<VideoInfoBean, BaseViewHolder> {

    public CourseDataAdapter(int layoutResId, List<VideoInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfoBean item) {
        helper.setText(R.id.title,item.getTitle());
        // Glide loads the cover asynchronously; calling into() on a reused ImageView replaces any
        // earlier request made for that view.
        Glide.with(getContext()).load(item.getCoverImage()).into((ImageView) helper.getView(R.id.item_img));
    }

}
