/*
 * Plain greenDAO entity for one RECORDS row: twelve fields with getters and setters and no logic.
 * RecordsDao builds new objects through the twelve-argument constructor in column order and
 * refills reused ones through the setters. Adding a field therefore means changing the
 * constructor, the DAO's Properties, createTable, bindValues and both readEntity methods together.
 */
package com.ralvotia.sumiao.comm.db.entity;

import java.util.Date;

/**
 * A studied ("stu") or liked ("liked") course episode, stored by greenDAO in table RECORDS
 * (see dao.RecordsDao). Written by hand in the shape greenDAO generates for an entity, since no
 * greenDAO generator runs in this build.
 */
public class Records {
    /**
     * Null until the row is inserted; RecordsDao.hasKey treats null as having no key, and insert
     * stores the new row id back here.
     */
    private Long id;
    private String categoryId;
    private String categoryImg;
    private String coverImage;
    /**
     * Primitive because its column is INTEGER NOT NULL: it is saved as 1 or 0, read back as true
     * for any non-zero value, and false on a new object.
     */
    private boolean flag;
    private String link;
    /**
     * Saved as milliseconds since the epoch from Date.getTime and rebuilt with new Date(millis);
     * null stays NULL.
     */
    private Date modfiy;
    private String views;
    private String title;
    private String videoId;
    private String sign;
    /**
     * Boxed so that an unset position is stored as NULL rather than 0.
     */
    private Integer pos;

    /**
     * The argument order matches the column order, 0 to 11, in which readEntity passes the values.
     */
    public Records(Long id, String categoryId, String categoryImg, String coverImage,
            boolean flag, String link, Date modfiy, String views, String title, String videoId,
            String sign, Integer pos) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryImg = categoryImg;
        this.coverImage = coverImage;
        this.flag = flag;
        this.link = link;
        this.modfiy = modfiy;
        this.views = views;
        this.title = title;
        this.videoId = videoId;
        this.sign = sign;
        this.pos = pos;
    }

    public Records() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryImg() {
        return this.categoryImg;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    public String getCoverImage() {
        return this.coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public boolean getFlag() {
        return this.flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Date getModfiy() {
        return this.modfiy;
    }

    public void setModfiy(Date modfiy) {
        this.modfiy = modfiy;
    }

    public String getViews() {
        return this.views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getSign() {
        return this.sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Integer getPos() {
        return this.pos;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }
}
