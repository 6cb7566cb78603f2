/*
 * Wraps the app's HTTP calls in a single eagerly created instance that forwards each request to
 * one Retrofit-generated IUserService proxy and returns RxJava Observables. Most methods build a
 * JSON body, either from alternating key and value strings or from a whole object serialized with
 * Gson, and then move the call onto IO schedulers through RxUtil. getOssParam is the one public
 * call left without that scheduler step. Image uploads chain three stages: uploadPicList runs
 * uploadPic once per path, in order; uploadPic fetches OSS credentials, uploads the file, and then
 * asks the server to resolve the stored object key into the returned path.
 */
package com.zenderio.baby.app.http;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.zenderio.baby.app.ApiException;
import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.entity.OssPicParam;
import com.zenderio.baby.entity.growth.AddAlbumReq;
import com.zenderio.baby.entity.growth.AlbumItem;
import com.zenderio.baby.entity.growth.AlbumListRsp;
import com.zenderio.baby.entity.growth.BabyFamilyRsp;
import com.zenderio.baby.entity.growth.DelAlbumReq;
import com.zenderio.baby.entity.growth.GrowConbine;
import com.zenderio.baby.entity.growth.MediaInfo;
import com.zenderio.baby.entity.health.HealthInfoRsp;
import com.zenderio.baby.entity.health.HealthSubmitReq;
import com.zenderio.baby.entity.health.SurvyHistory;
import com.zenderio.baby.entity.health.TeaSurvyRsp;
import com.zenderio.baby.entity.kaoqin.AttendanceInfo;
import com.zenderio.baby.entity.kaoqin.DakaInfo;
import com.zenderio.baby.entity.kaoqin.ExtRsp;
import com.zenderio.baby.entity.kaoqin.TeaDayAttendanceRsp;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.PushAlias;
import com.zenderio.baby.entity.user.RspAuthLogin;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.entity.user.WxOpenid;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.baby.util.OssUtils;
import com.zenderio.baby.util.RxUtil;
import com.zenderio.baby.wxapi.WxUserInfoBean;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

public class UserService {
    /**
     * The only state the class holds: the proxy created once in the private constructor and shared
     * by every request method below.
     */
    IUserService wxService;

    /**
     * Built when the class loads, so every caller of getInstance gets the same object and the same
     * proxy.
     */
    private static final UserService ourInstance = new UserService();

    public static UserService getInstance() {
        return ourInstance;
    }

    private UserService() {
        wxService = RetrofitClient.getInstance().create(IUserService.class);
    }

