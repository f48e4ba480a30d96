/*
 * Exposes the views of the fragment_record layout, including two tab-like title and line pairs,
 * edit and delete buttons, a RecyclerView and a no-data TextView, and creates the binding through
 * static factories. Each factory sends R.layout.fragment_record to the data binding library, which
 * builds the concrete subclass that fills these final fields through the protected constructor.
 */
package com.ralvotia.sumiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;

/**
 * Gives direct access to the id-bearing views of fragment_record.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final View likedLine;

  @NonNull
  public final TextView likedTitle;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final View stuLine;

  @NonNull
  public final TextView stuTitle;

  /**
   * Views arrive in name order (btnDelete, btnEdit, likedLine, and so on), not in the order the
   * table lists them. A subclass must keep this sequence, since several parameters share TextView
   * or View and a mix-up would compile.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDelete, TextView btnEdit, View likedLine,
      TextView likedTitle, View myTopbar, TextView noData, RecyclerView recordList, View stuLine,
      TextView stuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.likedLine = likedLine;
    this.likedTitle = likedTitle;
    this.myTopbar = myTopbar;
    this.noData = noData;
    this.recordList = recordList;
    this.stuLine = stuLine;
    this.stuTitle = stuTitle;
  }

  /**
   * Inflates with no parent, so layout params on the root are not resolved against a container.
   */
  @NonNull
  public static FragmentRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  /**
   * A supplied root lets the inflater produce layout params for it, and attachToRoot true also
   * adds the view to it.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  /**
   * Binds an existing fragment_record view using the default component.
   */
  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast turns the library's general binding into this type.
   */
  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
