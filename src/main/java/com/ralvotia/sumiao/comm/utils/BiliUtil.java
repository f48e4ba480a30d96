/*
 * Resolves a play URL for a video through RequestBilibili and keeps each successful answer in a
 * static cache keyed by videoID for two hours. getUrl first checks getCachedUrl, and a fresh hit
 * goes straight to the listener. On a miss the request runs, and a response with code "0" is
 * stored together with its time before success is called.
 */
package com.ralvotia.sumiao.comm.utils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.request.bilibili.BilibiliCallBackListener;
import com.zsxf.framework.request.bilibili.RequestBilibili;

import java.util.HashMap;
import java.util.Map;

public class BiliUtil {
    private final static String TAG = "BiliUtil";
    /**
     * Entries are never removed; an expired one is simply overwritten by the next successful
     * fetch.
     */
    private static Map<String, String> urlCache = new HashMap<>();
    private static Map<String, Long> urlCacheTime = new HashMap<>();
    /**
     * 2 h × 3600 s × 1000 ms = 7,200,000 ms.
     */
    private static final long CACHE_TIME = 2 * 60 * 60 * 1000;


    /**
     * Returns the cached play URL while it is younger than CACHE_TIME, otherwise null. urlCache and
     * urlCacheTime are always written together, so the unboxing cannot see a missing time.
     */
    private static String getCachedUrl(String videoID) {
        long current = System.currentTimeMillis();
        if (urlCache.containsKey(videoID)) {
            long saveTime = urlCacheTime.get(videoID);
            if (current - saveTime >= CACHE_TIME) {
                return null;
            } else {
                return urlCache.get(videoID);// 返回缓存链接
            }
        } else {
            return null;
        }

    }

    public static void getUrl(String videoID, String url, BiliListener listener) {
        try {
            String cachedUrl = getCachedUrl(videoID);
            // An empty cached string counts as a miss and triggers a new request.
            if (!StringUtils.isEmpty(cachedUrl)) {
                listener.success(cachedUrl);
                return;
            }
            RequestBilibili.getPlayUrl(url, new BilibiliCallBackListener() {
                @Override
                public void success(String res) {
                    RespLoginBean resp = new Gson().fromJson(res, RespLoginBean.class);
                    // When the code is not "0", the server's message goes to error.
                    if ("0".equals(resp.getCode())) {
                        urlCache.put(videoID, resp.getData());
                        urlCacheTime.put(videoID, System.currentTimeMillis());
                        listener.success(resp.getData());
                    } else {
                        listener.error(resp.getMsg());
                    }
                }

                @Override
                public void fail(String error) {
                    listener.error(error);
                }
            });

        } catch (Exception e) {
            // Exceptions thrown inside this try, such as from the cache check or from starting the
            // request, are reported as this generic message.
            listener.error("数据异常、请联系客服");
        }
    }

    public interface BiliListener {
        void success(String url);

        void error(String error);
    }

}
