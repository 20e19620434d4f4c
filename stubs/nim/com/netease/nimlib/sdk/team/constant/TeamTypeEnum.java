// Stand-in for NetEase NIM's TeamTypeEnum (com.netease.nimlib.sdk.team.constant): the kinds of team.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal, Advanced
}
