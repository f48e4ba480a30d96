/*
 * Renders one row per course category, each holding its own two-column grid of videos shown by
 * ItemChildAdapter. Tapping a video opens CourseDetailActivity with the video id, its position in
 * the category, the category image, the video title and this adapter's type. The type field is
 * read when the tap happens, so a setType call after rows are bound still reaches the detail
 * screen.
 */
package com.ralvotia.sumiao.main.adapter.item;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.course.view.CourseDetailActivity;
import com.ralvotia.sumiao.main.bean.CourseBean;
import com.zsxf.framework.bean.VideoExtBean;

import java.util.List;

public class ItemCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    private int type = 0;

    public ItemCourseAdapter(int layoutResId, @Nullable List<CourseBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseBean item) {
        helper.setText(R.id.title, item.getCagtegoryTitle());
        // A new layout manager and child adapter are built on every bind, so a recycled row view
        // gets the new category's list in place of the old one.
        initItemList(helper.getView(R.id.item_list), item.getList(), item.getCategoryImg());
    }

    private void initItemList(RecyclerView recyclerView, List<VideoExtBean> list, String categoryImg) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        ItemChildAdapter itemChildAdapter = new ItemChildAdapter(R.layout.item_item_course, list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(itemChildAdapter);
        // The inner grid has nested scrolling and focus turned off, leaving scrolling to the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        itemChildAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            //教程详情
            VideoExtBean bean = list.get(position);
            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
            intent.putExtra("videoId", bean.getVideoId());
            intent.putExtra("pos", position);
            intent.putExtra("img", categoryImg);
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("type", type);
            getContext().startActivity(intent);
        });
    }

    /**
     * Stored here and sent as the "type" extra on each later tap; it stays 0 until this is called.
     */
    public void setType(int type) {
        this.type = type;
    }
}
