/*
 * Holds one posted dynamic item: text, media URLs, counters, ids, location and the poster's
 * UserInfo, all as strings except the nested user. Mostly plain getters and setters; the growth
 * flag has both a raw getter and a boolean view.
 */
package com.zenderio.baby.entity.dynamic;

import com.zenderio.baby.entity.user.UserInfo;

import java.io.Serializable;

public class SchoolDynamic implements Serializable {
    private String beQuoteTimes;
    private String isCanAddToGrowth;
    private String isAddToGrowth;
    /**
     * The field name is used as it stands by getCentent and setCentent, so renaming it changes
     * those accessors too.
     */
    private String centent;
    private String classId;
    /**
     * The counters here and in likeNum and forwardNum are strings, so showing or changing them
     * with arithmetic needs parsing first, and null must be handled.
     */
    private String commentNum;
    private String created;
    private String dynamicInfoId;
    private String dynamicSub;
    private String dynamicType;
    private String forwardNum;
    private String imgUrl;
    private String likeNum;
    private String schoolId;
    private String title;
    private String userId;
    /**
     * Kept apart from userId; neither setter updates the other.
     */
    private UserInfo userInfo;
    private String videoUrl;
    private String location;

    /**
     * True only for exactly "1"; null or any other value gives false, while getIsCanAddToGrowth
     * returns the raw string.
     */
    public boolean isCanAddToGrowth() {
        return "1".equals(isCanAddToGrowth);
    }

    public String getIsCanAddToGrowth() {
        return isCanAddToGrowth;
    }

    public String getBeQuoteTimes() {
        return beQuoteTimes;
    }

    public String getIsAddToGrowth() {
        return isAddToGrowth;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCentent() {
        return centent;
    }

    public void setCentent(String centent) {
        this.centent = centent;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getDynamicInfoId() {
        return dynamicInfoId;
    }

    public void setDynamicInfoId(String dynamicInfoId) {
        this.dynamicInfoId = dynamicInfoId;
    }

    public String getDynamicSub() {
        return dynamicSub;
    }

    public void setDynamicSub(String dynamicSub) {
        this.dynamicSub = dynamicSub;
    }

    public String getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(String dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getForwardNum() {
        return forwardNum;
    }

    public void setForwardNum(String forwardNum) {
        this.forwardNum = forwardNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
