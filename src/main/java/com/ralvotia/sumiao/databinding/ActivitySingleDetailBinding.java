/*
 * Gives typed access to the activity_single_detail layout through static factories only. It
 * declares no view fields, so the root returned by getRoot() is the way into the tree. Each
 * overload either fills in DataBindingUtil's default component or forwards the caller's component.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_single_detail.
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

public abstract class ActivitySingleDetailBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the subclass supplies 0.
   */
  protected ActivitySingleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySingleDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleDetailBinding>inflateInternal(inflater, R.layout.activity_single_detail, null, false, component);
  }

  @NonNull
  public static ActivitySingleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so the call reaches the four-argument overload with the same
    // parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleDetailBinding>inflateInternal(inflater, R.layout.activity_single_detail, root, attachToRoot, component);
  }

  public static ActivitySingleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this class.
    return (ActivitySingleDetailBinding)bind(component, view, R.layout.activity_single_detail);
  }
}
