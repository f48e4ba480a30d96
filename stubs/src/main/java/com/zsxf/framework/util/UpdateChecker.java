// Stand-in for the com.zsxf.framework library (not served): asks the stand-in server for a newer version.
package com.zsxf.framework.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.request.RequestSender;

import okhttp3.Call;

public class UpdateChecker {
    private static final String TAG = "UpdateChecker";
    private final Activity activity;
    private final ReqVersion reqVersion;

    private UpdateChecker(Activity activity, ReqVersion reqVersion) {
        this.activity = activity;
        this.reqVersion = reqVersion;
    }

    public static UpdateChecker getInstance(Activity activity, ReqVersion reqVersion) {
        return new UpdateChecker(activity, reqVersion);
    }

    /**
     * POST /version/check. Only an answer with a non-null data (versionName, url, content) shows the
     * update dialog; anything else says nothing.
     */
    public void checkForUpdates() {
        RequestSender.post("/version/check", reqVersion, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "checkForUpdates: " + e);
            }

            @Override
            public void onResponse(String response, int id) {
                if (!ResponseBaseUtils.isSuccess(response)) {
                    return;
                }
                JsonElement data = JsonParser.parseString(response).getAsJsonObject().get("data");
                if (data == null || !data.isJsonObject()) {
                    return;
                }
                showDialog(data.getAsJsonObject());
            }
        });
    }

    private void showDialog(JsonObject data) {
        String versionName = text(data, "versionName");
        String content = text(data, "content");
        String url = text(data, "url");
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + versionName)
                .setMessage(content)
                .setPositiveButton("立即更新", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                .setNegativeButton("以后再说", null)
                .show();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
