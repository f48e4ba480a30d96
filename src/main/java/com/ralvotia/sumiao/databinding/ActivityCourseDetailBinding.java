/*
 * Declares the typed view fields for the course detail layout and the static entry points that
 * produce them. inflate builds a fresh view tree from R.layout.activity_course_detail, and bind
 * wraps a tree that already exists. Both go through ViewDataBinding, which picks the concrete
 * subclass that fills these fields. The overloads without a component supply DataBindingUtil's
 * default component, and the deprecated Object-component overloads do the actual work.
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;
import com.dueeeke.videoplayer.player.VideoView;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final View btnCourse;

  @NonNull
  public final View btnImg;

  @NonNull
  public final RecyclerView courseDetailView;

  @NonNull
  public final View courseLine;

  @NonNull
  public final TextView courseTilte;

  @NonNull
  public final ImageView currVideoImg;

  /**
   * dkPlayer is the only field typed to the external VideoView class, so callers can use its
   * player methods without a cast.
   */
  @NonNull
  public final VideoView dkPlayer;

  @NonNull
  public final View icPlayBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View imgContainer;

  @NonNull
  public final View imgLine;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View likedContainer;

  @NonNull
  public final View listContainer;

  @NonNull
  public final TextView lookNum;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View videoDetailContainer;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final TextView zanTitle;

  /**
   * The fields are final and set only here, so each binding instance stays tied to the views of
   * the one tree it was built for. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCourse, View btnImg, RecyclerView courseDetailView, View courseLine,
      TextView courseTilte, ImageView currVideoImg, VideoView dkPlayer, View icPlayBtn,
      ImageView img, View imgContainer, View imgLine, TextView imgTitle, View ivBack,
      View likedContainer, View listContainer, TextView lookNum, View myTopbar, View rootView,
      TextView title, View videoDetailContainer, ImageView zanImg, TextView zanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCourse = btnCourse;
    this.btnImg = btnImg;
    this.courseDetailView = courseDetailView;
    this.courseLine = courseLine;
    this.courseTilte = courseTilte;
    this.currVideoImg = currVideoImg;
    this.dkPlayer = dkPlayer;
    this.icPlayBtn = icPlayBtn;
    this.img = img;
    this.imgContainer = imgContainer;
    this.imgLine = imgLine;
    this.imgTitle = imgTitle;
    this.ivBack = ivBack;
    this.likedContainer = likedContainer;
    this.listContainer = listContainer;
    this.lookNum = lookNum;
    this.myTopbar = myTopbar;
    this.rootView = rootView;
    this.title = title;
    this.videoDetailContainer = videoDetailContainer;
    this.zanImg = zanImg;
    this.zanTitle = zanTitle;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is unattached and gets no
    // layout params from a parent. The caller must set it as content or add it somewhere itself.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, but the binding still refers
    // to the layout's own root view and not to the parent.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_course_detail, because the cast
    // assumes the binding found for it is of this type.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
