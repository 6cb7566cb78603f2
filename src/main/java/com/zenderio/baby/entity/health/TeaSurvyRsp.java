/*
 * Groups babies for a teacher's view of a health survey on one date: a dateTime string and two
 * BabySurvy lists, one for submitted and one for not submitted.
 */
package com.zenderio.baby.entity.health;

import java.io.Serializable;
import java.util.List;

/**
 * 教师查看健康调查
 */
public class TeaSurvyRsp implements Serializable {

    private String dateTime;
    /**
     * The two lists are independent. Nothing here stops a baby from appearing in both or checks
     * either list against isSubmit.
     */
    private List<BabySurvy> notSubmitBabyList;
    private List<BabySurvy> submitBabyList;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public List<BabySurvy> getNotSubmitBabyList() {
        return notSubmitBabyList;
    }

    public void setNotSubmitBabyList(List<BabySurvy> notSubmitBabyList) {
        this.notSubmitBabyList = notSubmitBabyList;
    }

    public List<BabySurvy> getSubmitBabyList() {
        return submitBabyList;
    }

    public void setSubmitBabyList(List<BabySurvy> submitBabyList) {
        this.submitBabyList = submitBabyList;
    }
}
