/*
 * A static screen that loads no data. It only sizes its top bar to the status bar and closes with
 * a transition when the back icon is tapped.
 */
package com.ralvotia.sumiao.main.activity;

import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.ActivityDeclareBinding;

public class DeclareActivity extends BaseActivity {
    private ActivityDeclareBinding binding;

    @Override
    protected void getBinding() {
        binding = (ActivityDeclareBinding) dataBinding;
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            // This finishes after any shared-element return transition, rather than closing at
            // once.
            supportFinishAfterTransition();
        });
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declare;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
