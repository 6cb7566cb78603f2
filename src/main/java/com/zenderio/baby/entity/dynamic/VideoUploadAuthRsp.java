/*
 * Upload credentials for a video: video ID, upload auth, upload address, request ID and a
 * structured UploadAuthJsonBean, all read-only.
 */
package com.zenderio.baby.entity.dynamic;

/**
 * 视频上传凭证
 */
public class VideoUploadAuthRsp {
    private String videoId;
    private String uploadAuth;
    private String uploadAddress;
    private String requestId;
    private UploadAuthJsonBean uploadAuthJson;

    public String getVideoId() {
        return videoId;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getRequestId() {
        return requestId;
    }

    public UploadAuthJsonBean getUploadAuthJson() {
        return uploadAuthJson;
    }
}
