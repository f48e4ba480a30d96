/*
 * Wraps the app's backend calls for ordering and payment, feature entitlement checks, product
 * lists, categories, video listings and remote config values. Each method fills a request bean
 * carrying the fixed app id "sumiao", sends it through a framework request class with an
 * asynchronous StringCallback, unwraps the body with ResponseBaseUtils.getRealResponse, parses it
 * with Gson and reports through a BaseListener's success or error. Login state and the user token
 * come from ResponseUtils, and the channel number and fetched config values live in SPUtils
 * storage. Login must come before toPay, checkFunctions and cheFunction, and setConfig must have
 * finished before a config key can be read back from SPUtils.
 */
package com.ralvotia.sumiao.main.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ralvotia.sumiao.App;
import com.ralvotia.sumiao.comm.config.InitAdConfig;
import com.ralvotia.sumiao.comm.utils.LoginUtil;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.SelectDialog;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.CategoryBean;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.UserFuctionBean;
import com.zsxf.framework.bean.VideoExtBean;
import com.zsxf.framework.bean.VideoExtDetailBean;
import com.zsxf.framework.bean.VideoInfoBean;
import com.zsxf.framework.bean.req.ReqCategoryBean;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.bean.req.ReqOrderBean;
import com.zsxf.framework.bean.req.ReqRechageBean;
import com.zsxf.framework.bean.req.ReqUserFuction;
import com.zsxf.framework.bean.req.ReqVideoBean;
import com.zsxf.framework.bean.req.ReqVideoExtBean;
import com.zsxf.framework.bean.req.ReqVideoExtDetailBean;
import com.zsxf.framework.bean.resp.RespCategoryBean;
import com.zsxf.framework.bean.resp.RespOrderBean;
import com.zsxf.framework.bean.resp.RespRechageBean;
import com.zsxf.framework.bean.resp.RespReqUserFuctionBean;
import com.zsxf.framework.bean.resp.RespReqUserFuctionListBean;
import com.zsxf.framework.bean.resp.RespVideoBean;
import com.zsxf.framework.bean.resp.RespVideoExtBean;
import com.zsxf.framework.bean.resp.RespVideoExtDetailBean;
import com.zsxf.framework.pay.alipay.AlipayUtils;
import com.zsxf.framework.pay.alipay.NotifyListener;
import com.zsxf.framework.pay.wxpay.WXPayUtil;
import com.zsxf.framework.request.RequestConfig;
import com.zsxf.framework.request.RequestGetCategory;
import com.zsxf.framework.request.RequestGetOrderInfo;
import com.zsxf.framework.request.RequestGetProductInfo;
import com.zsxf.framework.request.RequestGetVideo;
import com.zsxf.framework.request.RequestUserFuction;
import com.zsxf.framework.ui.PayWebBaseActivity;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Mostly static helpers; toPay and setConfig are instance methods, so those two need a CommonUtil
 * instance, which holds no state of its own.
 */
public class CommonUtil {

    /**
     * Log tag shared by every request callback in this class, so all their failures can be
     * filtered together in logcat.
     */
    private static final String TAG = "CommonUtil";



