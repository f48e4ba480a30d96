// Stand-in for the com.zsxf.framework library (not served): category list.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqCategoryBean;

public class RequestGetCategory {
    /** POST /category/list */
    public static void getData(ReqCategoryBean req, StringCallback callback) {
        RequestSender.post("/category/list", req, callback);
    }
}
