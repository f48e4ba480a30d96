package com.ralvotia.sumiao.comm.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.ralvotia.sumiao.comm.base.BaseListener;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.UserFuctionBean;
import com.zsxf.framework.bean.req.ReqUserFuction;
import com.zsxf.framework.bean.resp.RespReqUserFuctionBean;
import com.zsxf.framework.request.RequestUserFuction;

import okhttp3.Call;

/**
 * Function (draw-card) quota lookup for the avatar screens.
 */
public class BaseRequest {

    private static final String TAG = "BaseRequest";

    /**
     * success gets the remaining count (maxNum - useNum) as decimal text; error gets a message
     * when nobody is signed in, the request fails or the user has no such function.
     *
     * @param funKey 功能码
     */
    public static void checkFunctions(String funKey, BaseListener<String> listener) {
        try {
            if (!ResponseUtils.isLogin()) {
                listener.error("login");
                return;
            }
            ReqUserFuction reqUserFuction = new ReqUserFuction();
            reqUserFuction.setAppId("sumiao");
            reqUserFuction.setProductCode(funKey);
            reqUserFuction.setToken(ResponseUtils.getUserToken());
            RequestUserFuction.getUserFunction(reqUserFuction, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "checkFunctions: " + e);
                    listener.error(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseBaseUtils.isSuccess(response)) {
                        UserFuctionBean bean = new Gson().fromJson(response, RespReqUserFuctionBean.class).getData();
                        if (bean != null) {
                            listener.success(String.valueOf(bean.getMaxNum() - bean.getUseNum()));
                            return;
                        }
                    }
                    listener.error(response);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "checkFunctions: " + e);
            listener.error(e.getMessage());
        }
    }
}
