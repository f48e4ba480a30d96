/*
 * Runs the launch screen: initView shows YsDialog, and only when the user accepts does it
 * initialize app and analytics config, request the ad switch and fetch seven more remote config
 * keys; declining exits the app. Each result is written into SPUtils under its key so that later
 * screens can read it. The ad-switch request decides the next step. A value of "0" shows a start
 * ad in splashContainer. Any other value, a failed answer or an exception sends the user on to
 * MainActivity after a 2.5 second delay. The seven setConfig requests run on their own and never
 * affect navigation.
 */
package com.ralvotia.sumiao.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ralvotia.sumiao.App;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.config.InitUmConfig;
import com.ralvotia.sumiao.comm.system.DeviceUuidFactory;
import com.ralvotia.sumiao.comm.utils.PlatFormAdUtil;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.comm.view.YsDialog;
import com.ralvotia.sumiao.databinding.ActivitySplashBinding;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestConfig;
import com.zsxf.framework.util.EmptyUtils;

import okhttp3.Call;

public class SplashActivity extends BaseActivity {
    private final String TAG = "SplashActivity";
    private ActivitySplashBinding binding;

    @Override
    protected void getBinding() {
        binding = (ActivitySplashBinding) dataBinding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        YsDialog.showYsDialog(this, new YsDialog.YsDialogListener() {
            @Override
            public void success() {
                // Setup runs only after acceptance, so the error path leaves App.initConfig and
                // InitUmConfig uncalled before exiting.
                App.initConfig();
                InitUmConfig.init(SplashActivity.this);
                initSplashConfig();
                // Each call sends its own request and stores its answer when it arrives; nothing
                // here orders these responses or waits for them before navigating.
                setConfig("app.game.switch");
                setConfig("app.filing.switch");
                setConfig("app.qq.group.switch");
                setConfig("app.wx.group.switch");
                setConfig("app.frequently.switch");
                setConfig("app.vip.service.protocol");
                setConfig("app.renewal.agreement");
            }

            @Override
            public void error() {
                App.exitAPP();
            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initStatusBarHeight() {
    }


    private boolean waiting = true;

    /**
     * Uses a Handler on the calling thread's Looper, so the caller needs a thread with a Looper.
     * After 2500 ms it starts MainActivity and finishes the splash, so Back does not return here.
     */
    public void goToMainActivity() {
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            waiting = false;
        }, 2500);
    }


    public void initSplashConfig() {
        try {
            ReqConfig config = new ReqConfig();
            config.setAppId("sumiao");
            config.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
            config.setAppCode("1.0.8");
            config.setKeyword("app.ad.switch");
            String deviceUuid = String.valueOf(DeviceUuidFactory.getInstance(this).getDeviceUuid());
            String aoid = SPUtils.getInstance().getString("app.aoid");
            // A non-empty stored app.aoid is sent as the device number; otherwise the
            // DeviceUuidFactory UUID is sent.
            config.setDeviceNo(StringUtils.isEmpty(aoid) ? deviceUuid : aoid);
            RequestConfig.getData(config, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "onError: " + e);
                    goToMainActivity();
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    // A successful answer decides between the start ad and MainActivity; any other
                    // answer goes on to MainActivity, as onError and the catch below do.
                    if (ResponseUtils.isSuccess(realResponse)) {
                        Gson gson = new Gson();
                        ConfigBean configBean = gson.fromJson(realResponse, ConfigBean.class);

                        // These defaults are stored when the data list is empty: "-1" for the
                        // switch and pay values and the default ad type key. A successful but
                        // empty answer therefore still overwrites old values, and it leads to
                        // MainActivity because "-1" is not "0".
                        String confValue = "-1";
                        String typeKey = "csjad";
                        String payType = "-1";

                        if (configBean != null && configBean.getData() != null && configBean.getData().size() > 0) {
                            confValue = configBean.getData().get(0).getConfigValue();
                            // 存储开关
                            String adType = configBean.getData().get(0).getAdType();
                            payType =  configBean.getData().get(0).getPayType();
                            // An empty adType from the server falls back to the same default ad
                            // type key.
                            typeKey = EmptyUtils.isEmpty(adType) ? "csjad" : adType;
                        }
                        SPUtils.getInstance().put("app.ad.switch", confValue);
                        SPUtils.getInstance().put("app.ad.type", typeKey);
                        SPUtils.getInstance().put("app.pay.switch", payType);

                        // Only the exact string "0" shows the start ad; for example "1", "-1" or
                        // null all take the else branch. On the ad branch this method does not
                        // schedule MainActivity itself.
                        if ("0".equals(confValue)) {
                            PlatFormAdUtil.getStartAd(SplashActivity.this, binding.splashContainer);
                        } else {
                            Log.e(TAG, "goToMainActivity: >>>>>>>");
                            goToMainActivity();
                        }
                    } else {
                        goToMainActivity();
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions raised while building or sending the request still move the splash on to
            // MainActivity.
            Log.e(TAG, "initSplashConfig: " + e);
            goToMainActivity();
        }
    }


    /**
     * Fetches one config key and stores the first entry's configValue under that same key. On
     * error, on a failed answer or on an empty data list nothing is written, so any previously
     * stored value stays.
     */
    public void setConfig(String configKey) {
        try {
            ReqConfig config = new ReqConfig();
            config.setAppId("sumiao");
            config.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            config.setAppCode("1.0.8");
            config.setKeyword(configKey);
            RequestConfig.getData(config, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Logger.e(TAG, "ERROR:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(realResponse)) {
                        Log.d(TAG, realResponse);
                        Gson gson = new Gson();
                        ConfigBean configBean = gson.fromJson(realResponse, ConfigBean.class);

                        if (configBean != null && configBean.getData() != null && configBean.getData().size() > 0) {
                            String confValue = configBean.getData().get(0).getConfigValue();
                            // 存储开关
                            SPUtils.getInstance().put(configKey, confValue);
                            // Only for app.frequently.switch is the entry's remark also kept,
                            // under html_url.
                            if (configKey.equals("app.frequently.switch")) {
                                String htmlUrl = configBean.getData().get(0).getRemark();
                                SPUtils.getInstance().put("html_url", htmlUrl);
                            }
                            Log.e(TAG, "onResponse: " + confValue);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "setConfig: " + e);
        }
    }
}
