/*
 * Holds Serializable String fields and a GowthFootPrintTemplate list that mirror the other bean
 * classes here, adding classId and teacherName. Every field has a getter, and only teacherUrl and
 * tempLocalPicPath have setters.
 */
package com.zenderio.baby.ui.grow_album.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolTeacher implements Serializable {
    private String classId;

    private String schoolId;

    private String schoolYearId;

    private String teacherName;

    private String teacherIntroduceId;

    private String teacherUrl;

    private String templateId;

    private String term;

    private String useTemplateId;
    private List<GowthFootPrintTemplate> growthFootprintsTemplateResDtoList;
    /**
     * The field is public as well as wrapped by accessors, so direct field writes and
     * setTempLocalPicPath both change the same value. It starts as null.
     */
    public String tempLocalPicPath;

    public String getTempLocalPicPath() {
        return tempLocalPicPath;
    }

    public void setTempLocalPicPath(String tempLocalPicPath) {
        this.tempLocalPicPath = tempLocalPicPath;
    }

    /**
     * Replaces the value returned by getTeacherUrl. No check is made, so passing null clears it.
     */
    public void setTeacherUrl(String teacherUrl) {
        this.teacherUrl = teacherUrl;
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

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherIntroduceId() {
        return teacherIntroduceId;
    }

    public String getTeacherUrl() {
        return teacherUrl;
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
