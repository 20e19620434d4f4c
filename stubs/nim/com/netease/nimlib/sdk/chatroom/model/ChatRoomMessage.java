// Stand-in for NetEase NIM's ChatRoomMessage (com.netease.nimlib.sdk.chatroom.model): a message of a chat room.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatRoomMessage extends IMMessage {
}
