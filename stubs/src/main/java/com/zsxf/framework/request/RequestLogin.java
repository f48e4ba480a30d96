// Stand-in for the com.zsxf.framework library (not served): sign-in.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqLoginBean;

public class RequestLogin {
    /** POST /login */
    public static void login(ReqLoginBean req, StringCallback callback) {
        RequestSender.post("/login", req, callback);
    }
}
