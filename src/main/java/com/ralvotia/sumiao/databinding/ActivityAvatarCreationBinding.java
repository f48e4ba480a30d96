/*
 * Exposes three views of the activity_avatar_creation layout as final fields: a title image, the
 * top bar and a RecyclerView. The inflate overloads create the tree from that layout, either
 * detached or under an optional parent, and bind wraps a tree that already exists. Each overload
 * without a component passes the default component on to its longer form. The subclass maps the
 * views out of the tree and passes them to the protected constructor.
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;

public abstract class ActivityAvatarCreationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarTitle;

  /**
   * Only a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View myTopbar;

  /**
   * No adapter is attached here, so the caller must supply one before items appear.
   */
  @NonNull
  public final RecyclerView rvAvatarExamples;

  /**
   * Stores each view as given, so the arguments must follow this parameter order.
   */
  protected ActivityAvatarCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatarTitle, View myTopbar, RecyclerView rvAvatarExamples) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarTitle = ivAvatarTitle;
    this.myTopbar = myTopbar;
    this.rvAvatarExamples = rvAvatarExamples;
  }

  @NonNull
  public static ActivityAvatarCreationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached.
    return ViewDataBinding.<ActivityAvatarCreationBinding>inflateInternal(inflater, R.layout.activity_avatar_creation, null, false, component);
  }

  @NonNull
  public static ActivityAvatarCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params. attachToRoot decides whether the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvatarCreationBinding>inflateInternal(inflater, R.layout.activity_avatar_creation, root, attachToRoot, component);
  }

  public static ActivityAvatarCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvatarCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the binding registered for activity_avatar_creation.
    return (ActivityAvatarCreationBinding)bind(component, view, R.layout.activity_avatar_creation);
  }
}
