/*
 * Represents one homework submission: the baby and homework it belongs to, its own id, the text in
 * centent, an image URL, dateTime, correctReply and honorLabel, isOpen and isReview flags, like,
 * comment and forward counts, and the submitting user. Every value except userInfo is a String,
 * including the counters, so changing a count means parsing and rewriting the text. Accessors are
 * plain with no defaults, unlike TaskFinishStatus.getSubmitedNum.
 */
package com.zenderio.baby.entity.homework;

import com.zenderio.baby.entity.user.UserInfo;

import java.io.Serializable;

public class TaskSubmitItem implements Serializable {

    private String babyId;
    private String centent;
    private String correctReply;
    private String dateTime;
    private String homeworkId;
    private String homeworkSubmitId;
    private String honorLabel;
    private String imgUrl;
    private String isOpen;

    /**
     * The counters are text, and a null or empty value is returned as is, so callers that parse
     * them must handle those cases.
     */
    private String likeNum;
    private String isReview;
    private String commentNum;
    private String forwardNum;


    /**
     * userId and userInfo are stored independently. Neither setter fills or checks the other.
     */
    private String userId;
    private UserInfo userInfo;

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getCentent() {
        return centent;
    }

    public void setCentent(String centent) {
        this.centent = centent;
    }

    public String getCorrectReply() {
        return correctReply;
    }

    public void setCorrectReply(String correctReply) {
        this.correctReply = correctReply;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getHomeworkSubmitId() {
        return homeworkSubmitId;
    }

    public void setHomeworkSubmitId(String homeworkSubmitId) {
        this.homeworkSubmitId = homeworkSubmitId;
    }

    public String getHonorLabel() {
        return honorLabel;
    }

    public void setHonorLabel(String honorLabel) {
        this.honorLabel = honorLabel;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getIsReview() {
        return isReview;
    }

    public void setIsReview(String isReview) {
        this.isReview = isReview;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getForwardNum() {
        return forwardNum;
    }

    public void setForwardNum(String forwardNum) {
        this.forwardNum = forwardNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
