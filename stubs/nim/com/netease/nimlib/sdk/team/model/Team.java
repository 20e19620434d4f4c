// Stand-in for NetEase NIM's Team (com.netease.nimlib.sdk.team.model): a team (a fan group).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;

import java.io.Serializable;

/**
 * The real NIM Team has more getters, such as getMemberLimit.
 */
public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    TeamTypeEnum getType();

    String getIntroduce();

    String getAnnouncement();

    String getCreator();

    int getMemberCount();

    VerifyTypeEnum getVerifyType();

    String getExtension();

    void setExtension(String extension);

    boolean isAllMute();
}
