/*
 * Wraps the growth-plan endpoints of IGrowPlanService in one eagerly created instance, in the same
 * way as GrowAlbumService. Each method builds a body with bulidJasonBody pairs or ParamBuilder
 * puts, calls the proxy and returns the Observable after RxUtil.applyIOSchedulers(). Student calls
 * take babyId from the caller, while the teacher calls read userId from UserCache at call time.
 * Both plan-list calls page at a fixed 20 items.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.app.ParamBuilder;
import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.grow_plan.bean.FinishStatus;
import com.zenderio.baby.ui.grow_plan.bean.PlanOuter;
import com.zenderio.baby.ui.grow_plan.bean.PlanSubmitWork;
import com.zenderio.baby.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class GrowPlanService {
    private static final GrowPlanService ourInstance = new GrowPlanService();

    public static GrowPlanService getInstance() {
        return ourInstance;
    }

    /**
     * Proxy created once in the private constructor and used by every method.
     */
    IGrowPlanService wxService;

    private GrowPlanService() {
        wxService = RetrofitClient.getInstance().create(IGrowPlanService.class);
    }


    /**
     * page is sent as text, so page 2 gives currentPage "2" with pageSize "20".
     */
    public Observable<BaseResponse<List<PlanOuter>>> getStuGrowthPlanList(String babyId, int page) {


        return wxService.getStuGrowthPlanList(HttpUtil.bulidJasonBody("babyId", babyId, "pageSize", "20", "currentPage", page + ""))
                .compose(RxUtil.applyIOSchedulers());


    }


    public Observable<BaseResponse<PlanOuter.GrowActive>> getGrowthActivityInfo(String babyId, String planId) {


        return wxService.getGrowthActivityInfo(
                new ParamBuilder()
                        .put("babyId", babyId)
                        .put("planId", planId)
                        .toBody())
                .compose(RxUtil.applyIOSchedulers());


    }

    /**
     * Teacher version of getStuGrowthPlanList with the same paging, keyed by the cached userId
     * instead of a babyId argument.
     */
    public Observable<BaseResponse<List<PlanOuter>>> getTeaGrowthPlanList(int page) {


        return wxService.getTeaGrowthPlanList(
                HttpUtil.bulidJasonBody("userId", UserCache.getInstance().getUserId(), "pageSize", "20", "currentPage", page + ""))
                .compose(RxUtil.applyIOSchedulers());


    }


    /**
     * Teacher counterpart of getGrowthActivityInfo, with the cached userId in place of babyId.
     */
    public Observable<BaseResponse<PlanOuter.GrowActive>> getTeaGrowthActivityInfo(String planId) {


        return wxService.getTeaGrowthActivityInfo(
                new ParamBuilder()
                        .put("userId", UserCache.getInstance().getUserId())
                        .put("planId", planId)
                        .toBody())
                .compose(RxUtil.applyIOSchedulers());

    }

    /**
     * Sends the cached userId with subjectId; the response is an untyped BaseResponse.
     */
    public Observable<BaseResponse> sendPlanToStu(String subjectId) {


        return wxService.sendPlanToStu(
                HttpUtil.bulidJasonBody(
                        "userId", UserCache.getInstance().getUserId(),
                        "subjectId", subjectId))
                .compose(RxUtil.applyIOSchedulers());

    }

    public Observable<BaseResponse<FinishStatus>> getCompleteInfo(String planId) {


        return wxService.getCompleteInfo(new ParamBuilder()
                .put("userId", UserCache.getInstance().getUserId())
                .put("planId", planId).toBody())
                .compose(RxUtil.applyIOSchedulers());

    }

    /**
     * No userId is added here; both planId and classId come from the caller.
     */
    public Observable<BaseResponse<String>> getHomeworkIdByPlan(String planId, String classId) {


        return wxService.getHomeworkIdByPlan(new ParamBuilder()
                .put("planId", planId)
                .put("classId", classId)
                .toBody())
                .compose(RxUtil.applyIOSchedulers());

    }

    /**
     * Sends planId alone as a single key/value pair.
     */
    public Observable<BaseResponse<List<PlanSubmitWork>>> querySubmitHomeworksIdByPlan(String planId) {


        return wxService.querySubmitHomeworksIdByPlan(
                HttpUtil.bulidJasonBody("planId", planId))
                .compose(RxUtil.applyIOSchedulers());

    }

}
