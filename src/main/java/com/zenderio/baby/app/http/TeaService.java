/*
 * Gives the app one shared entry point to the remote ITeaService API for class news, class
 * membership and invitations, homework, leave and missed-clock-in approvals, and weekly meal and
 * activity plans. Each method builds a request body in one of three ways: alternating key/value
 * strings through HttpUtil.bulidJasonBody, a map through HttpUtil.buildBody, or an entity
 * serialized by GsonUtil and wrapped by HttpUtil.bulidBody. It then passes the body to the
 * matching ITeaService method and composes RxUtil.applyIOSchedulers onto the returned Observable.
 * The only state shared between calls is the single service proxy; pubHomework also reads the user
 * info held in UserCache.
 */
package com.zenderio.baby.app.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.ApprovePerson;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.entity.approval.LeaveWraper;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.banji.InviteInfo;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.entity.food.AddFood;
import com.zenderio.baby.entity.food.AddFoodCopy;
import com.zenderio.baby.entity.food.AddPlan;
import com.zenderio.baby.entity.food.AddPlanCopy;
import com.zenderio.baby.entity.food.FoodWeekBean;
import com.zenderio.baby.entity.food.WeekPlanRsp;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.entity.homework.TaskPubStatus;
import com.zenderio.baby.entity.homework.TaskSubmitItem;
import com.zenderio.baby.entity.msg.ConfirmInviteStu;
import com.zenderio.baby.entity.msg.RspConfirmBanjiInvite;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.InviteScanInfo;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.baby.util.RxUtil;
import com.google.gson.JsonArray;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Eager singleton, so every caller goes through one ITeaService proxy instead of building a new
 * one per request.
 */
public class TeaService {
    /**
     * Created when the class is initialized, so getInstance needs no locking and the constructor
     * runs exactly once.
     */
    private static final TeaService ourInstance = new TeaService();
    /**
     * Package-private and assigned only in the constructor; every public method calls through this
     * one instance.
     */
    ITeaService wxService;

    public static TeaService getInstance() {
        return ourInstance;
    }

    /**
     * Private so the only instance is ourInstance; the proxy comes from the shared RetrofitClient
     * configuration.
     */
    private TeaService() {
        wxService = RetrofitClient.getInstance().create(ITeaService.class);
    }

