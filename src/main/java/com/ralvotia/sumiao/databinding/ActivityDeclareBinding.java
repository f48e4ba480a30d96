/*
 * Declares the two view fields of the declare layout, the back view and the top bar, along with
 * static inflate and bind entry points that build or wrap that layout through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which name R.layout.activity_declare.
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

public abstract class ActivityDeclareBinding extends ViewDataBinding {
  @NonNull
  public final View ivBack;

  @NonNull
  public final View myTopbar;

  /**
   * Both views are typed only as View, so callers must cast them before using anything more
   * specific.
   */
  protected ActivityDeclareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBack, View myTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
  }

  @NonNull
  public static ActivityDeclareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeclareBinding>inflateInternal(inflater, R.layout.activity_declare, null, false, component);
  }

  @NonNull
  public static ActivityDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating into root with attachToRoot true adds the tree to that parent, while the binding's
    // fields still point at the layout's own views.
    return ViewDataBinding.<ActivityDeclareBinding>inflateInternal(inflater, R.layout.activity_declare, root, attachToRoot, component);
  }

  public static ActivityDeclareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeclareBinding bind(@NonNull View view, @Nullable Object component) {
    // This call fails unless view is the root of a tree inflated from activity_declare.
    return (ActivityDeclareBinding)bind(component, view, R.layout.activity_declare);
  }
}
