// Stand-in for NetEase NIM's ChatRoomStatusChangeData (com.netease.nimlib.sdk.chatroom.model): a chat room's new connection state.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

public class ChatRoomStatusChangeData implements java.io.Serializable {
    public final StatusCode status;
    public final String roomId;

    public ChatRoomStatusChangeData(String roomId, StatusCode status) {
        this.roomId = roomId;
        this.status = status;
    }
}
