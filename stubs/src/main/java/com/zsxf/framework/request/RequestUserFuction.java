// Stand-in for the com.zsxf.framework library (not served): function quotas of the user.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqUserFuction;

public class RequestUserFuction {
    /** POST /function/list */
    public static void getUserFunctionList(ReqUserFuction req, StringCallback callback) {
        RequestSender.post("/function/list", req, callback);
    }

    /** POST /function/get */
    public static void getUserFunction(ReqUserFuction req, StringCallback callback) {
        RequestSender.post("/function/get", req, callback);
    }

    /** POST /function/editUseNum */
    public static void editUseNum(ReqUserFuction req, StringCallback callback) {
        RequestSender.post("/function/editUseNum", req, callback);
    }
}
