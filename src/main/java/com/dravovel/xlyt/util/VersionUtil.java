/*
 * Removes list items whose "version" field, read by reflection, is newer than the fixed "6.5.0",
 * using UpdateUtil.isUpdate. Items without such a field or with an empty value are kept.
 */
package com.dravovel.xlyt.util;

import com.solvitor.sdk.util.StringUtils;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

//历史版本
public class VersionUtil {

    public static boolean isLargerVersion(String version) {
        String currentVersion = "6.5.0";

        return UpdateUtil.isUpdate(currentVersion, version);
    }

    //忽略更高版本的数据
    public static void ignoreLargerVersion(List<?> list) {
        Iterator<?> itr = list.iterator();
        while (itr.hasNext()) {
            Object item = itr.next();
            String version = getFieldValue(item, "version");
            if (StringUtils.isNotEmpty(version) && isLargerVersion(version)) {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                itr.remove();
            }

        }


    }


    /**
     * Reads only fields declared on the item's own class, not inherited ones. A missing field or a
     * null value is caught and returns null.
     */
    private static String getFieldValue(Object item, String field){
        Class itemClass = item.getClass();
        String version = null;
        Field f;
        try {
            f = itemClass.getDeclaredField(field);
            f.setAccessible(true);
            Object versionObj = f.get(item);
            version = versionObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

}
