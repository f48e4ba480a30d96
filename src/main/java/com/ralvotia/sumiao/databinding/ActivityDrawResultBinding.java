/*
 * Declares the view fields of the draw result layout: a RecyclerView for results, an ImageView and
 * its container, a title TextView, and the top bar with its back view. Static inflate and bind
 * methods create or wrap that layout via ViewDataBinding, using R.layout.activity_draw_result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;

public abstract class ActivityDrawResultBinding extends ViewDataBinding {
  @NonNull
  public final View ivBack;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final View showContainer;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final TextView title;

  /**
   * Each argument is stored once in a final field, so the binding can only refer to the views of
   * the tree it was built from.
   */
  protected ActivityDrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBack, View myTopbar, RecyclerView resultList, View showContainer, ImageView showImg,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.resultList = resultList;
    this.showContainer = showContainer;
    this.showImg = showImg;
    this.title = title;
  }

  @NonNull
  public static ActivityDrawResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawResultBinding>inflateInternal(inflater, R.layout.activity_draw_result, null, false, component);
  }

  @NonNull
  public static ActivityDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers that never set one get the same
    // result as from the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawResultBinding>inflateInternal(inflater, R.layout.activity_draw_result, root, attachToRoot, component);
  }

  public static ActivityDrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_draw_result tree, because the cast assumes the
    // lookup yields this binding type.
    return (ActivityDrawResultBinding)bind(component, view, R.layout.activity_draw_result);
  }
}
