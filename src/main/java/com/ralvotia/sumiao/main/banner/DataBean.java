/*
 * Holds the image source of one banner page; imageRes is typed Object so one field can carry
 * either form Glide accepts.
 */
package com.ralvotia.sumiao.main.banner;

/**
 * One banner page. imageRes is whatever Glide can load: a resource id or an image url.
 */
public class DataBean {

    public Object imageRes;
}
