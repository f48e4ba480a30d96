package com.ralvotia.sumiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.ralvotia.sumiao.main.activity.MainActivity;
import com.ralvotia.sumiao.main.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void agreeingStoresConfigAndOpensMain() {
        SplashActivity splash = TestSupport.start(SplashActivity.class);
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = TestSupport.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", SPUtils.getInstance().getString("app.ad.switch"));
    }
}
