// Stand-in for the com.zsxf.framework library (not served): answer of POST /login and /bilibili/playUrl (data is the token or the play url).
package com.zsxf.framework.bean.resp;

public class RespLoginBean {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
