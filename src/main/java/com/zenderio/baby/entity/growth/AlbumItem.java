/*
 * Serializable record for one album entry, holding its id, month, day and month-of-day labels, a
 * target id and type, and a list of media. Every value is read and written through plain
 * accessors, with no checks.
 */
package com.zenderio.baby.entity.growth;

import java.io.Serializable;
import java.util.List;

public class AlbumItem implements Serializable {
    /**
     * Defaults to false, and by JavaBeans convention the isFirstAdd() getter exposes this as a
     * property named firstAdd.
     */
    private boolean isFirstAdd;
    private String day;

    public boolean isFirstAdd() {
        return isFirstAdd;
    }

    public void setFirstAdd(boolean firstAdd) {
        isFirstAdd = firstAdd;
    }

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

    private  String growthAlbumId;
    private  String month;
    private  String monthOfDay;
    private  String targetId;
    private  String targetType;
    /**
     * The setter stores and the getter returns the caller's list itself, not a copy, so both sides
     * share one list; it stays null until set.
     */
    private  List<MediaInfo> mediaResDtos;
}
