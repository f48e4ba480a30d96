/*
 * Declares the view handles of the activity_setting layout as final public fields, along with the
 * static factories that produce a binding for it. The protected constructor receives each view
 * already found by the subclass and stores it once, so the fields never change for the life of the
 * binding. Every inflate overload goes to ViewDataBinding.inflateInternal with
 * R.layout.activity_setting. Both bind overloads go to ViewDataBinding.bind with the same id, so a
 * caller gets back a subclass whose fields are filled in.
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

import com.ralvotia.sumiao.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bakName;

  @NonNull
  public final TextView bakTxt;

  @NonNull
  public final TextView beianNumber;

  /**
   * Typed only as View, so callers must cast before using any widget-specific method.
   */
  @NonNull
  public final View clearCacheContainer;

  @NonNull
  public final View commentContainer;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View llListPrivacy;

  @NonNull
  public final View llListSdk;

  @NonNull
  public final View loginOutContainer;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final View removeContainer;

  @NonNull
  public final TextView versionTxt;

  /**
   * Argument order must match the order in which the subclass passes its looked-up views. Swapping
   * two arguments of the same type still compiles but puts the handles on the wrong views.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bakName, TextView bakTxt, TextView beianNumber, View clearCacheContainer,
      View commentContainer, View ivBack, View llListPrivacy, View llListSdk,
      View loginOutContainer, View myTopbar, View removeContainer, TextView versionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bakName = bakName;
    this.bakTxt = bakTxt;
    this.beianNumber = beianNumber;
    this.clearCacheContainer = clearCacheContainer;
    this.commentContainer = commentContainer;
    this.ivBack = ivBack;
    this.llListPrivacy = llListPrivacy;
    this.llListSdk = llListSdk;
    this.loginOutContainer = loginOutContainer;
    this.myTopbar = myTopbar;
    this.removeContainer = removeContainer;
    this.versionTxt = versionTxt;
  }

  @NonNull
  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component through to ViewDataBinding.bind together with the layout id that
    // determines the concrete binding class.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
