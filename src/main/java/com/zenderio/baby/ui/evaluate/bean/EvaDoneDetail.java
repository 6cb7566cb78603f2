/*
 * Holds the details of a completed evaluation release: term and class identifiers, completion and
 * send status, the evaluation subjects used, and one EvaluationRecord per child. Every field is a
 * private String or list with only a getter and no constructor or setter, so values can reach an
 * instance only through reflective field access, as a JSON mapper keyed by the names in the
 * comment would do. The nested record class carries its own release, class and term identifiers,
 * so a record can be passed on alone without the outer object.
 */
package com.zenderio.baby.ui.evaluate.bean;

import java.io.Serializable;
import java.util.List;

public class EvaDoneDetail {


    /**
     * classId :
     * completedNum :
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
    /**
     * Kept as a String like the other counts here, so any arithmetic on it needs parsing first.
     */
    private String completedNum;
    private String evaDateTime;
    private String evaluationReleaseId;
    private String isDone;
    private String isSend;
    private String schoolId;
    private String schoolYearId;
    private String term;
    private String termName;
    /**
     * Items of the subject type that EvaSubjectAdapter shows by their content text.
     */
    private List<EvaSubject> evaluationLibraryResDtoList;
    private List<EvaluationRecord> evaluationRecordResDtoList;

    public String getClassId() {
        return classId;
    }

    public String getCompletedNum() {
        return completedNum;
    }

    public String getEvaDateTime() {
        return evaDateTime;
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

    public List<EvaSubject> getEvaluationLibraryResDtoList() {
        return evaluationLibraryResDtoList;
    }

    public List<EvaluationRecord> getEvaluationRecordResDtoList() {
        return evaluationRecordResDtoList;
    }

    /**
     * Implements Serializable, and its EvaSubject items do as well, so one record can be handed on
     * through standard Java serialization when its list implementation is serializable.
     */
    public static class EvaluationRecord implements Serializable{
        /**
         * babyId :
         * babyName :
         * classId :
         * evaluationRecordId :
         * evaluationReleaseId :
         * evaluationValue :
         * imgUrl :
         * needImproveNum :
         * schoolId :
         * schoolYearId :
         * term :
         * userId :
         * evaluationLibraryResDtoList : []
         */

        private String babyId;
        private String babyName;
        private String classId;
        private String evaluationRecordId;
        private String evaluationReleaseId;
        private String evaluationValue;

        public String getBabyId() {
            return babyId;
        }

        public String getBabyName() {
            return babyName;
        }

        public String getClassId() {
            return classId;
        }

        public String getEvaluationRecordId() {
            return evaluationRecordId;
        }

        public String getEvaluationReleaseId() {
            return evaluationReleaseId;
        }

        public String getEvaluationValue() {
            return evaluationValue;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * A String count like completedNum; callers must parse it before comparing numerically.
         */
        public String getNeedImproveNum() {
            return needImproveNum;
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

        public String getUserId() {
            return userId;
        }

        public List<EvaSubject> getEvaluationLibraryResDtoList() {
            return evaluationLibraryResDtoList;
        }

        /**
         * Fields declared after the getters still belong to the record; declaration order has no
         * effect on the getters.
         */
        private String imgUrl;
        private String needImproveNum;
        private String schoolId;
        private String schoolYearId;
        private String term;
        private String userId;
        private List<EvaSubject> evaluationLibraryResDtoList;


    }

}
