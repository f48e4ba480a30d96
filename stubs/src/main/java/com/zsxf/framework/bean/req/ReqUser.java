// Stand-in for the com.zsxf.framework library (not served): request of POST /user/info and /user/logoff.
package com.zsxf.framework.bean.req;

public class ReqUser {
    private String token;
    private String appId;

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
