/*
 * Hosts the app's four main tabs and runs startup work. initView registers this activity as
 * App.instance, sets dialog styling, registers the device, refreshes login, calls
 * DeviceUtils.initOssConfig, and builds a FragmentPagerAdapter over the home, course, record and
 * mine fragments, linked to a BottomTabView. It then may show a splash ad and starts an update
 * check. Back asks for confirmation before ending the process, and onActivityResult forwards
 * results to UMShareAPI and stores a token returned for request code 2457. The binding is static
 * so changeItem can switch tabs from other classes.
 */
package com.ralvotia.sumiao.main.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ralvotia.sumiao.App;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.config.InitAdConfig;
import com.ralvotia.sumiao.comm.utils.DeviceUtils;
import com.ralvotia.sumiao.comm.utils.PlatFormAdUtil;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.comm.view.BottomTabView;
import com.ralvotia.sumiao.databinding.ActivityMainBinding;
import com.ralvotia.sumiao.main.fragment.CourseFragment;
import com.ralvotia.sumiao.main.fragment.HomeFragment;
import com.ralvotia.sumiao.main.fragment.MineFragment;
import com.ralvotia.sumiao.main.fragment.RecordFragment;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.umeng.socialize.UMShareAPI;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.util.UpdateChecker;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {


    /**
     * Static so the static changeItem can reach the pager; it holds the views of the most recently
     * bound MainActivity, and changeItem needs getBinding to have run.
     */
    private static ActivityMainBinding binding;
    private FragmentPagerAdapter adapter;

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // All startup steps share one try, so an exception logs and skips every later step; e.g. a
        // failing device registration also skips tab setup and the update check.
        try {
            // Set again in onResume, so App.instance points at this activity whenever it returns
            // to the front.
            App.instance = this;
            // dialog
            DialogSettings.use_blur = true;
            DialogSettings.style = 2;
            DialogSettings.tip_theme = 1;
            DialogSettings.dialog_theme = 0;
            // 添加设备信息
            DeviceUtils.addDevice(this);
            // 用户登录
            ResponseUtils.updateLogin();
            // 初始oss配置
            DeviceUtils.initOssConfig();
            // 初始化Tab
            initTab(getFragments(), getTabs());
            // 创建广告
            showAd();

            // 获取版本号并进行检测
            ReqVersion upVersion = new ReqVersion();
            upVersion.setAppId("sumiao");
            // The channel is read from preferences, with Umeng as the fallback when none is
            // stored.
            upVersion.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
            upVersion.setAppCode("1.0.8");
            upVersion.setPackageName("com.ralvotia.sumiao");
            UpdateChecker.getInstance(this, upVersion).checkForUpdates();

            LinearLayout reply = findViewById(R.id.reply);
            reply.setOnClickListener(v -> {
                Intent intent = new Intent(this, ReportActivity.class);
                startActivity(intent);
            });
            View delete = findViewById(R.id.btn_deleted);
            // Hiding the reply entry is not saved, so the entry shows again when the layout is
            // recreated.
            delete.setOnClickListener(v -> reply.setVisibility(View.GONE));

        } catch (Exception e) {
            Log.e(TAG, "initView: " + e);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void getBinding() {
        binding = (ActivityMainBinding) dataBinding;
    }

    @Override
    protected void initStatusBarHeight() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    public void initTab(List<Fragment> fragments, List<BottomTabView.TabItemView> tabs) {
        // getFragments and getTabs both build four entries in the same order, so tab i matches
        // page i of this adapter.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        binding.viewPager.setAdapter(adapter);
        // The offscreen limit equals the fragment count, so once created, all four pages are kept
        // alive across tab switches.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.bottomTabView.setTabItemViews(tabs);
        binding.bottomTabView.setUpWithViewPager(binding.viewPager);
    }

    public static void changeItem(int position) {
        // position is a page index in getFragments order, 0 to 3; e.g. 2 selects the record page.
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * 展示开屏广告
     */
    public void showAd() {
        // The splash ad is requested only when the config flag is on and the user is not a VIP.
        if (InitAdConfig.isOpenFlag() && !ResponseUtils.isVipUser()) {
            PlatFormAdUtil.getScreenAd(this, "", false);
        }
    }


    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(CourseFragment.newInstance());
        fragments.add(RecordFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        return fragments;
    }


    public List<BottomTabView.TabItemView> getTabs() {
        ArrayList<BottomTabView.TabItemView> list = new ArrayList<>();
        list.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.title_home), R.color.tab_unselect, R.color.tab_select, R.mipmap.tab_ic_home_n, R.mipmap.tab_ic_home_s));
        list.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.title_course), R.color.tab_unselect, R.color.tab_select, R.mipmap.tab_ic_course_n, R.mipmap.tab_ic_course_s));
        list.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.title_records), R.color.tab_unselect, R.color.tab_select, R.mipmap.tab_ic_record_n, R.mipmap.tab_ic_record_s));
        list.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.title_mine), R.color.tab_unselect, R.color.tab_select, R.mipmap.tab_ic_me_n, R.mipmap.tab_ic_me_s));
        return list;
    }

    @Override
    public void onBackPressed() {
        SelectDialog.show(this,
                "温馨提示",
                "您确定退出应用吗？",
                "确定", (dialog, which) -> {
                    // Confirming calls App.exitAPP and then System.exit(0), which ends the
                    // process; the cancel handler is empty, so it only dismisses.
                    App.exitAPP();
                    System.exit(0);
                },
                "取消", (dialog, which) -> {
                }).setCanCancel(true);
    }

    /**
     * 页面返回码和返回数据的处理
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI receives every result first, whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // For request code 2457 with non-null data, the resultKey extra is stored as the user
        // token when non-empty; other codes are only forwarded.
        if (requestCode == 2457 && data != null) {
            try {
                String token = data.getStringExtra("resultKey");
                if (!StringUtils.isEmpty(token)) {
                    ResponseUtils.setUserToken(token);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.instance = this;
    }
}
