// Stand-in for NetEase NIM's TeamMember (com.netease.nimlib.sdk.team.model): a member of a team.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;
import java.util.Map;

public interface TeamMember extends Serializable {
    String getTid();

    String getAccount();

    TeamMemberType getType();

    Map<String, Object> getExtension();

    boolean isInTeam();

    boolean isMute();
}
