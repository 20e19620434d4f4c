/*
 * Plays a radio station or a live broadcast in place, without opening the play page: the stream
 * becomes the current live entity (under column "-8" for the radio module, "-1" for a live
 * broadcast, as the player and the play bars read them) and the player starts its address.
 */
package com.dravovel.xlyt.util;

import android.content.Context;

import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.play.MyPlayer;

public class NoJumpUntil {

    /** Column id of the radio module's stations. */
    private static final String RADIO_COLUMN = "-8";
    /** Column id of live broadcasts. */
    private static final String LIVE_COLUMN = "-1";

    public static void RadioNoJump(Context context, String name, String playUrl, String logoUrl, String broadcastId) {
        play(context, RADIO_COLUMN, name, playUrl, logoUrl, broadcastId);
    }

    public static void LiveNoJump(Context context, String name, String playUrl, String logoUrl, String broadcastId) {
        play(context, LIVE_COLUMN, name, playUrl, logoUrl, broadcastId);
    }

    private static void play(Context context, String columnId, String name, String playUrl, String logoUrl, String broadcastId) {
        ProgramListModel.ProgramItem.ProgamlistEntity entity = new ProgramListModel.ProgramItem.ProgamlistEntity();
        entity.setBroadcastName(name);
        entity.setName(name);
        entity.setPlayUrl(playUrl);
        entity.setCover(logoUrl);
        entity.setChannelId(broadcastId);
        // Type "1" is a live program, played as a stream.
        entity.setType("1");
        Constants.curColumnId = columnId;
        Constants.curEntity = entity;
        MyPlayer.getInstance(context).play(playUrl);
    }
}
