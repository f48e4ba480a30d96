/*
 * Pairs the course list screen with its presenter: the presenter is bound to the activity, fetches
 * a category's videos by id and hands them to setData.
 */
package com.ralvotia.sumiao.course.contract;

import com.ralvotia.sumiao.comm.mvp.BasePresenter;
import com.ralvotia.sumiao.comm.mvp.BaseView;
import com.ralvotia.sumiao.course.view.CourseActivity;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public interface CourseActivityContract {
    interface Presenter extends BasePresenter {
        void bindActivity(CourseActivity activity);

        void fetchData(String categoryId);
    }

    interface View extends BaseView {
        void setData(List<VideoInfoBean> list);
    }
}
