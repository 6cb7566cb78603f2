/*
 * Holds the result of a video upload: the video id, a cover image URL and a play URL, each with a
 * plain getter and setter.
 */
package com.zenderio.baby.entity.dynamic;

import java.io.Serializable;

public class UploadVideoInfoRsp implements Serializable {
    /**
     * The field and accessor names differ in capitalization from playURL, so anything that maps by
     * name must match each spelling exactly.
     */
    private String coverurl;
    private String videoId;
    private String playURL;

    public String getCoverurl() {
        return coverurl;
    }

    public void setCoverurl(String coverurl) {
        this.coverurl = coverurl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getPlayURL() {
        return playURL;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }
}
