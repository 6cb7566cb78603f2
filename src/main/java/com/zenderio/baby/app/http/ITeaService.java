/*
 * Declares the teacher-side HTTP endpoints as a Retrofit interface, and Retrofit generates the
 * implementation. Each method POSTs a RequestBody that the caller builds to its path. The reply is
 * parsed into a BaseResponse whose type argument names the expected payload, while methods typed
 * with a bare BaseResponse declare no payload. The endpoints come in parallel groups. Leave
 * requests and make-up attendance both return LeaveWraper lists and both have add, approve, refuse
 * and undo calls. Week plans and cookbooks each have a teacher call that returns a list and a
 * parent call that returns a single week.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.entity.approval.ApprovePerson;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.entity.approval.LeaveWraper;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.banji.InviteInfo;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.entity.food.FoodWeekBean;
import com.zenderio.baby.entity.food.WeekPlanRsp;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.entity.homework.TaskPubStatus;
import com.zenderio.baby.entity.homework.TaskSubmitItem;
import com.zenderio.baby.entity.msg.ConfirmInviteStu;
import com.zenderio.baby.entity.msg.RspConfirmBanjiInvite;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.InviteScanInfo;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ITeaService {

    //添加班级邀请函
    @POST("api/v1/app/schoolInvitation/add")
    Observable<BaseResponse> addInvite(@Body RequestBody requestBody);

    //班级动态
    @POST("api/v1/app/dynamicInfo/list")
    Observable<BaseResponse<List<SchoolDynamic>>> getDynamicList(@Body RequestBody requestBody);


    //获取班级学生列表
    @POST("api/v1/app/baby/list")
    Observable<BaseResponse<List<BabyInfo>>> getBjStuList(@Body RequestBody requestBody);

    //获取班级信息
    @POST("api/v1/app/class/info")
    Observable<BaseResponse<BanjiInfo>> getBanjiInfo(@Body RequestBody requestBody);

    //移除学生
    @POST("api/v1/app/class/move")
    Observable<BaseResponse> delBabyFromClass(@Body RequestBody requestBody);

    //获取老师邀请信息
    @POST("api/v1/app/schoolInvitation/invitation")
    Observable<BaseResponse<InviteInfo>> getTeaInviteInfo(@Body RequestBody requestBody);

    //审核邀请
    @POST("api/v1/app/schoolInvitation/audit")
    Observable<BaseResponse> postVerfyApply(@Body RequestBody requestBody);

    //获取邀请家长详情
    @POST("api/v1/app/schoolInvitation/info")
    Observable<BaseResponse<ConfirmInviteStu>> getInviteInfo(@Body RequestBody requestBody);

    //获取邀请列表
    @POST("api/v1/app/schoolInvitation/list")
    Observable<BaseResponse<RspConfirmBanjiInvite>> getInviteList(@Body RequestBody requestBody);

    //提交代请假申请
    @POST("api/v1/app/askForLeave/add")
    Observable<BaseResponse> addLeaveApply(@Body RequestBody requestBody);

    //老师端修改请假申请
    @POST("api/v1/app/askForLeave/modify")
    Observable<BaseResponse> updateLeaveApply(@Body RequestBody requestBody);

    //老师发布作业
    @POST("api/v1/app/homework/releaseHomework")
    Observable<BaseResponse> pubHomework(@Body RequestBody requestBody);

    //老师检查今天是否发布过作业
    @POST("api/v1/app/homework/isReleaseHomeworkToday")
    Observable<BaseResponse<TaskPubStatus>> isReleaseHomeworkToday(@Body RequestBody requestBody);

    //老师发布作业-获取未提交孩子列表
    @POST("api/v1/app/homework/unsubmittedHomeworkBabys")
    Observable<BaseResponse<List<BabyInfo>>> getUnSubmitHomeworkBabys(@Body RequestBody requestBody);

    //获取未审核的请假列表
    @POST("api/v1/app/askForLeave/listReq")
    Observable<BaseResponse<LeaveWraper>> getUnApprovalLeaveList(@Body RequestBody requestBody);

    //获取已审核的请假列表
    @POST("api/v1/app/askForLeave/listRes")
    Observable<BaseResponse<LeaveWraper>> getHasApprovaledLeaveList(@Body RequestBody requestBody);

    //获取已审核的补打卡列表
    @POST("api/v1/app/babyRepairAttendance/listRes")
    Observable<BaseResponse<LeaveWraper>> getHasApprovalAttendanceList(@Body RequestBody requestBody);

    //获取审核人
    @POST("api/v1/app/askForLeave/approvalUserInfo")
    Observable<BaseResponse<List<ApprovePerson>>> getApproverList(@Body RequestBody requestBody);

    //获取未审核的补打卡列表
    @POST("api/v1/app/babyRepairAttendance/listReq")
    Observable<BaseResponse<LeaveWraper>> getUnApprovalAttendanceList(@Body RequestBody requestBody);

    //同意请假
    @POST("api/v1/app/askForLeave/approval")
    Observable<BaseResponse> agreelLeave(@Body RequestBody requestBody);

    //拒绝请假
    @POST("api/v1/app/askForLeave/refuse")
    Observable<BaseResponse> disagreelLeave(@Body RequestBody requestBody);

    //撤销请假
    @POST("api/v1/app/askForLeave/undo")
    Observable<BaseResponse> cancelLeave(@Body RequestBody requestBody);

    //获取请假历史
    @POST("api/v1/app/askForLeave/list")
    Observable<BaseResponse<LeaveWraper>> getLeaveList(@Body RequestBody requestBody);

    //提交补卡申请
    @POST("api/v1/app/babyRepairAttendance/add")
    Observable<BaseResponse> addBuka(@Body RequestBody requestBody);

    //同意补卡
    @POST("api/v1/app/babyRepairAttendance/approval")
    Observable<BaseResponse> agreeBuDaKa(@Body RequestBody requestBody);

    //拒绝补卡
    @POST("api/v1/app/babyRepairAttendance/refuse")
    Observable<BaseResponse> disagreeBuDaKa(@Body RequestBody requestBody);

    //撤销补打卡
    @POST("api/v1/app/babyRepairAttendance/undo")
    Observable<BaseResponse> cancelBuDaKa(@Body RequestBody requestBody);

    //获取补卡历史
    @POST("api/v1/app/babyRepairAttendance/list")
    Observable<BaseResponse<LeaveWraper>> getBukaHisList(@Body RequestBody requestBody);

    //获取补卡审批的数据
    @POST("api/v1/app/babyRepairAttendance/info")
    Observable<BaseResponse<LeaveData>> getBukaDetail(@Body RequestBody requestBody);

    //插入周
    @POST("api/v1/app/weekPlan/addWeek")
    Observable<BaseResponse> addWeekPlan(@Body RequestBody requestBody);

    //复制周计划
    @POST("api/v1/app/weekPlan/copy")
    Observable<BaseResponse> copyWeekPlan(@Body RequestBody requestBody);

    //老师获取周计划列表
    @POST("api/v1/app/weekPlan/infoWeekTch")
    Observable<BaseResponse<List<WeekPlanRsp>>> getPlanWeekInfo(@Body RequestBody requestBody);

    //家长获取周计划列表
    @POST("api/v1/app/weekPlan/infoWeek")
    Observable<BaseResponse<WeekPlanRsp>> getPlanWeekInfoStu(@Body RequestBody requestBody);

    //插入周(食谱)
    @POST("api/v1/app/cookbook/addWeek")
    Observable<BaseResponse> addWeekFood(@Body RequestBody requestBody);

    //老师获取周食谱列表
    @POST("api/v1/app/cookbook/infoWeekTch")
    Observable<BaseResponse<List<FoodWeekBean>>> getCookWeekInfo(@Body RequestBody requestBody);

    //家长获取周食谱
    @POST("api/v1/app/cookbook/infoWeek")
    Observable<BaseResponse<FoodWeekBean>> getCookWeekInfoStu(@Body RequestBody requestBody);

    //老师查看班级作业
    @POST("api/v1/app/homework/myReleasHomeworkList")
    Observable<BaseResponse<List<HomeworkItem>>> getMyPubHomeworkList(@Body RequestBody requestBody);

    //老师查查看作业的学生列表
    @POST("api/v1/app/homework/submitHomeworkList")
    Observable<BaseResponse<List<TaskSubmitItem>>> getSubmitHomeList(@Body RequestBody requestBody);

    //老师评价作业
    @POST("api/v1/app/homework/reviewHomework")
    Observable<BaseResponse> reviewHomework(@Body RequestBody requestBody);

    //老师点赞作业
    @POST("api/v1/app/homework/likeHomework")
    Observable<BaseResponse> praiseHomework(@Body RequestBody requestBody);

    //删除作业
    @POST("api/v1/app/homework/deleteHomework")
    Observable<BaseResponse>  delHomework(@Body RequestBody requestBody);

    //获取作业详情
    @POST("api/v1/app/homework/homeworkDetail")
    Observable<BaseResponse<HomeworkItem>> getHomeDetail(@Body RequestBody requestBody);

    /**
     * Retrofit sends the hyphenated segment invitation-scan exactly as written. The reply is read
     * into InviteScanInfo, unlike getTeaInviteInfo under the same schoolInvitation prefix, which
     * yields InviteInfo. The two invitation lookups therefore deserialise into different shapes
     * and cannot share handling code that expects one type.
     */
    @POST("api/v1/app/schoolInvitation/invitation-scan")
    Observable<BaseResponse<InviteScanInfo>> getStuInviteScanInfo(@Body RequestBody requestBody);
}
