/*
 * Wraps each call of the Retrofit IMsgService interface in a method that builds the request
 * payload and returns that call's Observable composed with RxUtil.applyIOSchedulers(). Payloads
 * are built in three ways: HttpUtil.bulidJasonBody with alternating key/value strings, a
 * ParamBuilder chain ending in toBody(), or a plain HashMap for the two video-id calls. One
 * instance is created eagerly and reached through getInstance, so every caller shares its proxy.
 * Some payloads read UserCache at call time: the publishing methods send its userId, and
 * getAppInfoList sends its teacher flag.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.app.ParamBuilder;
import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.AdInfo;
import com.zenderio.baby.entity.DictItem;
import com.zenderio.baby.entity.dynamic.AdressItem;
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
import com.zenderio.baby.util.RxUtil;
import com.zenderio.baby.wxapi.WxUserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

public class MsgService {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final MsgService ourInstance = new MsgService();

    /**
     * Built once from the shared RetrofitClient; every request method below delegates to this one
     * proxy.
     */
    IMsgService wxService = RetrofitClient.getInstance().create(IMsgService.class);


    public static MsgService getInstance() {
        return ourInstance;
    }

    private MsgService() {
    }

    /**
     * Sends the WeChat profile with type fixed to "1", renaming openid, unionid, headimgurl and
     * nickname to openId, unionid, photo and userName. infoBean must be non-null because its
     * fields are read directly.
     */
    public Observable<BaseResponse<RspAuthLogin>> getAuthLogin(WxUserInfoBean infoBean) {
        return wxService.getAuthLogin(HttpUtil.bulidJasonBody("openId", infoBean.openid
                , "unionid", infoBean.unionid
                , "type", "1"
                , "photo", infoBean.headimgurl
                , "userName", infoBean.nickname

        )).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<UserInfo>> getUserInfo() {
        return wxService.getUserInfo()
                .compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<RspAuthLogin>> accountLogin(String phone, String psd) {
        return wxService.accountLogin(HttpUtil.bulidJasonBody("phone", phone, "password", psd))
                .compose(RxUtil.applyIOSchedulers());
    }

    /**
     * menuType goes in as an array under dynamicTypes. The page number is turned into a string and
     * pageSize is fixed at 20, so currentPage 3 sends "3" and "20"; the other paged methods below
     * follow the same rule.
     */
    public Observable<BaseResponse<List<RspDynamic>>> getDynamicList(String[] menuType, String schoolId, String classId, int currentPage) {
        return wxService.getDynamicList(new ParamBuilder().put("dynamicTypes", menuType).put("schoolId", schoolId)
                .put("classId", classId).put("classId", classId)
                .put("currentPage", "" + currentPage)
                .put("pageSize", "" + 20)
                .toBody()).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Same paging as getDynamicList, but without school or class filters.
     */
    public Observable<BaseResponse<List<RspDynamic>>> getMyDynamicList(String[] menuType, int currentPage) {
        return wxService.getMyDynamicList(new ParamBuilder().put("dynamicTypes", menuType)
                .put("currentPage", "" + currentPage)
                .put("pageSize", "" + 20)
                .toBody()).compose(RxUtil.applyIOSchedulers());
    }


    /**
     * Same payload as getMyDynamicList, sent to the draft-list endpoint.
     */
    public Observable<BaseResponse<List<RspDynamic>>> getMyDraftList(String[] menuType, int currentPage) {
        return wxService.getMyDraftList(new ParamBuilder().put("dynamicTypes", menuType)
                .put("currentPage", "" + currentPage)
                .put("pageSize", "" + 20)
                .toBody()).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> pubTopicDraft(String dynamicInfoId) {
        return wxService.pubTopicDraft(new ParamBuilder()
                .put("dynamicInfoId", dynamicInfoId)
                .toBody()).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<RspDynamic>> getDynamicInfo(String dynamicId) {
        return wxService.getDynamicInfo(new ParamBuilder().put("dynamicInfoId", dynamicId).toBody()).compose(RxUtil.applyIOSchedulers());
    }


    public Observable<BaseResponse<List<PraiseUser>>> getDynamicPraiseList(String dynamicId, int currentPage) {
        return wxService.getDynamicPraiseList(new ParamBuilder().put("dynamicInfoId", dynamicId)
                .put("currentPage", "" + currentPage)
                .put("pageSize", "" + 20)
                .toBody()).compose(RxUtil.applyIOSchedulers());
    }


    public Observable<BaseResponse<List<DynamicCmt>>> getDynamicCmtList(String dynamicId, int currentPage) {
        return wxService.getDynamicCmtList(new ParamBuilder().put("dynamicInfoId", dynamicId)
                .put("currentPage", "" + currentPage)
                .put("pageSize", "" + 20)
                .toBody()).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Keyed by commentInfoId rather than dynamicInfoId, so it pages through the replies under a
     * single comment.
     */
    public Observable<BaseResponse<List<DynamicCmt>>> getDynamicReplyList(String commentInfoId, int currentPage) {
        return wxService.getDynamicReplyList(new ParamBuilder().put("commentInfoId", commentInfoId)
                .put("currentPage", "" + currentPage)
                .put("pageSize", "" + 20)
                .toBody()).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * The argument is sent as commentInfoId, so callers must pass a comment id here.
     */
    public Observable<BaseResponse> delDynamicCmt(String dynamicId) {

        RequestBody requestBody = HttpUtil.bulidJasonBody("commentInfoId", dynamicId);
        return wxService.delDynamicCmt(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> delCmtReply(String replyId) {
        RequestBody requestBody = HttpUtil.bulidJasonBody("commentReplyInfoId", replyId);
        return wxService.delCmtReply(requestBody).compose(RxUtil.applyIOSchedulers());
    }


    /**
     * The comment text goes under the key "centent", the same key the dynamic and homework
     * payloads use for body text.
     */
    public Observable<BaseResponse<DynamicCmt>> addDynamicCmt(String dynamicId, String content) {
        RequestBody requestBody = HttpUtil.bulidJasonBody("dynamicInfoId", dynamicId, "centent", content);
        return wxService.addDynamicCmt(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * replyCmtId is sent as replyContentId next to the parent comment's commentInfoId.
     */
    public Observable<BaseResponse<DynamicCmt>> replyCmt(String cmtId, String content, String replyCmtId) {
        RequestBody requestBody = HttpUtil.bulidJasonBody("commentInfoId", cmtId, "centent", content, "replyContentId", replyCmtId);
        return wxService.replyCmt(requestBody).compose(RxUtil.applyIOSchedulers());
    }


    public Observable<BaseResponse<PraiseRsp>> likeDynamic(String dynamicId) {
        RequestBody requestBody = HttpUtil.bulidJasonBody("dynamicInfoId", dynamicId);
        return wxService.likeDynamic(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> delDynamic(String id) {
        RequestBody requestBody = HttpUtil.bulidJasonBody("dynamicInfoId", id);
        return wxService.delDynamic(requestBody).compose(RxUtil.applyIOSchedulers());
    }


    public Observable<BaseResponse<String>> querylatestHotTopicsParticipants() {
        return wxService.querylatestHotTopicsParticipants().compose(RxUtil.applyIOSchedulers());
    }


    /**
     * Sends the same single-field body as likeDynamic, but to another endpoint and without a typed
     * result.
     */
    public Observable<BaseResponse> postDynamicLike(String dynamicInfoId) {
        RequestBody requestBody = HttpUtil.bulidJasonBody("dynamicInfoId", dynamicInfoId);
        return wxService.postDynamicLike(requestBody).compose(RxUtil.applyIOSchedulers());
    }


    /**
     * location stays "" unless an AdressItem is given whose type is non-zero, in which case its
     * getShowLocation() text is sent; a null item and a type 0 item both send "". spanLevel is
     * joined into recordTime by string concatenation, so a null becomes "null". userId is read
     * from UserCache at call time.
     */
    public Observable<BaseResponse> addDynamic(String dynamicType, String centent, String imgs, String visibleRange, String spanLevel, AdressItem adressItem, String videoUrl
    , String title) {
        String location = "";
        if (adressItem != null) {
            if (adressItem.getType() != 0) {
                location = adressItem.getShowLocation();
            }
        }

        RequestBody requestBody = HttpUtil.bulidJasonBody("title",title,"videoUrl",videoUrl,"location", location
                , "dynamicType", dynamicType, "centent", centent,
                "imgUrl", imgs, "visibleRange", visibleRange, "recordTime", "" + spanLevel
                , "userId", UserCache.getInstance().getUserId());
        return wxService.addDynamic(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Builds the same fields as addDynamic, with the same location rule, and posts them to the
     * draft endpoint.
     */
    public Observable<BaseResponse> saveTopicDraft(String dynamicType, String centent, String imgs, String visibleRange, String spanLevel, AdressItem adressItem, String videoUrl
            , String title) {

        String location = "";
        if (adressItem != null) {
            if (adressItem.getType() != 0) {
                location = adressItem.getShowLocation();
            }
        }

        RequestBody requestBody = HttpUtil.bulidJasonBody("videoUrl",videoUrl,"location", location
                , "dynamicType", dynamicType, "centent", centent,
                "imgUrl", imgs, "visibleRange", visibleRange, "recordTime", "" + spanLevel
                , "userId", UserCache.getInstance().getUserId()
                , "title", title
        );


        return wxService.saveTopicDraft(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Same payload as saveTopicDraft plus dynamicInfoId, which names the dynamic that the update
     * targets.
     */
    public Observable<BaseResponse> updateDynamic(String dynamicId, String dynamicType, String centent, String imgs, String visibleRange, String spanLevel,
                                                  AdressItem adressItem, String videoUrl
            , String title) {


        String location = "";
        if (adressItem != null) {
            if (adressItem.getType() != 0) {
                location = adressItem.getShowLocation();
            }
        }

        RequestBody requestBody = HttpUtil.bulidJasonBody("dynamicInfoId", dynamicId,
                "videoUrl",videoUrl
                ,"location", location

                , "dynamicType", dynamicType, "centent", centent,
                "imgUrl", imgs, "visibleRange", visibleRange, "recordTime", "" + spanLevel
                , "userId", UserCache.getInstance().getUserId()
                , "title", title
        );



        return wxService.updateDynamic(requestBody).compose(RxUtil.applyIOSchedulers());
    }


    public Observable<BaseResponse> getMsgConfirmList() {
        return wxService.getMsgConfirmList().compose(RxUtil.applyIOSchedulers());
    }


    /**
     * Joins the current millisecond time with a random int from 0 to 999. Math.random() stays
     * below 1, so the truncated product never reaches 1000; for example, time 123456 and random
     * 0.4271 give "file_123456_427". Two calls in the same millisecond get the same name whenever
     * their random parts match.
     */
    public static String getUniqueFileName() {
        String fileName = "file_" + System.currentTimeMillis() + "_" + (int) (Math.random() * 1000);
        return fileName;
    }


    /**
     * Notices are paged by school and class, 20 per page.
     */
    public Observable<BaseResponse<RspNotifyList>> getNotifyList(String schoolId, String classId, int pageNo) {
        RequestBody requestBody = HttpUtil.bulidJasonBody("schoolId", schoolId, "classId", classId
                , "currentPage", "" + pageNo, "pageSize", "" + 20);
        return wxService.getNotifyList(requestBody).compose(RxUtil.applyIOSchedulers());

    }

    /**
     * Calls the same getNotifyList endpoint as the method above, but filters by targetId,
     * targetType and type. Because type is joined as "" + type, a null type is sent as the string
     * "null".
     */
    public Observable<BaseResponse<RspNotifyList>> getNotifyListV2(String targetId, String targetType, String type, int pageNo) {
        RequestBody requestBody = HttpUtil.bulidJasonBody("targetId", targetId, "targetType",
                targetType, "type", "" + type, "currentPage", "" + pageNo, "pageSize", "" + 20);
        return wxService.getNotifyList(requestBody).compose(RxUtil.applyIOSchedulers());

    }


    public Observable<BaseResponse<NotifyItem>> getNotifyDetail(String notifyId) {
        RequestBody requestBody = HttpUtil.bulidJasonBody("noticeId", notifyId);
        return wxService.getNotifyDetail(requestBody).compose(RxUtil.applyIOSchedulers());

    }

    public Observable<BaseResponse<VideoUploadAuthRsp>> getVideoUploadAuth(String fileName, String fileSize, String title) {
        RequestBody requestBody = HttpUtil.bulidJasonBody("fileName", fileName, "fileSize", fileSize, "title", title);
        return wxService.getVideoUploadAuth(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Unlike the body-based calls, the video id goes in a HashMap that is handed straight to the
     * interface method, so its encoding is decided by IMsgService's declaration.
     */
    public Observable<BaseResponse<VideoUploadAuthRsp>> refreshVideoUploadAuth(String videoId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", videoId);
        return wxService.refreshVideoUploadAuth(map).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Uses the same single-entry map form as refreshVideoUploadAuth.
     */
    public Observable<BaseResponse<UploadVideoInfoRsp>> getPlayVideoInfo(String videoId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", videoId);
        return wxService.getPlayVideoInfo(map).compose(RxUtil.applyIOSchedulers());
    }


    public Observable<BaseResponse<List<DictItem>>> getDictList(String dictEnum) {
        RequestBody requestBody = new ParamBuilder()
                .put("dictEnum", dictEnum)
                .toBody();

        return wxService.getDictList(requestBody).compose(RxUtil.applyIOSchedulers());
    }


    /**
     * versionType is chosen at call time from UserCache: "teacher" when isTeacher() is true and
     * "parent" otherwise, so the returned list follows the current user's role.
     */
    public Observable<BaseResponse<List<FunIcon>>> getAppInfoList(String displayPosition) {
        RequestBody requestBody = new ParamBuilder()
                .put("displayPosition", displayPosition)
                .put("versionType",      UserCache.getInstance().isTeacher()? "teacher" : "parent" )

                .toBody();

        return wxService.getAppInfoList(requestBody).compose(RxUtil.applyIOSchedulers());
    }


    public Observable<BaseResponse<List<AdInfo>>> getAdList(String schoolId) {
        RequestBody requestBody = new ParamBuilder()
                .put("schoolId", schoolId)
                .toBody();

        return wxService.getAdList(requestBody).compose(RxUtil.applyIOSchedulers());
    }


    public Observable<BaseResponse> addReport(String complaintType,   String contentId, String contentType,  String imgUrl   , String remark) {
        RequestBody requestBody = new ParamBuilder()
                .put("complaintType", complaintType)
                .put("contentId", contentId)
                .put("contentType", contentType)
                .put("imgUrl", imgUrl)
                .put("remark", remark)
                .toBody();

        return wxService.addReport(requestBody).compose(RxUtil.applyIOSchedulers());

    }

    /**
     * type is sent as isRead, so it selects which read state the count covers.
     */
    public Observable<BaseResponse<String>> getMsgCount(String type) {
        RequestBody requestBody = new ParamBuilder()
                .put("isRead", type)  //是否已读
                .toBody();

        return wxService.getMsgCount(requestBody).compose(RxUtil.applyIOSchedulers());
    }


    /**
     * type is sent as module and names a configuration module.
     */
    public Observable<BaseResponse<List<ConfigItem>>> getConfigList(String type) {
        RequestBody requestBody = new ParamBuilder()
                .put("module", type)  //系统配置信息模块枚举
                .toBody();
        return wxService.getConfigList(requestBody).compose(RxUtil.applyIOSchedulers());
    }


}
