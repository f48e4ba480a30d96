/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding object
 * for 28 activity and fragment layouts, and maps in the other direction from a view tag string
 * back to the resource id. getDataBinder first converts the resource id into a small local index
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag against the expected
 * "layout/<name>_0" string before constructing the binding. getLayoutId reads the same tag strings
 * from InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables are
 * filled in static initializers, so they are complete before any method can read them.
 * collectDependencies names two further mappers for layouts this class does not know.
 */
package com.ralvotia.sumiao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvotia.sumiao.databinding.ActivityAvatarAdvanceBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityAvatarCreationBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityAvatarDetailBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityAvatarLoadingBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityAvatarResultBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityCourseBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityCourseDetailBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityDeclareBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityDrawBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityDrawResultBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityDrawYjBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityFeedBackBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityFeedbackListBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityLoadingBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityMainBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityMemberBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityRecordsBindingImpl;
import com.ralvotia.sumiao.databinding.ActivitySettingBindingImpl;
import com.ralvotia.sumiao.databinding.ActivitySingleDetailBindingImpl;
import com.ralvotia.sumiao.databinding.ActivitySplashBindingImpl;
import com.ralvotia.sumiao.databinding.ActivitySuceessBindingImpl;
import com.ralvotia.sumiao.databinding.ActivityWebviewBindingImpl;
import com.ralvotia.sumiao.databinding.FragmentCourseBindingImpl;
import com.ralvotia.sumiao.databinding.FragmentHomeBindingImpl;
import com.ralvotia.sumiao.databinding.FragmentIndexItemBindingImpl;
import com.ralvotia.sumiao.databinding.FragmentMineBindingImpl;
import com.ralvotia.sumiao.databinding.FragmentRecordBindingImpl;
import com.ralvotia.sumiao.databinding.FragmentVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_* constants are local indices numbered 1 through 28 with no gaps, giving the switch
   * in getDataBinder one case per layout. Zero is never used because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYAVATARADVANCE = 1;

  private static final int LAYOUT_ACTIVITYAVATARCREATION = 2;

  private static final int LAYOUT_ACTIVITYAVATARDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAVATARLOADING = 4;

  private static final int LAYOUT_ACTIVITYAVATARRESULT = 5;

  private static final int LAYOUT_ACTIVITYCOURSE = 6;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYDECLARE = 8;

  private static final int LAYOUT_ACTIVITYDRAW = 9;

  private static final int LAYOUT_ACTIVITYDRAWRESULT = 10;

  private static final int LAYOUT_ACTIVITYDRAWYJ = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 13;

  private static final int LAYOUT_ACTIVITYLOADING = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMEMBER = 16;

  private static final int LAYOUT_ACTIVITYRECORDS = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYSINGLEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYSUCEESS = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  private static final int LAYOUT_FRAGMENTCOURSE = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTINDEXITEM = 25;

  private static final int LAYOUT_FRAGMENTMINE = 26;

  private static final int LAYOUT_FRAGMENTRECORD = 27;

  private static final int LAYOUT_FRAGMENTVIDEOITEM = 28;

  /**
   * Keys are R.layout resource ids, which are large arbitrary ints, and values are the local
   * indices above. The initial capacity of 28 equals the number of entries put in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Adding a layout takes four matching edits: a new LAYOUT_* constant, a put here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup. If the put is missing, the lookup
    // yields 0 and getDataBinder returns null for that layout even though a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_advance, LAYOUT_ACTIVITYAVATARADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_creation, LAYOUT_ACTIVITYAVATARCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_detail, LAYOUT_ACTIVITYAVATARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_loading, LAYOUT_ACTIVITYAVATARLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_result, LAYOUT_ACTIVITYAVATARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_declare, LAYOUT_ACTIVITYDECLARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw, LAYOUT_ACTIVITYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_result, LAYOUT_ACTIVITYDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_yj, LAYOUT_ACTIVITYDRAWYJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_records, LAYOUT_ACTIVITYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_detail, LAYOUT_ACTIVITYSINGLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suceess, LAYOUT_ACTIVITYSUCEESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_item, LAYOUT_FRAGMENTINDEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_item, LAYOUT_FRAGMENTVIDEOITEM);
  }

  /**
   * Builds the binding for one root view. For example, R.layout.activity_main maps to 15, so the
   * view's tag must equal "layout/activity_main_0" and an ActivityMainBindingImpl is returned. Any
   * other tag throws IllegalArgumentException, a null tag throws RuntimeException, and a resource
   * id absent from the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the test on the next line and leads straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so a tagless view from another
      // module's layout does not throw in this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through to the next. A
      // local index with no case would reach return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAVATARADVANCE: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // unequal and ends in the exception below rather than a ClassCastException.
          if ("layout/activity_avatar_advance_0".equals(tag)) {
            return new ActivityAvatarAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_advance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATARCREATION: {
          if ("layout/activity_avatar_creation_0".equals(tag)) {
            return new ActivityAvatarCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATARDETAIL: {
          if ("layout/activity_avatar_detail_0".equals(tag)) {
            return new ActivityAvatarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATARLOADING: {
          if ("layout/activity_avatar_loading_0".equals(tag)) {
            return new ActivityAvatarLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATARRESULT: {
          if ("layout/activity_avatar_result_0".equals(tag)) {
            return new ActivityAvatarResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSE: {
          if ("layout/activity_course_0".equals(tag)) {
            return new ActivityCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECLARE: {
          if ("layout/activity_declare_0".equals(tag)) {
            return new ActivityDeclareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_declare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAW: {
          if ("layout/activity_draw_0".equals(tag)) {
            return new ActivityDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWRESULT: {
          if ("layout/activity_draw_result_0".equals(tag)) {
            return new ActivityDrawResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWYJ: {
          if ("layout/activity_draw_yj_0".equals(tag)) {
            return new ActivityDrawYjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_yj is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLIST: {
          if ("layout/activity_feedback_list_0".equals(tag)) {
            return new ActivityFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADING: {
          if ("layout/activity_loading_0".equals(tag)) {
            return new ActivityLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDS: {
          if ("layout/activity_records_0".equals(tag)) {
            return new ActivityRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEDETAIL: {
          if ("layout/activity_single_detail_0".equals(tag)) {
            return new ActivitySingleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCEESS: {
          if ("layout/activity_suceess_0".equals(tag)) {
            return new ActivitySuceessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suceess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXITEM: {
          if ("layout/fragment_index_item_0".equals(tag)) {
            return new FragmentIndexItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOITEM: {
          if ("layout/fragment_video_item_0".equals(tag)) {
            return new FragmentVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant that takes several root views instead of one. Only the first view's tag is checked.
   * The switch has no cases, so a known layout id with a tagged first view still returns null,
   * while a known id with an untagged first view throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array means the views[0] read below never faces an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-index lookup as the single-view overload, with 0 again meaning the layout is not
    // listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check. For example, "layout/fragment_home_0" yields
   * R.layout.fragment_home. A null tag or an unlisted tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup loads that nested class and runs its static block, so
    // the map is built lazily on the first call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name. Only id 0 is registered, mapping to "_all", and
   * every other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding the androidx base-adapters mapper and the
   * com.chad.library mapper. Handing them back lets the data binding framework also consult them
   * for layouts and ids this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so this table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the single entry, so the table holds exactly one name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id map for getLayoutId. Its 28 tag strings must be spelled exactly
   * as the literals in getDataBinder's cases. Otherwise a tag that getDataBinder accepts would map
   * to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 28 matches the count of puts in the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Every tag ends in "_0", the same suffix that getDataBinder's equals checks require.
      sKeys.put("layout/activity_avatar_advance_0", R.layout.activity_avatar_advance);
      sKeys.put("layout/activity_avatar_creation_0", R.layout.activity_avatar_creation);
      sKeys.put("layout/activity_avatar_detail_0", R.layout.activity_avatar_detail);
      sKeys.put("layout/activity_avatar_loading_0", R.layout.activity_avatar_loading);
      sKeys.put("layout/activity_avatar_result_0", R.layout.activity_avatar_result);
      sKeys.put("layout/activity_course_0", R.layout.activity_course);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_declare_0", R.layout.activity_declare);
      sKeys.put("layout/activity_draw_0", R.layout.activity_draw);
      sKeys.put("layout/activity_draw_result_0", R.layout.activity_draw_result);
      sKeys.put("layout/activity_draw_yj_0", R.layout.activity_draw_yj);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
      sKeys.put("layout/activity_loading_0", R.layout.activity_loading);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_records_0", R.layout.activity_records);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_single_detail_0", R.layout.activity_single_detail);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_suceess_0", R.layout.activity_suceess);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_index_item_0", R.layout.fragment_index_item);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_video_item_0", R.layout.fragment_video_item);
    }
  }
}
