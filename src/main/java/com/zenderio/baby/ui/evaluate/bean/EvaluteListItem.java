/*
 * One row of the evaluation term list as bound by EvaluateTernApater. termName titles the row,
 * isDone "1" or "0" picks the done or pending group, isSend "1" marks the row as sent, and
 * completedNum is shown verbatim to teachers.
 */
package com.zenderio.baby.ui.evaluate.bean;

public class EvaluteListItem {

    private String classId;
    private String completedNum;
    private String evaluationReleaseId;
    private String isDone;
    private String isSend;
    private String schoolId;
    private String schoolYearId;
    private String term;
    private String termName;

    public String getClassId() {
        return classId;
    }

    public String getCompletedNum() {
        return completedNum;
    }

    public String getEvaluationReleaseId() {
        return evaluationReleaseId;
    }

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
}
