/*
 * Holds the style list. Each entry carries an id, a label, the engine name and the default
 * guidance scale to send with a task.
 */
package com.ralvotia.sumiao.main.yijian.bean;

import java.util.List;

/**
 * assets/style.json: the painting styles, each with its engine and default guidance scale.
 */
public class StyleBean {

    private List<StyleDetailsBean> styleDetails;

    public List<StyleDetailsBean> getStyleDetails() {
        return styleDetails;
    }

    public static class StyleDetailsBean {

        private String id;
        private String text;
        private String engine;
        /**
         * A primitive double, so an entry that omits it reads as 0.0 rather than null.
         */
        private double default_guide_scale;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getEngine() {
            return engine;
        }

        public double getDefault_guide_scale() {
            return default_guide_scale;
        }
    }
}
