/*
 * Serializable result of a like action: the like record id, an operation type code and the dynamic
 * post it applies to, each with a plain getter and setter.
 */
package com.zenderio.baby.entity.dynamic;

import java.io.Serializable;

public class PraiseRsp implements Serializable {
    private String likeInfoId;
    /**
     * A string code that nothing in this class interprets, so callers compare its text themselves.
     */
    private String optType;
    private String dynamicInfoId;

    public String getDynamicInfoId() {
        return dynamicInfoId;
    }

    public void setDynamicInfoId(String dynamicInfoId) {
        this.dynamicInfoId = dynamicInfoId;
    }

    public String getLikeInfoId() {
        return likeInfoId;
    }

    public void setLikeInfoId(String likeInfoId) {
        this.likeInfoId = likeInfoId;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }
}
