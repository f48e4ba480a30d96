// Stand-in for the com.zsxf.framework library (not served): product list.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqRechageBean;

public class RequestGetProductInfo {
    /** POST /product/list */
    public static void getData(ReqRechageBean req, StringCallback callback) {
        RequestSender.post("/product/list", req, callback);
    }
}
