/*
 * Shows one category's recommended courses as a vertical list. initData reads the category id and
 * type that newInstance stored, and fetchData requests the first page of up to 10 videos for that
 * category. A successful response replaces the list contents through setData. mList is the same
 * list object handed to HomeAdapter, so every change is made in place and then announced with
 * notifyDataSetChanged. Tapping a row opens CourseDetailActivity with that row's video id, title
 * and cover link plus the stored type.
 */
package com.ralvotia.sumiao.main.fragment.item;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.fragment.BaseFragment;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.course.view.CourseDetailActivity;
import com.ralvotia.sumiao.databinding.FragmentIndexItemBinding;
import com.ralvotia.sumiao.main.adapter.HomeAdapter;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.VideoInfoBean;
import com.zsxf.framework.bean.req.ReqVideoBean;
import com.zsxf.framework.bean.resp.RespVideoBean;
import com.zsxf.framework.request.RequestGetVideo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页推荐课程列表
 */
public class ItemCourseFragment extends BaseFragment {

    /**
     * Assigned in initBinding by casting the base class's dataBinding; initView reads it, so the
     * binding must be set before the view is built.
     */
    private FragmentIndexItemBinding binding;
    private final String TAG = "ItemCourseFragment";


    /**
     * Category type read from the arguments in initData; it stays 0 when there are no arguments
     * and is forwarded as the "type" extra on every click.
     */
    private int type = 0;

    /**
     * Backing list shared by reference with homeAdapter; it must be changed in place, never
     * reassigned, or the adapter would keep drawing the old list.
     */
    private List<VideoInfoBean> mList = new ArrayList<>();
    private HomeAdapter homeAdapter;

    /**
     * Keeps both values in the arguments bundle so they are available again when the fragment is
     * re-created; a null or empty categoryId makes initData skip the fetch.
     */
    public static ItemCourseFragment newInstance(String categoryId,int type) {
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        args.putInt("type", type);
        ItemCourseFragment fragment = new ItemCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStatuBarHeight() {

    }

    @Override
    protected void initBinding() {
        binding = (FragmentIndexItemBinding) dataBinding;
    }

    @Override
    protected void initListener() {
        // Relies on homeAdapter already created in initView; position indexes mList directly
        // because the adapter displays that very list.
        homeAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoInfoBean bean = mList.get(position);
            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
            intent.putExtra("videoId", bean.getVideoId());
            intent.putExtra("pos", 0);
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("type", type);
            intent.putExtra("img", bean.getSourceLink());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt yields 0 when the key is absent.
            type = bundle.getInt("type");
            String categoryId = bundle.getString("categoryId");
            if (!StringUtils.isEmpty(categoryId)) {
                fetchData(categoryId);
            }

        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter receives the mList reference, not a copy, which is why setData only has to
        // refill mList and notify.
        homeAdapter = new HomeAdapter(R.layout.item_index, mList);
        binding.indexList.setLayoutManager(linearLayoutManager);
        binding.indexList.setAdapter(homeAdapter);
        // Focus and nested scrolling are turned off, so the list does not take focus when it loads
        // and does not pass nested scroll events to a parent.
        binding.indexList.setFocusable(false);
        binding.indexList.setNestedScrollingEnabled(false);

    }

    /**
     * Replaces rather than appends: with 10 rows shown and a new list of 9, the list then shows
     * those 9; the given list's items are copied into mList, so the caller's list object is not
     * kept.
     */
    public void setData(List<VideoInfoBean> list) {
        mList.clear();
        mList.addAll(list);
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * Asynchronous: the request is sent and the method returns at once, with the result handled
     * later in the callback; on a network error it only logs, leaving the list unchanged.
     */
    private void fetchData(final String categoryId) {
        try {

            ReqVideoBean req = new ReqVideoBean();
            // Only page 1 is requested, with at most 10 items; all parameters are passed as
            // strings.
            req.setPageSize("10");
            req.setOrderBy("1");
            req.setPageIndex("1");
            req.setCategoryId(categoryId);
            req.setAppId("sumiao");
            RequestGetVideo.getData(req, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d("DataUtil", "网络错误:" + e.getMessage());
                }

                @Override
                public void onResponse(String s, int id) {
                    // The raw body is unwrapped by ResponseBaseUtils before the success check and
                    // JSON parsing.
                    String json = ResponseBaseUtils.getRealResponse(s);
                    if (ResponseUtils.isSuccess(json)) {
                        Gson gson = new Gson();
                        RespVideoBean respVideoBean = gson.fromJson(json, RespVideoBean.class);
                        if (respVideoBean.getRows() != null) {
                            List<VideoInfoBean> rows = respVideoBean.getRows();
                            // A null or empty rows list leaves the current list untouched instead
                            // of clearing it.
                            if (rows.size() > 0) {
                                List<VideoInfoBean> data = new ArrayList<>();
                                for (VideoInfoBean vo : rows) {
                                    // Drops every row with this one video id; for example 10 rows
                                    // with one match leave 9 to show. Calling equals on the
                                    // constant keeps rows whose id is null.
                                    if (!"175543".equals(vo.getVideoId())) {
                                        data.add(vo);
                                    }
                                }
                                setData(data);
                            }

                        }
                    }
                }
            });
        } catch (Exception e) {
            // This catch covers only building and sending the request; exceptions inside the
            // callbacks run later and are not caught here.
            Log.e(TAG, "fetchData: " + e);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_item;
    }
}
