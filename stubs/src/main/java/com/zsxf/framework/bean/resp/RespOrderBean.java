// Stand-in for the com.zsxf.framework library (not served): answer of POST /order/create (the order, unpaid).
package com.zsxf.framework.bean.resp;

public class RespOrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String outTradeNo;
        private String mwebUrl;
        private String payDomain;
        private String prepayid;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getMwebUrl() {
            return mwebUrl;
        }

        public String getPayDomain() {
            return payDomain;
        }

        public String getPrepayid() {
            return prepayid;
        }
    }
}