    /**
     * 支付方式, 1微信 2支付宝
     */
    public void toPay(final Activity activity, RechageBean rechageBean, int payType, Integer pro_id) {
        // Creates a server-side order first and only then hands the returned order to a payment
        // path: payType 1 goes to WeChat, either through the SDK or a web page, and payType 2 goes
        // to Alipay. The surrounding try covers only the synchronous request setup; anything
        // thrown later inside the callbacks runs after this method has returned and is not caught
        // here.
        try {
            // A user who is not logged in gets no order request; the login screen is opened
            // instead (see the else branch).
            if (ResponseUtils.isLogin()){
                ReqOrderBean reqOrderBean = new ReqOrderBean();
                reqOrderBean.setPayType(payType);
                reqOrderBean.setProductId(pro_id);
                reqOrderBean.setAppId("sumiao");
                reqOrderBean.setToken(ResponseUtils.getUserToken());
                // The channel number comes from SPUtils under "app_channel_no", and "huawei" is
                // sent when nothing has been stored under that key.
                reqOrderBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
                // Network failures are only logged, so the user sees no dialog when the order
                // request itself fails to reach the server.
                RequestGetOrderInfo.getData(reqOrderBean, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "getPrepayId error=====" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw body is unwrapped before any check, because isSuccess and Gson
                        // both expect the real payload, not the outer envelope.
                        response = ResponseBaseUtils.getRealResponse(response);
                        if (ResponseUtils.isSuccess(response)){
                            // The body is parsed twice: first as the generic RespCommon to read
                            // code and msg, then as RespOrderBean for the order data once code is
                            // "0".
                            RespCommon os = new Gson().fromJson(response, RespCommon.class);
                            if (os != null && "0".equals(os.getCode())){
                                RespOrderBean orderBean = new Gson()
                                        .fromJson(response, RespOrderBean.class);
                                // The order is created with payType already set, so this branch
                                // only chooses how the client side completes the payment for that
                                // same value.
                                if (payType == 1){
                                    // A blank mweb URL means the order carries data for the native
                                    // WeChat SDK, so the app pays directly; a non-blank URL means
                                    // the payment has to run inside a web page.
                                    if (StringUtils.isTrimEmpty(orderBean.getData().getMwebUrl())){
                                        WXPayUtil.startPay(orderBean, rechageBean);
                                    } else {
                                        // The web payment page gets the URL, the out trade number
                                        // and the pay domain from the order, so it can load the
                                        // page and identify which order it is paying.
                                        Intent intent = new Intent(activity, PayWebBaseActivity.class);
                                        intent.putExtra("appId","sumiao");
                                        intent.putExtra("title","正在支付...");
                                        intent.putExtra("url",orderBean.getData().getMwebUrl());
                                        intent.putExtra("outTradeNo",orderBean.getData().getOutTradeNo());
                                        intent.putExtra("domain",orderBean.getData().getPayDomain());
                                        // The same request code goes into the extras and into
                                        // startActivityForResult, so the caller's onActivityResult
                                        // can tell this payment result apart from other results.
                                        intent.putExtra("requestCode",1911);
                                        intent.putExtra("resultKey","resultKey");
                                        activity.startActivityForResult(intent, 1911);
                                    }
                                }else if (payType == 2){
                                    // Alipay reports through NotifyListener: success notifies the
                                    // server with the prepay id and refreshes login data, and
                                    // error only shows a failure dialog.
                                    AlipayUtils client = new AlipayUtils(activity, new NotifyListener() {
                                        @Override
                                        public void success(Object o) {
                                            // Runs before the login refresh, so the server is told
                                            // about the paid order before the user's state is
                                            // fetched again.
                                            AlipayUtils.notifyOrder(orderBean.getData().getPrepayid());
                                            ResponseUtils.updateLogin();
                                            // 基础弹窗
                                            new XPopup.Builder(activity)
                                                    .asConfirm("提示", "支付成功", "",
                                                            "确定", () -> {
                                                                // Other screens learn of the payment through an
                                                                // EventBus message with key "paySuccess", posted
                                                                // only when the user confirms the success dialog.
                                                                EventBus.getDefault().post(new MessageEvent("paySuccess",""));
                                                            }, () -> {
                                                            }, false)
                                                    .show();
                                        }

                                        @Override
                                        public void error(Object o) {
                                            // 基础弹窗
                                            new XPopup.Builder(activity)
                                                    .asConfirm("提示", "支付失败", "",
                                                            "确定", () -> {
                                                            }, () -> {
                                                            }, false)
                                                    .show();
                                        }
                                    });
                                    // The Alipay client is built above but only launches here,
                                    // after its listener is in place, so both success and error
                                    // callbacks have a target.
                                    client.startPay(orderBean, rechageBean);
                                }
                            } else {
                                // 基础弹窗
                                new XPopup.Builder(activity)
                                        .asConfirm("提示", "" + os.getMsg(), "",
                                                "确定", () -> {
                                                }, () -> {
                                                }, false)
                                        .show();
                            }
                        }else {
                            // 基础弹窗
                            new XPopup.Builder(activity)
                                    .asConfirm("提示", "支付异常,请稍微重试", "",
                                            "确定", () -> {
                                            }, () -> {
                                            }, false)
                                    .show();
                        }
                    }
                });
            } else {
                // Instance code reaching the static login helper, which opens the login screen
                // through LoginUtil with no callback attached.
                login(activity);
            }
        } catch (Exception e) {
            // Only errors raised while building or sending the request reach this catch; the toast
            // tells the user to retry later.
            e.printStackTrace();
            Toast.makeText(activity, "支付失败，请稍后重试", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 拉启用户是否有指定功能权限
     *
     * @param functionKey
     */
    public static void checkFunctions(String functionKey, BaseListener<Boolean> listener) {
        // Answers through the listener whether the user may use a feature. VIP users always get
        // true without a request; other logged-in users have their function list fetched and
        // matched against functionKey; users who are not logged in get an error.
        try {
            if (ResponseUtils.isLogin()) {
                // The VIP check comes first, so members skip the network request and the listener
                // is answered synchronously, before this method returns.
                if (ResponseUtils.isVipUser()){
                    //会员则无需拉去功能
                    listener.success(true);
                } else {
                    ReqUserFuction reqUserFuction = new ReqUserFuction();
                    reqUserFuction.setAppId("sumiao");
                    reqUserFuction.setToken(ResponseUtils.getUserToken());
                    // Fetches every function the user holds, not just one, so the matching against
                    // functionKey below happens on the client.
                    RequestUserFuction.getUserFunctionList(reqUserFuction, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e(TAG, "checkFunctions: " + e);
                            listener.error(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            response = ResponseBaseUtils.getRealResponse(response);
                            if (ResponseUtils.isSuccess(response)) {
                                RespReqUserFuctionListBean listBean = new Gson().fromJson(response, RespReqUserFuctionListBean.class);
                                List<UserFuctionBean> list = listBean.getRows();
                                // An empty or missing list means the user holds no functions at
                                // all, so the answer is false, not an error.
                                if (list == null || list.size() == 0) {
                                    listener.success(false);
                                } else {
                                    //判断启用功能是否有对应的指定权限
                                    if (!StringUtils.isEmpty(functionKey)) {
                                        // functionKey is split on "-" and either part may match a
                                        // product code; for example "abc-xyz" gives ["abc",
                                        // "xyz"], so a held function with product code "xyz"
                                        // produces success(true) and stops the loop.
                                        String[] strArr = functionKey.split("-");
                                        for (UserFuctionBean bean : list) {
                                            if (strArr.length > 1) {
                                                if (strArr[0].equals(bean.getProductCode()) || strArr[1].equals(bean.getProductCode())) {
                                                    listener.success(true);
                                                    break;
                                                }
                                                listener.success(false);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A response that is not successful is passed to the listener as
                                // the error text, so the caller receives the raw body.
                                Log.e(TAG, "onResponse: 功能检测失败");
                                listener.error(response);
                            }
                        }
                    });
                }
            } else {
                // Callers can tell "not logged in" from a network failure only by comparing this
                // message text.
                listener.error("请先登陆后使用");
            }
        } catch (Exception e) {
            listener.error(e.getMessage());
            Log.e(TAG, "checkFunctions: " + e);
        }
    }

    /**
     * 根据功能码获取功能信息
     *
     * @param productCode
     */
    public static void cheFunction(String productCode, BaseListener<UserFuctionBean> listener) {
        // Looks up a single function by product code for the current user and passes the parsed
        // bean to the listener. A response that is not successful is reported as success(null),
        // not as an error, so callers must handle a null bean.
        try {
            if (ResponseUtils.isLogin()) {
                ReqUserFuction reqUserFuction = new ReqUserFuction();
                reqUserFuction.setAppId("sumiao");
                // Unlike checkFunctions, the product code goes into the request, so the server
                // does the filtering and returns one entry.
                reqUserFuction.setProductCode(productCode);
                reqUserFuction.setToken(ResponseUtils.getUserToken());
                RequestUserFuction.getUserFunction(reqUserFuction, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.error(e.getMessage());
                        Log.e(TAG, "cheFunction: " + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        response = ResponseBaseUtils.getRealResponse(response);
                        // Success is judged with ResponseBaseUtils.isSuccess here, while some
                        // other methods in this class use ResponseUtils.isSuccess.
                        if (ResponseBaseUtils.isSuccess(response)) {
                            RespReqUserFuctionBean respReqUserFuctionBean = new Gson().fromJson(response, RespReqUserFuctionBean.class);
                            listener.success(respReqUserFuctionBean.getData());
                        } else {
                            // Null here means "no such function for this user", which separates
                            // that case from network failures that go to error.
                            listener.success(null);
                        }
                    }
                });
            } else {
                // The literal "login" is the error sent when the user is not logged in; callers
                // can compare against it to decide whether to open the login screen.
                listener.error("login");
            }
        } catch (Exception e) {
            listener.error(e.getMessage());
            Log.e(TAG, "cheFunction: " + e);
        }
    }


    /**
     * 获取推荐产品信息
     */
    public static void fetchProduct(BaseListener<RechageBean> listener) {
        // Fetches the recommended products and passes only the first entry of the returned list to
        // the listener. No login or token is needed, so the call can run before the user has
        // signed in.
        try {
            ReqRechageBean reqRechageBean = new ReqRechageBean();
            // useType "0" selects recommended products; fetchSingleProduct sends "3" to the same
            // endpoint to get its list.
            reqRechageBean.setUseType("0"); //0 代表推荐的产品
            reqRechageBean.setAppId("sumiao");
            RequestGetProductInfo.getData(reqRechageBean, new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    listener.error(e.getMessage());
                    Log.e(TAG, "fetchProduct: " + e);
                }

                @Override
                public void onResponse(String response, int id) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    RespRechageBean respRechageBean = new Gson().fromJson(response, RespRechageBean.class);
                    if (respRechageBean != null && "0".equals(respRechageBean.getCode())){
                        List<RechageBean> list = respRechageBean.getData();
                        if (list != null){
                            if (list.size() > 0){
                                // Only index 0 is returned, so the order the server sends decides
                                // which product counts as the recommended one.
                                listener.success(respRechageBean.getData().get(0));
                            } else {
                                listener.error("暂无产品");
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            listener.error(e.getMessage());
            Log.e(TAG, "fetchProduct: " + e);
        }
    }

    /**
     * 更新功能使用次数
     *
     * @param funcId
     */
    public static void updateUse(Long funcId, Integer newUse) {
        // Sends a new use count for a function to the server and does not wait for the outcome.
        // The caller gets no result; success and failure are only logged, so any local count the
        // caller keeps is not checked against the server.
        try {
            ReqUserFuction reqUserFuction = new ReqUserFuction();
            reqUserFuction.setFuncId(funcId);
            reqUserFuction.setUseNum(newUse);
            reqUserFuction.setAppId("sumiao");
            reqUserFuction.setToken(ResponseUtils.getUserToken());
            // newUse is sent as given, so the caller must compute the new total itself; for
            // example, a function used 2 times is updated by passing 3.
            RequestUserFuction.editUseNum(reqUserFuction, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "onError: " + e);
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d(TAG, "onResponse: " + response);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "updateUse: " + e);
        }
    }

    /**
     * 获取单项产品列表
     */
    public static void fetchSingleProduct(BaseListener<List<RechageBean>> listener) {
        // Same request and parsing as fetchProduct, but the whole product list goes to the
        // listener instead of its first entry.
        try {
            ReqRechageBean reqRechageBean = new ReqRechageBean();
            // useType "3" is sent to select this product list, as opposed to "0" in fetchProduct.
            reqRechageBean.setUseType("3");
            reqRechageBean.setAppId("sumiao");
            RequestGetProductInfo.getData(reqRechageBean, new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    listener.error(e.getMessage());
                    Log.e(TAG, "fetchProduct: " + e);
                }

                @Override
                public void onResponse(String response, int id) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    RespRechageBean respRechageBean = new Gson().fromJson(response, RespRechageBean.class);
                    if (respRechageBean != null && "0".equals(respRechageBean.getCode())){
                        List<RechageBean> list = respRechageBean.getData();
                        if (list != null){
                            if (list.size() > 0){
                                // The full list is passed on, so the caller decides which entry to
                                // show or pay for; an empty list becomes an error, not an empty
                                // success.
                                listener.success(respRechageBean.getData());
                            } else {
                                listener.error("暂无产品");
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            listener.error(e.getMessage());
            Log.e(TAG, "fetchProduct: " + e);
        }
    }

    /**
     * Opens the login flow through LoginUtil with no callback, so the caller is not told when
     * login completes.
     */
    public static void login(Activity activity) {
        LoginUtil.toLogin(activity, null);
    }

    /**
     * 获取产品分类
     * @param sPageIndex 页码
     * @param sSize 页长
     * @param categoryCode 请求码
     * @param callBack 回调
     */
    public static void getCategory(String sPageIndex, String sSize, String categoryCode, BaseListener<List<CategoryBean>> callBack){
        // Fetches one page of categories, with defaults filled in for empty arguments. Success
        // carries a non-empty row list; an empty result, a failed response or an exception all go
        // to error.
        try {
            ReqCategoryBean reqCategoryBean = new ReqCategoryBean();
            // An empty or null code is sent as an empty string, not left null, so the request
            // always carries the field.
            reqCategoryBean.setCode(StringUtils.isEmpty(categoryCode)? "": categoryCode);
            // Empty paging arguments fall back to page size "10" and page index "1"; for example
            // getCategory(null, null, code, cb) asks for the first ten categories.
            reqCategoryBean.setPageSize(StringUtils.isEmpty(sSize)? "10": sSize);
            reqCategoryBean.setPageIndex(StringUtils.isEmpty(sPageIndex)? "1": sPageIndex);
            reqCategoryBean.setAppId("sumiao");
            RequestGetCategory.getData(reqCategoryBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    callBack.error(e.getMessage());
                    Log.e(TAG, "getCategory: " + e);
                }

                @Override
                public void onResponse(String response, int i) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    // A failed response is passed to the callback as the error text, so the caller
                    // receives the raw body.
                    if (ResponseBaseUtils.isSuccess(response)){
                        RespCategoryBean bean = new Gson().fromJson(response, RespCategoryBean.class);
                        if (bean != null){
                            List<CategoryBean> list = bean.getRows();
                            // No rows is reported as an error with a "no data" message, so callers
                            // never receive an empty list through success.
                            if (list != null && list.size() > 0){
                                callBack.success(list);
                            } else {
                                callBack.error("暂无相关数据");
                            }
                        }
                    } else {
                        callBack.error(response);
                    }
                }
            });
        } catch (Exception e){
            callBack.error(e.getMessage());
            Log.e(TAG, "getCategory: " + e);
        }
    }

    /**
     * 拉取视频
     * @param sPageIndex 页码
     * @param sSize 页长
     * @param categoryId 分类ID
     * @param callBack 回调
     */
    public static void getVideos(String sPageIndex, String sSize, String categoryId, BaseListener<List<VideoInfoBean>> callBack){
        try {
            // Fails fast without a network request when the category id is empty, because the
            // listing is always scoped to one category.
            if (StringUtils.isEmpty(categoryId)){
                callBack.error("分类ID不能为空");
                return;
            }
            ReqVideoBean reqVideoBean = new ReqVideoBean();
            reqVideoBean.setCategoryId(categoryId);
            // Every request uses order "1"; callers cannot choose the sort order through this
            // method.
            reqVideoBean.setOrderBy("1");
            reqVideoBean.setAppId("sumiao");
            reqVideoBean.setPageSize(StringUtils.isEmpty(sSize)? "10": sSize);
            reqVideoBean.setPageIndex(StringUtils.isEmpty(sPageIndex)? "1": sPageIndex);
            RequestGetVideo.getData(reqVideoBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    callBack.error(e.getMessage());
                    Log.e(TAG, "getVideos: " + e);
                }

                @Override
                public void onResponse(String response, int i) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseBaseUtils.isSuccess(response)){
                        RespVideoBean respVideoBean = new Gson().fromJson(response, RespVideoBean.class);
                        if (respVideoBean != null && "0".equals(respVideoBean.getCode())){
                            List<VideoInfoBean> list = respVideoBean.getRows();
                            if (list != null && list.size() > 0){
                                callBack.success(list);
                            } else {
                                callBack.error("暂无相关数据");
                            }
                        }
                    } else {
                        callBack.error(response);
                    }
                }
            });
        } catch (Exception e){
            callBack.error(e.getMessage());
            Log.e(TAG, "getVideos: " + e);
        }
    }

    /**
     * 获取视频扩展
     * @param sPageIndex 页码
     * @param sSize 页长
     * @param videoId 视频ID
     * @param callBack 回调
     */
    public static void getVideoExt(String sPageIndex, String sSize, String videoId, BaseListener<List<VideoExtBean>> callBack){
        try {
            // The video id is required; an empty id returns an error straight away, before any
            // request is built.
            if (StringUtils.isEmpty(videoId)){
                callBack.error("视频ID不能为空");
                return;
            }
            ReqVideoExtBean reqVideoExtBean = new ReqVideoExtBean();
            reqVideoExtBean.setAppId("sumiao");
            reqVideoExtBean.setVideoId(videoId);
            reqVideoExtBean.setPageIndex(StringUtils.isEmpty(sPageIndex)? "1": sPageIndex);
            reqVideoExtBean.setPageSize(StringUtils.isEmpty(sSize)? "10": sSize);
            // Video extensions are requested with order 0, while extension details below use 1.
            reqVideoExtBean.setOrderBy(0);
            RequestGetVideo.geVideoExt(reqVideoExtBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    callBack.error(e.getMessage());
                    Log.e(TAG, "getVideoExt: " + e);
                }

                @Override
                public void onResponse(String response, int i) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseBaseUtils.isSuccess(response)){
                        RespVideoExtBean respVideoExtBean = new Gson().fromJson(response, RespVideoExtBean.class);
                        if (respVideoExtBean != null){
                            List<VideoExtBean> list = respVideoExtBean.getRows();
                            if (list != null && list.size() > 0){
                                callBack.success(list);
                            } else {
                                callBack.error("暂无相关数据");
                            }
                        }
                    } else {
                        callBack.error(response);
                    }
                }
            });
        } catch (Exception e){
            callBack.error(e.getMessage());
            Log.e(TAG, "getVideoExt: " + e);
        }
    }

    /**
     * 获取视频扩展详情
     * @param sPageIndex 页码
     * @param sSize 页长
     * @param extId 扩展ID
     * @param callBack 回调
     */
    public static void getVideoExtDetail(String sPageIndex, String sSize, String extId, BaseListener<List<VideoExtDetailBean>> callBack){
        try {
            if (StringUtils.isEmpty(extId)){
                callBack.error("视频扩展ID不能为空");
                return;
            }
            ReqVideoExtDetailBean reqVideoExtDetailBean = new ReqVideoExtDetailBean();
            reqVideoExtDetailBean.setExtId(extId);
            // Details are always requested with order 1; paging defaults to page 1 of size 10, as
            // in the other list methods.
            reqVideoExtDetailBean.setOrderBy(1);
            reqVideoExtDetailBean.setPageIndex(StringUtils.isEmpty(sPageIndex)? "1": sPageIndex);
            reqVideoExtDetailBean.setPageSize(StringUtils.isEmpty(sSize)? "10": sSize);
            reqVideoExtDetailBean.setAppId("sumiao");
            RequestGetVideo.geVideoExtDetail(reqVideoExtDetailBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    callBack.error(e.getMessage());
                    Log.e(TAG, "getVideoExtDetail: " + e);
                }

                @Override
                public void onResponse(String response, int i) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    // Here success is checked with ResponseUtils.isSuccess, while getVideoExt uses
                    // ResponseBaseUtils.isSuccess for the same step.
                    if (ResponseUtils.isSuccess(response)){
                        RespVideoExtDetailBean respVideoExtDetailBean = new Gson().fromJson(response, RespVideoExtDetailBean.class);
                        if (respVideoExtDetailBean != null){
                            List<VideoExtDetailBean> list = respVideoExtDetailBean.getRows();
                            if (list != null && list.size() > 0){
                                callBack.success(list);
                            } else {
                                callBack.error("暂无相关数据");
                            }
                        }
                    } else {
                        callBack.error(response);
                    }

                }
            });
        } catch (Exception e){
            callBack.error(e.getMessage());
            Log.e(TAG, "getVideoExtDetail: " + e);
        }
    }

    /**
     * 拉去字段配置
     * @param configKey 字段KEY
     */
    public void setConfig(String configKey){
        // Fetches a remote config value by keyword and stores it in SPUtils under that same
        // keyword, so later reads use the same key. Nothing is returned and failures are only
        // logged, so a caller that reads the key before the response arrives gets whatever was
        // stored before, or nothing.
        try {
            ReqConfig config = new ReqConfig();
            config.setAppId("sumiao");
            config.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            // The app code is sent as a fixed string, alongside the channel number, with each
            // config request.
            config.setAppCode("1.0.8");
            config.setKeyword(configKey);
            RequestConfig.getData(config, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    Log.e(TAG, "setConfig: " + e);
                }

                @Override
                public void onResponse(String response, int i) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(response)){
                        ConfigBean configBean = new Gson().fromJson(response, ConfigBean.class);
                        if (configBean != null){
                            if (configBean.getData() != null){
                                // Only the first config entry is used, even if the server returns
                                // several for the keyword.
                                if (configBean.getData().size() > 0){
                                    ConfigBean.DataBean dataBean = configBean.getData().get(0);
                                    String data = dataBean.getConfigValue();
                                    if (!StringUtils.isEmpty(data)){
                                        // An empty config value is never written, so a value
                                        // stored earlier stays in place instead of being cleared.
                                        SPUtils.getInstance().put(configKey, data);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "setConfig: " + e);
        }
    }

    /**
     * 开关开启的情况下 判断用户是否是会员
     * @param activity
     * @return
     */
    public static boolean isFree(Activity activity){
        // Returns true when the pay switch is off or the user is a VIP; false only when payment is
        // on and the user is not a member. For example, with the pay flag on and a non-VIP user,
        // the result is false.
        if (!InitAdConfig.isOpenPayFlag() || ResponseUtils.isVipUser()){
            return true;
        } else {
            return false;
        }
    }

    /**
     * 显示toast提示
     * @param msg
     */
    public static void showToast(String msg){
        // Uses the application context, so a toast can be shown without an Activity.
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
    /**
     * Shows a cancelable dialog with confirm and cancel buttons whose click handlers do nothing,
     * so either button only closes the dialog.
     */
    public static void showDialog(Activity activity, String msg) {
        /**
         * 基础对话框
         */
        SelectDialog.show(activity, "温馨提示", msg,
                "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setCanCancel(true);
    }
}
