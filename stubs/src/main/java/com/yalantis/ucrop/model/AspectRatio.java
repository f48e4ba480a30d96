// Stand-in for the uCrop fork used by pictureselector 3.x (com.yalantis.ucrop), which no registry
// serves: one aspect ratio the crop may use.
package com.yalantis.ucrop.model;

/**
 * Not Parcelable, unlike uCrop's AspectRatio, so it can't go into a Bundle.
 */
public class AspectRatio {

    private final String mAspectRatioTitle;
    private final float mAspectRatioX;
    private final float mAspectRatioY;

    public AspectRatio(String aspectRatioTitle, float aspectRatioX, float aspectRatioY) {
        mAspectRatioTitle = aspectRatioTitle;
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
    }

    public String getAspectRatioTitle() {
        return mAspectRatioTitle;
    }

    public float getAspectRatioX() {
        return mAspectRatioX;
    }

    public float getAspectRatioY() {
        return mAspectRatioY;
    }
}
