/*
 * Check-in task record with title, text, date, image URLs, counts of who submitted and who did
 * not, the viewer's submit flag, a validity flag and the author's info.
 */
package com.zenderio.baby.entity.homework;

import com.zenderio.baby.entity.user.UserInfo;

import java.io.Serializable;

/**
 * 打卡任务
 */
public class HomeworkItem implements Serializable {
    private String homeworkId;
    private String title;
    private String centent;
    private String dateTime;
    private String imgUrl;
    private String submitNum;
    private String noSubmitNum;
    private String isSubmitHomework;
    private boolean isValid;
    private UserInfo userInfo;

    public String getHomeworkId() {
        return homeworkId;
    }

    public String getTitle() {
        return title;
    }

    public String getCentent() {
        return centent;
    }

    public String getDateTime() {
        return dateTime;
    }

    /**
     * 图片地址，多个用英文逗号隔开
     */
    public String getImgUrl() {
        // Split on the comma to get each URL; for example, "a.jpg,b.jpg" yields two images.
        return imgUrl;
    }

    /**
     * Counts are strings and must be parsed before doing arithmetic.
     */
    public String getSubmitNum() {
        return submitNum;
    }

    public String getNoSubmitNum() {
        return noSubmitNum;
    }

    public String getIsSubmitHomework() {
        return isSubmitHomework;
    }

    /**
     * This is the only boolean field; the submit flag is kept as a string instead.
     */
    public boolean getIsValid() {
        return isValid;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
