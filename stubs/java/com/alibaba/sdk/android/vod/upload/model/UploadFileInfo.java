// Replacement for the Aliyun VOD upload SDK's file entry (not served): one file added to the upload client.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
