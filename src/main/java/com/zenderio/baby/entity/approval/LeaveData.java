/*
 * Holds one leave request or attendance-repair record with every value as a string, including
 * dates and state codes. Besides the plain getters and setters, three methods turn the state and
 * type codes into Chinese display labels. Those methods compare against fixed literals with a
 * null-safe equals, so a null or unknown code gives an empty string rather than an exception.
 */
package com.zenderio.baby.entity.approval;

import java.io.Serializable;

public class LeaveData implements Serializable {
    private String approvalDateTime;
    private String approvalReply;
    private String approvalUserId;
    private String askForLeaveId;
    private String attId;
    private String babyId;
    private String babyName;
    private String created;
    private String dateTime;
    private String endDateTime;
    private String endNoonType;
    private String imgUrl;
    private String message;
    private String reAttId;
    /**
     * Kept next to attId with no link between them; setting one leaves the other unchanged.
     */
    private String startDateTime;
    private String startNoonType;
    /**
     * Code read by getStateDesc; values "0" to "6" have labels there.
     */
    private String state;
    /**
     * One field serves two code schemes: getTypeDesc reads it as a leave kind and
     * getKaoqinTypeDesc as an attendance problem.
     */
    private String type;
    private String userId;

    /**
     * Each branch compares a literal to state, so a null state falls through to the empty default.
     * The codes run from pending (0), approved (1) and rejected (2) through the withdrawal steps
     * (3 to 5) to withdrawn (6). For example, state "4" returns "撤消审批通过", and "7" returns "".
     */
    public String getStateDesc() {
        String st = "";
        if ("0".equals(state)) {
            st = "未审批";
        } else if ("1".equals(state)) {
            st = "审批通过";
        } else if ("2".equals(state)) {
            st = "审批未通过";
        } else if ("3".equals(state)) {
            st = "撤消申请";
        } else if ("4".equals(state)) {
            st = "撤消审批通过";
        } else if ("5".equals(state)) {
            st = "撤消审批不通过";
        } else if ("6".equals(state)) {
            st = "已撤消";
        }
        return st;
    }

    /**
     * Only "0" and "1" have labels here. For example, type "1" gives "事假", while "2" or null gives
     * "".
     */
    public String getTypeDesc() {
        if ("0".equals(type)) {
            return "病假";
        } else if ("1".equals(type)) {
            return "事假";
        }
        return "";
    }

    /**
     * This uses the same type field with different meanings, so the caller must choose the method
     * that fits the record. Type "1" reads as "事假" through getTypeDesc but as "上午打卡异常" here. Type
     * "0" gives "" here.
     */
    public String getKaoqinTypeDesc() {
        if ("1".equals(type)) {
            return "上午打卡异常";
        } else if ("2".equals(type)) {
            return "下午打卡异常";
        } else if ("3".equals(type)) {
            return "全天打卡异常";
        }
        return "";
    }

    public String getReAttId() {
        return reAttId;
    }

    public void setReAttId(String reAttId) {
        this.reAttId = reAttId;
    }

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

    public String getApprovalReply() {
        return approvalReply;
    }

    public void setApprovalReply(String approvalReply) {
        this.approvalReply = approvalReply;
    }

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public String getAskForLeaveId() {
        return askForLeaveId;
    }

    public void setAskForLeaveId(String askForLeaveId) {
        this.askForLeaveId = askForLeaveId;
    }

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getEndNoonType() {
        return endNoonType;
    }

    public void setEndNoonType(String endNoonType) {
        this.endNoonType = endNoonType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getStartNoonType() {
        return startNoonType;
    }

    public void setStartNoonType(String startNoonType) {
        this.startNoonType = startNoonType;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApprovalDateTime() {
        return approvalDateTime;
    }

    public void setApprovalDateTime(String approvalDateTime) {
        this.approvalDateTime = approvalDateTime;
    }
}
