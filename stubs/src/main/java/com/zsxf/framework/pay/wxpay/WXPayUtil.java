// Stand-in for the com.zsxf.framework library (not served): WeChat app payment (billing stand-in: no WeChat client, nothing is paid).
package com.zsxf.framework.pay.wxpay;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.resp.RespOrderBean;

public class WXPayUtil {
    private static final String TAG = "WXPayUtil";

    /** There is no WeChat SDK to register with; only noted in the log. */
    public static void registerApp(Context context) {
        Log.d(TAG, "registerApp: no WeChat SDK");
    }

    /** No WeChat client is installed, so the order stays unpaid. */
    public static void startPay(RespOrderBean orderBean, RechageBean rechageBean) {
        Log.d(TAG, "startPay: no WeChat client, order "
                + (orderBean == null || orderBean.getData() == null ? null : orderBean.getData().getOutTradeNo()) + " unpaid");
        ToastUtils.showShort("未安装微信");
    }
}
