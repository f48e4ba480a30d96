// Stand-in for the com.zsxf.framework library (not served): internal helper that posts a request bean to the stand-in server.
package com.zsxf.framework.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

/**
 * Internal to this stand-in (public only so the sub-packages can use it; the app does not call it).
 */
public final class RequestSender {

    private RequestSender() {
    }

    /** Base URL of the stand-in server, read at call time. */
    public static String server() {
        return System.getProperty("sumiao.server", "http://127.0.0.1:8090");
    }

    /**
     * Posts the bean as form params (one per non-null field of its Gson JSON) to server + route.
     */
    public static void post(String route, Object bean, StringCallback callback) {
        var builder = OkHttpUtils.post().url(server() + route);
        JsonObject json = new Gson().toJsonTree(bean).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonElement v = e.getValue();
            builder.addParams(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        builder.build().execute(callback);
    }
}
