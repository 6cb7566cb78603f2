/*
 * Declares the Retrofit endpoints for app dictionaries and config, login, notices and messages,
 * user info, video upload authorization, and the dynamic feed with its likes, comments and
 * replies. Most calls POST a caller-built JSON RequestBody and return an RxJava Observable of
 * BaseResponse wrapping the parsed model. The two video refresh and play-info calls use GET with
 * query parameters instead, and a few calls take no argument at all.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.entity.AdInfo;
import com.zenderio.baby.entity.DictItem;
import com.zenderio.baby.entity.dynamic.DynamicCmt;
import com.zenderio.baby.entity.dynamic.PraiseRsp;
import com.zenderio.baby.entity.dynamic.PraiseUser;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.entity.dynamic.UploadVideoInfoRsp;
import com.zenderio.baby.entity.dynamic.VideoUploadAuthRsp;
import com.zenderio.baby.entity.msg.ConfigItem;
import com.zenderio.baby.entity.msg.FunIcon;
import com.zenderio.baby.entity.msg.NotifyItem;
import com.zenderio.baby.entity.msg.RspNotifyList;
import com.zenderio.baby.entity.user.RspAuthLogin;
import com.zenderio.baby.entity.user.UserInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Methods declared with a bare BaseResponse leave any response data unmodelled, so their callers
 * can only act on the wrapper itself.
 */
public interface IMsgService {

    /**
     * Dictionary, config, ad and app-info entries are each fetched by a POST with a JSON body and
     * come back as a typed list.
     */
    @POST("api/v1/app/dict/list")
    Observable<BaseResponse<List<DictItem>>> getDictList(@Body RequestBody body);

    @POST("api/v1/app/config/list")
    Observable<BaseResponse<List<ConfigItem>>> getConfigList(@Body RequestBody body);

    @POST("api/v1/app/ad/list")
    Observable<BaseResponse<List<AdInfo>>> getAdList(@Body RequestBody body);

    @POST("api/v1/app/appInfo/appInfoList")
    Observable<BaseResponse<List<FunIcon>>> getAppInfoList(@Body RequestBody requestBody);

    /**
     * account-login and auth-login below hit different paths but parse into the same RspAuthLogin
     * model.
     */
    @POST("api/v1/app/login/account-login")
    Observable<BaseResponse<RspAuthLogin>> accountLogin(@Body RequestBody requestBody);

    /**
     * 获取用户消息列表
     *
     * @param body 用户id，token
     * @return 消息list
     */
    @POST("api/v1/app/message/list")
    Observable<BaseResponse> getMsgList(@Body RequestBody body);

    /**
     * 获取未读数
     *
     * @return
     */
    @POST("api/v1/app/notice/countNoRead")
    Observable<BaseResponse<String>> getMsgCount(@Body RequestBody body);

    @POST("api/v1/app/login/auth-login")
    Observable<BaseResponse<RspAuthLogin>> getAuthLogin(@Body RequestBody body);

    /**
     * Notices arrive wrapped in RspNotifyList rather than as a bare list, unlike the dynamic and
     * comment lists further down.
     */
    @POST("api/v1/app/notice/list")
    Observable<BaseResponse<RspNotifyList>> getNotifyList(@Body RequestBody body);

    /**
     * 通知详情，将通知至为已读 noticeId
     */
    @POST("api/v1/app/notice/info")
    Observable<BaseResponse<NotifyItem>> getNotifyDetail(@Body RequestBody body);

    /**
     * 待确认列表
     */
    @POST("api/v1/app/message/message-userbaby-list")
    Observable<BaseResponse> getMsgConfirmList();


    /**
     * Takes no parameters, so no caller-chosen fields are sent with this request.
     */
    @POST("api/v1/app/user/info")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    /**
     * 获取视频上传授权 requestBody
     * imgDomain, tchId, schoolId, classId
     *
     */
    @POST("api/v1/app/image/uploadAuth")
    Observable<BaseResponse<VideoUploadAuthRsp>> getVideoUploadAuth(@Body RequestBody requestBody);

    @GET("api/v1/app/image/refreshUploadVideo")
    Observable<BaseResponse<VideoUploadAuthRsp>> refreshVideoUploadAuth(@QueryMap Map<String,String> params);

    /**
     * Also a GET with query parameters; the play information parses into UploadVideoInfoRsp.
     */
    @GET("api/v1/app/image/getPlayInfo")
    Observable<BaseResponse<UploadVideoInfoRsp>> getPlayVideoInfo(@QueryMap Map<String, String> params);

