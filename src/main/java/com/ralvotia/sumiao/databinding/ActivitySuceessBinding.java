/*
 * Holds the views of the activity_suceess layout as public final fields and supplies the static
 * ways to obtain a binding for it. A subclass locates the seven views and passes them, in a fixed
 * order, to the protected constructor, which stores each one. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both with
 * R.layout.activity_suceess.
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

public abstract class ActivitySuceessBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so click listeners attach directly but widget-specific calls need a
   * cast.
   */
  @NonNull
  public final View btnDown;

  @NonNull
  public final View btnShare;

  /**
   * The only field typed as ImageView, so callers can set a drawable or bitmap on it directly.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView username;

  /**
   * btnDown and btnShare are both View, as are ivBack and myTopbar, so a swapped argument would
   * compile and silently put handles on the wrong views.
   */
  protected ActivitySuceessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDown, View btnShare, ImageView img, View ivBack, View myTopbar, TextView title,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.btnShare = btnShare;
    this.img = img;
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.title = title;
    this.username = username;
  }

  @NonNull
  public static ActivitySuceessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuceessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuceessBinding>inflateInternal(inflater, R.layout.activity_suceess, null, false, component);
  }

  @NonNull
  public static ActivitySuceessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuceessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuceessBinding>inflateInternal(inflater, R.layout.activity_suceess, root, attachToRoot, component);
  }

  public static ActivitySuceessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuceessBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view that was inflated from this layout.
    return (ActivitySuceessBinding)bind(component, view, R.layout.activity_suceess);
  }
}
