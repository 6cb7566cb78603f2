/*
 * Wraps one SchoolDynamic with the viewer's flags as strings and an optional grow-set link. Some
 * fields are public and some private with getters.
 */
package com.zenderio.baby.entity.dynamic;

import com.zenderio.baby.ui.grow_album.bean.DynamicGrowSetData;

import java.io.Serializable;

public class RspDynamic implements Serializable {
    public SchoolDynamic dynamicInfo;
    public String isLike;
    public String isCanAddToGrowth;
    public String isFans;
    private String isAddToGrowth;
    private DynamicGrowSetData growthDataSet;

    public SchoolDynamic getDynamicInfo() {
        return dynamicInfo;
    }

    public DynamicGrowSetData getGrowthDataSet() {
        return growthDataSet;
    }

    /**
     * Returns true only when the string is exactly "1"; null, "0" or any other text gives false.
     */
    public boolean isCanAddToGrowth() {
        return "1".equals(isCanAddToGrowth);
    }
}
