/*
 * Builds a study and a liked record through the course screen, then checks them in MainActivity's
 * third tab: the list shows the episode, a liked row reopens the course with matching extras, and
 * deleting in edit mode drops only the liked record.
 */
package com.ralvotia.sumiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.ralvotia.sumiao.comm.utils.DBUtil;
import com.ralvotia.sumiao.course.view.CourseDetailActivity;
import com.ralvotia.sumiao.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void studiedAndLikedRecordsListOpenAndDelete() {
        // With "1" InitAdConfig.isOpenPayFlag is false, as RulesTest shows, so the course screen
        // runs with pay checks off.
        SPUtils.getInstance().put("app.pay.switch", "1");
        String img = TestSupport.server() + "/files/cover-sm.png";
        CourseDetailActivity detail = TestSupport.start(CourseDetailActivity.class, new Intent()
                .putExtra("videoId", "175801").putExtra("title", "素描零基础班").putExtra("img", img).putExtra("type", 2));
        // The episode list is back in the layout once the skeleton is hidden.
        TestSupport.waitFor(() -> detail.findViewById(R.id.course_detail_view) != null
                && ((RecyclerView) detail.findViewById(R.id.course_detail_view)).getAdapter().getItemCount() == 5);
        RecyclerView episodes = detail.findViewById(R.id.course_detail_view);
        // Tapping row 1, then the like control, leaves one study and one liked record for course
        // 175801, titled with the episode rather than the course.
        TestSupport.row(episodes, 1).performClick();
        detail.findViewById(R.id.liked_container).performClick();

        MainActivity main = TestSupport.start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottom_tab_view)).getChildAt(2).performClick();
        TestSupport.idle();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // getItem(2) must return the fragment on screen, since a freshly made one would have no
        // view yet.
        View records = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        RecyclerView list = records.findViewById(R.id.record_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("第2课 形体", ((TextView) TestSupport.row(list, 0).findViewById(R.id.record_title)).getText().toString());

        records.findViewById(R.id.liked_title).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        TestSupport.row(list, 0).performClick();
        // The reopening intent carries the record's episode title, not the course title this
        // screen first got, with the same id, type and cover.
        Intent again = TestSupport.nextStarted(main);
        assertEquals(CourseDetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("175801", again.getStringExtra("videoId"));
        assertEquals("第2课 形体", again.getStringExtra("title"));
        assertEquals(2, again.getIntExtra("type", -1));
        assertEquals(img, again.getStringExtra("img"));

        records.findViewById(R.id.btn_edit).performClick();
        TestSupport.row(list, 0).performClick();
        // In edit mode a row tap selects it and delete removes the record of the list on show,
        // here the liked one; the study record stays.
        records.findViewById(R.id.btn_delete).performClick();
        assertFalse(DBUtil.isExist("175801", "liked"));
        assertTrue(DBUtil.isExist("175801", "stu"));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, records.findViewById(R.id.no_data).getVisibility());
    }
}
