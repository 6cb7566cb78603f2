/*
 * Describes one link between a user and a baby: the two ids, the link's own id, a nested BabyInfo,
 * and several status and type values, all kept as plain strings. Getters and setters only store
 * and return values, with no parsing, checks or defaults.
 */
package com.zenderio.baby.entity.user;

import java.io.Serializable;

public class UserBabyWrap implements Serializable {

    /**
     * Status, flags and the creation time are raw text here, so callers must compare or parse them
     * themselves.
     */
    private String auditStatus;
    private String babyId;
    /**
     * Nothing ties this nested object to babyId, so setting one leaves the other as it was.
     */
    private BabyInfo babyResDto;
    private String created;
    private String isManage;
    /**
     * Each description field is set on its own and is not derived from its code field, so the two
     * can disagree.
     */
    private String isManageDesc;
    private String isSelect;
    private String type;
    private String typeDesc;
    private String userBabyId;
    private String userId;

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
}
