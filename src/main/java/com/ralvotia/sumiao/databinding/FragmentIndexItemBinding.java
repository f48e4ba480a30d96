/*
 * Holds the single RecyclerView from the fragment_index_item layout and provides static factories
 * that inflate or bind that layout through the data binding library. Each overload forwards to
 * inflateInternal or bind with R.layout.fragment_index_item, and the concrete subclass passes the
 * found list to the protected constructor.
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

public abstract class FragmentIndexItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView indexList;

  /**
   * indexList is assigned once here, after the base class receives the component and root.
   */
  protected FragmentIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView indexList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexList = indexList;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static FragmentIndexItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexItemBinding>inflateInternal(inflater, R.layout.fragment_index_item, null, false, component);
  }

  /**
   * Passing the container lets the inflater size the root for it, and attachToRoot decides whether
   * the view is also added to it.
   */
  @NonNull
  public static FragmentIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexItemBinding>inflateInternal(inflater, R.layout.fragment_index_item, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_index_item, casting the library's general result.
   */
  public static FragmentIndexItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIndexItemBinding)bind(component, view, R.layout.fragment_index_item);
  }
}
