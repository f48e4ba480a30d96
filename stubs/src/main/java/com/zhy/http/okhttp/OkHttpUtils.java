// Stand-in for okhttputils 2.6 (com.zhy.http.okhttp), which no registry serves: builds form POSTs
// and runs them on okhttp3, answering on the main thread. Requests for another host are sent to
// the stand-in server named by the sumiao.server setting, keeping path and query.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