    /**
     * Unlike most methods here, this builds a string map, so optional filters can be left out of
     * the body entirely. For example, schoolId null, classId "c1" and currentPage 2 produce the
     * entries classId=c1 and currentPage=2, with no schoolId key.
     */
    public Observable<BaseResponse<List<SchoolDynamic>>> getDynamicList(@NonNull String userId, @Nullable String schoolId, @Nullable String classId, int currentPage) {
        HashMap<String, String> map = new HashMap<>();
        JsonArray array = new JsonArray();
        array.add(userId);
        // TextUtils.isEmpty is true for both null and "", so either value leaves the key out
        // rather than sending an empty filter.
        if(!TextUtils.isEmpty(schoolId))
            map.put("schoolId", schoolId);
        if(!TextUtils.isEmpty(classId))
            map.put("classId", classId);
        // The map holds only strings, so the int page number is converted here; other methods take
        // the page as a String already.
        map.put("currentPage", String.valueOf(currentPage));
        return wxService.getDynamicList(HttpUtil.buildBody(map)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<BanjiInfo>> getBanjiInfo(String teacherUserId) {
        // The teacher's user id is sent under the key createdBy, so the class is looked up by
        // whoever created it.
        return wxService.getBanjiInfo(HttpUtil.bulidJasonBody("createdBy", teacherUserId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<List<BabyInfo>>> getBjStuList(String classId, String schoolId, String currentPage) {
        // Sort field "created" and page size "20" are fixed, so callers control only which page
        // they get. Page n covers rows 20·(n−1)+1 to 20·n under whatever numbering the server
        // applies.
        return wxService.getBjStuList(HttpUtil.bulidJasonBody("orderByDetail", "created", "classId", classId, "schoolId", schoolId, "currentPage", currentPage, "pageSize", "20")).compose(RxUtil.applyIOSchedulers());
    }


    public Observable<BaseResponse<InviteInfo>> getTeaInviteInfo(String classId) {
        return wxService.getTeaInviteInfo(HttpUtil.bulidJasonBody("classId", classId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<InviteScanInfo>> getStuInviteScanInfo(String classId, String createdBy) {
        // The createdBy argument is sent under the key teacherUserId.
        return wxService.getStuInviteScanInfo(HttpUtil.bulidJasonBody("classId", classId, "teacherUserId", createdBy)).compose(RxUtil.applyIOSchedulers());
    }


    public Observable<BaseResponse> addInvite(String babyId, String classId, String teacherUserId) {
        // Pairs a baby with a class and the inviting teacher; the key order here differs from the
        // parameter order, so match by name when editing.
        return wxService.addInvite(HttpUtil.bulidJasonBody("babyId", babyId, "teacherUserId", teacherUserId, "classId", classId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<RspConfirmBanjiInvite>> getInviteList(String schoolId, String teacherUserId) {
        return wxService.getInviteList(HttpUtil.bulidJasonBody("teacherUserId", teacherUserId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<ConfirmInviteStu>> getConfirmInviteInfo(String schoolInvitationId) {
        // This wrapper's name differs from the ITeaService method it calls (getInviteInfo); search
        // for both names when tracing the endpoint.
        return wxService.getInviteInfo(HttpUtil.bulidJasonBody("schoolInvitationId", schoolInvitationId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> postVerfyApply(String schoolInvitationId, String auditStatus) {
        // auditStatus is sent as the caller's string unchanged; the meaning of each value is
        // defined outside this class.
        return wxService.postVerfyApply(HttpUtil.bulidJasonBody("schoolInvitationId", schoolInvitationId, "auditStatus", auditStatus)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> delBabyFromClass(String babyId) {
        return wxService.delBabyFromClass(HttpUtil.bulidJasonBody("babyId", babyId)).compose(RxUtil.applyIOSchedulers());
    }

    // 老师发布的所有作业
    public Observable<BaseResponse<List<HomeworkItem>>> getMyPubHomeworkList(String currentPage) {
        // The body carries only paging, so the server must pick out the teacher from something
        // other than this body.
        return wxService.getMyPubHomeworkList(HttpUtil.bulidJasonBody("currentPage", currentPage, "pageSize", "20")).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Class and school ids come from the cached user profile, not from parameters, so user info
     * with class data must be cached before this is called. If getUserInfo or getClassResDto
     * returns null, the chained calls throw a NullPointerException before any request is built.
     */
    public Observable<BaseResponse> pubHomework(String title, String content, String imgUrl) {
        String classId = UserCache.getInstance().getUserInfo().getClassResDto().getClassId();
        String schoolId = UserCache.getInstance().getUserInfo().getClassResDto().getSchoolId();
        // Content is sent under the key "centent" and the image URL under "img_url"; these keys
        // are what the request carries, so renaming them changes what the server receives.
        return wxService.pubHomework(HttpUtil.bulidJasonBody("img_url", imgUrl, "centent", content, "title", title, "classId", classId, "schoolId", schoolId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<List<TaskSubmitItem>>> getSubmitHomeList(String homeId, String currentPage) {
        // Pages through the submissions for one homework; homeId is sent under the key homeworkId,
        // with a fixed page size of 20.
        return wxService.getSubmitHomeList(HttpUtil.bulidJasonBody("homeworkId", homeId, "currentPage", currentPage, "pageSize", "20")).compose(RxUtil.applyIOSchedulers());
    }


    public Observable<BaseResponse<HomeworkItem>> getHomeDetail(String homeId) {
        return wxService.getHomeDetail(HttpUtil.bulidJasonBody("homeworkId", homeId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> delHomework(String homeId) {
        return wxService.delHomework(HttpUtil.bulidJasonBody("homeworkId", homeId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> praiseHomework(String submitHomeId) {
        // Takes the id of a single submission (homeworkSubmitId), not of the homework itself.
        return wxService.praiseHomework(HttpUtil.bulidJasonBody("homeworkSubmitId", submitHomeId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> reviewHomework(String submitHomeId, String comment) {
        // The teacher's comment text is sent under the key honorLabel.
        return wxService.reviewHomework(HttpUtil.bulidJasonBody("homeworkSubmitId", submitHomeId, "honorLabel", comment)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<List<BabyInfo>>> getUnSubmitHomeworkBabys(String homeworkId) {
        // Returns the babies that have no submission for the given homework, as a list of
        // BabyInfo.
        return wxService.getUnSubmitHomeworkBabys(HttpUtil.bulidJasonBody("homeworkId", homeworkId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<TaskPubStatus>> isReleaseHomeworkToday(String classId) {
        // Checks the class's publish status for today; the TaskPubStatus response carries the
        // answer.
        return wxService.isReleaseHomeworkToday(HttpUtil.bulidJasonBody("classId", classId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<LeaveWraper>> getUnApprovalLeaveList(String approvalUserId, String currentPage) {
        // The four approval-list methods send the same body shape (approver id, sort "created",
        // page, page size 20); only the ITeaService endpoint differs.
        return wxService.getUnApprovalLeaveList(HttpUtil.bulidJasonBody("approvalUserId", approvalUserId, "orderByDetail", "created", "currentPage", currentPage, "pageSize", "20"))
                .compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<LeaveWraper>> getHasApprovaledLeaveList(String approvalUserId, String currentPage) {
        return wxService.getHasApprovaledLeaveList(HttpUtil.bulidJasonBody("approvalUserId", approvalUserId, "orderByDetail", "created", "currentPage", currentPage, "pageSize", "20"))
                .compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<LeaveWraper>> getUnApprovalAttendanceList(String approvalUserId, String currentPage) {
        return wxService.getUnApprovalAttendanceList(HttpUtil.bulidJasonBody("approvalUserId", approvalUserId, "orderByDetail", "created", "currentPage", currentPage, "pageSize", "20"))
                .compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<LeaveWraper>> getHasApprovalAttendanceList(String approvalUserId, String currentPage) {
        return wxService.getHasApprovalAttendanceList(HttpUtil.bulidJasonBody("approvalUserId", approvalUserId, "orderByDetail", "created", "currentPage", currentPage, "pageSize", "20"))
                .compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<LeaveWraper>> getBukaHisList(String babyId, String userId, String currentPage) {
        // Missed-clock-in history is filtered by both baby and user, with the same sorting and
        // paging as the approval lists.
        return wxService.getBukaHisList(HttpUtil.bulidJasonBody("babyId", babyId, "userId", userId, "orderByDetail", "created", "currentPage", currentPage, "pageSize", "20"))
                .compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<List<ApprovePerson>>> getApproverList(String babyId, String userId) {
        return wxService.getApproverList(HttpUtil.bulidJasonBody("babyId", babyId, "userId", userId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> addLeaveApply(LeaveData leaveData) {
        // Flattens nine LeaveData fields into the body, including babyId and userId, which
        // identify whose leave is being created.
        return wxService.addLeaveApply(HttpUtil.bulidJasonBody("babyId", leaveData.getBabyId(), "approvalUserId", leaveData.getApprovalUserId(),
                "endDateTime", leaveData.getEndDateTime(), "message", leaveData.getMessage(), "startDateTime", leaveData.getStartDateTime(),
                "type", leaveData.getType(), "userId", leaveData.getUserId(), "endNoonType", leaveData.getEndNoonType(), "startNoonType", leaveData.getStartNoonType()
        )).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> updateLeaveApply(LeaveData leaveData) {
        // Updates name the record by askForLeaveId and send eight keys: babyId and userId are not
        // part of the body, so they are not changed through this call.
        return wxService.updateLeaveApply(HttpUtil.bulidJasonBody("askForLeaveId", leaveData.getAskForLeaveId(), "approvalUserId", leaveData.getApprovalUserId(),
                "endDateTime", leaveData.getEndDateTime(), "message", leaveData.getMessage(), "startDateTime", leaveData.getStartDateTime(),
                "type", leaveData.getType(), "endNoonType", leaveData.getEndNoonType(), "startNoonType", leaveData.getStartNoonType()
        )).compose(RxUtil.applyIOSchedulers());
    }


    public Observable<BaseResponse<LeaveWraper>> getLeaveList(String userId, String babyId, String currentPage) {
        // Same paging and sorting as the other lists, but filtered by parent user and baby rather
        // than by approver.
        return wxService.getLeaveList(HttpUtil.bulidJasonBody("userId", userId, "babyId", babyId, "currentPage", currentPage, "pageSize", "20", "orderByDetail", "created"))
                .compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> cancelLeave(String askForLeaveId) {
        return wxService.cancelLeave(HttpUtil.bulidJasonBody("askForLeaveId", askForLeaveId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> agreelLeave(String askForLeaveId, String babyId) {
        // Agree and disagree send identical bodies; only the endpoint called decides the outcome,
        // so swapping the ITeaService calls would invert the decision.
        return wxService.agreelLeave(HttpUtil.bulidJasonBody("askForLeaveId", askForLeaveId, "babyId", babyId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> disagreelLeave(String askForLeaveId, String babyId) {
        return wxService.disagreelLeave(HttpUtil.bulidJasonBody("askForLeaveId", askForLeaveId, "babyId", babyId)).compose(RxUtil.applyIOSchedulers());
    }

    // 同意家长补卡请求
    public Observable<BaseResponse> agreeBuDaKa(String attId, String babyId, String dateTime, String reAttId, String type, String userId) {
        // Sends six fields that describe the missed clock-in; reAttId names the request being
        // approved.
        return wxService.agreeBuDaKa(HttpUtil.bulidJasonBody("attId", attId, "babyId", babyId, "dateTime", dateTime, "reAttId", reAttId, "type", type, "userId", userId))
                .compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> disagreeBuDaKa(String reAttId) {
        // Rejecting needs only the request id, unlike approval, which resends the clock-in
        // details.
        return wxService.disagreeBuDaKa(HttpUtil.bulidJasonBody("reAttId", reAttId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> cancelBuDaKa(String reAttId) {
        return wxService.cancelBuDaKa(HttpUtil.bulidJasonBody("reAttId", reAttId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<LeaveData>> getBukaDetail(String reAttId) {
        return wxService.getBukaDetail(HttpUtil.bulidJasonBody("reAttId", reAttId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> addBuka(String approvalUserId, String reAttId, String createdBy, String dateTime, String type, String babyId, String userId) {
        // Builds six keys from the parameters; the approver, date and type describe the new
        // missed-clock-in request.
        return wxService.addBuka(HttpUtil.bulidJasonBody("approvalUserId", approvalUserId, "reAttId", reAttId, "dateTime", dateTime, "type", type,
                "babyId", babyId, "userId", userId)).compose(RxUtil.applyIOSchedulers());
    }


    public Observable<BaseResponse<List<FoodWeekBean>>> getCookWeekInfo(String userId, String dateTime) {
        // The class-level query returns a list of FoodWeekBean, while the per-baby variant below
        // returns a single one.
        return wxService.getCookWeekInfo(HttpUtil.bulidJasonBody("userId", userId, "dateTime", dateTime)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<FoodWeekBean>> getCookWeekInfoStu(String babyId, String userId, String dateTime) {
        // Adding babyId narrows the result to one child's week, so the response is a single
        // FoodWeekBean.
        return wxService.getCookWeekInfoStu(HttpUtil.bulidJasonBody("babyId", babyId, "userId", userId, "dateTime", dateTime)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> addWeekFood(AddFood addFood) {
        // Serializes the whole AddFood object with Gson, so the JSON keys follow that class's
        // field names rather than a list written here.
        return wxService.addWeekFood(HttpUtil.bulidBody(GsonUtil.toJson(addFood))).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> addWeekFood(AddFoodCopy addFood) {
        // Overload for AddFoodCopy that calls the same addWeekFood endpoint; Java picks the
        // overload from the argument's static type.
        return wxService.addWeekFood(HttpUtil.bulidBody(GsonUtil.toJson(addFood))).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<List<WeekPlanRsp>>> getPlanWeekInfo(String userId, String dateTime) {
        // The plan equivalent of getCookWeekInfo, returning one WeekPlanRsp per entry for the
        // given week.
        return wxService.getPlanWeekInfo(HttpUtil.bulidJasonBody("userId", userId, "dateTime", dateTime)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<WeekPlanRsp>> getPlanWeekInfoStu(String babyId, String userId, String dateTime) {
        // Per-baby plan for one week, returning a single WeekPlanRsp.
        return wxService.getPlanWeekInfoStu(HttpUtil.bulidJasonBody("userId", userId, "babyId", babyId, "dateTime", dateTime)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> addWeekPlan(AddPlan addPlan) {
        // As with meals, the request body is the Gson form of the whole AddPlan object.
        return wxService.addWeekPlan(HttpUtil.bulidBody(GsonUtil.toJson(addPlan))).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> copyWeekPlan(AddPlanCopy addPlan) {
        // Unlike the two addWeekFood overloads, the copy type goes to its own copyWeekPlan
        // endpoint.
        return wxService.copyWeekPlan(HttpUtil.bulidBody(GsonUtil.toJson(addPlan))).compose(RxUtil.applyIOSchedulers());
    }


}
