/*
 * Pairs a key string with a value string for IKeyAndValue users; the constructor stores both as
 * given, null included, and nothing changes them afterwards.
 */
package com.priretia.mvvmhabit.entity;

import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;

/**
 * 下拉选项：显示的 key 与提交的 value
 */
public class SpinnerItemData implements IKeyAndValue {
    private String key;
    private String value;

    public SpinnerItemData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
