/*
 * Asks CommonUtil.cheFunction about one function key and turns the UserFuctionBean it returns into
 * the remaining count as text. Failures pass straight through to the caller's listener.
 */
package com.ralvotia.sumiao.comm.utils;

import com.ralvotia.sumiao.comm.base.BaseListener;
import com.ralvotia.sumiao.main.common.CommonUtil;
import com.zsxf.framework.bean.UserFuctionBean;

/**
 * Function (draw-card) quota lookup for the avatar screens.
 */
public class BaseRequest {

    /**
     * success gets the remaining count (maxNum - useNum) as decimal text; error gets a message
     * when nobody is signed in, the request fails or the user has no such function.
     *
     * @param funKey 功能码
     */
    public static void checkFunctions(String funKey, BaseListener<String> listener) {
        CommonUtil.cheFunction(funKey, new BaseListener<UserFuctionBean>() {
            @Override
            public void success(UserFuctionBean bean) {
                if (bean == null) {
                    listener.error("no function " + funKey);
                    return;
                }
                // There is no lower bound: maxNum 10 and useNum 3 give "7", while maxNum 5 and
                // useNum 7 give "-2".
                listener.success(String.valueOf(bean.getMaxNum() - bean.getUseNum()));
            }

            @Override
            public void error(String msg) {
                listener.error(msg);
            }
        });
    }
}
