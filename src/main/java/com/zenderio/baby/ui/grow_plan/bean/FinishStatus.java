/*
 * Read-only carrier for one activity's descriptive fields, plus two BabyInfo lists that split
 * babies into those who completed it and those who did not. There are no setters and no assigning
 * constructor, so every value comes from whatever populates the object from outside. Each getter
 * returns the stored reference as is, which is null for any field left unset.
 */
package com.zenderio.baby.ui.grow_plan.bean;

import com.zenderio.baby.entity.user.BabyInfo;

import java.util.List;

public class FinishStatus {

    private String teachingScope;
    private String recordingMethod;
    private String age;
    private String activitiesConten;
    private String isSystem;
    private String activitiesId;
    private String activitiesTitle;
    private String noteTaker;
    private String activitiesType;
    /**
     * Held as a boxed Integer, so it can be null, and a caller that unboxes it has to check for
     * null first.
     */
    private Integer quoteTimes;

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

    public String getIsSystem() {
        return isSystem;
    }

    public String getNoteTaker() {
        return noteTaker;
    }

    public Integer getQuoteTimes() {
        return quoteTimes;
    }

    public String getRecordingMethod() {
        return recordingMethod;
    }

    public String getTeachingScope() {
        return teachingScope;
    }

    /**
     * Uses the same element type that FinishUserApater binds, so either list can be given to that
     * adapter as its data.
     */
    private List<BabyInfo> completeBaby;
    private List<BabyInfo> notCompleteBaby;


    public List<BabyInfo> getCompleteBaby() {
        return completeBaby;
    }


    public List<BabyInfo> getNotCompleteBaby() {
        return notCompleteBaby;
    }



    public static class NotCompleteBabyDTO {

        private String imgUrl;
        private String stature;
        private String signature;
        private String schoolId;
        private String weight;
        private String classId;
        private String name;
        private String genderCode;
        private String admissionDay;
        private String birthday;
        private String babyId;
        private String address;
    }
}
