/*
 * Gson helpers: an object to JSON, JSON back to a generic type, and an object's fields as a map
 * (for message extensions).
 */
package com.dravovel.xlyt.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /** Null when the text is no JSON of that type. */
    public static Object parseJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Map<String, Object> object2Map(Object object) {
        return gson.fromJson(gson.toJson(object), new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
