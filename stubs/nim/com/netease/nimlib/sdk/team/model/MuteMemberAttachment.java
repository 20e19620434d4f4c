// Stand-in for NetEase NIM's MuteMemberAttachment (com.netease.nimlib.sdk.team.model): the notification that members were muted or unmuted.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.ArrayList;

public class MuteMemberAttachment implements MsgAttachment {
    private final ArrayList<String> targets;
    private final boolean mute;

    public MuteMemberAttachment(ArrayList<String> targets, boolean mute) {
        this.targets = targets;
        this.mute = mute;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    public boolean isMute() {
        return mute;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"mute\":" + mute + "}";
    }
}
