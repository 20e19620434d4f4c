/*
 * Pairs a chat message with a flag telling whether sending it has finished; the fields are set
 * through plain setters and start as null and false.
 */
package com.dravovel.xlyt.module.fandom.chat;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class FandomChatMsgEvent {
    private IMMessage message;
    private boolean isSendComplete;//是否发送完毕

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

    public boolean isSendComplete() {
        return isSendComplete;
    }

    public void setSendComplete(boolean sendComplete) {
        isSendComplete = sendComplete;
    }
}
