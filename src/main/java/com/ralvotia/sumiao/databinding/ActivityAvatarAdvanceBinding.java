/*
 * Holds typed references to the twelve views of the activity_avatar_advance layout, so callers
 * reach them without looking views up by id. The static inflate overloads build the view tree from
 * that layout and return its binding, while the bind overloads attach a binding to a tree that
 * already exists. Each overload without a component argument passes DataBindingUtil's default
 * component to its longer form. The concrete subclass finds the views in the tree and hands them
 * to the protected constructor, which stores each one in the matching final field.
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotia.sumiao.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.xw.repo.BubbleSeekBar;

public abstract class ActivityAvatarAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ShapeableImageView ivAddPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeletePhoto;

  /**
   * Typed as plain View, so only View methods are available on the top bar without a cast.
   */
  @NonNull
  public final View myTopbar;

  /**
   * Both seek bars come from the BubbleSeekBar library, not the platform widgets.
   */
  @NonNull
  public final BubbleSeekBar seekBarFree;

  @NonNull
  public final BubbleSeekBar seekBarNum;

  @NonNull
  public final ToggleButton toggleFace;

  @NonNull
  public final ToggleButton toggleQuality;

  @NonNull
  public final TextView tvUseNum;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view argument
   * is stored as given, so the subclass must pass them in this parameter order.
   */
  protected ActivityAvatarAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSave, TextView cardNum, EditText etDescription, ShapeableImageView ivAddPhoto,
      ImageView ivBack, ImageView ivDeletePhoto, View myTopbar, BubbleSeekBar seekBarFree,
      BubbleSeekBar seekBarNum, ToggleButton toggleFace, ToggleButton toggleQuality,
      TextView tvUseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cardNum = cardNum;
    this.etDescription = etDescription;
    this.ivAddPhoto = ivAddPhoto;
    this.ivBack = ivBack;
    this.ivDeletePhoto = ivDeletePhoto;
    this.myTopbar = myTopbar;
    this.seekBarFree = seekBarFree;
    this.seekBarNum = seekBarNum;
    this.toggleFace = toggleFace;
    this.toggleQuality = toggleQuality;
    this.tvUseNum = tvUseNum;
  }

  @NonNull
  public static ActivityAvatarAdvanceBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML have nothing to resolve
    // against and the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAvatarAdvanceBinding>inflateInternal(inflater, R.layout.activity_avatar_advance, null, false, component);
  }

  @NonNull
  public static ActivityAvatarAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvatarAdvanceBinding>inflateInternal(inflater, R.layout.activity_avatar_advance, root, attachToRoot, component);
  }

  public static ActivityAvatarAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvatarAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding registered for this layout id from the view. The cast relies
    // on that id belonging to this class.
    return (ActivityAvatarAdvanceBinding)bind(component, view, R.layout.activity_avatar_advance);
  }
}
