/*
 * Location chosen for a post, with a display type, title, description and an optional city set by
 * chaining.
 */
package com.zenderio.baby.entity.dynamic;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 发布动态时选择的位置，type 为 0 表示不显示位置
 */
public class AdressItem implements Serializable {
    private int type = 1;
    private String title;
    private String desc;
    private String city;

    public AdressItem(int type, String title, String desc) {
        this.type = type;
        this.title = title;
        this.desc = desc;
    }

    /**
     * Leaves type at its default of 1, so the location is shown.
     */
    public AdressItem(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns this so the call can be chained right after a constructor.
     */
    public AdressItem setCity(String city) {
        this.city = city;
        return this;
    }

    /**
     * 展示的位置：城市·地点
     */
    public String getShowLocation() {
        // Returns the title alone when type is 0, the city is empty, or the city equals the title.
        // For example, city "A" with title "B" gives "A·B", while city "B" with title "B" gives
        // "B".
        if (type == 0 || TextUtils.isEmpty(city) || city.equals(title)) {
            return title;
        }
        return city + "·" + title;
    }
}
