/*
 * Carries one baby's entry in a teacher's health survey list: the baby id, name and image URL, the
 * linked health record and survey template ids, and submission and warning flags. All seven fields
 * are strings behind plain getters and setters with no checks, so flags such as isSubmit and
 * isWarning keep whatever text they were given.
 */
package com.zenderio.baby.entity.health;

import java.io.Serializable;

/**
 * 教师查看健康调查
 */
public class BabySurvy implements Serializable {
    private String babyId;
    private String healthRecordId;
    private String imgUrl;
    /**
     * Stored as text, not a boolean. TeaSurvyRsp holds these objects in separate submitted and
     * not-submitted lists, but nothing here derives that split from this value.
     */
    private String isSubmit;
    private String isWarning;
    private String name;
    private String surveyTemplateId;

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getHealthRecordId() {
        return healthRecordId;
    }

    public void setHealthRecordId(String healthRecordId) {
        this.healthRecordId = healthRecordId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(String isSubmit) {
        this.isSubmit = isSubmit;
    }

    public String getIsWarning() {
        return isWarning;
    }

    public void setIsWarning(String isWarning) {
        this.isWarning = isWarning;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurveyTemplateId() {
        return surveyTemplateId;
    }

    public void setSurveyTemplateId(String surveyTemplateId) {
        this.surveyTemplateId = surveyTemplateId;
    }
}
