package com.ralvotia.sumiao.comm.base;

/**
 * Result callback: success carries the typed response, and error carries a message string. The
 * same callback as main.common.BaseListener, so the screens' listeners go straight to CommonUtil.
 */
public interface BaseListener<T> extends com.ralvotia.sumiao.main.common.BaseListener<T> {
}
