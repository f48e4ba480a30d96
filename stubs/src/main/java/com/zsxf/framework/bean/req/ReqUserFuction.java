// Stand-in for the com.zsxf.framework library (not served): request of POST /function/list, /function/get and /function/editUseNum.
package com.zsxf.framework.bean.req;

public class ReqUserFuction {
    private String token;
    private String productCode;
    private Long funcId;
    private Integer useNum;
    private String appId;

    public void setToken(String token) {
        this.token = token;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setFuncId(Long funcId) {
        this.funcId = funcId;
    }

    public void setUseNum(Integer useNum) {
        this.useNum = useNum;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
