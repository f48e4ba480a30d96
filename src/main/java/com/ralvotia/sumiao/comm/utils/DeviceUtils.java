/*
 * Sends two fire-and-forget POSTs to the configured server, both tagged with appId "sumiao". One
 * registers this device with its uuid and channel. The other fetches the upload settings and keeps
 * the upload address in SPUtils for UploadHelper. Neither returns anything to the caller: results
 * arrive on the OkHttpUtils callbacks, and failures are only logged. initOssConfig has to have
 * answered before an upload can use the stored address; until then UploadHelper falls back to the
 * server's /upload.
 */
package com.ralvotia.sumiao.comm.utils;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvotia.sumiao.comm.constants.ConfigKey;
import com.ralvotia.sumiao.comm.system.DeviceUuidFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Device registration and the upload (oss) settings.
 */
public class DeviceUtils {

    private static final String TAG = "DeviceUtils";
    /**
     * SPUtils key of the upload address answered by /oss/config; UploadHelper reads it.
     */
    public static final String UPLOAD_URL = "oss_upload_url";

    /**
     * 添加设备信息
     */
    public static void addDevice(Context context) {
        // The outer try only covers building and queuing the request; network and HTTP failures
        // come back later through onError.
        try {
            OkHttpUtils.post()
                    .url(ConfigKey.server() + "/device/add")
                    .addParams("deviceNo", String.valueOf(DeviceUuidFactory.getInstance(context).getDeviceUuid()))
                    .addParams("appId", "sumiao")
                    .addParams("channelNumber", SPUtils.getInstance().getString("app_channel_no", "huawei"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e(TAG, "addDevice: " + e);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.d(TAG, "addDevice: " + response);
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "addDevice: " + e);
        }
    }

    /**
     * 初始oss配置: stores the upload address under UPLOAD_URL.
     */
    public static void initOssConfig() {
        try {
            OkHttpUtils.post()
                    .url(ConfigKey.server() + "/oss/config")
                    .addParams("appId", "sumiao")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e(TAG, "initOssConfig: " + e);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // Only an answer with code "0" whose data is an object holding
                                // uploadUrl overwrites the stored address. Any other answer keeps
                                // the previous value, and a malformed body is caught below and
                                // logged.
                                if (ResponseUtils.isSuccess(response)) {
                                    JsonElement data = JsonParser.parseString(response).getAsJsonObject().get("data");
                                    if (data != null && data.isJsonObject()) {
                                        JsonObject config = data.getAsJsonObject();
                                        if (config.has("uploadUrl")) {
                                            // A uploadUrl that is an object, array or JSON null
                                            // throws in getAsString and lands in the catch.
                                            SPUtils.getInstance().put(UPLOAD_URL, config.get("uploadUrl").getAsString());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "initOssConfig: " + e);
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "initOssConfig: " + e);
        }
    }
}
