/*
 * Collects the settings for one AI avatar request into a single AiArtParam and submits them once
 * the card balance covers the cost. initData stores the intent's "id" as the style. The listeners
 * in initListener fill in the picked image and its crop ratio, the picture count (1 to 4), the
 * prompt, the strength (0.1 to 1.0) and two "1"/"0" flags. onResume refreshes the balance through
 * checkUseNum, and submit compares that balance against picNum × 2. When the balance is enough,
 * submit uploads the image, calls AiArtUtil.createAiArt and opens AvatarLoadingActivity with the
 * picture count and the returned uuid.
 */
package com.ralvotia.sumiao.main.activity;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.cyj.auth.base.AuthBaseActivity;
import com.cyj.auth.callback.AuthCallBack;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.BaseListener;
import com.ralvotia.sumiao.comm.utils.AiArtUtil;
import com.ralvotia.sumiao.comm.utils.BaseRequest;
import com.ralvotia.sumiao.comm.utils.BaseUtil;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.comm.utils.UploadHelper;
import com.ralvotia.sumiao.databinding.ActivityAvatarAdvanceBinding;
import com.ralvotia.sumiao.main.bean.AiArtParam;
import com.ralvotia.sumiao.main.bean.AiArtResp;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.xw.repo.BubbleSeekBar;

public class AvatarAdvanceActivity extends AuthBaseActivity {
    // 要跳转的类：com.ralvotia.sumiao.main.activity.AvatarLoadingActivity

    @Override
    protected void getBinding() {
        binding = (ActivityAvatarAdvanceBinding) dataBinding;
    }

    private static final int REQUEST_CODE_PICK_IMAGE = 1001;
    /**
     * Holds the "id" intent extra, which initData copies into the request as its style.
     */
    private String id;

    ActivityAvatarAdvanceBinding binding;

    /**
     * Local path of the cropped image. It is null until a pick succeeds and is set back to null by
     * deleteSelectedImage. While it is non-null, tapping the photo area does nothing.
     */
    String selectedImagePath = null;

    /**
     * The one request object shared by every listener and by submit. Its values persist between
     * submits for the life of the activity, so each change only overwrites its own field.
     */
    AiArtParam param = new AiArtParam();

    /**
     * Stays null until checkUseNum gets a non-empty answer. While it is null, submit takes the
     * shortage branch and shows the card dialog instead of sending anything.
     */
    private Integer hasCard;

    /**
     * Runs the checks in a fixed order: card balance first, then image presence, then upload,
     * resize suffix, useNum and the request. A missing image is only reported when the balance is
     * already enough.
     */
    private void submit() {
        // 获取当前功能有多少可以使用
        if (hasCard != null && hasCard >= param.getPicNum() * 2) {
            // The card count must be at least picNum * 2. For example, 2 pictures need 4 cards.
            BasePopupView loading = new XPopup.Builder(AvatarAdvanceActivity.this).asLoading("请求中...").show();

            // 发起请求 -> 创建ai画图
            if (param.getInit_image() == null) {
                // The loading popup is shown before the image check, so it must be dismissed here
                // or it would stay over the prompt dialog.
                loading.dismiss();
                new XPopup.Builder(AvatarAdvanceActivity.this)
                        .asConfirm("提示", "请选择图片", "确定", "取消", () -> {

                        }, () -> {

                        }, false)
                        .show();
                return;
            }
            // The picked local file is uploaded on every submit; init_image may already hold the
            // url of an earlier upload.
            String url = UploadHelper.uploadFile(selectedImagePath);
            // Ratio must be non-null and contain ":", or substring throws. Only the width before
            // the colon is kept, e.g. "768:1024" gives "768", producing
            // "?x-oss-process=image/resize,w_768".
            String width = param.getRatio().substring(0, param.getRatio().indexOf(":"));
            url += "?x-oss-process=image/resize,w_" + width;
            // The remote url replaces the local path in param, so the request carries the resized
            // upload rather than the device file.
            param.setInit_image(url);
            // Records the same cost that was checked above and shown in tvUseNum; for example, 3
            // pictures record 6.
            param.setUseNum(param.getPicNum() * 2);
            AiArtUtil.createAiArt(param, new BaseListener<AiArtResp>() {
                @Override
                public void success(AiArtResp response) {
                    // 生成成功
                    loading.dismiss();
                    // Only code 0 counts as success; any other code shows the server's message and
                    // stays on this screen.
                    if (response.getCode() == 0) {
                        Intent intent = new Intent(AvatarAdvanceActivity.this, AvatarLoadingActivity.class);
                        intent.putExtra("size", param.getPicNum());
                        // The returned data is the uuid the loading screen works with, and "size"
                        // tells it how many pictures to expect.
                        intent.putExtra("uuid", response.getData());
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }

                }

                @Override
                public void error(String msg) {
                    loading.dismiss();
                    // Network or request failures end here; the loading popup is closed first,
                    // then the message is shown with a prefix.
                    ToastUtils.showShort("生成失败:" + msg);

                }
            });
        } else {
            // 画卡不足够
            new XPopup.Builder(AvatarAdvanceActivity.this)
                    .asConfirm("提示", "画卡不足够,本次需要" + (param.getPicNum() * 2) + "张画卡", "确定", "取消", () -> {

                    }, () -> {

                    }, false)
                    .show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is fetched again each time the screen becomes visible, for example after
        // returning from the loading screen, so hasCard reflects cards already spent.
        checkUseNum();
    }

    private void checkUseNum() {
        // The response string is read as a plain integer count of cards for the "sm-draw"
        // function.
        BaseRequest.checkFunctions("sm-draw", new BaseListener<String>() {
            @Override
            public void success(String response) {
                if (!StringUtils.isEmpty(response)) {
                    // An empty response leaves both the previous hasCard and the label unchanged.
                    hasCard = Integer.parseInt(response);
                    binding.cardNum.setText("画卡：" + response);
                }
            }

            @Override
            public void error(String msg) {
                // Failures are only logged, so hasCard keeps whatever value it last had.
                Log.e(TAG, "error: " + msg);
            }
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        // 为ivAddPhoto添加点击事件监听器
        binding.ivAddPhoto.setOnClickListener(v -> {
            // 检查是否已经选择了图片
            if (selectedImagePath == null) {
                // 如果没有选择图片，则请求权限
                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        "需要您授权访问相册，用于选择相片", new AuthCallBack() {
                            @Override
                            public void onAuthSuccess() {
                                // 权限获取成功，选择图片
                                BaseUtil.selectImgUseCrop(AvatarAdvanceActivity.this, new BaseUtil.ImageListener() {

                                    @Override
                                    public void ratio(String s) {
                                        // submit takes the width from this ratio to build the
                                        // resize suffix, so it must arrive before the user
                                        // submits. deleteSelectedImage clears it again.
                                        param.setRatio(s);
                                    }

                                    @Override
                                    public void result(String s) {
                                        // 处理结果
                                        selectedImagePath = s;
                                        // Storing the local path here is what lets submit pass its
                                        // init_image null check; the actual upload only happens in
                                        // submit.
                                        param.setInit_image(selectedImagePath);
                                        Glide.with(AvatarAdvanceActivity.this).load(selectedImagePath).centerCrop().into(binding.ivAddPhoto);
                                        // 显示删除按钮
                                        binding.ivDeletePhoto.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                });
                            }
                        });
            }
        });

        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // 为删除按钮添加点击事件监听器
        binding.ivDeletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 创建确认删除的对话框
                deleteSelectedImage();
            }
        });

        // Snaps the bar to whole values from 1 to 4 and prices each picture at two cards. For
        // example, progressFloat 2.6 rounds to 3 and shows "-6", while 0.4 rounds to 0 and is
        // raised to 1.
        binding.seekBarNum.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                if (fromUser) {
                    int value = Math.min(4, Math.round(progressFloat));
                    value = Math.max(1, value);
                    bubbleSeekBar.setProgress(value);
                    // 更新图片数量对应的画卡数量
                    param.setPicNum(value);
                    int useNum = value * 2;
                    binding.tvUseNum.setText("-" + useNum);
                }
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Repeats the snapping when dragging ends so the bar rests on the value already
                // written to param; param itself is not touched here.
                if (fromUser) {
                    int value = Math.min(4, Math.round(progressFloat));
                    value = Math.max(1, value);
                    bubbleSeekBar.setProgress(value);
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });

