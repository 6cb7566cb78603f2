/*
 * Serializable class record with IDs, short and full names, the owning school ID and a creation
 * value. All are strings and are exposed read-only.
 */
package com.zenderio.baby.entity.banji;

import java.io.Serializable;

/**
 * 班级信息
 */
public class BanjiInfo implements Serializable {
    private String classId;
    private String className;
    private String classFullName;
    private String schoolId;
    private String created;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getClassFullName() {
        return classFullName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getCreated() {
        return created;
    }
}
