/*
 * Declares typed fields for every id'd view of the draw_yj layout, plus static methods that
 * produce them. inflate builds the tree from R.layout.activity_draw_yj, and bind wraps a tree that
 * is already inflated; both go through ViewDataBinding, which creates a concrete subclass to
 * assign the fields. The fields include four RecyclerViews, two SeekBars that each have a TextView
 * of matching name, an EditText, and many plain View handles for buttons and containers.
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;

public abstract class ActivityDrawYjBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView artList;

  @NonNull
  public final View btnBsjc;

  @NonNull
  public final View btnChange;

  @NonNull
  public final View btnClear;

  @NonNull
  public final View btnContainer;

  @NonNull
  public final View btnDelete;

  @NonNull
  public final View btnFast;

  @NonNull
  public final View btnMbqh;

  @NonNull
  public final View btnScqh;

  @NonNull
  public final View btnSetting;

  @NonNull
  public final View btnStart;

  @NonNull
  public final View btnTip;

  @NonNull
  public final View btnUpdate;

  /**
   * btnUpload is typed ImageView while the other btn fields are plain View, so image methods can
   * be called on it directly.
   */
  @NonNull
  public final ImageView btnUpload;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final View clearContainer;

  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView exampleList;

  @NonNull
  public final View imageContainer;

  /**
   * This class does not tie the SeekBar values to imageProgressTxt or ydlProgressTxt, so any text
   * shown for them has to be set by the caller.
   */
  @NonNull
  public final SeekBar imageProgress;

  @NonNull
  public final TextView imageProgressTxt;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View lgContainer;

  @NonNull
  public final View moreContainer;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView ptNum;

  @NonNull
  public final RecyclerView sizeList;

  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final RecyclerView styleTwo;

  @NonNull
  public final View successContainer;

  @NonNull
  public final View uploadContainer;

  @NonNull
  public final TextView vipNum;

  @NonNull
  public final SeekBar ydlProgress;

  @NonNull
  public final TextView ydlProgressTxt;

  /**
   * The thirty-four parameters follow alphabetical field order. A subclass must pass its cast
   * views in exactly this order, and swapping two of the same type would still compile but bind
   * the wrong view.
   */
  protected ActivityDrawYjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView artList, View btnBsjc, View btnChange, View btnClear, View btnContainer,
      View btnDelete, View btnFast, View btnMbqh, View btnScqh, View btnSetting, View btnStart,
      View btnTip, View btnUpdate, ImageView btnUpload, TextView cardNum, View clearContainer,
      EditText content, RecyclerView exampleList, View imageContainer, SeekBar imageProgress,
      TextView imageProgressTxt, View ivBack, View lgContainer, View moreContainer, View myTopbar,
      TextView ptNum, RecyclerView sizeList, RecyclerView styleList, RecyclerView styleTwo,
      View successContainer, View uploadContainer, TextView vipNum, SeekBar ydlProgress,
      TextView ydlProgressTxt) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this
    // instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.artList = artList;
    this.btnBsjc = btnBsjc;
    this.btnChange = btnChange;
    this.btnClear = btnClear;
    this.btnContainer = btnContainer;
    this.btnDelete = btnDelete;
    this.btnFast = btnFast;
    this.btnMbqh = btnMbqh;
    this.btnScqh = btnScqh;
    this.btnSetting = btnSetting;
    this.btnStart = btnStart;
    this.btnTip = btnTip;
    this.btnUpdate = btnUpdate;
    this.btnUpload = btnUpload;
    this.cardNum = cardNum;
    this.clearContainer = clearContainer;
    this.content = content;
    this.exampleList = exampleList;
    this.imageContainer = imageContainer;
    this.imageProgress = imageProgress;
    this.imageProgressTxt = imageProgressTxt;
    this.ivBack = ivBack;
    this.lgContainer = lgContainer;
    this.moreContainer = moreContainer;
    this.myTopbar = myTopbar;
    this.ptNum = ptNum;
    this.sizeList = sizeList;
    this.styleList = styleList;
    this.styleTwo = styleTwo;
    this.successContainer = successContainer;
    this.uploadContainer = uploadContainer;
    this.vipNum = vipNum;
    this.ydlProgress = ydlProgress;
    this.ydlProgressTxt = ydlProgressTxt;
  }

  @NonNull
  public static ActivityDrawYjBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so most callers only need this overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<ActivityDrawYjBinding>inflateInternal(inflater, R.layout.activity_draw_yj, null, false, component);
  }

  @NonNull
  public static ActivityDrawYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, its layout params apply to the inflated root, and attachToRoot decides
    // whether the tree is also added to that parent.
    return ViewDataBinding.<ActivityDrawYjBinding>inflateInternal(inflater, R.layout.activity_draw_yj, root, attachToRoot, component);
  }

  public static ActivityDrawYjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawYjBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_draw_yj tree, because the cast assumes the binding
    // found for it is of this type.
    return (ActivityDrawYjBinding)bind(component, view, R.layout.activity_draw_yj);
  }
}
