/*
 * Keeps the signed-in user's session in the default SPUtils store under fixed keys and answers
 * questions about it: login means a non-empty token, and VIP comes from the stored type and
 * expiry. The setters write single fields, loginOut removes them all, and updateLogin refreshes
 * name, avatar, type and expiry from the server with the stored token. isSuccess is the shared
 * check for server JSON that DeviceUtils and UploadHelper also use. getUserInfo only maps
 * third-party sign-in data to a request bean and stores nothing.
 */
package com.ralvotia.sumiao.comm.utils;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestGetUserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * Login state of the user (token, name, avatar, member type and expiry), kept in SPUtils, and the
 * success check of the server's answers.
 */
public class ResponseUtils {

    private static final String TAG = "ResponseUtils";

    /**
     * These are SPUtils keys; loginOut removes each by name, so a new key needs a matching remove
     * there to be cleared on sign-out.
     */
    private static final String LOGIN_TOKEN = "login_token";
    private static final String USER_NAME = "user_name";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_TYPE = "user_type";
    private static final String EXPIRES_DATE = "user_expires_date";
    private static final String USER_DATA_UPDATE = "user_data_update";

    /**
     * An answer is successful when its "code" is "0".
     */
    public static boolean isSuccess(String json) {
        try {
            JsonElement code = JsonParser.parseString(json).getAsJsonObject().get("code");
            // Numbers and strings both pass getAsString, so a code of 0 or "0" counts as success.
            // A missing or null code, a non-object body or unparsable text gives false.
            return code != null && !code.isJsonNull() && "0".equals(code.getAsString());
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isLogin() {
        // Only the token decides login; a stored name or type without a token still reads as
        // signed out.
        return !StringUtils.isEmpty(getUserToken());
    }

    /**
     * VIP: a stored member type other than "0" (or empty) and an expiry date that is still ahead
     * ("yyyy-MM-dd HH:mm:ss"). A member type without any expiry date counts as a membership that
     * does not expire; an expiry date that cannot be read counts as expired.
     */
    public static boolean isVipUser() {
        String userType = SPUtils.getInstance().getString(USER_TYPE, "");
        // A type of "0", or none at all, means no membership whatever the stored expiry says.
        if (StringUtils.isEmpty(userType) || "0".equals(userType)) {
            return false;
        }
        String expires = SPUtils.getInstance().getString(EXPIRES_DATE, "");
        if (StringUtils.isEmpty(expires)) {
            return true;
        }
        try {
            // Locale.CHINA fixes only the parsing rules; the text is read in the device's default
            // time zone, because the pattern carries none.
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(expires);
            return end != null && end.after(new Date());
        } catch (Exception e) {
            return false;
        }
    }

    public static String getUserToken() {
        return SPUtils.getInstance().getString(LOGIN_TOKEN, "");
    }

    public static void setUserToken(String token) {
        SPUtils.getInstance().put(LOGIN_TOKEN, token);
    }

    public static void setUserName(String userName) {
        SPUtils.getInstance().put(USER_NAME, userName);
    }

    public static void setUserAvatar(String avatar) {
        SPUtils.getInstance().put(USER_AVATAR, avatar);
    }

    public static void setUserType(String userType) {
        SPUtils.getInstance().put(USER_TYPE, userType);
    }

    public static void setExpiresDate(String expiresDate) {
        SPUtils.getInstance().put(EXPIRES_DATE, expiresDate);
    }

    public static void setUserDataUpdate(String flag) {
        SPUtils.getInstance().put(USER_DATA_UPDATE, flag);
    }

    /**
     * Clears the token and every stored user field.
     */
    public static void loginOut() {
        // Removes each key separately; values under other keys, such as the upload address,
        // survive sign-out.
        SPUtils.getInstance().remove(LOGIN_TOKEN);
        SPUtils.getInstance().remove(USER_NAME);
        SPUtils.getInstance().remove(USER_AVATAR);
        SPUtils.getInstance().remove(USER_TYPE);
        SPUtils.getInstance().remove(EXPIRES_DATE);
        SPUtils.getInstance().remove(USER_DATA_UPDATE);
    }

    /**
     * When signed in, fetches the user's info again and stores name, avatar, type and expiry
     * (e.g. after a payment). A failed request changes nothing.
     */
    public static void updateLogin() {
        try {
            // Signed out, it does nothing; signed in, it returns at once, and the stored fields
            // change later when the callback runs.
            if (isLogin()) {
                ReqUser infoBean = new ReqUser();
                infoBean.setAppId("sumiao");
                infoBean.setToken(getUserToken());
                RequestGetUserInfo.getUserInfo(infoBean, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "updateLogin: " + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // isSuccess and Gson both read the text that getRealResponse returns, not
                        // the raw response.
                        String resp = ResponseBaseUtils.getRealResponse(response);
                        if (isSuccess(resp)) {
                            RespUserInfoBean.UserInfo userInfo = new Gson().fromJson(resp, RespUserInfoBean.class).getData();
                            // The token and the update flag are left as they were; each user field
                            // is handed to its setter as it came, null included.
                            if (userInfo != null) {
                                setUserName(userInfo.getUserName());
                                setUserAvatar(userInfo.getAvatar());
                                setUserType(userInfo.getUserType());
                                setExpiresDate(userInfo.getEndDate());
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e(TAG, "updateLogin: " + e);
        }
    }

    /**
     * Builds the sign-in request from the user data Umeng gives after a WeChat or QQ
     * authorisation (keys "uid" or "openid", "name", "iconurl").
     *
     * @param loginType "2" 微信, "3" QQ
     */
    public static ReqLoginBean getUserInfo(Map<String, String> data, String loginType) {
        ReqLoginBean reqLoginBean = new ReqLoginBean();
        // uid is preferred, and openid is used only when uid is missing or empty; with neither
        // key, the open id is null.
        String openId = data.get("uid");
        if (StringUtils.isEmpty(openId)) {
            openId = data.get("openid");
        }
        reqLoginBean.setOpenId(openId);
        reqLoginBean.setNickName(data.get("name"));
        reqLoginBean.setAvatar(data.get("iconurl"));
        reqLoginBean.setLoginType(loginType);
        return reqLoginBean;
    }
}
