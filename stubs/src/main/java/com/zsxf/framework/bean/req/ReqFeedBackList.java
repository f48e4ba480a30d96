// Stand-in for the com.zsxf.framework library (not served): request of POST /feedback/list.
package com.zsxf.framework.bean.req;

public class ReqFeedBackList {
    private String imei;
    private String pageSize;
    private String pageIndex;
    private String appId;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
