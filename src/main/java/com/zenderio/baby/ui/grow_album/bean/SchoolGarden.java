/*
 * Holds Serializable String fields plus a list of GowthFootPrintTemplate. Most fields can only be
 * read through getters, while principalUrl and tempLocalPicPath can also be changed after
 * construction. The list getter returns the stored list itself, so edits made through it change
 * this object.
 */
package com.zenderio.baby.ui.grow_album.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolGarden implements Serializable {
    private String principalIntroduce;

    private String principalIntroduceId;

    private String principalUrl;

    private String schoolId;

    private String schoolYearId;

    private String templateId;

    private String term;

    private String useTemplateId;
    private List<GowthFootPrintTemplate> growthFootprintsTemplateResDtoList;
    /**
     * Unlike the other fields this one is public, so it can be read or written directly as well as
     * through its getter and setter, and both routes see the same value.
     */
    public String tempLocalPicPath;

    public String getTempLocalPicPath() {
        return tempLocalPicPath;
    }

    public void setTempLocalPicPath(String tempLocalPicPath) {
        this.tempLocalPicPath = tempLocalPicPath;
    }

    public void setPrincipalUrl(String principalUrl) {
        this.principalUrl = principalUrl;
    }

    public String getPrincipalIntroduce() {
        return principalIntroduce;
    }

    public String getPrincipalIntroduceId() {
        return principalIntroduceId;
    }

    public String getPrincipalUrl() {
        return principalUrl;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolYearId() {
        return schoolYearId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTerm() {
        return term;
    }

    public String getUseTemplateId() {
        return useTemplateId;
    }

    public List<GowthFootPrintTemplate> getGrowthFootprintsTemplateResDtoList() {
        return growthFootprintsTemplateResDtoList;
    }

}
