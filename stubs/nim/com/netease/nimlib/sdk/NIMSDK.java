// Stand-in for NetEase NIM's NIMSDK (com.netease.nimlib.sdk): shortcuts to the services.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.team.TeamService;

public class NIMSDK {
    public static TeamService getTeamService() {
        return NIMClient.getService(TeamService.class);
    }
}
