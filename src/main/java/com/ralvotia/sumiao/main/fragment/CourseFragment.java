/*
 * Shows a vertical list of courses for one of three categories, picked by a row of tabs. A tab
 * click resets the tab colours, clears mList and calls fetchData with that tab's category id.
 * fetchData asks for the category's videos, and for each video getVideoExtList asks for its
 * extension items; only when those arrive is a CourseBean appended to mList and the adapter
 * refreshed. Both requests compare a captured load number with loadCount, which ties every reply
 * to the tab that started it. The replies use itemCourseOneAdapter, so initView must have run
 * before any of them arrives.
 */
package com.ralvotia.sumiao.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.fragment.BaseFragment;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.FragmentCourseBinding;
import com.ralvotia.sumiao.main.adapter.item.ItemCourseAdapter;
import com.ralvotia.sumiao.main.bean.CourseBean;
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

public class CourseFragment extends BaseFragment {

    /**
     * Set only in initBinding from the base class's dataBinding; the status bar, listener, view
     * and tab methods all read it, so initBinding has to run before them.
     */
    private FragmentCourseBinding binding;

    private final String TAG = "CourseFragment";

    /**
     * Creates the fragment with an empty argument bundle, so no per-instance settings are passed
     * in.
     */
    public static CourseFragment newInstance() {
        Bundle args = new Bundle();
        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStatuBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar,getActivity());
    }

    @Override
    protected void initBinding() {
        binding = (FragmentCourseBinding) dataBinding;
    }

    @Override
    protected void initListener() {
        // The three tab containers map to positions 0, 1 and 2, which changePaper turns into
        // category ids.
        binding.smContainer.setOnClickListener(view -> {
            changePaper(0);
        });
        binding.scContainer.setOnClickListener(view -> {
            changePaper(1);
        });
        binding.sxContainer.setOnClickListener(view -> {
            changePaper(2);
        });

    }

    @Override
    protected void initData() {
        // Loads the first tab's category on start, the same id that changePaper uses for position
        // 0; this becomes load number 1.
        fetchData("2293");
    }


    /**
     * The adapter is built over mList itself, so additions to mList show on screen only after
     * notifyDataSetChanged.
     */
    private ItemCourseAdapter itemCourseOneAdapter;
    private List<CourseBean> mList = new ArrayList<>();
    /** Counts the category loads; answers that arrive for an earlier one are dropped. */
    private int loadCount = 0;
    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // setType later tells this adapter which tab is active.
        itemCourseOneAdapter = new ItemCourseAdapter(R.layout.item_course_one,mList);
        binding.courseOneList.setAdapter(itemCourseOneAdapter);
        binding.courseOneList.setLayoutManager(manager);
    }

    /**
     * Every title and underline is first set to the idle colours, and then only the chosen one is
     * highlighted, so after a call with 0, 1 or 2 exactly one tab is marked. A position outside
     * 0–2 leaves all tabs idle and clears the list without fetching, but still passes the position
     * to setType.
     */
    private void changePaper(int position) {
        binding.smLine.setBackgroundColor(Color.parseColor("#FAFAFA"));
        binding.scLine.setBackgroundColor(Color.parseColor("#FAFAFA"));
        binding.sxLine.setBackgroundColor(Color.parseColor("#FAFAFA"));
        binding.smTitle.setTextColor(Color.parseColor("#3C434A"));
        binding.scTitle.setTextColor(Color.parseColor("#3C434A"));
        binding.sxTitle.setTextColor(Color.parseColor("#3C434A"));
        // The list is cleared before the new request so that courses of the old category are not
        // mixed in; fetchData then raises loadCount, so replies still pending for the old category
        // are discarded.
        mList.clear();
        switch (position){
            case 0:
                fetchData("2293");
                binding.smTitle.setTextColor(Color.parseColor("#192027"));
                binding.smLine.setBackgroundColor(Color.parseColor("#E65033"));
                break;
            case 1:
                fetchData("2294");
                binding.scTitle.setTextColor(Color.parseColor("#192027"));
                binding.scLine.setBackgroundColor(Color.parseColor("#E65033"));
                break;
            case 2:
                fetchData("2295");
                binding.sxTitle.setTextColor(Color.parseColor("#192027"));
                binding.sxLine.setBackgroundColor(Color.parseColor("#E65033"));
                break;
            default:
                break;
        }
        itemCourseOneAdapter.setType(position);
    }



    /**
     * Each call starts a new load. The pre-increment gives it a fresh number: the first tab click
     * after start moves loadCount from 1 to 2, and any reply still holding 1 is then ignored. The
     * request asks for page 1 with 20 items, order 1, in the given category under the sumiao app
     * id.
     */
    private void fetchData(String cateId) {
        int load = ++loadCount;
        try {
            ReqVideoBean bean = new ReqVideoBean();
            bean.setPageSize("20");
            bean.setOrderBy("1");
            bean.setPageIndex("1");
            bean.setCategoryId(cateId);
            bean.setAppId("sumiao");
            RequestGetVideo.getData(bean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d("DataUtil", "网络错误:" + e.getMessage());
                }

                @Override
                public void onResponse(String s, int id) {
                    String info = ResponseBaseUtils.getRealResponse(s);
                    // Stale or unsuccessful replies are dropped silently, and the list keeps
                    // whatever it already holds.
                    if (load == loadCount && ResponseUtils.isSuccess(info)) {
                        Gson gson = new Gson();
                        RespVideoBean respVideoBean = gson.fromJson(info, RespVideoBean.class);
                        if (respVideoBean.getRows() != null ) {
                            List<VideoInfoBean> videoInfoBeans = respVideoBean.getRows();
                            Log.e(TAG, "fetchData: " + videoInfoBeans.size() );
                            if (videoInfoBeans.size() > 0){
                                // each course is added once its video extensions arrive
                                for (VideoInfoBean videoInfoBean : videoInfoBeans){
                                    // The bean stays out of mList until getVideoExtList fills it,
                                    // so courses appear in the order their extension replies
                                    // return, not in row order.
                                    CourseBean courseBean = new CourseBean();
                                    courseBean.setCategoryImg(videoInfoBean.getSourceLink());
                                    courseBean.setCagtegoryTitle(videoInfoBean.getTitle());
                                    getVideoExtList(videoInfoBean.getVideoId(),courseBean);
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Errors while building or sending the request are only logged, and nothing is shown
            // to the user.
            Log.e(TAG, "fetchData: " + e );
        }
    }

    /**
     * Reads loadCount without incrementing it, so the extension request belongs to the load that
     * started it. If the tab changes in between, this reply fails the check and the course is
     * dropped. The request asks for the first 4 extension items of the video.
     */
    public void getVideoExtList(String videoId,CourseBean courseBean){
        int load = loadCount;
        try {
            ReqVideoExtBean bean = new ReqVideoExtBean();
            bean.setVideoId(videoId);
            bean.setAppId("sumiao");
            bean.setPageSize("4");
            bean.setPageIndex("1");
            RequestGetVideo.geVideoExt(bean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "onError: " + e );
                }

                @Override
                public void onResponse(String s, int id) {
                    String info = ResponseBaseUtils.getRealResponse(s);
                    if (load == loadCount && ResponseUtils.isSuccess(info)) {
                        Gson gson = new Gson();
                        RespVideoExtBean respVideoExtBean = gson.fromJson(info, RespVideoExtBean.class);

                        // Null rows become an empty list, so a video without extensions is never
                        // added.
                        List<VideoExtBean> videoExtBeans = respVideoExtBean.getRows() != null ? respVideoExtBean.getRows() : new ArrayList<>();

                        Log.e(TAG, "getVideoExtList: " + videoExtBeans.size() );
                        if (videoExtBeans.size() > 0){
                            // Each successful reply adds one course and refreshes the whole
                            // adapter.
                            courseBean.setList(videoExtBeans);
                            mList.add(courseBean);
                            itemCourseOneAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "h返回:" + e );
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }
}
