// Stand-in for the com.zsxf.framework library (not served): request of POST /video/ext.
package com.zsxf.framework.bean.req;

public class ReqVideoExtBean {
    private String videoId;
    private String pageSize;
    private String pageIndex;
    private Integer orderBy;
    private String appId;

    public void setVideoId(String videoId) {
        this.videoId = videoId;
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
