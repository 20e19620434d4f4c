/*
 * Builds a two-group expandable list from the user's IM teams. Each onResume checks the IM login
 * through IMHelper and, once logged in, asks for the team list. The callback puts teams the user
 * owns in group 0 and all others in group 1, refreshes the adapter and expands both groups. The
 * activity and its inner adapter share the groups and children lists, and the adapter reads them
 * directly, so the two must keep matching order and size. Tapping a child opens that team's chat
 * by team id. The create entry opens FandomCreateActivity and is shown only when the user has an
 * anchor id.
 */
package com.dravovel.xlyt.module.fandom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.FandomActivityListBinding;
import com.dravovel.xlyt.databinding.FandomItemListChildBinding;
import com.dravovel.xlyt.databinding.FandomItemListGroupBinding;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.nim.helper.RoleType;
import com.dravovel.xlyt.util.JumpUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * My fan circles (the "mine" menu entry): the IM teams the user owns and the ones the user joined,
 * in two groups; a tap opens the team chat. An anchor also gets the entry to create a circle.
 */
public class FandomListActivity extends AppBaseActivity<FandomActivityListBinding> {

    /**
     * Group titles, matched by index with children: index 0 holds owned circles, index 1 joined
     * ones.
     */
    private final List<String> groups = new ArrayList<>();
    /**
     * One list of teams per group. The inner lists are created once and refilled on each query,
     * never replaced, so the adapter always reads the current ones.
     */
    private final List<List<Team>> children = new ArrayList<>();
    private FandomListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader("我的粉丝圈");
        groups.add("我创建的粉丝圈");
        groups.add("我加入的粉丝圈");
        // Both inner lists must exist before the adapter is set, because getChildrenCount reads
        // children.get(groupPosition) for every group.
        children.add(new ArrayList<Team>());
        children.add(new ArrayList<Team>());
        adapter = new FandomListAdapter(this);
        vb.lvExpand.setAdapter(adapter);
        vb.lvExpand.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The two positions index straight into children to find the tapped team.
                // Returning true marks the click as handled.
                JumpUtil.jumpFandomChat(FandomListActivity.this, children.get(groupPosition).get(childPosition).getId());
                return true;
            }
        });
        // An empty or null anchor id hides the create entry. This is decided once here and is not
        // checked again on resume.
        vb.rlCreate.setVisibility(TextUtils.isEmpty(UserInfo.getAnchorId()) ? View.GONE : View.VISIBLE);
        vb.rlCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FandomListActivity.this, FandomCreateActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on every resume, so a circle made in FandomCreateActivity shows up when the user
        // comes back.
        queryTeams();
    }

    private void queryTeams() {
        IMHelper.checkNimLoginStatus(new IMHelper.LoginCallBack() {
            @Override
            public void onSuccess(com.netease.nimlib.sdk.auth.LoginInfo param) {
                NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallbackWrapper<List<Team>>() {
                    @Override
                    public void onResult(int code, List<Team> teams, Throwable exception) {
                        // A failed query, a missing list or a finishing activity leaves the
                        // current lists as they were, with no error shown.
                        if (code != 200 || teams == null || isFinishing()) {
                            return;
                        }
                        children.get(0).clear();
                        children.get(1).clear();
                        String account = DemoCache.getAccount();
                        for (Team team : teams) {
                            // Only the Owner role counts as created; a team where the user has any
                            // other role goes to the joined group.
                            if (IMHelper.getTeamRole(team, account) == RoleType.Owner) {
                                children.get(0).add(team);
                            } else {
                                children.get(1).add(team);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Groups are expanded again after every refresh, so both lists show open
                        // without a tap.
                        for (int i = 0; i < groups.size(); i++) {
                            vb.lvExpand.expandGroup(i);
                        }
                    }
                });
            }

            // A login failure or exception is ignored, so the list keeps what it showed before,
            // which is empty on a first visit.
            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private class FandomListAdapter extends BaseExpandableListAdapter {
        private final Context context;

        FandomListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return children.get(groupPosition).size();
        }

        @Override
        public String getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public Team getChild(int groupPosition, int childPosition) {
            return children.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // The child id is only its position; hasStableIds returns false, so the list does not
            // rely on ids across refreshes.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            FandomItemListGroupBinding binding = FandomItemListGroupBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.tvGroup.setText(getGroup(groupPosition));
            // Shows the number of teams in this group; the indicator turns 90 degrees while the
            // group is expanded.
            binding.tvNum.setText(String.valueOf(getChildrenCount(groupPosition)));
            binding.ivIndicator.setRotation(isExpanded ? 90 : 0);
            return binding.getRoot();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            FandomItemListChildBinding binding = FandomItemListChildBinding.inflate(LayoutInflater.from(context), parent, false);
            Team team = getChild(groupPosition, childPosition);
            // Loads the team icon at 50x50 with a placeholder. The member count below is shown
            // with the suffix 人.
            YPic.with(context).into(binding.ivChild).resize(50, 50).placeHolder(R.drawable.default_play).load(team.getIcon());
            binding.tvChild.setText(team.getName());
            binding.tvNum.setText(team.getMemberCount() + "人");
            return binding.getRoot();
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
