/*
 * Exposes the 22 views of R.layout.activity_member as public final fields, typed where callers
 * need more than View: TextViews, ImageViews, a ViewFlipper, a RecyclerView and a CompoundButton.
 * Static factories either inflate that layout or wrap an existing tree. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which call ViewDataBinding. A concrete subclass passes all views into the protected constructor
 * in one call.
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;

public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final View agreement;

  @NonNull
  public final View btnDy;

  @NonNull
  public final View btnPay;

  @NonNull
  public final TextView dyTxt;

  /**
   * Typed as ViewFlipper so callers can switch its children without a cast.
   */
  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View ivPayTypeWeixin;

  @NonNull
  public final View ivPayTypeZhifubao;

  @NonNull
  public final View layoutWeixin;

  @NonNull
  public final View layoutZhifubao;

  @NonNull
  public final View loginContainer;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final View privacy;

  @NonNull
  public final TextView proName;

  /**
   * Typed as RecyclerView so an adapter can be attached directly; the field name is used as it
   * stands.
   */
  @NonNull
  public final RecyclerView rechageRecView;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTip;

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final View vipPrivacy;

  /**
   * Typed as CompoundButton so callers can read or change the checked state directly.
   */
  @NonNull
  public final CompoundButton ysCheck;

  /**
   * Subclasses must supply the 22 views in this alphabetical field order, from agreement to
   * ysCheck. Swapping two parameters of the same type would compile but assign the wrong views.
   * Each field is fixed after assignment.
   */
  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View agreement, View btnDy, View btnPay, TextView dyTxt, ViewFlipper flipper, View ivBack,
      View ivPayTypeWeixin, View ivPayTypeZhifubao, View layoutWeixin, View layoutZhifubao,
      View loginContainer, View myTopbar, View privacy, TextView proName,
      RecyclerView rechageRecView, TextView salePrice, ImageView userHead, TextView userName,
      TextView userTip, ImageView vipImg, View vipPrivacy, CompoundButton ysCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.btnDy = btnDy;
    this.btnPay = btnPay;
    this.dyTxt = dyTxt;
    this.flipper = flipper;
    this.ivBack = ivBack;
    this.ivPayTypeWeixin = ivPayTypeWeixin;
    this.ivPayTypeZhifubao = ivPayTypeZhifubao;
    this.layoutWeixin = layoutWeixin;
    this.layoutZhifubao = layoutZhifubao;
    this.loginContainer = loginContainer;
    this.myTopbar = myTopbar;
    this.privacy = privacy;
    this.proName = proName;
    this.rechageRecView = rechageRecView;
    this.salePrice = salePrice;
    this.userHead = userHead;
    this.userName = userName;
    this.userTip = userTip;
    this.vipImg = vipImg;
    this.vipPrivacy = vipPrivacy;
    this.ysCheck = ysCheck;
  }

  @NonNull
  public static ActivityMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root returns detached and the caller
    // must attach it.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter supplies layout parameters for the inflated root, and the tree is
    // attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_member rather than inflating a new one.
   */
  public static ActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to ActivityMemberBinding.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
