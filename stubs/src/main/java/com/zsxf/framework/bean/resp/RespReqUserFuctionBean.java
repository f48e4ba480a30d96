// Stand-in for the com.zsxf.framework library (not served): answer of POST /function/get.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.UserFuctionBean;

public class RespReqUserFuctionBean {
    private UserFuctionBean data;

    public UserFuctionBean getData() {
        return data;
    }
}
