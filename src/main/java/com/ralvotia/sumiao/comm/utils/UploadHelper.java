/*
 * Posts a local file's bytes to an upload address and returns the file url from the JSON answer,
 * or "" on any failure. The address is the one DeviceUtils.initOssConfig left in SPUtils,
 * otherwise the server's /upload. uploadFile blocks the calling thread until the worker finishes.
 */
package com.ralvotia.sumiao.comm.utils;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonParser;
import com.ralvotia.sumiao.comm.constants.ConfigKey;

import java.io.File;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a local file and gives back its url. The callers wait for the answer, so the upload
 * is synchronous; it runs on a worker thread that the caller joins, since Android forbids
 * network calls on the main thread.
 */
public class UploadHelper {

    private static final String TAG = "UploadHelper";

    /**
     * @return the url of the uploaded file, "" when the upload failed
     */
    public static String uploadFile(String localPath) {
        // A one-element array lets the worker lambda write the result, since captured locals must
        // be effectively final; join makes that write visible to this thread.
        String[] url = {""};
        Thread thread = new Thread(() -> url[0] = upload(localPath));
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Log.e(TAG, "uploadFile: " + e);
        }
        return url[0];
    }

    public static String uploadImage(String localPath) {
        return uploadFile(localPath);
    }

    /**
     * POSTs the raw bytes to the upload address that DeviceUtils.initOssConfig stored (or the
     * server's /upload) with ?name=<file name>; the answer's data is the url.
     */
    private static String upload(String localPath) {
        try {
            File file = new File(localPath);
            String uploadUrl = SPUtils.getInstance().getString(DeviceUtils.UPLOAD_URL, "");
            if (StringUtils.isEmpty(uploadUrl)) {
                uploadUrl = ConfigKey.server() + "/upload";
            }
            // HttpUrl.get throws on a malformed stored address, which the catch turns into "". The
            // builder URL-encodes the name parameter.
            HttpUrl url = HttpUrl.get(uploadUrl).newBuilder()
                    .addQueryParameter("name", file.getName())
                    .build();
            Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(MediaType.get("application/octet-stream"), file))
                    .build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                String body = response.body() != null ? response.body().string() : "";
                if (ResponseUtils.isSuccess(body)) {
                    // data has to be a string here; a success answer without data, or with an
                    // object as data, throws and ends in "".
                    return JsonParser.parseString(body).getAsJsonObject().get("data").getAsString();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "upload: " + e);
        }
        return "";
    }
}
