/*
 * Comment or reply record with its IDs, text, creation time, reply count and author. The count and
 * author have setters, so they can be changed after the record is built.
 */
package com.zenderio.baby.entity.dynamic;

import com.zenderio.baby.entity.user.UserInfo;

import java.io.Serializable;

/**
 * 动态的评论 / 评论的回复
 */
public class DynamicCmt implements Serializable {
    private String commentInfoId;
    private String commentReplyInfoId;
    private String centent;
    private String created;
    private String replyNum;
    private String userId;
    private UserInfo userInfo;

    public String getCommentInfoId() {
        return commentInfoId;
    }

    public String getCommentReplyInfoId() {
        return commentReplyInfoId;
    }

    public String getCentent() {
        return centent;
    }

    public String getCreated() {
        return created;
    }

    /**
     * The reply count is a string; callers must parse it before doing arithmetic and format it
     * again before calling setReplyNum.
     */
    public String getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
