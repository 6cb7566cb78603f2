/*
 * Serializable record linking a user id to a baby id, with a relation type and a management flag,
 * each paired with a descriptive text field.
 */
package com.zenderio.baby.entity.growth;

import java.io.Serializable;

public class FamilyBabyRelation implements Serializable {

    /**
     * Leaves every field null, so values arrive only through the setters.
     */
    public FamilyBabyRelation(){

    }

    private String babyId;
    /**
     * The flag and its description are kept as separate strings, and nothing here keeps the two in
     * step.
     */
    private String isManage;
    private String isManageDesc;
    /**
     * The type code and typeDesc are also independent, so updating one does not change the other.
     */
    private String type;
    private String typeDesc;
    /**
     * Its own id, which is never checked against babyId or userId.
     */
    private String userBabyId;
    private String userId;

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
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
