/*
 * Collects a text prompt, one of sixteen art styles and one of three image sizes, then opens
 * DrawResultActivity with them as extras. initListener attaches handlers to both grid adapters, so
 * it needs initView to have created them first. When InitAdConfig.isOpenPayFlag() is true, the
 * start button first asks CommonUtil.cheFunction about the "sm-draw" quota. If that quota is used
 * up or missing, a BuyUtils purchase window opens with the products that getProduct fetched
 * earlier. onActivityResult stores a returned user token and, after a payment result, closes that
 * window and posts a paySuccess event.
 */
package com.ralvotia.sumiao.main.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.config.InitAdConfig;
import com.ralvotia.sumiao.comm.utils.LoginUtil;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.ActivityDrawBinding;
import com.ralvotia.sumiao.main.adapter.DrawAdapter;
import com.ralvotia.sumiao.main.adapter.StyleAdapter;
import com.ralvotia.sumiao.main.bean.StyleBean;
import com.ralvotia.sumiao.main.common.BaseListener;
import com.ralvotia.sumiao.main.common.BuyUtils;
import com.ralvotia.sumiao.main.common.CommonUtil;
import com.ralvotia.sumiao.main.common.MessageEvent;
import com.umeng.socialize.UMShareAPI;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.UserFuctionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创作
 */
public class DrawActivity extends BaseActivity {

