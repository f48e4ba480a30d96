/*
 * Member shop presenter. The view passed to the constructor receives the product list and the
 * user. Both arrive asynchronously from request callbacks, and a failure either leaves the view
 * untouched (products) or hands it null (user). bindActivity must come before initViewFlipper,
 * toPay and toLogin, since the bound activity is their Context. loadProducts and getUserInfo need
 * only the view.
 */
package com.ralvotia.sumiao.member.presenter;

import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.ralvotia.sumiao.comm.utils.LoginUtil;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.main.common.CommonUtil;
import com.ralvotia.sumiao.member.contract.MemberActivityContract;
import com.ralvotia.sumiao.member.view.MemberActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqRechageBean;
import com.zsxf.framework.bean.resp.RespRechageBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestGetProductInfo;

import java.util.List;

import okhttp3.Call;

/**
 * Presenter for the member shop: loads the recommended products and the signed-in user, starts
 * the payment and the sign-in. subscribe and unSubscribe do nothing.
 */
public class MemberActivityPresenter implements MemberActivityContract.Presenter {

    /**
     * Log tag for the product request errors.
     */
    private final String TAG = "MemberActivityPresenter";
    /**
     * Set once in the constructor; the callbacks deliver results here.
     */
    private MemberActivityContract.View view;
    /**
     * Null until bindActivity is called; every method that builds views, toasts or intents reads
     * it.
     */
    private MemberActivity activity;

    /**
     * Lines shown in turn in the flipper.
     */
    private final String[] flipperLines = {
            "会员可观看全部素描、色彩、速写课程",
            "会员可使用AI绘画极速生成",
            "会员享受无广告学习体验"
    };

    public MemberActivityPresenter(MemberActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void bindActivity(MemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadProducts() {
        try {
            // The same request as CommonUtil.fetchProduct (useType "0", the recommended products),
            // but the whole list goes to the view.
            ReqRechageBean reqRechageBean = new ReqRechageBean();
            reqRechageBean.setUseType("0");
            reqRechageBean.setAppId("sumiao");
            RequestGetProductInfo.getData(reqRechageBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Network errors are only logged; the view is not told, so its product list
                    // stays as it was.
                    Log.e(TAG, "loadProducts: " + e);
                }

                @Override
                public void onResponse(String response, int id) {
                    // The raw body passes through ResponseBaseUtils.getRealResponse before Gson
                    // parses it.
                    response = ResponseBaseUtils.getRealResponse(response);
                    RespRechageBean respRechageBean = new Gson().fromJson(response, RespRechageBean.class);
                    // Gson returns null for an empty body, hence the null check. The code is
                    // compared as the string "0", and any other code leaves the view untouched.
                    if (respRechageBean != null && "0".equals(respRechageBean.getCode())) {
                        List<RechageBean> list = respRechageBean.getData();
                        if (list != null) {
                            view.setData(list);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Catches what is thrown while building and sending the request.
            Log.e(TAG, "loadProducts: " + e);
        }
    }

    @Override
    public void initViewFlipper(ViewFlipper flipper) {
        // Each call appends three more TextViews, so calling it twice shows every line twice.
        for (String line : flipperLines) {
            TextView textView = new TextView(activity);
            textView.setText(line);
            // 13sp on a single line, centred vertically, so a long line is cut instead of growing
            // the flipper.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            flipper.addView(textView);
        }
        // One line every 3000 ms; startFlipping begins the rotation at once.
        flipper.setFlipInterval(3000);
        flipper.startFlipping();
    }

    /**
     * Pays through CommonUtil's order flow (order request, then WeChat, H5 page or Alipay; sign-in
     * first when signed out).
     */
    @Override
    public void toPay(List<RechageBean> list, int payType, int position) {
        try {
            // A position outside the list throws here and ends in the failure toast below, as does
            // any exception thrown synchronously by CommonUtil.toPay.
            RechageBean rechageBean = list.get(position);
            // The product id is passed alongside the whole bean.
            new CommonUtil().toPay(activity, rechageBean, payType, rechageBean.getProductId());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "支付失败，请稍后重试", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The result comes back to MemberActivity.onActivityResult with request code 2457.
     */
    @Override
    public void toLogin() {
        LoginUtil.toLogin(activity, null);
    }

    /**
     * Signed out, or the request failed: the view gets null.
     */
    @Override
    public void getUserInfo() {
        // When signed out, no request is made and the view is told null straight away.
        if (ResponseUtils.isLogin()) {
            LoginUtil.getUserInfo(new LoginUtil.DataInfoListener() {
                @Override
                public void success(RespUserInfoBean.UserInfo userInfo) {
                    view.setUserInfo(userInfo);
                }

                @Override
                public void error(String msg) {
                    view.setUserInfo(null);
                }
            });
        } else {
            view.setUserInfo(null);
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
