/*
 * Read-only holder with getters and no setters; code is an Integer, so a reply without one reads
 * as null, which matches neither 0 nor 2.
 */
package com.ralvotia.sumiao.main.bean;

/**
 * Reply of the avatar job calls: code 0 done, 2 still running, anything else failed. data is the
 * job uuid on create and the result JSON text on a finished detail.
 */
public class AiArtResp {

    private Integer code;
    private String msg;
    private String data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
