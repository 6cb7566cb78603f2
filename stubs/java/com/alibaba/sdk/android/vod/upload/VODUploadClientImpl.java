// Replacement for the Aliyun VOD upload SDK's client (not served). It sends each added file, one after another on
// its own thread, to the address the backend's image/uploadAuth answer gave (handed over in onUploadStarted through
// setUploadAuthAndAddress):
//   PUT <url>, body = the file's bytes, Content-Type from the file name, header "Authorization: <uploadAuth>".
// <url> is the uploadAddress itself when it starts with http:// or https://; otherwise uploadAddress is, as
// Aliyun's, base64 of {"Endpoint":…,"Bucket":…,"FileName":…}, and <url> = Endpoint/Bucket/FileName.
// A 2xx answer is onUploadSucceed; 401 or 403 is onUploadTokenExpired, and resumeWithAuth sends the file again
// with the new auth; anything else (or no connection) is onUploadFailed. Progress is reported every part size.
// As the SDK's, these outcomes reach the app on the main looper (the app updates its screens from them).
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class VODUploadClientImpl implements VODUploadClient {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    private final List<UploadFileInfo> files = new ArrayList<>();
    private final Map<UploadFileInfo, String[]> authAndAddress = new IdentityHashMap<>();
    private VODUploadCallback callback;
    private long partSize = 1024 * 1024;
    private int current;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    /**
     * Unlike the SDK, which uploads in parts of this size, the file goes in one PUT here; partSize
     * only spaces the progress reports.
     */
    @Override
    public void setPartSize(long partSize) {
        this.partSize = partSize;
    }

    /** The backend already chose the transcoding template when it issued the upload address. */
    @Override
    public void setTemplateGroupId(String templateGroupId) {
    }

    /** The backend already chose the storage when it issued the upload address. */
    @Override
    public void setStorageLocation(String storageLocation) {
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFilePath(filePath);
        files.add(info);
    }

    @Override
    public void start() {
        upload(false);
    }

    @Override
    public synchronized void resumeWithAuth(String uploadAuth) {
        if (current < files.size()) {
            String[] pair = authAndAddress.get(files.get(current));
            if (pair != null) {
                pair[0] = uploadAuth;
            }
        }
        upload(true);
    }

    @Override
    public synchronized void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        authAndAddress.put(info, new String[]{uploadAuth, uploadAddress});
    }

    private void upload(final boolean resume) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendAll(resume);
            }
        }, "vod-upload").start();
    }

    private synchronized void sendAll(boolean resume) {
        for (; current < files.size(); current++) {
            final UploadFileInfo info = files.get(current);
            if (!resume) {
                callback.onUploadStarted(info);
            }
            resume = false;
            String[] pair = authAndAddress.get(info);
            if (pair == null) {
                main.post(() -> callback.onUploadFailed(info, "MissingUploadAuth", "no upload auth and address for " + info.getFilePath()));
                continue;
            }
            try (Response response = HTTP.newCall(new Request.Builder()
                    .url(uploadUrl(pair[1]))
                    .header("Authorization", pair[0])
                    .put(fileBody(info))
                    .build()).execute()) {
                if (response.code() == 401 || response.code() == 403) {
                    main.post(() -> callback.onUploadTokenExpired());
                    return;
                }
                if (response.isSuccessful()) {
                    main.post(() -> callback.onUploadSucceed(info));
                } else {
                    String code = String.valueOf(response.code()), message = response.message();
                    main.post(() -> callback.onUploadFailed(info, code, message));
                }
            } catch (IOException | JSONException | RuntimeException e) {
                main.post(() -> callback.onUploadFailed(info, "UploadFailed", e.toString()));
            }
        }
    }

    private static String uploadUrl(String uploadAddress) throws JSONException {
        if (uploadAddress.startsWith("http://") || uploadAddress.startsWith("https://")) {
            return uploadAddress;
        }
        JSONObject address = new JSONObject(new String(Base64.decode(uploadAddress, Base64.DEFAULT), Charset.forName("UTF-8")));
        return address.getString("Endpoint").replaceAll("/+$", "") + "/" + address.getString("Bucket") + "/"
                + address.getString("FileName");
    }

    private RequestBody fileBody(final UploadFileInfo info) {
        final File file = new File(info.getFilePath());
        String type = URLConnection.guessContentTypeFromName(file.getName());
        final MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long sent = 0;
                long reported = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        sink.write(buffer, 0, n);
                        sent += n;
                        if (sent - reported >= partSize || sent == total) {
                            reported = sent;
                            callback.onUploadProgress(info, sent, total);
                        }
                    }
                }
            }
        };
    }
}
