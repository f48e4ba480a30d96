package com.ralvotia.sumiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.main.activity.DeclareActivity;
import com.ralvotia.sumiao.main.activity.DrawActivity;
import com.ralvotia.sumiao.main.activity.FeedbackActivity;
import com.ralvotia.sumiao.main.activity.MainActivity;
import com.ralvotia.sumiao.main.activity.SettingActivity;
import com.ralvotia.sumiao.main.activity.WebViewActivity;
import com.ralvotia.sumiao.main.activity.YJDrawActivity;
import com.ralvotia.sumiao.member.view.MemberActivity;
import com.zsxf.framework.ui.LoginBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs 6-10: the mine tab and sign-in, the member shop, settings, feedback and report, web pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Signs in on the stand-in screen that `asking` started and hands its result back to `asking`. */
    private static void signIn(ActivityController<? extends Activity> asking, String name) {
        Activity activity = asking.get();
        Intent login = TestSupport.nextStarted(activity);
        assertEquals(LoginBaseActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(2457, login.getIntExtra("requestCode", 0));
        LoginBaseActivity screen = Robolectric.buildActivity(LoginBaseActivity.class, login).setup().get();
        ((TextView) screen.getWindow().getDecorView().findViewWithTag(LoginBaseActivity.TAG_USER_NAME)).setText(name);
        screen.getWindow().getDecorView().findViewWithTag(LoginBaseActivity.TAG_LOGIN).performClick();
        TestSupport.waitFor(screen::isFinishing);
        asking.pause().stop();
        shadowOf(activity).receiveResult(login, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        asking.restart().resume();
        TestSupport.idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabSignsInShowsTheUserAndOpensItsEntries() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestSupport.idle();
        assertEquals("点击登录", text(main, R.id.user_name));

        main.findViewById(R.id.login_container).performClick();
        signIn(controller, "alice");
        assertTrue(ResponseUtils.isLogin());
        TestSupport.waitFor(() -> "alice".equals(text(main, R.id.user_name)));
        assertEquals("您还不是会员，开通后解锁全部课程", text(main, R.id.user_tip));
        assertFalse(ResponseUtils.isVipUser());

        int[] entries = {R.id.vip_container, R.id.setting_container, R.id.feedback_container,
                R.id.declare_container, R.id.yj_draw_container, R.id.draw_container};
        Class<?>[] screens = {MemberActivity.class, SettingActivity.class, FeedbackActivity.class,
                DeclareActivity.class, YJDrawActivity.class, DrawActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), TestSupport.nextStarted(main).getComponent().getClassName());
        }
    }

    private static RecyclerView products(Activity shop) {
        RecyclerView list = shop.findViewById(R.id.rechage_rec_view);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        return list;
    }

    private static String dialogMessage() {
        return shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    @Test
    public void memberShopSignsInFromTheUserAreaAndPaysUnpaid() {
        ActivityController<MemberActivity> controller = Robolectric.buildActivity(MemberActivity.class).setup();
        MemberActivity shop = controller.get();
        assertEquals(3, products(shop).getAdapter().getItemCount());
        assertEquals("连续包月", text(shop, R.id.pro_name));
        assertEquals("未登陆", text(shop, R.id.user_name));

        shop.findViewById(R.id.login_container).performClick();
        signIn(controller, "bob");
        TestSupport.waitFor(() -> "bob".equals(text(shop, R.id.user_name)));

        ((CheckBox) shop.findViewById(R.id.ys_check)).setChecked(true);
        shop.findViewById(R.id.btn_pay).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("支付失败", dialogMessage());
        assertFalse(ResponseUtils.isVipUser());
        assertEquals("您还不是会员，无法使用高级功能", text(shop, R.id.user_tip));
    }

    @Test
    public void productChoiceSwitchesPayMethodsAndPayNeedsConsentAndSignIn() {
        MemberActivity shop = TestSupport.start(MemberActivity.class);
        RecyclerView list = products(shop);
        View weixin = shop.findViewById(R.id.layout_weixin);
        // The renewal product (signType 1) offers only Alipay and shows the renewal text.
        assertEquals(View.GONE, weixin.getVisibility());
        assertTrue(shop.findViewById(R.id.iv_pay_type_zhifubao).isSelected());
        assertTrue(text(shop, R.id.dy_txt).startsWith("体验结束后18元/月"));
        shop.findViewById(R.id.btn_dy).performClick();
        Intent renewal = TestSupport.nextStarted(shop);
        assertEquals(WebViewActivity.class.getName(), renewal.getComponent().getClassName());
        assertEquals("自动续费协议", renewal.getStringExtra("title"));

        list.getChildAt(1).findViewById(R.id.rechage_item_container).performClick();
        TestSupport.idle();
        assertEquals("年度会员", text(shop, R.id.pro_name));
        assertEquals("98.0/", text(shop, R.id.sale_price));
        assertEquals(View.VISIBLE, weixin.getVisibility());
        assertTrue(shop.findViewById(R.id.iv_pay_type_weixin).isSelected());
        assertEquals(View.GONE, shop.findViewById(R.id.dy_txt).getVisibility());

        shop.findViewById(R.id.btn_pay).performClick();
        assertTrue(ShadowToast.showedCustomToast("请阅读并同意协议后操作！", android.R.id.message));
        assertNull(TestSupport.nextStarted(shop));

        // Signed out, paying asks for sign-in first; signed in, an order is made and WeChat pays nothing.
        ((CheckBox) shop.findViewById(R.id.ys_check)).setChecked(true);
        shop.findViewById(R.id.btn_pay).performClick();
        assertEquals(LoginBaseActivity.class.getName(), TestSupport.nextStarted(shop).getComponent().getClassName());
        ResponseUtils.setUserToken(tokenFor("carol"));
        shop.findViewById(R.id.btn_pay).performClick();
        TestSupport.waitFor(() -> ShadowToast.showedCustomToast("未安装微信", android.R.id.message));
        assertFalse(ResponseUtils.isVipUser());

        shop.findViewById(R.id.privacy).performClick();
        Intent privacy = TestSupport.nextStarted(shop);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("app.privacy.url", privacy.getStringExtra("configKey"));
    }

    /** Signs in on the stand-in server directly (the test's own call) and gives the token. */
    private static String tokenFor(String name) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server() + "/login").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(("userName=" + name).getBytes(StandardCharsets.UTF_8));
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(body).getAsJsonObject().get("data").getAsString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
