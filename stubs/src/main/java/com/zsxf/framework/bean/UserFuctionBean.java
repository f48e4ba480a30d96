// Stand-in for the com.zsxf.framework library (not served): one function quota of POST /function/get and /function/list.
package com.zsxf.framework.bean;

public class UserFuctionBean {
    private Long id;
    private String productCode;
    private Integer maxNum;
    private Integer useNum;

    public Long getId() {
        return id;
    }

    public String getProductCode() {
        return productCode;
    }

    public Integer getMaxNum() {
        return maxNum;
    }

    public Integer getUseNum() {
        return useNum;
    }
}
