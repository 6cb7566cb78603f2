/*
 * Wraps the Retrofit IStuService calls for family invitations, family applications and class
 * homework. Each method builds a JSON body through HttpUtil.bulidJasonBody from alternating
 * key/value strings and returns the Observable composed with RxUtil.applyIOSchedulers(). One
 * eagerly created instance is reached through getInstance. Page numbers arrive here already as
 * strings and are sent unchanged, with pageSize fixed at "20".
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.entity.homework.HomeworkCmt;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.entity.homework.TaskFinishStatus;
import com.zenderio.baby.entity.homework.TaskSubmitItem;
import com.zenderio.baby.entity.msg.FamilyApply;
import com.zenderio.baby.entity.user.InviteBabyDetail;
import com.zenderio.baby.entity.user.InviteFamilyScan;
import com.zenderio.baby.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class StuService {
    /**
     * Created when the class loads, so every caller shares one instance and one proxy.
     */
    private static final StuService ourInstance = new StuService();

     /**
      * Built once from the shared RetrofitClient; all methods below send their requests through
      * it.
      */
     IStuService wxService = RetrofitClient.getInstance().create(IStuService.class);


    public static StuService getInstance() {
        return ourInstance;
    }

    private StuService() {
    }

    public Observable<BaseResponse<InviteFamilyScan>>  getInviteScan(String babyId , String userId) {
        return wxService.getInviteScan(HttpUtil.bulidJasonBody("userId",userId,"babyId",babyId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<InviteBabyDetail>>  getInviteBabyDetail(String babyId) {
        return wxService.getInviteBabyDetail(HttpUtil.bulidJasonBody("babyId",babyId)).compose(RxUtil.applyIOSchedulers());
    }


    /**
     * comment travels under applyComment; type is passed through unchanged.
     */
    public Observable<BaseResponse>   addFamily(String babyId, String type , String comment) {
        return wxService.addFamily(HttpUtil.bulidJasonBody("babyId",babyId,"type",type,"applyComment",comment)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * userBabyId picks the application being answered; auditStatus, isManage and type are
     * forwarded as given.
     */
    public Observable<BaseResponse>   postFamilyApplyConfirm(String userBabyId, String auditStatus, String isManage , String type ) {
        return wxService.postFamilyApplyConfirm(HttpUtil.bulidJasonBody("userBabyId",userBabyId
                ,"auditStatus",auditStatus,"isManage",isManage,"type",type
        )).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<FamilyApply>>  getFamilyApplyDetail(String userBabyId) {
        return wxService.getFamilyApplyDetail(HttpUtil.bulidJasonBody("userBabyId",userBabyId
        )).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<List<FamilyApply>>>  getFamilyApplyList() {
        return wxService.getFamilyApplyList().compose(RxUtil.applyIOSchedulers());
    }


    public Observable<BaseResponse<List<HomeworkItem>>>  getClassHomeworkList(String schoolId, String classId, String page) {
        return wxService.getClassHomeworkList(HttpUtil.bulidJasonBody("schoolId",schoolId
                ,"classId",classId,"currentPage",page
                ,"pageSize","20"
        )).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * taskId is sent as homeworkSubmitId, so this pages comments on one submission rather than on
     * the homework itself.
     */
    public Observable<BaseResponse<List<HomeworkCmt>>>  getHomeworkCmtList(String taskId, String page) {
        return wxService.getHomeworkCmtList(HttpUtil.bulidJasonBody("homeworkSubmitId",taskId
                ,"currentPage",page
                ,"pageSize","20")).compose(RxUtil.applyIOSchedulers());
    }


    /**
     * isOpen is always sent as "0"; imgs goes under img_url and taskId under homeworkId.
     */
    public Observable<BaseResponse> submitHomework(String taskId, String babyId, String content, String imgs, String title) {
        return wxService.submitHomework(HttpUtil.bulidJasonBody("img_url",imgs,"centent",content,"homeworkId",taskId
         ,"isOpen","0","babyId",babyId,"title",title
        )).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse>   delHomeworkCmt(String commentId) {
        return wxService.delHomeworkCmt(HttpUtil.bulidJasonBody("homeworkSubmitCommentId",commentId
        )).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * taskId is again a homeworkSubmitId, matching getHomeworkCmtList, so the new comment attaches
     * to that submission.
     */
    public Observable<BaseResponse<HomeworkCmt>>   addHomeworkCmt(String taskId, String content) {
        return wxService.addHomeworkCmt(HttpUtil.bulidJasonBody("homeworkSubmitId",taskId,"centent",content
        )).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<TaskFinishStatus>>   completeHomeworkSituation(String babyId) {
        return wxService.completeHomeworkSituation(HttpUtil.bulidJasonBody("babyId",babyId
        )).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * taskId is sent as homeworkSubmitId, as in the comment methods.
     */
    public Observable<BaseResponse<TaskSubmitItem>> getHomeworkSubmitDetail(String taskId) {
        return wxService.getHomeworkSubmitDetail(HttpUtil.bulidJasonBody("homeworkSubmitId",taskId
        )).compose(RxUtil.applyIOSchedulers());
    }


}
