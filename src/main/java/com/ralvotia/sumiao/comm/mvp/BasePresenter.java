/*
 * Contract with two no-argument hooks, subscribe and unSubscribe, that each presenter implements.
 */
package com.ralvotia.sumiao.comm.mvp;

public interface BasePresenter {

    void subscribe();

    void unSubscribe();
}
