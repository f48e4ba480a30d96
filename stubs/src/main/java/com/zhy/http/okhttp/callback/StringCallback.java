// Stand-in for okhttputils 2.6 (com.zhy.http.okhttp) StringCallback: receives the body of a
// successful answer, or the error, on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
