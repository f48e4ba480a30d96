// Stand-in for the com.zsxf.framework library (not served): request of POST /login.
package com.zsxf.framework.bean.req;

public class ReqLoginBean {
    private String userName;
    private String openId;
    private String nickName;
    private String avatar;
    private String loginType;
    private String appId;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
