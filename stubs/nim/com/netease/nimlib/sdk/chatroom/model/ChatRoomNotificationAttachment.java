// Stand-in for NetEase NIM's ChatRoomNotificationAttachment (com.netease.nimlib.sdk.chatroom.model): what a chat room notification carries (its extension map).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.Map;

public class ChatRoomNotificationAttachment implements MsgAttachment {
    private final Map<String, Object> extension;

    public ChatRoomNotificationAttachment(Map<String, Object> extension) {
        this.extension = extension;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public String toJson(boolean send) {
        return new org.json.JSONObject(extension != null ? extension : new java.util.HashMap<String, Object>())
                .toString();
    }
}
