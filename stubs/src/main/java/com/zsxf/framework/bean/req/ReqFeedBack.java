// Stand-in for the com.zsxf.framework library (not served): request of POST /feedback/add.
package com.zsxf.framework.bean.req;

public class ReqFeedBack {
    private String imei;
    private String phone_num;
    private String feed_back;
    private String token;
    private String app_id;
    private String appId;
    private String appCode;
    private String channelNumber;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public void setFeed_back(String feed_back) {
        this.feed_back = feed_back;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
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
}
