/*
 * Read-only pair of strings, the style id and its logo, with no constructor or setters; both stay
 * null unless filled from the JSON.
 */
package com.ralvotia.sumiao.main.bean;

/**
 * One avatar style from assets/data.json: the style id sent with the job and its preview logo.
 */
public class AvatarStyle {

    private String id;
    private String logo;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }
}
