/*
 * Declares Retrofit endpoints for family invitations and confirmations, the school dynamic feed,
 * and class homework with its submissions and comments. Each call POSTs a JSON RequestBody, except
 * getFamilyApplyList, which takes none. Each returns an RxJava Observable of BaseResponse that
 * wraps the parsed model, or no model at all.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.entity.homework.HomeworkCmt;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.entity.homework.TaskFinishStatus;
import com.zenderio.baby.entity.homework.TaskSubmitItem;
import com.zenderio.baby.entity.msg.FamilyApply;
import com.zenderio.baby.entity.user.InviteBabyDetail;
import com.zenderio.baby.entity.user.InviteFamilyScan;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getFamilyApplyList posts to the same message-userbaby-list path as IMsgService.getMsgConfirmList
 * but parses the data into List<FamilyApply>.
 */
public interface IStuService {

    /**
     * 获取家长扫一扫 视频请求参数
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/userBaby/invitation-scan")
    Observable<BaseResponse<InviteFamilyScan>> getInviteScan(@Body RequestBody body);

    /**
     * 邀请家长 加入班级
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/userBaby/add")
    Observable<BaseResponse> addFamily(@Body RequestBody body);

    /**
     * 获取家长信息 申请待确认 invitationId shorterId userId babyId
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/userBaby/detail")
    Observable<BaseResponse<InviteBabyDetail>> getInviteBabyDetail(@Body RequestBody body);

    /**
     * 获取家长消息列表
     * @return
     */
    @POST("api/v1/app/message/message-userbaby-list")
    Observable<BaseResponse<List<FamilyApply>>> getFamilyApplyList();

    /**
     * 获取消息详情
     * @param body user messageId
     * @return
     */
    @POST("api/v1/app/message/message-userbaby-detail")
    Observable<BaseResponse<FamilyApply>> getFamilyApplyDetail(@Body RequestBody body);

    /**
     * 点击消息家长确认按钮
     * @param body user userBabyId
     * @return
     */
    @POST("api/v1/app/message/message-userbaby-confirm")
    Observable<BaseResponse> postFamilyApplyConfirm(@Body RequestBody body);



    /**
     * Uses the same dynamicInfo/list path as IMsgService.getDynamicList, but each entry parses
     * into SchoolDynamic rather than RspDynamic.
     */
    @POST("api/v1/app/dynamicInfo/list")
    Observable<BaseResponse<List<SchoolDynamic>>> getDynamicList(@Body RequestBody body);

    /**
     * The class homework list parses into HomeworkItem entries.
     */
    @POST("api/v1/app/homework/classHomeworkList")
    Observable<BaseResponse<List<HomeworkItem>>> getClassHomeworkList(@Body RequestBody body);


    /**
     * The detail of one submission parses into a single TaskSubmitItem.
     */
    @POST("api/v1/app/homework/viewSubmitHomework")
    Observable<BaseResponse<TaskSubmitItem>> getHomeworkSubmitDetail(@Body RequestBody body);

    /**
     * The homework completion situation parses into TaskFinishStatus.
     */
    @POST("api/v1/app/homework/completeHomeworkSituation")
    Observable<BaseResponse<TaskFinishStatus>> completeHomeworkSituation(@Body RequestBody body);

    /**
     * Adding a comment returns it as HomeworkCmt, the model also used by getHomeworkCmtList, while
     * deleting one returns no typed data.
     */
    @POST("api/v1/app/homework/addHomeworkSubmitComment")
    Observable<BaseResponse<HomeworkCmt>> addHomeworkCmt(@Body RequestBody body);

    /**
     * 提交作业
     */
    @POST("api/v1/app/homework/submitHomework")
    Observable<BaseResponse> submitHomework(@Body RequestBody body);

    /**
     * 删除作业评论
     */
    @POST("api/v1/app/homework/deleteHomeworkSubmitComment")
    Observable<BaseResponse> delHomeworkCmt(@Body RequestBody body);

    /**
     * Each entry of the comment list parses into HomeworkCmt, the same model that addHomeworkCmt
     * returns.
     */
    @POST("api/v1/app/homework/homeworkSubmitCommentlist")
    Observable<BaseResponse<List<HomeworkCmt>>> getHomeworkCmtList(@Body RequestBody body);

}