    private ActivityDrawBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw;
    }

    @Override
    protected void getBinding() {
        binding = (ActivityDrawBinding) dataBinding;
    }

    /**
     * Style choices shown in the four-column grid. A tap's position indexes this list to get the
     * title sent as "style", so adapter order and list order must match. Entry 0 equals imgStyle's
     * starting value, so a style is sent even if the user never taps one.
     */
    private List<StyleBean> mList = new ArrayList<StyleBean>() {
        {
            add(new StyleBean("古风", R.mipmap.style1));
            add(new StyleBean("二次元", R.mipmap.style2));
            add(new StyleBean("写实风格", R.mipmap.style3));
            add(new StyleBean("浮世绘", R.mipmap.style4));
            add(new StyleBean("low poly", R.mipmap.style5));
            add(new StyleBean("未来主义", R.mipmap.style6));
            add(new StyleBean("像素风格", R.mipmap.style7));
            add(new StyleBean("概念艺术", R.mipmap.style8));
            add(new StyleBean("赛博朋克", R.mipmap.style9));
            add(new StyleBean("洛丽塔风格", R.mipmap.style10));
            add(new StyleBean("巴洛克风格", R.mipmap.style11));
            add(new StyleBean("超现实主义", R.mipmap.style12));
            add(new StyleBean("水彩画", R.mipmap.style13));
            add(new StyleBean("蒸汽波艺术", R.mipmap.style14));
            add(new StyleBean("油画", R.mipmap.style15));
            add(new StyleBean("卡通画", R.mipmap.style16));
        }
    };

    private StyleAdapter styleAdapter;
    private DrawAdapter dipAdapter;
    /**
     * Size options shown in the three-column grid and copied into dpiTxt on selection.
     * DrawResultActivity compares these exact strings to choose its grid, so a changed entry here
     * no longer matches there.
     */
    private final String[] dipList = {"1024*1024", "1024*1536", "1536*1024"};

    // 例子
    private final String[] examples = {"云上的繁华都市中，世界传说，仙境，插画作品, 超现实主义",
            "穿着时尚潮牌的一只大熊猫，日出，大步向我们走来，赛博朋克，烟雾",
            "超级逼真的未来世界，真实照片，虚幻引擎",
            "戴贝雷帽的女孩，银色的长发，白色的斗篷，手拿气球，日本动漫风格",
            "中国山水画，青山绿水，溪水长流，古风，青山相看两不厌，丹青水墨，中国风",
            "抹茶味奶茶，古香书桌，安静的环境，落地窗外天清云淡,写实主义",
            "泰迪熊穿着西服在时代广场跳舞，细节清晰，高清，8k"};


    /**
     * Index of the next example to show. It runs from 0 up to examples.length and is reset to 0 on
     * the tap after it reaches the length.
     */
    private int e_index = 0;

    //风格
    private String imgStyle = "古风";

    // 风格和尺寸开关 true 是打开， false 是关闭
    private boolean dipListOpen = false, dipFlag = false;

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            supportFinishAfterTransition();
        });
        // With the pay flag off, the quota check is skipped and funId stays null when toResult
        // sends it.
        binding.btnStart.setOnClickListener(v -> {
            // 判断是否有权限
            if (InitAdConfig.isOpenPayFlag()) {
                checkFunction();
            } else {
                toResult();
            }

        });
        // 换一批
        binding.btnChange.setOnClickListener(v -> {
            // The reset happens before the read. With seven examples, taps show indices 0 to 6 and
            // leave e_index at 7, so the eighth tap resets it and shows index 0 again, never
            // reading past the end.
            if (e_index == examples.length) {
                e_index = 0;
            }
            binding.example.setText("示例：" + examples[e_index]);
            e_index++;
        });
        // dipListOpen is the open/closed state of the size list here. The arrow image and the
        // container visibility are switched together so they stay in step.
        binding.selectTwo.setOnClickListener(v -> {
            if (dipListOpen) {
                binding.dipInfo.setImageResource(R.mipmap.drop_down2);
                binding.dipListContainer.setVisibility(View.GONE);
                dipListOpen = false;
            } else {
                binding.dipInfo.setImageResource(R.mipmap.drop_down1);
                binding.dipListContainer.setVisibility(View.VISIBLE);
                dipListOpen = true;
            }
        });

        // Picking a size highlights it, writes it into dpiTxt (which toResult reads) and collapses
        // the list exactly as the toggle does. dipListOpen is reset too, so the next tap on
        // selectTwo reopens the list instead of closing it again.
        dipAdapter.setOnItemClickListener((adapter, view, position) -> {
            dipAdapter.change(position);
            binding.dpiTxt.setText(dipList[position]);
            binding.dipInfo.setImageResource(R.mipmap.drop_down2);
            binding.dipListContainer.setVisibility(View.GONE);
            dipListOpen = false;
        });

        // Only the title is kept; toResult passes it on as the "style" extra.
        styleAdapter.setOnItemClickListener((adapter, view, position) -> {
            styleAdapter.change(position);
            imgStyle = mList.get(position).getTitle();
        });
    }

    @Override
    protected void initData() {
        // Products are fetched up front so they are ready if checkFunction later has to open the
        // purchase window. If this fetch fails or has not returned yet, rechageBeanList is still
        // null when BuyUtils receives it.
        getProduct();
    }

    @Override
    protected void initView() {

        /**
         * 图片风格选择
         */
        GridLayoutManager glm = new GridLayoutManager(this, 4);
        glm.setOrientation(RecyclerView.VERTICAL);
        styleAdapter = new StyleAdapter(R.layout.item_style, mList);
        binding.styleList.setLayoutManager(glm);
        binding.styleList.setAdapter(styleAdapter);

        /**
         * 图片尺寸选择
         */
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);

        dipAdapter = new DrawAdapter(R.layout.item_draw, Arrays.asList(dipList));

        binding.dipList.setLayoutManager(gridLayoutManager);
        binding.dipList.setAdapter(dipAdapter);

    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    /**
     * Reads the prompt and size from the views and the style from the field. Each value that
     * StringUtils reports as empty stops the method with its own toast, checked in the order
     * prompt, style, size.
     */
    private void toResult() {

        String content = binding.content.getText().toString();

        String dip = binding.dpiTxt.getText().toString();

        //页面校验
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入创作内容");
            return;
        }
        if (StringUtils.isEmpty(imgStyle)) {
            ToastUtils.showShort("请选择样式风格");
            return;
        }
        if (StringUtils.isEmpty(dip)) {
            ToastUtils.showShort("请选择分辨率");
            return;
        }

        Intent intent = new Intent(this, DrawResultActivity.class);
        intent.putExtra("dip", dip);
        intent.putExtra("style", imgStyle);
        intent.putExtra("content", content);
        intent.putExtra("funId", funId);
        startActivity(intent);
    }

    private List<RechageBean> rechageBeanList;
    /**
     * Function key whose usage quota checkFunction queries.
     */
    private final String FUN_KEY = "sm-draw";

    /**
     * Set by checkFunction from the server's function record and forwarded so the result screen
     * can report one use against it.
     */
    private Long funId = null;

    /**
     * Kept so onActivityResult can close the purchase window after payment.
     */
    private BuyUtils buyUtils = null;

    /**
     * 获取可购买的后台数据
     */
    private void getProduct() {
        // 获取产品
        CommonUtil.fetchSingleProduct(new BaseListener<List<RechageBean>>() {
            @Override
            public void success(List<RechageBean> data) {
                rechageBeanList = data;
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    /**
     * 检查权限
     */
    private void checkFunction() {

        // Null data opens the purchase window. A used count equal to the maximum does the same.
        // For example, useNum 3 with maxNum 3 opens the window, while useNum 2 with maxNum 3
        // stores funId and continues to toResult. The two counts are compared with equals, not ==.
        CommonUtil.cheFunction(FUN_KEY, new BaseListener<UserFuctionBean>() {
            @Override
            public void success(UserFuctionBean data) {
                if (data != null) {
                    // 如果已使用次数达到最大值则弹出购买窗口
                    funId = data.getId();
                    if (data.getUseNum().equals(data.getMaxNum())) {
                        buyUtils = new BuyUtils(DrawActivity.this, rechageBeanList);
                    } else {
                        toResult();
                    }
                } else {
                    buyUtils = new BuyUtils(DrawActivity.this, rechageBeanList);
                }
            }

            @Override
            public void error(String msg) {
                Log.e(TAG, "error: "+msg );
                //需要登录
                if ("login".equals(msg)) {
                    LoginUtil.toLogin(DrawActivity.this, null);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so that library's share and login flows get their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // For request code 2457, a non-empty "resultKey" string extra is saved through
        // ResponseUtils.setUserToken. Any exception is printed and ignored.
        if (requestCode == 2457 && data != null) {
            try {
                String userJson = data.getStringExtra("resultKey");
                if (!StringUtils.isEmpty(userJson)) {
                    ResponseUtils.setUserToken(userJson);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        //支付成功：关闭购买窗口并发送消息
        if (requestCode == 1911 && data != null) {
            try {
                if (null != buyUtils) {
                    buyUtils.dismiss();
                }
                // The event is posted even when no purchase window was open; any EventBus
                // subscriber to "paySuccess" reacts to it.
                EventBus.getDefault().post(new MessageEvent("paySuccess", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
