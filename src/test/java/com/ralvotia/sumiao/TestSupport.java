/*
 * Gives the job tests one shared setup: reset replaces the server and clears stored state, start
 * builds an activity and runs its queued work, waitFor and settle move the paused main looper
 * while background requests finish, and small helpers tap dialogs, read started intents, lay out
 * list rows and call the server directly. The app finds its server through the sumiao.server
 * system property, which reset and answer both set.
 */
package com.ralvotia.sumiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.comm.utils.DBUtil;
import com.ralvotia.sumiao.server.StubServer;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Starts the stand-in server once per JVM and offers the waits and taps the job tests share. */
public final class TestSupport {
    /**
     * Replaced on every reset and null before the first, so server() called earlier throws
     * NullPointerException.
     */
    private static StubServer server;
    private static HttpServer answering;

    private TestSupport() {
    }

    /** Points the app at a fresh server state and clears the app's stored state. */
    public static void reset() {
        if (server != null) {
            server.stop();
        }
        if (answering != null) {
            answering.stop(0);
            answering = null;
        }
        server = StubServer.start(0);
        System.setProperty("sumiao.server", server.baseUrl());
        SPUtils.getInstance().clear();
        // DBUtil keeps its session in a static field, which would outlast the Application
        // Robolectric makes anew for each test, so it is pointed at the current one.
        DBUtil.daoSession = App.getDaoSession();
    }

    public static String server() {
        return server.baseUrl();
    }

    /**
     * Points the app at a server of the test's own that answers each path with its given body (any other path
     * with 404), for answers that the stand-in never gives; reset() stops it.
     */
    public static void answer(Map<String, String> bodies) {
        if (answering != null) {
            answering.stop(0);
        }
        try {
            answering = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        answering.createContext("/", ex -> {
            String body = bodies.get(ex.getRequestURI().getPath());
            // For a path without a body, body is null and String.valueOf gives "null": a 404 whose
            // body is those four bytes.
            byte[] bytes = String.valueOf(body).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        answering.start();
        System.setProperty("sumiao.server", "http://127.0.0.1:" + answering.getAddress().getPort());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock moving on, until the condition holds; fails after 10 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round moves the paused looper clock 100 ms and runs what falls due, so delayed
            // posts fire too (25 rounds pass 2.5 s); the 20 ms real sleep below lets server and
            // request threads go on.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            // The 10 s limit is wall time, checked after the condition, so a condition met on the
            // last round still passes.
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

    /** Runs the main looper, its clock moving on, for the given wall-clock time, so that answers on their way arrive. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The deadline is wall time; since waitFor gives up after its own 10 s, a settle much
        // longer than that fails.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // The caller's intent is changed in place to target cls; setup then takes the activity
        // from create through resume and makes it visible, and idle runs what those posted.
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks the button of the latest dialog (DialogInterface.BUTTON_POSITIVE / NEGATIVE). */
    public static void clickDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both dialog classes occur in the app, so the latest dialog is read as either; any other
        // kind fails the cast.
        View button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        idle();
    }

    public static Intent nextStarted(Activity activity) {
        // Takes the intent off the queue, so a second call gives the next one, or null when none
        // is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The test's own call to the stand-in server: a form POST (name, value, ...) and its JSON answer. */
    public static JsonObject post(String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(server() + path).post(body.build()).build();
        // A blocking call from the test thread, outside the app; the server answers JSON even on
        // its errors, so the body is parsed as an object.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Signs in on the stand-in server and gives the token, not yet stored by the app. */
    public static String token(String name) {
        return post("/login", "userName", name).get("data").getAsString();
    }

    /** Signs in on the stand-in server and stores the token as the sign-in screen's caller does. */
    public static String signIn(String name) {
        String token = token(name);
        ResponseUtils.setUserToken(token);
        return token;
    }

    /** The user's sm-draw quota on the server ({id, maxNum, useNum, productCode}). */
    public static JsonObject quota(String token) {
        // Data is null for a user without that function, and getAsJsonObject then throws.
        return post("/function/get", "token", token, "productCode", "sm-draw").getAsJsonObject("data");
    }

    /** Lays the list out on a large screen and gives the row at the position. */
    public static View row(RecyclerView list, int position) {
        // Rows are laid out by hand on a 4000 by 4000 pixel area; a position whose row falls
        // outside it gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
