package com.ralvotia.sumiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ralvotia.sumiao.comm.utils.DBUtil;
import com.ralvotia.sumiao.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Starts the stand-in server once per JVM and offers the waits and taps the job tests share. */
public final class TestSupport {
    private static StubServer server;

    private TestSupport() {
    }

    /** Points the app at a fresh server state and clears the app's stored state. */
    public static void reset() {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(0);
        System.setProperty("sumiao.server", server.baseUrl());
        SPUtils.getInstance().clear();
        DBUtil.daoSession = App.getDaoSession();
    }

    public static String server() {
        return server.baseUrl();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock moving on, until the condition holds; fails after 10 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks the button of the latest dialog (DialogInterface.BUTTON_POSITIVE / NEGATIVE). */
    public static void clickDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        idle();
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
