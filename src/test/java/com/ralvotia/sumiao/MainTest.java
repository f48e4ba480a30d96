/*
 * Drives MainActivity under Robolectric: each bottom tab must move the pager to its page and
 * fragment type and be the only tab selected, then a back press must ask before leaving, and the
 * reply banner must open ReportActivity and hide once dismissed.
 */
package com.ralvotia.sumiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvotia.sumiao.main.activity.MainActivity;
import com.ralvotia.sumiao.main.activity.ReportActivity;
import com.ralvotia.sumiao.main.fragment.CourseFragment;
import com.ralvotia.sumiao.main.fragment.HomeFragment;
import com.ralvotia.sumiao.main.fragment.MineFragment;
import com.ralvotia.sumiao.main.fragment.RecordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void tabsSwitchPagesBackAsksAndReplyBannerOpensReport() {
        MainActivity main = TestSupport.start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.view_pager);
        ViewGroup tabs = main.findViewById(R.id.bottom_tab_view);
        Class<?>[] pages = {HomeFragment.class, CourseFragment.class, RecordFragment.class, MineFragment.class};
        assertEquals(4, tabs.getChildCount());
        // Out of order and ending on 0, so the page must follow the tapped index rather than a
        // step from the previous one.
        for (int i : new int[]{3, 1, 2, 0}) {
            tabs.getChildAt(i).performClick();
            // Runs the main-looper work the tap queued before the pager is read.
            TestSupport.idle();
            assertEquals(i, pager.getCurrentItem());
            // Only the class is checked, for whatever the adapter gives at position i.
            assertTrue(pages[i].isInstance(((FragmentPagerAdapter) pager.getAdapter()).getItem(i)));
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j, tabs.getChildAt(j).isSelected());
            }
        }

        main.onBackPressed();
        // The exit question is a framework AlertDialog, not the appcompat one, hence this cast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您确定退出应用吗？", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        TestSupport.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Cancelling must close the dialog and leave the activity running.
        assertFalse(main.isFinishing());

        View reply = main.findViewById(R.id.reply);
        reply.performClick();
        assertEquals(ReportActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());
        main.findViewById(R.id.btn_deleted).performClick();
        assertEquals(View.GONE, reply.getVisibility());
    }
}
