// Stand-in for the com.zsxf.framework library (not served): request of POST /version/check.
package com.zsxf.framework.bean.req;

public class ReqVersion {
    private String appId;
    private String appCode;
    private String packageName;
    private String channelNumber;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }
}
