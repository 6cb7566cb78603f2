/*
 * Wraps the growth-album endpoints of IGrowAlbumService in one eagerly created instance. Each
 * public method builds a request body from its arguments and, for many calls, the current user or
 * selected baby read from UserCache. It then calls the matching proxy method and returns the
 * Observable after RxUtil.applyIOSchedulers(). Bodies come from three builders: alternating
 * key/value arguments to HttpUtil.bulidJasonBody, chained ParamBuilder puts, or a HashMap passed
 * to HttpUtil.buildBody. The only state held here is the proxy; user and baby values are read from
 * UserCache on each call.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.app.ParamBuilder;
import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.ui.grow_album.bean.AlbumRecordNum;
import com.zenderio.baby.ui.grow_album.bean.GrowAlbumInfo;
import com.zenderio.baby.ui.grow_album.bean.GrowFootConfig;
import com.zenderio.baby.ui.grow_album.bean.RecordData;
import com.zenderio.baby.ui.grow_album.bean.RemoveAndRestoreContent;
import com.zenderio.baby.ui.grow_album.bean.RspAddToGrowData;
import com.zenderio.baby.ui.grow_album.bean.RspQuoteInfo;
import com.zenderio.baby.ui.grow_album.bean.SchoolGarden;
import com.zenderio.baby.ui.grow_album.bean.SchoolIntroduce;
import com.zenderio.baby.ui.grow_album.bean.SchoolTeacher;
import com.zenderio.baby.util.RxUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

public class GrowAlbumService {
    /**
     * Created during class initialization, so the proxy built in the constructor already exists
     * when getInstance() first returns.
     */
    private static final GrowAlbumService ourInstance = new GrowAlbumService();

    public static GrowAlbumService getInstance() {
        return ourInstance;
    }

    /**
     * Proxy shared by every method; it is assigned in the private constructor and never reassigned
     * in this class.
     */
    IGrowAlbumService wxService;

    /**
     * Private so that ourInstance is the only instance this class creates.
     */
    private GrowAlbumService() {
        wxService = RetrofitClient.getInstance().create(IGrowAlbumService.class);

    }


    /**
     * Arguments to bulidJasonBody alternate key then value; inserting or dropping one string would
     * pair every later key with the wrong value.
     */
    public Observable<BaseResponse<List<AlbumRecordNum>>> getRecordNum(
            String babyId, String classId) {

        return wxService.getRecordNum(
                HttpUtil.bulidJasonBody("babyId", babyId, "classId", classId))
                .compose(RxUtil.applyIOSchedulers());

    }


    /**
     * Pages are fixed at 20 items, and page + "" turns the int into text, so page 3 sends
     * currentPage "3" alongside pageSize "20".
     */
    public Observable<BaseResponse<List<RecordData>>> getGrowDataList(String babyId, String schoolId, int page) {

        return wxService.getGrowDataList(HttpUtil.bulidJasonBody("babyId", babyId, "schoolId", schoolId,
                "pageSize", "20", "currentPage", page + ""))
                .compose(RxUtil.applyIOSchedulers());


    }


    /**
     * Takes no arguments because babyId is read from UserCache at call time, so changing the
     * selected baby changes later requests. The result is mapped with RxUtil.transformerJson() so
     * the Observable emits the list named in the signature.
     */
    public Observable<List<GrowAlbumInfo.BabyAlbum>> getStuGrowthList() {


        return wxService.getStuGrowthList(HttpUtil.bulidJasonBody("babyId", UserCache.getInstance().getSelectBabyId()))
                .compose(RxUtil.applyIOSchedulers())
                .map(RxUtil.transformerJson());

    }


    /**
     * Same pattern as getStuGrowthList, but keyed by the cached userId and also mapped through
     * RxUtil.transformerJson() to emit the list directly.
     */
    public Observable<List<GrowAlbumInfo>> getTeaGrowList() {


        return wxService.getTeaGrowList(
                HttpUtil.bulidJasonBody("userId", UserCache.getInstance().getUserId()))
                .compose(RxUtil.applyIOSchedulers())
                .map(RxUtil.transformerJson());

    }


    /**
     * Uses ParamBuilder instead of bulidJasonBody, and the body carries only the three arguments,
     * with no user id.
     */
    public Observable<BaseResponse<SchoolIntroduce>> getSchoolIntroduceInfo(
            String schoolId, String schoolYearId, String term) {


        return wxService.getSchoolIntroduceInfo(
                new ParamBuilder()
                        .put("schoolId", schoolId)
                        .put("schoolYearId", schoolYearId)
                        .put("term", term).toBody())
                .compose(RxUtil.applyIOSchedulers());

    }


    /**
     * The current userId is added from UserCache; updateSchoolIntroduce sends these same keys plus
     * schoolIntroduceId, so a new field has to be added to both bodies.
     */
    public Observable<BaseResponse> saveSchoolIntroduce(String schoolIntroduce, String schoolUrl,
                                                        String schoolId, String schoolYearId, String term,
                                                        String templateId) {


        return wxService.saveSchoolIntroduce(
                HttpUtil.bulidJasonBody("userId", UserCache.getInstance().getUserId(), "schoolId", schoolId,
                        "schoolIntroduce", schoolIntroduce, "schoolUrl", schoolUrl,
                        "schoolYearId", schoolYearId, "templateId", templateId, "term", term))
                .compose(RxUtil.applyIOSchedulers());

    }


    /**
     * schoolIntroduceId is the last parameter and also the last key in the body; the other keys
     * match saveSchoolIntroduce.
     */
    public Observable<BaseResponse> updateSchoolIntroduce(String schoolIntroduce, String schoolUrl,
                                                          String schoolId, String schoolYearId, String term,
                                                          String templateId, String schoolIntroduceId) {


        return wxService.updateSchoolIntroduce(
                HttpUtil.bulidJasonBody("userId", UserCache.getInstance().getUserId(), "schoolId", schoolId,
                        "schoolIntroduce", schoolIntroduce, "schoolUrl", schoolUrl,
                        "schoolYearId", schoolYearId, "templateId", templateId, "term", term, "schoolIntroduceId", schoolIntroduceId))
                .compose(RxUtil.applyIOSchedulers());

    }


    /**
     * Read counterpart of savePrincipalInfo and updatePrincipalInfo, keyed only by school, school
     * year and term.
     */
    public Observable<BaseResponse<SchoolGarden>> getPrincipalInfo(String schoolId,
                                                                   String schoolYearId,
                                                                   String term) {


        return wxService.getPrincipalInfo(
                new ParamBuilder().put("schoolId", schoolId).put("schoolYearId", schoolYearId)
                        .put("term", term).toBody())
                .compose(RxUtil.applyIOSchedulers());


    }


    /**
     * Same shape as saveSchoolIntroduce with principal fields in place of the school ones;
     * templateId comes after term in the parameter list.
     */
    public Observable<BaseResponse> savePrincipalInfo(String principalIntroduce, String principalUrl,
                                                      String schoolId, String schoolYearId, String term
            , String templateId) {


        return wxService.savePrincipalInfo(
                HttpUtil.bulidJasonBody("userId", UserCache.getInstance().getUserId(), "schoolId", schoolId,
                        "principalIntroduce", principalIntroduce, "principalUrl", principalUrl,
                        "schoolYearId", schoolYearId, "templateId", templateId, "term", term))
                .compose(RxUtil.applyIOSchedulers());


    }


    /**
     * Adds principalIntroduceId to the keys sent by savePrincipalInfo.
     */
    public Observable<BaseResponse> updatePrincipalInfo(String principalIntroduce, String principalUrl,
                                                        String schoolId, String schoolYearId,
                                                        String term, String templateId, String principalIntroduceId) {

        return wxService.updatePrincipalInfo(
                HttpUtil.bulidJasonBody("userId", UserCache.getInstance().getUserId(), "schoolId", schoolId,
                        "principalIntroduce", principalIntroduce, "principalUrl", principalUrl,
                        "schoolYearId", schoolYearId, "templateId", templateId, "term", term, "principalIntroduceId", principalIntroduceId))
                .compose(RxUtil.applyIOSchedulers());

    }


    /**
     * Adds classId to the school, year and term keys used by the other introduce queries.
     */
    public Observable<BaseResponse<SchoolTeacher>> getTeaIntroduceInfo(String schoolId, String schoolYearId,
                                                                       String term, String classId) {


        return wxService.getTeaIntroduceInfo(
                new ParamBuilder().put("schoolId", schoolId).put("schoolYearId", schoolYearId)
                        .put("term", term).put("classId", classId).toBody())
                .compose(RxUtil.applyIOSchedulers());


    }


    /**
     * Unlike the school and principal saves, this body also carries classId.
     */
    public Observable<BaseResponse> saveTeaIntroduceInfo(String teacherName, String teacherUrl,
                                                         String schoolId, String schoolYearId, String term,
                                                         String templateId, String classId) {
        return wxService.saveTeaIntroduceInfo(
                HttpUtil.bulidJasonBody("userId", UserCache.getInstance().getUserId(), "schoolId", schoolId,
                        "teacherName", teacherName, "teacherUrl", teacherUrl,
                        "schoolYearId", schoolYearId, "templateId", templateId,
                        "term", term, "classId", classId))
                .compose(RxUtil.applyIOSchedulers());

    }

    /**
     * teacherIntroduceId comes before classId both in the signature and in the body, after the
     * keys shared with saveTeaIntroduceInfo.
     */
    public Observable<BaseResponse> updateTeaIntroduceInfo(String teacherName, String teacherUrl,
                                                           String schoolId, String schoolYearId, String term,
                                                           String templateId, String teacherIntroduceId, String classId) {
        return wxService.updateTeaIntroduceInfo(
                HttpUtil.bulidJasonBody("userId", UserCache.getInstance().getUserId(), "schoolId", schoolId,
                        "teacherName", teacherName, "teacherUrl", teacherUrl,
                        "schoolYearId", schoolYearId, "templateId", templateId,
                        "term", term, "teacherIntroduceId", teacherIntroduceId
                        , "classId", classId))
                .compose(RxUtil.applyIOSchedulers());

    }

    /**
     * The growthDataId fetched here is the same id sent by the edit, image and delete calls below.
     */
    public Observable<BaseResponse<RecordData>> getGrowDataInfo(String growthDataId) {

        return wxService.getGrowDataInfo(new ParamBuilder()
                .put("growthDataId", growthDataId).toBody())
                .compose(RxUtil.applyIOSchedulers());

    }

    /**
     * Both babyId and classId come from UserCache rather than parameters, so a selected baby and
     * its info must be cached before calling. Paging matches getGrowDataList at 20 per page.
     */
    public Observable<BaseResponse<List<SchoolDynamic>>> getNoQuoteSchoolDynamic(int page) {


        return wxService.getNoQuoteSchoolDynamic(new ParamBuilder()
                .put("babyId", UserCache.getInstance().getSelectBabyId())
                .put("classId", UserCache.getInstance().getSelectBabyInfo().getClassId())
                .put("pageSize", "20").put("currentPage", page + "").toBody())
                .compose(RxUtil.applyIOSchedulers());

    }


    /**
     * Sends the cached userId plus the five caller-supplied values.
     */
    public Observable<BaseResponse<List<GrowFootConfig>>> getGrowFooterConfig(
            String classType, String schoolId, String schoolYearId,
            String classId, String term) {


        return wxService.getGrowFooterConfig(new ParamBuilder().put("userId", UserCache.getInstance().getUserId())
                .put("classType", classType).put("schoolId", schoolId)
                .put("schoolYearId", schoolYearId)
                .put("classId", classId).put("term", term).toBody())
                .compose(RxUtil.applyIOSchedulers());

    }

    /**
     * classId is taken from the selected baby's cached info, as in getNoQuoteSchoolDynamic.
     */
    public Observable<BaseResponse<RspQuoteInfo>> getQuoteContents(String contentId) {


        return wxService.getQuoteContents(new ParamBuilder().put("contentId", contentId)
                .put("classId", UserCache.getInstance().getSelectBabyInfo().getClassId()).toBody())
                .compose(RxUtil.applyIOSchedulers());


    }


    /**
     * Builds the map by hand so the image list can be flattened into one string value.
     */
    public Observable<BaseResponse<RspAddToGrowData>> addToGrowthData(String contentId, List<String> imgUrlOptions) {
        HashMap<String, String> params = new HashMap<>();
        params.put("babyId", UserCache.getInstance().getSelectBabyId());
        params.put("contentId", contentId);
        // dataSourceType is "2" on every request from this method.
        params.put("dataSourceType", "2");
        // A null or empty list leaves imgUrlOption out of the body entirely rather than sending an
        // empty string.
        if (imgUrlOptions != null && imgUrlOptions.size() > 0) {
            StringBuffer imgUrls = new StringBuffer();
            for (int i = 0; i < imgUrlOptions.size(); i++) {
                // A comma goes before every element except the first, so ["a.jpg", "b.jpg",
                // "c.jpg"] becomes "a.jpg,b.jpg,c.jpg" with no trailing comma.
                if (i > 0) {
                    imgUrls.append(",");
                }

                imgUrls.append(imgUrlOptions.get(i));
            }
            params.put("imgUrlOption", imgUrls.toString());
        }
        return wxService.addToGrowthData(HttpUtil.buildBody(params))
                .compose(RxUtil.applyIOSchedulers());

    }


    /**
     * imgUrl is sent under imgUrlOption, the key addToGrowthData uses for its comma-joined list.
     */
    public Observable<BaseResponse> delContentImg(String imgUrl, String growthDataId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("imgUrlOption", imgUrl);
        params.put("growthDataId", growthDataId);

        return wxService.delContentImg(HttpUtil.buildBody(params))
                .compose(RxUtil.applyIOSchedulers());

    }


    /**
     * All three keys are put on every call, so content and title are both sent even when only one
     * of them changed.
     */
    public Observable<BaseResponse> updateGrowDataContent(String content, String title, String growthDataId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("title", title);
        params.put("growthDataId", growthDataId);

        return wxService.updateGrowDataContent(HttpUtil.buildBody(params))
                .compose(RxUtil.applyIOSchedulers());

    }


    /**
     * delImgUrlCheck and addImgUrlCheck build identical bodies and differ only in the proxy method
     * called.
     */
    public Observable<BaseResponse> delImgUrlCheck(String imgUrlCheck, String growthDataId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("imgUrlCheck", imgUrlCheck);
        params.put("growthDataId", growthDataId);

        return wxService.delImgUrlCheck(HttpUtil.buildBody(params))
                .compose(RxUtil.applyIOSchedulers());


    }


    public Observable<BaseResponse> addImgUrlCheck(String imgUrlCheck, String growthDataId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("imgUrlCheck", imgUrlCheck);
        params.put("growthDataId", growthDataId);

        return wxService.addImgUrlCheck(HttpUtil.buildBody(params))
                .compose(RxUtil.applyIOSchedulers());


    }


    /**
     * Only growthDataId is sent; nothing is added from UserCache.
     */
    public Observable<BaseResponse> delGrowthData(String growthDataId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("growthDataId", growthDataId);


        return wxService.delGrowthData(HttpUtil.buildBody(params))
                .compose(RxUtil.applyIOSchedulers());


    }


    /**
     * Keyed by a growthFootprintsBabyId from the caller, not by the cached selected baby.
     */
    public Observable<BaseResponse<RemoveAndRestoreContent>> queryRemoveAndRestoreContent(String growthFootprintsBabyId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("growthFootprintsBabyId", growthFootprintsBabyId);


        return wxService.queryRemoveAndRestoreContent(HttpUtil.buildBody(params))
                .compose(RxUtil.applyIOSchedulers());
    }
}
