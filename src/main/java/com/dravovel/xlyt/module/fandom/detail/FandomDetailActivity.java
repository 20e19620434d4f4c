/*
 * Shows a team's profile: its icon, name and introduction, plus the creator's nickname and avatar,
 * and offers an edit entry to privileged members. onCreate reads the team id from the intent and
 * binds the views. Every onResume calls getTeamData, which queries the team, fills the header and
 * description, then starts getOwnerData as a second async query for the creator's member record.
 * The edit icon appears only for owner, leader or manager roles outside community mode. Tapping it
 * opens FandomCreateActivity with the same team id. Util.hasCommunity switches the title and
 * fallback text, and hides the creator row.
 */
package com.dravovel.xlyt.module.fandom.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.fandom.TeamMemberExtension;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.module.fandom.FandomCreateActivity;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.nim.helper.RoleType;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class FandomDetailActivity extends AppActivity implements View.OnClickListener {
    private Context context;
    private String teamId;
    private ImageView imgTeamHead;
    private TextView tvTeamName;
    private ImageView imgAnchorHead;
    private TextView tvAnchorName;
    private LinearLayout layoutDes;
    private TextView tvDes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fandom_detail_activity);
        context = this;
        // Read from the "teamId" extra; if it is absent the value is null and is still used for
        // the queries.
        teamId = getIntent().getStringExtra("teamId");
        initView();
    }

    private void initView() {
        imgTeamHead = findViewById(R.id.img_team_head);
        tvTeamName = findViewById(R.id.tv_team_name);
        imgAnchorHead = findViewById(R.id.img_anchor_head);
        tvAnchorName = findViewById(R.id.tv_anchor_name);
        layoutDes = findViewById(R.id.layout_des);
        tvDes = findViewById(R.id.tv_des);
        // Community mode uses a group title and hides the creator's avatar and name; the team data
        // later fills those views anyway but they stay hidden.
        if (Util.hasCommunity()){
            initHeader("群详细资料");
            imgAnchorHead.setVisibility(View.GONE);
            tvAnchorName.setVisibility(View.GONE);
        }else{
            initHeader("粉丝圈详细资料");
        }
        // rightImg comes from the base class; its click goes to onClick, which opens the edit
        // screen.
        rightImg.setOnClickListener(this);
    }

    private void getTeamData() {
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int i, Team team, Throwable throwable) {
                // Only code 200 with a non-null team updates the screen; on any other result the
                // views keep what they showed before.
                if (i == 200 && team != null) {
                    //头部
                    YPic.with(context).into(imgTeamHead).skipMemory().resize(86, 86)
                            .placeHolder(R.drawable.default_play).load(team.getIcon());
                    tvTeamName.setText(team.getName());
                    //简介
                    String introduce = team.getIntroduce();
                    // An empty introduction falls back to a placeholder line that names the group
                    // owner or the streamer, depending on community mode.
                    if (StringUtils.isNotEmpty(introduce)) {
                        tvDes.setText(introduce);
                    } else {
                        if (Util.hasCommunity()){
                            tvDes.setText("群主什么都没留下呢~");
                        }else{
                            tvDes.setText("主播什么都没留下呢~");
                        }
                    }
                    // The creator's nickname and avatar come from a separate member query, which
                    // finishes after this callback.
                    getOwnerData(team.getCreator());
                    //圈主及管理员能修改资料
                    RoleType role = IMHelper.getTeamRole(team, DemoCache.getAccount());
                    if (role == RoleType.Owner || role == RoleType.Leader || role == RoleType.Manager) {
                        if (!Util.hasCommunity()){
                            rightImg.setVisibility(View.VISIBLE);
                            // In the white theme the edit drawable is tinted brown; otherwise the
                            // white icon is used as is.
                            if (shouldWhiteTheme()) {
                                rightImg.setImageDrawable(ViewUtil.tintBrown(
                                        ContextCompat.getDrawable(context, R.drawable.icon_edit_white)));
                            } else {
                                rightImg.setImageResource(R.drawable.icon_edit_white);
                            }
                        }
                    } else {
                        rightImg.setVisibility(View.GONE);//右上角的编辑图标
                    }
                }
            }
        });
    }

    private void getOwnerData(String creator) {
        NIMClient.getService(TeamService.class).queryTeamMember(teamId, creator).setCallback(new RequestCallbackWrapper<TeamMember>() {
            @Override
            public void onResult(int i, TeamMember teamMember, Throwable throwable) {
                // The result code is not checked; views change only when a non-null extension is
                // obtained from the member.
                TeamMemberExtension extension = IMHelper.getTeamMemberExtension(teamMember);
                if (extension != null) {
                    tvAnchorName.setText(extension.getNickName());
                    YPic.with(context).into(imgAnchorHead).skipMemory().shape(YPic.Shape.CIRCLE)
                            .resize(23, 23).placeHolder(R.drawable.icon_default_head_circle)
                            .load(extension.getIcon());
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only the edit icon's id is handled; other clicks do nothing.
        switch (v.getId()) {
            case R.id.right_img:
                Intent intent = new Intent(context, FandomCreateActivity.class);
                intent.putExtra("teamId", teamId);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the profile whenever the screen comes back to the
        // foreground, such as after returning from the edit screen.
        super.onResume();
        getTeamData();
    }
}
