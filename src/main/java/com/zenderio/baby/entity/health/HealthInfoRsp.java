/*
 * Describes a health survey template: its timing fields (effectiveCreated, endCreated, fillCycle,
 * repeatTimes), its ids and name, a type, a remark, and the list of SurvyItem questions that make
 * it up. Every scalar field, including dates and counts, is a String, so any parsing or comparison
 * falls to the caller. The question list is kept by reference: the getter returns the same list
 * that was set, and it stays null until set.
 */
package com.zenderio.baby.entity.health;

import java.io.Serializable;
import java.util.List;

public class HealthInfoRsp implements Serializable{
    private String effectiveCreated;
    private String endCreated;
    private String fillCycle;
    private String first;
    /**
     * A plain string kept apart from surveyQuestionResDtoList; setting one never updates the
     * other.
     */
    private String questions;
    private String remark;
    /**
     * Held as text. Callers must parse it before any arithmetic, and a null or empty value passes
     * through unchanged.
     */
    private String repeatTimes;
    private String schoolId;
    private String surveyTemplateId;
    private String templateName;
    private String templateType;

    /**
     * Ordered SurvyItem questions. Changes made through the list returned by the getter change the
     * stored list.
     */
    private List<SurvyItem> surveyQuestionResDtoList;

    public String getEffectiveCreated() {
        return effectiveCreated;
    }

    public void setEffectiveCreated(String effectiveCreated) {
        this.effectiveCreated = effectiveCreated;
    }

    public String getEndCreated() {
        return endCreated;
    }

    public void setEndCreated(String endCreated) {
        this.endCreated = endCreated;
    }

    public String getFillCycle() {
        return fillCycle;
    }

    public void setFillCycle(String fillCycle) {
        this.fillCycle = fillCycle;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRepeatTimes() {
        return repeatTimes;
    }

    public void setRepeatTimes(String repeatTimes) {
        this.repeatTimes = repeatTimes;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSurveyTemplateId() {
        return surveyTemplateId;
    }

    public void setSurveyTemplateId(String surveyTemplateId) {
        this.surveyTemplateId = surveyTemplateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public List<SurvyItem> getSurveyQuestionResDtoList() {
        return surveyQuestionResDtoList;
    }

    public void setSurveyQuestionResDtoList(List<SurvyItem> surveyQuestionResDtoList) {
        this.surveyQuestionResDtoList = surveyQuestionResDtoList;
    }
}
