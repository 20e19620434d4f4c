// Stand-in for NetEase NIM's TeamServiceObserver (com.netease.nimlib.sdk.team): watches teams that change and teams that go away.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.standin.LocalIM;

import java.util.List;

public class TeamServiceObserver {
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        LocalIM.get().teamUpdate.observe(observer, register);
    }

    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        LocalIM.get().teamRemove.observe(observer, register);
    }
}
