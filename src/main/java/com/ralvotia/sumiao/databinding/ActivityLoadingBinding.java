/*
 * Exposes the views of R.layout.activity_loading as public final fields, with desc typed as
 * TextView and loading as ImageView, and offers static factories to inflate the layout or wrap an
 * existing tree. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which call ViewDataBinding. A concrete subclass passes the
 * views into the protected constructor.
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

import com.ralvotia.sumiao.R;

public abstract class ActivityLoadingBinding extends ViewDataBinding {
  @NonNull
  public final View adTip;

  @NonNull
  public final View btnVip;

  /**
   * Typed as TextView so callers can set text without a cast.
   */
  @NonNull
  public final TextView desc;

  /**
   * Typed as ImageView so callers can set a drawable or start an animation on it directly.
   */
  @NonNull
  public final ImageView loading;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final View vipContainer;

  /**
   * Subclasses must pass views in this order: adTip, btnVip, desc, loading, myTopbar,
   * vipContainer. The fields cannot change after this.
   */
  protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adTip, View btnVip, TextView desc, ImageView loading, View myTopbar, View vipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTip = adTip;
    this.btnVip = btnVip;
    this.desc = desc;
    this.loading = loading;
    this.myTopbar = myTopbar;
    this.vipContainer = vipContainer;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root returns detached and must be added
    // by the caller.
    return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, null, false, component);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter provides layout parameters; the tree is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_loading instead of inflating again.
   */
  public static ActivityLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to ActivityLoadingBinding.
    return (ActivityLoadingBinding)bind(component, view, R.layout.activity_loading);
  }
}
