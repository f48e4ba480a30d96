/*
 * Base page built on data binding: onCreateView inflates the layout, runs the five subclass hooks
 * in order with dataBinding already set, and returns the binding's root as the page's view. The
 * hooks run every time the view is rebuilt, not just once per fragment instance.
 */
package com.ralvotia.sumiao.comm.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base page. onCreateView binds the layout, then calls initBinding, initStatuBarHeight, initView,
 * initData and initListener in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected ViewDataBinding dataBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initBinding();
        initStatuBarHeight();
        initView();
        initData();
        initListener();
        return dataBinding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initBinding();

    protected abstract void initStatuBarHeight();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();
}
