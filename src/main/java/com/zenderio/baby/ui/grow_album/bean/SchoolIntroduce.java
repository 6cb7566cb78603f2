/*
 * Holds Serializable String fields and a GowthFootPrintTemplate list, with the same accessor
 * layout as the other bean classes here: every field has a getter, and only schoolUrl and
 * tempLocalPicPath have setters.
 */
package com.zenderio.baby.ui.grow_album.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolIntroduce implements Serializable {
    private String schoolId;

    private String schoolIntroduce;

    private String schoolIntroduceId;

    private String schoolUrl;

    private String schoolYearId;

    private String templateId;

    private String term;

    private String useTemplateId;
    /**
     * Its getter returns this same list reference, so callers that modify the list alter this
     * object's state. No method here assigns it, so it stays null unless filled from outside.
     */
    private List<GowthFootPrintTemplate> growthFootprintsTemplateResDtoList;
    public String tempLocalPicPath;

    public String getTempLocalPicPath() {
        return tempLocalPicPath;
    }

    public void setTempLocalPicPath(String tempLocalPicPath) {
        this.tempLocalPicPath = tempLocalPicPath;
    }

    /**
     * Apart from tempLocalPicPath, this is the only String field that can be replaced after
     * construction.
     */
    public void setSchoolUrl(String schoolUrl) {
        this.schoolUrl = schoolUrl;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolIntroduce() {
        return schoolIntroduce;
    }

    public String getSchoolIntroduceId() {
        return schoolIntroduceId;
    }

    public String getSchoolUrl() {
        return schoolUrl;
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
