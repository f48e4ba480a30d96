/*
 * Shows a titled web page whose address comes from the intent in one of three ways. A url extra is
 * loaded directly. Otherwise, when a type extra is present, the configKey extra itself is loaded
 * as the address. Failing both, configKey is looked up as a remote config key and the first
 * entry's value becomes the address. Every path ends in loadPage, which installs the WebViewClient
 * and settings before loading. initStatusBarHeight sizes the top bar, and the back arrow finishes
 * the activity.
 */
package com.ralvotia.sumiao.main.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.ActivityWebviewBinding;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestConfig;

import okhttp3.Call;

public class WebViewActivity extends BaseActivity {
    private ActivityWebviewBinding binding;

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void getBinding() {
        binding = (ActivityWebviewBinding) dataBinding;
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            supportFinishAfterTransition();
        });
    }

    @Override
    public void initData() {
        // The title view is left as it is when the extra is missing or empty.
        String title = getIntent().getStringExtra("title");
        if (!StringUtils.isEmpty(title)) {
            binding.webViewTitle.setText(title);
        }
        String url = getIntent().getStringExtra("url");
        if (!StringUtils.isEmpty(url)) {
            loadPage(url);
        } else {
            String configKey = getIntent().getStringExtra("configKey");
            String type = getIntent().getStringExtra("type");
            // A non-empty type means configKey already holds an address, so no config request is
            // made.
            if (!StringUtils.isEmpty(type)) {
                loadPage(configKey);
            } else {
                loadConfigPage(configKey);
            }
        }
    }

    public void loadPage(String url) {
        // A new client is installed on every call and replaces any earlier one on the same view.
        binding.webCommonView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书无效时停止加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links are loaded in this same WebView and are not handed to another app.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        WebSettings settings = binding.webCommonView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        // App cache files go in the activity's cache directory.
        settings.setAppCachePath(getCacheDir().getPath());
        settings.setBlockNetworkLoads(false);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources when they are present, even expired ones,
        // and goes to the network only otherwise. A changed page can therefore show cached content
        // until the cache is cleared.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        binding.webCommonView.loadUrl(url);
    }

    /**
     * Loads the first config entry's value as the page URL. Nothing is loaded if the request fails,
     * the answer is not a success or the data list is empty.
     */
    public void loadConfigPage(String configKey) {
        try {
            ReqConfig config = new ReqConfig();
            config.setAppId("sumiao");
            config.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            config.setAppCode("1.0.8");
            config.setKeyword(configKey);
            RequestConfig.getData(config, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                    // A failed request is only logged.
                    Log.e(TAG, "error:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    Log.e(TAG, "resp:" + realResponse);
                    Gson gson = new Gson();
                    // A non-success answer is never parsed, so error bodies do not reach Gson and
                    // configBean stays null.
                    ConfigBean configBean = ResponseUtils.isSuccess(realResponse) ? gson.fromJson(realResponse, ConfigBean.class) : null;
                    if (configBean != null && configBean.getData() != null && configBean.getData().size() > 0) {
                        loadPage(configBean.getData().get(0).getConfigValue());
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "loadConfigPage: " + e);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {

    }
}
