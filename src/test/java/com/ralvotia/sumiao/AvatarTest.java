/*
 * Drives the avatar screens under Robolectric against the test server at TestSupport.server(). A
 * style is picked, a photo goes through the pictureselector crop callback, a job is created, the
 * loading screen follows it, and the result screen shows and saves the images. Tests that involve
 * cards sign in a fresh user and read the balance back from the server with cardsLeft. The picker
 * screen itself never runs: pickPhoto and the crop test call the result listener the app
 * registered in SelectorProviders, so a picker must be opened first, and allowPick must run before
 * every open.
 */
package com.ralvotia.sumiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ralvotia.sumiao.comm.utils.BaseUtil;
import com.ralvotia.sumiao.main.activity.AvatarAdvanceActivity;
import com.ralvotia.sumiao.main.activity.AvatarCreationActivity;
import com.ralvotia.sumiao.main.activity.AvatarDetailActivity;
import com.ralvotia.sumiao.main.activity.AvatarLoadingActivity;
import com.ralvotia.sumiao.main.activity.AvatarResultActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Follows one ordinary job from the style list through detail, loading and result, checking
     * the card spent on the way.
     */
    @Test
    public void styleOpensDetailWhosePickedPhotoBecomesAJobAndItsResult() throws Exception {
        String token = TestSupport.signIn("avatar");
        AvatarCreationActivity styles = TestSupport.start(AvatarCreationActivity.class);
        RecyclerView list = styles.findViewById(R.id.rv_avatar_examples);
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt(1)
        // would return null.
        layout(list);
        // Child 1 is the second style; its intent carries id 2 and that style's bundled asset
        // image.
        list.getChildAt(1).performClick();
        Intent toDetail = TestSupport.nextStarted(styles);
        assertEquals(AvatarDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("2", toDetail.getStringExtra("id"));
        assertEquals("file:///android_asset/avatar/style2.png", toDetail.getStringExtra("logo"));

        // Storage permissions are granted before the detail is created, so the pick below runs
        // with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AvatarDetailActivity detail = TestSupport.start(AvatarDetailActivity.class, toDetail);
        TextView cards = detail.findViewById(R.id.card_num);
        // The card label is filled from the server after start; a fresh user shows 5 here.
        TestSupport.waitFor(() -> "画卡：5".contentEquals(cards.getText()));
        pickPhoto(detail, detail.findViewById(R.id.normal_btn), 600, 800);

        // Picking the photo alone starts the job, with no save button pressed; it spends one card,
        // leaving 4.
        Intent toLoading = waitStarted(detail);
        assertEquals(AvatarLoadingActivity.class.getName(), toLoading.getComponent().getClassName());
        assertEquals(1, toLoading.getIntExtra("size", 0));
        assertEquals(4, cardsLeft(token));

        AvatarLoadingActivity loading = TestSupport.start(AvatarLoadingActivity.class, toLoading);
        Intent toResult = waitStarted(loading);
        assertEquals(AvatarResultActivity.class.getName(), toResult.getComponent().getClassName());
        String data = toResult.getStringExtra("data");
        assertTrue(data.contains("ImagePath"));
        // The result JSON handed to the result screen is also stored in SPUtils under the job's
        // uuid, and the loading screen finishes itself.
        assertEquals(data, SPUtils.getInstance().getString(toLoading.getStringExtra("uuid")));
        assertTrue(loading.isFinishing());

        AvatarResultActivity result = TestSupport.start(AvatarResultActivity.class, toResult);
        // A one-image job shows the single-image layout.
        assertEquals(View.VISIBLE, result.findViewById(R.id.lv_one).getVisibility());
    }

    /** BaseUtil.selectImgUseCrop names the ratio by the cropped size, within 0.05, and hands on the path. */
    @Test
    public void cropRatioIsReadFromTheCropSize() {
        List<String> seen = new ArrayList<>();
        AvatarCreationActivity host = TestSupport.start(AvatarCreationActivity.class);
        allowPick();
        BaseUtil.selectImgUseCrop(host, new BaseUtil.ImageListener() {
            @Override
            public void ratio(String res) {
                seen.add("ratio " + res);
            }

            @Override
            public void result(String res) {
                seen.add("path " + res);
            }

            @Override
            public void cancel() {
                seen.add("cancel");
            }
        });
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                TestSupport.nextStarted(host).getComponent().getClassName());
        // This is the listener the app registered when it opened the picker; calling it directly
        // answers as the picker would.
        var picker = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        // Worked ratios: 700x700 is 1.0, named 768:768; 600x790 is about 0.76, within 0.05 of
        // 0.75, so 768:1024; 1024x768 is about 1.33, so 1024:768; 1000x500 is 2.0, which matches
        // none, so only its path is passed on.
        picker.onResult(cropped("/a.jpg", 700, 700));
        picker.onResult(cropped("/b.jpg", 600, 790));
        picker.onResult(cropped("/c.jpg", 1024, 768));
        picker.onResult(cropped("/d.jpg", 1000, 500));
        // An empty result list reaches neither ratio nor result, and onCancel maps to cancel().
        picker.onResult(new ArrayList<>());
        picker.onCancel();
        assertEquals(List.of("ratio 768:768", "path /a.jpg", "ratio 768:1024", "path /b.jpg",
                "ratio 1024:768", "path /c.jpg", "path /d.jpg", "cancel"), seen);
    }

    /** Two cards a picture: 4 cards make two pictures but not three; the picked file is uploaded again on a resubmit. */
    @Test
    public void advanceRefusesShortCardsAndMissingPhotoThenCreates() throws Exception {
        String token = TestSupport.signIn("advance");
        // Marks one card used, so the user starts this test holding 4 cards, 5 minus 1.
        TestSupport.post("/function/editUseNum", "token", token, "funcId", TestSupport.quota(token).get("id").getAsString(),
                "useNum", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AvatarAdvanceActivity advance = TestSupport.start(AvatarAdvanceActivity.class,
                new Intent().putExtra("id", "3"));
        TextView cards = advance.findViewById(R.id.card_num);
        TextView cost = advance.findViewById(R.id.tv_use_num);
        TestSupport.waitFor(() -> "画卡：4".contentEquals(cards.getText()));

        // Three pictures at two cards each cost 6, more than the 4 held, so saving is refused with
        // the shortage dialog before any photo check.
        slide(advance.findViewById(R.id.seekBar_num), 3);
        assertEquals("-6", cost.getText().toString());
        advance.findViewById(R.id.btn_save).performClick();
        TestSupport.idle();
        assertEquals("画卡不足够,本次需要6张画卡", dialogText());
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);

        // Two pictures cost exactly 4, which passes the card check, so the next refusal is for the
        // missing photo.
        slide(advance.findViewById(R.id.seekBar_num), 2);
        assertEquals("-4", cost.getText().toString());
        advance.findViewById(R.id.btn_save).performClick();
        TestSupport.idle();
        assertEquals("请选择图片", dialogText());
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);

        View delete = advance.findViewById(R.id.iv_delete_photo);
        // The delete icon appears only once a photo is picked; deleting asks for confirmation and
        // clears the photo, so saving is refused again.
        pickPhoto(advance, advance.findViewById(R.id.iv_add_photo), 768, 1024);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        TestSupport.idle();
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.GONE, delete.getVisibility());
        advance.findViewById(R.id.btn_save).performClick();
        TestSupport.idle();
        assertEquals("请选择图片", dialogText());
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);

        pickPhoto(advance, advance.findViewById(R.id.iv_add_photo), 768, 1024);
        // One picture costs 2 cards: this job leaves 2, and the second save below brings the
        // balance to 0.
        slide(advance.findViewById(R.id.seekBar_num), 1);
        advance.findViewById(R.id.btn_save).performClick();
        Intent toLoading = waitStarted(advance);
        assertEquals(AvatarLoadingActivity.class.getName(), toLoading.getComponent().getClassName());
        assertEquals(1, toLoading.getIntExtra("size", 0));
        assertEquals(2, cardsLeft(token));
        // No new pick happens here; the photo chosen before is sent again.
        advance.findViewById(R.id.btn_save).performClick();
        assertEquals(AvatarLoadingActivity.class.getName(), waitStarted(advance).getComponent().getClassName());
        assertEquals(0, cardsLeft(token));
    }

    /** The detail has no card check of its own: the server refuses a job past the cards, and its message is toasted. */
    @Test
    public void detailToastsTheRefusalWhenCardsAreUsedUp() throws Exception {
        String token = TestSupport.signIn("spent");
        JsonObject fun = TestSupport.quota(token);
        // A useNum of 5 spends every card, so the label reads 0.
        TestSupport.post("/function/editUseNum", "token", token, "funcId", fun.get("id").getAsString(), "useNum", "5");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AvatarDetailActivity detail = TestSupport.start(AvatarDetailActivity.class,
                new Intent().putExtra("id", "1").putExtra("logo", TestSupport.server() + "/files/avatar.png"));
        TextView cards = detail.findViewById(R.id.card_num);
        TestSupport.waitFor(() -> "画卡：0".contentEquals(cards.getText()));
        pickPhoto(detail, detail.findViewById(R.id.normal_btn), 768, 768);
        TestSupport.waitFor(() -> ShadowToast.showedCustomToast("画卡不足", android.R.id.message));
        // The refused job opens no loading screen.
        assertNull(TestSupport.nextStarted(detail));
    }

    /**
     * Checks both ways out of the loading screen: an error answer shows the server's message in a
     * dialog whose button closes the screen, and leaving early means later answers open nothing.
     */
    @Test
    public void loadingShowsTheServersMessageAndClosesOnAnyOtherCode() {
        AvatarLoadingActivity loading = TestSupport.start(AvatarLoadingActivity.class,
                new Intent().putExtra("uuid", "no-such-job").putExtra("size", 2));
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("任务不存在", dialogText());
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(loading.isFinishing());
        assertNull(TestSupport.nextStarted(loading));

        // Back while the job runs: its later answers open nothing.
        String uuid = TestSupport.post("/aiart/create", "init_image", TestSupport.server() + "/files/avatar.png")
                .get("data").getAsString();
        AvatarLoadingActivity left = TestSupport.start(AvatarLoadingActivity.class, new Intent().putExtra("uuid", uuid));
        // The dialog count is taken before back is pressed, so any dialog shown afterwards would
        // raise it.
        int dialogs = ShadowDialog.getShownDialogs().size();
        left.findViewById(R.id.iv_back).performClick();
        // Waits eight seconds of the uptime clock so that answers for the job arrive after back;
        // neither a result screen nor a new dialog may follow.
        long until = SystemClock.uptimeMillis() + 8000;
        TestSupport.waitFor(() -> SystemClock.uptimeMillis() > until);
        assertNull(TestSupport.nextStarted(left));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    /**
     * The layout depends on size: 1 uses the single view, more uses a two-column grid holding
     * every image, and saving writes one insert per image.
     */
    @Test
    public void resultShowsOneImageOrATwoColumnGridAndSavesEveryImage() {
        String img = TestSupport.server() + "/files/avatar.png";
        String one = "{\"data\":[{\"Uuid\":\"u-1\",\"ImagePath\":\"" + img + "\"}]}";
        AvatarResultActivity single = TestSupport.start(AvatarResultActivity.class,
                new Intent().putExtra("size", 1).putExtra("data", one));
        assertEquals(View.VISIBLE, single.findViewById(R.id.lv_one).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.lv_three).getVisibility());

        String three = "{\"data\":[{\"ImagePath\":\"" + img + "\"},{\"ImagePath\":\"" + img + "\"},{\"ImagePath\":\""
                + img + "\"}]}";
        AvatarResultActivity grid = TestSupport.start(AvatarResultActivity.class,
                new Intent().putExtra("size", 3).putExtra("data", three));
        assertEquals(View.GONE, grid.findViewById(R.id.lv_one).getVisibility());
        assertEquals(View.VISIBLE, grid.findViewById(R.id.lv_three).getVisibility());
        RecyclerView rv = grid.findViewById(R.id.rv_list);
        // Laid out so the grid creates its three item views.
        layout(rv);
        assertEquals(3, rv.getChildCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());

        // Saving needs the permissions the activity itself declares.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AvatarResultActivity.permissions);
        grid.findViewById(R.id.btn_down).performClick();
        TestSupport.waitFor(() -> ShadowToast.showedCustomToast("图片保存成功", android.R.id.message));
        // Three images give three inserts through the content resolver.
        assertEquals(3, shadowOf(grid.getContentResolver()).getInsertStatements().size());
    }

    // ---- helpers ----

    private static int cardsLeft(String token) {
        // Read live from the server quota as maxNum minus useNum; for example, 5 and 1 give 4.
        JsonObject fun = TestSupport.quota(token);
        return fun.get("maxNum").getAsInt() - fun.get("useNum").getAsInt();
    }

    private static void layout(View view) {
        // A fixed, exact 720x2000 size, tall enough for the rows these tests read.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 2000);
    }

    private static String dialogText() {
        // Reads the message view of the most recent dialog; this throws if no dialog has been
        // shown yet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** pictureselector drops a second open within 600 ms of its clock, which tests restart. */
    private static void allowPick() {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // A value of -1000 puts the last open at least 1000 ms before any uptime value,
            // outside the 600 ms window even when the clock starts near zero.
            last.setLong(null, -1000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** One picked image after pictureselector's crop at path: the original (4000x3000, not on disk here) and the crop's size. */
    private static ArrayList<LocalMedia> cropped(String path, int width, int height) {
        LocalMedia media = new LocalMedia();
        media.setRealPath("/DCIM/original.jpg");
        media.setWidth(4000);
        media.setHeight(3000);
        // The cut flag and cut path mark this as a cropped result, and the ratio test expects the
        // crop size to be read rather than the 4000x3000 original.
        media.setCut(true);
        media.setCutPath(path);
        media.setCropImageWidth(width);
        media.setCropImageHeight(height);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return list;
    }

    /** Taps the view that opens the picker and answers as pictureselector does after the crop. */
    private static void pickPhoto(Activity activity, View opener, int width, int height) throws Exception {
        // A small file in the cache dir gives the crop path an existing file.
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Cleared before every open, because one test can open the picker several times in quick
        // succession.
        allowPick();
        opener.performClick();
        TestSupport.idle();
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                TestSupport.nextStarted(activity).getComponent().getClassName());
        // The picker activity never runs; its registered listener is answered directly with one
        // cropped image at the file's path.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(cropped(photo.getPath(), width, height));
        TestSupport.idle();
    }

    /** Taps the bar where the given value lies, as a finger would. */
    private static void slide(BubbleSeekBar bar, float value) {
        // Maps the value to a fraction of the track, scaling it by 10 before comparing it with the
        // bar's min and max; for instance, with min 10 and max 50, value 2 gives (20-10)/40 =
        // 0.25.
        float scale = (value * 10 - bar.getMin()) / (bar.getMax() - bar.getMin());
        // x lies that fraction of the way across the width between the paddings, so the touch
        // lands on the value's spot.
        float x = bar.getPaddingLeft() + scale * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at the same x read as a tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5, 0));
        TestSupport.idle();
    }

    private static Intent waitStarted(Activity activity) {
        // peek does not consume the queued intent, so nextStarted can still return it.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return TestSupport.nextStarted(activity);
    }
}
