/*
 * Holds a single start-up hook, init, whose body is empty: calling it has no effect and the
 * context is not kept.
 */
package com.ralvotia.sumiao.comm.config;

import android.content.Context;

/**
 * Umeng setup, run after the privacy consent. No Umeng analytics SDK is built in (the sign-in and
 * share part is a stand-in that needs no setup), so there is nothing to initialise.
 */
public class InitUmConfig {

    public static void init(Context context) {
    }
}
