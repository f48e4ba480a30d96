// Stand-in for the com.zsxf.framework library (not served): videos and their episodes.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqVideoBean;
import com.zsxf.framework.bean.req.ReqVideoExtBean;
import com.zsxf.framework.bean.req.ReqVideoExtDetailBean;

public class RequestGetVideo {
    /** POST /video/list */
    public static void getData(ReqVideoBean req, StringCallback callback) {
        RequestSender.post("/video/list", req, callback);
    }

    /** POST /video/ext */
    public static void geVideoExt(ReqVideoExtBean req, StringCallback callback) {
        RequestSender.post("/video/ext", req, callback);
    }

    /** POST /video/extDetail */
    public static void geVideoExtDetail(ReqVideoExtDetailBean req, StringCallback callback) {
        RequestSender.post("/video/extDetail", req, callback);
    }
}
