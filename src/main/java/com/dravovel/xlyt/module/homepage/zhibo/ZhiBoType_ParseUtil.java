package com.dravovel.xlyt.module.homepage.zhibo;

import com.dravovel.xlyt.model.JsonResult;
import com.dravovel.xlyt.model.ZhiBo;
import com.dravovel.xlyt.model.ZhiBoType;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Parses the older live answers. The items are read from the "con" array; the top-level string
 * and number values (result code, totals) go to the result's retMap. Unreadable text gives an
 * empty result.
 */
public class ZhiBoType_ParseUtil {

    /** One page of stations of a live type. */
    public static JsonResult<ZhiBo> getZhiBoList(String data) {
        return parse(data, ZhiBo.class);
    }

    /** The stations of the live home page. */
    public static JsonResult<ZhiBo> getNewZhiBo(String data) {
        return parse(data, ZhiBo.class);
    }

    /** The live types (station lists or sub-trees) under a type. */
    public static ArrayList<ZhiBoType> getZhiBoTypesList(String data) {
        return parse(data, ZhiBoType.class).getList();
    }

    private static <T> JsonResult<T> parse(String data, Class<T> type) {
        JsonResult<T> result = new JsonResult<>();
        try {
            JSONObject json = new JSONObject(data);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                if (!(value instanceof JSONArray) && !(value instanceof JSONObject)) {
                    result.getRetMap().put(key, String.valueOf(value));
                }
            }
            JSONArray con = json.optJSONArray("con");
            if (con != null) {
                Gson gson = new Gson();
                for (int i = 0; i < con.length(); i++) {
                    JSONObject item = con.optJSONObject(i);
                    if (item != null) {
                        result.getList().add(gson.fromJson(item.toString(), type));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }
}
