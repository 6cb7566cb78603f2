/*
 * Read-only dictionary entry pairing a key with its display value.
 */
package com.zenderio.baby.entity;

/**
 * 字典项（如举报类型）
 */
public class DictItem {
    private String dictKey;
    private String dictValue;

    public String getDictKey() {
        return dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }
}
