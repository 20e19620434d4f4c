/*
 * Builds request parameter maps: an optional Action fills a fresh HashMap, SIGN mode passes every
 * value through CryptUtil.aesEncryptParameter, and null values are finally replaced with empty
 * strings. The overloads default the type to NORMAL and the action to null.
 */
package com.solvitor.sdk.net;

import com.solvitor.sdk.util.CryptUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HttpMap {
    public enum MapType {
        NORMAL,
        SIGN
    }

    public interface Action {
        void addParams(HashMap<String, String> map);
    }

    public static HashMap<String, String> getMap(MapType type, Action action) {
        HashMap<String, String> resultMap = new HashMap<>();

        if (action != null) {
            action.addParams(resultMap);
        }

        // NORMAL reaches the empty default branch and leaves the values unchanged.
        switch (type) {
            case SIGN:
                Set<Map.Entry<String, String>> entries = resultMap.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    // Putting a new value under an existing key is not a structural change, so
                    // iterating the entry set while doing this does not fail.
                    resultMap.put(entry.getKey(), CryptUtil.aesEncryptParameter(entry.getValue()));
                }
                break;
            default:
        }
        // Nulls are cleared only after encryption, so in SIGN mode a null value still reaches
        // aesEncryptParameter.
        return nullToEmpty(resultMap);
    }

    /**
     * Modifies and returns the same map; only existing keys are updated, which keeps the key-set
     * iteration valid.
     */
    public static HashMap<String, String> nullToEmpty(HashMap<String, String> paramsMap) {
        Set<String> keys = paramsMap.keySet();
        if (!keys.isEmpty()) {
            for (String key : keys) {
                if (paramsMap.get(key) == null){
                    paramsMap.put(key, "");
                }
            }
        }
        return paramsMap;
    }

    public static HashMap<String, String> getMap(Action action) {
        return getMap(MapType.NORMAL, action);
    }

    public static HashMap<String, String> getMap(MapType type) {
        return getMap(type, null);
    }

    public static HashMap<String, String> getMap() {
        return getMap(MapType.NORMAL, null);
    }
}
