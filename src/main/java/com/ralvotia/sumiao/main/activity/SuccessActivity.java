/*
 * Shows the finished image passed in the imagePath extra and lets the user save it to the gallery
 * or share it. Both buttons first check storage read and write permission and go on only if all
 * are granted. A path containing "http" is treated as remote: BaseUtil.saveNetImg fetches it, and
 * its result callback either shows a success toast or hands the returned path to toShared. A local
 * path is decoded straight from disk. The saved flag, set once toShared has put the image in the
 * media store, makes a later save only repeat the success toast.
 */
package com.ralvotia.sumiao.main.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ralvotia.sumiao.App;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.utils.BaseUtil;
import com.ralvotia.sumiao.comm.utils.DonwloadSaveImg;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.ActivitySuceessBinding;
import com.zsxf.framework.bean.VideoInfoBean;

import gdut.bsx.share2.Share2;

public class SuccessActivity extends BaseActivity {
    /**
     * Checked and requested as a pair before save or shared runs.
     */
    public final static String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ActivitySuceessBinding binding;
    private String imagePath = "";
    /**
     * Set only by toShared after a successful media-store insert, and read by save.
     */
    private boolean saved = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suceess;
    }

    @Override
    protected void getBinding() {
        binding = (ActivitySuceessBinding) dataBinding;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            supportFinishAfterTransition();
        });

        binding.btnDown.setOnClickListener(view -> {

            if (!PermissionUtils.isGranted(permissions)) {
                PermissionUtils.permission(permissions)
                        .callback((isAllGranted, granted, deniedForever, denied) -> {
                            // Proceeds only when every permission is granted; a partial or
                            // permanent denial ends with no save and no message.
                            if (isAllGranted) {
                                save();
                            }
                        })
                        .request();
            } else {
                save();
            }
        });

        binding.btnShare.setOnClickListener(view -> {
            if (!PermissionUtils.isGranted(permissions)) {
                PermissionUtils.permission(permissions)
                        .callback((isAllGranted, granted, deniedForever, denied) -> {
                            if (isAllGranted) {
                                shared();
                            }
                        })
                        .request();
            } else {
                shared();
            }
        });
    }

    @Override
    protected void initData() {
        // Holds either a remote URL or a local file path, and Glide loads either. save and shared
        // later branch on the same string. A missing extra leaves it null, and both report that as
        // a failure.
        imagePath = getIntent().getStringExtra("imagePath");
        Glide.with(App.getContext()).load(imagePath).into(binding.img);
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
        //底部导航栏适配
        StatusBarUtil.setNavbarColor(this);
        //状态栏透明化
        StatusBarUtil.setStatusBar(this, R.color.color_00000000, false);
    }

    private void setInfo(VideoInfoBean videoInfoBean) {
        Glide.with(App.getContext()).load(videoInfoBean.getCoverImage()).into(binding.img);
        binding.title.setText(videoInfoBean.getTitle());
        // Masks digits four to seven of any run of eleven digits in the author name, for example
        // 12345678901 becomes 123****8901. Names without such a run are shown unchanged after the
        // "by" prefix.
        binding.username.setText("by" + videoInfoBean.getAuthor().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    private void save() {
        // Once toShared has inserted the image into the media store, a second save only repeats
        // the success toast and does not insert again.
        if (saved) {
            ToastUtils.showShort("成功保存相册");
            return;
        }
        if (!StringUtils.isEmpty(imagePath)) {
            // Any path containing "http" counts as remote and is downloaded. The return keeps the
            // local decode below from running on a URL.
            if (imagePath.contains("http") || imagePath.contains("https")) {
                BaseUtil.saveNetImg(imagePath, new BaseUtil.ImageListener() {

                    @Override
                    public void result(String result) {
                        // runOnUiThread makes the toast show on the main thread, whichever thread
                        // calls result.
                        runOnUiThread(() -> ToastUtils.showShort("成功保存相册"));
                    }

                    @Override
                    public void cancel() {

                    }
                });
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // decodeFile gives null for a file it cannot read. A non-null return from
            // DonwloadSaveImg.save counts as success.
            ToastUtils.showShort(DonwloadSaveImg.save(this, bitmap) != null ? "成功保存相册" : "保存失败");
        } else {
            ToastUtils.showShort("保存失败");
        }
    }


    private void shared() {
        if (!StringUtils.isEmpty(imagePath)) {
            if (imagePath.contains("http") || imagePath.contains("https")) {
                BaseUtil.saveNetImg(imagePath, new BaseUtil.ImageListener() {
                    @Override
                    public void result(String result) {
                        // The downloaded image's path is shared only when result is non-empty; an
                        // empty result or a cancel ends with no message.
                        if (!StringUtils.isEmpty(result)) {
                            toShared(result);
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                });
            } else {
                toShared(imagePath);
            }
        } else {
            ToastUtils.showShort("分享失败");
        }
    }

    /**
     * Decodes the local file and inserts it into the media store to get a content URI for the
     * share intent. Once inserted it sets saved so a later save is skipped.
     */
    private void toShared(String imagePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
        if (url == null) {
            ToastUtils.showShort("分享失败");
            return;
        }
        saved = true;
        Uri imageUri = Uri.parse(url);
        Share2.Builder builder = new Share2.Builder(this)
                .setContentType("image/*")
                .setShareFileUri(imageUri)
                .setTitle("Share");
        builder.build()
                .shareBySystem();
    }


}
