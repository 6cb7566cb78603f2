/*
 * Key-value pair for spinner bindings; toString returns the value, so widgets that label items by
 * toString show val rather than key.
 */
package com.zenderio.baby.ui.evaluate.bean;

import java.io.Serializable;

import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;

public class KVItem implements IKeyAndValue, Serializable {
    private String key;
    private String val;


    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return val;
    }

    @Override
    public String toString() {
        return val;
    }
}
