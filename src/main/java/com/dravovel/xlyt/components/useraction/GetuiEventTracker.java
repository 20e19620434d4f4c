/*
 * Counts app events with Getui's analytics (GsManager): time spent on home tabs and news pages
 * (begin/end pairs under one event id), news clicks, favourites, comments, shares and pushes with
 * the news fields, and a few plain counts (start, search, likes, deletes, service entries).
 */
package com.dravovel.xlyt.components.useraction;

import com.getui.gs.sdk.GsManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GetuiEventTracker {

    /**
     * Prefixes of timed event ids; pageName "mine" gives "home_duration_mine".
     */
    private static final String HOME_DURATION = "home_duration";
    private static final String NEWS_DURATION = "news_duration";

    /**
     * Reads the arguments as key, value pairs. A trailing key without a value is dropped, so
     * ("a","1","b") gives {"a":"1"}. Null values become "", so the key is still sent.
     */
    private static JSONObject props(String... keyValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                json.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
            }
        } catch (JSONException e) {
            // Keys are never null, so nothing is lost here.
        }
        return json;
    }

    /**
     * correlateId goes out under the key newsId; a null linkUrl is sent as "".
     */
    private static JSONObject news(String correlateId, String channelId, String channelName, String title, String linkUrl) {
        return props("newsId", correlateId, "channelId", channelId, "channelName", channelName, "title", title, "linkUrl", linkUrl);
    }

    private static void event(String id, JSONObject properties) {
        GsManager.getInstance().onEvent(id, properties);
    }

    public static void countStart() {
        event("app_start", props());
    }

    public static void beginHomeDuration(String pageName) {
        // The id carries the page name, so each page is timed on its own; endHomeDuration must get
        // the same pageName to close it.
        GsManager.getInstance().onBeginEvent(HOME_DURATION + "_" + pageName);
    }

    public static void endHomeDuration(String pageName) {
        GsManager.getInstance().onEndEvent(HOME_DURATION + "_" + pageName, props("pageName", pageName));
    }

    public static void countHomeSwitch(String menuName) {
        event("home_switch", props("menuName", menuName));
    }

    public static void beginNewsDuration(String correlateId, String channelId, String channelName, String title, String linkUrl) {
        // Only correlateId is used here; the other news fields are sent with the end event.
        GsManager.getInstance().onBeginEvent(NEWS_DURATION + "_" + correlateId);
    }

    public static void endNewsDuration(String correlateId, String channelId, String channelName, String title, String linkUrl, double maxPercent) {
        JSONObject properties = news(correlateId, channelId, channelName, title, linkUrl);
        try {
            // readPercent is added as a number, while every field from news is a string.
            properties.put("readPercent", maxPercent);
        } catch (JSONException e) {
            // A finite percentage is always accepted.
        }
        GsManager.getInstance().onEndEvent(NEWS_DURATION + "_" + correlateId, properties);
    }

    public static void countNewsClick(String correlateId, String channelId, String channelName, String title) {
        // No link is sent with a click, so linkUrl goes out as "".
        event("news_click", news(correlateId, channelId, channelName, title, null));
    }

    public static void countNewsCollect(boolean collect, String correlateId, String channelId, String channelName, String title, String linkUrl) {
        // The flag picks one of two event ids rather than being sent as a property.
        event(collect ? "news_collect" : "news_uncollect", news(correlateId, channelId, channelName, title, linkUrl));
    }

    public static void countNewsComment(String correlateId, String channelId, String channelName, String title, String linkUrl) {
        event("news_comment", news(correlateId, channelId, channelName, title, linkUrl));
    }

    public static void countNewsCommentSecond() {
        event("news_comment_second", props());
    }

    public static void countNewsShare(String platform, String correlateId, String channelId, String channelName, String title, String linkUrl) {
        JSONObject properties = news(correlateId, channelId, channelName, title, linkUrl);
        try {
            // Added after the news fields; a null platform becomes "".
            properties.put("platform", platform == null ? "" : platform);
        } catch (JSONException e) {
            // The key is never null.
        }
        event("news_share", properties);
    }

    public static void countPush(String pushId, String correlateId, String channelId, String channelName, String title) {
        JSONObject properties = news(correlateId, channelId, channelName, title, null);
        try {
            // A null pushId becomes "", like the other values.
            properties.put("pushId", pushId == null ? "" : pushId);
        } catch (JSONException e) {
            // The key is never null.
        }
        event("push_click", properties);
    }

    public static void countSearch(String keyWord) {
        // A null keyword is sent as "".
        event("search", props("keyWord", keyWord));
    }

    public static void countPraise() {
        // An empty JSON object is sent, so the event carries no properties.
        event("praise", props());
    }

    public static void countDelete() {
        event("delete", props());
    }

    public static void countService(String serviceId, String serviceName) {
        event("service_click", props("serviceId", serviceId, "serviceName", serviceName));
    }
}
