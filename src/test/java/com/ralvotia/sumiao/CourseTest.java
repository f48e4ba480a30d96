/*
 * Exercises the course screens under Robolectric against the test server: the course tab of
 * MainActivity, the CourseActivity list and the CourseDetailActivity player. The SPUtils key
 * app.pay.switch decides whether a non-free episode plays (1) or sends the user to MemberActivity
 * (0). DBUtil keeps per-video stu and liked rows that the tests read back. Private VideoView state
 * is read by reflection through field, and a detail is used only after open has seen its episode
 * list fill.
 */
package com.ralvotia.sumiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.VideoView;
import com.ralvotia.sumiao.comm.utils.DBUtil;
import com.ralvotia.sumiao.course.view.CourseActivity;
import com.ralvotia.sumiao.course.view.CourseDetailActivity;
import com.ralvotia.sumiao.main.activity.MainActivity;
import com.ralvotia.sumiao.main.bean.CourseBean;
import com.ralvotia.sumiao.member.view.MemberActivity;
import com.ralvotia.sumiao.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void categoriesRefillCoursesAndEpisodeOpensDetail() {
        MainActivity main = TestSupport.start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottom_tab_view)).getChildAt(1).performClick();
        ViewPager pager = main.findViewById(R.id.view_pager);
        View course = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView list = course.findViewById(R.id.course_one_list);
        @SuppressWarnings("unchecked")
        List<CourseBean> courses = ((BaseQuickAdapter<CourseBean, ?>) list.getAdapter()).getData();
        // titles sorts its entries, so the order in which categories arrive does not matter; each
        // entry is the title and its episode count.
        TestSupport.waitFor(() -> titles(courses).equals(List.of("素描头像班:3", "素描零基础班:4")));

        // A tab left before its courses arrive adds none of them to the next one's.
        course.findViewById(R.id.sx_container).performClick();
        course.findViewById(R.id.sc_container).performClick();
        TestSupport.waitFor(() -> titles(courses).equals(List.of("水粉静物班:3", "色彩进阶班:3")));
        // Gives any late answer for the first tab 500 ms to land; the list must stay unchanged.
        TestSupport.settle(500);
        assertEquals(List.of("水粉静物班:3", "色彩进阶班:3"), titles(courses));
        // Rows follow adapter order, so the row holding the wanted course is found by its title.
        int row = courses.get(0).getCagtegoryTitle().equals("色彩进阶班") ? 0 : 1;
        RecyclerView episodes = TestSupport.row(list, row).findViewById(R.id.item_list);
        // This is episode 1 of that course; its extras carry index 1, type 1 and the course cover.
        TestSupport.row(episodes, 1).performClick();
        Intent detail = TestSupport.nextStarted(main);
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("175811", detail.getStringExtra("videoId"));
        assertEquals("环境色", detail.getStringExtra("title"));
        assertEquals(1, detail.getIntExtra("pos", -1));
        assertEquals(1, detail.getIntExtra("type", -1));
        assertEquals(TestSupport.server() + "/files/cover-sc.png", detail.getStringExtra("img"));
    }

    @Test
    public void courseListOpensTheTappedCourse() {
        CourseActivity courses = TestSupport.start(CourseActivity.class, new Intent().putExtra("categoryId", "2293"));
        RecyclerView list = courses.findViewById(R.id.course_view);
        // Two courses load, and row 1 is the second.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("素描头像班", ((TextView) TestSupport.row(list, 1).findViewById(R.id.title)).getText().toString());
        TestSupport.row(list, 1).performClick();
        Intent detail = TestSupport.nextStarted(courses);
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("175802", detail.getStringExtra("videoId"));
        assertEquals(0, detail.getIntExtra("pos", -1));
        assertEquals("素描头像班", detail.getStringExtra("title"));
        String img = TestSupport.server() + "/files/cover-sm.png";
        assertEquals(img, detail.getStringExtra("img"));

        // The detail shows the course's title; an episode played there is recorded with the course's image.
        SPUtils.getInstance().put("app.pay.switch", "1");
        // The opened course has 3 episodes.
        CourseDetailActivity opened = open(detail, 3);
        assertEquals("素描头像班", ((TextView) opened.findViewById(R.id.title)).getText().toString());
        TestSupport.row(opened.findViewById(R.id.course_detail_view), 1).performClick();
        assertEquals(img, DBUtil.findAll().get(0).getCategoryImg());

        // A failed request takes the skeleton down and says so.
        StubServer down = StubServer.start(0);
        down.stop();
        System.setProperty("sumiao.server", down.baseUrl());
        CourseActivity offline = TestSupport.start(CourseActivity.class, new Intent().putExtra("categoryId", "2293"));
        TestSupport.waitFor(() -> ShadowToast.showedCustomToast("网络错误", android.R.id.message));
        // Even after the failure, the list view is back in the layout.
        assertNotNull(offline.findViewById(R.id.course_view));
    }

    @Test
    public void detailPlaysDirectAndBilibiliEpisodesAndTogglesLike() throws Exception {
        SPUtils.getInstance().put("app.pay.switch", "1");
        CourseDetailActivity detail = detail(false);
        RecyclerView list = detail.findViewById(R.id.course_detail_view);
        VideoView player = detail.findViewById(R.id.dk_player);

        // Row 1 holds a direct file URL and plays at once: the state reaches 3, the title and the
        // (2/5) position for episode 2 of 5 are set, and a stu row is written for 175801.
        TestSupport.row(list, 1).performClick();
        assertEquals(TestSupport.server() + "/files/17580102.mp4", field(player, "mUrl"));
        assertEquals(3, field(player, "mCurrentPlayState"));
        assertEquals("第2课 形体", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("（2/5）", ((TextView) detail.findViewById(R.id.look_num)).getText().toString());
        assertTrue(DBUtil.isExist("175801", "stu"));

        // The bilibili episode plays once the url service answers (release() stopped the last one).
        TestSupport.row(list, 0).performClick();
        // Waits, because the URL for this row comes from a service call.
        TestSupport.waitFor(() -> field(player, "mCurrentPlayState").equals(3));
        assertEquals(TestSupport.server() + "/files/17580101.mp4", field(player, "mUrl"));

        View like = detail.findViewById(R.id.liked_container);
        TextView label = detail.findViewById(R.id.zan_title);
        // Each tap flips both the liked row and the label.
        like.performClick();
        assertTrue(DBUtil.isExist("175801", "liked"));
        assertEquals("已点赞", label.getText().toString());
        like.performClick();
        assertFalse(DBUtil.isExist("175801", "liked"));
        assertEquals("点赞", label.getText().toString());

        // A start past the course's episodes has none to like.
        CourseDetailActivity past = open(new Intent().putExtra("videoId", "175801").putExtra("pos", 9), 5);
        past.findViewById(R.id.liked_container).performClick();
        assertFalse(DBUtil.isExist("175801", "liked"));
    }

    @Test
    public void nonFreeEpisodeSendsNonVipUserToMemberShop() throws Exception {
        // With switch 0, a non-free episode is not played: the member screen opens instead and
        // nothing is recorded.
        SPUtils.getInstance().put("app.pay.switch", "0");
        CourseDetailActivity detail = detail(false);
        TestSupport.row(detail.findViewById(R.id.course_detail_view), 1).performClick();
        assertEquals(MemberActivity.class.getName(), TestSupport.nextStarted(detail).getComponent().getClassName());
        assertNull(field(detail.findViewById(R.id.dk_player), "mUrl"));
        assertFalse(DBUtil.isExist("175801", "stu"));

        // free=true bypasses the gate, so no screen opens and the episode plays.
        CourseDetailActivity free = detail(true);
        TestSupport.row(free.findViewById(R.id.course_detail_view), 1).performClick();
        assertNull(TestSupport.nextStarted(free));
        assertEquals(3, field(free.findViewById(R.id.dk_player), "mCurrentPlayState"));
    }

    private static CourseDetailActivity detail(boolean free) {
        // Opens video 175801, a 5-episode course, with a title and cover; free sets the flag that
        // is weighed against the pay switch.
        Intent intent = new Intent().putExtra("videoId", "175801").putExtra("title", "素描零基础班")
                .putExtra("img", TestSupport.server() + "/files/cover-sm.png").putExtra("free", free);
        return open(intent, 5);
    }

    private static CourseDetailActivity open(Intent intent, int episodes) {
        CourseDetailActivity detail = TestSupport.start(CourseDetailActivity.class, intent);
        // The episode list is back in the layout once the skeleton is hidden.
        TestSupport.waitFor(() -> detail.findViewById(R.id.course_detail_view) != null
                && ((RecyclerView) detail.findViewById(R.id.course_detail_view)).getAdapter().getItemCount() == episodes);
        TestSupport.idle();
        return detail;
    }

    private static List<String> titles(List<CourseBean> courses) {
        List<String> titles = new ArrayList<>();
        for (CourseBean c : courses) {
            titles.add(c.getCagtegoryTitle() + ":" + c.getList().size());
        }
        // Uses natural String order, so the comparison ignores adapter order.
        titles.sort(null);
        return titles;
    }

    private static Object field(View player, String name) {
        try {
            // Only fields declared on VideoView itself are found; an unknown name fails the test
            // with an AssertionError.
            Field f = VideoView.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
