/*
 * Gives screens one place to call for a full-screen ad or a start ad. The full-screen call ignores
 * all its arguments, and the start call ignores its container and only changes screens.
 */
package com.ralvotia.sumiao.comm.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.ralvotia.sumiao.main.activity.MainActivity;

/**
 * The ad stand-in: no ad SDK is built in, so no ad is ever shown. The start "ad" goes straight
 * on to MainActivity, as the splash screen does when ads are off.
 */
public class PlatFormAdUtil {

    /**
     * Full-screen ad: shows nothing.
     */
    public static void getScreenAd(Activity activity, String codeId, boolean flag) {
    }

    /**
     * Start ad in the splash container: shows nothing, opens MainActivity and finishes the
     * splash.
     */
    public static void getStartAd(Activity activity, ViewGroup container) {
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // to it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
