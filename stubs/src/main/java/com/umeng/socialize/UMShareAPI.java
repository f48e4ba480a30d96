// Stand-in for Umeng's com.umeng.socialize.UMShareAPI (sign-in through the WeChat / QQ client apps).
// Sign-in needs the platform's client app, and no client sign-in is supported here: getPlatformInfo always
// reports onError (saying the client is not installed when it is missing), so no sign-in completes through it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The action code passed to the listener for a user-info request. */
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** True when the platform's client app is installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setShareConfig(UMShareConfig config) {
        // The config is kept but never read here; in the library, isNeedAuthOnGetUserInfo(true)
        // makes getPlatformInfo authorise again on each call.
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String reason = isInstall(activity, platform)
                ? platform + " sign-in is not available"
                : platform + " client is not installed";
        listener.onError(platform, ACTION_GET_PROFILE, new Throwable(reason));
    }

    /** Results from a client app would be read here; there are none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
