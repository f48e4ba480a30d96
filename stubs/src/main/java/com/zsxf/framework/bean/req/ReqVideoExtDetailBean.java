// Stand-in for the com.zsxf.framework library (not served): request of POST /video/extDetail.
package com.zsxf.framework.bean.req;

public class ReqVideoExtDetailBean {
    private String extId;
    private String pageSize;
    private String pageIndex;
    private Integer orderBy;
    private String appId;

    public void setExtId(String extId) {
        this.extId = extId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setOrderBy(Integer orderBy) {
        this.orderBy = orderBy;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
