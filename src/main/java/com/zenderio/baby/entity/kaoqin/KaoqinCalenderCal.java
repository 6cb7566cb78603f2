/*
 * One calendar day of attendance: a date and a state string, read-only.
 */
package com.zenderio.baby.entity.kaoqin;

import java.io.Serializable;

/**
 * 考勤日历的一天：state 0 正常，1 缺勤，2 请假
 */
public class KaoqinCalenderCal implements Serializable {
    private String date;
    private String state;

    public String getDate() {
        return date;
    }

    public String getState() {
        return state;
    }
}
