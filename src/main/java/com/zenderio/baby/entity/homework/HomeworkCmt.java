/*
 * Holds one comment on a homework submission: the text in centent, its dateTime, its own id, the
 * id of the submission it belongs to, and the commenting user as both an id and a UserInfo object.
 * Values are set and read through plain accessors with no checks.
 */
package com.zenderio.baby.entity.homework;

import com.zenderio.baby.entity.user.UserInfo;

import java.io.Serializable;

public class HomeworkCmt implements Serializable {

    private String centent;
    private String dateTime;
    private String homeworkSubmitCommentId;
    private String homeworkSubmitId;
    private String userId;
    /**
     * Kept separately from userId. Setting either one does not fill or check the other.
     */
    private UserInfo userInfo;

    public String getCentent() {
        return centent;
    }

    public void setCentent(String centent) {
        this.centent = centent;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getHomeworkSubmitCommentId() {
        return homeworkSubmitCommentId;
    }

    public void setHomeworkSubmitCommentId(String homeworkSubmitCommentId) {
        this.homeworkSubmitCommentId = homeworkSubmitCommentId;
    }

    public String getHomeworkSubmitId() {
        return homeworkSubmitId;
    }

    public void setHomeworkSubmitId(String homeworkSubmitId) {
        this.homeworkSubmitId = homeworkSubmitId;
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
