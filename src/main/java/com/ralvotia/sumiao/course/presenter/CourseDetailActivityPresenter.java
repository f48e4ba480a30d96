/*
 * Serves the episode screen: it decides whether an episode may play, writes watch and like records
 * to the local database, and loads a video's episode list. isFree reads the bound activity's
 * intent, so bindActivity must be called before it. fetchData passes rows to the view only on a
 * successful, non-empty response; a network error is only logged.
 */
package com.ralvotia.sumiao.course.presenter;

import android.content.Intent;
import android.util.Log;

import com.ralvotia.sumiao.comm.config.InitAdConfig;
import com.ralvotia.sumiao.comm.db.entity.Records;
import com.ralvotia.sumiao.comm.utils.DBUtil;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.course.contract.CourseDetailActivityContract;
import com.ralvotia.sumiao.course.view.CourseDetailActivity;
import com.ralvotia.sumiao.member.view.MemberActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.VideoExtBean;
import com.zsxf.framework.bean.req.ReqVideoExtBean;
import com.zsxf.framework.bean.resp.RespVideoExtBean;
import com.zsxf.framework.request.RequestGetVideo;

import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class CourseDetailActivityPresenter implements CourseDetailActivityContract.Presenter{

    private final String TAG = "CourseDetailActivityPresenter";
    private CourseDetailActivityContract.View view;
    private CourseDetailActivity activity;

    public CourseDetailActivityPresenter(CourseDetailActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void bindActivity(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isFree(int position) {
        // Playback is refused only when payment is switched on, the user is not a VIP, and the
        // launching intent did not mark the course free. In that case the membership screen is
        // also opened, so a non-VIP opening a course without the free extra gets false and
        // MemberActivity starts.
        if (InitAdConfig.isOpenPayFlag()) {
            if (!ResponseUtils.isVipUser()) {
                if (!activity.getIntent().getBooleanExtra("free", false)) {
                    Intent intent = new Intent(activity, MemberActivity.class);
                    activity.startActivity(intent);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void saveRecord(VideoExtBean item, String sign, String id, String img, int type) {
        // Each call inserts a new record stamped with the current time. The flag starts false,
        // views come from the episode's up-vote count, pos holds the caller's type, and sign is
        // stored as given; the activity passes DBUtil.LIKED or DBUtil.STU.
        Records records = new Records();
        records.setCategoryId(id);
        records.setCategoryImg(img);
        records.setCoverImage(item.getCoverImage());
        records.setFlag(false);
        records.setLink(item.getLink());
        records.setModfiy(new Date());
        records.setViews(item.getUpVote());
        records.setTitle(item.getTitle());
        records.setVideoId(item.getId());
        records.setSign(sign);
        records.setPos(type);
        DBUtil.insert(records);
    }

    @Override
    public void fetchData(String videoId, int pos) {
        try{
            ReqVideoExtBean ext = new ReqVideoExtBean();
            ext.setVideoId(videoId);
            ext.setAppId("sumiao");
            ext.setPageSize("100");
            ext.setPageIndex("1");
            RequestGetVideo.geVideoExt(ext, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Only logged: the view is not told, so its skeleton stays shown.
                    Log.e(TAG, "onError: "+e);
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(realResponse)){
                        RespVideoExtBean resp = new Gson().fromJson(realResponse,RespVideoExtBean.class);
                        List<VideoExtBean> list = resp.getRows();
                        if (list != null && list.size() > 0){
                            view.setData(list);
                        }
                    }
                }
            });
        }catch (Exception e){
            Log.e(TAG, "setCourseVideoList: "+e);
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

}
