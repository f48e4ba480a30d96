/*
 * Holds the single RecyclerView of the fragment_video_item layout and offers static factories that
 * inflate or bind it through the data binding library. All overloads pass
 * R.layout.fragment_video_item on to the library, and the concrete subclass it returns supplies
 * the found list to the protected constructor.
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;

public abstract class FragmentVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView indexList;

  /**
   * indexList is set once here, after the base class has taken the component and root.
   */
  protected FragmentVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView indexList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexList = indexList;
  }

  /**
   * With no parent given, the root's layout params are not resolved against a container.
   */
  @NonNull
  public static FragmentVideoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoItemBinding>inflateInternal(inflater, R.layout.fragment_video_item, null, false, component);
  }

  /**
   * Supplying a container lets the root be sized for it, and attachToRoot chooses whether to add
   * the view to it.
   */
  @NonNull
  public static FragmentVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoItemBinding>inflateInternal(inflater, R.layout.fragment_video_item, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_video_item and casts the library result to this
   * type.
   */
  public static FragmentVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoItemBinding)bind(component, view, R.layout.fragment_video_item);
  }
}
