/*
 * Holds the loading screen's three views from activity_avatar_loading: a back image, the loading
 * image and the top bar. The inflate overloads create the tree from that layout, and bind wraps an
 * existing one. Each form without a component passes the default component on to its longer
 * variant. The subclass supplies the views after mapping them out of the tree.
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotia.sumiao.R;

public abstract class ActivityAvatarLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * A plain ImageView. Nothing here sets its drawable or animates it.
   */
  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final View myTopbar;

  /**
   * Views are stored as given, in this parameter order.
   */
  protected ActivityAvatarLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView loadingImg, View myTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.loadingImg = loadingImg;
    this.myTopbar = myTopbar;
  }

  @NonNull
  public static ActivityAvatarLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree.
    return ViewDataBinding.<ActivityAvatarLoadingBinding>inflateInternal(inflater, R.layout.activity_avatar_loading, null, false, component);
  }

  @NonNull
  public static ActivityAvatarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when present, resolves layout params and is attached to only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvatarLoadingBinding>inflateInternal(inflater, R.layout.activity_avatar_loading, root, attachToRoot, component);
  }

  public static ActivityAvatarLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvatarLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the binding for activity_avatar_loading.
    return (ActivityAvatarLoadingBinding)bind(component, view, R.layout.activity_avatar_loading);
  }
}
