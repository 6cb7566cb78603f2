/*
 * Holds a class invitation: the class id and class details, a share URL, and the inviting
 * teacher's id and user details. These are plain getters and setters with no checks.
 */
package com.zenderio.baby.entity.banji;

import com.zenderio.baby.entity.user.UserInfo;

public class InviteInfo {
    private String classId;
    /**
     * Stored separately from classId, and the setters do not keep the two in step, so the id and
     * the nested class can disagree if only one is changed.
     */
    private BanjiInfo classResDto;
    private String shareUrl;
    private String teacherUserId;
    /**
     * Like classResDto, independent of teacherUserId; changing one does not update the other.
     */
    private UserInfo teacherUserResDto;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public BanjiInfo getClassResDto() {
        return classResDto;
    }

    public void setClassResDto(BanjiInfo classResDto) {
        this.classResDto = classResDto;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTeacherUserId() {
        return teacherUserId;
    }

    public void setTeacherUserId(String teacherUserId) {
        this.teacherUserId = teacherUserId;
    }

    public UserInfo getTeacherUserResDto() {
        return teacherUserResDto;
    }

    public void setTeacherUserResDto(UserInfo teacherUserResDto) {
        this.teacherUserResDto = teacherUserResDto;
    }
}
