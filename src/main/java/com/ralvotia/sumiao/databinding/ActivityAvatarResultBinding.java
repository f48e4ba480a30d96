/*
 * Exposes the seven views of the activity_avatar_result layout as final fields. These are a
 * download image, a logo, a back image, two LinearLayout rows, the top bar and a RecyclerView. The
 * inflate overloads build the tree from that layout, detached or under a parent, and bind wraps an
 * existing tree. Overloads without a component forward the default component. A subclass maps the
 * views and passes them to the protected constructor in parameter order.
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;

public abstract class ActivityAvatarResultBinding extends ViewDataBinding {
  /**
   * An ImageView, so any click handling must be attached by the caller.
   */
  @NonNull
  public final ImageView btnDown;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView ivBack;

  /**
   * lvOne and lvThree are separate LinearLayout containers.
   */
  @NonNull
  public final LinearLayout lvOne;

  @NonNull
  public final LinearLayout lvThree;

  /**
   * Typed as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View myTopbar;

  /**
   * No adapter is set here. The caller provides one before the list shows items.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Each view is stored unchanged, so the arguments must keep this order.
   */
  protected ActivityAvatarResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDown, ImageView imageViewLogo, ImageView ivBack, LinearLayout lvOne,
      LinearLayout lvThree, View myTopbar, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.imageViewLogo = imageViewLogo;
    this.ivBack = ivBack;
    this.lvOne = lvOne;
    this.lvThree = lvThree;
    this.myTopbar = myTopbar;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityAvatarResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns a detached tree.
    return ViewDataBinding.<ActivityAvatarResultBinding>inflateInternal(inflater, R.layout.activity_avatar_result, null, false, component);
  }

  @NonNull
  public static ActivityAvatarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvatarResultBinding>inflateInternal(inflater, R.layout.activity_avatar_result, root, attachToRoot, component);
  }

  public static ActivityAvatarResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvatarResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning the binding registered for activity_avatar_result.
    return (ActivityAvatarResultBinding)bind(component, view, R.layout.activity_avatar_result);
  }
}
