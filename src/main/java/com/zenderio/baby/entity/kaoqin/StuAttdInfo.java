/*
 * A student's attendance for the day: the name plus a state string, exposed read-only.
 */
package com.zenderio.baby.entity.kaoqin;

import java.io.Serializable;

/**
 * 学生当天考勤：state 0 已打卡，1 未打卡，2 请假
 */
public class StuAttdInfo implements Serializable {
    private String babyName;
    private String state;

    public String getBabyName() {
        return babyName;
    }

    public String getState() {
        return state;
    }
}
