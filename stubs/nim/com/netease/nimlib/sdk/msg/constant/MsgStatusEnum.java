// Stand-in for NetEase NIM's MsgStatusEnum (com.netease.nimlib.sdk.msg.constant): the sending states of a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    draft, sending, success, fail, read, unread
}
