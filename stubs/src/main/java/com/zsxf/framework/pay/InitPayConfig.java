// Stand-in for the com.zsxf.framework library (not served): which pay methods are offered (billing stand-in: none ever pays).
package com.zsxf.framework.pay;

public class InitPayConfig {
    /** WeChat app payment: offered; WXPayUtil finds no WeChat client and pays nothing. */
    public static boolean WX_INIT_FLAG = true;
    /** WeChat H5 payment: offered; PayWebBaseActivity never reports a payment. */
    public static boolean WX_H5_INIT_FLAG = true;
    /** Alipay: offered; AlipayUtils finds no Alipay client and reports an error. */
    public static boolean ALI_INIT_FLAG = true;
}
