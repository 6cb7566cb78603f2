/*
 * Uploads files to Aliyun OSS through one static client. initOss must run first with STS
 * credentials and replaces any previous client; each uploadFile call then sends one local file
 * asynchronously. The listener receives progress updates, then either the object's public URL on
 * success or a message on failure.
 */
package com.zenderio.baby.util;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 阿里云 OSS 上传（STS 临时凭证，由 image/sts-apptoken 下发）
 */
public class OssUtils {
    /**
     * Shared by every upload; null until initOss is called.
     */
    private static OSS oss;

    public static void initOss(Context context, String accessKeyId, String accessKeySecret, String endpoint, String securityToken) {
        // The application context is used so the client does not hold onto an Activity.
        oss = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken));
    }

    public static void uploadFile(String bucket, String objectKey, String localPath, final OnUploadListener listener) {
        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, localPath);
        request.setProgressCallback((req, currentSize, totalSize) -> listener.onUploadProgress(req, currentSize, totalSize));
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                // The URL is built from the bucket and key of the finished request.
                listener.onUploadSuccess(oss.presignPublicObjectURL(req.getBucketName(), req.getObjectKey()));
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                String msg = "上传失败";
                // The client exception message wins when both are present; with neither, the
                // default text is passed on.
                if (clientException != null) {
                    msg = clientException.getMessage();
                } else if (serviceException != null) {
                    msg = serviceException.getRawMessage();
                }
                listener.onUploadFail(msg);
            }
        });
    }

    public interface OnUploadListener {
        void onUploadSuccess(String path);

        void onUploadFail(String msg);

        void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize);
    }
}
