// Stand-in for NetEase NIM's MessageBuilder (com.netease.nimlib.sdk.msg): makes the messages of a conversation, sent as the logged-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.LocalMessage;

import java.io.File;

/**
 * Offers only text, image, audio, custom and empty messages; NIM's MessageBuilder also builds
 * video, location, file and tip messages.
 */
public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new LocalMessage(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file,
                                               String displayName) {
        return new LocalMessage(sessionId, sessionType, MsgTypeEnum.image, "图片",
                new ImageAttachment(file, displayName));
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file,
                                               long duration) {
        return new LocalMessage(sessionId, sessionType, MsgTypeEnum.audio, "语音", new AudioAttachment(file, duration));
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType,
                                                MsgAttachment attachment) {
        return new LocalMessage(sessionId, sessionType, MsgTypeEnum.custom, null, attachment);
    }

    /** A message that only marks a place in the history (used as the anchor of a query). */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        LocalMessage m = new LocalMessage(sessionId, sessionType, MsgTypeEnum.undef, null, null);
        m.setTime(time);
        return m;
    }
}
