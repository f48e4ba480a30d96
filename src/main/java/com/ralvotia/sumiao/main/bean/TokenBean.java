/*
 * Two read-only strings with no constructor or setters; both stay null unless filled from the
 * reply.
 */
package com.ralvotia.sumiao.main.bean;

/**
 * Reply of the access token request: msg "success" and the token in data.
 */
public class TokenBean {

    private String msg;
    private String data;

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
