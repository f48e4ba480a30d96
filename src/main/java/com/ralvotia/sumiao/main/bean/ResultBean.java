/*
 * Nested read-only holder: getData().getStatus() tells whether the job is done, and
 * getData().getImgUrls() gives one ImgUrlsBean per finished image, each carrying its image string.
 */
package com.ralvotia.sumiao.main.bean;

import java.util.List;

/**
 * Reply of the text-to-image result poll. status 0 means still running; otherwise imgUrls holds
 * the finished images.
 */
public class ResultBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive int, so a reply that omits status reads as 0, the same as still running.
         */
        private int status;
        private List<ImgUrlsBean> imgUrls;

        public int getStatus() {
            return status;
        }

        public List<ImgUrlsBean> getImgUrls() {
            return imgUrls;
        }

        public static class ImgUrlsBean {

            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
