package com.dravovel.xlyt.module.live.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/**
 * Tells the room's message list that a message of the user's own was sent, so it shows at once.
 */
public class ChatRoomMsgEvent {
    private ChatRoomMessage message;
    private boolean sendComplete;

    public ChatRoomMessage getMessage() {
        return message;
    }

    public void setMessage(ChatRoomMessage message) {
        this.message = message;
    }

    public boolean isSendComplete() {
        return sendComplete;
    }

    public void setSendComplete(boolean sendComplete) {
        this.sendComplete = sendComplete;
    }
}
