/*
 * Holds a week plan for one class: class, school and user identifiers plus a list of entries, each
 * with a dateTime string, free-text forenoon and afternoon fields, and lesson lists for each half.
 * The two desc methods flatten a lesson list into one string by joining every lesson in list order
 * with no separator. All three types are Serializable holders with no validation.
 */
package com.zenderio.baby.entity.food;

import java.io.Serializable;
import java.util.List;

public class WeekPlanRsp implements Serializable {

    private String classId;
    private String className;
    private String schoolId;
    private String userId;
    /**
     * Plan entries in the order they were set; stays null until setPlan is called, and the getter
     * hands back the same list instance.
     */
    private List<PlanBean> plan;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<PlanBean> getPlan() {
        return plan;
    }

    public void setPlan(List<PlanBean> plan) {
        this.plan = plan;
    }

    public static class PlanBean implements Serializable {

        private String afternoon;
        private String dateTime;
        private String forenoon;
        /**
         * Both halves of the day use the ForenoonPlanBean element type, so one lesson type serves
         * afternoon and forenoon alike.
         */
        private List<ForenoonPlanBean> afternoonPlan;
        private List<ForenoonPlanBean> forenoonPlan;

        public String getAfternoon() {
            return afternoon;
        }

        public void setAfternoon(String afternoon) {
            this.afternoon = afternoon;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getForenoon() {
            return forenoon;
        }

        public void setForenoon(String forenoon) {
            this.forenoon = forenoon;
        }

        public List<ForenoonPlanBean> getAfternoonPlan() {
            return afternoonPlan;
        }

        /**
         * Walks afternoonPlan in order and appends each lesson directly, so lessons "Art" and
         * "Music" give "ArtMusic"; a null lesson appends the text "null", and a null element in
         * the list throws NullPointerException.
         */
        public String getAfternnoonDesc(){
            StringBuffer buffer = new StringBuffer();
            // A null or empty list skips the loop, so the result is "" and never null.
            if (afternoonPlan!=null&&afternoonPlan.size()>0){
                for (ForenoonPlanBean bean : afternoonPlan) {
                    buffer.append(bean.getLesson());
                }

            }
            return buffer.toString();
        }
        public void setAfternoonPlan(List<ForenoonPlanBean> afternoonPlan) {
            this.afternoonPlan = afternoonPlan;
        }

        public List<ForenoonPlanBean> getForenoonPlan() {
            return forenoonPlan;
        }
        /**
         * Same concatenation as getAfternnoonDesc but over forenoonPlan; it also returns "" for a
         * null or empty list.
         */
        public String getFornnoonDesc(){
            StringBuffer buffer = new StringBuffer();
            if (forenoonPlan!=null&&forenoonPlan.size()>0){
                for (ForenoonPlanBean bean : forenoonPlan) {
                    buffer.append(bean.getLesson());
                }

            }
            return buffer.toString();
        }
        public void setForenoonPlan(List<ForenoonPlanBean> forenoonPlan) {
            this.forenoonPlan = forenoonPlan;
        }

        /**
         * Single lesson entry shared by the forenoonPlan and afternoonPlan lists.
         */
        public static class ForenoonPlanBean implements Serializable {

            private String lesson;

            public String getLesson() {
                return lesson;
            }

            public void setLesson(String lesson) {
                this.lesson = lesson;
            }
        }
    }
}
