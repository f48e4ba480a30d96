/*
 * Shows the extension entries of one video from a category as a vertical list, using two chained
 * requests. fetchData asks for the first page of up to 10 videos in the category and takes the
 * first returned video id. fetchVideo then asks for up to 300 extension entries of that video and
 * appends them to mList. mList is the list object IndexVideoAdapter displays, so appending
 * followed by notifyDataSetChanged is what puts rows on screen. A tap opens CourseDetailActivity
 * with the entry's own video id, title and cover link and a fixed type of 3.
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
import com.ralvotia.sumiao.databinding.FragmentVideoItemBinding;
import com.ralvotia.sumiao.main.adapter.IndexVideoAdapter;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.VideoExtBean;
import com.zsxf.framework.bean.VideoInfoBean;
import com.zsxf.framework.bean.req.ReqVideoBean;
import com.zsxf.framework.bean.req.ReqVideoExtBean;
import com.zsxf.framework.bean.resp.RespVideoBean;
import com.zsxf.framework.bean.resp.RespVideoExtBean;
import com.zsxf.framework.request.RequestGetVideo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页推荐视频列表
 */
public class ItemVideoFragment extends BaseFragment {

    private final String TAG = "ItemVideoFragment";

    private FragmentVideoItemBinding binding;
    /**
     * Preset id that fetchData overwrites with the first result's id before calling fetchVideo;
     * the preset is kept only when that first request yields no rows.
     */
    private String videoId = "176825";
    private IndexVideoAdapter indexVideoAdapter;
    /**
     * Shared by reference with indexVideoAdapter and only ever appended to, so a second successful
     * fetchVideo for the same id shows every entry twice.
     */
    private List<VideoExtBean> mList = new ArrayList<>();

    /**
     * Takes only a category id; the type sent on click is fixed rather than passed in.
     */
    public static ItemVideoFragment newInstance(String categoryId) {
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        ItemVideoFragment fragment = new ItemVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStatuBarHeight() {

    }

    @Override
    protected void initBinding() {
        binding = (FragmentVideoItemBinding) dataBinding;
    }

    @Override
    protected void initListener() {
        // Depends on indexVideoAdapter created in initView; position indexes mList, the list the
        // adapter draws.
        indexVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoExtBean vo = mList.get(position);
            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
            intent.putExtra("videoId", vo.getVideoId());
            intent.putExtra("pos", 0);
            intent.putExtra("title", vo.getTitle());
            // Type is always 3 here, whatever the category.
            intent.putExtra("type", 3);
            intent.putExtra("img", vo.getSourceLink());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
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
        // Reuses the item_index row layout, the same one the course list uses.
        indexVideoAdapter = new IndexVideoAdapter(R.layout.item_index, mList);
        binding.indexList.setLayoutManager(linearLayoutManager);
        binding.indexList.setAdapter(indexVideoAdapter);
        // Focus and nested scrolling are disabled for the same reason as in the course list: the
        // list neither grabs focus nor dispatches nested scrolls.
        binding.indexList.setFocusable(false);
        binding.indexList.setNestedScrollingEnabled(false);
    }

    /**
     * First of two asynchronous steps; nothing appears until fetchVideo's response arrives, and a
     * failure at this step is only logged.
     */
    private void fetchData(final String categoryId) {
        try {

            ReqVideoBean req = new ReqVideoBean();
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
                    String json = ResponseBaseUtils.getRealResponse(s);
                    if (ResponseUtils.isSuccess(json)) {
                        Gson gson = new Gson();
                        RespVideoBean respVideoBean = gson.fromJson(json, RespVideoBean.class);
                        if (respVideoBean.getRows() != null) {
                            List<VideoInfoBean> rows = respVideoBean.getRows();
                            // Only the first row is used and the rest are ignored; with null or
                            // empty rows fetchVideo is never called and the list stays empty.
                            if (rows.size() > 0) {
                                videoId = rows.get(0).getVideoId();
                                fetchVideo(videoId);

                            }

                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "fetchData: " + e);
        }
    }

    /**
     * Public and independent of fetchData, so a caller can load another video's entries directly;
     * the parameter shadows the field of the same name. For example, 0 rows shown and a response
     * of 25 gives 25; the same call again gives 50.
     */
    public void fetchVideo(String videoId) {
        try {
            ReqVideoExtBean ext = new ReqVideoExtBean();
            ext.setVideoId(videoId);
            ext.setAppId("sumiao");
            // A single request for page 1 with up to 300 entries; anything beyond that is not
            // loaded.
            ext.setPageSize("300");
            ext.setPageIndex("1");
            RequestGetVideo.geVideoExt(ext, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "onError: " + e);
                }

                @Override
                public void onResponse(String s, int id) {
                    String json = ResponseBaseUtils.getRealResponse(s);
                    if (ResponseUtils.isSuccess(json)) {
                        Gson gson = new Gson();
                        RespVideoExtBean respVideoExtBean = gson.fromJson(json, RespVideoExtBean.class);
                        List<VideoExtBean> videoExtBeans = respVideoExtBean.getRows();
                        // A null or empty result leaves the list unchanged.
                        if (videoExtBeans != null && videoExtBeans.size() > 0) {
                            mList.addAll(videoExtBeans);
                            indexVideoAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Catches only failures while building or sending the request, not those inside the
            // callbacks.
            Log.e(TAG, "setCourseVideoList: " + e );
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_item;
    }
}
