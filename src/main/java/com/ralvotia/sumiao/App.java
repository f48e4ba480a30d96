/*
 * Process-wide start-up: onCreate stores the application context, starts utilcodex and opens the
 * SQLite file sumiao.db through greenDAO. The static getters then hand that context and one shared
 * DaoSession to the rest of the app, and both return null until onCreate has run. initConfig is
 * separate and runs later, once consent is given. exitAPP and showToast are thin wrappers over
 * utilcodex, which needs Utils.init to have run first.
 */
package com.ralvotia.sumiao;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.ralvotia.sumiao.comm.db.entity.dao.DaoMaster;
import com.ralvotia.sumiao.comm.db.entity.dao.DaoSession;

/**
 * Application: holds the global context and the greenDAO session.
 */
public class App extends Application {

    private static Context context;
    private static DaoSession daoSession;
    /**
     * The current main screen; MainActivity sets it in initView and onResume.
     */
    public static Activity instance;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // utilcodex: set up here, on the main thread (its own start-up provider is not merged in)
        Utils.init(this);
        // 初始化数据库
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "sumiao.db");
        // getWritableDb creates the RECORDS table on the first run, and runs DevOpenHelper's
        // drop-and-recreate when SCHEMA_VERSION has been raised, all before the session exists.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static Context getContext() {
        return context;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * SDK setup that may only run after the user agreed to the privacy policy (SplashActivity).
     */
    public static void initConfig() {
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    /**
     * Finishes every open activity.
     */
    public static void exitAPP() {
        ActivityUtils.finishAllActivities();
    }

    public static void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
