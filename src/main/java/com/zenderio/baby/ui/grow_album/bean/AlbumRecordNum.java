/*
 * Read-only holder for one growth-record count, pairing a type string with its publish count, both
 * kept as strings.
 */
package com.zenderio.baby.ui.grow_album.bean;

/**
 * 本学期成长记录数：type total / teacher / family
 */
public class AlbumRecordNum {
    private String type;
    private String publishNum;

    public String getType() {
        return type;
    }

    public String getPublishNum() {
        return publishNum;
    }
}
