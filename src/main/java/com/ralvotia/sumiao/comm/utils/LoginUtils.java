/*
 * Per-activity login helper. authLogin opens LoginBaseActivity, and umAuthListener turns a Umeng
 * authorization result into a login request for sendLogin. On success, sendLogin stores the token,
 * sets the data-update flag and calls the static getUserInfo, which refreshes the cached user type
 * and expiry date. The activity given to the constructor is used by the PromptDialog, by the
 * XPopup error dialog and by authLogin. Server messages for failed logins are shown in a confirm
 * popup.
 */
package com.ralvotia.sumiao.comm.utils;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.request.RequestLogin;
import com.zsxf.framework.ui.LoginBaseActivity;

import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class LoginUtils {
    private Activity activity;
    private PromptDialog promptDialog;


    public LoginUtils(Activity activity) {
        this.activity = activity;
        promptDialog = new PromptDialog(activity);
    }

    /**
     * Same request code 2457 as LoginUtil, but the channel defaults to "Umeng" when
     * "app_channel_no" is unset.
     */
    public void authLogin() {
        Intent intent = new Intent(activity, LoginBaseActivity.class);
        intent.putExtra("myAppId", "sumiao");
        intent.putExtra("requestCode", 2457);
        intent.putExtra("resultKey", "resultKey");
        intent.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        intent.putExtra("appVersion", "1.0.8");
        intent.putExtra("platform", "android");
        activity.startActivityForResult(intent, 2457);
    }

    /**
     * onStart is empty, so nothing is shown while authorization runs; the other three callbacks
     * only dismiss the prompt before continuing.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            promptDialog.dismiss();
            // Any platform other than QQ maps to "2", and QQ maps to "3", as in LoginUtil.
            String loginType = "2";
            if ("QQ".equals(platform.toString())) {
                loginType = "3";
            } else if ("WEIXIN".equals(platform.toString())) {
                loginType = "2";
            }
            ReqLoginBean reqLoginBean = ResponseUtils.getUserInfo(data, loginType);
            sendLogin(reqLoginBean);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            promptDialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            promptDialog.dismiss();
        }
    };

    private void sendLogin(ReqLoginBean loginBean) {
        try {
            // The app id is set here, so every request sent through sendLogin carries it.
            loginBean.setAppId("sumiao");
            RequestLogin.login(loginBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    promptDialog.showError("登录失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    String resp = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(resp)) {
                        promptDialog.showSuccess("登录成功");
                        ResponseUtils.setUserToken(new Gson().fromJson(resp, RespLoginBean.class).getData());
                        // Sets "1" through setUserDataUpdate once the token is stored and before
                        // the profile fetch starts.
                        ResponseUtils.setUserDataUpdate("1");
                        getUserInfo();
                    } else {
                        // A failed response is parsed as RespCommon. An empty msg gives a generic
                        // error. Otherwise the prompt is dismissed and the msg is shown in a
                        // confirm popup whose cancel text is empty and whose actions do nothing.
                        RespCommon respCommon = new Gson().fromJson(resp, RespCommon.class);
                        if (StringUtils.isEmpty(respCommon.getMsg())) {
                            promptDialog.showError("登录失败");
                        } else {
                            promptDialog.dismiss();
                            new XPopup.Builder(activity).asConfirm("提示", respCommon.getMsg(), "",
                                    "确定", () -> {
                                    }, () -> {
                                    }, false).show();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static and listener-free. It refreshes only user type and expiry date, not name or avatar. A
     * network error logs the user out, and a response that is not a success changes nothing.
     */
    public static void getUserInfo() {
        try {
            if (ResponseUtils.isLogin()) {
                ReqUser infoBean = new ReqUser();
                infoBean.setAppId("sumiao");
                infoBean.setToken(ResponseUtils.getUserToken());
                RequestGetUserInfo.getUserInfo(infoBean, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ResponseUtils.loginOut();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String resp = ResponseBaseUtils.getRealResponse(response);
                        if (ResponseUtils.isSuccess(resp)) {
                            RespUserInfoBean respUserInfoBean = new Gson().fromJson(resp, RespUserInfoBean.class);
                            RespUserInfoBean.UserInfo userInfo = respUserInfoBean.getData();
                            ResponseUtils.setUserType(userInfo.getUserType());
                            ResponseUtils.setExpiresDate(userInfo.getEndDate());
                        }
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
