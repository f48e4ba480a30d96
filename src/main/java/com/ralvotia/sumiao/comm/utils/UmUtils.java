/*
 * Reads this build's channel name from the manifest meta-data of its own package.
 */
package com.ralvotia.sumiao.comm.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.StringUtils;

/**
 * Umeng helpers.
 */
public class UmUtils {

    /**
     * The channel of this build: the application's UMENG_CHANNEL meta-data, "huawei" when there
     * is none.
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data at all. A missing key,
            // an empty value or a failed lookup all fall through to the default.
            if (info.metaData != null) {
                String channel = info.metaData.getString("UMENG_CHANNEL");
                if (!StringUtils.isEmpty(channel)) {
                    return channel;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "huawei";
    }
}
