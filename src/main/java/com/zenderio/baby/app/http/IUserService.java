/*
 * Declares the account, baby, attendance, growth-album, image and health-survey endpoints as a
 * Retrofit interface whose implementation Retrofit generates. Most methods POST a RequestBody
 * built by the caller and receive a BaseResponse carrying a typed payload. Several POST with no
 * parameters, and two use GET with query parameters. One method names a full URL of an outside
 * service, which bypasses both the base URL and the BaseResponse envelope.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.entity.OssPicParam;
import com.zenderio.baby.entity.growth.AlbumItem;
import com.zenderio.baby.entity.growth.AlbumListRsp;
import com.zenderio.baby.entity.growth.BabyFamilyRsp;
import com.zenderio.baby.entity.growth.GrowConbine;
import com.zenderio.baby.entity.health.HealthInfoRsp;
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
import com.zenderio.baby.wxapi.WxUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Relative paths resolve against the base URL the Retrofit instance was built with, and only a
 * path given as a full URL escapes it.
 */
public interface IUserService {

    /**
     * Both login calls return RspAuthLogin, so a single response type serves this endpoint and the
     * auth-login one.
     */
    @POST("api/v1/app/login/account-login")
    Observable<BaseResponse<RspAuthLogin>> accountLogin(@Body RequestBody requestBody);


    @POST("api/v1/app/login/auth-login")
    Observable<BaseResponse<RspAuthLogin>> getAuthLogin(@Body RequestBody requestBody);


    //修改密码
    @POST("api/v1/app/login/pwd-change")
    Observable<BaseResponse> updatePwd(@Body RequestBody requestBody);

    @POST("api/v1/app/login/log-out")
    Observable<BaseResponse> logOut();


    //获取jgalias
    @POST("api/v1/app/jpush/alias")
    Observable<BaseResponse<PushAlias>> getPushAlias(@Body RequestBody requestBody);

    //更新用户信息
    @POST("api/v1/app/user/modify")
    Observable<BaseResponse> updateUser(@Body RequestBody requestBody);

    //获取用户宝贝列表
    @POST("api/v1/app/baby/userbaby-list")
    Observable<BaseResponse<List<BabyInfo>>> getUserBabyList(@Body RequestBody requestBody);

    //切换宝贝
    @POST("api/v1/app/userBaby/switchBaby")
    Observable<BaseResponse> switchBaby(@Body RequestBody requestBody);

    //添加考勤记录
    @POST("api/v1/app/babyAttendance/add")
    Observable<BaseResponse> addBabyAttendance(@Body RequestBody requestBody);

    /**
     * The payload is a bare String inside the envelope rather than an entity type.
     */
    @POST("api/v1/app/babyAttendance/refreshLocation")
    Observable<BaseResponse<String>> getLocateOk(@Body RequestBody requestBody);

    /**
     * Attendance reads come in three granularities under babyAttendance: a single day here, extra
     * information next, then a month.
     */
    @POST("api/v1/app/babyAttendance/infoByDay")
    Observable<BaseResponse<DakaInfo>> getDayDaka(@Body RequestBody requestBody);

    @POST("api/v1/app/babyAttendance/exInfo")
    Observable<BaseResponse<ExtRsp>> getExtInfo(@Body RequestBody requestBody);

    /**
     * Shares AttendanceInfo with getBabyAttendanceInfo, so both replies are read into the same
     * shape.
     */
    @POST("api/v1/app/babyAttendance/infoByMonth")
    Observable<BaseResponse<AttendanceInfo>> getKqInfoByMonth(@Body RequestBody requestBody);

    //获取OSS签名参数
    @POST("api/v1/app/image/sts-apptoken")
    Observable<BaseResponse<OssPicParam>> getOssParam();

    //查询签名后图片realpath
    @POST("api/v1/app/image/generatePresignedUrl")
    Observable<BaseResponse<String>> quearyPicRealPath(@Body RequestBody requestBody);


    /**
     * Like getOssParam, getGrowDetail and getUserInfo, this takes no body. Its result can depend
     * only on the caller's session as the HTTP client presents it.
     */
    @POST("api/v1/app/baby/mybaby")
    Observable<BaseResponse<List<BabyInfo>>> getBabyList();

    /**
     * Retrofit URL-encodes code and appends it as a query parameter. A null code makes Retrofit
     * leave the parameter out rather than send it empty.
     */
    @GET("api/v1/app/wx/openid")
    Observable<BaseResponse<WxOpenid>> getWxOpenId(@Query("code") String code);

