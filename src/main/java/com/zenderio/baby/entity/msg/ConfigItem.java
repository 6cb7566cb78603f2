/*
 * Holds one read-only configuration entry made of a description, name, value and module. Values
 * can come only from the constructor or from getDefault.
 */
package com.zenderio.baby.entity.msg;

import java.io.Serializable;

public class ConfigItem implements Serializable {
    private String desc;
    private String kname;
    private String kvalue;
    private String module;

    /**
     * Because there are no setters, an item built with this constructor keeps all four fields
     * null.
     */
    public ConfigItem() {

    }

    public ConfigItem(String desc, String kname, String kvalue, String module) {
        this.desc = desc;
        this.kname = kname;
        this.kvalue = kvalue;
        this.module = module;
    }

    /**
     * Each call builds a new item with module dynamic_teacher_can_watch and kvalue all, so callers
     * never share one instance through this method.
     */
    public static ConfigItem getDefault() {
        ConfigItem item = new ConfigItem();
        item.desc = "完全公开";
        item.kname = "完全公开";
        item.kvalue = "all";
        item.module = "dynamic_teacher_can_watch";
        return item;
    }

    public String getDesc() {
        return desc;
    }

    public String getKname() {
        return kname;
    }

    public String getKvalue() {
        return kvalue;
    }

    public String getModule() {
        return module;
    }
}
