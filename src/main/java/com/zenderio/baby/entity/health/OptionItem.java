/*
 * Read-only option with a key and a display value.
 */
package com.zenderio.baby.entity.health;

import java.io.Serializable;

/**
 * 问题的选项
 */
public class OptionItem implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
