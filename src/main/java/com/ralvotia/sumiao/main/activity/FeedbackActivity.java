/*
 * Collects a contact and a feedback text from two inputs, checks them, and posts them with app and
 * device identifiers through RequsetFeedBack.addData. The submit button reads both fields and
 * passes them to commit. A reply whose unwrapped body carries code 0 clears the inputs and opens
 * FeedbackResultActivity; the handled failures show a failure toast. The history button opens the
 * same result screen directly, and toComment offers a rating dialog when InitAdConfig.isOpenFlag()
 * is set.
 */
package com.ralvotia.sumiao.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.ralvotia.sumiao.App;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.config.InitAdConfig;
import com.ralvotia.sumiao.comm.system.DeviceUuidFactory;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.ActivityFeedBackBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kongzue.dialog.v2.SelectDialog;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqFeedBack;
import com.zsxf.framework.component.EvaluateDialogUtil;
import com.zsxf.framework.request.RequsetFeedBack;
import com.zsxf.framework.util.EmptyUtils;
import com.zsxf.framework.util.ValidUtils;

import okhttp3.Call;

public class FeedbackActivity extends BaseActivity {
    /**
     * Typed view of the base class's dataBinding, set in getBinding; the listeners and clearTxt
     * read it, so it is null until getBinding has run.
     */
    private ActivityFeedBackBinding binding;

    @Override
    protected void getBinding() {
        binding = (ActivityFeedBackBinding) dataBinding;
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    public void initListener() {
        // Both fields are read when the button is tapped, so the latest edits are sent; commit
        // does all checking.
        binding.feedbackSubmit.setOnClickListener(view -> {
            String feedbackContact = binding.feedbackContact.getText().toString();
            String feedbackComment = binding.feedbackComment.getText().toString();
            commit(feedbackContact, feedbackComment);
        });

        // supportFinishAfterTransition closes the screen, playing a shared-element return
        // transition if one was set up.
        findViewById(R.id.iv_back).setOnClickListener(v -> supportFinishAfterTransition());
        findViewById(R.id.history).setOnClickListener(v -> {
            startActivity(FeedbackResultActivity.class);
        });

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    /**
     * Called from the success branch of commit's callback, so the form is blank when the user
     * comes back from the result screen.
     */
    public void clearTxt() {
        binding.feedbackContact.setText("");
        binding.feedbackComment.setText("");
    }

    /**
     * feedback input done and go to comment
     *
     */
    public void toComment() {
        // With the flag off the method does nothing. The first button opens the evaluate dialog;
        // the second button's handler is empty, so it only dismisses.
        if (InitAdConfig.isOpenFlag()) {
            SelectDialog.show(this,"温馨提示", "动动手给应用打个分吧！",
                    "立即评价", (dialog, which) -> EvaluateDialogUtil.showEvaluateDialog(this, null),
                    "我要吐槽", (dialog, which) -> {
                    }).setCanCancel(true);
        }
    }

    /**
     * Checks run in order: empty contact, empty comment, then a contact that is neither a phone
     * number nor an email. Each has its own toast and returns early, so at most one message shows;
     * e.g. contact "abc" with a non-empty comment passes the first two checks and stops at the
     * third.
     */
    public void commit(String feedbackContact, String feedbackComment) {

        if (TextUtils.isEmpty(feedbackContact)) {
            App.showToast("联系方式不能为空");
            return;
        } else if (TextUtils.isEmpty(feedbackComment)) {
            App.showToast("意见描述不能为空");
            return;
        } else if(!ValidUtils.isPhone(feedbackContact) && !ValidUtils.isEmail(feedbackContact)) {
            App.showToast("请输入正确的联系方式");
            return;
        }
        // An exception while building or sending the request, such as from reading the device id
        // or token, ends in the same failure toast.
        try {
            ReqFeedBack reqFeedBack = new ReqFeedBack();
            // Both app id setters get the same value, filling both field spellings the request
            // bean has.
            reqFeedBack.setApp_id("sumiao");
            reqFeedBack.setAppId("sumiao");
            reqFeedBack.setPhone_num(feedbackContact);
            reqFeedBack.setFeed_back(feedbackComment);
            reqFeedBack.setAppCode("1.0.8");
            reqFeedBack.setChannelNumber(SPUtils.getInstance().getString("app_channel_no"));
            // Concatenating with an empty string turns the device UUID into text, and a null UUID
            // becomes the text "null".
            reqFeedBack.setImei(DeviceUuidFactory.getInstance(this).getDeviceUuid() + "");
            reqFeedBack.setToken(ResponseUtils.getUserToken());
            RequsetFeedBack.addData(reqFeedBack, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    App.showToast("反馈失败");
                    Log.e(TAG, "errr:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    // The raw body is unwrapped by ResponseBaseUtils first; an empty unwrapped
                    // body counts as a failure.
                    String resp = ResponseBaseUtils.getRealResponse(response);
                    if (!EmptyUtils.isEmpty(resp)) {
                        JsonObject jsonObject = new Gson().fromJson(resp, JsonObject.class);
                        // Success means the integer field code equals 0; any other value shows the
                        // failure toast and keeps the inputs filled.
                        if (jsonObject.get("code").getAsInt() == 0) {
                            App.showToast("反馈成功");
                            clearTxt();
                            Intent intent = new Intent(FeedbackActivity.this, FeedbackResultActivity.class);
                            startActivity(intent);
                        } else {
                            App.showToast("反馈失败");
                        }
                    } else {
                        App.showToast("反馈失败");
                    }

                }
            });
        } catch (Exception e) {
            App.showToast("反馈失败");
        }

    }
}
