package com.dravovel.xlyt.module.nim.helper;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;

import java.util.Map;

/**
 * Turns a chat room notification into the line the message list shows (HTML markup): who came
 * into the room, named by the nick name of the notification's extension.
 */
public class ChatRoomNotificationHelper {

    public static String getNotificationText(Context context, ChatRoomNotificationAttachment attachment) {
        String nick = null;
        if (attachment != null) {
            Map<String, Object> extension = attachment.getExtension();
            if (extension != null && extension.get("nickName") != null) {
                nick = String.valueOf(extension.get("nickName"));
            }
        }
        if (TextUtils.isEmpty(nick)) {
            nick = "游客";
        }
        return "欢迎 <font color='#FFC107'>" + TextUtils.htmlEncode(nick) + "</font> 进入直播间";
    }
}
