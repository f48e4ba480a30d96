/*
 * Checks first launch: accepting SplashActivity's consent dialog fetches the config, stores it
 * under fixed keys through SPUtils, then opens MainActivity and finishes the splash.
 */
package com.ralvotia.sumiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.blankj.utilcode.util.SPUtils;
import com.ralvotia.sumiao.main.activity.MainActivity;
import com.ralvotia.sumiao.main.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** On the default server, agreeing stores every config and goes on through the ad stand-in. */
    @Test
    public void agreeingStoresConfigAndOpensMainThroughTheStartAd() {
        SplashActivity splash = TestSupport.start(SplashActivity.class);
        // The positive button is the agree choice that lets the launch go on.
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        SPUtils sp = SPUtils.getInstance();
        String[] keys = {"app.game.switch", "app.filing.switch", "app.qq.group.switch", "app.wx.group.switch",
                "app.frequently.switch", "app.vip.service.protocol", "app.renewal.agreement", "html_url", "app.ad.switch"};
        // The ad flag is awaited first, and the launch of MainActivity is checked as soon as it is
        // stored.
        TestSupport.waitFor(() -> sp.contains("app.ad.switch"));
        // The ad stand-in opens MainActivity as the answer arrives, with no delay.
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The other keys may be stored after the handover, so they get their own wait.
        TestSupport.waitFor(() -> Arrays.stream(keys).allMatch(sp::contains));
        assertEquals("0", sp.getString("app.ad.switch"));
        assertEquals("csjad", sp.getString("app.ad.type"));
        assertEquals("0", sp.getString("app.pay.switch"));
        assertEquals("沪ICP备00000000号-1A", sp.getString("app.filing.switch"));
        // Stored URLs are rooted at the test server's address.
        assertEquals(TestSupport.server() + "/files/faq.html", sp.getString("html_url"));
        assertEquals(TestSupport.server() + "/files/renewal.html", sp.getString("app.renewal.agreement"));
    }
}
