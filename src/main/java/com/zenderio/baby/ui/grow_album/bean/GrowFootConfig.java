/*
 * Holds one growth-footprint configuration scoped by school, school year, class and term. Fields
 * are private with getters only, so values are set through reflection-based filling and unset ones
 * stay null.
 */
package com.zenderio.baby.ui.grow_album.bean;

import java.io.Serializable;

public class GrowFootConfig implements Serializable {

    private String classId;
    private String schoolId;
    private String schoolYearId;
    private String term;
    private String setObjectType;
    private String sampleUrl;
    /**
     * Flags such as isAuthorized are strings, so callers compare text values, not booleans.
     */
    private String isAuthorized;
    private String setObjectName;
    private String effectiveRange;

    public String getClassId() {
        return classId;
    }

    public String getEffectiveRange() {
        return effectiveRange;
    }

    public String getIsAuthorized() {
        return isAuthorized;
    }

    public String getSampleUrl() {
        return sampleUrl;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolYearId() {
        return schoolYearId;
    }

    public String getSetObjectName() {
        return setObjectName;
    }

    public String getSetObjectType() {
        return setObjectType;
    }

    public String getTerm() {
        return term;
    }
}
