/*
 * Draws the mine tab's user area and opens the other screens. The user area has two states: a
 * signed-in user with avatar, name and membership text, or the signed-out texts. Both are drawn by
 * setUserInfo, which runs after refreshUser. refreshUser runs on every onResume and on a
 * "paySuccess" EventBus event, so a finished sign-in or payment shows up without further wiring.
 * EventBus registration spans onStart to onStop.
 */
package com.ralvotia.sumiao.main.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.fragment.BaseFragment;
import com.ralvotia.sumiao.comm.utils.LoginUtil;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.FragmentMineBinding;
import com.ralvotia.sumiao.main.activity.DeclareActivity;
import com.ralvotia.sumiao.main.activity.DrawActivity;
import com.ralvotia.sumiao.main.activity.FeedbackActivity;
import com.ralvotia.sumiao.main.activity.SettingActivity;
import com.ralvotia.sumiao.main.activity.YJDrawActivity;
import com.ralvotia.sumiao.main.common.MessageEvent;
import com.ralvotia.sumiao.member.view.MemberActivity;
import com.zsxf.framework.bean.resp.RespUserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Mine tab: the user (or a sign-in entry when signed out) and the entries to the member shop,
 * the AI drawing screens, feedback, the declaration and the settings.
 */
public class MineFragment extends BaseFragment {

    /**
     * Set from BaseFragment's dataBinding in initBinding; every other method reaches the views
     * through this cast binding.
     */
    private FragmentMineBinding binding;


    /**
     * The arguments are an empty Bundle; nothing in this fragment reads them.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStatuBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, getActivity());
    }

    @Override
    protected void initBinding() {
        binding = (FragmentMineBinding) dataBinding;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The sign-in screen answers MainActivity (request code 2457), which stores the token;
        // onResume then shows the user.
        binding.loginContainer.setOnClickListener(view -> {
            // When signed in, a tap on the user area does nothing; only the signed-out state leads
            // to sign-in.
            if (!ResponseUtils.isLogin()) {
                LoginUtil.toLogin(getActivity(), null);
            }
        });
        // These entries open whether or not the user is signed in; any sign-in or membership check
        // is left to the screens they start.
        binding.vipContainer.setOnClickListener(view -> startActivity(new Intent(getActivity(), MemberActivity.class)));
        binding.yjDrawContainer.setOnClickListener(view -> startActivity(new Intent(getActivity(), YJDrawActivity.class)));
        binding.drawContainer.setOnClickListener(view -> startActivity(new Intent(getActivity(), DrawActivity.class)));
        binding.feedbackContainer.setOnClickListener(view -> startActivity(new Intent(getActivity(), FeedbackActivity.class)));
        binding.declareContainer.setOnClickListener(view -> startActivity(new Intent(getActivity(), DeclareActivity.class)));
        binding.settingContainer.setOnClickListener(view -> startActivity(new Intent(getActivity(), SettingActivity.class)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus refuses a second register of the same subscriber, so this must stay paired with
        // the unregister in onStop. A paySuccess posted while the fragment is stopped is missed,
        // but the onResume that follows refreshes anyway.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the tab. This is how a sign-in that finished on another screen
        // reaches the user area.
        refreshUser();
    }

    /**
     * MAIN delivers on the main thread, so setUserInfo may touch the views even when the event was
     * posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Comparing from the literal means a null type is ignored without a NullPointerException,
        // as is every type other than paySuccess.
        if ("paySuccess".equals(event.getType())) {
            refreshUser();
        }
    }

    /**
     * Signed out: the sign-in entry. Signed in: the user from the server; a failed request signs
     * out (LoginUtil), and the next refresh shows the sign-in entry.
     */
    private void refreshUser() {
        if (ResponseUtils.isLogin()) {
            // Both callbacks end in setUserInfo, with null standing for the signed-out drawing.
            LoginUtil.getUserInfo(new LoginUtil.DataInfoListener() {
                @Override
                public void success(RespUserInfoBean.UserInfo userInfo) {
                    setUserInfo(userInfo);
                }

                @Override
                public void error(String msg) {
                    setUserInfo(null);
                }
            });
        } else {
            setUserInfo(null);
        }
    }

    private void setUserInfo(RespUserInfoBean.UserInfo userInfo) {
        if (userInfo == null) {
            // The head image is cleared so a signed-out area shows no earlier user's avatar.
            binding.userHead.setImageDrawable(null);
            binding.userName.setText("点击登录");
            binding.userTip.setText("登录后同步会员权益");
            // The same non-member icon that a signed-in non-member gets below.
            Glide.with(this).load(R.mipmap.mem_idet_n).into(binding.vipImg);
            return;
        }
        // A null or empty avatar leaves the head image as it was; only a non-empty url replaces
        // it.
        if (!StringUtils.isEmpty(userInfo.getAvatar())) {
            Glide.with(this).load(userInfo.getAvatar()).into(binding.userHead);
        }
        binding.userName.setText(userInfo.getUserName());
        // VIP state comes from ResponseUtils, which LoginUtil has just updated.
        if (ResponseUtils.isVipUser()) {
            binding.userTip.setText("您已是尊贵会员");
            Glide.with(this).load(R.mipmap.mem_idet_s).into(binding.vipImg);
        } else {
            binding.userTip.setText("您还不是会员，开通后解锁全部课程");
            Glide.with(this).load(R.mipmap.mem_idet_n).into(binding.vipImg);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
