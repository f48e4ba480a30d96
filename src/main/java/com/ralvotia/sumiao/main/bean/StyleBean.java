/*
 * Immutable pair set only in the constructor: a display title and an int image resource id for one
 * grid cell.
 */
package com.ralvotia.sumiao.main.bean;

/**
 * A drawing style shown in the style grid: its name and its preview image resource.
 */
public class StyleBean {

    private String title;
    private int img;

    public StyleBean(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
