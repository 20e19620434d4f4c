// Stand-in for NetEase NIM's ChatRoomInfo (com.netease.nimlib.sdk.chatroom.model): a chat room's details.
package com.netease.nimlib.sdk.chatroom.model;

/**
 * Holds only a room id and an online count, unlike NIM's ChatRoomInfo, which also gives the room's
 * name, creator and announcement.
 */
public class ChatRoomInfo implements java.io.Serializable {
    private final String roomId;
    private final int onlineUserCount;

    public ChatRoomInfo(String roomId, int onlineUserCount) {
        this.roomId = roomId;
        this.onlineUserCount = onlineUserCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }
}
