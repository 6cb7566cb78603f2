/*
 * Declares Retrofit POST endpoints for growth-activity plans. They list plans, report activity
 * usage and completion, map a plan to homework ids and release a plan to students. Every call
 * takes a JSON RequestBody and yields an RxJava Observable of BaseResponse wrapping the parsed
 * data.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.ui.grow_plan.bean.FinishStatus;
import com.zenderio.baby.ui.grow_plan.bean.PlanOuter;
import com.zenderio.baby.ui.grow_plan.bean.PlanSubmitWork;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Teacher and parent variants come in pairs on different paths (tchList/usrList, tchInfo/usrInfo)
 * but parse into the same PlanOuter and PlanOuter.GrowActive models. getHomeworkIdByPlan returns
 * one id as a String, querySubmitHomeworksIdByPlan returns a list of PlanSubmitWork, and
 * sendPlanToStu returns no typed data.
 */
public interface IGrowPlanService {


    /**
     * 教师获取成长计划列表 classId,tchId
     */
    @POST("api/v1/app/growthActivitiesPlan/tchList")
    Observable<BaseResponse<List<PlanOuter>>> getTeaGrowthPlanList(@Body RequestBody body);
    /**
     * 家长获取成长计划列表 classId,usrId
     */
    @POST("api/v1/app/growthActivitiesPlan/usrList")
    Observable<BaseResponse<List<PlanOuter>>> getStuGrowthPlanList(@Body RequestBody body);

    /**
     * 获取成长活动使用情况 tchId,planId,type
     */
    @POST("api/v1/app/growthActivitiesLibrary/completeInfo")
    Observable<BaseResponse<FinishStatus>> getCompleteInfo(@Body RequestBody body);

    /**
     * 获取老师成长活动使用情况
     */
    @POST("api/v1/app/growthActivitiesLibrary/tchInfo")
    Observable<BaseResponse<PlanOuter.GrowActive>> getTeaGrowthActivityInfo(@Body RequestBody body);
    /**
     * 获取成长活动使用情况(家长)
     */
    @POST("api/v1/app/growthActivitiesLibrary/usrInfo")
    Observable<BaseResponse<PlanOuter.GrowActive>> getGrowthActivityInfo(@Body RequestBody body);

    /**
     * 获取成长计划对应作业id planId
     */
    @POST("api/v1/app/homework/queryHomeworkIdByPlan")
    Observable<BaseResponse<String>> getHomeworkIdByPlan(@Body RequestBody body);
    /**
     * 获取成长计划提交作业id planId
     */
    @POST("api/v1/app/homework/querySubmitHomeworksIdByPlan")
    Observable<BaseResponse<List<PlanSubmitWork>>> querySubmitHomeworksIdByPlan(@Body RequestBody body);
    /**
     * 一键发放成长计划
     */
    @POST("api/v1/app/growthActivitiesPlan/release")
    Observable<BaseResponse> sendPlanToStu(@Body RequestBody body);
}
