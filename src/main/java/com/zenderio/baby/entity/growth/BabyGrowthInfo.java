/*
 * Serializable summary of a baby: age, name and four counts, each set and read through plain
 * accessors.
 */
package com.zenderio.baby.entity.growth;

import java.io.Serializable;

public class BabyGrowthInfo implements Serializable {

    /**
     * Age is a string, and no unit or format is fixed here.
     */
    private String age;
    /**
     * All counts are stored as strings rather than numbers, so callers must parse them before
     * doing arithmetic.
     */
    private String attendanceNum;
    private String dynamicNum;
    private String name;
    private String picNum;
    private String userNum;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAttendanceNum() {
        return attendanceNum;
    }

    public void setAttendanceNum(String attendanceNum) {
        this.attendanceNum = attendanceNum;
    }

    public String getDynamicNum() {
        return dynamicNum;
    }

    public void setDynamicNum(String dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicNum() {
        return picNum;
    }

    public void setPicNum(String picNum) {
        this.picNum = picNum;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
