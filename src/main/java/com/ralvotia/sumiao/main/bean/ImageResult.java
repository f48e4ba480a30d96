/*
 * Holds a generated image's uuid, request id and image path behind plain accessors. The Uuid and
 * ImagePath fields start with a capital letter, unlike their accessors. toString prints all three
 * under the label ImageRequest.
 */
package com.ralvotia.sumiao.main.bean;

public class ImageResult {

    private String Uuid;
    private String requestId;
    private String ImagePath;

    public String getUuid() {
        return Uuid;
    }

    public void setUuid(String uuid) {
        Uuid = uuid;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    @Override
    public String toString() {
        return "ImageRequest{" +
                "Uuid='" + Uuid + '\'' +
                ", requestId='" + requestId + '\'' +
                ", ImagePath='" + ImagePath + '\'' +
                '}';
    }
}
