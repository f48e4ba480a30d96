/*
 * Shows the pictures of a finished generation job and saves them all to the device's Pictures/lr2
 * folder. initView parses the JSON passed in the data extra into AvatarResult. For a size of 1 it
 * loads the first image into a single view; otherwise it fills a two-column grid with every image
 * path. The download button asks for storage permission. A background thread then fetches and
 * saves each image in turn and reports on the UI thread whether every save succeeded.
 */
package com.ralvotia.sumiao.main.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.cyj.auth.base.AuthBaseActivity;
import com.cyj.auth.callback.AuthCallBack;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.ActivityAvatarResultBinding;
import com.ralvotia.sumiao.main.adapter.AvatarMutiResultAdapter;
import com.ralvotia.sumiao.main.bean.AvatarResult;
import com.ralvotia.sumiao.main.bean.ImageResult;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AvatarResultActivity extends AuthBaseActivity {
    public static final String[] permissions = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
    private ActivityAvatarResultBinding binding;
    private String data;
    private Integer size = 1;
    private Boolean isCreateOver = false;
    private String uuid;
    /**
     * This is parsed from the data extra in initView and is null when that extra is missing.
     * Display and download both check it before use.
     */
    private AvatarResult results;
    private AvatarMutiResultAdapter adapter;
    private List<String> imageUrls;

    @Override
    protected void getBinding() {
        binding = (ActivityAvatarResultBinding) dataBinding;
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            supportFinishAfterTransition();
        });
        binding.btnDown.setOnClickListener(v -> {
            download();
        });
    }

    private void download() {
        // With nothing to save, the button does nothing: there is no permission prompt and no
        // toast.
        if (this.results == null
                || this.results.getData() == null ||
                this.results.getData().isEmpty()) {
            return;
        }
        requestPermission(permissions, "下载图片功能需要访问您设备上的照片和媒体内容,是否允许申请存储权限？", new AuthCallBack() {
            @Override
            public void onAuthSuccess() {
                BasePopupView loading = new XPopup.Builder(AvatarResultActivity.this).asLoading().show();
                // Network and file work run off the main thread, while the popup dismissal and
                // toast go back through runOnUiThread.
                new Thread() {
                    @Override
                    public void run() {
                        boolean saved = true;
                        for (ImageResult image : AvatarResultActivity.this.results.getData()) {
                            // &= still calls downloadFromUrl after a failure, and saved stays true
                            // only if every call succeeds. For example, with three images where
                            // the second fails, all three are attempted and the toast reports
                            // failure.
                            saved &= downloadFromUrl(image.getImagePath());
                        }
                        // The result is copied into an effectively final local so the lambda can
                        // read it.
                        boolean allSaved = saved;
                        runOnUiThread(() -> {
                            loading.dismiss();
                            ToastUtils.showShort(allSaved ? "图片保存成功" : "图片保存失败");
                        });
                    }
                }.start();
            }
        });
    }

    /**
     * @return whether the image was saved; false when it can't be read, decoded or written
     */
    private boolean downloadFromUrl(String url) {
        try {
            URL myFileUrl = new URL(url);
            Bitmap bitmap;
            // The whole image is fetched and decoded into memory before any output is created, so
            // an undecodable image returns false without leaving a file behind.
            try (InputStream in = myFileUrl.openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                return false;
            }
            // Each file is named from the current time in milliseconds.
            String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
            OutputStream imageOutStream;
            // On Android 10 and above, the image is inserted through MediaStore under Pictures/lr2
            // with no file path. Older versions write the file directly into the public
            // Pictures/lr2 directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + "lr2");
                Uri uri = getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                imageOutStream = getApplicationContext().getContentResolver().openOutputStream(uri);
            } else {
                // 获取目录
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + "lr2";
                File file = new File(imagesDir);
                if (!file.exists()) {
                    // 目录不存在则自动创建目录
                    file.mkdirs();
                }
                File fileImage = new File(file, fileName);
                imageOutStream = new FileOutputStream(fileImage);
                // 更新相册
                getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileImage)));
            }
            // Quality 100 is the highest JPEG setting. The image is re-encoded as JPEG whatever
            // format was downloaded.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageOutStream);
            imageOutStream.flush();
            imageOutStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void initView() {
        size = getIntent().getIntExtra("size", 1);
        data = getIntent().getStringExtra("data");
        uuid = getIntent().getStringExtra("uuid");
        isCreateOver = getIntent().getBooleanExtra("createFlag", false);
        results = new Gson().fromJson(data, AvatarResult.class);
        // size comes from the loading screen. A value of 1 shows one large image, and any other
        // value uses the grid, whatever the actual number of results.
        if (size == 1) {
            binding.lvOne.setVisibility(View.VISIBLE);
            binding.lvThree.setVisibility(View.GONE);
            // With no results, the single view is left empty.
            if (results != null && results.getData() != null && results.getData().size() > 0) {
                String url = results.getData().get(0).getImagePath();
                Glide.with(this).load(url).into(binding.imageViewLogo);
            }
        } else {
            binding.lvOne.setVisibility(View.GONE);
            binding.lvThree.setVisibility(View.VISIBLE);
            initRecyclerView();
        }
    }

    private void initRecyclerView() {
        if (results == null || results.getData() == null || results.getData().isEmpty()) {
            return;
        }
        // Only the image paths go to the adapter, in the order of the results.
        imageUrls = new ArrayList<>();
        for (ImageResult image : results.getData()) {
            imageUrls.add(image.getImagePath());
        }
        adapter = new AvatarMutiResultAdapter(R.layout.avartar_muti_item, imageUrls);
        // The grid has two columns and scrolls vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(gridLayoutManager);
        binding.rvList.setAdapter(adapter);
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
        return R.layout.activity_avatar_result;
    }
}
