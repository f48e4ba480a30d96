/*
 * Runs the course list screen. initView puts a loading skeleton over the page and wires an empty
 * list to the adapter, and initListener hooks up the back button and item taps. initData binds the
 * presenter and asks for the category named by the categoryId extra. When the presenter calls
 * setData, rows are appended to the shared list, the skeleton is hidden and the adapter redraws.
 * initListener uses the adapter, so initView has to run first.
 */
package com.ralvotia.sumiao.course.view;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.course.adapter.CourseDataAdapter;
import com.ralvotia.sumiao.course.contract.CourseActivityContract;
import com.ralvotia.sumiao.course.presenter.CourseActivityPresenter;
import com.ralvotia.sumiao.databinding.ActivityCourseBinding;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a category's courses. Tapping one opens CourseDetailActivity on that course's first
 * episode.
 */
public class CourseActivity extends BaseActivity implements CourseActivityContract.View{

    private ActivityCourseBinding binding;
    /**
     * Built at construction with this activity as its view; bindActivity is called in initData
     * before the fetch.
     */
    private CourseActivityContract.Presenter presenter = new CourseActivityPresenter(this);
    /**
     * Shared with courseDataAdapter, which reads this same list, so changes here only need a
     * notify to appear.
     */
    private List<VideoInfoBean> courseList = new ArrayList<>();
    private CourseDataAdapter courseDataAdapter;
    private SkeletonScreen skeletonScreen;

    @Override
    public void initView() {
        // The skeleton overlay covers rootView until setData hides it. If the category has no
        // rows, it stays.
        skeletonScreen = Skeleton.bind(binding.rootView)
                .load(R.layout.skeleton_view)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        courseDataAdapter = new CourseDataAdapter(R.layout.item_course, courseList);
        binding.courseView.setFocusable(false);
        binding.courseView.setNestedScrollingEnabled(false);
        binding.courseView.setLayoutManager(linearLayoutManager);
        binding.courseView.setAdapter(courseDataAdapter);
        binding.courseView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Offsets are in pixels, so each row gets a 45 px gap below it regardless of
                // screen density.
                outRect.bottom = 45;
            }
        });
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void getBinding() {
        binding = (ActivityCourseBinding) dataBinding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(view -> supportFinishAfterTransition());
        // position is the tapped index in courseList; the detail screen reads the course's videoId,
        // title and image.
        courseDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            toIntent(courseList.get(position),0);
        });
    }

    @Override
    public void initData() {
        presenter.bindActivity(this);
        presenter.fetchData(getIntent().getStringExtra("categoryId"));
    }

    @Override
    public void setData(List<VideoInfoBean> list) {
        // Appends rather than replaces, so every call adds its rows after the ones already shown.
        courseList.addAll(list);
        skeletonScreen.hide();
        courseDataAdapter.notifyDataSetChanged();
    }

    /**
     * pos becomes the detail screen's starting episode index; img carries the course's source
     * link, which the detail screen loads as its header image.
     */
    private void toIntent(VideoInfoBean bean, int pos){
        Intent intent = new Intent(this, CourseDetailActivity.class);
        intent.putExtra("videoId",bean.getVideoId());
        intent.putExtra("pos",pos);
        intent.putExtra("title",bean.getTitle());
        intent.putExtra("img",bean.getSourceLink());
        startActivity(intent);
    }

}
