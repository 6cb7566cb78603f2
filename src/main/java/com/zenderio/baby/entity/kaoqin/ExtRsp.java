/*
 * Pairs a text exDays value with a list of KqClockExtInfo day records. Neither is checked against
 * the other, so the count and the list size can disagree.
 */
package com.zenderio.baby.entity.kaoqin;

import java.io.Serializable;
import java.util.List;

public class ExtRsp implements Serializable {

    private String exDays;

    private List<KqClockExtInfo> exDayInfo;

    public String getExDays() {
        return exDays;
    }

    public void setExDays(String exDays) {
        this.exDays = exDays;
    }

    public List<KqClockExtInfo> getExDayInfo() {
        return exDayInfo;
    }

    public void setExDayInfo(List<KqClockExtInfo> exDayInfo) {
        this.exDayInfo = exDayInfo;
    }
}
