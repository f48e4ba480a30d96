/*
 * Collects a report text of up to 200 characters and a contact that must be a phone number or an
 * email, then posts both to a feedback endpoint along with device and login details. onCreate
 * binds the views, after which initView attaches a watcher that keeps the counter label current
 * and trims text past the limit. Taps on the back and submit views arrive through onClick.
 * submitFeedBack validates the fields and, 500 ms later, sendMsg builds the request and shows a
 * loading, success or error prompt. A successful reply clears both fields, which also runs the
 * watcher and resets the counter.
 */
package com.ralvotia.sumiao.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.system.DeviceUuidFactory;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqFeedBack;
import com.zsxf.framework.request.RequsetFeedBack;
import com.zsxf.framework.util.EmptyUtils;
import com.zsxf.framework.util.ValidUtils;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

/**
 * 举报页面
 */
public class ReportActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "ReportActivity";
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.comment_edit)
    EditText commentEdit;
    @BindView(R.id.contact_edit)
    EditText contactEdit;
    @BindView(R.id.textSubmit)
    TextView textSubmit;
    @BindView(R.id.leftNum)
    TextView leftNum;
    @BindView(R.id.topBar)
    View topBar;
    /**
     * Upper bound on the report length, used both for the counter text and for trimming in the
     * watcher.
     */
    private final int wordLimitNum = 200;
    /**
     * Created once in onCreate and reused for every loading, error and success prompt on this
     * screen.
     */
    private PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.transparent).autoDarkModeEnable(true).init();
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The layout must be set before ButterKnife.bind, because the binding looks up each field
        // by id in the window's decor view and fails on any id that is absent.
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        // Relies on topBar having been bound by the previous line.
        StatusBarUtil.setMyBarHeight(topBar, this);
        promptDialog = new PromptDialog(this);
        promptDialog.setViewAnimDuration(1000);
        // initView needs commentEdit and leftNum already bound, so it runs last.
        initView();
    }

    private void initView() {
        try {
            commentEdit.addTextChangedListener(new TextWatcher() {
                // 监听软键盘输入后的值
                private CharSequence inputText;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // onTextChanged runs before afterTextChanged, so inputText holds the same text
                    // that afterTextChanged checks; it is only read there.
                    inputText = s;//实时记录关键字
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // ***********************控制 内容输入字数限制*************
                    // 左侧
                    int remaining = wordLimitNum - editable.length();
                    // wordLimitNum - remaining is just the current length, so 150 characters show
                    // "150/200字". Over the limit, the label briefly reads above 200 until the
                    // trimmed text runs the watcher again.
                    leftNum.setText(wordLimitNum - remaining + "/" + wordLimitNum + "字");
                    // 选择框
                    int selectionStart = commentEdit.getSelectionStart();
                    int selectionEnd = commentEdit.getSelectionEnd();
                    // Over 200 characters, this removes the characters past the limit just before
                    // the cursor, up to the selection end, then puts the cursor there. Typing a
                    // 201st character at the end removes just that character.
                    if (inputText.length() > wordLimitNum) {
                        // Example: pasting 5 characters at the end of 198 gives 203 characters
                        // with the cursor at 203, so cutStart is 203 - 3 = 200 and characters 200
                        // to 203 are deleted.
                        int cutStart = selectionStart - (inputText.length() - wordLimitNum);
                        editable.delete(cutStart, selectionEnd); // 删除多后出来的关键字
                        // setText runs this watcher again with the shortened text, now within the
                        // limit.
                        commentEdit.setText(editable);
                        // Math.min keeps the cursor within the length of the text that setText
                        // left in the field.
                        commentEdit.setSelection(Math.min(cutStart, commentEdit.length()));//设置光标
                    }
                }
            });
        } catch (Exception e) {
            // An exception while attaching the watcher is only printed, leaving the field without
            // a counter or limit.
            e.printStackTrace();
        }


    }

    /**
     * Both this annotation and the generated binding route the back and submit views here, and the
     * view id picks the action.
     */
    @OnClick({R.id.imageBack, R.id.textSubmit})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageBack) {
            supportFinishAfterTransition();
        } else if (v.getId() == R.id.textSubmit) {//反馈
            submitFeedBack();
        }
    }

    private void submitFeedBack() {
        Log.d("submitFeedBack -- ", "=====");
        // The checks run in order and stop at the first failure, each showing its own error
        // prompt.
        if (TextUtils.isEmpty(commentEdit.getText())) {
            promptDialog.showError("举报问题描述不能为空");
            return;
        }
        if (TextUtils.isEmpty(contactEdit.getText())) {
            promptDialog.showError("联系方式不能为空");
            return;
        }
        // The contact passes if it is either a valid phone number or a valid email; it is rejected
        // only when both checks fail.
        if (!ValidUtils.isPhone(String.valueOf(contactEdit.getText()))) {//为真,为手机号
            if (!ValidUtils.isEmail(String.valueOf(contactEdit.getText()))) {//为真,为邮箱
                promptDialog.showError("请输入正确的联系方式");
                return;
            }
        }

        //发送反馈消息
        new Handler().postDelayed(() -> {
            // Runs after a 500 ms delay on a Handler tied to the calling thread's looper, which is
            // the main thread for a click.
            sendMsg();
        }, 500);
    }

    private void sendMsg() {
        try {
            // The loading prompt stays up until one of the callbacks dismisses it.
            promptDialog.showLoading("提交中...");
            ReqFeedBack reqFeedBack = new ReqFeedBack();
            reqFeedBack.setAppId("sumiao");
            reqFeedBack.setApp_id("sumiao");
            reqFeedBack.setFeed_back(commentEdit.getText().toString());
            reqFeedBack.setPhone_num(contactEdit.getText().toString());
            // The device id defaults to the UUID from DeviceUuidFactory and is replaced by the
            // stored "app.aoid" value whenever that value is non-empty.
            String deviceUuid = DeviceUuidFactory.getInstance(this).getDeviceUuid() + "";
            String aoid = SPUtils.getInstance().getString("app.aoid", "");
            if (!StringUtils.isEmpty(aoid)) {
                deviceUuid = aoid;
            }
            reqFeedBack.setImei(deviceUuid);
            reqFeedBack.setAppCode("1.0.8");
            // The channel falls back to "Umeng" and the token to an empty string when nothing is
            // stored.
            reqFeedBack.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
            reqFeedBack.setToken(SPUtils.getInstance().getString("login_token", ""));


            Log.d(TAG, "params: " + reqFeedBack);
            RequsetFeedBack.addData(reqFeedBack, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                    // On a network failure, the loading prompt is dismissed and an error is shown.
                    promptDialog.dismiss();
                    promptDialog.showError("反馈失败");
                    Log.e(TAG, "errr:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    promptDialog.dismiss();
                    // The raw body is first unwrapped by getRealResponse, and an empty result
                    // counts as failure.
                    response = ResponseBaseUtils.getRealResponse(response);
                    Log.e(TAG, "resp : " + response);
                    //判断接口是否调用成功
                    if (!EmptyUtils.isEmpty(response)) {
                        JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                        int code = jsonObject.get("code").getAsInt();
                        // Only code 0 counts as success; any other code shows the failure prompt.
                        if (code == 0) {
                            promptDialog.showSuccess("举报成功");
                            // Clearing the comment also runs the text watcher, which resets the
                            // counter to "0/200字".
                            commentEdit.setText("");
                            contactEdit.setText("");
                        } else {
                            promptDialog.showError("举报失败");
                        }
                    } else {
                        promptDialog.showError("举报失败");
                    }
                }
            });
        } catch (Exception e) {
            // An exception while building or sending the request shows the failure prompt.
            promptDialog.showError("举报失败");
        }
    }


}
