/*
 * Turns the prompt, style and size from DrawActivity into generated images through a chain of
 * three HTTP calls. Each call is started from the previous one's success callback. getToken
 * obtains an access token, txt2Image submits the job and stores its task id, and getResult polls
 * that task every 1.5 seconds until its status leaves 0. It then loads the image URLs into the
 * grid and reports one use of funId. A single PromptDialog spinner spans the whole chain, and each
 * failure path shown dismisses it.
 */
package com.ralvotia.sumiao.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvotia.sumiao.App;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.ActivityDrawResultBinding;
import com.ralvotia.sumiao.main.adapter.ResultAdapter;
import com.ralvotia.sumiao.main.bean.ResultBean;
import com.ralvotia.sumiao.main.bean.TaskBean;
import com.ralvotia.sumiao.main.bean.TokenBean;
import com.ralvotia.sumiao.main.common.CommonUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

/**
 * 结果
 */
public class DrawResultActivity extends BaseActivity {

    private ActivityDrawResultBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_result;
    }

    @Override
    protected void getBinding() {
        binding = (ActivityDrawResultBinding) dataBinding;
    }

    /**
     * Sent as the Content-Type header of the txt2img and getImg requests. The same text is also
     * the grant_type value used in getToken.
     */
    private final String CONTENT_TYPE = "client_credentials";
    /**
     * Filled by getToken and sent as access_token by the two later requests. It stays empty until
     * the first step succeeds.
     */
    private String token = "";
    private PromptDialog promptDialog;

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            supportFinishAfterTransition();
        });
        // 预览
        binding.showContainer.setOnClickListener(v -> {
            binding.showContainer.setVisibility(View.GONE);
        });

        // Needs initView to have created resultAdapter first. mList holds image URL strings in
        // adapter order, so the tapped position indexes it directly.
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.showContainer.setVisibility(View.VISIBLE);
            Glide.with(App.getContext()).load(mList.get(position)).into(binding.showImg);
        });
    }

    @Override
    protected void initData() {
        // Starts the request chain. initView has already created promptDialog, which getToken
        // shows immediately.
        getToken();
    }

    /**
     * Task id from txt2Image, sent unchanged by every poll in getResult.
     */
    private Integer taskId = 0;
    private Long funId = null;
    private String dip = "", style = "", content = "";

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // -1 is returned when no long extra is found, and getResult skips the usage report in that
        // case.
        funId = intent.getLongExtra("funId", -1);
        dip = intent.getStringExtra("dip");
        style = intent.getStringExtra("style");
        content = intent.getStringExtra("content");
        binding.title.setText(content);

        promptDialog = new PromptDialog(this);

        GridLayoutManager glm = null;
        // The size chooses the grid shape: "1024*1024" gives two columns with item_result1,
        // "1024*1536" gives two columns with item_result, and "1536*1024" gives one column with
        // item_result2. Any other value leaves both null, so no layout manager or adapter is
        // attached.
        if ("1024*1024".equals(dip)) {
            glm = new GridLayoutManager(this, 2);
            resultAdapter = new ResultAdapter(R.layout.item_result1, mList);
        } else if ("1024*1536".equals(dip)) {
            glm = new GridLayoutManager(this, 2);
            resultAdapter = new ResultAdapter(R.layout.item_result, mList);
        } else if ("1536*1024".equals(dip)) {
            glm = new GridLayoutManager(this, 1);
            resultAdapter = new ResultAdapter(R.layout.item_result2, mList);
        }

        if (null != glm) {
            glm.setOrientation(RecyclerView.VERTICAL);
            binding.resultList.setLayoutManager(glm);
        }

        if (null != resultAdapter) {
            binding.resultList.setAdapter(resultAdapter);
        }

    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    /**
     * 获取token
     */
    private void getToken() {
        try {

            // The spinner stays up until getResult finishes or any step fails.
            promptDialog.showLoading("正在生成...");

            OkHttpUtils.post()
                    .url("https://wenxin.baidu.com/moduleApi/portal/api/oauth/token")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .addParams("grant_type", "client_credentials")
                    .addParams("client_id", "YOUR_CLIENT_ID")
                    .addParams("client_secret", "YOUR_CLIENT_SECRET")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e(TAG, "onError: " + e);
                            promptDialog.dismiss();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // A "success" msg carries the token in data. Any other msg ends the
                            // chain, and the only visible effect is the dialog closing.
                            TokenBean tokenBean = new Gson().fromJson(response, TokenBean.class);
                            if ("success".equals(tokenBean.getMsg())) {
                                token = tokenBean.getData();
                                // The next step is called only from here, so it always runs with a
                                // token from this response.
                                txt2Image();
                            } else {
                                promptDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            promptDialog.dismiss();
            Log.e(TAG, "getToken: " + e);
        }
    }

    private void txt2Image() {
        try {

            OkHttpUtils.post()
                    .url("https://wenxin.baidu.com/moduleApi/portal/api/rest/1.0/ernievilg/v1/txt2img")
                    .addHeader("Content-Type", CONTENT_TYPE)
                    .addParams("access_token", token)
                    .addParams("text", content)
                    .addParams("style", style)
                    .addParams("resolution", dip)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e(TAG, "onError: " + e);
                            promptDialog.dismiss();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // A task id is taken only when msg is "success" and data is present.
                            // The other two outcomes fall through to the dismiss below, and
                            // polling never starts.
                            TaskBean taskBean = new Gson().fromJson(response, TaskBean.class);
                            if ("success".equals(taskBean.getMsg())) {
                                TaskBean.DataBean dataBean = taskBean.getData();
                                if (null != dataBean) {
                                    taskId = dataBean.getTaskId();
                                    getResult();
                                    Log.d(TAG, "onResponse: " + taskId);
                                    return;
                                }
                            }
                            promptDialog.dismiss();
                        }
                    });

        } catch (Exception e) {
            promptDialog.dismiss();
            Log.e(TAG, "txt2Image: " + e);
        }

    }

    /**
     * List passed to resultAdapter in initView. getResult appends URLs to it and then calls
     * notifyDataSetChanged so the grid shows them.
     */
    private List<String> mList = new ArrayList<>();
    private ResultAdapter resultAdapter;
    /**
     * This polls until status is no longer 0. There is no attempt limit: it stops only on a
     * non-success msg or no data, a request error, a finished status, or once the screen closes.
     */
    private void getResult() {
        // Also stops delayed polls that were queued before the screen started closing.
        if (isFinishing()) {
            return;
        }
        try {

            OkHttpUtils.post()
                    .url("https://wenxin.baidu.com/moduleApi/portal/api/rest/1.0/ernievilg/v1/getImg")
                    .addHeader("Content-Type", CONTENT_TYPE)
                    .addParams("access_token", token)
                    .addParams("taskId", String.valueOf(taskId))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e(TAG, "onError: " + e);
                            promptDialog.dismiss();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                            if ("success".equals(resultBean.getMsg()) && resultBean.getData() != null) {
                                ResultBean.DataBean dataBean = resultBean.getData();
                                // status=0 生成中
                                if (dataBean.getStatus() == 0) {
                                    // 生成中 延迟1.5秒后再次调用
                                    new Handler().postDelayed(() -> {
                                        getResult();
                                    }, 1500);
                                } else {
                                    promptDialog.dismiss();
                                    // Any non-zero status counts as finished. Its image URLs are
                                    // appended in the order they were returned.
                                    for (ResultBean.DataBean.ImgUrlsBean url : dataBean.getImgUrls()) {
                                        mList.add(url.getImage());
                                    }
                                    resultAdapter.notifyDataSetChanged();
                                    // One use is reported per finished task, after the images are
                                    // shown.
                                    if(funId!=-1) {
                                        CommonUtil.updateUse(funId, 1);
                                    }
                                }
                            } else {
                                promptDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            promptDialog.dismiss();
            Log.e(TAG, "getResult: " + e);
        }

    }

}
