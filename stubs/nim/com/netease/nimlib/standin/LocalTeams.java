// Part of the NetEase NIM stand-in (not a class of the SDK): the teams of this run, their members and pending applications.
// The logged-in account acts; the owner may do everything, managers may also take applicants, remove ordinary members, mute
// and change fields; changes reach the team observers.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocalTeams {
    private final LocalIM im;
    private final Map<String, LocalTeam> teams = new LinkedHashMap<>();
    /**
     * Team ids come from this counter in order, 100001, 100002 and so on, rather than from a
     * server.
     */
    private long nextId = 100001;

    LocalTeams(LocalIM im) {
        this.im = im;
    }

    private static final int NOT_LOGGED_IN = ResponseCode.RES_EXCEPTION;

    public synchronized Result<CreateTeamResult> create(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                         List<String> members) {
        String me = im.account();
        if (me == null) {
            return Result.failed(NOT_LOGGED_IN);
        }
        LocalTeam team = new LocalTeam(String.valueOf(nextId++), type != null ? type : TeamTypeEnum.Advanced, me);
        team.members.put(me, new LocalMember(team.id, me, TeamMemberType.Owner));
        // Listed accounts become Normal members at once, with no invitation step, so the
        // failed-invite list of the result is always empty here.
        if (members != null) {
            for (String a : members) {
                if (a != null && !team.members.containsKey(a)) {
                    team.members.put(a, new LocalMember(team.id, a, TeamMemberType.Normal));
                }
            }
        }
        if (fields != null) {
            team.apply(fields);
        }
        teams.put(team.id, team);
        return Result.success(new CreateTeamResult(team));
    }

    public synchronized Result<Team> query(String teamId) {
        LocalTeam t = teams.get(teamId);
        return t != null ? Result.<Team>success(t) : Result.<Team>failed(ResponseCode.RES_TEAM_ENOT_EXIST);
    }

    /** The teams the signed-in account is a member of. */
    public synchronized Result<List<Team>> mine() {
        String me = im.account();
        if (me == null) {
            return Result.failed(NOT_LOGGED_IN);
        }
        List<Team> out = new ArrayList<>();
        for (LocalTeam t : teams.values()) {
            if (t.members.containsKey(me)) {
                out.add(t);
            }
        }
        return Result.success(out);
    }

    public synchronized Result<List<TeamMember>> members(String teamId) {
        LocalTeam t = teams.get(teamId);
        if (t == null) {
            return Result.failed(ResponseCode.RES_TEAM_ENOT_EXIST);
        }
        return Result.success(new ArrayList<TeamMember>(t.members.values()));
    }

    public synchronized Result<TeamMember> member(String teamId, String account) {
        LocalTeam t = teams.get(teamId);
        if (t == null) {
            return Result.failed(ResponseCode.RES_TEAM_ENOT_EXIST);
        }
        TeamMember m = t.members.get(account);
        return m != null ? Result.success(m) : Result.<TeamMember>failed(ResponseCode.RES_TEAM_ENOT_MEMBER);
    }

    public synchronized TeamMember memberNow(String teamId, String account) {
        LocalTeam t = teams.get(teamId);
        return t != null ? t.members.get(account) : null;
    }

    public Result<Team> apply(String teamId) {
        LocalTeam t;
        synchronized (this) {
            String me = im.account();
            if (me == null) {
                return Result.failed(NOT_LOGGED_IN);
            }
            t = teams.get(teamId);
            if (t == null) {
                return Result.failed(ResponseCode.RES_TEAM_ENOT_EXIST);
            }
            if (t.members.containsKey(me)) {
                return Result.failed(ResponseCode.RES_TEAM_ALREADY_IN);
            }
            if (t.verifyType == VerifyTypeEnum.Private) {
                return Result.failed(ResponseCode.RES_TEAM_ENACCESS);
            }
            if (t.verifyType == VerifyTypeEnum.Apply) {
                t.applicants.add(me);
                return Result.failed(ResponseCode.RES_TEAM_APPLY_SUCCESS);
            }
            t.members.put(me, new LocalMember(t.id, me, TeamMemberType.Normal));
        }
        changed(t);
        return Result.success((Team) t);
    }

    /** The team when the logged-in account has one of the roles in it, else null (with the failure code in code[0]). */
    private LocalTeam actingAs(String teamId, int[] code, TeamMemberType... roles) {
        LocalTeam t = teams.get(teamId);
        if (t == null) {
            code[0] = ResponseCode.RES_TEAM_ENOT_EXIST;
            return null;
        }
        LocalMember me = t.members.get(im.account());
        if (me == null) {
            code[0] = ResponseCode.RES_TEAM_ENOT_MEMBER;
            return null;
        }
        for (TeamMemberType r : roles) {
            if (me.type == r) {
                return t;
            }
        }
        code[0] = ResponseCode.RES_TEAM_ENACCESS;
        return null;
    }

    public Result<Void> pass(String teamId, String account) {
        int[] code = new int[1];
        LocalTeam t;
        synchronized (this) {
            t = actingAs(teamId, code, TeamMemberType.Owner, TeamMemberType.Manager);
            if (t == null) {
                return Result.failed(code[0]);
            }
            if (!t.applicants.remove(account)) {
                return Result.failed(ResponseCode.RES_ENONEXIST);
            }
            t.members.put(account, new LocalMember(t.id, account, TeamMemberType.Normal));
        }
        changed(t);
        return Result.success(null);
    }

    public synchronized Result<Void> reject(String teamId, String account) {
        int[] code = new int[1];
        LocalTeam t = actingAs(teamId, code, TeamMemberType.Owner, TeamMemberType.Manager);
        if (t == null) {
            return Result.failed(code[0]);
        }
        return t.applicants.remove(account) ? Result.<Void>success(null)
                : Result.<Void>failed(ResponseCode.RES_ENONEXIST);
    }

    public Result<List<TeamMember>> setManagers(String teamId, List<String> accounts, boolean manager) {
        int[] code = new int[1];
        LocalTeam t;
        List<TeamMember> changedMembers = new ArrayList<>();
        synchronized (this) {
            t = actingAs(teamId, code, TeamMemberType.Owner);
            if (t == null) {
                return Result.failed(code[0]);
            }
            for (String a : accounts) {
                LocalMember m = t.members.get(a);
                if (m == null || m.type == TeamMemberType.Owner) {
                    return Result.failed(m == null ? ResponseCode.RES_TEAM_ENOT_MEMBER : ResponseCode.RES_TEAM_ENACCESS);
                }
            }
            for (String a : accounts) {
                LocalMember m = t.members.get(a);
                m.type = manager ? TeamMemberType.Manager : TeamMemberType.Normal;
                changedMembers.add(m);
            }
        }
        changed(t);
        return Result.success(changedMembers);
    }

    public Result<Void> remove(String teamId, String account) {
        int[] code = new int[1];
        LocalTeam t;
        synchronized (this) {
            t = actingAs(teamId, code, TeamMemberType.Owner, TeamMemberType.Manager);
            if (t == null) {
                return Result.failed(code[0]);
            }
            LocalMember target = t.members.get(account);
            if (target == null) {
                return Result.failed(ResponseCode.RES_TEAM_ENOT_MEMBER);
            }
            boolean iAmOwner = t.members.get(im.account()).type == TeamMemberType.Owner;
            if (target.type == TeamMemberType.Owner || (!iAmOwner && target.type == TeamMemberType.Manager)) {
                return Result.failed(ResponseCode.RES_TEAM_ENACCESS);
            }
            t.members.remove(account);
            target.inTeam = false;
        }
        changed(t);
        return Result.success(null);
    }

    public Result<Void> muteAll(String teamId, boolean mute) {
        int[] code = new int[1];
        LocalTeam t;
        synchronized (this) {
            t = actingAs(teamId, code, TeamMemberType.Owner, TeamMemberType.Manager);
            if (t == null) {
                return Result.failed(code[0]);
            }
            t.allMute = mute;
        }
        changed(t);
        return Result.success(null);
    }

    public Result<Void> quit(String teamId) {
        int[] code = new int[1];
        LocalTeam t;
        synchronized (this) {
            t = actingAs(teamId, code, TeamMemberType.Manager, TeamMemberType.Normal);
            if (t == null) {
                return Result.failed(code[0]);
            }
            LocalMember me = t.members.remove(im.account());
            me.inTeam = false;
        }
        im.teamRemove.post(t);
        return Result.success(null);
    }

    public Result<Void> dismiss(String teamId) {
        int[] code = new int[1];
        LocalTeam t;
        synchronized (this) {
            t = actingAs(teamId, code, TeamMemberType.Owner);
            if (t == null) {
                return Result.failed(code[0]);
            }
            teams.remove(teamId);
        }
        im.teamRemove.post(t);
        return Result.success(null);
    }

    public Result<Void> update(String teamId, Map<TeamFieldEnum, Serializable> fields) {
        int[] code = new int[1];
        LocalTeam t;
        synchronized (this) {
            t = actingAs(teamId, code, TeamMemberType.Owner, TeamMemberType.Manager);
            if (t == null) {
                return Result.failed(code[0]);
            }
            t.apply(fields);
        }
        changed(t);
        return Result.success(null);
    }

    public synchronized Result<Void> updateMyExtension(String teamId, Map<String, Object> extension) {
        int[] code = new int[1];
        LocalTeam t = actingAs(teamId, code, TeamMemberType.Owner, TeamMemberType.Manager, TeamMemberType.Normal);
        if (t == null) {
            return Result.failed(code[0]);
        }
        t.members.get(im.account()).extension = extension != null ? new HashMap<>(extension) : null;
        return Result.success(null);
    }

    private void changed(LocalTeam t) {
        im.teamUpdate.post(Collections.<Team>singletonList(t));
    }

    private static final class LocalTeam implements Team {
        final String id;
        final TeamTypeEnum type;
        final String creator;
        final Map<String, LocalMember> members = new LinkedHashMap<>();
        final Set<String> applicants = new LinkedHashSet<>();
        String name;
        String icon;
        String introduce;
        String announcement;
        String extension;
        VerifyTypeEnum verifyType = VerifyTypeEnum.Apply;
        boolean allMute;

        LocalTeam(String id, TeamTypeEnum type, String creator) {
            this.id = id;
            this.type = type;
            this.creator = creator;
        }

        void apply(Map<TeamFieldEnum, Serializable> fields) {
            for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) {
                Serializable v = e.getValue();
                String s = v != null ? v.toString() : null;
                switch (e.getKey()) {
                    case Name:
                        name = s;
                        break;
                    case ICON:
                        icon = s;
                        break;
                    case Introduce:
                        introduce = s;
                        break;
                    case Announcement:
                        announcement = s;
                        break;
                    case Extension:
                        extension = s;
                        break;
                    case VerifyType:
                        if (v instanceof VerifyTypeEnum) {
                            verifyType = (VerifyTypeEnum) v;
                        }
                        break;
                    case AllMute:
                        allMute = Boolean.TRUE.equals(v);
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getIcon() {
            return icon;
        }

        @Override
        public TeamTypeEnum getType() {
            return type;
        }

        @Override
        public String getIntroduce() {
            return introduce;
        }

        @Override
        public String getAnnouncement() {
            return announcement;
        }

        @Override
        public String getCreator() {
            return creator;
        }

        @Override
        public int getMemberCount() {
            return members.size();
        }

        @Override
        public VerifyTypeEnum getVerifyType() {
            return verifyType;
        }

        @Override
        public String getExtension() {
            return extension;
        }

        @Override
        public void setExtension(String extension) {
            this.extension = extension;
        }

        @Override
        public boolean isAllMute() {
            return allMute;
        }
    }

    private static final class LocalMember implements TeamMember {
        final String tid;
        final String account;
        TeamMemberType type;
        Map<String, Object> extension = new HashMap<>();
        boolean inTeam = true;

        LocalMember(String tid, String account, TeamMemberType type) {
            this.tid = tid;
            this.account = account;
            this.type = type;
        }

        @Override
        public String getTid() {
            return tid;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public TeamMemberType getType() {
            return type;
        }

        @Override
        public Map<String, Object> getExtension() {
            return extension;
        }

        @Override
        public boolean isInTeam() {
            return inTeam;
        }

        @Override
        public boolean isMute() {
            // Always false in this stub, since no member is ever muted one by one; the real
            // TeamMember reports the member's own mute state.
            return false;
        }
    }
}
