/*
 * Describes one day's attendance extras as a serializable bean: the date, the attendance and
 * make-up ids, a leave state code and a day type. Instances fill the list in ExtRsp.
 */
package com.zenderio.baby.entity.kaoqin;

import java.io.Serializable;

public class KqClockExtInfo implements Serializable {
    private String attId; //考勤id
    private String dateTime;//日期
    private String reAttId;//补卡id
    /**
     * Only the codes named in the comment are documented; the setter accepts any string, including
     * null.
     */
    private String state;//请假 N:不请, Y:申请中，A:审批通过 ，F:失败
    /**
     * The type codes are likewise unchecked text.
     */
    private String type; //节假日确定0正常，1假期，2周末

    public String getAttId() {
        return attId;
    }

    public void setAttId(String attId) {
        this.attId = attId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getReAttId() {
        return reAttId;
    }

    public void setReAttId(String reAttId) {
        this.reAttId = reAttId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
