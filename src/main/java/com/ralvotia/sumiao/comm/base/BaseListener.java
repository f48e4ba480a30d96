package com.ralvotia.sumiao.comm.base;

/**
 * Result callback: success carries the typed response, and error carries a message string.
 */
public interface BaseListener<T> {

    void success(T response);

    void error(String msg);
}
