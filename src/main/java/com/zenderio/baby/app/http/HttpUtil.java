/*
 * Turns string arguments into JSON text and wraps JSON text as OkHttp request bodies carrying the
 * UTF-8 JSON media type held in JSON. bulidJasonBody first passes its varargs through
 * bulidJasonParms and then wraps the result. bulidBody wraps a ready string as it is. buildBody
 * builds its object from a map. A JSONException raised by a put is printed and skipped, so the
 * text built up to that point is still returned.
 */
package com.zenderio.baby.app.http;

import java.util.HashMap;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * 构建Json请求参数
     *
     * @param targe 请求参数数组，key1,value1,key2,value2...
     * @return Json串
     */
    public static String bulidJasonParms(String... targe) {
        JSONObject params = new JSONObject();
        try {
            // Integer division drops an unpaired last argument: five arguments give two pairs and
            // the fifth is ignored, while zero or one argument yields an empty object {}.
            int pair = targe.length / 2;
            for (int i = 0; i < pair; i++) {
                // Keys sit at even indexes and values at odd ones, so a repeated key replaces the
                // value stored for it earlier.
                params.put(targe[2 * i], targe[(2 * i) + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params.toString();
    }

    public static String buildJsonArray(String... str) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < str.length; i++) {
            array.put(str[i]);
        }
        return array.toString();
    }

    /**
     * 构建Json请求 Body
     *
     * @param params 请求参数
     * @return body
     */
    public static RequestBody bulidJasonBody(String... params) {
        return RequestBody.create(JSON, bulidJasonParms(params));
    }

    /**
     * 构建Json请求 Body
     *
     * @param params 请求参数
     * @return body
     */
    public static RequestBody bulidBody(String params) {
        return RequestBody.create(JSON, params);
    }

    /**
     * 构建Json请求 Body
     *
     * @param params 请求参数
     * @return body
     */
    public static RequestBody buildBody(HashMap<String, String> params) {
        String[] p = new String[params.size() * 2];
        JSONObject jsonObject = new JSONObject();
        // Entries come in the HashMap's iteration order, so the key order in the JSON need not
        // match the order in which the map was filled.
        Iterator iterator = params.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            String value = params.get(key);
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return RequestBody.create(JSON, jsonObject.toString());
    }

}
