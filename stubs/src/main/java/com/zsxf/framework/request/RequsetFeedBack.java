// Stand-in for the com.zsxf.framework library (not served): feedback sent and listed.
package com.zsxf.framework.request;

import com.zsxf.framework.bean.req.ReqFeedBack;
import com.zsxf.framework.bean.req.ReqFeedBackList;
import com.zhy.http.okhttp.callback.StringCallback;

public class RequsetFeedBack {
    /** POST /feedback/add */
    public static void addData(ReqFeedBack req, StringCallback callback) {
        RequestSender.post("/feedback/add", req, callback);
    }

    /** POST /feedback/list */
    public static void getData(ReqFeedBackList req, StringCallback callback) {
        RequestSender.post("/feedback/list", req, callback);
    }
}
