/*
 * Gives direct access to the eight views of the activity_avatar_detail layout: two LinearLayout
 * buttons with their text labels, a logo, a count text, a back image and the top bar. The inflate
 * overloads create the tree from that layout, detached or under a parent, and bind wraps an
 * existing tree. Overloads without a component fill in the default one. The subclass finds the
 * views and passes them to the protected constructor.
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotia.sumiao.R;

public abstract class ActivityAvatarDetailBinding extends ViewDataBinding {
  /**
   * A LinearLayout used as a clickable area. Its label is the separate advanceTxt view.
   */
  @NonNull
  public final LinearLayout advanceBtn;

  @NonNull
  public final TextView advanceTxt;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View myTopbar;

  /**
   * Paired with normalTxt in the same way as advanceBtn with advanceTxt.
   */
  @NonNull
  public final LinearLayout normalBtn;

  @NonNull
  public final TextView normalTxt;

  /**
   * Stores each argument unchanged, so the subclass must pass views in this exact order.
   */
  protected ActivityAvatarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout advanceBtn, TextView advanceTxt, TextView cardNum, ImageView imageViewLogo,
      ImageView ivBack, View myTopbar, LinearLayout normalBtn, TextView normalTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceBtn = advanceBtn;
    this.advanceTxt = advanceTxt;
    this.cardNum = cardNum;
    this.imageViewLogo = imageViewLogo;
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.normalBtn = normalBtn;
    this.normalTxt = normalTxt;
  }

  @NonNull
  public static ActivityAvatarDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<ActivityAvatarDetailBinding>inflateInternal(inflater, R.layout.activity_avatar_detail, null, false, component);
  }

  @NonNull
  public static ActivityAvatarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to resolve the root view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvatarDetailBinding>inflateInternal(inflater, R.layout.activity_avatar_detail, root, attachToRoot, component);
  }

  public static ActivityAvatarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvatarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper producing the binding registered for activity_avatar_detail.
    return (ActivityAvatarDetailBinding)bind(component, view, R.layout.activity_avatar_detail);
  }
}