    /**
     * 微信获取openid
     *
     * @return
     */
    public Observable<BaseResponse<WxOpenid>> getWxUserInfo(String code) {
        // Sends the code obtained from WeChat authorization to the app server, which answers with
        // the openid wrapped in a BaseResponse.
        return wxService.getWxOpenId(code).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * @return 微信获取用户信息
     */
    public Observable<WxUserInfoBean> getWxUserInfo(String token, String openId) {
        return wxService.getWxUserInfo(token, openId).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 微信登录
     *
     * @return
     */
    public Observable<BaseResponse<RspAuthLogin>> getAuthLogin(WxUserInfoBean bean) {
        // Maps WeChat profile fields onto the server's names: headimgurl goes out as photo and
        // nickname as userName. type is always the literal "1".
        RequestBody body = HttpUtil.bulidJasonBody("openId", bean.openid, "unionid", bean.unionid, "type", "1", "photo", bean.headimgurl, "userName", bean.nickname);
        return wxService.getAuthLogin(body).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * @return 获取用户信息
     */
    public Observable<BaseResponse<UserInfo>> getUserInfo() {
        return wxService.getUserInfo().compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 注销当前用户
     *
     * @return
     */
    public Observable<BaseResponse> logOut() {
        return wxService.logOut().compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 账号登录
     *
     * @param phone
     * @param pwd
     * @return
     */
    public Observable<BaseResponse<RspAuthLogin>> accountLogin(String phone, String pwd) {
        // Phone and password travel as two plain fields of the JSON body, and the login result
        // comes back as RspAuthLogin.
        return wxService.accountLogin(HttpUtil.bulidJasonBody("phone", phone, "password", pwd)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * @return 获取宝宝信息
     */
    public Observable<BaseResponse<List<BabyInfo>>> getBabyList() {
        return wxService.getBabyList().compose(RxUtil.applyIOSchedulers());
    }

    /**
     * @param info 新增宝宝
     * @return
     */
    public Observable<BaseResponse> addBaby(BabyInfo info) {
        // The whole BabyInfo is serialized with Gson instead of listing keys, so its field names
        // become the JSON keys the server receives. updateBaby below does the same.
        return wxService.addBaby(HttpUtil.bulidBody(GsonUtil.toJson(info))).compose(RxUtil.applyIOSchedulers());
    }


    /**
     * @param info 更新宝宝
     * @return
     */
    public Observable<BaseResponse> updateBaby(BabyInfo info) {
        return wxService.updateBaby(HttpUtil.bulidBody(GsonUtil.toJson(info))).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * @param babyId 获取宝宝信息
     * @return
     */
    public Observable<BaseResponse<BabyInfo>> getBabayDetail(String babyId) {
        return wxService.getBabayDetail(HttpUtil.bulidJasonBody("babyId", babyId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * @param babyId 切换宝宝
     * @return
     */
    public Observable<BaseResponse> switchBaby(String babyId) {
        return wxService.switchBaby(HttpUtil.bulidJasonBody("babyId", babyId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取上传文件需要的参数
     *
     * @return
     */
    public Observable<BaseResponse<OssPicParam>> getOssParam() {
        // No scheduler is applied here, so a direct subscriber runs on its own thread. uploadPic
        // adds applyIOSchedulers after its flatMap.
        return wxService.getOssParam();
    }

    /**
     * 上传多张图片
     *
     * @param localPathList
     * @return
     */
    public Observable<String> uploadPicList(List<String> localPathList, TypeEnum.UploadPic uploadType) {
        // Seeded with an empty string so the first upload in the chain sees an empty previous
        // result.
        Observable<String> uploadObservable = Observable.just("");
        // A null or empty list still yields one emission, the empty string, and never touches the
        // network.
        if (localPathList == null || localPathList.size() == 0) {
            return uploadObservable;
        }
        // Each pass wraps the previous Observable in a flatMap, so uploads run one after another
        // in list order, each starting only after the previous one emits. Paths [a, b] that
        // resolve to x and y produce "" then "x" then "x,y". An error in any upload ends the whole
        // chain.
        for (String tPic : localPathList) {
            uploadObservable = uploadObservable.flatMap(new Function<String, ObservableSource<String>>() {
                @Override
                public ObservableSource<String> apply(String prePath) throws Exception {
                    // The current path is captured per iteration, and the resolved path is
                    // appended to whatever the earlier uploads have built so far.
                    return uploadPic(tPic, uploadType).map(new Function<String, String>() {
                        @Override
                        public String apply(String s) throws Exception {
                            // Skipping the separator when prePath is empty keeps a leading comma
                            // out of the joined result.
                            if(TextUtils.isEmpty(prePath)){
                                return s;
                            }else {
                                return  prePath+","+s;
                            }

                        }
                    });
                }
            });

        }
        return uploadObservable;
    }

    /**
     * 上传单张图片
     *
     * @param picPath 本地图片路径
     * @return 上传成功的网络图片路径
     */
    public Observable<String> uploadPic(final String picPath, TypeEnum.UploadPic uploadPic) {
        // Any path beginning with "http", which also covers "https", counts as already uploaded
        // and passes through unchanged. In a list, such remote URLs keep their place among newly
        // resolved paths.
        if (picPath.startsWith("http")) {
            return Observable.just(picPath);
        }
        // Fresh OSS parameters are requested for every single picture, because each upload starts
        // from its own getOssParam call.
        return getOssParam().flatMap(new Function<BaseResponse<OssPicParam>, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(BaseResponse<OssPicParam> response) throws Exception {
                final OssPicParam ossPicParam = response.getResult();
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // Reinitializes the OSS client with this response's key id, secret,
                        // endpoint and security token before each upload.
                        OssUtils.initOss(BaseApplication.getInstance(), ossPicParam.getAccessKeyId(), ossPicParam.getAccessKeySecret(), ossPicParam.getEndPoint(), ossPicParam.getSecurityToken());
                        // The object key comes from the upload type, and the same key is later
                        // sent to the server for resolution.
                        String objectKey = uploadPic.getUploadOssName();
                        // Bridges the callback-based upload into the Observable: success and
                        // failure each end the stream through the emitter.
                        OssUtils.uploadFile(ossPicParam.getBucket(), objectKey, picPath, new OssUtils.OnUploadListener() {
                            @Override
                            public void onUploadSuccess(String path) {
                                String tempPath = ossPicParam.getEndPoint().substring(8);
                                String path2 = "https://" + ossPicParam.getBucket() + "." + tempPath + "/" + objectKey;
                                LogUtils.e("path1=" + path);
                                LogUtils.e("path2=" + path2);
                                // Emits the object key, not a URL. The next stage turns it into
                                // the path callers receive.
                                emitter.onNext(objectKey);
                                emitter.onComplete();
                            }

                            @Override
                            public void onUploadFail(String msg) {
                                // Upload failure reaches subscribers as an ApiException with code
                                // 1 and the message reported by the upload.
                                emitter.onError(new ApiException(1, msg));
                                emitter.onComplete();
                            }

                            // Progress callbacks are ignored, so callers get no progress updates.
                            @Override
                            public void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {

                            }
                        });
                    }
                });
            }
        }).compose(RxUtil.applyIOSchedulers()).flatMap(new Function<String, ObservableSource<String>>() {
            // Posts the object key under "file" to the path-resolution endpoint and passes the
            // reply through RxUtil.transformerToJson. What that returns becomes uploadPic's
            // result.
            @Override
            public ObservableSource<String> apply(String path) throws Exception {
                return wxService.quearyPicRealPath(HttpUtil.bulidJasonBody("file", path))
                        .compose(RxUtil.applyIOSchedulers()).compose(RxUtil.transformerToJson())
                        .map(new Function() {
                            @Override
                            public Object apply(Object o) throws Exception {
                                // Logs the resolved value and passes it on untouched.
                                LogUtils.d("uploadPath=" + o);
                                return o;
                            }
                        });
            }
        });
    }

    /**
     * 更新用户信息
     *
     * @param user
     * @return
     */
    public Observable<BaseResponse> updateUser(UserInfo user) {
        // genderCode is turned into a string by concatenating it with "". All other fields are
        // sent exactly as the getters return them.
        RequestBody body = HttpUtil.bulidJasonBody("phone", user.getPhone(), "account", user.getAccount(),
                "genderCode", "" + user.getGenderCode(), "userName", user.getUserName(),
                "imgUrl", user.getImgUrl(), "schoolId", user.getSchoolId(), "classId", user.getClassId(), "signature", user.getSignature());
        return wxService.updateUser(body).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 更新密码
     *
     * @param oldPwd
     * @param newPwd
     * @return
     */
    public Observable<BaseResponse> updatePwd(String oldPwd, String newPwd) {
        RequestBody body = HttpUtil.bulidJasonBody("oldPassword", oldPwd, "password", newPwd);
        return wxService.updatePwd(body).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 建议反馈
     *
     * @param content       反馈内容
     * @param contactDetail 联系方式
     * @param imgUrl        图片地址，多个用英文逗号隔开
     * @return
     */
    public Observable<BaseResponse> addFeedback(String content, String contactDetail, String imgUrl) {
        // imgUrl takes comma-separated addresses, the same shape uploadPicList emits, so its
        // result can be passed straight in.
        RequestBody body = HttpUtil.bulidJasonBody("content", content, "contactDetail", contactDetail, "imgUrl", imgUrl);
        return wxService.addFeedback(body).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取成长档案首页内容
     *
     * @return
     */
    public Observable<BaseResponse<GrowConbine>> getGrowDetail() {
        return wxService.getGrowDetail().compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取成长相册列表
     *
     * @return
     */
    public Observable<BaseResponse<AlbumListRsp>> getGrowAlbumList(String targetId, String targetType, String createdBy, int currentPage) {
        // Page size is fixed at 20, and the page number is sent as a decimal string.
        RequestBody body = HttpUtil.bulidJasonBody("targetId", targetId, "targetType", targetType, "createdBy", createdBy, "currentPage", "" + currentPage, "pageSize", "20");
        return wxService.getGrowAlbumList(body).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 新增成长相册
     *
     * @param mediaPath 多个图片，视频使用英文逗号隔开
     * @return
     */
    public Observable<BaseResponse> addGrowAlbum(String targetType, String mediaPath) {
        AddAlbumReq req = new AddAlbumReq();
        req.targetType = targetType;
        // Each comma-separated entry becomes one MediaInfo with type "1". An empty mediaPath still
        // yields one entry with an empty URL, because String.split returns a single empty element.
        String[] tab = mediaPath.split(",");
        for (String tindex : tab) {
            MediaInfo information = new MediaInfo();
            information.setUrl(tindex);
            information.setType("1");
            req.mediaReqDtos.add(information);
        }
        // The album request is serialized whole with Gson, so the targetType and mediaReqDtos
        // field names become the JSON keys.
        RequestBody body = HttpUtil.bulidBody(GsonUtil.toJson(req));
        return wxService.addGrowAlbum(body).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取成长相册详情
     *
     * @param growthAlbumId
     * @return
     */
    public Observable<BaseResponse<AlbumItem>> getGrowAlbumDetail(String growthAlbumId) {
        return wxService.getGrowAlbumDetail(HttpUtil.bulidJasonBody("growthAlbumId", growthAlbumId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 删除成长相册
     *
     * @param growthAlbumId
     * @param mediaReqDtos
     * @return
     */
    public Observable<BaseResponse> delGrowAlbum(String growthAlbumId, java.util.List<MediaInfo> mediaReqDtos) {
        DelAlbumReq req = new DelAlbumReq();
        req.growthAlbumId = growthAlbumId;
        // Copies the caller's list into the request. By the Collection contract, addAll throws on
        // a null argument.
        req.mediaReqDtos.addAll(mediaReqDtos);
        RequestBody body = HttpUtil.bulidBody(GsonUtil.toJson(req));
        return wxService.delGrowAlbum(body).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取宝宝管理人员
     *
     * @param babayId 宝宝id
     * @return
     */
    public Observable<BaseResponse<BabyFamilyRsp>> getBabyFamily(String babayId) {
        return wxService.getBabyFamily(HttpUtil.bulidJasonBody("babyId", babayId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 更新宝宝管理人员
     *
     * @param babyId    宝宝id
     * @param isManager 0=普通成员  1=管理员
     * @param type      维护人关系：1=爸爸，2=妈妈，3=爷爷，4=奶奶，5=外公，6=外婆
     * @param userId    与babayId共同指定要修改的对象
     * @return
     */
    public Observable<BaseResponse> updateBabyFamily(String babyId, String isManager, String type, String userId) {
        // The isManager argument is sent under the key "isManage", alongside the relationship code
        // documented above.
        return wxService.updateBabyFamily(HttpUtil.bulidJasonBody("babyId", babyId, "isManage", isManager, "type", type, "userId", userId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 删除宝宝管理人员
     *
     * @param babyId 宝宝id
     * @param userId 需要删除
     * @return
     */
    public Observable<BaseResponse> deleteBabyFamily(String babyId, String userId) {
        return wxService.deleteBabyFamily(HttpUtil.bulidJasonBody("babyId", babyId, "userId", userId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取宝宝列表
     *
     * @return
     */
    public Observable<BaseResponse<List<BabyInfo>>> getUserBabyList(String user) {
        // Asks for the babies linked to the given user id, unlike getBabyList, which sends no
        // body.
        return wxService.getUserBabyList(HttpUtil.bulidJasonBody("userId", user)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取宝宝健康信息
     *
     * @param babyId
     * @return
     */
    public Observable<BaseResponse<HealthInfoRsp>> getSurveyInfo(String babyId) {
        // templateType is always "health", which picks the health survey template for this baby.
        RequestBody body = HttpUtil.bulidJasonBody("babyId", babyId, "templateType", "health");
        return wxService.getSurveyInfo(body).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 提交幼儿体检信息
     *
     * @param healthSubmitReq
     * @return
     */
    public Observable<BaseResponse> saveSurveyInfo(HealthSubmitReq healthSubmitReq) {
        // The health submission is serialized whole with Gson, so HealthSubmitReq's field names
        // define the request keys.
        return wxService.saveSurveyInfo(HttpUtil.bulidBody(GsonUtil.toJson(healthSubmitReq))).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取幼儿体检历史记录
     *
     * @param babyId
     * @param surveyTemplateId
     * @return
     */
    public Observable<BaseResponse<List<SurvyHistory>>> getSurveyHistoryList(String babyId, String surveyTemplateId) {
        // History is requested ordered by submit_date for one baby and one survey template.
        RequestBody body = HttpUtil.bulidJasonBody("babyId", babyId, "orderByDetail", "submit_date", "surveyTemplateId", surveyTemplateId);
        return wxService.getSurveyHistoryList(body).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 教师端获取班级每天提交的体检记录
     *
     * @param submitDate 日期 yyyy-MM-dd
     * @param userId     班级id
     * @return
     */
    public Observable<BaseResponse<TeaSurvyRsp>> getBanjiSurveyList(String submitDate, String userId) {
        // Fetches a class's health submissions for one day. The templateType sent is again fixed
        // to "health".
        RequestBody body = HttpUtil.bulidJasonBody("submitDate", submitDate, "templateType", "health", "userId", userId);
        return wxService.getBanjiSurveyList(body).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 教师端获取记录详情
     *
     * @param healthRecordId
     * @param surveyTempId
     * @return
     */
    public Observable<BaseResponse<SurvyHistory>> getTeaHealthRecordInfo(String healthRecordId, String surveyTempId) {
        // Sends the record id together with its survey template id, because both identify the
        // teacher-side record.
        RequestBody body = HttpUtil.bulidJasonBody("healthRecordId", healthRecordId, "surveyTemplateId", surveyTempId);
        return wxService.getTeaHealthRecordInfo(body).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取某一天内考勤信息
     *
     * @param babyId     宝宝id
     * @param dateTime   某天 yyyy-MM-dd
     * @param latitude   纬度
     * @param longtitude 经度
     * @param userId
     * @return
     */
    public Observable<BaseResponse<AttendanceInfo>> getBabyAttendanceInfo(String babyId, String dateTime, String latitude, String longtitude, String userId) {
        // The parameter spelled longtitude goes out under the key "longitude".
        RequestBody body = HttpUtil.bulidJasonBody("babyId", babyId, "dateTime", dateTime, "latitude", latitude, "longitude", longtitude, "userId", userId);
        return wxService.getBabyAttendanceInfo(body).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 添加打卡信息
     *
     * @param babyId
     * @param latitude   纬度
     * @param longtitude 经度
     * @param userId
     * @return
     */
    public Observable<BaseResponse> addBabyAttendance(String babyId, String latitude, String longtitude, String userId) {
        // Records a check-in with the caller-supplied coordinates. No timestamp is included in the
        // body this method sends.
        RequestBody body = HttpUtil.bulidJasonBody("babyId", babyId, "latitude", latitude, "longitude", longtitude, "userId", userId);
        return wxService.addBabyAttendance(body).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<ExtRsp>> getExtInfo(String babyId, String userId) {
        // Same babyId and userId pair as the attendance calls, returning extra attendance data as
        // ExtRsp.
        RequestBody body = HttpUtil.bulidJasonBody("babyId", babyId, "userId", userId);
        return wxService.getExtInfo(body).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<AttendanceInfo>> getKqInfoByMonth(String babyId, String dateTime, String userId) {
        // Reuses the dateTime key of the daily query, while the server returns month-level
        // AttendanceInfo.
        RequestBody body = HttpUtil.bulidJasonBody("babyId", babyId, "dateTime", dateTime, "userId", userId);
        return wxService.getKqInfoByMonth(body).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<DakaInfo>> getDayDaka(String babyId, String dateTime, String userId) {
        // Returns the check-in record for one day as DakaInfo, keyed by baby, date and user.
        RequestBody body = HttpUtil.bulidJasonBody("babyId", babyId, "dateTime", dateTime, "userId", userId);
        return wxService.getDayDaka(body).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<String>> getLocateOk(String babyId, String lat, String lon) {
        // lat and lon go out under the keys "latitude" and "longitude", and the server replies
        // with a plain string result.
        RequestBody body = HttpUtil.bulidJasonBody("babyId", babyId, "latitude", lat, "longitude", lon);
        return wxService.getLocateOk(body).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取老师端教师考勤
     *
     * @param babayId
     * @param dateTime
     * @return
     */
    public Observable<BaseResponse<java.util.List<TeaDayAttendanceRsp>>> getAttdInfoTch(String babayId, String dateTime) {
        // The babayId argument is sent under the key "userId", so callers pass the teacher's id
        // here.
        RequestBody body = HttpUtil.bulidJasonBody("userId", babayId, "dateTime", dateTime);
        return wxService.getAttdInfoTch(body).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * @param registrationId 推送 id
     * @return 校验推送id 是否为orgcode 、唯一标识
     */
    public Observable<BaseResponse<PushAlias>> getPushAlias(String registrationId) {
        // Sends the push registration id alone, and the server answers with the alias data in
        // PushAlias.
        return wxService.getPushAlias(HttpUtil.bulidJasonBody("registrationId", registrationId)).compose(RxUtil.applyIOSchedulers());
    }
}
