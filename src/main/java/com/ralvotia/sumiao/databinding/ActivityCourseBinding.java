/*
 * Declares the view fields of the course screen layout and the factory methods that inflate
 * R.layout.activity_course or bind an existing view to it. The overloads without a component pass
 * DataBindingUtil's default component. The object returned is the concrete binding that the data
 * binding library maps to this layout.
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;

public abstract class ActivityCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseView;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final View rootView;

  protected ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView courseView, View ivBack, View myTopbar, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseView = courseView;
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not applied until
    // the view is added to a ViewGroup.
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, null, false, component);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, component);
  }

  public static ActivityCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_course layout; the cast relies on the
    // library returning this binding type for that layout.
    return (ActivityCourseBinding)bind(component, view, R.layout.activity_course);
  }
}