        // The prompt is rewritten on every text change, so param always holds the full current
        // text, including an empty string after clearing.
        binding.etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before,
                                          int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当EditText中的文本发生改变时，这个方法会被调用
                param.setPrompt(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.seekBarFree.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {

            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                if (fromUser) {
                    // Rounds to one decimal and clamps to 0.1 to 1.0. For example, 0.46 becomes
                    // round(4.6)/10 = 0.5 and is stored as the string "0.5", while 0.02 rounds to
                    // 0.0 and is raised to 0.1.
                    progressFloat = Math.round(progressFloat * 10) / 10f;
                    progressFloat = Math.min(1, progressFloat);
                    progressFloat = Math.max(0.1f, progressFloat);
                    bubbleSeekBar.setProgress(progressFloat);
                    param.setStrength(String.valueOf(progressFloat));
                }
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Applies the same rounding and clamping when dragging ends, only to position the
                // bar; strength in param is already set by onProgressChanged.
                if (fromUser) {
                    progressFloat = Math.round(progressFloat * 10) / 10f;
                    progressFloat = Math.min(1, progressFloat);
                    progressFloat = Math.max(0.1f, progressFloat);
                    bubbleSeekBar.setProgress(progressFloat);
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });
        // This switch sets enhanceImage and the switch below sets restoreFace, each as the string
        // "1" or "0".
        binding.toggleFace.setOnCheckedChangeListener((buttonView, isChecked) -> {
            param.setEnhanceImage(isChecked ? "1" : "0");
        });
        binding.toggleQuality.setOnCheckedChangeListener((buttonView, isChecked) -> {
            param.setRestoreFace(isChecked ? "1" : "0");
        });

        binding.btnSave.setOnClickListener(v -> {
            submit();
        });
    }

    /**
     * Changes state only when the user confirms; cancelling leaves the image, ratio and param
     * unchanged.
     */
    private void deleteSelectedImage() {
        new AlertDialog.Builder(this)
                .setTitle("确认删除")
                .setMessage("确定要删除这张图片吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    // 删除图片的逻辑
                    // 清除选中的图片路径
                    selectedImagePath = null;
                    // 重置UI
                    binding.ivAddPhoto.setImageResource(R.mipmap.upload_pic); // 设置回默认的添加图片的图标
                    binding.ivDeletePhoto.setVisibility(View.GONE); // 隐藏删除按钮
                    param.setInit_image(null);
                    // After clearing, a submit stops at the select-image prompt and tapping the
                    // photo area opens the picker again.
                    param.setRatio(null);
                    Toast.makeText(this, "图片已删除", Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, in which case the style is set to
        // null.
        id = getIntent().getStringExtra("id");
        param.setStyle(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_avatar_advance;
    }

    @Override
    protected void initStatusBarHeight() {
        // Pads the custom top bar by the status bar height; binding must already be assigned when
        // this runs.
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }
}
