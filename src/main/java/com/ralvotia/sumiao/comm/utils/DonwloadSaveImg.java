/*
 * Fetches an image over HTTP on a background thread, decodes it to a Bitmap and writes it to the
 * shared Pictures album. It then reports the outcome with a toast on the main thread. donwloadImg
 * drives the flow, and save does the writing, picking MediaStore or ImageUtils by Android version.
 */
package com.ralvotia.sumiao.comm.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an image and saves it to the album.
 */
public class DonwloadSaveImg {

    private static final String TAG = "DonwloadSaveImg";

    /**
     * The download runs on its own thread; the result toast is shown on the main thread.
     */
    public static void donwloadImg(Context context, String url) {
        new Thread(() -> {
            // Stays false unless every step succeeds: an HTTP error, a missing body, bytes that do
            // not decode to a Bitmap or a failed save all end in the failure toast.
            boolean saved = false;
            try {
                Request request = new Request.Builder().url(url).build();
                // try-with-resources closes the response, and with it the body, on every path.
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        byte[] bytes = response.body().bytes();
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        if (bitmap != null) {
                            saved = save(context, bitmap) != null;
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "donwloadImg: " + e);
            }
            // Copied into a new local because the lambda posted below can only capture effectively
            // final variables, and saved is reassigned above.
            boolean result = saved;
            new Handler(Looper.getMainLooper()).post(() ->
                    ToastUtils.showShort(result ? "图片已保存到相册" : "图片保存失败"));
        }).start();
    }

    /**
     * Saves the bitmap to the album and gives back its file, or null when it was not saved. From
     * Android 10 on the image goes in through MediaStore as image/png (ImageUtils.save2Album
     * inserts the type "image/*", which MediaStore refuses from Android 11 on); before that
     * ImageUtils.save2Album writes it.
     */
    public static File save(Context context, Bitmap bitmap) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        }
        ContentValues values = new ContentValues();
        // The display name is the current time in milliseconds plus ".png", so each save normally
        // gets a fresh name under Pictures.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri);
             Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // A file is returned only when compression wrote the PNG and the query found a row;
            // its path is the DATA column of the inserted item. Any exception is logged and yields
            // null.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) && cursor.moveToFirst()
                    ? new File(cursor.getString(0)) : null;
        } catch (Exception e) {
            Log.e(TAG, "save: " + e);
            return null;
        }
    }
}
