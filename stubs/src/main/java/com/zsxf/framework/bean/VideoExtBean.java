// Stand-in for the com.zsxf.framework library (not served): one episode of POST /video/ext.
package com.zsxf.framework.bean;

public class VideoExtBean {
    private String id;
    private String videoId;
    private String title;
    private String coverImage;
    private String sourceLink;
    private String link;
    private String author;
    private String upVote;
    private String duration;

    public String getId() {
        return id;
    }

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

    public String getLink() {
        return link;
    }

    public String getAuthor() {
        return author;
    }

    public String getUpVote() {
        return upVote;
    }

    public String getDuration() {
        return duration;
    }
}