    /**
     * A full URL in the annotation replaces the base URL, so this request goes straight to the
     * WeChat API with access_token and openid as query parameters. The reply is parsed directly
     * into WxUserInfoBean, with no BaseResponse wrapper.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WxUserInfoBean> getWxUserInfo(@Query("access_token")String access_token, @Query("openid") String openid);

    //获取成长相册
    @POST("api/v1/app/growthAlbum/detail")
    Observable<BaseResponse<GrowConbine>> getGrowDetail();

    //获取成长相册列表
    @POST("api/v1/app/growthAlbum/list")
    Observable<BaseResponse<AlbumListRsp>> getGrowAlbumList(@Body RequestBody requestBody);

    //查询成长相册
    @POST("api/v1/app/growthAlbum/info")
    Observable<BaseResponse<AlbumItem>> getGrowAlbumDetail(@Body RequestBody requestBody);

    //添加成长相册
    @POST("api/v1/app/growthAlbum/add")
    Observable<BaseResponse> addGrowAlbum(@Body RequestBody requestBody);

    //删除成长相册
    @POST("api/v1/app/growthAlbum/delete")
    Observable<BaseResponse> delGrowAlbum(@Body RequestBody requestBody);

    //获取宝贝家庭成员
    @POST("api/v1/app/userBaby/detail")
    Observable<BaseResponse<BabyFamilyRsp>> getBabyFamily(@Body RequestBody requestBody);

    //更新关系
    @POST("api/v1/app/userBaby/modify")
    Observable<BaseResponse> updateBabyFamily(@Body RequestBody requestBody);

    //删除关系
    @POST("api/v1/app/userBaby/delete")
    Observable<BaseResponse> deleteBabyFamily(@Body RequestBody requestBody);

    /**
     * Returns a single BabyInfo, whereas getUserBabyList and getBabyList return lists of the same
     * type.
     */
    @POST("api/v1/app/baby/detail")
    Observable<BaseResponse<BabyInfo>> getBabayDetail(@Body RequestBody requestBody);

    @POST("api/v1/app/babyAttendance/info")
    Observable<BaseResponse<AttendanceInfo>> getBabyAttendanceInfo(@Body RequestBody requestBody);

    //添加宝贝
    @POST("api/v1/app/baby/add")
    Observable<BaseResponse> addBaby(@Body RequestBody requestBody);

    //修改宝贝
    @POST("api/v1/app/baby/modify")
    Observable<BaseResponse> updateBaby(@Body RequestBody requestBody);

    @POST("api/v1/app/user/info")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    @POST("api/v1/app/userFeedback/add")
    Observable<BaseResponse> addFeedback(@Body RequestBody requestBody);


    /**
     * The survey flow spans two path groups. Templates come from surveyTemplate (this list and
     * getSurveyInfo), while filled records go to and come from healthRecord.
     */
    @POST("api/v1/app/surveyTemplate/tchList")
    Observable<BaseResponse<TeaSurvyRsp>> getBanjiSurveyList(@Body RequestBody requestBody);

    @POST("api/v1/app/healthRecord/infoTch")
    Observable<BaseResponse<SurvyHistory>> getTeaHealthRecordInfo(@Body RequestBody requestBody);

    /**
     * History arrives as a list of SurvyHistory, the same type getTeaHealthRecordInfo returns
     * singly.
     */
    @POST("api/v1/app/healthRecord/infoHis")
    Observable<BaseResponse<List<SurvyHistory>>> getSurveyHistoryList(@Body RequestBody requestBody);

    @POST("api/v1/app/surveyTemplate/info")
    Observable<BaseResponse<HealthInfoRsp>> getSurveyInfo(@Body RequestBody requestBody);

    /**
     * Saves a filled survey to healthRecord/add, and the reply declares no payload.
     */
    @POST("api/v1/app/healthRecord/add")
    Observable<BaseResponse> saveSurveyInfo(@Body RequestBody requestBody);

    /**
     * Returns a list of TeaDayAttendanceRsp, unlike getDayDaka, which returns a single DakaInfo
     * from the same babyAttendance group.
     */
    @POST("api/v1/app/babyAttendance/infoTch")
    Observable<BaseResponse<List<TeaDayAttendanceRsp>>> getAttdInfoTch(@Body RequestBody requestBody);



}
