/*
 * Static helpers for picking and cropping gallery images with PictureSelector and UCrop, sharing
 * or downloading image files, showing a tip dialog and an input popup, and signing request
 * parameters. Crop results reach callers either through ImageListener callbacks or, for selectImg,
 * through the activity result under the given request code. Parameter maps pass through
 * getSortMap, which drops empty values and sorts by key, and then getSign, which hashes them. No
 * instance state is kept; sharedImg replaces the process-wide StrictMode VM policy before it
 * builds the share intent.
 */
package com.ralvotia.sumiao.comm.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvotia.sumiao.App;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.system.GlideEngine;
import com.ralvotia.sumiao.comm.system.ImageFileCropEngine;
import com.kongzue.dialog.v2.CustomDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.lxj.xpopup.XPopup;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class BaseUtil {
    private static final String TAG = "BaseUtil";
    public final static int SELECT_PICTURE_RESULT_DRAW = 20001;
    public final static int SELECT_PICTURE_RESULT_CARTOON = 20002;
    public final static int SELECT_PICTURE_RESULT_AVATAR = 20003;
    public final static int SELECT_PICTURE_RESULT_PET = 20004;
    public final static int SELECT_PICTURE_RESULT_WORD = 20005;


    /**
     * In selectImgUseCrop, ratio has an empty default so callers may ignore it; when it fires, it
     * comes before result.
     */
    public interface ImageListener {
        void result(String res);

        void cancel();

        default void ratio(String res) {
        }
    }

    public interface BaseListener {
        void result(String res);

        void cancel();
    }

    public static final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Opens the gallery for a single image with no camera entry and crops it through UCrop with
     * the options below. A cancelled picker calls cancel, and an empty result list calls neither
     * callback.
     */
    public static void selectImgUseCrop(Activity activity, final ImageListener imageListener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .isCameraAroundState(false)
                // 设置自定义裁剪引擎
                .setCropEngine((fragment, srcUri, destinationUri, dataSource, requestCode) -> {

                    // 创建裁剪配置
                    UCrop.Options options = new UCrop.Options();
                    options.setShowCropFrame(true);
                    options.setShowCropGrid(true);
                    // Quality 60 and the 1024 by 1024 cap keep the saved crop small.
                    // setMaxBitmapSize bounds the bitmap that is decoded for the crop screen.
                    options.setCompressionQuality(60);
                    options.withMaxResultSize(1024, 1024);
                    options.setMaxBitmapSize(2048);
                    // The first argument is the index that starts selected, so 3:4 is preselected.
                    // These three ratios are the ones the check below maps to size strings.
                    options.setAspectRatioOptions(0,
                            new AspectRatio("3:4", 3, 4),
                            new AspectRatio("1:1", 1, 1),
                            new AspectRatio("4:3", 4, 3));
// 使用 UCrop.Options 启动裁剪
                    UCrop.of(srcUri, destinationUri, dataSource)
                            .withOptions(options)
// 使用传入的 fragment 实例来启动 UCrop 活动
                            .start(fragment.getActivity(), fragment, requestCode);

                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result.size() > 0) {

                            LocalMedia media = result.get(0);
                            int height = media.getCropImageHeight();
                            int width = media.getCropImageWidth();
                            android.util.Log.d("UCrop", "裁剪后宽: " + width + " 高: " + height);

                            // 计算实际裁剪比例
                            float actualRatio = (float) width / height;
                            android.util.Log.d("UCrop", "实际裁剪比例: " + actualRatio);

                            // Each ratio is matched within 0.05. A 600 by 800 crop gives 0.75 and
                            // reports "768:1024", while 16:9 (about 1.78) matches nothing and
                            // sends no ratio.
                            if (Math.abs(actualRatio - 1.0f) < 0.05f) {
                                imageListener.ratio("768:768");
                            } else if (Math.abs(actualRatio - 0.75f) < 0.05f) {
                                imageListener.ratio("768:1024");
                            } else if (Math.abs(actualRatio - 1.3333334f) < 0.05f) {
                                imageListener.ratio("1024:768");
                            }
                            imageListener.result(media.getCutPath());

                        }
                    }

                    @Override
                    public void onCancel() {
                        imageListener.cancel();
                    }
                });
    }

    /**
     * The whole string must consist of zero or more ASCII digits. "" returns true, "-1" and "1.5"
     * return false, and a null str throws from matcher.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    public static void showTip(Activity activity) {
        CustomDialog.build(activity, R.layout.dialog_tip1, (customDialog, view) -> {
            View btn = view.findViewById(R.id.btn_ok);
            btn.setOnClickListener(v -> customDialog.doDismiss());
        }).showDialog();

    }


    /**
     * For any item that reports a zero width or height, it probes the file as an image or a video
     * and writes the size back into the LocalMedia object. It returns the cut path of the last
     * cropped item, or "" if no item was cropped or the list is empty.
     */
    public static String analyticalSelectResults(Activity activity, ArrayList<LocalMedia> result) {
        String path = "";
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(activity, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(activity, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            if (media.isCut()) {
                path = media.getCutPath();
            }
        }
        return path;


    }

    /**
     * Confirming passes the typed text to listener.result. No cancel handler is wired, so
     * listener.cancel is never called from here.
     */
    public static void showPop(Context context, String title, String inputText, String hint, BaseListener listener) {
        new XPopup.Builder(context)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .isDarkTheme(false)
                .asInputConfirm(title, null, inputText, hint,
                        listener::result)
                .show();
    }


    /**
     * A single image is cropped by ImageFileCropEngine to the given width and height, and the
     * result is delivered to the activity under requestCode.
     */
    public static void selectImg(Activity activity, int width, int height, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isCameraAroundState(false)
                .setCropEngine(new ImageFileCropEngine(activity, width, height))
                .forResult(requestCode);
    }


    /**
     * An empty path shows a toast and a missing file is only logged. Any exception, including one
     * from FileProvider, is printed and swallowed.
     */
    public static void sharedImg(Context context, String path) {
        try {
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showShort("文件不存在");
                return;
            }
            File f = new File(path);
            if (!f.exists()) {
                Log.e(TAG, "sharedImg: " + "路径不存在 path = " + path);
                return;
            }

            checkFileUriExposure();
            Intent intent = new Intent(Intent.ACTION_SEND);
            // This flag is required so that a context that is not an Activity can start the
            // chooser.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("*/*");
            Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    FileProvider.getUriForFile(context, context.getPackageName(), new File(path)) :
                    Uri.fromFile(new File(path));
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            context.startActivity(Intent.createChooser(intent, "分享"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void checkFileUriExposure() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }


    /**
     * Downloads and decodes the image on a new thread, then stores it through
     * DonwloadSaveImg.save. result receives the absolute path on that worker thread, so UI work in
     * the listener has to be posted to the main thread. cancel is never called: a null file gives
     * no callback, and errors are only logged.
     */
    public static void saveNetImg(String img, ImageListener imageListener) {
        new Thread(() -> {
            try {
                URL url = new URL(img);
                BufferedInputStream in = new BufferedInputStream(url.openStream(), 1024);
                ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
                BufferedOutputStream out = new BufferedOutputStream(dataStream, 1024);
                copy(in, out);
                in.close();
                // The flush pushes the last buffered bytes (up to 1024) into dataStream. Without
                // it, toByteArray could miss the tail of the image.
                out.flush();
                byte[] data = dataStream.toByteArray();
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                File file = DonwloadSaveImg.save(App.getContext(), bitmap);
                if (file != null) {
                    imageListener.result(file.getAbsolutePath());
                }
            } catch (Exception e) {
                Log.e(TAG, "saveNetImg: " + e);
            }
        }).start();
    }

    /**
     * Copies in 1024-byte chunks until end of stream and neither flushes nor closes either stream,
     * which stays the caller's job.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }

    /**
     * 获取字符串的长度，每个字符计为1
     *
     * @param value 指定的字符串
     * @return 字符串的长度
     */
    public static int length(String value) {
        // Both branches below add one, so the result always equals value.length(); "ab中" gives 3.
        // Counting is per UTF-16 unit, so a character outside the BMP counts 2, and a null value
        // throws.
        int valueLength = 0;
        String chinese = "[\u0391-\uFFE5]";
        /* 获取字段值的长度，每个字符长度为1 */
        for (int i = 0; i < value.length(); i++) {
            /* 获取一个字符 */
            String temp = value.substring(i, i + 1);
            /* 判断是否为中文字符 */
            if (temp.matches(chinese)) {
                /* 中文字符长度为1 */
                valueLength += 1;
            } else {
                /* 其他字符长度为1 */
                valueLength++;
            }
        }
        return valueLength;
    }


    /**
     * Keeps only entries whose value is neither null nor empty. A null or empty param gives an
     * empty map.
     */
    public static SortedMap<String, String> getSortMap(Map<String, String> param) {
        SortedMap<String, String> sort = new TreeMap<>();
        if (param != null && param.size() > 0) {
            for (String key : param.keySet()) {
                if (!StringUtils.isEmpty(param.get(key))) {
                    sort.put(key, param.get(key));
                }
            }
        }
        return sort;
    }

    /**
     * Joins entries as key=value with & in ascending key order and returns the lowercased Md5.md5
     * of that string, so {b=2, a=1} signs "a=1&b=2". A null value would appear as the text null.
     */
    public static String getSign(SortedMap<String, String> param) {
        String signStr = "";
        // 创建一个新的有序 Map，按key升序排序
        SortedMap<String, String> sortedMap = new TreeMap<>(param);

        // 遍历 sortedMap
        for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            String item = key + "=" + value;
            // Every item contains "=", so signStr is empty only before the first entry and no
            // leading & is written.
            if (StringUtils.isEmpty(signStr)) {
                signStr = item;
            } else {
                signStr += "&" + item;
            }

        }
        System.out.println(signStr);
        signStr = Md5.md5(signStr).toLowerCase();
        System.out.println("signStr=" + signStr);
        return signStr;
    }

}
