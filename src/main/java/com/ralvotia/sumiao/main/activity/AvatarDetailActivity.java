/*
 * Shows one art style's logo and starts an AI art job from a photo the user picks. initView reads
 * the style id and logo URL from the launching intent and stores the id as the request's style.
 * Tapping the main button asks for storage access, lets the user crop a photo, uploads it and
 * submits the job. It then hands the returned job id to AvatarLoadingActivity. Each resume
 * refreshes the remaining draw-card count.
 */
package com.ralvotia.sumiao.main.activity;

import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyj.auth.base.AuthBaseActivity;
import com.cyj.auth.callback.AuthCallBack;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.BaseListener;
import com.ralvotia.sumiao.comm.utils.AiArtUtil;
import com.ralvotia.sumiao.comm.utils.BaseRequest;
import com.ralvotia.sumiao.comm.utils.BaseUtil;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.comm.utils.UploadHelper;
import com.ralvotia.sumiao.databinding.ActivityAvatarDetailBinding;
import com.ralvotia.sumiao.main.bean.AiArtParam;
import com.ralvotia.sumiao.main.bean.AiArtResp;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class AvatarDetailActivity extends AuthBaseActivity {
    private ActivityAvatarDetailBinding binding;
    private String id;
    private String logo;
    /**
     * The request is filled in across callbacks: the style comes from initView, the ratio from the
     * cropper, and the uploaded image URL is set just before submission.
     */
    AiArtParam param = new AiArtParam();
    private Integer cardNum = 1;

    @Override
    protected void getBinding() {
        binding = (ActivityAvatarDetailBinding) dataBinding;
    }

    @Override
    protected void initListener() {
        binding.normalBtn.setOnClickListener(v -> {
            // The cropping picker is opened only from onAuthSuccess, so nothing happens until both
            // storage permissions are granted.
            requestPermission(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"}, "需要您授权访问相册，用于选择相片", new AuthCallBack() {
                @Override
                public void onAuthSuccess() {
                    BaseUtil.selectImgUseCrop(AvatarDetailActivity.this, new BaseUtil.ImageListener() {
                        @Override
                        public void ratio(String ratio) {
                            // This must arrive before result(), which cuts the width from this
                            // string up to its colon. A ratio that was never set, or one without a
                            // colon, makes that substring fail.
                            param.setRatio(ratio);
                        }

                        @Override
                        public void result(String s) {
                            // The width before the colon in the ratio becomes the OSS resize width.
                            // For example, a ratio of "768:768" gives
                            // "?x-oss-process=image/resize,w_768" on the uploaded URL.
                            param.setInit_image(UploadHelper.uploadImage(s) + "?x-oss-process=image/resize,w_" +
                                    param.getRatio().substring(0, param.getRatio().indexOf(":")));
                            // The loading popup is dismissed in both success and error, so every
                            // answer from createAiArt closes it.
                            BasePopupView loading = new XPopup.Builder(AvatarDetailActivity.this).asLoading("请求中...").show();
                            AiArtUtil.createAiArt(param, new BaseListener<AiArtResp>() {
                                @Override
                                public void success(AiArtResp resp) {
                                    loading.dismiss();
                                    // Code 0 means the job was accepted and resp data carries its
                                    // id. The next screen polls with that id under the extra name
                                    // uuid. It forwards size to the result screen, where size
                                    // picks the single or grid layout.
                                    if (resp.getCode() == 0) {
                                        Intent intent = new Intent(AvatarDetailActivity.this, AvatarLoadingActivity.class);
                                        intent.putExtra("size", param.getPicNum());
                                        intent.putExtra("uuid", resp.getData());
                                        startActivity(intent);
                                    } else {
                                        // Any other code shows the server's message and keeps the
                                        // user on this screen.
                                        ToastUtils.showShort(resp.getMsg());
                                    }
                                }

                                @Override
                                public void error(String msg) {
                                    loading.dismiss();
                                    ToastUtils.showShort("生成失败:" + msg);
                                }
                            });
                        }

                        @Override
                        public void cancel() {
                            ToastUtils.showShort("您已取消选择");
                        }
                    });
                }
            });
        });
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.advanceBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, AvatarAdvanceActivity.class);
            // The advanced screen gets the same style id that initView read from the intent.
            intent.putExtra("id", id);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is queried on every resume, not just once, so returning from the generation
        // screens shows the current value.
        checkUseNum();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void checkUseNum() {
        // This asks for the balance of the function keyed sm-draw. An empty answer leaves the
        // label's previous text in place, and errors are only logged.
        BaseRequest.checkFunctions("sm-draw", new BaseListener<String>() {
            @Override
            public void success(String resp) {
                if (!StringUtils.isEmpty(resp)) {
                    binding.cardNum.setText("画卡：" + resp);
                }
            }

            @Override
            public void error(String msg) {
                Log.e(TAG, "error: " + msg);
            }
        });
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // The style id from the intent becomes the style of every job submitted from this screen.
        param.setStyle(id);
        logo = getIntent().getStringExtra("logo");
        // 定义要应用的圆角尺寸，通常以像素为单位
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getApplicationContext().getResources().getDisplayMetrics());

        // 创建圆角请求选项
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(radius));

        // 加载图像并应用圆角变换
        Glide.with(this)
                .load(logo)
                .apply(requestOptions)
                .placeholder(R.drawable.pic210)
                .error(R.drawable.pic210)
                .into(binding.imageViewLogo);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_avatar_detail;
    }
}
