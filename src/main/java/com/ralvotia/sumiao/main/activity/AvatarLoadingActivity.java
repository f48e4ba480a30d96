/*
 * Polls the status of a generation job until it completes, fails or the screen is closed. initData
 * reads the job id and picture count passed by AvatarDetailActivity and makes the first query. A
 * code of 2 schedules another query five seconds later on the main thread. On code 0 the result
 * data is cached under the job id and passed with the id and count to AvatarResultActivity, and
 * this screen finishes. Any other code, or a request error, shows a dialog whose buttons both
 * close the screen.
 */
package com.ralvotia.sumiao.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.BaseListener;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.utils.AiArtUtil;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.ActivityAvatarLoadingBinding;
import com.ralvotia.sumiao.main.bean.AiArtResp;
import com.lxj.xpopup.XPopup;

public class AvatarLoadingActivity extends BaseActivity {
    private ActivityAvatarLoadingBinding binding;

    /**
     * This defaults to 1 when the intent carries no size and is passed on unchanged.
     */
    private Integer size = 1;
    private String uuid = null;

    @Override
    protected void getBinding() {
        binding = (ActivityAvatarLoadingBinding) dataBinding;
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            supportFinishAfterTransition();
        });
    }

    @Override
    protected void initData() {
        uuid = getIntent().getStringExtra("uuid");
        size = getIntent().getIntExtra("size", 1);
        checkJob();
    }

    private void checkJob() {
        AiArtUtil.jobDetail(uuid, new BaseListener<AiArtResp>() {
            @Override
            public void success(AiArtResp resp) {
                // Once the screen is closed (Back), the job's answers are no longer followed.
                if (isFinishing()) {
                    return;
                }
                if (resp.getCode() == 0) {
                    // The raw result data is stored with the job id as its key, so it can be
                    // looked up later by uuid.
                    SPUtils.getInstance().put(uuid, resp.getData());
                    Intent intent = new Intent(AvatarLoadingActivity.this, AvatarResultActivity.class);
                    intent.putExtra("uuid", uuid);
                    intent.putExtra("size", size);
                    intent.putExtra("data", resp.getData());
                    // The result screen reads this into isCreateOver.
                    intent.putExtra("createFlag", true);
                    startActivity(intent);
                    finish();
                } else if (resp.getCode() == 2) {
                    // Code 2 means the job is still running. Each retry is a new query posted 5000
                    // ms later, so polling runs one query at a time until another code arrives or
                    // isFinishing ends the chain.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        checkJob();
                    }, 5000); //延时
                } else {
                    // Both the confirm and cancel listeners call finish, so however the dialog is
                    // closed, the screen ends.
                    new XPopup.Builder(AvatarLoadingActivity.this)
                            .asConfirm("提示", resp.getMsg(),
                                    "", "确定", () -> {
                                        finish();
                                    }, () -> {
                                        finish();
                                    }, false)
                            .show();
                }
            }

            @Override
            public void error(String msg) {
                // This is the same guard as in success: no dialog is shown once the screen is
                // closing.
                if (isFinishing()) {
                    return;
                }
                new XPopup.Builder(AvatarLoadingActivity.this)
                        .asConfirm("提示", "生成失败：" + msg,
                                "", "确定", () -> {
                                    finish();
                                }, () -> {
                                    finish();
                                }, false)
                        .show();
            }
        });
    }

    @Override
    protected void initView() {
        Glide.with(binding.loadingImg).asGif().load(R.drawable.load).into(binding.loadingImg);

    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_avatar_loading;
    }

}
