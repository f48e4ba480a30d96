/*
 * Declares typed fields for the draw layout: an EditText for input, two RecyclerViews for lists,
 * text and image views, and plain View handles for buttons and containers. Static inflate methods
 * build the tree from R.layout.activity_draw, and bind wraps an existing tree. Each hands off to
 * ViewDataBinding, which creates the concrete subclass that assigns these fields.
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;

public abstract class ActivityDrawBinding extends ViewDataBinding {
  @NonNull
  public final View btnChange;

  @NonNull
  public final View btnStart;

  /**
   * content is the only editable field, and its text must be read from the view itself because no
   * variable is bound to it.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView dipInfo;

  @NonNull
  public final RecyclerView dipList;

  @NonNull
  public final View dipListContainer;

  @NonNull
  public final TextView dpiTxt;

  @NonNull
  public final TextView example;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final View selectTwo;

  @NonNull
  public final RecyclerView styleList;

  /**
   * The parameters arrive in alphabetical field order, which the subclass must match when it casts
   * its slot array.
   */
  protected ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnChange, View btnStart, EditText content, ImageView dipInfo, RecyclerView dipList,
      View dipListContainer, TextView dpiTxt, TextView example, View ivBack, View myTopbar,
      View selectTwo, RecyclerView styleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnStart = btnStart;
    this.content = content;
    this.dipInfo = dipInfo;
    this.dipList = dipList;
    this.dipListContainer = dipListContainer;
    this.dpiTxt = dpiTxt;
    this.example = example;
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.selectTwo = selectTwo;
    this.styleList = styleList;
  }

  @NonNull
  public static ActivityDrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached, with no parent, so layout params on its root take effect only
    // once the caller adds it somewhere.
    return ViewDataBinding.<ActivityDrawBinding>inflateInternal(inflater, R.layout.activity_draw, null, false, component);
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawBinding>inflateInternal(inflater, R.layout.activity_draw, root, attachToRoot, component);
  }

  public static ActivityDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_draw tree, because a view from another layout will
    // not yield this type.
    return (ActivityDrawBinding)bind(component, view, R.layout.activity_draw);
  }
}
