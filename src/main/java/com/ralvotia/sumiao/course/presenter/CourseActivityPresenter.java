/*
 * Loads one category's videos for the course list screen. fetchData sends a single request for the
 * first page of up to 100 rows with a fixed sort order. The callback unwraps and checks the
 * response before passing rows to the view. Only a successful, non-empty result reaches setData; a
 * network error sends an empty list, and any other outcome calls nothing.
 */
package com.ralvotia.sumiao.course.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.course.contract.CourseActivityContract;
import com.ralvotia.sumiao.course.view.CourseActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.VideoInfoBean;
import com.zsxf.framework.bean.req.ReqVideoBean;
import com.zsxf.framework.bean.resp.RespVideoBean;
import com.zsxf.framework.request.RequestGetVideo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CourseActivityPresenter implements CourseActivityContract.Presenter{

    private final String TAG = "CourseActivityPresenter";
    private CourseActivityContract.View view;
    private CourseActivity activity;

    public CourseActivityPresenter(CourseActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void bindActivity(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fetchData(String categoryId) {
        try{
            ReqVideoBean reqVideoBean = new ReqVideoBean();
            // Paging values are passed as strings because the request bean takes them that way;
            // with page 1 and size 100, a category that has more than 100 videos shows only its
            // first 100.
            reqVideoBean.setPageSize("100");
            reqVideoBean.setOrderBy("1");
            reqVideoBean.setPageIndex("1");
            reqVideoBean.setCategoryId(categoryId);
            reqVideoBean.setAppId("sumiao");
            RequestGetVideo.getData(reqVideoBean,new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A network failure is told: the view gets no rows, which takes its loading
                    // skeleton down, and a toast.
                    Log.d("DataUtil", "网络错误:" + e.getMessage());
                    view.setData(new ArrayList<>());
                    ToastUtils.showShort("网络错误");
                }
                @Override
                public void onResponse(String response, int id) {
                    // The body is unwrapped first; success is judged on the unwrapped text, and
                    // that same text is what Gson parses.
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(realResponse)){
                        RespVideoBean resp = new Gson().fromJson(realResponse,RespVideoBean.class);
                        if(resp.getRows() != null){
                            List<VideoInfoBean> videoList = resp.getRows();
                            // A failed check, null rows or zero rows all skip setData.
                            if (videoList.size() > 0){
                                view.setData(videoList);
                            }
                        }
                    }
                }
            });
        }catch (Exception e){
            // Only exceptions raised while building or sending the request land here; the
            // callbacks run later, once the network answers.
            Log.e(TAG, "fetchData: "+e);
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

}
