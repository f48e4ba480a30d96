// Stand-in for the com.zsxf.framework library (not served): play url of a bilibili episode from the stand-in server.
package com.zsxf.framework.request.bilibili;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.request.RequestSender;

import okhttp3.Call;

public class RequestBilibili {

    /** POST /bilibili/playUrl with the episode's source url; the raw answer goes to success. */
    public static void getPlayUrl(String url, BilibiliCallBackListener listener) {
        OkHttpUtils.post().url(RequestSender.server() + "/bilibili/playUrl")
                .addParams("url", url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.fail(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        listener.success(response);
                    }
                });
    }
}
