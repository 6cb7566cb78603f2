// Replacement for the Aliyun VOD short-video SDK's video description (not served); only the app's unused legacy
// upload path builds one, and VODSVideoUploadClientImpl refuses that upload, so the values are not kept.
package com.alibaba.sdk.android.vod.upload.model;

public class SvideoInfo {
    public void setTitle(String title) {
    }

    public void setDesc(String desc) {
    }

    public void setCateId(Integer cateId) {
    }
}
