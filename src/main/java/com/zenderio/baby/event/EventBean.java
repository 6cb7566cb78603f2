/*
 * Pairs an int event code with a lazily created Bundle of extras, filled through chained put calls
 * that each return the same instance.
 */
package com.zenderio.baby.event;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class EventBean {

    private int code;
    /**
     * Stays null until getData or a put call creates it, so getData never returns null.
     */
    private Bundle data;

    public EventBean(int code) {
        this.code = code;
    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Bundle getData() {
        ensureBundle();
        return data;
    }

    /**
     * Passing null here is allowed; the next getData or put replaces it with a new empty Bundle.
     */
    public void setData(Bundle data) {
        this.data = data;
    }

    private void ensureBundle() {
        if (data == null) {
            data = new Bundle();
        }
    }

    /**
     * A null or empty key drops the value silently but still creates the Bundle; e.g. put("", "x")
     * leaves the data empty and returns this.
     */
    public EventBean put(String key, String value) {
        ensureBundle();
        if (!TextUtils.isEmpty(key)) {
            data.putString(key, value);
        }
        return this;
    }

    public EventBean put(String key, int value) {
        ensureBundle();
        if (!TextUtils.isEmpty(key)) {
            data.putInt(key, value);
        }
        return this;
    }

    public EventBean put(String key, boolean value) {
        ensureBundle();
        if (!TextUtils.isEmpty(key)) {
            data.putBoolean(key, value);
        }
        return this;
    }


    public EventBean put(String key, Serializable o) {
        ensureBundle();
        if (!TextUtils.isEmpty(key)) {
            data.putSerializable(key, o);
        }
        return this;
    }

    public EventBean put(String key, Parcelable o) {
        ensureBundle();
        if (!TextUtils.isEmpty(key)) {
            data.putParcelable(key, o);
        }
        return this;
    }
}
