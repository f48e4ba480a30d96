/*
 * Empty marker interface for views; it adds no methods, so any class can implement it.
 */
package com.ralvotia.sumiao.comm.mvp;

public interface BaseView {
}
