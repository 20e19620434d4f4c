/*
 * Reports what the user opens to the server's /phoneUser/record (through CountBehaviorApi): the
 * parent (column) id, the item id, its provider, the kind of item and, when given, the channel it
 * was opened from. appTracker sends one player action (favourite, comment, like, download) with
 * where the song was found as a Umeng event.
 */
package com.dravovel.xlyt.components.useraction;

import android.content.Context;

import com.dravovel.xlyt.Api.countBehavior.CountBehaviorApi;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UploadUserAction {

    public static void UploadAction(String pid, String cid, String providerCode, String type, String channelType) {
        CountBehaviorApi.getInstance().countUserAction(pid, cid, providerCode, type, channelType);
    }

    /**
     * @param songName     the song
     * @param source       the area it was found in (推荐, 电台, 分类)
     * @param classifyName the category level, "-" for none
     * @param albumName    its album
     * @param positionName the position on the page, "-" for none
     * @param action       what was done (收藏, 评论, 点赞, 下载)
     */
    public static void appTracker(Context context, String songName, String source, String classifyName,
                                  String albumName, String positionName, String action) {
        HashMap<String, String> map = new HashMap<>();
        map.put("songName", songName);
        map.put("source", source);
        map.put("classifyName", classifyName);
        map.put("albumName", albumName);
        map.put("positionName", positionName);
        map.put("action", action);
        MobclickAgent.onEvent(context, "play_action", map);
    }
}
