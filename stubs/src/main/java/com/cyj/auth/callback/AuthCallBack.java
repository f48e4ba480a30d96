// Stand-in for com.cyj.auth (the maker's permission helper, which no registry serves): called
// once all the asked permissions are granted.
package com.cyj.auth.callback;

public interface AuthCallBack {

    void onAuthSuccess();
}
