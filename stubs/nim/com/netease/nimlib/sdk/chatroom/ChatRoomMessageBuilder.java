// Stand-in for NetEase NIM's ChatRoomMessageBuilder (com.netease.nimlib.sdk.chatroom): makes chat room messages, sent as the logged-in account (or a guest).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.LocalMessage;

import java.io.File;

/**
 * Each factory wraps its arguments in a LocalMessage for the room with the matching type; image
 * and audio get fixed text, custom messages none.
 */
public class ChatRoomMessageBuilder {
    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        return new LocalMessage(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.text, text, null);
    }

    public static ChatRoomMessage createChatRoomImageMessage(String roomId, File file, String displayName) {
        return new LocalMessage(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.image, "图片",
                new ImageAttachment(file, displayName));
    }

    public static ChatRoomMessage createChatRoomAudioMessage(String roomId, File file, long duration) {
        return new LocalMessage(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.audio, "语音",
                new AudioAttachment(file, duration));
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        return new LocalMessage(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.custom, null, attachment);
    }
}
