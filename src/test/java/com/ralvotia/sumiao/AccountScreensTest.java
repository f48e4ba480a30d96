/*
 * Robolectric tests that drive the account screens through their views. The screens covered are
 * the mine tab inside MainActivity, the member shop, settings, the feedback and report forms, and
 * the web pages. Each test starts activities, clicks views by id and checks texts, started
 * intents, toasts and dialogs. Server answers, sign-in and waits go through TestSupport. The
 * private signIn helper replays the sign-in round trip with request code 2457, so the asking
 * screen receives the result and then resumes. Delayed effects are awaited with waitFor or by
 * advancing the main looper by a set time.
 */
package com.ralvotia.sumiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.main.activity.DeclareActivity;
import com.ralvotia.sumiao.main.activity.DrawActivity;
import com.ralvotia.sumiao.main.activity.FeedbackActivity;
import com.ralvotia.sumiao.main.activity.FeedbackResultActivity;
import com.ralvotia.sumiao.main.activity.MainActivity;
import com.ralvotia.sumiao.main.activity.ReportActivity;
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

import java.io.File;
import java.time.Duration;
import java.util.Map;

/** Jobs 6-10: the mine tab and sign-in, the member shop, settings, feedback and report, web pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Runs TestSupport.reset() before every test. The tests below assume a signed-out start, as
     * the first assertions of the mine tab and settings tests show.
     */
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Signs in on the stand-in screen that `asking` started and hands its result back to `asking`. */
    private static void signIn(ActivityController<? extends Activity> asking, String name) {
        // The helper checks that the click really started the sign-in screen with request code
        // 2457, then runs that screen itself.
        Activity activity = asking.get();
        Intent login = TestSupport.nextStarted(activity);
        assertEquals(LoginBaseActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(2457, login.getIntExtra("requestCode", 0));
        LoginBaseActivity screen = Robolectric.buildActivity(LoginBaseActivity.class, login).setup().get();
        ((TextView) screen.getWindow().getDecorView().findViewWithTag(LoginBaseActivity.TAG_USER_NAME)).setText(name);
        // The name is typed into the field found by its tag; the login button is found and clicked
        // the same way.
        screen.getWindow().getDecorView().findViewWithTag(LoginBaseActivity.TAG_LOGIN).performClick();
        // Waits until the sign-in screen finishes, so its result code and intent are set before
        // they are read.
        TestSupport.waitFor(screen::isFinishing);
        // The asking screen is paused and stopped before the result and restarted after it, as on
        // a device. Its onResume, such as MineFragment.refreshUser, therefore runs after the
        // result has been stored.
        asking.pause().stop();
        shadowOf(activity).receiveResult(login, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        asking.restart().resume();
        // Lets queued main-thread work, such as the user request started on resume, run before the
        // caller asserts.
        TestSupport.idle();
    }

    private static String text(Activity activity, int id) {
        // Assumes the id names a TextView; another view type throws ClassCastException and a
        // missing id throws NullPointerException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabSignsInShowsTheUserAndOpensItsEntries() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestSupport.idle();
        // The mine tab is part of MainActivity, so its signed-out text is found straight on the
        // activity.
        assertEquals("点击登录", text(main, R.id.user_name));

        main.findViewById(R.id.login_container).performClick();
        signIn(controller, "alice");
        assertTrue(ResponseUtils.isLogin());
        // The name appears only after the user request answers, hence the wait rather than a
        // direct assertion.
        TestSupport.waitFor(() -> "alice".equals(text(main, R.id.user_name)));
        assertEquals("您还不是会员，开通后解锁全部课程", text(main, R.id.user_tip));
        assertFalse(ResponseUtils.isVipUser());

        // entries[i] must open screens[i]; the two arrays are parallel and must keep the same
        // order and length.
        int[] entries = {R.id.vip_container, R.id.setting_container, R.id.feedback_container,
                R.id.declare_container, R.id.yj_draw_container, R.id.draw_container};
        Class<?>[] screens = {MemberActivity.class, SettingActivity.class, FeedbackActivity.class,
                DeclareActivity.class, YJDrawActivity.class, DrawActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // Each click's intent is taken from the queue at once, so the next iteration checks
            // only its own click.
            assertEquals(screens[i].getName(), TestSupport.nextStarted(main).getComponent().getClassName());
        }
    }

    private static RecyclerView products(Activity shop) {
        RecyclerView list = shop.findViewById(R.id.rechage_rec_view);
        // The adapter is set only after the product reply, so the helper waits for it first.
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // Measuring and laying out at 1080 by 600 makes the RecyclerView create its rows, which
        // getChildAt needs later.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        return list;
    }

    private static String dialogMessage() {
        // Assumes the latest dialog is an android.app.AlertDialog; any other dialog type throws
        // ClassCastException.
        return shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    @Test
    public void memberShopSignsInFromTheUserAreaAndPaysUnpaid() {
        ActivityController<MemberActivity> controller = Robolectric.buildActivity(MemberActivity.class).setup();
        MemberActivity shop = controller.get();
        // Three products come back, and the first, the monthly renewal, is shown as the chosen
        // one.
        assertEquals(3, products(shop).getAdapter().getItemCount());
        assertEquals("连续包月", text(shop, R.id.pro_name));
        assertEquals("未登陆", text(shop, R.id.user_name));

        // Here sign-in starts from the shop's own user area rather than from paying.
        shop.findViewById(R.id.login_container).performClick();
        signIn(controller, "bob");
        TestSupport.waitFor(() -> "bob".equals(text(shop, R.id.user_name)));

        ((CheckBox) shop.findViewById(R.id.ys_check)).setChecked(true);
        // Consent is given first, so the click reaches the payment, which ends in the failure
        // dialog.
        shop.findViewById(R.id.btn_pay).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("支付失败", dialogMessage());
        // A failed payment leaves membership off and the non-member tip shown.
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

        // getChildAt(1) is the second laid-out row, the yearly product; clicking its container
        // switches the chosen product.
        list.getChildAt(1).findViewById(R.id.rechage_item_container).performClick();
        TestSupport.idle();
        assertEquals("年度会员", text(shop, R.id.pro_name));
        // "98.0/" shows the price as a decimal followed by the slash that precedes the period
        // text.
        assertEquals("98.0/", text(shop, R.id.sale_price));
        assertEquals(View.VISIBLE, weixin.getVisibility());
        assertTrue(shop.findViewById(R.id.iv_pay_type_weixin).isSelected());
        assertEquals(View.GONE, shop.findViewById(R.id.dy_txt).getVisibility());

        // Without consent, paying only shows the consent toast and starts nothing, which
        // assertNull confirms.
        shop.findViewById(R.id.btn_pay).performClick();
        assertTrue(ShadowToast.showedCustomToast("请阅读并同意协议后操作！", android.R.id.message));
        assertNull(TestSupport.nextStarted(shop));

        // Signed out, paying asks for sign-in first; signed in, an order is made and WeChat pays nothing.
        ((CheckBox) shop.findViewById(R.id.ys_check)).setChecked(true);
        shop.findViewById(R.id.btn_pay).performClick();
        assertEquals(LoginBaseActivity.class.getName(), TestSupport.nextStarted(shop).getComponent().getClassName());
        // After signing in through TestSupport, the same button now creates an order and reaches
        // the WeChat step, which reports that WeChat is not installed.
        TestSupport.signIn("carol");
        shop.findViewById(R.id.btn_pay).performClick();
        TestSupport.waitFor(() -> ShadowToast.showedCustomToast("未安装微信", android.R.id.message));
        assertFalse(ResponseUtils.isVipUser());

        shop.findViewById(R.id.privacy).performClick();
        Intent privacy = TestSupport.nextStarted(shop);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy page is requested by its config key, not by a fixed url.
        assertEquals("app.privacy.url", privacy.getStringExtra("configKey"));
    }

    @Test
    public void settingsRemovalAsksTellsTheServerAndSignsOut() {
        String token = TestSupport.signIn("dave");
        // The filing number shown comes from this stored preference, while the company name and
        // second number come from the server, hence the wait.
        SPUtils.getInstance().put("app.filing.switch", "沪ICP备00000000号-1A");
        SettingActivity settings = TestSupport.start(SettingActivity.class);
        assertEquals("1.0.8", text(settings, R.id.version_txt));
        assertEquals("沪ICP备00000000号-1A", text(settings, R.id.beian_number));
        TestSupport.waitFor(() -> "示例科技有限公司".equals(text(settings, R.id.bak_name)));
        assertEquals("沪ICP备00000000号-2A", text(settings, R.id.bak_txt));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.login_out_container).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.remove_container).getVisibility());

        // A refusal (the server no longer knows the token) keeps the sign-in and the screen.
        ResponseUtils.setUserToken("stale");
        settings.findViewById(R.id.remove_container).performClick();
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitFor(() -> ShadowToast.showedCustomToast("注销失败，请联系客服", android.R.id.message));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(settings.isFinishing());
        assertTrue(ResponseUtils.isLogin());

        // Restoring the real token lets the same removal succeed.
        ResponseUtils.setUserToken(token);
        settings.findViewById(R.id.remove_container).performClick();
        assertEquals("确定注销此账号吗？", dialogMessage());
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitFor(settings::isFinishing);
        assertTrue(ShadowToast.showedCustomToast("已注销", android.R.id.message));
        assertFalse(ResponseUtils.isLogin());
        // The server now answers 401 for the old token, which shows the removal reached the server
        // and not just the local sign-out.
        assertEquals("401", TestSupport.post("/user/info", "token", token).get("code").getAsString());
    }

    @Test
    public void settingsBranchesOnSignInAndOpenFlag() throws Exception {
        // Signed out: no account entries; the open flag off sends "rate us" straight to feedback.
        SettingActivity out = TestSupport.start(SettingActivity.class);
        assertEquals(View.GONE, out.findViewById(R.id.login_out_container).getVisibility());
        assertEquals(View.GONE, out.findViewById(R.id.remove_container).getVisibility());
        out.findViewById(R.id.comment_container).performClick();
        assertEquals(FeedbackActivity.class.getName(), TestSupport.nextStarted(out).getComponent().getClassName());
        // A file placed in the cache dir checks that clearing really deletes files and not just
        // shows a toast.
        File cached = new File(out.getCacheDir(), "cached.tmp");
        assertTrue(cached.createNewFile());
        out.findViewById(R.id.clear_cache_container).performClick();
        assertFalse(cached.exists());
        // The file is gone at once, but the toast appears only between 1900 and 2100 ms of
        // main-looper time after the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(ShadowToast.showedCustomToast("清理成功", android.R.id.message));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(ShadowToast.showedCustomToast("清理成功", android.R.id.message));
        // lists[i] holds the config key and title that ids[i] must send to WebViewActivity; the
        // arrays are parallel.
        String[][] lists = {{"app.personal.info", "个人信息清单"}, {"app.sdk.table", "SDK共享清单"}};
        int[] ids = {R.id.ll_list_privacy, R.id.ll_list_sdk};
        for (int i = 0; i < ids.length; i++) {
            out.findViewById(ids[i]).performClick();
            Intent web = TestSupport.nextStarted(out);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(lists[i][0], web.getStringExtra("configKey"));
            assertEquals(lists[i][1], web.getStringExtra("title"));
        }

        // Signed in, flag on: sign-out asks (cancel keeps the login, confirm clears it); rating offers feedback.
        TestSupport.signIn("erin");
        // This stored value turns the open flag on, so rating asks first instead of going straight
        // to feedback.
        SPUtils.getInstance().put("app.ad.switch", "0");
        SettingActivity in = TestSupport.start(SettingActivity.class);
        in.findViewById(R.id.comment_container).performClick();
        assertEquals("动动手给应用打个分吧！", dialogMessage());
        // The negative button of the rating dialog is the one that opens feedback.
        TestSupport.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(FeedbackActivity.class.getName(), TestSupport.nextStarted(in).getComponent().getClassName());
        in.findViewById(R.id.login_out_container).performClick();
        TestSupport.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(ResponseUtils.isLogin());
        in.findViewById(R.id.login_out_container).performClick();
        assertEquals("您确定退出吗？", dialogMessage());
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(ResponseUtils.isLogin());
        assertTrue(ShadowToast.showedCustomToast("退出成功", android.R.id.message));
        // The screen closes on its own within 600 ms of the confirmed sign-out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(in.isFinishing());
    }

    @Test
    public void feedbackIsStoredAndListedWithItsReplyState() {
        FeedbackResultActivity empty = TestSupport.start(FeedbackResultActivity.class);
        // With no stored feedback the history screen shows its empty view, and the data view stays
        // hidden.
        TestSupport.waitFor(() -> empty.findViewById(R.id.no_message).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.data_message).getVisibility());

        FeedbackActivity form = TestSupport.start(FeedbackActivity.class);
        ((TextView) form.findViewById(R.id.feedback_contact)).setText("13812345678");
        ((TextView) form.findViewById(R.id.feedback_comment)).setText("线条课程希望更多");
        form.findViewById(R.id.feedback_submit).performClick();
        TestSupport.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertTrue(ShadowToast.showedCustomToast("反馈成功", android.R.id.message));
        // A successful submit clears the contact field and opens the history screen.
        assertEquals("", text(form, R.id.feedback_contact));
        Intent history = TestSupport.nextStarted(form);
        assertEquals(FeedbackResultActivity.class.getName(), history.getComponent().getClassName());
        // commit submits a second entry straight from code, without typing into the fields.
        form.commit("a@b.cn", "第二条");
        TestSupport.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);

        // Started with the intent the form produced, so it lists the entries just stored.
        FeedbackResultActivity list = TestSupport.start(FeedbackResultActivity.class, history);
        RecyclerView rows = list.findViewById(R.id.feedback_view);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, list.findViewById(R.id.data_message).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.no_message).getVisibility());
        // Row 1 holds the first entry, so the list shows the newest first.
        View row = TestSupport.row(rows, 1);
        // Of the 11-digit phone 13812345678, the first 3 and last 2 digits are kept and the middle
        // 6 are masked.
        assertEquals("138******78", ((TextView) row.findViewById(R.id.phone_txt)).getText().toString());
        assertEquals("线条课程希望更多", ((TextView) row.findViewById(R.id.opinion_txt)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.reply_container).getVisibility());
    }

    @Test
    public void feedbackAndReportRefuseBadFields() {
        FeedbackActivity form = TestSupport.start(FeedbackActivity.class);
        // Each row is contact, comment and the expected toast. The first two rows show that an
        // empty contact and an empty comment are each refused on their own.
        String[][] cases = {{"", "好", "联系方式不能为空"}, {"13812345678", "", "意见描述不能为空"},
                {"12345", "好", "请输入正确的联系方式"}};
        for (String[] c : cases) {
            form.commit(c[0], c[1]);
            assertTrue(c[2], ShadowToast.showedCustomToast(c[2], android.R.id.message));
        }
        // An email address passes as a contact, and the form goes on to open the history screen.
        form.commit("a@b.cn", "好");
        TestSupport.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);

        ReportActivity report = TestSupport.start(ReportActivity.class);
        TextView comment = report.findViewById(R.id.comment_edit);
        TextView contact = report.findViewById(R.id.contact_edit);
        String[][] reports = {{"", "13812345678", "举报问题描述不能为空"}, {"内容不实", "", "联系方式不能为空"},
                {"内容不实", "abc", "请输入正确的联系方式"}};
        for (String[] c : reports) {
            comment.setText(c[0]);
            contact.setText(c[1]);
            report.findViewById(R.id.textSubmit).performClick();
            // Report errors appear in a prompt dialog prefixed with "✕ ", not as toasts.
            assertEquals("✕ " + c[2], promptText());
            // Three seconds of main-looper time pass before the next case, so each case reads its
            // own prompt.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        // The last case left the four-character comment, hence 4 of 200.
        assertEquals("4/200字", text(report, R.id.leftNum));
        // A phrase committed at once past the limit is cut to 200 characters.
        EditText edit = (EditText) comment;
        edit.setText("画".repeat(198));
        edit.setSelection(198);
        // 198 characters plus a 5-character insert would make 203, so the text is cut back to the
        // 200 limit.
        edit.getText().insert(edit.getSelectionStart(), "一二三四五");
        assertEquals(200, comment.length());
        assertEquals("200/200字", text(report, R.id.leftNum));
        // A long paste in the middle keeps the text around it and as much of the paste as fits.
        edit.setText("甲".repeat(100) + "乙".repeat(50));
        edit.setSelection(100);
        // 150 characters leave room for 50, so only 50 of the 3000 pasted characters stay, and
        // both the text before and after the cursor is kept.
        edit.getText().insert(edit.getSelectionStart(), "丙".repeat(3000));
        assertEquals("甲".repeat(100) + "丙".repeat(50) + "乙".repeat(50), comment.getText().toString());
        contact.setText("a@b.cn");
        report.findViewById(R.id.textSubmit).performClick();
        // The success prompt is prefixed with "✓ ", and the comment field is emptied afterwards.
        TestSupport.waitFor(() -> ("✓ 举报成功").equals(promptText()));
        assertEquals("", comment.getText().toString());
    }

    /** The text of the latest prompt (PromptDialog stand-in): its only non-empty TextView. */
    private static String promptText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog is showing, so a dismissed prompt is not read as current.
        if (d == null || !d.isShowing()) {
            return null;
        }
        // Relies on the prompt's layout: the first child of the content view is a container whose
        // second child is the message TextView.
        ViewGroup box = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) box.getChildAt(1)).getText().toString();
    }

    @Test
    public void webPagesLoadByUrlConfigKeyOrTypeAndDeclareCloses() {
        WebViewActivity byKey = TestSupport.start(WebViewActivity.class,
                new Intent().putExtra("configKey", "app.personal.info").putExtra("title", "个人信息清单"));
        assertEquals("个人信息清单", text(byKey, R.id.web_view_title));
        WebView view = byKey.findViewById(R.id.web_common_view);
        TestSupport.waitFor(() -> shadowOf(view).getLastLoadedUrl() != null);
        // A config key is resolved through the server's config, so the loaded url is the test
        // server's file path.
        assertEquals(TestSupport.server() + "/files/personal-info.html", shadowOf(view).getLastLoadedUrl());

        // Each case is extra name, expected url and type. A plain url loads as given, and with
        // type "1" the configKey value itself is loaded as the url.
        String[][] cases = {{"url", "https://example.org/a.html", null}, {"configKey", "https://example.org/b.html", "1"}};
        for (String[] c : cases) {
            WebViewActivity page = TestSupport.start(WebViewActivity.class, new Intent().putExtra(c[0], c[1]).putExtra("type", c[2]));
            assertEquals(c[1], shadowOf((WebView) page.findViewById(R.id.web_common_view)).getLastLoadedUrl());
        }

        // An answer that is no JSON, such as an error page, loads nothing.
        TestSupport.answer(Map.of("/config", "<html><body>502 Bad Gateway</body></html>"));
        WebViewActivity broken = TestSupport.start(WebViewActivity.class, new Intent().putExtra("configKey", "app.sdk.table"));
        TestSupport.settle(500);
        assertNull(shadowOf((WebView) broken.findViewById(R.id.web_common_view)).getLastLoadedUrl());

        DeclareActivity declare = TestSupport.start(DeclareActivity.class);
        // The declaration screen's back icon finishes the activity.
        declare.findViewById(R.id.iv_back).performClick();
        assertTrue(declare.isFinishing());
    }
}
