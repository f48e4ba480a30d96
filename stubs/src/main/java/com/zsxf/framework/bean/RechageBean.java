// Stand-in for the com.zsxf.framework library (not served): one product of POST /product/list.
package com.zsxf.framework.bean;

public class RechageBean {
    private Integer productId;
    private String name;
    private Double price;
    private Double salePrice;
    private String productValue;
    private int signType;
    private String singleAmount;

    public Integer getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public String getProductValue() {
        return productValue;
    }

    public int getSignType() {
        return signType;
    }

    public String getSingleAmount() {
        return singleAmount;
    }
}
