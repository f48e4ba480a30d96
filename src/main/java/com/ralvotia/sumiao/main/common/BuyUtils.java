/*
 * Shows a bottom-sheet purchase dialog listing recharge products and payment methods, then creates
 * an order and starts the chosen payment. The constructor opens the dialog at once when the
 * product list is not null. Tapping a product stores it in rechageBean, and the pay button calls
 * toPay. toPay checks login, requests an order and branches on mPayment: 1 goes to WeChat, through
 * a web page when the order has an mweb URL or the SDK otherwise, and 2 goes to Alipay. Which
 * payment rows appear depends on the InitPayConfig flags read while the dialog is built.
 */
package com.ralvotia.sumiao.main.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.main.adapter.SingleVipAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqOrderBean;
import com.zsxf.framework.bean.resp.RespOrderBean;
import com.zsxf.framework.pay.InitPayConfig;
import com.zsxf.framework.pay.alipay.AlipayUtils;
import com.zsxf.framework.pay.alipay.NotifyListener;
import com.zsxf.framework.pay.wxpay.WXPayUtil;
import com.zsxf.framework.request.RequestGetOrderInfo;
import com.zsxf.framework.ui.PayWebBaseActivity;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class BuyUtils {
    private Activity activity;
    private Dialog bottomDialog;
    private List<RechageBean> mList;
    private RechageBean rechageBean;
    /**
     * Starts at 1; showBuyDialog switches it to 2 when only Alipay is set up, and tapping a method
     * row changes it.
     */
    public int mPayment = 1;//1微信支付 2支付宝支付
    public static String TAG = "BuyUtils";

    public BuyUtils(Activity activity, List<RechageBean> mList) {
        this.activity = activity;
        this.mList = mList;
        // With a null list no dialog is built and bottomDialog stays null, so dismiss must not be
        // called in that case.
        if(mList!=null){
            showBuyDialog();
        }
    }

    public void dismiss() {
        bottomDialog.dismiss();
    }

    private void showBuyDialog() {
        bottomDialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.buy_layout_dialog, null, false);
        ImageView btnClose = contentView.findViewById(R.id.btn_close);
        LinearLayout linActivateNow = contentView.findViewById(R.id.linActivateNow);

        btnClose.setOnClickListener(view -> bottomDialog.dismiss());

        RecyclerView singlelist = contentView.findViewById(R.id.single_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        SingleVipAdapter singleVipAdapter = new SingleVipAdapter(R.layout.item_single_vip, mList);
        singlelist.setLayoutManager(layoutManager);
        singlelist.setAdapter(singleVipAdapter);
        singleVipAdapter.setOnItemClickListener((adapter, view, position) -> {
            // rechageBean is only set here. If no product was tapped it is still null, and toPay's
            // getProductId call throws into its catch, which shows the failure toast.
            rechageBean = mList.get(position);
            singleVipAdapter.change(position);
        });


        LinearLayout linBoxWixi = contentView.findViewById(R.id.linBoxWixi);
        ImageView cBoxWixi = contentView.findViewById(R.id.cBoxWixi);

        LinearLayout linBoxZfb = contentView.findViewById(R.id.linBoxZfb);
        ImageView cBoxZfb = contentView.findViewById(R.id.cBoxZfb);

        // The empty branch means nothing changes when WeChat is available. Only when no WeChat
        // mode is set up is its row hidden, and if Alipay is set up the selection moves to Alipay.
        if (InitPayConfig.WX_INIT_FLAG || InitPayConfig.WX_H5_INIT_FLAG) {

        } else {
            linBoxWixi.setVisibility(View.GONE);
            if (InitPayConfig.ALI_INIT_FLAG) {
                mPayment = 2;
                cBoxZfb.setImageResource(R.mipmap.select);
                cBoxWixi.setImageResource(R.mipmap.unchecked);
            }
        }

        // Mirror of the check above for Alipay. With neither method set up, both rows are hidden
        // and mPayment stays 1.
        if (InitPayConfig.ALI_INIT_FLAG) {
        } else {
            linBoxZfb.setVisibility(View.GONE);
            if (InitPayConfig.WX_INIT_FLAG || InitPayConfig.WX_H5_INIT_FLAG) {
                mPayment = 1;
                cBoxZfb.setImageResource(R.mipmap.unchecked);
                cBoxWixi.setImageResource(R.mipmap.select);
            }
        }

        linBoxWixi.setOnClickListener(view -> {
            mPayment = 1;
            cBoxZfb.setImageResource(R.mipmap.unchecked);
            cBoxWixi.setImageResource(R.mipmap.select);
        });
        linBoxZfb.setOnClickListener(view -> {
            mPayment = 2;
            cBoxZfb.setImageResource(R.mipmap.select);
            cBoxWixi.setImageResource(R.mipmap.unchecked);
        });
        linActivateNow.setOnClickListener(view -> {
            // The chosen method is checked again against the config flags. For example, mPayment 2
            // with ALI_INIT_FLAG false ends in the contact-support toast instead of paying.
            if ((InitPayConfig.WX_INIT_FLAG || InitPayConfig.WX_H5_INIT_FLAG) && mPayment == 1) {
                toPay();
            } else if (InitPayConfig.ALI_INIT_FLAG && mPayment == 2) {
                toPay();
            } else {
                Toast.makeText(activity, "支付信息有误请联系客服", Toast.LENGTH_LONG).show();
            }
        });

        bottomDialog.setContentView(contentView);
        // Read after setContentView so the view has layout params to edit; the width is then set
        // to the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        // Gravity and animation are set on the window before show, so the sheet opens at the
        // bottom with the BottomDialog animation.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    private void toPay() {
        try {
            boolean flag = ResponseUtils.isLogin();
            // When the user is not logged in, nothing happens and no message is shown.
            if (flag) {

                ReqOrderBean reqOrderBean = new ReqOrderBean();
                reqOrderBean.setPayType(mPayment);
                reqOrderBean.setProductId(rechageBean.getProductId());
                reqOrderBean.setAppId("sumiao");
                reqOrderBean.setToken(ResponseUtils.getUserToken());
                //渠道号
                reqOrderBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));

                RequestGetOrderInfo.getData(reqOrderBean, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures are only logged; the user sees no message.
                        Log.e(TAG, "getPrepayId error=====" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw response is unwrapped first and then checked twice:
                        // ResponseUtils.isSuccess on the whole body, and a code of "0" in the
                        // parsed RespCommon.
                        String realResponse = ResponseBaseUtils.getRealResponse(response);
                        if (ResponseUtils.isSuccess(realResponse)) {
                            RespCommon respCommon = new Gson().fromJson(realResponse, RespCommon.class);
                            if (respCommon != null && "0".equals(respCommon.getCode())) {
                                // The same body is parsed again into RespOrderBean to reach the
                                // payment fields.
                                RespOrderBean orderBean = new Gson().fromJson(realResponse, RespOrderBean.class);
                                if (mPayment == 1) {
                                    // A non-blank mweb URL means the order is paid in a web page;
                                    // otherwise the WeChat SDK is started with the order and the
                                    // selected product.
                                    if (!StringUtils.isTrimEmpty(orderBean.getData().getMwebUrl())) {
                                        Intent intent = new Intent(activity, PayWebBaseActivity.class);
                                        intent.putExtra("appId", "sumiao");
                                        intent.putExtra("title", "正在支付...");
                                        intent.putExtra("url", orderBean.getData().getMwebUrl());
                                        intent.putExtra("outTradeNo", orderBean.getData().getOutTradeNo());
                                        intent.putExtra("domain", orderBean.getData().getPayDomain());
                                        // The outcome returns to this activity's onActivityResult
                                        // under request code 1911, and the same value is also sent
                                        // as an extra.
                                        intent.putExtra("requestCode", 1911);
                                        intent.putExtra("resultKey", "resultKey");
                                        activity.startActivityForResult(intent, 1911);
                                    } else {
                                        WXPayUtil.startPay(orderBean, rechageBean);
                                    }
                                } else if (mPayment == 2) {
                                    AlipayUtils alipayUtils = new AlipayUtils(activity, new NotifyListener() {
                                        @Override
                                        public void success(Object data) {
                                            // On Alipay success the prepay id is reported and
                                            // ResponseUtils.updateLogin is called before the
                                            // dialog appears. Pressing its confirm button posts a
                                            // paySuccess MessageEvent on the default EventBus.
                                            AlipayUtils.notifyOrder(orderBean.getData().getPrepayid());
                                            ResponseUtils.updateLogin();
                                            new XPopup.Builder(activity).asConfirm("提示", "支付成功", "", "确定", () -> {
                                                EventBus.getDefault().post(new MessageEvent("paySuccess", ""));
                                            }, () -> {
                                            }, false).show();
                                        }

                                        @Override
                                        public void error(Object data) {
                                            new XPopup.Builder(activity).asConfirm("提示", "支付失败", "", "确定", () -> {
                                            }, () -> {
                                            }, false).show();
                                        }
                                    });
                                    alipayUtils.startPay(orderBean, rechageBean);
                                }
                            } else {
                                // Shows the server's message when the code is not "0".
                                new XPopup.Builder(activity).asConfirm("提示", respCommon.getMsg() + "", "", "确定", () -> {
                                }, () -> {
                                }, false).show();
                            }
                        } else {
                            // Shown when ResponseUtils.isSuccess rejects the unwrapped response.
                            new XPopup.Builder(activity).asConfirm("提示", "支付异常,请稍微重试", "", "确定", () -> {
                            }, () -> {
                            }, false).show();
                        }
                    }
                });
            }

        } catch (Exception e) {
            // This catches only failures raised while building and sending the request, such as a
            // missing product choice. The callback runs later, outside this try.
            e.printStackTrace();
            Toast.makeText(activity, "支付失败，请稍后重试", Toast.LENGTH_LONG).show();
        }
    }
}
