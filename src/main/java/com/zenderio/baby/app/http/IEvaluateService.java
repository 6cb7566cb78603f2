/*
 * Declares Retrofit endpoints for teacher evaluation lists and details, for publishing results and
 * for parents submitting evaluations. Each method POSTs a caller-built JSON RequestBody, such as
 * one from HttpUtil, to a path relative to the client's base URL. It returns an RxJava Observable
 * of BaseResponse, and the request is made only when that Observable is subscribed.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.ui.evaluate.bean.EvaDoneDetail;
import com.zenderio.baby.ui.evaluate.bean.EvaUnDoneDetail;
import com.zenderio.baby.ui.evaluate.bean.RspEvaluateList;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The names listed in each method comment are the JSON keys its body is meant to carry. The two
 * result-sending calls return an untyped BaseResponse, so no payload model is parsed for them.
 */
public interface IEvaluateService {

    /**
     * 评价列表  tchId、semesterId、semesterName，已登录
     * @param body
     * @return
     */
    @POST("api/v1/app/evaluationRelease/queryTermListByTch")
    Observable<BaseResponse<RspEvaluateList>> getEvaluateList(@Body RequestBody body);

    /**
     * 评价未发布详情  releaseId、classId，已登录
     * @param body
     * @return
     */
    @POST("api/v1/app/evaluationRelease/queryNotDoneReleaseListByTch")
    Observable<BaseResponse<EvaUnDoneDetail>> getUnDoneEvaDetail(@Body RequestBody body);

    /**
     * 查询评价已发布详情  releaseId，已登录
     * @param body
     * @return
     */
    @POST("api/v1/app/evaluationRelease/queryDoneReleaseListByTch")
    Observable<BaseResponse<EvaDoneDetail>> getDoneEvaDetail(@Body RequestBody body);

    /**
     * 发布评价结果  releaseId,babyIds,babys:[babyId,evaluationTableRecordId]
     * @param body
     * @return
     */
    @POST("api/v1/app/evaluationRelease/sendEvaResultByTch")
    Observable<BaseResponse> sendEvaResult(@Body RequestBody body);

    /**
     * 家长提交评价结果  releaseId columnRecords:[{columnId,stageColumnId,content,describe,tags,itemRecords:[{itemId,optionId,optionName},]}]
     * @param body
     * @return
     */
    @POST("api/v1/app/evaluationRecord/submitEva")
    Observable<BaseResponse> submitEva(@Body RequestBody body);
}
