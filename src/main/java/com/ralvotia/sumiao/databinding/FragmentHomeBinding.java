/*
 * Holds typed references to the id-bearing views of the fragment_home layout, including a banner
 * image, a RecyclerView, four index TextViews and a ViewPager. The static inflate and bind
 * overloads route to the data binding library with R.layout.fragment_home and return the concrete
 * subclass, which passes the found views to the protected constructor. Each field is final and set
 * only there.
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
import androidx.viewpager.widget.ViewPager;

import com.ralvotia.sumiao.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final RecyclerView freeList;

  @NonNull
  public final TextView indexSc;

  @NonNull
  public final TextView indexShtx;

  @NonNull
  public final TextView indexSm;

  @NonNull
  public final TextView indexSx;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the views in name order (indexSc, indexShtx, indexSm, indexSx), not in layout order. A
   * subclass must match this sequence exactly, because the four TextView parameters share a type
   * and a swap would still compile.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, RecyclerView freeList, TextView indexSc, TextView indexShtx,
      TextView indexSm, TextView indexSx, View myTopbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.freeList = freeList;
    this.indexSc = indexSc;
    this.indexShtx = indexShtx;
    this.indexSm = indexSm;
    this.indexSx = indexSx;
    this.myTopbar = myTopbar;
    this.viewPager = viewPager;
  }

  /**
   * Inflates without a parent container, so the root's XML layout params are not applied against
   * one.
   */
  @NonNull
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Supplying root lets layout params be built for that container, and attachToRoot true also adds
   * the view to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from fragment_home. The cast narrows the library's
   * ViewDataBinding result to this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
