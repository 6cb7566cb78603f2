/*
 * Holds a summary with four counts kept as strings (attendance, dynamic, pic and user), the
 * display fields name, title and imgUrl, and a list of album entries. Each GrowthAlbumResDtosBean
 * stores an album id, a target id and type, date parts kept as separate strings, and a list of
 * MediaInfo items. There is no logic: getters return and setters store references, so callers
 * share the same lists with the object.
 */
package com.zenderio.baby.entity.growth;

import java.io.Serializable;
import java.util.List;

public class GrowConbine  implements Serializable{

    /**
     * Counts are plain strings, so nothing here parses, range-checks or totals them; a caller
     * needing numbers must parse each one and handle null or non-numeric text.
     */
    private String attendanceNum;
    private String dynamicNum;
    private String imgUrl;
    private String name;
    private String picNum;
    private String title;
    private String userNum;



    /**
     * Album entries, null until setGrowthAlbumResDtos runs; changes a caller makes to the returned
     * list show through in this object.
     */
    private List<GrowthAlbumResDtosBean> growthAlbumResDtos;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAttendanceNum() {
        return attendanceNum;
    }

    public void setAttendanceNum(String attendanceNum) {
        this.attendanceNum = attendanceNum;
    }

    public String getDynamicNum() {
        return dynamicNum;
    }

    public void setDynamicNum(String dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicNum() {
        return picNum;
    }

    public void setPicNum(String picNum) {
        this.picNum = picNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public List<GrowthAlbumResDtosBean> getGrowthAlbumResDtos() {
        return growthAlbumResDtos;
    }

    public void setGrowthAlbumResDtos(List<GrowthAlbumResDtosBean> growthAlbumResDtos) {
        this.growthAlbumResDtos = growthAlbumResDtos;
    }

    /**
     * One album entry; like the outer class it only stores values and checks none of them.
     */
    public static class GrowthAlbumResDtosBean implements Serializable {

        private String day;
        private String growthAlbumId;
        /**
         * month, day and monthOfDay are independent strings, and nothing keeps them consistent
         * with each other.
         */
        private String month;
        private String monthOfDay;
        /**
         * targetId and targetType are stored as a plain pair, with no check that they agree.
         */
        private String targetId;
        private String targetType;
        /**
         * Serializing this bean with a non-empty list also requires the list and its MediaInfo
         * elements to be serializable.
         */
        private List<MediaInfo> mediaResDtos;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getGrowthAlbumId() {
            return growthAlbumId;
        }

        public void setGrowthAlbumId(String growthAlbumId) {
            this.growthAlbumId = growthAlbumId;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getMonthOfDay() {
            return monthOfDay;
        }

        public void setMonthOfDay(String monthOfDay) {
            this.monthOfDay = monthOfDay;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public String getTargetType() {
            return targetType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public List<MediaInfo> getMediaResDtos() {
            return mediaResDtos;
        }

        public void setMediaResDtos(List<MediaInfo> mediaResDtos) {
            this.mediaResDtos = mediaResDtos;
        }
    }
}
