/*
 * Uploads a compressed video with the Alibaba Cloud VOD upload SDK and resolves it to playable
 * URLs as one RxJava chain. upload first asks MsgService for upload credentials, then wraps the
 * SDK upload in Observable.create so that its callbacks drive the emitter. It then fetches play
 * info for the resulting video id and copies the cover and play URLs onto the VideoParams it was
 * given. When the compressed file is absent, the params pass through untouched.
 */
package com.zenderio.baby.ui.publish;

import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.zenderio.baby.app.ApiException;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.config.FileManager;
import com.zenderio.baby.entity.dynamic.UploadAuthJsonBean;
import com.zenderio.baby.entity.dynamic.UploadVideoInfoRsp;
import com.zenderio.baby.entity.dynamic.VideoUploadAuthRsp;
import com.zenderio.baby.ui.publish.vm.VideoParams;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class VideoUploadUtil {



    /**
     * Source of the application context handed to the upload client.
     */
    BaseActivity mContext;
    String TAG="uploadVideo";
    VODSVideoUploadClient vodsVideoUploadClient;

    public VideoUploadUtil(BaseActivity context){
        mContext=context;
    }

    /**
     * Emits the same VideoParams instance that was passed in, with retVideoThumb and retVideoPath
     * filled on success; a failure in the auth request, the upload or the play-info request ends
     * the stream with an error instead.
     */
    public Observable<VideoParams> upload(VideoParams params){
        // With no compressed file there is nothing to upload, so the input is echoed with its ret
        // fields left as they were.
        if(!FileUtils.isFileExists(params.orgVideoCompressPath)){
            return Observable.just(params);
        }
        // The server is given a fresh unique name with an .mp4 suffix and the size as a decimal
        // string; for example, a 3145728-byte file is sent as "3145728".
        String fileName=FileManager.getUniqueFileName()+".mp4";
        String fileLength=FileUtils.getFileLength(params.orgVideoCompressPath)+"";
        // Nothing runs until subscription, and each subscription requests a new auth and starts a
        // new upload.
        return MsgService.getInstance().getVideoUploadAuth(fileName,fileLength,"video").flatMap(new Function<BaseResponse<VideoUploadAuthRsp>, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(BaseResponse<VideoUploadAuthRsp> response) throws Exception {
                // Observable.create bridges the SDK's callback API: uploadPath_v2 returns at once,
                // and the stream stays open until one of its callbacks calls onNext and
                // onComplete, or onError.
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        uploadPath_v2(params,response.getResult(),emitter);
                    }
                });
            }
        }).flatMap(new Function<String, ObservableSource<BaseResponse<UploadVideoInfoRsp>>>() {
            @Override
            public ObservableSource<BaseResponse<UploadVideoInfoRsp>> apply(String s) throws Exception {
                // The string here is the video id emitted by uploadPath_v2, taken from the auth
                // response.
                return MsgService.getInstance().getPlayVideoInfo(s);
            }
        }).flatMap(new Function<BaseResponse<UploadVideoInfoRsp>, ObservableSource<VideoParams>>() {
            @Override
            public ObservableSource<VideoParams> apply(BaseResponse<UploadVideoInfoRsp> res) throws Exception {
                // Writes onto the captured params object, so the caller's instance is changed as
                // well as emitted.
                params.retVideoThumb=res.getResult().getCoverurl();
                params.retVideoPath=res.getResult().getPlayURL();
                return Observable.just(params);
            }
        });
    }

    private void uploadPath_v2(VideoParams params,
                               VideoUploadAuthRsp info, ObservableEmitter<String> emitter) {
        // Logs whether the upload starts on the main thread, which depends on the scheduler the
        // caller subscribes on.
        LogUtils.e("isMainThread="+ (Looper.getMainLooper() ==  Looper.myLooper()));
        // A new client is made for each upload; the callbacks below capture it so the
        // token-refresh path resumes this same upload.
        VODUploadClient uploader = new VODUploadClientImpl(mContext.getApplicationContext());
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                OSSLog.logDebug("onsucceed ------------------" + uploadFileInfo.getFilePath());
                // The id emitted is the one reserved in the auth response, not anything from
                // uploadFileInfo; upload later passes it to getPlayVideoInfo.
                emitter.onNext(info.getVideoId());
                emitter.onComplete();
            }

            // Inside this callback, info is the failed file's UploadFileInfo, shadowing the auth
            // response. The error reaches subscribers as an ApiException with code 1 and the SDK's
            // message; once the emitter has terminated, the onComplete after it has no effect.
            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                OSSLog.logError("onfailed ------------------ " + info.getFilePath() + " " + code + " " + message);
                emitter.onError(new ApiException(1,message));
                emitter.onComplete();
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                LogUtils.e("isMainThread2="+ (Looper.getMainLooper() ==  Looper.myLooper()));
            }

            // On expiry, a refreshed auth is fetched for the same video id and the paused upload
            // is resumed with the new auth string.
            @Override
            public void onUploadTokenExpired() {
                MsgService.getInstance().refreshVideoUploadAuth(info.getVideoId()).subscribeWith(new ApiObserver<BaseResponse<VideoUploadAuthRsp>>() {
                    @Override
                    public void onResult(BaseResponse<VideoUploadAuthRsp> response) {
                        uploader.resumeWithAuth(response.getResult().getUploadAuth());
                    }
                });
            }

            @Override
            public void onUploadRetry(String code, String message) {

            }

            @Override
            public void onUploadRetryResume() {

            }

            // The client is started without credentials; they are attached per file here, when the
            // SDK reports that file starting, using the auth and address from the initial
            // response.
            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                uploader.setUploadAuthAndAddress(uploadFileInfo, info.getUploadAuth(), info.getUploadAddress());
            }
        });
        // 1048576 bytes is 1 MiB, so a 2.5 MiB file goes up in three parts.
        uploader.setPartSize(1048576L);// 分片上传时每个Part的大小
        uploader.setTemplateGroupId("xxx");// 指定转码模板组id
        uploader.setStorageLocation("xxx");// 指定存储地址
        String filePath = params.orgVideoCompressPath;

        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("标题");
        vodInfo.setDesc("描述.");
        vodInfo.setIsProcess(true);
        vodInfo.setIsShowWaterMark(false);// 是否显示水印
        vodInfo.setPriority(7);
        List<String> tags = new ArrayList<>();//添加标签
        tags.add("sports");
        vodInfo.setTags(tags);

        // The callbacks were registered by init before the file is queued with its VodInfo
        // metadata and started here; from then on, results arrive only through those callbacks.
        uploader.addFile(filePath, vodInfo);
        uploader.start();

    }

    private  void uploadPath(VideoParams params,
                                                          VideoUploadAuthRsp info, ObservableEmitter<String> emitter) {

        VODSVideoUploadClientImpl vodsVideoUploadClient;
        vodsVideoUploadClient = new VODSVideoUploadClientImpl(mContext.getApplicationContext());
        vodsVideoUploadClient.init();


        VodHttpClientConfig config = new VodHttpClientConfig.Builder()
                .setMaxRetryCount(2)//重试次数
                .setConnectionTimeout(15 * 1000)//网络连接超时时间
                .setSocketTimeout(15 * 1000)//连接建立后服务器响应的超时时间
                .build();
        //创建上传对象，准备上传
        SvideoInfo svideoInfo = new SvideoInfo();
        // 视频标题
        svideoInfo.setTitle(new File(params.orgVideoCompressPath).getName());
        // 视频描述
        svideoInfo.setDesc("");
        // 视频分类ID
        svideoInfo.setCateId(1);

        VodSessionCreateInfo info2 = new VodSessionCreateInfo.Builder()
                .setImagePath(params.orgVideoThumb) //上传的封面图片
                .setVideoPath(params.orgVideoThumb)//上传视频路径
                .setAccessKeyId(info.getUploadAuthJson().getAccessKeyId())
                .setAccessKeySecret(info.getUploadAuthJson().getAccessKeySecret())
                .setSecurityToken(info.getUploadAuthJson().getSecurityToken())
                .setExpriedTime(info.getUploadAuthJson().getExpireUTCTime())
                .setRequestID(info.getRequestId())
                .setIsTranscode(true)//是否转码
                .setSvideoInfo(svideoInfo) //视频基本信息
                .setVodHttpClientConfig(config)
                .build();

        vodsVideoUploadClient.uploadWithVideoAndImg(info2, new VODSVideoUploadCallback() {
            @Override
            public void onUploadSucceed(String videoId, String imageUrl) {
                params.retVideoPath=videoId;
                params.retVideoThumb=imageUrl;
                emitter.onNext(videoId);
                emitter.onComplete();
                Log.d(TAG, "onUploadSucceed" + "videoId:" + videoId +"imageUrl"+imageUrl);
            }

            @Override
            public void onUploadFailed(String code, String message) {
                Log.d(TAG, "onUploadFailed" + "code"+code+ "message" + message);
                emitter.onError(new ApiException(1,message));
                emitter.onComplete();
            }

            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {
                Log.d(TAG, "onUploadProgress" + uploadedSize*100/totalSize);
                mContext.showDialog("上传进度" + (uploadedSize * 100) / totalSize + "%");
            }

            @Override
            public void onSTSTokenExpried() {
                Log.d(TAG, "onSTSTokenExpried");
                MsgService.getInstance().refreshVideoUploadAuth(info.getVideoId()).subscribeWith(new ApiObserver<BaseResponse<VideoUploadAuthRsp>>() {
                    @Override
                    public void onResult(BaseResponse<VideoUploadAuthRsp> response) {
                        UploadAuthJsonBean authBean=response.getResult().getUploadAuthJson();
                        vodsVideoUploadClient.refreshSTSToken(authBean.getAccessKeyId(),
                                authBean.getAccessKeySecret(), authBean.getSecurityToken(),authBean.getExpireUTCTime());
                    }
                });
            }

            @Override
            public void onUploadRetry(String code, String message) {
                Log.d(TAG, "onUploadRetrycode" + code+ "message" + message);
            }

            @Override
            public void onUploadRetryResume() {
                Log.d(TAG, "onUploadRetryResume");
            }
        });

    }
}
