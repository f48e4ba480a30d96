/*
 * Hands the selector's crop step to UCrop with the single aspect ratio given to the constructor,
 * so every returned image has that shape.
 */
package com.ralvotia.sumiao.comm.system;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;

/**
 * Crops the picked image at one fixed aspect ratio (aspectX:aspectY) before the selector returns
 * it.
 */
public class ImageFileCropEngine implements CropFileEngine {

    private final int aspectX;
    private final int aspectY;

    public ImageFileCropEngine(Activity activity, int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = new UCrop.Options();
        // Only one ratio is offered and index 0 selects it, so the crop screen has no other ratio
        // to switch to; for example, 3 and 4 give the label "3:4".
        options.setAspectRatioOptions(0, new AspectRatio(aspectX + ":" + aspectY, aspectX, aspectY));
        // Started through the fragment so that the crop result returns to that fragment with
        // requestCode.
        UCrop.of(srcUri, destinationUri, dataSource)
                .withOptions(options)
                .start(fragment.getActivity(), fragment, requestCode);
    }
}
