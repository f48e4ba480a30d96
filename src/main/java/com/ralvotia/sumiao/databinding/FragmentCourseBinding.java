/*
 * Holds typed references to the id-bearing views of the fragment_course layout and offers static
 * factories that inflate or bind that layout through the androidx data binding library. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_course, and the library returns a concrete subclass that finds the views and
 * hands them to the protected constructor. Callers then read the public final fields, which are
 * set once and never reassigned.
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;

public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseOneList;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final View scContainer;

  @NonNull
  public final View scLine;

  @NonNull
  public final TextView scTitle;

  @NonNull
  public final View smContainer;

  @NonNull
  public final View smLine;

  @NonNull
  public final TextView smTitle;

  @NonNull
  public final View sxContainer;

  @NonNull
  public final View sxLine;

  @NonNull
  public final TextView sxTitle;

  /**
   * Receives each view already found in the inflated tree. The parameters come in name order
   * rather than layout order, so a subclass must pass its views in exactly this sequence or fields
   * get the wrong views. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView courseOneList, View myTopbar, View scContainer, View scLine, TextView scTitle,
      View smContainer, View smLine, TextView smTitle, View sxContainer, View sxLine,
      TextView sxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseOneList = courseOneList;
    this.myTopbar = myTopbar;
    this.scContainer = scContainer;
    this.scLine = scLine;
    this.scTitle = scTitle;
    this.smContainer = smContainer;
    this.smLine = smLine;
    this.smTitle = smTitle;
    this.sxContainer = sxContainer;
    this.sxLine = sxLine;
    this.sxTitle = sxTitle;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  /**
   * Passing the container lets the inflater build layout params that fit it, and with attachToRoot
   * true the inflated view is also added to root.
   */
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_course. The cast is needed because the
   * library's bind returns the general ViewDataBinding type.
   */
  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
