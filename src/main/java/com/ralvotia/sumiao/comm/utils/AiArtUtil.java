/*
 * Talks to the AI avatar endpoints: createAiArt posts a job and returns its uuid in data, and the
 * caller then polls jobDetail with that uuid. Both share one callback that parses the body into
 * AiArtResp and passes it to success whenever a code is present, so callers must still check that
 * code.
 */
package com.ralvotia.sumiao.comm.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvotia.sumiao.comm.base.BaseListener;
import com.ralvotia.sumiao.comm.constants.ConfigKey;
import com.ralvotia.sumiao.main.bean.AiArtParam;
import com.ralvotia.sumiao.main.bean.AiArtResp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * AI avatar jobs: create one, then ask for its state.
 */
public class AiArtUtil {

    private static final String TAG = "AiArtUtil";

    /**
     * Sends every set field of the param (and the user's token). success gets the parsed answer:
     * code 0 with the job uuid in data, or another code with msg.
     */
    public static void createAiArt(AiArtParam param, BaseListener<AiArtResp> listener) {
        PostFormBuilder builder = OkHttpUtils.post().url(ConfigKey.server() + "/aiart/create");
        // Gson leaves null fields out by default, so the loop below sends only the fields that
        // hold a value.
        JsonObject json = new Gson().toJsonTree(param).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            // getAsString turns a number or boolean into its text; for example, a field holding 2
            // is sent as "2".
            builder.addParams(entry.getKey(), entry.getValue().getAsString());
        }
        builder.addParams("token", ResponseUtils.getUserToken());
        builder.build().execute(callback(listener));
    }

    /**
     * success gets the parsed answer: code 0 done (data is the result JSON text), 2 running,
     * anything else failed with msg.
     */
    public static void jobDetail(String uuid, BaseListener<AiArtResp> listener) {
        // Only the uuid is sent here, with no token.
        OkHttpUtils.post()
                .url(ConfigKey.server() + "/aiart/detail")
                .addParams("uuid", uuid)
                .build()
                .execute(callback(listener));
    }

    private static StringCallback callback(BaseListener<AiArtResp> listener) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "onError: " + e);
                listener.error(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                AiArtResp resp = null;
                try {
                    resp = new Gson().fromJson(response, AiArtResp.class);
                } catch (Exception e) {
                    Log.e(TAG, "onResponse: " + e);
                }
                // A body that is not JSON, or JSON without a code, ends in error with a fixed
                // message rather than in success.
                if (resp != null && resp.getCode() != null) {
                    listener.success(resp);
                } else {
                    listener.error("请求失败");
                }
            }
        };
    }
}
