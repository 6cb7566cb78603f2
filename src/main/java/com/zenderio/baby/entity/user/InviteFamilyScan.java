/*
 * Carries a baby name, a type description and a list of FamilyType entries, each reached through a
 * plain getter and setter pair with no checks. Because it implements Serializable, every
 * FamilyType in the list must also be serializable for writing to succeed.
 */
package com.zenderio.baby.entity.user;

import java.io.Serializable;
import java.util.List;

public class InviteFamilyScan implements Serializable {

    private String babyName;
    private String typeDesc;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show through the
     * getter.
     */
    private List<FamilyType> userBabyTypeResDtos;

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public List<FamilyType> getUserBabyTypeResDtos() {
        return userBabyTypeResDtos;
    }

    public void setUserBabyTypeResDtos(List<FamilyType> userBabyTypeResDtos) {
        this.userBabyTypeResDtos = userBabyTypeResDtos;
    }
}
