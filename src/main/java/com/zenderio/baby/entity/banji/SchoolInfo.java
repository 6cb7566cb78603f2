/*
 * Serializable school record that exposes only its name.
 */
package com.zenderio.baby.entity.banji;

import java.io.Serializable;

/**
 * 学校信息
 */
public class SchoolInfo implements Serializable {
    private String schoolName;

    public String getSchoolName() {
        return schoolName;
    }
}
