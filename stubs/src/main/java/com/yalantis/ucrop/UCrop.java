// Stand-in for the uCrop fork used by pictureselector 3.x (com.yalantis.ucrop), which no registry
// serves: collects the crop request and starts UCropActivity for a result.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;

public class UCrop {

    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";

    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = EXTRA_PREFIX + ".CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = EXTRA_PREFIX + ".OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = EXTRA_PREFIX + ".OffsetY";
    public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";

    // The result code pictureselector reads as a failed crop (its Crop.RESULT_CROP_ERROR).
    public static final int RESULT_ERROR = 96;

    private final Intent mCropIntent = new Intent();
    private final Bundle mCropOptionsBundle = new Bundle();

    /**
     * dataSource lists the paths of a multi-image crop; the app crops one image at a time, so it
     * is not used.
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    private UCrop(Uri source, Uri destination) {
        mCropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        mCropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public UCrop withOptions(Options options) {
        mCropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        mCropIntent.setClass(context, UCropActivity.class);
        mCropIntent.putExtras(mCropOptionsBundle);
        fragment.startActivityForResult(mCropIntent, requestCode);
    }

    public static class Options {

        static final String EXTRA_COMPRESSION_QUALITY = EXTRA_PREFIX + ".CompressionQuality";
        static final String EXTRA_MAX_SIZE_X = EXTRA_PREFIX + ".MaxSizeX";
        static final String EXTRA_MAX_SIZE_Y = EXTRA_PREFIX + ".MaxSizeY";
        static final String EXTRA_MAX_BITMAP_SIZE = EXTRA_PREFIX + ".MaxBitmapSize";
        static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
        static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";

        private final Bundle mOptionBundle = new Bundle();

        Bundle getOptionBundle() {
            return mOptionBundle;
        }

        /**
         * There is no crop screen here, so there is no frame to show or hide.
         */
        public void setShowCropFrame(boolean show) {
        }

        /**
         * There is no crop screen here, so there is no grid to show or hide.
         */
        public void setShowCropGrid(boolean show) {
        }

        public void setCompressionQuality(int compressQuality) {
            mOptionBundle.putInt(EXTRA_COMPRESSION_QUALITY, compressQuality);
        }

        public void withMaxResultSize(int width, int height) {
            mOptionBundle.putInt(EXTRA_MAX_SIZE_X, width);
            mOptionBundle.putInt(EXTRA_MAX_SIZE_Y, height);
        }

        public void setMaxBitmapSize(int maxBitmapSize) {
            mOptionBundle.putInt(EXTRA_MAX_BITMAP_SIZE, maxBitmapSize);
        }

        /**
         * Without a crop screen nobody can pick another ratio, so the crop uses the one at
         * selectedByDefault.
         */
        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... aspectRatio) {
            // An index at or past the end of aspectRatio throws ArrayIndexOutOfBoundsException
            // here, while uCrop checks it first and throws IllegalArgumentException; and only the
            // chosen ratio's X and Y are stored, not the list of ratios and the index that uCrop
            // keeps.
            mOptionBundle.putFloat(EXTRA_ASPECT_RATIO_X, aspectRatio[selectedByDefault].getAspectRatioX());
            mOptionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, aspectRatio[selectedByDefault].getAspectRatioY());
        }
    }
}
