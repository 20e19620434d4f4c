/*
 * Builds the header view that sits above the member list: a bounded list of managers whose order
 * is fixed here before FandomMemberListHeaderAdapter binds it. getHeaderView uses roles from
 * IMHelper to move the Owner to the first slot and the Leader to the second.
 */
package com.dravovel.xlyt.module.fandom.memberList;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravovel.xlyt.Api.fandom.TeamMemberListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.nim.helper.RoleType;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.AtMostListView;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FandomMemberListHeaderManager {
    private List<TeamMemberListBean> managerList = new ArrayList<>();
    private Context context;
    private Team team;

    public FandomMemberListHeaderManager(Context context, Team team) {
        this.context = context;
        this.team = team;
    }


    /**
     * The passed list is kept and swapped in place, so the caller's list ends up in this order
     * too. Example: roles Leader, Manager, Owner give OwnerPos 2 and LeaderPos 0; swapping 2 and 0
     * gives Owner, Manager, Leader, LeaderPos is corrected to 2, and swapping 2 and 1 gives Owner,
     * Leader, Manager.
     */
    public View getHeaderView(List<TeamMemberListBean> manageList) {
        View headerView = View.inflate(context, R.layout.fandom_member_list_header_layout, null);
        AtMostListView listview = headerView.findViewById(R.id.at_list_view);
        TextView titleTv = headerView.findViewById(R.id.tvTitle);
        // Only community mode replaces the layout's title text.
        if(Util.hasCommunity()){
            titleTv.setText("群主、管理员");
        }
        managerList.clear();
        managerList = manageList;

        //排序后managerList里的第一个人是群主或者主持人，第二个人是创建者主持人，之后是群管理员
        int OwnerPos = -1;
        int LeaderPos = -1;
        // If several members share a role, the loop keeps the index of the last one.
        for (int managerPos = 0; managerPos < managerList.size(); managerPos++) {
            RoleType role = IMHelper.getTeamRole(team, manageList.get(managerPos).getId());
            if (RoleType.Owner == role) {//群主或者主持人排到第一个
                OwnerPos = managerPos;
            } else if (RoleType.Leader == role) {//创建者主持人排到第二个
                LeaderPos = managerPos;
            }
        }
        if (OwnerPos != -1) {//群主或者 主持人 统一交换到第一个
            Collections.swap(managerList, OwnerPos, 0);
            // Swapping the owner to 0 moves whatever was at 0 to OwnerPos, so a leader that sat at
            // 0 must be tracked at its new index.
            if (LeaderPos == 0) {//创建者主持人已被换到群主原来的位置
                LeaderPos = OwnerPos;
            }
        }
        // The size check skips this swap when the list holds a single member, where index 1 does
        // not exist.
        if (LeaderPos != -1 && managerList.size() > 1) {//创建者主持人交换到第二个
            Collections.swap(managerList, LeaderPos, 1);
        }
        // A new adapter is built for each header view and bound to the reordered list.
        FandomMemberListHeaderAdapter listViewAdapter = new FandomMemberListHeaderAdapter(context, managerList, team);
        listview.setAdapter(listViewAdapter);
        listViewAdapter.notifyDataSetChanged();
        return headerView;
    }
}