    /**
     * Sends no body and returns a single String rather than a model.
     */
    @POST("api/v1/app/dynamicInfo/querylatestHotTopicsParticipants")
    Observable<BaseResponse<String>> querylatestHotTopicsParticipants();

    /**
     * 添加动态 requestBody
     *
     */
    @POST("api/v1/app/dynamicInfo/add")
    Observable<BaseResponse> addDynamic(@Body RequestBody requestBody);
    /**
     * 保存话题草稿 requestBody
     *
     */
    @POST("api/v1/app/dynamicInfo/saveDraft")
    Observable<BaseResponse> saveTopicDraft(@Body RequestBody requestBody);
    /**
     * 动态草稿发布 requestBody
     *
     */
    @POST("api/v1/app/dynamicInfo/draftRelease")
    Observable<BaseResponse> pubTopicDraft(@Body RequestBody body);

    /**
     * 修改动态 requestBody
     *
     */
    @POST("api/v1/app/dynamicInfo/modify")
    Observable<BaseResponse> updateDynamic(@Body RequestBody requestBody);

    /**
     * The feed, the user's own list and the draft list all parse into List<RspDynamic>, so drafts
     * share the model used for published entries.
     */
    @POST("api/v1/app/dynamicInfo/list")
    Observable<BaseResponse<List<RspDynamic>>> getDynamicList(@Body RequestBody requestBody);

    @POST("api/v1/app/dynamicInfo/myList")
    Observable<BaseResponse<List<RspDynamic>>> getMyDynamicList(@Body RequestBody requestBody);

    @POST("api/v1/app/dynamicInfo/myDraftList")
    Observable<BaseResponse<List<RspDynamic>>> getMyDraftList(@Body RequestBody body);

    /**
     * Returns one RspDynamic, the same model as each entry of the lists above.
     */
    @POST("api/v1/app/dynamicInfo/info")
    Observable<BaseResponse<RspDynamic>> getDynamicInfo(@Body RequestBody requestBody);

    /**
     * 动态点赞 requestBody
     * dynamicInfoId, isLike，classId
     *
     */
    @POST("api/v1/app/dynamicInfo/like")
    Observable<BaseResponse<PraiseRsp>> likeDynamic(@Body RequestBody requestBody);

    @POST("api/v1/app/contentComplaint/add")
    Observable<BaseResponse> addReport(@Body RequestBody requestBody);

    //获取点赞列表
    @POST("api/v1/app/dynamicInfo/likeList")
    Observable<BaseResponse<List<PraiseUser>>> getDynamicPraiseList(@Body RequestBody body);

    //获取评论列表
    @POST("api/v1/app/dynamicInfo/commentList")
    Observable<BaseResponse<List<DynamicCmt>>> getDynamicCmtList(@Body RequestBody body);

    //获取回复列表
    @POST("api/v1/app/dynamicInfo/commentReplyList")
    Observable<BaseResponse<List<DynamicCmt>>> getDynamicReplyList(@Body RequestBody body);

    /**
     * A reply parses into DynamicCmt, the same model that addDynamicCmt returns for a top-level
     * comment.
     */
    @POST("api/v1/app/dynamicInfo/commentReply")
    Observable<BaseResponse<DynamicCmt>> replyCmt(@Body RequestBody body);

    @POST("api/v1/app/dynamicInfo/deleteComment")
    Observable<BaseResponse> delDynamicCmt(@Body RequestBody body);
    //删除回复
    @POST("api/v1/app/dynamicInfo/deleteCommentReply")
    Observable<BaseResponse> delCmtReply(@Body RequestBody body);
    @POST("api/v1/app/dynamicInfo/comment")
    Observable<BaseResponse<DynamicCmt>> addDynamicCmt(@Body RequestBody body);
    /**
     * Uses the same like path as likeDynamic, but its untyped BaseResponse means the PraiseRsp
     * data that likeDynamic parses is not read here.
     */
    @POST("api/v1/app/dynamicInfo/like")
    Observable<BaseResponse> postDynamicLike(@Body RequestBody body);
    /**
     * Deleting a dynamic returns no typed data, like the comment and reply deletions above.
     */
    @POST("api/v1/app/dynamicInfo/delete")
    Observable<BaseResponse> delDynamic(@Body RequestBody body);


}
