/*
 * Sends painting jobs to the backend as form POSTs and reports back through RequestListener.
 * painting submits a job and yields its uuid, and the caller then polls paintDetail with that uuid
 * until the code says done or failed. Both methods unwrap the body with
 * ResponseBaseUtils.getRealResponse before reading it, and a transport failure always goes to
 * error with the exception's message. cheFunction only forwards to CommonUtil.
 */
package com.ralvotia.sumiao.comm.base;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvotia.sumiao.comm.constants.ConfigKey;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.main.common.CommonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.UserFuctionBean;
import com.zsxf.framework.bean.common.RespCommonBean;

import okhttp3.Call;

/**
 * Painting task requests and the function (draw-card) lookup.
 */
public class BaseRequest {

    private static final String TAG = "BaseRequest";

    /**
     * Submits a painting task. result gets the task uuid to poll with paintDetail.
     *
     * @param funKey     功能码
     * @param paramsJson 作图参数(json)
     */
    public static void painting(String funKey, String paramsJson, RequestListener<String> listener) {
        // The user's token from ResponseUtils goes with every job, and paramsJson travels as one
        // form field, not as the request body.
        OkHttpUtils.post()
                .url(ConfigKey.server() + "/paint/create")
                .addParams("funKey", funKey)
                .addParams("params", paramsJson)
                .addParams("token", ResponseUtils.getUserToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "painting: " + e);
                        listener.error(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Unwrapping comes first so that isSuccess and the JSON parse both see the
                        // plain server answer.
                        response = ResponseBaseUtils.getRealResponse(response);
                        if (ResponseUtils.isSuccess(response)) {
                            JsonObject json = JsonParser.parseString(response).getAsJsonObject();
                            // On success the data member is read as a string, and that string is
                            // the uuid handed to paintDetail. Any other answer goes to error as
                            // the whole unwrapped text, so error may receive JSON rather than a
                            // short message.
                            listener.result(json.get("data").getAsString());
                        } else {
                            listener.error(response);
                        }
                    }
                });
    }

    /**
     * Asks for the state of a painting task. Every answer goes to result; its code is "0" done,
     * "1" failed, "2" running, and when done its data is the task's JSON text.
     */
    public static void paintDetail(String uuid, RequestListener<RespCommonBean> listener) {
        OkHttpUtils.post()
                .url(ConfigKey.server() + "/paint/detail")
                .addParams("uuid", uuid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "paintDetail: " + e);
                        listener.error(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            response = ResponseBaseUtils.getRealResponse(response);
                            // Every parsed answer goes to result, including running and failed
                            // ones, so the caller has to read its code. Only a body that Gson
                            // cannot turn into RespCommonBean ends in error, with the parse
                            // exception's message.
                            listener.result(new Gson().fromJson(response, RespCommonBean.class));
                        } catch (Exception e) {
                            listener.error(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 根据功能码获取功能信息, as CommonUtil.cheFunction: success(null) when the server has no such
     * function for the user, error("login") when nobody is signed in.
     *
     * @param productCode 功能码
     */
    public static void cheFunction(String productCode, BaseListener<UserFuctionBean> listener) {
        CommonUtil.cheFunction(productCode, listener);
    }

    /**
     * Callback shared by painting and paintDetail: result receives an answer and error receives a
     * failure message.
     */
    public interface RequestListener<T> {
        void result(T data);

        void error(String errorMsg);
    }
}
