// Stand-in for the com.zsxf.framework library (not served): result of an Alipay payment.
package com.zsxf.framework.pay.alipay;

public interface NotifyListener {
    void success(Object data);

    void error(Object data);
}
