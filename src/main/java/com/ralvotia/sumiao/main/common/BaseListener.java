/*
 * Callback that receives either a typed success result or an error message string.
 */
package com.ralvotia.sumiao.main.common;

public interface BaseListener<T> {

    void success(T response);

    void error(String err);

}
