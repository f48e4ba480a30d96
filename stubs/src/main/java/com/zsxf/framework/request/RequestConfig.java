// Stand-in for the com.zsxf.framework library (not served): config values by keyword.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqConfig;

public class RequestConfig {
    /** POST /config */
    public static void getData(ReqConfig req, StringCallback callback) {
        RequestSender.post("/config", req, callback);
    }
}
