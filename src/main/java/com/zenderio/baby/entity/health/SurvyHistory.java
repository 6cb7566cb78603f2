/*
 * Records one past survey entry: its dateTime, effectiveCreated and first values, a warning flag
 * and remark, a HealthSubmitReq object, and the SurvyItem questions for that entry. Fields are
 * declared partly above and partly below the accessors, but that order has no effect on behaviour.
 * All members are plain getter and setter pairs with no checks.
 */
package com.zenderio.baby.entity.health;

import java.io.Serializable;
import java.util.List;

public class SurvyHistory implements Serializable {
    private String dateTime;
    private String effectiveCreated;
    private String first;
    private String isWarning;


    public List<SurvyItem> getSurveyQuestionResDtoList() {
        return surveyQuestionResDtoList;
    }

    public void setSurveyQuestionResDtoList(List<SurvyItem> surveyQuestionResDtoList) {
        this.surveyQuestionResDtoList = surveyQuestionResDtoList;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getEffectiveCreated() {
        return effectiveCreated;
    }

    public void setEffectiveCreated(String effectiveCreated) {
        this.effectiveCreated = effectiveCreated;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public HealthSubmitReq getHealthRecordResDto() {
        return healthRecordResDto;
    }

    public void setHealthRecordResDto(HealthSubmitReq healthRecordResDto) {
        this.healthRecordResDto = healthRecordResDto;
    }

    /**
     * These three fields are declared after the accessors that use them, which Java allows. Each
     * stays null until its setter runs.
     */
    private String remark;
    private HealthSubmitReq healthRecordResDto;
    /**
     * Stored and returned by reference, so a caller that edits the returned list edits this
     * entry's list.
     */
    private List<SurvyItem> surveyQuestionResDtoList;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getIsWarning() {
        return isWarning;
    }

    public void setIsWarning(String isWarning) {
        this.isWarning = isWarning;
    }
}
