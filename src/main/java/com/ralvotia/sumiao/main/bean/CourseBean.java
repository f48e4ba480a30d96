/*
 * Groups a course category's title and image with its video entries; ItemCourseAdapter shows the
 * title and passes the list and image to each row's grid and detail screen.
 */
package com.ralvotia.sumiao.main.bean;

import com.zsxf.framework.bean.VideoExtBean;

import java.util.List;

public class CourseBean {
    private String categoryImg;
    private String cagtegoryTitle;
    private List<VideoExtBean> list;

    public String getCategoryImg() {
        return categoryImg;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    public String getCagtegoryTitle() {
        return cagtegoryTitle;
    }

    public void setCagtegoryTitle(String cagtegoryTitle) {
        this.cagtegoryTitle = cagtegoryTitle;
    }

    public List<VideoExtBean> getList() {
        return list;
    }

    public void setList(List<VideoExtBean> list) {
        this.list = list;
    }
}
