/*
 * Drives the drawing screens under Robolectric against the server address TestSupport.server()
 * gives. YJDrawActivity gathers options and an image and passes a signed params JSON to
 * LoadingActivity, which polls until it opens SuccessActivity or closes with a toast. DrawActivity
 * checks the card quota and opens DrawResultActivity, which fetches and shows the images. Each
 * test signs in through LoginBaseActivity or TestSupport.signIn and reads started intents, toasts
 * and dialogs off the shadows. Some steps point the sumiao.server property at another StubServer
 * to force failures, then set it back so later steps reach the usual server.
 */
package com.ralvotia.sumiao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvotia.sumiao.comm.constants.ConfigKey;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.main.activity.DrawActivity;
import com.ralvotia.sumiao.main.activity.DrawResultActivity;
import com.ralvotia.sumiao.main.activity.LoadingActivity;
import com.ralvotia.sumiao.main.activity.SuccessActivity;
import com.ralvotia.sumiao.main.activity.YJDrawActivity;
import com.ralvotia.sumiao.main.yijian.adapter.ExampleAdapter;
import com.ralvotia.sumiao.member.view.MemberActivity;
import com.ralvotia.sumiao.server.StubServer;
import com.zsxf.framework.ui.LoginBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class DrawTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from the state TestSupport.reset sets up
        // rather than what the previous test left behind.
        TestSupport.reset();
    }

    /** Sign in, choose options and an image, start; the loading screen paints and opens the result. */
    @Test
    public void yjDrawSendsChosenOptionsAndShowsThePainting() throws Exception {
        YJDrawActivity yj = TestSupport.start(YJDrawActivity.class);
        // With nobody signed in, this first tap on start does not draw but launches sign-in;
        // signIn below consumes that launch and feeds the login result back.
        yj.findViewById(R.id.btn_start).performClick();
        signIn(yj, "painter");
        assertTrue(ResponseUtils.isLogin());

        RecyclerView templates = yj.findViewById(R.id.example_list);
        // The text of template row 1 is read before tapping it, so the expected prompt at the end
        // is built from the same item the tap selects.
        String template = ((ExampleAdapter) templates.getAdapter()).getItem(1).getText();
        tapItem(templates, 1);
        // Style, art and size rows chosen here are what the later style, prompt suffix and ratio
        // "2" assertions check.
        tapItem(yj.findViewById(R.id.style_two), 1);
        tapItem(yj.findViewById(R.id.art_list), 1);
        tapItem(yj.findViewById(R.id.size_list), 2);
        ((SeekBar) yj.findViewById(R.id.ydl_progress)).setProgress(9);
        ((SeekBar) yj.findViewById(R.id.image_progress)).setProgress(80);
        // These three toggles are what the "true", "true" and "1" option values asserted below
        // depend on.
        yj.findViewById(R.id.btn_mbqh).performClick();
        yj.findViewById(R.id.btn_scqh).performClick();
        yj.findViewById(R.id.btn_bsjc).performClick();
        // pictureselector ignores a tap within 600 ms of the device's boot (its double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapping the upload area must launch the picker activity; the launch is only recorded, so
        // the test answers it itself.
        yj.findViewById(R.id.upload_container).performClick();
        Intent picker = TestSupport.nextStarted(yj);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        // The pick and the crop carry different bytes after the PNG signature, so the later
        // download shows which of the two was uploaded.
        File png = File.createTempFile("pick", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = LocalMedia.generateLocalMedia(png.getPath(), "image/png");
        media.setWidth(1);
        media.setHeight(1);
        File crop = File.createTempFile("crop", ".png");
        Files.write(crop.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5});
        // Marking the media as cut and giving it a cut path is what makes the crop the candidate
        // for upload.
        media.setCut(true);
        media.setCutPath(crop.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // Hands the picked list back in the form PictureSelector packs it; the success container
        // turning visible shows the activity accepted the image.
        shadowOf(yj).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        assertEquals(View.VISIBLE, yj.findViewById(R.id.success_container).getVisibility());

        // Now signed in and with an image, start goes through a server round trip, so the launch
        // is waited for rather than read at once.
        yj.findViewById(R.id.btn_start).performClick();
        TestSupport.waitFor(() -> shadowOf(yj).peekNextStartedActivity() != null);
        Intent loading = TestSupport.nextStarted(yj);
        assertEquals(LoadingActivity.class.getName(), loading.getComponent().getClassName());
        // All options travel as one JSON string extra named params, which is parsed back to check
        // each field.
        JsonObject params = JsonParser.parseString(loading.getStringExtra("params")).getAsJsonObject();
        assertEquals(template + "：by梵高", params.get("prompt").getAsString());
        assertEquals("油画", params.get("style").getAsString());
        // Ratio "2" follows size row 2; guidence_scale is sent as "9.0" from the seek bar at 9,
        // while init_strength stays the plain "80".
        assertEquals("2", params.get("ratio").getAsString());
        assertEquals("9.0", params.get("guidence_scale").getAsString());
        assertEquals("80", params.get("init_strength").getAsString());
        assertEquals("true", params.get("enable_face_enhance").getAsString());
        assertEquals("true", params.get("is_last_layer_skip").getAsString());
        assertEquals("1", params.get("steps_mode").getAsString());
        // The crop, not the picked original, is uploaded.
        Request upload = new Request.Builder().url(params.get("init_image").getAsString()).build();
        // Downloading init_image and comparing bytes proves the stored file equals the crop byte
        // for byte.
        try (Response got = new OkHttpClient().newCall(upload).execute()) {
            assertArrayEquals(Files.readAllBytes(crop.toPath()), got.body().bytes());
        }

        // Robolectric only records launches, so LoadingActivity is started by hand with the
        // captured intent.
        LoadingActivity wait = TestSupport.start(LoadingActivity.class, loading);
        TestSupport.waitFor(() -> shadowOf(wait).peekNextStartedActivity() != null);
        Intent success = TestSupport.nextStarted(wait);
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        // The painting path must lie under the server's /files/ area, and the loading screen must
        // have finished itself.
        assertTrue(success.getStringExtra("imagePath").startsWith(TestSupport.server() + "/files/"));
        assertTrue(wait.isFinishing());
    }

    /** SuccessActivity shows the painting, saves it to the album and shares it. */
    @Test
    public void successSavesAndSharesThePainting() {
        // Granting the activity's permissions up front keeps the save from stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SuccessActivity.permissions);
        Intent intent = new Intent().putExtra("imagePath", TestSupport.server() + "/files/avatar.png");
        SuccessActivity success = TestSupport.start(SuccessActivity.class, intent);
        // The image arrives from the server URL asynchronously, so the test waits for a drawable
        // before saving.
        TestSupport.waitFor(() -> ((ImageView) success.findViewById(R.id.img)).getDrawable() != null);
        success.findViewById(R.id.btn_down).performClick();
        TestSupport.waitFor(() -> ShadowToast.showedCustomToast("成功保存相册", android.R.id.message));
        // Exactly one album entry must exist and its file must be non-empty, proving the save
        // wrote real bytes.
        try (Cursor album = success.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            assertEquals(1, album.getCount());
            album.moveToFirst();
            assertTrue(new File(album.getString(0)).length() > 0);
        }
        // Sharing must start a chooser wrapping an image send intent that carries a stream extra.
        success.findViewById(R.id.btn_share).performClick();
        TestSupport.waitFor(() -> shadowOf(success).peekNextStartedActivity() != null);
        Intent chooser = TestSupport.nextStarted(success);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Running ("2") and done ("0") are taken by the job test; failed ("1") and a refused task close with a toast; a failed poll is tried again. */
    @Test
    public void loadingClosesOnFailureOrRefusalAndPollsAgain() {
        // TestSupport.signIn signs in without the login screen and returns the token used later to
        // spend the cards.
        String token = TestSupport.signIn("poller");
        Intent intent = new Intent().putExtra("params", "{\"prompt\":\"猫\",\"ratio\":\"2\"}");
        // Each start gets its own copy of the intent, so the three loading screens never share one
        // object.
        LoadingActivity lost = TestSupport.start(LoadingActivity.class, new Intent(intent));
        StubServer other = StubServer.start(0);
        // The finally puts the server property back even if the wait fails, so later steps do not
        // talk to the empty server.
        try {
            System.setProperty("sumiao.server", other.baseUrl()); // the task is unknown there
            TestSupport.waitFor(lost::isFinishing);
        } finally {
            other.stop();
            System.setProperty("sumiao.server", TestSupport.server());
        }
        assertTrue(ShadowToast.showedCustomToast("图片创作失败", android.R.id.message));
        // A failed task must not open the result screen.
        assertNull(TestSupport.nextStarted(lost));

        LoadingActivity waiting = TestSupport.start(LoadingActivity.class, new Intent(intent));
        // The toast count before the failure lets the wait below notice any new toast, whatever
        // its text.
        int toasts = ShadowToast.shownToastCount();
        // Starting and stopping a server yields an address nothing answers, so the next poll fails
        // outright.
        StubServer down = StubServer.start(0);
        down.stop();
        System.setProperty("sumiao.server", down.baseUrl()); // a poll fails on the way
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // Restoring the server lets the following poll succeed, proving the screen kept polling
        // after the failure.
        System.setProperty("sumiao.server", TestSupport.server());
        TestSupport.waitFor(() -> shadowOf(waiting).peekNextStartedActivity() != null);
        assertEquals(SuccessActivity.class.getName(), TestSupport.nextStarted(waiting).getComponent().getClassName());

        // With no cards left the server refuses the task, and the screen must close with the
        // timeout toast and open nothing.
        useUp(token);
        LoadingActivity refused = TestSupport.start(LoadingActivity.class, new Intent(intent));
        TestSupport.waitFor(() -> ShadowToast.showedCustomToast("制作超时，请重试...", android.R.id.message));
        assertTrue(refused.isFinishing());
        assertNull(TestSupport.nextStarted(refused));
    }

    /** An empty prompt or one over 500 characters is refused; 500 go out, signed over the sorted params. */
    @Test
    public void yjDrawRefusesBadPromptsAndSignsTheSortedParams() throws Exception {
        TestSupport.signIn("prompt");
        YJDrawActivity yj = TestSupport.start(YJDrawActivity.class);
        EditText content = yj.findViewById(R.id.content);
        // An empty prompt and one of 501 characters each give their own toast and start nothing;
        // exactly 500 is the largest accepted length.
        content.setText("");
        yj.findViewById(R.id.btn_start).performClick();
        TestSupport.idle();
        assertTrue(ShadowToast.showedCustomToast("请输入关键词", android.R.id.message));
        content.setText("画".repeat(501));
        yj.findViewById(R.id.btn_start).performClick();
        TestSupport.idle();
        assertTrue(ShadowToast.showedCustomToast("描述最大限制为500", android.R.id.message));
        assertNull(TestSupport.nextStarted(yj));

        content.setText("画".repeat(500));
        yj.findViewById(R.id.btn_start).performClick();
        TestSupport.waitFor(() -> shadowOf(yj).peekNextStartedActivity() != null);
        Intent loading = TestSupport.nextStarted(yj);
        JsonObject params = JsonParser.parseString(loading.getStringExtra("params")).getAsJsonObject();
        assertEquals("画".repeat(500), params.get("prompt").getAsString());
        // The secret takes part in the sign but is never sent among the params.
        assertNull(params.get("apisecret"));
        // Rebuilds the sign: params plus apisecret, empty values dropped, keys sorted, joined as
        // k=v with &; for a=1, b empty, c=3 the text is "a=1&c=3".
        SortedMap<String, String> signed = new TreeMap<>();
        params.entrySet().forEach(e -> signed.put(e.getKey(), e.getValue().getAsString()));
        signed.put("apisecret", ConfigKey.apisecret);
        // Empty values are removed before joining, so a blank field changes nothing in the signed
        // text.
        signed.values().removeIf(String::isEmpty);
        StringBuilder text = new StringBuilder();
        signed.forEach((k, v) -> text.append(text.length() == 0 ? "" : "&").append(k).append('=').append(v));
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, …) reads the digest as positive and %032x keeps leading zeros, giving the
        // 32 lowercase hex digits compared with the sign extra.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), loading.getStringExtra("sign"));
    }

    /** Cards left start the task (above); none left, or a failed quota request, open the shop; so does "fast" for non-VIP. */
    @Test
    public void yjDrawQuotaOpensTheShopWhenUsedUpOrUnknown() {
        String token = TestSupport.signIn("quota");
        YJDrawActivity yj = TestSupport.start(YJDrawActivity.class);
        // The card count comes from the server, so the test waits until the label reads 5.
        TestSupport.waitFor(() -> "5".equals(((TextView) yj.findViewById(R.id.card_num)).getText().toString()));
        // For a user who is not VIP, the fast option opens the member shop on its VIP page instead
        // of drawing.
        yj.findViewById(R.id.btn_fast).performClick();
        Intent shop = TestSupport.nextStarted(yj);
        assertEquals(MemberActivity.class.getName(), shop.getComponent().getClassName());
        assertTrue(shop.getBooleanExtra("vip_page", false));

        useUp(token);
        // With the cards spent, start must open the shop; the quota request goes to the server
        // first, hence the wait.
        yj.findViewById(R.id.btn_start).performClick();
        TestSupport.waitFor(() -> shadowOf(yj).peekNextStartedActivity() != null);
        assertEquals(MemberActivity.class.getName(), TestSupport.nextStarted(yj).getComponent().getClassName());

        // A server that answers nothing makes the quota request fail, which must also lead to the
        // shop.
        StubServer down = StubServer.start(0);
        down.stop();
        System.setProperty("sumiao.server", down.baseUrl());
        yj.findViewById(R.id.btn_start).performClick();
        TestSupport.waitFor(() -> shadowOf(yj).peekNextStartedActivity() != null);
        assertEquals(MemberActivity.class.getName(), TestSupport.nextStarted(yj).getComponent().getClassName());
    }

    /** With the pay flag on and cards left the result screen paints, shows the grid and reports one use. */
    @Test
    public void textToImageShowsTheImagesAndReportsOneUse() {
        String token = TestSupport.signIn("drawer");
        // "0" turns DrawActivity's quota check on; the next test's "1" turns it off.
        SPUtils.getInstance().put("app.pay.switch", "0");
        DrawActivity draw = TestSupport.start(DrawActivity.class);
        ((EditText) draw.findViewById(R.id.content)).setText("山水");
        // Style row 2 and size row 2 are what the style and "1536*1024" extras below check.
        tapItem(draw.findViewById(R.id.style_list), 2);
        draw.findViewById(R.id.select_two).performClick();
        tapItem(draw.findViewById(R.id.dip_list), 2);
        draw.findViewById(R.id.btn_start).performClick();
        TestSupport.waitFor(() -> shadowOf(draw).peekNextStartedActivity() != null);
        Intent next = TestSupport.nextStarted(draw);
        assertEquals(DrawResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("写实风格", next.getStringExtra("style"));
        assertEquals("1536*1024", next.getStringExtra("dip"));

        DrawResultActivity result = TestSupport.start(DrawResultActivity.class, next);
        RecyclerView grid = result.findViewById(R.id.result_list);
        // The result screen loads its images from the server, so the grid is waited on until it
        // holds two items.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // Tapping an image opens the full view, whose picture also loads asynchronously.
        tapItem(grid, 1);
        assertEquals(View.VISIBLE, result.findViewById(R.id.show_container).getVisibility());
        TestSupport.waitFor(() -> ((ImageView) result.findViewById(R.id.show_img)).getDrawable() != null);
        // The use is reported to the server after the images show, so the quota is polled until
        // useNum reaches 1.
        TestSupport.waitFor(() -> TestSupport.quota(token).get("useNum").getAsInt() == 1);
    }

    /** Pay flag off: content is checked, then the result screen opens with the defaults and no use to report. */
    @Test
    public void textToImageWithoutPayFlagGoesStraightToTheResult() {
        SPUtils.getInstance().put("app.pay.switch", "1");
        DrawActivity draw = TestSupport.start(DrawActivity.class);
        draw.findViewById(R.id.btn_start).performClick();
        TestSupport.idle();
        assertTrue(ShadowToast.showedCustomToast("请输入创作内容", android.R.id.message));
        assertNull(TestSupport.nextStarted(draw));
        ((EditText) draw.findViewById(R.id.content)).setText("山水");
        draw.findViewById(R.id.btn_start).performClick();
        // No wait: with the flag off, start opens the result screen at once, with no quota request
        // between.
        Intent next = TestSupport.nextStarted(draw);
        assertEquals(DrawResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("古风", next.getStringExtra("style"));
        assertEquals("1024*1024", next.getStringExtra("dip"));
        // No funId extra is sent in this branch, so the default -1 comes back.
        assertEquals(-1, next.getLongExtra("funId", -1));
    }

    /** Pay flag on: signed out opens sign-in; used up opens the buy dialog, whose payment stays unpaid. */
    @Test
    public void textToImageQuotaBranches() throws Exception {
        SPUtils.getInstance().put("app.pay.switch", "0");
        DrawActivity draw = TestSupport.start(DrawActivity.class);
        ((EditText) draw.findViewById(R.id.content)).setText("山水");
        // Not signed in, start launches sign-in, which signIn completes.
        draw.findViewById(R.id.btn_start).performClick();
        signIn(draw, "buyer");

        useUp(ResponseUtils.getUserToken());
        // The product list lives in a private field; it is read by reflection so the tap below
        // waits until the products have loaded.
        Field products = DrawActivity.class.getDeclaredField("rechageBeanList");
        products.setAccessible(true);
        TestSupport.waitFor(() -> get(products, draw) != null);
        draw.findViewById(R.id.btn_start).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog buy = ShadowDialog.getLatestDialog();
        RecyclerView list = buy.findViewById(R.id.single_list);
        // The buy dialog lists three products; row 1 is chosen and one payment method selected
        // before activating.
        assertEquals(3, list.getAdapter().getItemCount());
        tapItem(list, 1);
        buy.findViewById(R.id.linBoxZfb).performClick();
        buy.findViewById(R.id.linActivateNow).performClick();
        // The payment outcome shows in an AlertDialog whose message must be the failure text.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("支付失败", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        JsonObject quota = TestSupport.quota(ResponseUtils.getUserToken());
        // After the failed payment useNum still equals maxNum, so no cards were added and no
        // result screen opens.
        assertEquals(quota.get("maxNum").getAsInt(), quota.get("useNum").getAsInt());
        assertNull(TestSupport.nextStarted(draw));
    }

    /** A refused or empty answer to the token, txt2img or getImg step takes the loading prompt down. */
    @Test
    public void drawResultEndsItsPromptOnARefusedAnswer() {
        String api = "/moduleApi/portal/api/";
        String step = api + "rest/1.0/ernievilg/v1/";
        String token = "{\"code\":0,\"msg\":\"success\",\"data\":\"t1\"}";
        String task = "{\"code\":0,\"msg\":\"success\",\"data\":{\"taskId\":7}}";
        // Each row holds the answers for token, txt2img and getImg; a null marks a step the row
        // never reaches. The rows cover a refused token, a refused or empty txt2img and a refused
        // or empty getImg.
        String[][] answers = {{"{\"code\":1,\"msg\":\"client_id is empty\"}", null, null},
                {token, "{\"code\":1,\"msg\":\"text is empty\"}", null},
                {token, "{\"code\":0,\"msg\":\"success\"}", null},
                {token, task, "{\"code\":4,\"msg\":\"invalid access_token\"}"},
                {token, task, "{\"code\":0,\"msg\":\"success\"}"}};
        for (String[] a : answers) {
            Map<String, String> bodies = new HashMap<>();
            bodies.put(api + "oauth/token", a[0]);
            bodies.put(step + "txt2img", a[1]);
            bodies.put(step + "getImg", a[2]);
            // Steps a row does not reach are left out, so only the given paths get canned bodies.
            bodies.values().removeIf(Objects::isNull);
            TestSupport.answer(bodies);
            Intent intent = new Intent().putExtra("dip", "1024*1024").putExtra("style", "古风").putExtra("content", "山水");
            DrawResultActivity result = TestSupport.start(DrawResultActivity.class, intent);
            // Right after start the latest dialog is the loading prompt, which every row must take
            // down while the grid stays empty.
            Dialog prompt = ShadowDialog.getLatestDialog();
            TestSupport.waitFor(() -> !prompt.isShowing());
            assertEquals(0, ((RecyclerView) result.findViewById(R.id.result_list)).getAdapter().getItemCount());
        }
    }

    /** Square and portrait sizes show two columns, landscape one. */
    @Test
    public void drawResultColumnsFollowTheSize() {
        String[] dips = {"1024*1024", "1024*1536", "1536*1024"};
        // Square 1024*1024 and portrait 1024*1536 give two columns; landscape 1536*1024 gives one.
        int[] columns = {2, 2, 1};
        for (int i = 0; i < dips.length; i++) {
            Intent intent = new Intent().putExtra("dip", dips[i]).putExtra("style", "古风").putExtra("content", "山水");
            RecyclerView grid = TestSupport.start(DrawResultActivity.class, intent).findViewById(R.id.result_list);
            assertEquals(columns[i], ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        }
    }

    /**
     * Turns the checked reflection exception into an AssertionError, so the read can sit inside a
     * waitFor lambda.
     */
    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** Spends the cards left: the test's own editUseNum call. */
    private static void useUp(String token) {
        JsonObject f = TestSupport.quota(token);
        // Cards left are maxNum minus useNum, e.g. 5 − 0 = 5, and that count is sent as useNum;
        // the answer's code must be "0".
        int left = f.get("maxNum").getAsInt() - f.get("useNum").getAsInt();
        assertEquals("0", TestSupport.post("/function/editUseNum", "funcId", f.get("id").getAsString(),
                "useNum", String.valueOf(left), "token", token).get("code").getAsString());
    }

    /**
     * Completes a sign-in the activity started for result with request code 2457: runs
     * LoginBaseActivity by hand, fills the name found by tag, taps login, waits for it to finish
     * and returns its result code and intent to the caller.
     */
    private static void signIn(Activity activity, String name) {
        Intent request = TestSupport.nextStarted(activity);
        assertEquals(2457, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(LoginBaseActivity.class.getName(), request.getComponent().getClassName());
        LoginBaseActivity login = TestSupport.start(LoginBaseActivity.class, request);
        View root = login.getWindow().getDecorView();
        ((EditText) root.findViewWithTag(LoginBaseActivity.TAG_USER_NAME)).setText(name);
        root.findViewWithTag(LoginBaseActivity.TAG_LOGIN).performClick();
        TestSupport.waitFor(login::isFinishing);
        shadowOf(activity).receiveResult(request, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }

    /**
     * Idling after the click lets the item's handlers and any posted work run before the next
     * assertion.
     */
    private static void tapItem(RecyclerView list, int position) {
        TestSupport.row(list, position).performClick();
        TestSupport.idle();
    }
}
