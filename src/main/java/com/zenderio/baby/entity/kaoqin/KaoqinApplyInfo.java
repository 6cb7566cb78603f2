/*
 * Holds one attendance record as a serializable bean. It keeps three strings each for the morning
 * and the afternoon, plus attendance, baby and user ids. Instances fill the per-day list in
 * AttendanceInfo, and all values pass through getters and setters unchecked.
 */
package com.zenderio.baby.entity.kaoqin;

import java.io.Serializable;

/**
 * 考勤情况
 */
public class KaoqinApplyInfo implements Serializable {
    private String afternoon; //下午
    /**
     * Each half-day has a value, an Abnor and a Str field that are set independently; nothing
     * keeps the three consistent.
     */
    private String afternoonAbnor;
    private String afternoonStr;
    /**
     * The ids are plain strings; no lookup or existence check happens here.
     */
    private String attId;
    private String babyId;
    private String forenoon;
    private String forenoonAbnor;
    private String forenoonStr;
    private String userId;

    public String getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(String afternoon) {
        this.afternoon = afternoon;
    }

    public String getAfternoonAbnor() {
        return afternoonAbnor;
    }

    public void setAfternoonAbnor(String afternoonAbnor) {
        this.afternoonAbnor = afternoonAbnor;
    }

    public String getAfternoonStr() {
        return afternoonStr;
    }

    public void setAfternoonStr(String afternoonStr) {
        this.afternoonStr = afternoonStr;
    }

    public String getAttId() {
        return attId;
    }

    public void setAttId(String attId) {
        this.attId = attId;
    }

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getForenoon() {
        return forenoon;
    }

    public void setForenoon(String forenoon) {
        this.forenoon = forenoon;
    }

    public String getForenoonAbnor() {
        return forenoonAbnor;
    }

    public void setForenoonAbnor(String forenoonAbnor) {
        this.forenoonAbnor = forenoonAbnor;
    }

    public String getForenoonStr() {
        return forenoonStr;
    }

    public void setForenoonStr(String forenoonStr) {
        this.forenoonStr = forenoonStr;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
