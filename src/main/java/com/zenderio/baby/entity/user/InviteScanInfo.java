/*
 * Groups a class record (BanjiInfo), a teacher's UserInfo, a user id and a list of BabyInfo
 * entries into one holder with plain getters and setters and no checks.
 */
package com.zenderio.baby.entity.user;

import com.zenderio.baby.entity.banji.BanjiInfo;

import java.util.List;

/**
 * Unlike the other holders here, it does not implement Serializable, so it cannot be passed to
 * EventBean.put(String, Serializable).
 */
public class InviteScanInfo {

    private BanjiInfo classResDto;

    private UserInfo teacherUserResDto;

    private String userId;

    /**
     * The list is stored by reference and is not copied.
     */
    private List<BabyInfo> babyResDtos;

    public BanjiInfo getClassResDto() {
        return classResDto;
    }

    public void setClassResDto(BanjiInfo classResDto) {
        this.classResDto = classResDto;
    }

    public UserInfo getTeacherUserResDto() {
        return teacherUserResDto;
    }

    public void setTeacherUserResDto(UserInfo teacherUserResDto) {
        this.teacherUserResDto = teacherUserResDto;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<BabyInfo> getBabyResDtos() {
        return babyResDtos;
    }

    public void setBabyResDtos(List<BabyInfo> babyResDtos) {
        this.babyResDtos = babyResDtos;
    }
}
