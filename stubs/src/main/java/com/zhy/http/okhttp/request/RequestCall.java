// Stand-in for okhttputils 2.6 (com.zhy.http.okhttp) RequestCall: sends the form POST with okhttp3
// (asynchronously) and posts the outcome to the callback on the main looper. A URL whose
// scheme, host or port differ from the sumiao.server setting's goes to that server instead,
// with its path and query kept.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private static final OkHttpClient sClient = new OkHttpClient();

    private final String url;
    private final Map<String, String> headers;
    private final Map<String, String> params;
    // The request id handed back to the callback; the app never sets one, so it is always 0.
    private final int id = 0;

    public RequestCall(String url, Map<String, String> headers, Map<String, String> params) {
        this.url = url;
        this.headers = headers;
        this.params = params;
    }

    public void execute(final StringCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        Request.Builder request = new Request.Builder().url(toServer(url)).post(body.build());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        sClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        IOException e = new IOException("request failed, response's code is : " + response.code());
                        mainHandler.post(() -> callback.onError(call, e, id));
                        return;
                    }
                    String text = response.body().string();
                    mainHandler.post(() -> callback.onResponse(text, id));
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onError(call, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Unlike okhttputils, which sends to the url as given, this moves a url to the server when
     * scheme, host or port differ: with sumiao.server at path /base/ and a target path /api/list
     * with query a=1, the request goes to the server at /base/api/list?a=1.
     */
    private static HttpUrl toServer(String url) {
        HttpUrl target = HttpUrl.get(url);
        HttpUrl server = HttpUrl.get(System.getProperty("sumiao.server", "http://127.0.0.1:8090"));
        if (target.scheme().equals(server.scheme()) && target.host().equals(server.host())
                && target.port() == server.port()) {
            return target;
        }
        String prefix = server.encodedPath();
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        return server.newBuilder()
                .encodedPath(prefix + target.encodedPath())
                .encodedQuery(target.encodedQuery())
                .build();
    }
}
