// Stand-in for NetEase NIM's SessionTypeEnum (com.netease.nimlib.sdk.msg.constant): the kinds of conversation.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, System, ChatRoom
}
