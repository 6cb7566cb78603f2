/*
 * Models a growth plan in three nested levels. PlanOuter holds the plan's ids, term, release flag
 * and begin and end times. GrowFootPrint holds the subject the plan belongs to, and GrowActive
 * holds each activity in that subject. Data is read top-down: getGrowthFootprintsSubjectResDto
 * leads to the subject, and its getGrowthActivitiesLibraryResDtoList yields the activities. Every
 * scalar field is a String, counts and flags included, so numeric use needs parsing, and isRelease
 * is the only value with a setter.
 */
package com.zenderio.baby.ui.grow_plan.bean;

import java.util.List;

public class PlanOuter {


    /**
     * planEndTime : 1651073968000
     * planId : 1519856888581840897
     * schoolId : 1388329944050913282
     * schoolYearId : 1388329779830263810
     * classId : 1388330263693930497
     * subjectId : 1512096949679247361
     * planBeginTime : 1648652719669
     * activitiesId : 105,145,106
     * growthFootprintsSubjectResDto : {"schoolId":"1388329944050913282","belongToType":"1","growthActivitiesLibraryResDtoList":[{"completedNum":"1","quoteTimes":"17","isSystem":"0","age":"2","activitiesId":"145","activitiesTitle":"我是解题小能手","activitiesConten":"家长带宝宝一起认识和点数图形的个数。","teachingScope":"0","planId":"1519856888581840897","noteTaker":"1","activitiesType":"1"}],"schoolYearId":"1388329779830263810","subjectContent":"你好","term":"1","classId":"1388330263693930497","subjectName":"三八节","subjectId":"1512096949679247361"}
     * term : 0
     * isRelease : 1
     */

    private String activitiesId;
    private String classId;
    /**
     * Stays null unless populated, so a caller must check it before walking down to the activity
     * list.
     */
    private GrowFootPrint growthFootprintsSubjectResDto;
    /**
     * The one field with a setter, so a caller can change the release state of a plan object it
     * already holds.
     */
    private String isRelease;
    /**
     * Begin and end times are kept as raw strings, so comparing or formatting them needs parsing
     * first. Comparing them as text matches numeric order only when both strings have the same
     * length.
     */
    private String planBeginTime;
    private String planEndTime;
    private String planId;
    private String schoolId;
    private String schoolYearId;
    private String subjectId;
    private String term;

    public String getActivitiesId() {
        return activitiesId;
    }

    public String getClassId() {
        return classId;
    }

    public GrowFootPrint getGrowthFootprintsSubjectResDto() {
        return growthFootprintsSubjectResDto;
    }

    public String getIsRelease() {
        return isRelease;
    }

    public String getPlanBeginTime() {
        return planBeginTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public String getPlanId() {
        return planId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolYearId() {
        return schoolYearId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTerm() {
        return term;
    }

    /**
     * Only assigns the field on this object and passes the value nowhere else.
     */
    public void setIsRelease(String isRelease) {
        this.isRelease = isRelease;
    }

    /**
     * The subject level of the plan. Besides its own ids and text it owns the activity list, and
     * it offers getters only.
     */
    public static class GrowFootPrint {
        /**
         * schoolId : 1388329944050913282
         * belongToType : 1
         * growthActivitiesLibraryResDtoList : [{"completedNum":"1","quoteTimes":"17","isSystem":"0","age":"2","activitiesId":"145","activitiesTitle":"我是解题小能手","activitiesConten":"家长带宝宝一起认识和点数图形的个数。","teachingScope":"0","planId":"1519856888581840897","noteTaker":"1","activitiesType":"1"}]
         * schoolYearId : 1388329779830263810
         * subjectContent : 你好
         * term : 1
         * classId : 1388330263693930497
         * subjectName : 三八节
         * subjectId : 1512096949679247361
         */

        private String belongToType;
        private String classId;

        /**
         * Each element is one activity of the subject. The list is null if it was never populated
         * and may also be empty, so check both before iterating.
         */
        private List<GrowActive> growthActivitiesLibraryResDtoList;
        private String schoolId;
        private String schoolYearId;
        private String subjectContent;
        private String subjectId;
        private String subjectName;
        private String term;

        public String getBelongToType() {
            return belongToType;
        }

        public String getClassId() {
            return classId;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolYearId() {
            return schoolYearId;
        }

        public String getSubjectContent() {
            return subjectContent;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getTerm() {
            return term;
        }



        public List<GrowActive> getGrowthActivitiesLibraryResDtoList() {
            return growthActivitiesLibraryResDtoList;
        }
    }

    /**
     * One activity inside a subject, with every field kept as a string, counts included. This
     * differs from FinishStatus, which holds quoteTimes as an Integer.
     */
    public static class GrowActive {
        /**
         * completedNum : 1
         * quoteTimes : 17
         * isSystem : 0
         * age : 2
         * activitiesId : 145
         * activitiesTitle : 我是解题小能手
         * activitiesConten : 家长带宝宝一起认识和点数图形的个数。
         * teachingScope : 0
         * planId : 1519856888581840897
         * noteTaker : 1
         * activitiesType : 1
         */

        private String completedNum;
        private String quoteTimes;
        private String isSystem;
        private String age;
        private String activitiesId;
        private String activitiesTitle;
        private String activitiesConten;
        private String teachingScope;
        private String planId;
        private String noteTaker;

        /**
         * Maps the noteTaker code to a display label: "0" gives the teacher-record label, and any
         * other value, null included, gives the parent-record label. Calling equals on the literal
         * is what keeps a null noteTaker from throwing.
         */
        public String getNoteTakerDesc()
        {
            if ("0".equals(noteTaker))
            {
                return "老师记录";
            }
            else
            {
                return "家长记录";
            }
        }

        public String getPlanId() {
            return planId;
        }

        public String getCompletedNum() {
            return completedNum;
        }

        public String getActivitiesConten() {
            return activitiesConten;
        }

        public String getActivitiesId() {
            return activitiesId;
        }

        public String getActivitiesTitle() {
            return activitiesTitle;
        }

        public String getActivitiesType() {
            return activitiesType;
        }

        public String getAge() {
            return age;
        }

        public String getIsCompleted() {
            return isCompleted;
        }

        public String getIsSystem() {
            return isSystem;
        }

        public String getNoteTaker() {
            return noteTaker;
        }

        public String getQuoteTimes() {
            return quoteTimes;
        }

        public String getRecordingMethod() {
            return recordingMethod;
        }

        public String getTeachingScope() {
            return teachingScope;
        }

        /**
         * These three fields are declared after the getters that return them, which Java allows
         * because field access does not depend on declaration order.
         */
        private String activitiesType;
        private String isCompleted;
        private String recordingMethod;


    }
}
