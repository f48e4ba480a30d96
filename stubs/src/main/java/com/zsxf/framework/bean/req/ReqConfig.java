// Stand-in for the com.zsxf.framework library (not served): request of POST /config.
package com.zsxf.framework.bean.req;

public class ReqConfig {
    private String keyword;
    private String appId;
    private String appCode;
    private String channelNumber;
    private String deviceNo;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
}
