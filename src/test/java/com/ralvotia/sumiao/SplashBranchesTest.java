/*
 * Follows SplashActivity from its first dialog: refusing finishes it with nothing started and no
 * config stored, while accepting fetches the ad switch and opens MainActivity after a delay,
 * whether the answer was off, never came or was a refusal. Tests that need another seed copy it to
 * a temp file, point sumiao.seed at it and call reset so a new server reads it.
 */
package com.ralvotia.sumiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.ralvotia.sumiao.main.activity.MainActivity;
import com.ralvotia.sumiao.main.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashBranchesTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        // Each new server reads sumiao.seed, so a test's copy must not reach the next test;
        // sumiao.server needs no clearing, as reset sets it.
        System.clearProperty("sumiao.seed");
    }

    @Test
    public void refusingExitsWithoutRequests() {
        SplashActivity splash = TestSupport.start(SplashActivity.class);
        TestSupport.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        // Five seconds of looper clock pass any delayed start, so the null below means none was
        // scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(TestSupport.nextStarted(splash));
        assertFalse(SPUtils.getInstance().contains("app.ad.switch"));
    }

    @Test
    public void adSwitchOffWaitsForTheDelay() throws Exception {
        Path seed = Files.createTempFile("seed", ".json");
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/com/ralvotia/sumiao/server/seed.json")),
                StandardCharsets.UTF_8);
        // The replace must match the seed text exactly, spacing included, or the copy keeps "0"
        // and the check below fails.
        Files.write(seed, text.replace("\"app.ad.switch\": {\"configValue\": \"0\"", "\"app.ad.switch\": {\"configValue\": \"1\"")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("sumiao.seed", seed.toString());
        TestSupport.reset();
        // The server reads the seed only when it starts, so the file can go right after reset.
        Files.delete(seed);

        SplashActivity splash = TestSupport.start(SplashActivity.class);
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitFor(() -> SPUtils.getInstance().contains("app.ad.switch"));
        assertEquals("1", SPUtils.getInstance().getString("app.ad.switch"));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Stored, yet nothing started: the start waits on the looper clock, and 2.5 s more of it
        // is enough.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(splash).getComponent().getClassName());
    }

    /** No answer, or a refusal of the ad switch, still opens MainActivity after the delay. */
    @Test
    public void failedConfigRequestStillOpensMain() throws Exception {
        int closed;
        // Port 0 gives a free port; once the socket closes nothing listens there, so the app's
        // requests fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("sumiao.server", TestSupport.server().replaceFirst(":\\d+$", ":" + closed));
        SplashActivity splash = TestSupport.start(SplashActivity.class);
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(splash).getComponent().getClassName());
        assertFalse(SPUtils.getInstance().contains("app.ad.switch"));

        Path seed = Files.createTempFile("seed", ".json");
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/com/ralvotia/sumiao/server/seed.json")),
                StandardCharsets.UTF_8);
        // Renaming the key makes the server's config lookup miss, so it answers code "1" and no
        // config.
        Files.write(seed, text.replace("\"app.ad.switch\":", "\"app.ad.gone\":").getBytes(StandardCharsets.UTF_8));
        System.setProperty("sumiao.seed", seed.toString());
        // reset also points sumiao.server back at the new server, undoing the closed port.
        TestSupport.reset();
        Files.delete(seed);
        SplashActivity refused = TestSupport.start(SplashActivity.class);
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitFor(() -> shadowOf(refused).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(refused).getComponent().getClassName());
        assertFalse(SPUtils.getInstance().contains("app.ad.switch"));
    }
}
