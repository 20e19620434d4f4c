// Stand-in for NetEase NIM's TeamFieldEnum (com.netease.nimlib.sdk.team.constant): the fields of a team that can be set.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name, ICON, Introduce, Announcement, Extension, VerifyType, AllMute
}
