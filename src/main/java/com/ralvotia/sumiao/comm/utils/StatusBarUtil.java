/*
 * Sizes a screen's top placeholder to the status bar and colours the system bars through
 * ImmersionBar. Each ImmersionBar chain is built for the given activity and applied by init.
 */
package com.ralvotia.sumiao.comm.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar and navigation bar helpers.
 */
public class StatusBarUtil {

    /**
     * The top bar is the placeholder view at the top of a screen: it gets the height of the
     * status bar, so the content starts below it.
     */
    public static void setMyBarHeight(View topbar, Activity activity) {
        ViewGroup.LayoutParams params = topbar.getLayoutParams();
        // The view must already sit in a layout so that getLayoutParams is not null; the height is
        // in pixels.
        params.height = BarUtils.getStatusBarHeight();
        topbar.setLayoutParams(params);
    }

    /**
     * 导航栏设为白色
     */
    public static void setNavbarColor(Activity activity) {
        ImmersionBar.with(activity)
                .navigationBarColor(android.R.color.white)
                .init();
    }

    /**
     * @param colorRes 状态栏颜色
     * @param dark     状态栏字体是否为深色
     */
    public static void setStatusBar(Activity activity, @ColorRes int colorRes, boolean dark) {
        ImmersionBar.with(activity)
                .statusBarColor(colorRes)
                .statusBarDarkFont(dark)
                .init();
    }

    public static void setStatusBar(Activity activity, @ColorRes int colorRes) {
        // Defaults to dark status bar text, for light bar colours.
        setStatusBar(activity, colorRes, true);
    }
}
