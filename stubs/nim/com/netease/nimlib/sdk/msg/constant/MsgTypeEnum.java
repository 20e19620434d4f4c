// Stand-in for NetEase NIM's MsgTypeEnum (com.netease.nimlib.sdk.msg.constant): the kinds of message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, location, file, avchat, notification, tip, robot, custom
}
