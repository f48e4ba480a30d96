/*
 * Holds the list of generated pictures; getData returns the field itself, so a reply without data
 * gives callers null.
 */
package com.ralvotia.sumiao.main.bean;

import java.util.List;

/**
 * Finished avatar job: one ImageResult per generated picture.
 */
public class AvatarResult {

    private List<ImageResult> data;

    public List<ImageResult> getData() {
        return data;
    }
}
