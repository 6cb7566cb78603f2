/*
 * Holds one pending request for a student to join a class as a serializable bean. It keeps the
 * baby and class ids, the class name and the nested BabyInfo and BanjiInfo objects. It also keeps
 * the audit status, the applicant's comment and the invitation, teacher and user ids. All fields
 * use plain getters and setters with no checks.
 */
package com.zenderio.baby.entity.msg;

import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.user.BabyInfo;

import java.io.Serializable;

public class ConfirmInviteStu implements Serializable {
    private String applyComment;
    /**
     * The audit status is free text; this class defines no allowed values.
     */
    private String auditStatus;
    private String babyId;
    /**
     * The nested objects are held by reference next to babyId, classId and className, and nothing
     * keeps the ids and the objects in agreement.
     */
    private BabyInfo babyResDto;
    private String classId;
    private String className;
    private BanjiInfo classResDto;
    /**
     * These ids are stored as given and are never resolved here.
     */
    private String schoolInvitationId;
    private String teacherUserId;
    private String userId;

    public BanjiInfo getClassResDto() {
        return classResDto;
    }

    public void setClassResDto(BanjiInfo classResDto) {
        this.classResDto = classResDto;
    }

    public BabyInfo getBabyResDto() {
        return babyResDto;
    }

    public void setBabyResDto(BabyInfo babyResDto) {
        this.babyResDto = babyResDto;
    }

    public String getApplyComment() {
        return applyComment;
    }

    public void setApplyComment(String applyComment) {
        this.applyComment = applyComment;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSchoolInvitationId() {
        return schoolInvitationId;
    }

    public void setSchoolInvitationId(String schoolInvitationId) {
        this.schoolInvitationId = schoolInvitationId;
    }

    public String getTeacherUserId() {
        return teacherUserId;
    }

    public void setTeacherUserId(String teacherUserId) {
        this.teacherUserId = teacherUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
