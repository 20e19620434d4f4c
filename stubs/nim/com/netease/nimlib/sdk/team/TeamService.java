// Stand-in for NetEase NIM's TeamService (com.netease.nimlib.sdk.team): teams (fan groups) kept in memory for this run: create, query, join (free teams take the
// applicant at once; others wait for passApply), roles, muting, fields, leaving and dismissing. Role checks follow the
// usual rules: owner, or owner and managers.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.standin.LocalIM;
import com.netease.nimlib.standin.LocalTeams;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TeamService {
    private LocalTeams teams() {
        return LocalIM.get().teams;
    }

    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                         String postscript, List<String> members) {
        // The postscript is ignored here; in NIM it goes with the invitation to the members.
        return teams().create(fields, type, members);
    }

    public InvocationFuture<List<Team>> queryTeamList() {
        return teams().mine();
    }

    public InvocationFuture<Team> queryTeam(String teamId) {
        return teams().query(teamId);
    }

    public InvocationFuture<Team> searchTeam(String teamId) {
        return teams().query(teamId);
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        return teams().members(teamId);
    }

    public InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) {
        return teams().member(teamId, account);
    }

    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        return teams().memberNow(teamId, account);
    }

    public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        // The postscript is ignored here; in NIM it reaches the team's owner and managers as the
        // applicant's note.
        return teams().apply(teamId);
    }

    public InvocationFuture<Void> passApply(String teamId, String account) {
        return teams().pass(teamId, account);
    }

    public InvocationFuture<Void> rejectApply(String teamId, String account, String reason) {
        // The reason is ignored here; in NIM it is passed to the applicant with the rejection.
        return teams().reject(teamId, account);
    }

    public InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts) {
        return teams().setManagers(teamId, accounts, true);
    }

    public InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts) {
        return teams().setManagers(teamId, accounts, false);
    }

    public InvocationFuture<Void> removeMember(String teamId, String account) {
        return teams().remove(teamId, account);
    }

    public InvocationFuture<Void> muteAllTeamMember(String teamId, boolean mute) {
        return teams().muteAll(teamId, mute);
    }

    public InvocationFuture<Void> quitTeam(String teamId) {
        return teams().quit(teamId);
    }

    public InvocationFuture<Void> dismissTeam(String teamId) {
        return teams().dismiss(teamId);
    }

    public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        return teams().update(teamId, java.util.Collections.singletonMap(field, value));
    }

    public InvocationFuture<Void> updateTeamFields(String teamId, Map<TeamFieldEnum, Serializable> fields) {
        return teams().update(teamId, fields);
    }

    public InvocationFuture<Void> updateMyMemberExtension(String teamId, Map<String, Object> extension) {
        return teams().updateMyExtension(teamId, extension);
    }

    /** Read receipts are not kept, so there is nothing to refresh. */
    public void refreshTeamMessageReceipt(List<IMMessage> messages) {
    }
}
