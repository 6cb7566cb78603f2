/*
 * Holds one family member's application or membership tied to a baby as a serializable bean. It
 * carries the applicant and baby ids with their nested UserInfo and BabyInfo objects, the audit
 * status, two creation times and the role codes with their descriptions. Every field is a plain
 * getter/setter pair with no validation.
 */
package com.zenderio.baby.entity.msg;

import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.UserInfo;

import java.io.Serializable;

public class FamilyApply implements Serializable {
    private String applyComment;//apply_comment varchar(200) DEFAULT NULL COMMENT '申请简要',
    /**
     * The enum values in the comment are not enforced; any string or null is stored.
     */
    private String auditStatus;//  audit_status enum('0','1','2') DEFAULT '0' COMMENT '当前审核状态,0:待审批，1:通过，2:不通过',
    private String babyId;// baby_id varchar(32) DEFAULT NULL COMMENT '孩子',
    private BabyInfo babyResDto;// baby_res_dto
    /**
     * createTime and created are separate fields, and setting one leaves the other unchanged.
     */
    private String createTime;//  create_time datetime DEFAULT NULL COMMENT '申请创建时间',
    private String created;//  created datetime DEFAULT NULL,
    /**
     * Each code field has a description companion that is never derived from the code, so the two
     * must be set together to stay consistent.
     */
    private String isManage;//是否是管理员为“Y”，否为“N”；
    private String isManageDesc;// 管理员描述
    private String isSelect;//暂时不用 不用关心
    private String type;//为1的时候是普通用户，为2的时候是管理员；
    private String typeDesc;//类型描述 普通成员、主管理员、管理员
    /**
     * userBabyId is stored apart from userId and babyId, and no link between them is kept here.
     */
    private String userBabyId;
    private String userId;
    /**
     * The nested user object is held by reference, like babyResDto, and is never checked against
     * userId.
     */
    private UserInfo userResDto;//  user_res_dto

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

    public BabyInfo getBabyResDto() {
        return babyResDto;
    }

    public void setBabyResDto(BabyInfo babyResDto) {
        this.babyResDto = babyResDto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getIsManage() {
        return isManage;
    }

    public void setIsManage(String isManage) {
        this.isManage = isManage;
    }

    public String getIsManageDesc() {
        return isManageDesc;
    }

    public void setIsManageDesc(String isManageDesc) {
        this.isManageDesc = isManageDesc;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getUserBabyId() {
        return userBabyId;
    }

    public void setUserBabyId(String userBabyId) {
        this.userBabyId = userBabyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserInfo getUserResDto() {
        return userResDto;
    }

    public void setUserResDto(UserInfo userResDto) {
        this.userResDto = userResDto;
    }
}
