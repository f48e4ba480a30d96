// Stand-in for the com.zsxf.framework library (not served): order creation (orders stay unpaid).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqOrderBean;

public class RequestGetOrderInfo {
    /** POST /order/create */
    public static void getData(ReqOrderBean req, StringCallback callback) {
        RequestSender.post("/order/create", req, callback);
    }
}
