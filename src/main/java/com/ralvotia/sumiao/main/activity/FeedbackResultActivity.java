/*
 * Lists the feedback entries sent from this device. initData sets up a one-column RecyclerView and
 * fetches page 1 with up to 30 entries through RequsetFeedBack.getData, keyed by device UUID and
 * app id. A successful reply with rows replaces the adapter's data and switches the data and
 * no-message views through hideOrShow. The callback writes to fbAdapter, which initAdapter assigns
 * right after starting the request.
 */
package com.ralvotia.sumiao.main.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.system.DeviceUuidFactory;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.ActivityFeedbackListBinding;
import com.ralvotia.sumiao.main.adapter.FeedBackListAdapter;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.FeedBackBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqFeedBackList;
import com.zsxf.framework.bean.resp.RespFeedBackListBean;
import com.zsxf.framework.request.RequsetFeedBack;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FeedbackResultActivity extends BaseActivity {

    private ActivityFeedbackListBinding binding;
    private final String TAG = "FeedbackResultActivity";
    private FeedBackListAdapter fbAdapter;
    /**
     * Starts empty and is handed to the adapter when it is created; a successful fetch replaces
     * this reference with the response rows.
     */
    private List<FeedBackBean> dataList = new ArrayList<>();

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void getBinding() {
        binding = (ActivityFeedbackListBinding) dataBinding;
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> supportFinishAfterTransition());
    }

    @Override
    public void initData() {
        // initAdapter also starts the network fetch, so one initData call sends one list request.
        initAdapter(binding.feedbackView);
    }
        @Override
        protected int getLayoutId() {
            return R.layout.activity_feedback_list;
        }

    /**
     * true shows the data container and hides the empty message, false does the reverse; both
     * views are set on each call, so they never show together.
     */
    public void hideOrShow(boolean hasData) {
            if (hasData) {
                binding.dataMessage.setVisibility(View.VISIBLE);
                binding.noMessage.setVisibility(View.GONE);
            }else {
                binding.dataMessage.setVisibility(View.GONE);
                binding.noMessage.setVisibility(View.VISIBLE);
            }
    }
    private void initAdapter(RecyclerView recyclerView) {

        // With no RecyclerView, neither the fetch nor the adapter setup happens.
        if (recyclerView == null) {
            return;
        }
        fetchData();
        // A span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        fbAdapter = new FeedBackListAdapter(FeedbackResultActivity.this,dataList);
        recyclerView.setAdapter(fbAdapter);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);

    }
    private void fetchData() {
        try {
            ReqFeedBackList req = new ReqFeedBackList();
            req.setImei(DeviceUuidFactory.getInstance(FeedbackResultActivity.this).getDeviceUuid() + "");
            req.setAppId("sumiao");
            // Page size and index are sent as strings: one request for page 1 with up to 30
            // entries, and no later pages are fetched.
            req.setPageSize(String.valueOf(30));
            req.setPageIndex(String.valueOf(1));
            RequsetFeedBack.getData(req, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d(TAG, "网络错误:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    // The body is unwrapped, checked with ResponseUtils.isSuccess, then unwrapped
                    // a second time before being parsed into RespFeedBackListBean.
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "返回:" + realResponse);
                    boolean success = ResponseUtils.isSuccess(realResponse);
                    if (success) {
                        String dataResp = ResponseBaseUtils.getRealResponse(realResponse);
                        RespFeedBackListBean rspFeedBackListBean = new Gson().fromJson(dataResp, RespFeedBackListBean.class);
                        // The bean's code is a string, so it is compared with "0"; a null bean,
                        // another code, or null or empty rows leaves the list and views as they
                        // were.
                        if (rspFeedBackListBean != null && "0".equals(rspFeedBackListBean.getCode())) {
                            if (rspFeedBackListBean.getRows() != null && rspFeedBackListBean.getRows().size() > 0) {
                                if (rspFeedBackListBean.getRows().size() == 0) {
                                    hideOrShow(false);
                                } else {
                                    hideOrShow(true);
                                }
                                dataList = rspFeedBackListBean.getRows();
                                fbAdapter.updateData(rspFeedBackListBean.getRows());

                            }
                        }
                    }
                }
            });
        }catch (Exception e) {
            Log.e(TAG, "fetchData: " + e);
        }
    }
}
