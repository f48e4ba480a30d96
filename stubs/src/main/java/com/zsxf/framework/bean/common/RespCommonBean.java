// Stand-in for the com.zsxf.framework library (not served): a common answer whose data is JSON text.
package com.zsxf.framework.bean.common;

public class RespCommonBean {
    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
