// Stand-in for okhttputils 2.6 (com.zhy.http.okhttp) PostFormBuilder: collects url, headers and
// form params of a POST.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public class PostFormBuilder {

    private String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addHeader(String key, String val) {
        headers.put(key, val);
        return this;
    }

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    public RequestCall build() {
        // A null url is taken here, while okhttputils rejects it with IllegalArgumentException
        // when building the request.
        return new RequestCall(url, headers, params);
    }
}
