/*
 * Holds the details of an evaluation release that is not finished yet: its identifiers and term,
 * the children to evaluate and the subjects they are evaluated on. Like EvaDoneDetail it has only
 * private fields with getters and no setters, so instances are filled through reflective field
 * access. Unlike it, it carries a BabyInfo list instead of per-child records, and no completion
 * count.
 */
package com.zenderio.baby.ui.evaluate.bean;

import com.zenderio.baby.entity.user.BabyInfo;

import java.io.Serializable;
import java.util.List;

public class EvaUnDoneDetail implements Serializable {


    /**
     * babyResDtoList : [{"babyId":"","brefStatus":"","classId":"","code":"","duration":"","exesList":[],"gender":"0","idcard":"","imgUrl":"","isSigned":"","memo":"","name":"","night":"","nutritionist":"","password":"","schoolId":"","schoolYearId":"","substituteExesList":[],"teacher":""}]
     * classId :
     * evaDateTime :
     * evaluationReleaseId :
     * isDone :
     * isSend :
     * schoolId :
     * schoolYearId :
     * term :
     * termName :
     * evaluationLibraryResDtoList : [{"score":"","schoolId":"","schoolYearId":"","term":"","evaluationReleaseId":"","evaluationReleaseSchoolId":"","evaluationReleaseClassId":"","orderNum":"","classId":"","evaluationLibraryId":"","firstCategory":"","secondCategory":"","targetCode":"","contentCode":"","orderNum2":"","createUserId":"","createTime":"","content":"","options":"","target":"","age":"","isImport":"","optionId":""}]
     */

    private String classId;
    private String evaDateTime;
    private String evaluationReleaseId;
    private String isDone;
    private String isSend;
    private String schoolId;
    private String schoolYearId;
    private String term;
    private String termName;
    /**
     * One BabyInfo per child, with keys as listed in the comment above.
     */
    private List<BabyInfo> babyResDtoList;
    /**
     * Same EvaSubject type as the done detail's subject list, so both can feed EvaSubjectAdapter.
     */
    private List<EvaSubject> evaluationLibraryResDtoList;

    public String getClassId() {
        return classId;
    }

    public String getEvaluationReleaseId() {
        return evaluationReleaseId;
    }

    /**
     * isDone and isSend are kept as Strings, like the flag values EvaluateTernApater compares with
     * "1" and "0".
     */
    public String getIsDone() {
        return isDone;
    }

    public String getIsSend() {
        return isSend;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolYearId() {
        return schoolYearId;
    }

    public String getTerm() {
        return term;
    }

    public String getTermName() {
        return termName;
    }

    public List<BabyInfo> getBabyResDtoList() {
        return babyResDtoList;
    }

    public List<EvaSubject> getEvaluationLibraryResDtoList() {
        return evaluationLibraryResDtoList;
    }
}
