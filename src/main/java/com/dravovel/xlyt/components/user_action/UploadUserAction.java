/*
 * Reports what the user did on a page of the older screens as a Umeng event: the item's name, the action and the page.
 */
package com.dravovel.xlyt.components.user_action;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UploadUserAction {

    public static void MobileAppTracker(String name, String action, String page, Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("action", action);
        map.put("page", page);
        MobclickAgent.onEvent(context, "page_action", map);
    }
}
