/*
 * Shows a waiting screen while a drawing task runs on the server. initData sends the params intent
 * extra with the key sm-draw through BaseRequest.painting, and the string returned is polled as a
 * task id through paintDetail. When the task completes, the image path from its data goes to
 * SuccessActivity and this screen closes. initView shows a loading animation and a VIP or queue
 * message based on membership. Back is ignored, so the screen closes only through these task
 * outcomes.
 */
package com.ralvotia.sumiao.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ralvotia.sumiao.App;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.BaseRequest;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.ActivityLoadingBinding;
import com.ralvotia.sumiao.main.yijian.bean.TaskBean;
import com.ralvotia.sumiao.member.view.MemberActivity;
import com.google.gson.Gson;
import com.zsxf.framework.bean.common.RespCommonBean;

public class LoadingActivity extends BaseActivity {

    private ActivityLoadingBinding binding;
    /**
     * Passed as the first argument of the painting request started by this screen.
     */
    private final String FUN_KEY = "sm-draw";

    @Override
    protected void getBinding() {
        binding = (ActivityLoadingBinding) dataBinding;
    }

    @Override
    protected void initListener() {
        // MemberActivity opens on top; this activity stays in the stack and any scheduled poll
        // still runs.
        binding.btnVip.setOnClickListener(view -> {
            startActivity(new Intent(this, MemberActivity.class));
        });
    }

    @Override
    protected void initData() {
        startTask();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_00000000, false);
        // Glide is given the application context, so the load is not tied to this activity's
        // lifecycle.
        Glide.with(App.getContext()).load(R.drawable.load).into(binding.loading);
        showEnable();
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_00000000);
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    private void showEnable() {
        // Members see the priority message and no VIP offer; others see the offer and the queue
        // message with a wait of about 30 seconds. The ad tip is hidden in both cases.
        if (ResponseUtils.isVipUser()) {
            binding.vipContainer.setVisibility(View.GONE);
            binding.adTip.setVisibility(View.GONE);
            binding.desc.setText("VIP专属通道，优先为您作图中~");
        } else {
            binding.vipContainer.setVisibility(View.VISIBLE);
            binding.adTip.setVisibility(View.GONE);
            binding.desc.setText("当前有较多用户一起在创作,\n所以需要30秒左右的排队等待任务时间~");
        }
    }

    private void startTask() {
        try {
            // The params extra is passed on as given; getStringExtra yields null when the extra is
            // missing.
            BaseRequest.painting(FUN_KEY, getIntent().getStringExtra("params"), new BaseRequest.RequestListener<String>() {
                @Override
                public void result(String data) {
                    paintDetail(data);
                }

                // On a request error a toast is shown and this screen closes, as Back can't.
                @Override
                public void error(String errorMsg) {
                    ToastUtils.showShort("制作超时，请重试...");
                    Log.e(TAG, "error: " + errorMsg);
                    supportFinishAfterTransition();
                }
            });
        } catch (Exception e) {
            // A failure while starting the request closes the screen and shows the same timeout
            // toast as the error callback.
            supportFinishAfterTransition();
            ToastUtils.showShort("制作超时，请重试...");
            Log.e(TAG, "startTask: " + e);
        }

    }

    /**
     * Status codes: "0" means done, "1" means failed and the screen closes, "2" means still
     * running. Null data or any other code does nothing, so polling stops and the screen stays
     * open. A failed poll is tried again after the same delay as a running task.
     */
    private void paintDetail(String uuid) {
        BaseRequest.paintDetail(uuid, new BaseRequest.RequestListener<RespCommonBean>() {
            @Override
            public void result(RespCommonBean data) {
                if (data != null) {
                    String code = data.getCode();
                    if ("0".equals(code)) {
                        // data.getData() is turned back into text with String.valueOf and parsed
                        // as a TaskBean; its nested data holds the image path.
                        TaskBean taskBean = new Gson().fromJson(String.valueOf(data.getData()), TaskBean.class);
                        toIntent(taskBean.getData().getImagePath());
                    } else if ("1".equals(code)) {
                        ToastUtils.showShort("图片创作失败");
                        supportFinishAfterTransition();
                    } else if ("2".equals(code)) {
                        // Task still running: poll again after a delay
                        // Polls every 2000 ms with no cap on attempts. The next poll is scheduled
                        // only after a response arrives, so at most one poll is pending.
                        new Handler().postDelayed(() -> {
                            paintDetail(uuid);
                        }, 2000);
                    }
                }
            }

            @Override
            public void error(String errorMsg) {
                Log.e(TAG, "error: " + errorMsg);
                ToastUtils.showShort(errorMsg);
                // Each failed poll also shows errorMsg as a toast, so while the server can't be
                // reached a toast repeats every 2 seconds.
                new Handler().postDelayed(() -> paintDetail(uuid), 2000);
            }
        });
    }

    /**
     * Sends videoId -1 with the image path and closes this screen, so leaving SuccessActivity
     * skips the waiting screen.
     */
    private void toIntent(String path) {
        Intent intent = new Intent(this, SuccessActivity.class);
        intent.putExtra("imagePath", path);
        intent.putExtra("videoId", -1);
        startActivity(intent);
        supportFinishAfterTransition();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading;
    }

    /**
     * Decodes the Base64 text with default flags; BitmapFactory returns null when the bytes are
     * not a decodable image.
     */
    private Bitmap base64ToBitmap(String src) {
        byte[] bytes = Base64.decode(src, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
