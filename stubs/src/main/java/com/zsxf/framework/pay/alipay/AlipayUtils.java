// Stand-in for the com.zsxf.framework library (not served): Alipay payment (billing stand-in: no Alipay client, nothing is paid).
package com.zsxf.framework.pay.alipay;

import android.app.Activity;
import android.util.Log;

import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.resp.RespOrderBean;

public class AlipayUtils {
    private static final String TAG = "AlipayUtils";
    private final NotifyListener listener;

    public AlipayUtils(Activity activity, NotifyListener listener) {
        this.listener = listener;
    }

    /** No Alipay client is installed: the order stays unpaid and the listener hears an error. */
    public void startPay(RespOrderBean orderBean, RechageBean rechageBean) {
        listener.error("未安装支付宝");
    }

    /** Only reached after a payment, which never happens here; nothing is sent. */
    public static void notifyOrder(String prepayid) {
        Log.d(TAG, "notifyOrder: " + prepayid);
    }
}
