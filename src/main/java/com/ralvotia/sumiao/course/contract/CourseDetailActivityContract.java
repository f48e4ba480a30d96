/*
 * Pairs the episode screen with its presenter, which gates playback, saves watch and like records,
 * and fetches a video's episodes into setData.
 */
package com.ralvotia.sumiao.course.contract;

import com.ralvotia.sumiao.comm.mvp.BasePresenter;
import com.ralvotia.sumiao.comm.mvp.BaseView;
import com.ralvotia.sumiao.course.view.CourseDetailActivity;
import com.zsxf.framework.bean.VideoExtBean;

import java.util.List;

public interface CourseDetailActivityContract {
    interface Presenter extends BasePresenter {
        void bindActivity(CourseDetailActivity activity);
        /**
         * Returns whether the episode at position may be played.
         */
        boolean isFree(int position);
        void saveRecord(VideoExtBean item, String sign, String id, String img, int type);
        void fetchData(String videoId, int pos);
    }

    interface View extends BaseView {
        void setData(List<VideoExtBean> list);
        void updateVideo(int position);
    }
}
