/*
 * Summarises homework completion as strings: submitted, unsubmitted and total homework counts, a
 * description and a status.
 */
package com.zenderio.baby.entity.homework;

import android.text.TextUtils;

import java.io.Serializable;

public class TaskFinishStatus implements Serializable {
    private String submitedNum;
    private String des;
    private String homeworkNum;
    private String unsubmitNum;
    private String status;

    public String getSubmitedNum() {
        // TextUtils.isEmpty covers both null and "", so a missing count reads as "0" and callers
        // can display or parse it without a null check. homeworkNum and unsubmitNum have no such
        // fallback.
        if(TextUtils.isEmpty(submitedNum)){
            return "0";
        }
        return submitedNum;
    }

    public void setSubmitedNum(String submitedNum) {
        this.submitedNum = submitedNum;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getHomeworkNum() {
        return homeworkNum;
    }

    public void setHomeworkNum(String homeworkNum) {
        this.homeworkNum = homeworkNum;
    }

    public String getUnsubmitNum() {
        return unsubmitNum;
    }

    public void setUnsubmitNum(String unsubmitNum) {
        this.unsubmitNum = unsubmitNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
