/*
 * Holds the ratio list. Each entry pairs an Integer value with its label, so an entry without a
 * value reads as null, and unboxing that into an int throws.
 */
package com.ralvotia.sumiao.main.yijian.bean;

import java.util.List;

/**
 * assets/size.json: the image ratios. value 0..4 is the ratio type sent with the task.
 */
public class SizeBean {

    private List<ImageSizesBean> imageSizes;

    public List<ImageSizesBean> getImageSizes() {
        return imageSizes;
    }

    public static class ImageSizesBean {

        private Integer value;
        private String text;

        public Integer getValue() {
            return value;
        }

        public String getText() {
            return text;
        }
    }
}
