// Stand-in for NetEase NIM's ChatRoomService (com.netease.nimlib.sdk.chatroom): enters and leaves chat rooms, sends and queries their messages. A sent message is kept in this
// run's room history and handed to the room's receive observers, so the room shows it. Entering always succeeds; the online
// count is the number of entries made from this process (one).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.standin.LocalIM;

import java.util.List;

public class ChatRoomService {
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        return LocalIM.get().enterRoom(data);
    }

    public void exitChatRoom(String roomId) {
        LocalIM.get().exitRoom(roomId);
    }

    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        return LocalIM.get().roomInfo(roomId);
    }

    public int getEnterErrorCode(String roomId) {
        return LocalIM.get().enterErrorCode(roomId);
    }

    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        return LocalIM.get().sendRoomMessage(message);
    }

    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long startTime, int limit,
                                                                              QueryDirectionEnum direction,
                                                                              MsgTypeEnum[] msgTypes) {
        return LocalIM.get().roomHistory(roomId, startTime, limit, direction, msgTypes);
    }
}
