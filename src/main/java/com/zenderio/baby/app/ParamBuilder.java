/*
 * Collects request parameters into a JSONObject through chained put calls and turns them into a
 * JSON request body.
 */
package com.zenderio.baby.app;

import com.zenderio.baby.app.http.HttpUtil;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParamBuilder {
    JSONObject jsonObject;


    public ParamBuilder() {
        jsonObject = new JSONObject();
    }

    /**
     * A JSONException is only printed, so the chain continues without that key. A later put with
     * the same key replaces the earlier value.
     */
    public ParamBuilder put(String key, String value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }


    /**
     * value must not be null, because a NullPointerException is not caught here. For example,
     * {"a","b"} is stored as the JSON array ["a","b"].
     */
    public ParamBuilder put(String key, String[] value) {
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < value.length; i++) {
                array.put(value[i]);
            }
            jsonObject.put(key, array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Serializes the current contents each time, so this can be called again after more puts.
     */
    public RequestBody toBody() {
        return RequestBody.create(HttpUtil.JSON, jsonObject.toString());
    }

}
