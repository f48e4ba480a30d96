/*
 * Checks single rules of the app's helpers on fresh state: DBUtil's one record per course and
 * sign, BiliUtil's two-hour url cache, calendar days in DateUtils, login and VIP state, the ad and
 * pay switches, and that each layout binds only under its exact root tag.
 */
package com.ralvotia.sumiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ralvotia.sumiao.comm.config.InitAdConfig;
import com.ralvotia.sumiao.comm.db.entity.Records;
import com.ralvotia.sumiao.comm.utils.BiliUtil;
import com.ralvotia.sumiao.comm.utils.DBUtil;
import com.ralvotia.sumiao.comm.utils.DateUtils;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void dbUtilKeepsOneRecordPerCourseAndSign() {
        // A second insert for the same course and sign adds no row, and the row kept keeps stamp
        // 1000 (see all.get(3)); a blank course id gets no such check, so both blank rows stay:
        // five inserts, four rows.
        DBUtil.insert(record("175801", "stu", 0, 1000));
        DBUtil.insert(record("175801", "stu", 0, 2000));
        DBUtil.insert(record("175801", "liked", 2, 3000));
        DBUtil.insert(record("", "stu", 0, 4000));
        DBUtil.insert(record("", "stu", 0, 5000));
        assertTrue(DBUtil.isExist("175801", "stu"));
        assertTrue(DBUtil.isExist("175801", "liked"));
        assertFalse(DBUtil.isExist("175802", "stu"));
        // A blank course id never counts as existing, though two such rows are stored.
        assertFalse(DBUtil.isExist("", "stu"));
        List<Records> all = DBUtil.findAll();
        assertEquals(4, all.size());
        assertEquals(5000, all.get(0).getModfiy().getTime());
        assertEquals(1000, all.get(3).getModfiy().getTime());
        assertEquals(3, DBUtil.find("stu", 0).size());
        assertEquals(1, DBUtil.find("liked", 2).size());

        DBUtil.del("175801", "liked");
        // A blank course id also deletes nothing, so only the liked row goes: four rows to three.
        DBUtil.del("", "stu");
        assertFalse(DBUtil.isExist("175801", "liked"));
        assertEquals(3, DBUtil.findAll().size());
        // all.get(0) is the 5000 blank row, which deleting by id does remove.
        DBUtil.del(all.get(0).getId());
        assertEquals(2, DBUtil.findAll().size());
        assertTrue(DBUtil.isExist("175801", "stu"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void biliUrlIsCachedForTwoHours() throws Exception {
        String[] got = new String[2];
        BiliUtil.BiliListener listener = new BiliUtil.BiliListener() {
            public void success(String url) {
                got[0] = url;
            }

            public void error(String error) {
                got[1] = error;
            }
        };
        String source = TestSupport.server() + "/bilibili/video/17580101";
        // getUrl returns before the answer, which arrives only once the request completes and the
        // looper runs.
        BiliUtil.getUrl("rules-1", source, listener);
        assertNull(got[0]);
        TestSupport.waitFor(() -> got[0] != null);
        // The server resolves an episode's page url to its link, /files/<episode id>.mp4.
        assertEquals(TestSupport.server() + "/files/17580101.mp4", got[0]);

        // A cached url answers at once; age the entry to just inside, then to, two hours.
        Field times = BiliUtil.class.getDeclaredField("urlCacheTime");
        times.setAccessible(true);
        Map<String, Long> saved = (Map<String, Long>) times.get(null);
        got[0] = null;
        // The cache is keyed by the first argument, not the source url, and holds the fetch time
        // in epoch milliseconds.
        saved.put("rules-1", System.currentTimeMillis() - Duration.ofMinutes(119).toMillis());
        BiliUtil.getUrl("rules-1", source, listener);
        assertEquals(TestSupport.server() + "/files/17580101.mp4", got[0]);
        got[0] = null;
        saved.put("rules-1", System.currentTimeMillis() - Duration.ofHours(2).toMillis());
        BiliUtil.getUrl("rules-1", source, listener);
        // At two hours the entry no longer answers, so getUrl fetches again and nothing has
        // arrived yet.
        assertNull(got[0]);
        TestSupport.waitFor(() -> got[0] != null);

        // The service's refusal reaches error.
        BiliUtil.getUrl("rules-2", TestSupport.server() + "/bilibili/video/0", listener);
        TestSupport.waitFor(() -> got[1] != null);
        assertEquals("视频不存在", got[1]);
    }

    /** Whole days on the device's calendar: 07:00 and 09:00 of one day in Shanghai lie on two UTC days. */
    @Test
    public void differentDaysCountsLocalDays() {
        // The default zone is global to the JVM, so finally puts it back for the tests that
        // follow.
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
            assertEquals(0, DateUtils.differentDays(DateUtils.parseDate("2026-12-15 07:00", "yyyy-MM-dd HH:mm"),
                    DateUtils.parseDate("2026-12-15 09:00", "yyyy-MM-dd HH:mm")));
            // 23:00 and 01:00 the next day are two hours apart and on one UTC day, yet count 1:
            // calendar days, not 24-hour spans.
            assertEquals(1, DateUtils.differentDays(DateUtils.parseDate("2026-12-15 23:00", "yyyy-MM-dd HH:mm"),
                    DateUtils.parseDate("2026-12-16 01:00", "yyyy-MM-dd HH:mm")));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void loginAndVipStateFollowTheStoredUser() throws Exception {
        assertFalse(ResponseUtils.isLogin());
        assertFalse(ResponseUtils.isVipUser());
        TestSupport.signIn("tester");
        assertTrue(ResponseUtils.isLogin());
        // updateLogin fetches the user info in the background; user_type being stored marks its
        // end, and the server reports type "0".
        ResponseUtils.updateLogin();
        TestSupport.waitFor(() -> SPUtils.getInstance().contains("user_type"));
        assertEquals("tester", SPUtils.getInstance().getString("user_name"));
        assertFalse(ResponseUtils.isVipUser());

        ResponseUtils.setUserType("1");
        // With type "1" a blank expiry means no end; a future one keeps VIP, and a past or
        // unreadable one ends it.
        ResponseUtils.setExpiresDate("");
        assertTrue(ResponseUtils.isVipUser());
        ResponseUtils.setExpiresDate("2999-01-01 00:00:00");
        assertTrue(ResponseUtils.isVipUser());
        ResponseUtils.setExpiresDate("2000-01-01 00:00:00");
        assertFalse(ResponseUtils.isVipUser());
        ResponseUtils.setExpiresDate("soon");
        assertFalse(ResponseUtils.isVipUser());
        // Expiry blank again, so with type still "1" only loginOut can end VIP below.
        ResponseUtils.setExpiresDate("");
        ResponseUtils.loginOut();
        assertFalse(ResponseUtils.isLogin());
        assertFalse(ResponseUtils.isVipUser());
    }

    @Test
    public void adFlagIsOnOnlyForZeroAndPayChecksHoldUnlessTurnedOff() {
        assertFalse(InitAdConfig.isOpenFlag());
        assertTrue(InitAdConfig.isOpenPayFlag());
        SPUtils.getInstance().put("app.ad.switch", "0");
        // Ads turn on for "0"; pay checks still hold for "-1" and stop for the "1" set below.
        SPUtils.getInstance().put("app.pay.switch", "-1");
        assertTrue(InitAdConfig.isOpenFlag());
        assertTrue(InitAdConfig.isOpenPayFlag());
        SPUtils.getInstance().put("app.ad.switch", "1");
        SPUtils.getInstance().put("app.pay.switch", "1");
        assertFalse(InitAdConfig.isOpenFlag());
        assertFalse(InitAdConfig.isOpenPayFlag());
    }

    @Test
    public void binderMapperChecksEveryLayoutsRootTag() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int bound = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            String tag = "layout/" + f.getName() + "_0";
            // Layouts the mapper does not know give id 0 for their tag and are skipped; only those
            // mapped back to their own id count as bound.
            if (mapper.getLayoutId(tag) != id) {
                continue;
            }
            // Inflated alone, the root carries the tag the mapper expects, so a binding comes
            // back.
            View root = inflater.inflate(id, null);
            assertNotNull(f.getName(), mapper.getDataBinder(null, root, id));
            // A tag ending in _1 instead of _0 gives IllegalArgumentException; no tag at all gives
            // a RuntimeException.
            root.setTag("layout/" + f.getName() + "_1");
            assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, id));
            root.setTag(null);
            assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, id));
            bound++;
        }
        assertEquals(28, bound);
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/item_record_0"));
        assertNull(mapper.getDataBinder(null, inflater.inflate(R.layout.item_record, null), R.layout.item_record));
    }

    /**
     * An unsaved record whose title joins course and sign, such as "175801stu".
     */
    private static Records record(String course, String sign, int pos, long time) {
        Records r = new Records();
        r.setCategoryId(course);
        r.setSign(sign);
        r.setPos(pos);
        r.setTitle(course + sign);
        r.setModfiy(new Date(time));
        return r;
    }
}
