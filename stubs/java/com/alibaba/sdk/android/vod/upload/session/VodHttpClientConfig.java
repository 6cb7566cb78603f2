// Replacement for the Aliyun VOD short-video SDK's HTTP settings (not served); only the app's unused legacy upload
// path builds one, and VODSVideoUploadClientImpl refuses that upload, so the values are not kept.
package com.alibaba.sdk.android.vod.upload.session;

public class VodHttpClientConfig {
    public static class Builder {
        public Builder setMaxRetryCount(int maxRetryCount) {
            return this;
        }

        public Builder setConnectionTimeout(int connectionTimeout) {
            return this;
        }

        public Builder setSocketTimeout(int socketTimeout) {
            return this;
        }

        public VodHttpClientConfig build() {
            return new VodHttpClientConfig();
        }
    }
}
