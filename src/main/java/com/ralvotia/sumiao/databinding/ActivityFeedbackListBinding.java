/*
 * Exposes the views of R.layout.activity_feedback_list as public final fields, including a
 * RecyclerView, and offers static factories to inflate that layout or wrap an existing tree.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind. A concrete subclass
 * hands in the views through the protected constructor.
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

public abstract class ActivityFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final View dataMessage;

  /**
   * Typed as RecyclerView so callers can set an adapter and layout manager without casting.
   */
  @NonNull
  public final RecyclerView feedbackView;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final View noMessage;

  /**
   * Subclasses must supply views in this order: dataMessage, feedbackView, ivBack, myTopbar,
   * noMessage. Each field is then fixed for the life of the binding.
   */
  protected ActivityFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dataMessage, RecyclerView feedbackView, View ivBack, View myTopbar, View noMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataMessage = dataMessage;
    this.feedbackView = feedbackView;
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.noMessage = noMessage;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and the caller
    // must attach it.
    return ViewDataBinding.<ActivityFeedbackListBinding>inflateInternal(inflater, R.layout.activity_feedback_list, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter supplies layout parameters for the new tree; it is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityFeedbackListBinding>inflateInternal(inflater, R.layout.activity_feedback_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_feedback_list rather than creating a new one.
   */
  public static ActivityFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type.
    return (ActivityFeedbackListBinding)bind(component, view, R.layout.activity_feedback_list);
  }
}
