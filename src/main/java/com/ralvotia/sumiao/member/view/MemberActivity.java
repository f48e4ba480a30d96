/*
 * Shows the membership purchase screen, where the user picks a recharge product and a payment type
 * and then pays. The presenter loads the products and the user info and calls back into setData
 * and setUserInfo, which fill a horizontal product strip, the price line and the user header.
 * Tapping a product updates currentPosition and calls show, which switches the payment rows and
 * renewal texts by the product's sign type. The pay button needs the agreement box ticked and then
 * hands the list, a pay type of 1 or 2 and currentPosition to the presenter. User info is
 * requested again in onResume and after login results arrive.
 */
package com.ralvotia.sumiao.member.view;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.ActivityMemberBinding;
import com.ralvotia.sumiao.main.activity.WebViewActivity;
import com.ralvotia.sumiao.member.contract.MemberActivityContract;
import com.ralvotia.sumiao.member.presenter.MemberActivityPresenter;
import com.ralvotia.sumiao.member.view.adapter.RechageProductDataAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.pay.InitPayConfig;
import com.zsxf.framework.pay.wxpay.WXPayUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends BaseActivity implements MemberActivityContract.View, View.OnClickListener {

    private ActivityMemberBinding binding;
    /**
     * Created with this activity as its view; initView also binds it to the activity through
     * bindActivity.
     */
    private MemberActivityContract.Presenter presenter = new MemberActivityPresenter(this);
    private RechageProductDataAdapter rechageAapter;
    /**
     * Replaced by the presenter's list in setData; it starts empty, so a pay tap before data
     * arrives passes an empty list.
     */
    private List<RechageBean> rechageList = new ArrayList<>();
    /**
     * Index of the chosen product passed to toPay; only the list click listener sets it, so it
     * stays 0 until the user taps a card.
     */
    private int currentPosition = 0;

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void getBinding() {
        // dataBinding comes from the base class; the cast relies on getLayoutId returning
        // activity_member.
        binding = (ActivityMemberBinding) dataBinding;
    }

    @Override
    protected void initImmerStatusBar() {
        ImmersionBar.with(this)
                .statusBarAlpha(0f)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        //微信flag注册
        WXPayUtil.registerApp(this);
        presenter.bindActivity(this);
        // A payment row is hidden when its channel was not initialised; the weixin row stays if
        // either its app flag or its H5 flag is set.
        if (!InitPayConfig.ALI_INIT_FLAG) {
            binding.layoutZhifubao.setVisibility(View.GONE);
        }

        if (!InitPayConfig.WX_INIT_FLAG && !InitPayConfig.WX_H5_INIT_FLAG) {
            binding.layoutWeixin.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(view -> supportFinishAfterTransition());

        binding.layoutZhifubao.setOnClickListener(this);
        binding.layoutWeixin.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
        binding.loginContainer.setOnClickListener(this);
        //自动续费点击事件
        binding.btnDy.setOnClickListener(v -> {
            // The agreement address comes from a saved preference, with a built-in address used
            // when the preference is empty or missing.
            String app_renewal_agreement = SPUtils.getInstance().getString("app.renewal.agreement");
            String url = StringUtils.isEmpty(app_renewal_agreement) ? "https://docs.qq.com/doc/DRkRMTm9wQU9nZVJw" : app_renewal_agreement;
            Intent intent = new Intent(MemberActivity.this, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "自动续费协议");
            startActivity(intent);
        });
        binding.vipPrivacy.setOnClickListener(v -> {
            String app_vip_service_protocol = SPUtils.getInstance().getString("app.vip.service.protocol");
            String url = StringUtils.isEmpty(app_vip_service_protocol) ? "https://docs.qq.com/doc/DRmFkSFRWc1h3R2Vs" : app_vip_service_protocol;
            Intent intent = new Intent(MemberActivity.this, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "会员服务协议");
            startActivity(intent);
        });
        // Unlike the two handlers above, these two pass the preference key itself through toIntent
        // instead of a resolved address.
        binding.privacy.setOnClickListener(v -> {
            this.toIntent("隐私政策", "app.privacy.url");
        });
        binding.agreement.setOnClickListener(v -> {
            this.toIntent("用户协议", "app.protocol.url");
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        presenter.loadProducts();
        presenter.initViewFlipper(binding.flipper);
    }

    @Override
    public void setData(List<RechageBean> recharge_list) {
        // Weixin is preselected first; show(0) below overrides this when the first product has
        // sign type 1.
        binding.ivPayTypeWeixin.setSelected(true);
        this.rechageList = recharge_list;
        // With an empty list the price line and show are skipped, but the empty adapter is still
        // installed.
        if (recharge_list.size() > 0) {
            // Example: a sale price of 19.9 is shown as "19.9/".
            binding.salePrice.setText(rechageList.get(0).getSalePrice() + "/");
            binding.proName.setText(rechageList.get(0).getName());
            this.show(0);
        }

        // One row laid out horizontally gives a sideways scrolling strip of product cards.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        rechageAapter = new RechageProductDataAdapter(this, rechageList);
        binding.rechageRecView.setLayoutManager(staggeredGridLayoutManager);
        binding.rechageRecView.setAdapter(rechageAapter);
        rechageAapter.setOnItemClickListener(po -> {
            // Skips positions outside the list, such as -1 when the tapped holder has no adapter
            // position.
            if (po >= 0 && po < this.rechageList.size()) {
                currentPosition = po;
                this.show(po);
                binding.salePrice.setText(this.rechageList.get(po).getSalePrice() + "/");
                binding.proName.setText(this.rechageList.get(po).getName());
            }
        });
        binding.rechageRecView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 40 px of space to the right of every card.
                outRect.right = 40;
            }
        });
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                supportFinishAfterTransition();
                break;
            case R.id.layout_weixin:
                binding.ivPayTypeWeixin.setSelected(true);
                binding.ivPayTypeZhifubao.setSelected(false);
                break;
            case R.id.layout_zhifubao:
                binding.ivPayTypeWeixin.setSelected(false);
                binding.ivPayTypeZhifubao.setSelected(true);
                break;
            case R.id.btn_pay:
                // Payment goes ahead only with the agreement box ticked; show unticks it on every
                // product change.
                if (!binding.ysCheck.isChecked()) {
                    ToastUtils.showShort("请阅读并同意协议后操作！");
                    return;
                }
                // Pay type 1 means weixin and 2 means zhifubao; when neither icon is selected,
                // nothing is sent.
                if (binding.ivPayTypeWeixin.isSelected()) {
                    presenter.toPay(rechageList, 1, currentPosition);
                } else if (binding.ivPayTypeZhifubao.isSelected()) {
                    presenter.toPay(rechageList, 2, currentPosition);
                }
                break;
            case R.id.login_container:
                // Tapping the user header starts login only for a logged-out user.
                boolean login = ResponseUtils.isLogin();
                if (!login) {
                    presenter.toLogin();
                }
                break;
        }
    }

    /**
     * Sets up the payment area for the product at position, which must be a valid index. Sign type
     * 1 hides weixin, forces zhifubao and shows the renewal agreement link and renewal text. Any
     * other type restores weixin as the default and shows the member service agreement link
     * instead.
     */
    private void show(int position) {
        // Unticks the agreement so that each newly chosen product needs fresh consent before
        // paying.
        binding.ysCheck.setChecked(false);
        RechageBean rechageBean = rechageList.get(position);
        if (rechageBean.getSignType() == 1) {
            binding.layoutWeixin.setVisibility(View.GONE);
            binding.ivPayTypeWeixin.setSelected(false);
            binding.ivPayTypeZhifubao.setSelected(true);
            binding.btnDy.setVisibility(View.VISIBLE);
            binding.vipPrivacy.setVisibility(View.GONE);
            binding.dyTxt.setVisibility(View.VISIBLE);
            // Example: a single amount of 15 fills %s, so the text starts "体验结束后15元/月".
            binding.dyTxt.setText(String.format(renewal, rechageBean.getSingleAmount()));
        } else {
            binding.layoutWeixin.setVisibility(View.VISIBLE);
            binding.ivPayTypeWeixin.setSelected(true);
            binding.ivPayTypeZhifubao.setSelected(false);
            binding.btnDy.setVisibility(View.GONE);
            binding.vipPrivacy.setVisibility(View.VISIBLE);
            binding.dyTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Template with one %s slot, which show fills with the product's single amount.
     */
    private String renewal = "体验结束后%s元/月，自动续期可随时取消确认购买后，将向您的支付宝账户收款。购买连续包月项目，将自动续订，您的当前账户会在到期前24小时内扣费。在此之前，您可以在系统支付宝 我的>设置>支付设置>免密支付/自动扣款>找到对应的APP里进行退订。";

    /**
     * Opens WebViewActivity through the base class helper with a title and the preference key that
     * names its address.
     */
    private void toIntent(String title, String configKey) {
        Bundle bundle = new Bundle();
        bundle.putString("configKey", configKey);
        bundle.putString("title", title);
        startActivity(WebViewActivity.class, bundle);
    }

    /**
     * 填充数据
     *
     * @param data
     */
    @Override
    public void setUserInfo(RespUserInfoBean.UserInfo data) {
        // A null user means logged out; only the name is reset, so the avatar, tip and badge keep
        // what they showed before.
        if (data == null) {
            binding.userName.setText("未登陆");
        } else {
            if (!StringUtils.isEmpty(data.getAvatar())) {
                Glide.with(this).load(data.getAvatar()).into(binding.userHead);
            }
            binding.userName.setText(data.getUserName());
            // Membership comes from ResponseUtils rather than from the passed data, and it picks
            // both the badge image and the tip text.
            boolean vip = ResponseUtils.isVipUser();
            if (vip) {
                binding.userTip.setText("您已是尊贵会员");
                Glide.with(this).load(R.mipmap.mem_idet_s).into(binding.vipImg);
            } else {
                Glide.with(this).load(R.mipmap.mem_idet_n).into(binding.vipImg);
                binding.userTip.setText("您还不是会员，无法使用高级功能");
            }
        }
    }


    /**
     * 获取布局
     *
     * @return
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads user info each time the screen comes back to the foreground, for example after a
        // payment or login screen closes.
        presenter.getUserInfo();
    }

    /**
     * 登陆回来
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI before the request codes below are checked.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A result for request code 2457 carries a token under resultKey; a non-empty token is
        // stored and user info is reloaded.
        if (requestCode == 2457 && data != null) {
            try {
                String token = data.getStringExtra("resultKey");
                if (!StringUtils.isEmpty(token)) {
                    ResponseUtils.setUserToken(token);
                    presenter.getUserInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Request code 2184 only triggers a reload, and only when result data is present.
        if (requestCode == 2184 && data != null) {
            try {
                presenter.getUserInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
