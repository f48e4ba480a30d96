// Stand-in for the com.zsxf.framework library (not served): answer of the bilibili play-url request.
package com.zsxf.framework.request.bilibili;

public interface BilibiliCallBackListener {
    void success(String res);

    void fail(String error);
}
