/*
 * Reads the two stored switches from utilcodex's default SPUtils file on every call, so a value
 * that SplashActivity writes takes effect at the next check. For example, a stored "1" makes
 * isOpenPayFlag false, while null or "0" leave it true.
 */
package com.ralvotia.sumiao.comm.config;

import com.blankj.utilcode.util.SPUtils;

/**
 * Switches stored by SplashActivity from the "app.ad.switch" config entry. The ad switch is read
 * the way SplashActivity reads it itself: the value "0" means on, any other value (its default
 * "-1", or nothing stored yet) means off.
 */
public class InitAdConfig {

    /**
     * Ad switch ("app.ad.switch", the entry's configValue).
     */
    public static boolean isOpenFlag() {
        return "0".equals(SPUtils.getInstance().getString("app.ad.switch"));
    }

    /**
     * Pay switch ("app.pay.switch", the entry's payType). When on, paid content and quotas are
     * checked. The checks stay on unless the server's config turns them off with "1", so they
     * also hold before any config has arrived.
     */
    public static boolean isOpenPayFlag() {
        return !"1".equals(SPUtils.getInstance().getString("app.pay.switch"));
    }
}
