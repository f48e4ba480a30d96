// Stand-in for the com.zsxf.framework library (not served): one video of POST /video/list.
package com.zsxf.framework.bean;

public class VideoInfoBean {
    private String videoId;
    private String title;
    private String coverImage;
    private String sourceLink;
    private String author;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getSourceLink() {
        return sourceLink;
    }

    public String getAuthor() {
        return author;
    }
}
