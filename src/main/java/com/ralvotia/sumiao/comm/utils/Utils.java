/*
 * Looks through the installed package list for either of two package names.
 */
package com.ralvotia.sumiao.comm.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

public class Utils {

    /**
     * Whether QQ or TIM is installed.
     */
    public static boolean isQQClientAvailable(Context context) {
        // From Android 11 on, getInstalledPackages lists only packages visible to this app, so the
        // answer depends on the app's declared package visibility.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if ("com.tencent.mobileqq".equals(info.packageName) || "com.tencent.tim".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }
}
