/*
 * Base screen that binds its layout with data binding and then runs the subclass hooks in a fixed
 * order, so each hook can rely on the ones before it. The binding exists before getBinding runs,
 * and the views are ready before initData and initListener. It also sets up an immersive status
 * bar with dark font and offers shortcuts for starting screens and showing toasts.
 */
package com.ralvotia.sumiao.comm.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base screen. onCreate binds the layout, then calls getBinding, initStatusBarHeight,
 * initImmerStatusBar, initView, initData and initListener in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected ViewDataBinding dataBinding;
    /**
     * Set per instance from the runtime class, so a subclass logs under its own simple name, for
     * example "MainActivity".
     */
    protected String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        getBinding();
        initStatusBarHeight();
        initImmerStatusBar();
        initView();
        initData();
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract void getBinding();

    protected abstract void initStatusBarHeight();

    protected abstract void initListener();

    protected abstract void initData();

    protected void initView() {
    }

    /**
     * 沉浸式状态栏
     */
    protected void initImmerStatusBar() {
        // Dark status-bar icons and text, readable over a light top area; a subclass overrides
        // this method to change that.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The bundle arrives as intent extras.
     */
    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
