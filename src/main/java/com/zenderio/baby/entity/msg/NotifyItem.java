/*
 * Notice or to-do record with ID, subject, content, author, creation time, target type and its
 * description, and a JumpParam. targetType is a string, so it is compared with strings such as
 * "5", not ints.
 */
package com.zenderio.baby.entity.msg;

import com.zenderio.baby.entity.JumpParam;

import java.io.Serializable;

/**
 * 通知 / 待办：targetType 5 动态，7 成长计划，8 打卡
 */
public class NotifyItem implements Serializable {
    private String noticeId;
    private String subject;
    private String content;
    private String createdBy;
    private String createTime;
    private String targetType;
    private String targetTypeDesc;
    private JumpParam jumpBean;

    public String getNoticeId() {
        return noticeId;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetTypeDesc() {
        return targetTypeDesc;
    }

    public JumpParam getJumpBean() {
        return jumpBean;
    }
}
