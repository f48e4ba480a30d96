// Stand-in for the com.zsxf.framework library (not served): the common answer head (code, msg).
package com.zsxf.framework.bean;

public class RespCommon {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
