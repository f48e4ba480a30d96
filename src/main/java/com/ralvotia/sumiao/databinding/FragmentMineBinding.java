/*
 * Declares the fields and static factories for the fragment_mine layout's views, which include two
 * LinearLayout containers, two ImageViews and several TextViews. Every inflate and bind overload
 * hands R.layout.fragment_mine to the data binding library, and the library returns the concrete
 * subclass, whose constructor finds the views and passes them here. The fields are final and set
 * only by the protected constructor.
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

/**
 * Gives direct access to the id-bearing views of fragment_mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView declareContainer;

  @NonNull
  public final TextView drawContainer;

  @NonNull
  public final TextView feedbackContainer;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView settingContainer;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTip;

  @NonNull
  public final LinearLayout vipContainer;

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final TextView yjDrawContainer;

  /**
   * Parameters run in name order, from declareContainer to yjDrawContainer, not in layout order.
   * Most are TextViews, so a subclass that passed them out of sequence would still compile but
   * wire the wrong views.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView declareContainer, TextView drawContainer,
      TextView feedbackContainer, LinearLayout loginContainer, View myTopbar,
      TextView settingContainer, ImageView userHead, TextView userName, TextView userTip,
      LinearLayout vipContainer, ImageView vipImg, TextView yjDrawContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.declareContainer = declareContainer;
    this.drawContainer = drawContainer;
    this.feedbackContainer = feedbackContainer;
    this.loginContainer = loginContainer;
    this.myTopbar = myTopbar;
    this.settingContainer = settingContainer;
    this.userHead = userHead;
    this.userName = userName;
    this.userTip = userTip;
    this.vipContainer = vipContainer;
    this.vipImg = vipImg;
    this.yjDrawContainer = yjDrawContainer;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * With root given, layout params are built for that container, and attachToRoot true also adds
   * the new view to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Uses the default component to bind a view already inflated from fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the library's ViewDataBinding to this layout's type.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
