/*
 * Runs WeChat and QQ login through Umeng, plus account login, and then fetches and caches the user
 * profile through ResponseUtils. toLogin stores the activity and fragment in static fields, and
 * the listener and umAuthListener read them later, so toLogin must run first. For WeChat or QQ,
 * listener asks UMShareAPI for platform info. umAuthListener.onComplete then builds a login
 * request, and sendLogin posts it. On success, sendLogin stores the token and calls the private
 * getUserInfo, which caches name, avatar, type and expiry and then notifies mdataInfoListener. The
 * public getUserInfo(listener) does the same fetch for a listener the caller supplies.
 */
package com.ralvotia.sumiao.comm.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.component.LoginDialogUtil;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.request.RequestLogin;
import com.zsxf.framework.ui.LoginBaseActivity;

import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class LoginUtil {
    private static final String TAG = "LoginUtil";
    /**
     * Static host references set by toLogin. When mfragment is non-null, activities are started
     * from the fragment so the result reaches its onActivityResult; otherwise they are started
     * from mactivity.
     */
    private static Activity mactivity = null;
    private static Fragment mfragment = null;
    /**
     * Receives the outcome of the Umeng flow, from umAuthListener.onError and from the private
     * getUserInfo.
     */
    private static DataInfoListener mdataInfoListener;
    /**
     * Shared by every callback here for loading, error and success messages.
     */
    private static PromptDialog promptDialog;

    /**
     * Launches LoginBaseActivity with request code 2457, so the host's onActivityResult must match
     * that code. The channel comes from the SPUtils key "app_channel_no" and defaults to "huawei".
     */
    public static void toLogin(Activity mactivity, Fragment mfragment) {
        LoginUtil.mfragment = mfragment;
        LoginUtil.mactivity = mactivity;
        Intent intent = new Intent(mactivity, LoginBaseActivity.class);
        intent.putExtra("myAppId", "sumiao");
        intent.putExtra("requestCode", 2457);
        intent.putExtra("resultKey", "resultKey");
        intent.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "huawei"));
        intent.putExtra("appVersion", "1.0.8");
        intent.putExtra("platform", "android");
        if (mfragment != null) {
            LoginUtil.mfragment.startActivityForResult(intent, 2457);
        } else {
            LoginUtil.mactivity.startActivityForResult(intent, 2457);
        }

    }

    /**
     * Handles the three login choices offered by LoginDialogUtil. Its WeChat and QQ paths end in
     * umAuthListener, and its account path ends in the host's activity result.
     */
    private static LoginDialogUtil.LoginListener listener = new LoginDialogUtil.LoginListener() {
        @Override
        public void loginFromWX() {
            if (UMShareAPI.get(mactivity).isInstall(mactivity, SHARE_MEDIA.WEIXIN)) {
                UMShareConfig config = new UMShareConfig();
                // isNeedAuthOnGetUserInfo(true) makes getPlatformInfo run authorization each time
                // before returning user data, which umAuthListener.onComplete then receives.
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(mactivity).setShareConfig(config);
                UMShareAPI.get(mactivity).getPlatformInfo(mactivity, SHARE_MEDIA.WEIXIN, umAuthListener);
            } else {
                promptDialog.showError("请先安装微信!");
            }
        }

        @Override
        public void loginFromQQ() {
            // QQ is checked twice. If Utils.isQQClientAvailable is false the method returns
            // silently; if only Umeng's isInstall check fails, an error is shown.
            if (!Utils.isQQClientAvailable(mactivity)) {
                return;
            }
            if (UMShareAPI.get(mactivity).isInstall(mactivity, SHARE_MEDIA.QQ)) {
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(mactivity).setShareConfig(config);
                UMShareAPI.get(mactivity).getPlatformInfo(mactivity, SHARE_MEDIA.QQ, umAuthListener);
            } else {
                promptDialog.showError("请先安装QQ!");
            }
        }

        @Override
        public void loginFromAccount() {
            // Uses the same activity and request code as toLogin but leaves out the channelNo,
            // appVersion and platform extras.
            Intent intent = new Intent(mactivity, LoginBaseActivity.class);
            intent.putExtra("myAppId", "sumiao");
            intent.putExtra("requestCode", 2457);
            intent.putExtra("resultKey", "resultKey");
            if (mfragment != null) {
                mfragment.startActivityForResult(intent, 2457);
            } else {
                mactivity.startActivityForResult(intent, 2457);
            }
        }
    };


    private static UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            promptDialog.showLoading("正在登录中...");
            Log.d(TAG, "onStart" + platform);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            promptDialog.dismiss();
            Log.d(TAG, "onComplete map keys" + (data == null ? null : data.keySet()));
            Log.d(TAG, "onComplete" + platform.toString());
            // Login type defaults to "2", so any platform other than QQ is sent as the WeChat
            // type. The enum name "QQ" maps to "3".
            String loginType = "2";
            if ("QQ".equals(platform.toString())) {
                loginType = "3";
            } else if ("WEIXIN".equals(platform.toString())) {
                loginType = "2";
            }
            // ResponseUtils builds the request from Umeng's data map; the app id is set on it
            // afterwards.
            ReqLoginBean reqLoginBean = ResponseUtils.getUserInfo(data, loginType);
            reqLoginBean.setAppId("sumiao");
            sendLogin(reqLoginBean);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            promptDialog.dismiss();
            // An error hides the loading prompt and reports to mdataInfoListener. A cancel only
            // hides the prompt and tells no listener.
            mdataInfoListener.error("登陆超时,请稍后重试...");
            Log.d(TAG, "onError" + platform);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            promptDialog.dismiss();
            Log.d(TAG, "onCancel" + platform);
        }
    };

    /**
     * The try/catch covers only exceptions thrown while issuing the request. The StringCallback
     * methods run later, outside it.
     */
    private static void sendLogin(ReqLoginBean loginBean) {
        try {
            RequestLogin.login(loginBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "sendLogin onError = " + e.getMessage());
                    promptDialog.showError("登陆超时,请稍后重试...");
                }

                @Override
                public void onResponse(String response, int id) {
                    String resp = ResponseBaseUtils.getRealResponse(response);
                    Log.e(TAG, "sendLogin onResponse");
                    // The body is parsed before the success check so the failure branch can show
                    // the server's msg.
                    RespLoginBean respLoginBean = new Gson().fromJson(resp, RespLoginBean.class);
                    if (ResponseUtils.isSuccess(resp)) {
                        promptDialog.showSuccessDelay("登录成功", 300);
                        // The token must be stored first, because getUserInfo checks isLogin and
                        // sends getUserToken.
                        ResponseUtils.setUserToken(respLoginBean.getData());
                        getUserInfo();
                    } else {
                        promptDialog.showSuccessDelay(respLoginBean.getMsg(), 300);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless already logged in. A network error reports to mdataInfoListener and logs
     * out. A response that is not a success leaves the cached data as it is and notifies no one.
     */
    private static void getUserInfo() {
        try {
            if (ResponseUtils.isLogin()) {
                ReqUser infoBean = new ReqUser();
                infoBean.setToken(ResponseUtils.getUserToken());
                infoBean.setAppId("sumiao");
                RequestGetUserInfo.getUserInfo(infoBean, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mdataInfoListener.error("登陆超时,请稍后重试...");
                        ResponseUtils.loginOut();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String resp = ResponseBaseUtils.getRealResponse(response);
                        Log.d(TAG, "getUserInfo resp:" + resp);
                        if (ResponseUtils.isSuccess(resp)) {
                            RespUserInfoBean respUserInfoBean = new Gson().fromJson(resp, RespUserInfoBean.class);
                            RespUserInfoBean.UserInfo userInfo = respUserInfoBean.getData();
                            ResponseUtils.setUserName(userInfo.getUserName());
                            ResponseUtils.setUserAvatar(userInfo.getAvatar());
                            ResponseUtils.setUserType(userInfo.getUserType());
                            ResponseUtils.setExpiresDate(userInfo.getEndDate());
                            mdataInfoListener.success(userInfo);
                        }
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fetch and caching as the private getUserInfo, but reports to the given listener. If the
     * user is not logged in, or the response is not a success, the listener is never called.
     */
    public static void getUserInfo(DataInfoListener listener) {
        try {
            if (ResponseUtils.isLogin()) {
                ReqUser infoBean = new ReqUser();
                infoBean.setToken(ResponseUtils.getUserToken());
                infoBean.setAppId("sumiao");
                RequestGetUserInfo.getUserInfo(infoBean, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.error("登陆超时,请稍后重试...");
                        ResponseUtils.loginOut();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String resp = ResponseBaseUtils.getRealResponse(response);
                        Log.d(TAG, "getUserInfo resp:" + resp);
                        if (ResponseUtils.isSuccess(resp)) {
                            RespUserInfoBean respUserInfoBean = new Gson().fromJson(resp, RespUserInfoBean.class);
                            RespUserInfoBean.UserInfo userInfo = respUserInfoBean.getData();
                            ResponseUtils.setUserName(userInfo.getUserName());
                            ResponseUtils.setUserAvatar(userInfo.getAvatar());
                            ResponseUtils.setUserType(userInfo.getUserType());
                            ResponseUtils.setExpiresDate(userInfo.getEndDate());
                            listener.success(userInfo);
                        }
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * success receives the user info after its fields have been cached in ResponseUtils; error
     * receives a message to show the user.
     */
    public interface DataInfoListener {
        void success(RespUserInfoBean.UserInfo userInfo);

        void error(String msg);
    }
}
