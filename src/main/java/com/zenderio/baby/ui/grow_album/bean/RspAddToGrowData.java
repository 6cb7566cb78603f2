/*
 * Holds twelve String values, each returned unchanged by its own getter. The class declares no
 * constructor or setter, so none of its methods assign a field, and every getter returns null
 * until something outside these methods fills the object.
 */
package com.zenderio.baby.ui.grow_album.bean;

public class RspAddToGrowData {
    private String babyId;
    private String classId;
    private String contentId;
    private String dataSourceType;
    private String growthDataId;
    private String imgUrlCheck;
    private String imgUrlOption;
    private String isVoid;
    private String schoolId;
    private String submitTime;
    private String submitUserId;
    private String videoUrl;

    public String getBabyId() {
        return babyId;
    }

    public String getClassId() {
        return classId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getDataSourceType() {
        return dataSourceType;
    }

    public String getGrowthDataId() {
        return growthDataId;
    }

    public String getImgUrlCheck() {
        return imgUrlCheck;
    }

    public String getImgUrlOption() {
        return imgUrlOption;
    }

    /**
     * The flag is kept as a String, not a boolean, so callers must compare its text and handle
     * null themselves.
     */
    public String getIsVoid() {
        return isVoid;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getSubmitUserId() {
        return submitUserId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
