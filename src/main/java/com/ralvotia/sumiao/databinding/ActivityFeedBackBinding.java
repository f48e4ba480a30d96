/*
 * Exposes the views of R.layout.activity_feed_back as public final fields and offers static
 * factories that either inflate that layout or wrap a tree that is already inflated. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate to their
 * deprecated counterparts, which call into ViewDataBinding. The concrete subclass supplies the
 * views through the protected constructor.
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotia.sumiao.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackComment;

  @NonNull
  public final EditText feedbackContact;

  @NonNull
  public final View feedbackSubmit;

  @NonNull
  public final View history;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View myTopbar;

  /**
   * Each field is assigned once. Subclasses must pass their mapped views in exactly this parameter
   * order, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText feedbackComment, EditText feedbackContact, View feedbackSubmit, View history,
      View ivBack, View myTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackComment = feedbackComment;
    this.feedbackContact = feedbackContact;
    this.feedbackSubmit = feedbackSubmit;
    this.history = history;
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container or window itself.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter supplies layout parameters for the inflated root even when attachToRoot
    // is false. When attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_feed_back instead of inflating a new one.
   */
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned by the base bind is cast to this type.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
