// Stand-in for the com.zsxf.framework library (not served): request of POST /category/list.
package com.zsxf.framework.bean.req;

public class ReqCategoryBean {
    private String code;
    private String pageSize;
    private String pageIndex;
    private String appId;

    public void setCode(String code) {
        this.code = code;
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
