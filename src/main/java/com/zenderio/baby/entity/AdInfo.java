/*
 * Holds one ad entry as plain strings, including its order and online flag. The class has only
 * getters, no setters or constructor, so the private fields must be filled by something that
 * writes them directly.
 */
package com.zenderio.baby.entity;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private String adName;
    private String adType;
    private String content;
    private String displayOrder;
    private String gotoUrl;
    /**
     * Kept as a string rather than a boolean, so callers have to compare its text to tell an
     * online ad from an offline one.
     */
    private String isOnline;
    private String adId;

    public String getAdId() {
        return adId;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdType() {
        return adType;
    }

    public String getContent() {
        return content;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }

    public String getIsOnline() {
        return isOnline;
    }
}
