// Stand-in for NetEase NIM's CreateTeamResult (com.netease.nimlib.sdk.team.model): the outcome of creating a team.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateTeamResult implements Serializable {
    private final Team team;
    private final ArrayList<String> failedInviteAccounts = new ArrayList<>();

    public CreateTeamResult(Team team) {
        this.team = team;
    }

    public Team getTeam() {
        return team;
    }

    public ArrayList<String> getFailedInviteAccounts() {
        return failedInviteAccounts;
    }
}
