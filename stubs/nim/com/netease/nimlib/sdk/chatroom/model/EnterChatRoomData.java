// Stand-in for NetEase NIM's EnterChatRoomData (com.netease.nimlib.sdk.chatroom.model): the request to enter a chat room.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

/**
 * Keeps only the room id, nick and notify extension; NIM's EnterChatRoomData also takes an avatar
 * and an extension.
 */
public class EnterChatRoomData implements java.io.Serializable {
    private final String roomId;
    private String nick;
    private Map<String, Object> notifyExtension;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public Map<String, Object> getNotifyExtension() {
        return notifyExtension;
    }

    public void setNotifyExtension(Map<String, Object> notifyExtension) {
        this.notifyExtension = notifyExtension;
    }
}
