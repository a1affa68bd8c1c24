/*
 * Shares one Gson instance across all calls for turning objects into JSON strings and back.
 */
package com.synetor.mylibrary.utils;

import com.google.gson.Gson;

/**
 * 对象与 json 互转
 */
public class GsonHelper {
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String toStrJson(Object object) {
        return gson.toJson(object);
    }
}
