/*
 * Typed entry point for the activity_records layout. Every static inflate and bind overload ends
 * in one of two ViewDataBinding calls: one inflates R.layout.activity_records, and the other
 * attaches to a view tree that already exists. The binding system decides which concrete subclass
 * comes back. The class declares no view fields, so callers reach child views only through
 * getRoot().
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotia.sumiao.R;

public abstract class ActivityRecordsBinding extends ViewDataBinding {
  protected ActivityRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRecordsBinding inflate(LayoutInflater inflater) {
    // Passes the process-wide default component, so this overload behaves like the
    // component-taking one with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordsBinding>inflateInternal(inflater, R.layout.activity_records, null, false, component);
  }

  @NonNull
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params only; the inflated tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRecordsBinding>inflateInternal(inflater, R.layout.activity_records, root, attachToRoot, component);
  }

  public static ActivityRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordsBinding)bind(component, view, R.layout.activity_records);
  }
}
