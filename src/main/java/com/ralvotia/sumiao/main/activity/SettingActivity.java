/*
 * Runs the settings screen, where the account rows appear only when the user is logged in. Its
 * rows lead to log-out, account deletion, cache clearing, rating or feedback, the personal-data
 * and SDK lists, and a filing page opened in the browser. The base activity supplies dataBinding,
 * which getBinding casts. The hooks that touch views read the binding field it sets, so getBinding
 * must run before them. initListener wires the clicks and starts a config request whose first
 * entry fills the filing text and name, while log-out and deletion ask for confirmation before
 * clearing the login and finishing 500 ms later.
 */
package com.ralvotia.sumiao.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.config.InitAdConfig;
import com.ralvotia.sumiao.comm.system.DeviceUuidFactory;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.ActivitySettingBinding;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.SelectDialog;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.component.EvaluateDialogUtil;
import com.zsxf.framework.request.RequestConfig;
import com.zsxf.framework.request.RequestGetUserInfo;

import okhttp3.Call;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
  /**
   * Set only by getBinding and null until then.
   */
  private ActivitySettingBinding binding;

  @Override
  protected void initStatusBarHeight() {
    StatusBarUtil.setMyBarHeight(binding.myTopbar,this);
  }

  @Override
  protected void getBinding() {
    binding=(ActivitySettingBinding) dataBinding;
  }

  @Override
  public void initView() {
    // Logged-out users see neither the account deletion row nor the log-out row.
    if(ResponseUtils.isLogin()){
      hideOrShow(true);
    }else {
      hideOrShow(false);
    }
  }

  @Override
  public void initListener() {
    // Back has its own lambda, while the other four rows share onClick and are told apart by view
    // id.
    binding.ivBack.setOnClickListener(v -> supportFinishAfterTransition());
    binding.removeContainer.setOnClickListener(this);
    binding.commentContainer.setOnClickListener(this);
    binding.loginOutContainer.setOnClickListener(this);
    binding.clearCacheContainer.setOnClickListener(this);

    // WebViewActivity receives a config key and a title; these two rows differ only in those
    // extras.
    binding.llListPrivacy.setOnClickListener(v -> startActivity(
            new Intent(SettingActivity.this, WebViewActivity.class)
                .putExtra("configKey","app.personal.info").putExtra("title","个人信息清单")));

    binding.llListSdk.setOnClickListener(v -> startActivity(
            new Intent(SettingActivity.this, WebViewActivity.class)
                .putExtra("configKey","app.sdk.table").putExtra("title","SDK共享清单")));

    binding.beianNumber.setOnClickListener(view -> {
      Uri uri = Uri.parse("https://beian.miit.gov.cn/");
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(intent);
    });

    // The filing request starts here, once for each call to initListener.
    initBeiAn();

  }

  private void initBeiAn() {
    ReqConfig req = new ReqConfig();
    req.setAppId("sumiao");
    // The channel falls back to "huawei" when none is stored.
    req.setChannelNumber(SPUtils.getInstance().getString("app_channel_no","huawei"));
    req.setAppCode("1.0.8");
    req.setKeyword("beian.name.number");
    String deviceUuid = DeviceUuidFactory.getInstance(this).getDeviceUuid() + "";
    // The stored "app.aoid" replaces the device UUID whenever it is non-empty.
    String aoid = SPUtils.getInstance().getString("app.aoid");
    if(!StringUtils.isEmpty(aoid)){
      deviceUuid = aoid;
    }
    req.setDeviceNo(deviceUuid);
    try {
      RequestConfig.getData(req, new StringCallback() {
        // Errors are ignored, leaving the filing views as they were set.
        @Override
        public void onError(Call call, Exception e, int id) {

        }

        @Override
        public void onResponse(String response, int id) {
          response = ResponseBaseUtils.getRealResponse(response);
          boolean success = ResponseUtils.isSuccess(response);
          if(success){
            ConfigBean configBean = new Gson().fromJson(response,ConfigBean.class);
            // Only the first entry is used: its value fills bakTxt and its remark fills bakName. A
            // null or empty list leaves both views unchanged.
            if(configBean != null && configBean.getData() != null && configBean.getData().size() > 0){
              binding.bakTxt.setText(configBean.getData().get(0).getConfigValue());
              binding.bakName.setText(configBean.getData().get(0).getRemark());
            }
          }
        }
      });

    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public void initData() {
    binding.versionTxt.setText("1.0.8");
    // The filing-number view shows the stored "app.filing.switch" string, while initBeiAn fills
    // two other views.
    binding.beianNumber.setText(SPUtils.getInstance().getString("app.filing.switch"));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_setting;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.remove_container:
        remove();
        break;
      case R.id.comment_container:
        toComment();
        break;
      case R.id.login_out_container:
        logOut();
        break;
      case R.id.clear_cache_container:
        clearCache();
        break;
    }
  }
  //显示隐藏
  public void hideOrShow(boolean show){
    // true shows both account rows, and false removes them from the layout with GONE.
    if (show){
      binding.removeContainer.setVisibility(View.VISIBLE);
      binding.loginOutContainer.setVisibility(View.VISIBLE);
    }else {
      binding.removeContainer.setVisibility(View.GONE);
      binding.loginOutContainer.setVisibility(View.GONE);
    }
  }
  public void logOut(){
    String title="您确定退出吗？";
    String cont="退出成功";
    // The question is passed as the dialog message, and the dialog title stays "温馨提示".
    showDialog(title,cont);
  }
  public void remove(){
    // When the user is logged out nothing happens; initView hides this row in that case.
    if(ResponseUtils.isLogin()){
      SelectDialog.show(SettingActivity.this, "温馨提示", "确定注销此账号吗？",
              "确定", (dialog, which) -> {
                ReqUser req = new ReqUser();
                req.setAppId("sumiao");
                // The log-off request carries only the app id and the current user token.
                req.setToken(ResponseUtils.getUserToken());
                try {
                  RequestGetUserInfo.userLogOff(req, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                      // Network errors, unsuccessful replies and exceptions all show this same
                      // failure toast.
                      showToast("注销失败，请联系客服");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                      // Only a successful answer clears the local login and closes the screen
                      // 500 ms later.
                      if (!ResponseUtils.isSuccess(ResponseBaseUtils.getRealResponse(response))) {
                        showToast("注销失败，请联系客服");
                        return;
                      }
                      showToast("已注销");
                      ResponseUtils.loginOut();
                      new Handler().postDelayed(() -> finish() , 500);
                    }
                  });
                }catch (Exception e){
                  showToast("注销失败，请联系客服");
                  e.printStackTrace();
                }


      }, "取消", (dialog, which) -> {
      }).setCanCancel(true);
    }
  }
  public void clearCache(){
    // The toast appears 2 s later whatever the cleanup result, since the return value of
    // cleanInternalCache is not checked.
    CleanUtils.cleanInternalCache();
    new Handler().postDelayed(() -> {
      showToast("清理成功");
    }, 2000);

  }
  public void toComment(){
    // With the flag on, a dialog offers either rating or feedback; with it off, the feedback
    // screen opens directly.
    if(InitAdConfig.isOpenFlag()){
      SelectDialog.show(SettingActivity.this, "温馨提示", "动动手给应用打个分吧！",
              "立即评价", (dialog, which) -> {
                EvaluateDialogUtil.showEvaluateDialog(SettingActivity.this,null);
              }, "我要吐槽", (dialog, which) -> {
                startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));
              }).setCanCancel(true);
    }else {
      startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));
    }
  }
  /**
   * Confirm clears the login, shows the toast and finishes after 500 ms. Cancel only closes the dialog.
   */
  private void showDialog(String message,String toast){
    SelectDialog.show(SettingActivity.this, "温馨提示", message,
            "确定", (dialog, which) -> {
              ResponseUtils.loginOut();
              showToast(toast);
              new Handler().postDelayed(() -> finish() , 500);
            }, "取消", (dialog, which) -> {
            }).setCanCancel(true);
  }
}
