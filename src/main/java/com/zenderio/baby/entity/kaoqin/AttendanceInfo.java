/*
 * Holds an attendance summary for display as a serializable bean. It carries the morning and
 * afternoon clock times, counts of normal, abnormal and leave records, school coordinates and
 * range, today's state and the month. It also carries two lists of per-day records. Every field is
 * read and written through plain getters and setters with no validation, defaults or parsing, so
 * callers own all formats and conversions.
 */
package com.zenderio.baby.entity.kaoqin;

import java.io.Serializable;
import java.util.List;

/**
 * 考勤相关实体
 */
public class AttendanceInfo implements Serializable {
    private String forenoonDate; //上午打卡时间
    private String afternoonDate; //下午打卡时间
    /**
     * The counts are stored as text rather than numbers, so an empty or non-numeric value passes
     * through unchanged and any arithmetic must parse it first.
     */
    private String attendanceExNum; //异常次数
    private String attendanceNormalNum; //正常次数
    private String qjNum; //请假次数
    /**
     * The coordinates and the range are kept as strings; nothing here parses them or checks a
     * location against the range.
     */
    private String schoolLatitude;
    private String schoolLongitude;
    /**
     * This is a text flag whose accepted values are not checked here; any string or null is stored
     * as given.
     */
    private String isEffectiveRange;
    private String schoolRange;
    private String todayState; //当天考勤状态
    private String yearMonth;
    /**
     * Both lists stay null until their setters run, so code that iterates them must handle null.
     */
    private List<KaoqinCalenderCal> babyAttendanceCalResDtos;
    private List<KaoqinApplyInfo> babyAttendanceListResDtos; //每日的考勤情况

    public String getForenoonDate() {
        return forenoonDate;
    }

    public void setForenoonDate(String forenoonDate) {
        this.forenoonDate = forenoonDate;
    }

    public String getAfternoonDate() {
        return afternoonDate;
    }

    public void setAfternoonDate(String afternoonDate) {
        this.afternoonDate = afternoonDate;
    }


    public String getAttendanceExNum() {
        return attendanceExNum;
    }

    public void setAttendanceExNum(String attendanceExNum) {
        this.attendanceExNum = attendanceExNum;
    }

    public String getAttendanceNormalNum() {
        return attendanceNormalNum;
    }

    public void setAttendanceNormalNum(String attendanceNormalNum) {
        this.attendanceNormalNum = attendanceNormalNum;
    }

    public String getQjNum() {
        return qjNum;
    }

    public void setQjNum(String qjNum) {
        this.qjNum = qjNum;
    }

    public String getSchoolLatitude() {
        return schoolLatitude;
    }

    public void setSchoolLatitude(String schoolLatitude) {
        this.schoolLatitude = schoolLatitude;
    }

    public String getSchoolLongitude() {
        return schoolLongitude;
    }

    public void setSchoolLongitude(String schoolLongitude) {
        this.schoolLongitude = schoolLongitude;
    }

    public String getIsEffectiveRange() {
        return isEffectiveRange;
    }

    public void setIsEffectiveRange(String isEffectiveRange) {
        this.isEffectiveRange = isEffectiveRange;
    }

    public String getSchoolRange() {
        return schoolRange;
    }

    public void setSchoolRange(String schoolRange) {
        this.schoolRange = schoolRange;
    }

    public String getTodayState() {
        return todayState;
    }

    public void setTodayState(String todayState) {
        this.todayState = todayState;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public List<KaoqinCalenderCal> getBabyAttendanceCalResDtos() {
        return babyAttendanceCalResDtos;
    }

    /**
     * The setter stores the caller's list itself and the getter returns that same reference, so
     * edits on either side show up in this object.
     */
    public void setBabyAttendanceCalResDtos(List<KaoqinCalenderCal> babyAttendanceCalResDtos) {
        this.babyAttendanceCalResDtos = babyAttendanceCalResDtos;
    }

    public List<KaoqinApplyInfo> getBabyAttendanceListResDtos() {
        return babyAttendanceListResDtos;
    }

    public void setBabyAttendanceListResDtos(List<KaoqinApplyInfo> babyAttendanceListResDtos) {
        this.babyAttendanceListResDtos = babyAttendanceListResDtos;
    }
}
