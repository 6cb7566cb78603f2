// Replacement for the Aliyun VOD upload SDK's video description (not served). The upload sends only the file: the
// backend created the video, with its own title and settings, when it issued the upload address, so these are
// accepted and not sent.
package com.alibaba.sdk.android.vod.upload.model;

import java.util.List;

public class VodInfo {
    public void setTitle(String title) {
    }

    public void setDesc(String desc) {
    }

    public void setIsProcess(Boolean isProcess) {
    }

    public void setIsShowWaterMark(Boolean isShowWaterMark) {
    }

    public void setPriority(Integer priority) {
    }

    public void setTags(List<String> tags) {
    }
}
