// Replacement for the Aliyun VOD short-video SDK's client (not served). Only the app's unused legacy upload path
// (VideoUploadUtil.uploadPath) calls it. That path creates the video itself with STS keys through Aliyun's VOD API,
// which nothing here serves, so every upload fails at once through the callback; the live path is VODUploadClient.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
    }

    @Override
    public void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback) {
        callback.onUploadFailed("NotSupported", "no Aliyun VOD API to create " + info.getVideoPath() + "; use VODUploadClient");
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime) {
    }
}
