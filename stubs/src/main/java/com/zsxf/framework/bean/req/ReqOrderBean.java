// Stand-in for the com.zsxf.framework library (not served): request of POST /order/create.
package com.zsxf.framework.bean.req;

public class ReqOrderBean {
    private Integer payType;
    private Integer productId;
    private String token;
    private String channelNumber;
    private String appId;

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
