// Stand-in for NetEase NIM's EnterChatRoomResultData (com.netease.nimlib.sdk.chatroom.model): the outcome of entering a chat room.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData implements java.io.Serializable {
    private final String roomId;
    private final ChatRoomInfo roomInfo;

    public EnterChatRoomResultData(String roomId, ChatRoomInfo roomInfo) {
        this.roomId = roomId;
        this.roomInfo = roomInfo;
    }

    public String getRoomId() {
        return roomId;
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }
}
