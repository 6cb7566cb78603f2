/*
 * Wraps the evaluation requests of an IEvaluateService created by RetrofitClient behind one
 * eagerly built instance. Every method sends the current userId from UserCache with its own
 * fields, as HttpUtil name-value pairs or through ParamBuilder. Each then applies
 * RxUtil.applyIOSchedulers before returning the Observable.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.app.ParamBuilder;
import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.evaluate.bean.EvaDoneDetail;
import com.zenderio.baby.ui.evaluate.bean.EvaUnDoneDetail;
import com.zenderio.baby.ui.evaluate.bean.RspEvaluateList;
import com.zenderio.baby.util.RxUtil;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

public class EvaluateService {

    /**
     * Created when the class is first used, so RetrofitClient must already be usable by the first
     * getInstance call.
     */
    private static final EvaluateService ourInstance = new EvaluateService();

    public static EvaluateService getInstance() {
        return ourInstance;
    }

    IEvaluateService wxService;

    private EvaluateService() {
        wxService = RetrofitClient.getInstance().create(IEvaluateService.class);
    }

    /**
     * userId is read when this method is called, not at subscription, so an Observable kept across
     * a user change still sends the old id. The body arguments alternate name and value.
     */
    public Observable<BaseResponse> submitEva(String evaluationReleaseId, String submitContent) {


        return wxService.submitEva(HttpUtil.bulidJasonBody("evaluationReleaseId", evaluationReleaseId,
                "submitContent", submitContent,
                "userId", UserCache.getInstance().getUserId()))
                .compose(RxUtil.applyIOSchedulers());

    }

    public Observable<BaseResponse<RspEvaluateList>> getEvaluateList() {

        return wxService.getEvaluateList(new ParamBuilder()
                .put("userId", UserCache.getInstance().getUserId())
                .toBody())
                .compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<EvaUnDoneDetail>> getUnDoneEvaDetail(String evaluationReleaseId) {

        return wxService.getUnDoneEvaDetail(
                new ParamBuilder()
                        .put("userId", UserCache.getInstance().getUserId())
                        .put("evaluationReleaseId", evaluationReleaseId)
                        .toBody())
                .compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<EvaDoneDetail>> getDoneEvaDetail(String evaluationReleaseId) {

        return wxService.getDoneEvaDetail(
                new ParamBuilder().put("userId", UserCache.getInstance().getUserId())
                        .put("evaluationReleaseId", evaluationReleaseId)
                        .toBody())
                .compose(RxUtil.applyIOSchedulers());
    }


    /**
     * Sends only the release id and userId, unlike submitEva, which also carries the submitted
     * content.
     */
    public Observable<BaseResponse> sendEvaResult(String evaluationReleaseId) {


        return wxService.sendEvaResult(HttpUtil.bulidJasonBody("evaluationReleaseId", evaluationReleaseId,
                "userId", UserCache.getInstance().getUserId()))
                .compose(RxUtil.applyIOSchedulers());

    }
}
