/*
 * Fields are private with getters only, so they are filled by reflection-based deserialization and
 * stay null when absent.
 */
package com.zenderio.baby.ui.grow_album.bean;

import java.io.Serializable;

/**
 * 互动留言中的图片
 */
public class QuotePic implements Serializable {

    private String babyId;
    private String name;
    private String imgUrl;
    private String classId;

    public String getBabyId() {
        return babyId;
    }

    public String getClassId() {
        return classId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

}
