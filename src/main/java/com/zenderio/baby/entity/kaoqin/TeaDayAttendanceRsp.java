/*
 * Holds a class's attendance for one day as a serializable bean. It carries the class and school
 * identity, the date in two forms, head counts, a ratio and the list of per-student StuAttdInfo
 * records. All values are strings with plain getters and setters, so nothing here derives or
 * validates one value from another.
 */
package com.zenderio.baby.entity.kaoqin;

import java.io.Serializable;
import java.util.List;

public class TeaDayAttendanceRsp implements Serializable {
    /**
     * The head counts are text, and nothing ties actuallyBeTo, numNormal, numAbnormal and
     * numAskForLeave to shouldBeTo; any sum must be parsed and checked by the caller.
     */
    private String actuallyBeTo; //实到人数
    private String classId;
    private String className;
    /**
     * dateTime and dateTimeFormat are set separately, and neither is formatted from the other.
     */
    private String dateTime;
    private String dateTimeFormat;
    private String numAbnormal; //异常人数
    private String numAskForLeave;  //请假人数
    private String numNormal; //正常人数
    /**
     * The ratio is not computed from the counts here; it is returned exactly as it was set.
     */
    private String ratio;
    private String schoolId;
    private String schoolName;
    private String shouldBeTo; //在园人数
    /**
     * The list stays null until set and is stored and returned by reference.
     */
    private List<StuAttdInfo> babyAttendanceTchListResDto;

    public String getActuallyBeTo() {
        return actuallyBeTo;
    }

    public void setActuallyBeTo(String actuallyBeTo) {
        this.actuallyBeTo = actuallyBeTo;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDateTimeFormat() {
        return dateTimeFormat;
    }

    public void setDateTimeFormat(String dateTimeFormat) {
        this.dateTimeFormat = dateTimeFormat;
    }

    public String getNumAbnormal() {
        return numAbnormal;
    }

    public void setNumAbnormal(String numAbnormal) {
        this.numAbnormal = numAbnormal;
    }

    public String getNumAskForLeave() {
        return numAskForLeave;
    }

    public void setNumAskForLeave(String numAskForLeave) {
        this.numAskForLeave = numAskForLeave;
    }

    public String getNumNormal() {
        return numNormal;
    }

    public void setNumNormal(String numNormal) {
        this.numNormal = numNormal;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getShouldBeTo() {
        return shouldBeTo;
    }

    public void setShouldBeTo(String shouldBeTo) {
        this.shouldBeTo = shouldBeTo;
    }

    public List<StuAttdInfo> getBabyAttendanceTchListResDto() {
        return babyAttendanceTchListResDto;
    }

    public void setBabyAttendanceTchListResDto(List<StuAttdInfo> babyAttendanceTchListResDto) {
        this.babyAttendanceTchListResDto = babyAttendanceTchListResDto;
    }
}
