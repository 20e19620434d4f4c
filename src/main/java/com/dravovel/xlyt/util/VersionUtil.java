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
            Object temp = itr.next();
            String version = getFieldValue(temp, "version");
            if (StringUtils.isNotEmpty(version) && isLargerVersion(version)) {
                itr.remove();
            }

        }


    }


    private static String getFieldValue(Object temp, String filed){
        Class temCls = temp.getClass();
        String version = null;
        Field f;
        try {
            f = temCls.getDeclaredField(filed);
            f.setAccessible(true);
            Object versionObj = f.get(temp);
            version = versionObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

}
