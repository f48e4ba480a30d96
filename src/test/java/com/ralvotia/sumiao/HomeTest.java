/*
 * Checks MainActivity's home tab against the test server's course data: the header pages and their
 * lists, the free strip, a banner gated by a stored flag, and answers without rows. setUp starts
 * MainActivity and keeps the view of the pager's first fragment, which the tests search for
 * widgets. page() and count() give null and -1 while a fragment has no view yet, so the waits keep
 * polling rather than failing.
 */
package com.ralvotia.sumiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.ralvotia.sumiao.course.view.CourseActivity;
import com.ralvotia.sumiao.course.view.CourseDetailActivity;
import com.ralvotia.sumiao.main.activity.AvatarCreationActivity;
import com.ralvotia.sumiao.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity main;
    /**
     * Root view of fragment 0 of the activity's pager; the header, banner and list lookups all go
     * through it.
     */
    private View home;

    @Before
    public void setUp() {
        TestSupport.reset();
        main = TestSupport.start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.view_pager);
        home = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
    }

    @Test
    public void pagesFillHeadersAndSwipesMoveFreeItemOpensDetail() {
        // The home view holds its own pager of course pages; searching home rather than the
        // activity finds this inner one.
        ViewPager pages = home.findViewById(R.id.view_pager);
        RecyclerView free = home.findViewById(R.id.free_list);
        // 2289..2291 list their videos (175543, the free one, left out); 2377's page lists its first video's episodes.
        int[] expected = {2, 2, 2, 3};
        // Waits until all four pages and the free strip hold their expected counts, since each
        // list fills from its own request.
        TestSupport.waitFor(() -> {
            for (int i = 0; i < 4; i++) {
                if (count(page(pages, i)) != expected[i]) {
                    return false;
                }
            }
            return count(free) == 3;
        });

        // Headers and pages follow each other both ways: a header tap moves the pager, and a page
        // change moves the highlight.
        home.findViewById(R.id.index_sc).performClick();
        assertEquals(1, pages.getCurrentItem());
        assertHighlighted(R.id.index_sc);
        pages.setCurrentItem(2);
        TestSupport.idle();
        assertHighlighted(R.id.index_sx);
        // On page 2, "more" opens the course list for that page's category, 2291.
        home.findViewById(R.id.index_more).performClick();
        Intent more = TestSupport.nextStarted(main);
        assertEquals(CourseActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("2291", more.getStringExtra("categoryId"));

        // The type extra follows the source: 2 from page 2, 3 from the episode list on page 3, and
        // 1 from the free strip.
        TestSupport.row(page(pages, 2), 1).performClick();
        Intent course = TestSupport.nextStarted(main);
        assertEquals("175622", course.getStringExtra("videoId"));
        assertEquals("场景速写", course.getStringExtra("title"));
        assertEquals(2, course.getIntExtra("type", -1));
        TestSupport.row(page(pages, 3), 0).performClick();
        Intent video = TestSupport.nextStarted(main);
        assertEquals("175701", video.getStringExtra("videoId"));
        assertEquals("铅笔怎么选", video.getStringExtra("title"));
        assertEquals(3, video.getIntExtra("type", -1));

        TestSupport.row(free, 0).performClick();
        Intent detail = TestSupport.nextStarted(main);
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("175543", detail.getStringExtra("videoId"));
        assertEquals("认识铅笔与握笔", detail.getStringExtra("title"));
        assertEquals(0, detail.getIntExtra("pos", -1));
        assertEquals(1, detail.getIntExtra("type", -1));
        assertTrue(detail.getBooleanExtra("free", false));
        // The cover address is built on the test server's address.
        assertEquals(TestSupport.server() + "/bilibili/video/17554301", detail.getStringExtra("img"));
    }

    @Test
    public void bannerOpensAvatarsOnlyWhileTheOpenFlagIsOn() {
        View banner = home.findViewById(R.id.banner);
        // Without the stored flag the banner opens nothing; with "0" stored it opens the avatar
        // screen.
        banner.performClick();
        assertNull(TestSupport.nextStarted(main));
        SPUtils.getInstance().put("app.ad.switch", "0");
        banner.performClick();
        assertEquals(AvatarCreationActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());
    }

    /** A successful answer without rows leaves the free strip and the course tab empty. */
    @Test
    public void answersWithoutRowsAddNothing() {
        // The free strip and course tab must stay at zero items, even though /video/list answers
        // with one row.
        TestSupport.answer(Map.of("/video/list", "{\"code\":\"0\",\"total\":1,\"rows\":[{\"videoId\":\"1\",\"title\":\"班\"}]}",
                "/video/ext", "{\"code\":\"0\",\"total\":0}"));
        MainActivity empty = TestSupport.start(MainActivity.class);
        ViewPager pager = empty.findViewById(R.id.view_pager);
        RecyclerView free = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.free_list);
        RecyclerView courses = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.course_one_list);
        // Nothing is expected to happen, so a fixed settle replaces waiting for an event.
        TestSupport.settle(1000);
        assertEquals(0, count(free));
        assertEquals(0, count(courses));
    }

    /**
     * Exactly the given header must be in the highlight color and the other three in the plain
     * color.
     */
    private void assertHighlighted(int id) {
        for (int header : new int[]{R.id.index_sm, R.id.index_sc, R.id.index_sx, R.id.index_shtx}) {
            int color = ((TextView) home.findViewById(header)).getCurrentTextColor();
            assertEquals(Color.parseColor(header == id ? "#E86852" : "#383234"), color);
        }
    }

    private static RecyclerView page(ViewPager pages, int i) {
        Fragment fragment = ((FragmentPagerAdapter) pages.getAdapter()).getItem(i);
        // Null while the fragment has no view, so callers can keep waiting.
        return fragment.getView() == null ? null : fragment.getView().findViewById(R.id.index_list);
    }

    private static int count(RecyclerView list) {
        // -1 for a missing list, so it never matches an expected count.
        return list == null ? -1 : list.getAdapter().getItemCount();
    }
}
