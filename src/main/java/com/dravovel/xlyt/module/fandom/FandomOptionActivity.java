/*
 * Shows the settings for one member of an NIM team and lets the current account mute, unmute or
 * kick that member, or change whether the member is a leader or an admin. onCreate reads the team
 * and member ids from the intent, and initTeam then loads the team and the member asynchronously.
 * The team callback works out both roles and calls setRoleView, which reveals controls according
 * to the two roles and wires the two role switches. The member callback records the mute state in
 * isForbid, which forbidClick and the kick button read to choose between muting, unmuting, or
 * unmuting before a kick. Successful mute and kick actions send a custom option message to the
 * team.
 */
package com.dravovel.xlyt.module.fandom;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.fandom.FandomApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.custom.CustomMsgUtil;
import com.dravovel.xlyt.module.nim.custom.MsgOptionInfo;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.nim.helper.RoleType;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class FandomOptionActivity extends AppActivity implements View.OnClickListener {

    private TextView tvName, tvForbid;
    private RelativeLayout rlLeader, rlAdmin, rlForbid;
    private TextView name;
    private Switch switchAdmin, switchLeader;
    /**
     * Null until the queryTeam callback succeeds; shutupUser and the kick calls read it.
     */
    private Team team;

    private TextView tvKick, tvDays;

    private String teamId = "";
    private String fansId = "";
    private String fansName = "";
    /**
     * Both are set in the team callback; the switch listeners later overwrite fansRole so it
     * follows the role the switches show.
     */
    private RoleType userRole, fansRole;
    private View line;
    private OptionsPickerView pvOptions;
    private List<String> optionsItems = new ArrayList<>();
    /**
     * 1 while the member is muted and 0 otherwise; it is written by the member query and by
     * shutupUser results.
     */
    private int isForbid = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fandom_option_activity);
        name = (TextView) findViewById(R.id.name);
        tvName = (TextView) findViewById(R.id.tv_name);
        rlLeader = (RelativeLayout) findViewById(R.id.rl_leader);
        switchLeader = (Switch) findViewById(R.id.switch_leader);
        rlAdmin = (RelativeLayout) findViewById(R.id.rl_admin);
        switchAdmin = (Switch) findViewById(R.id.switch_admin);
        rlForbid = (RelativeLayout) findViewById(R.id.rl_forbid);
        tvForbid = (TextView) findViewById(R.id.tv_forbid);
        tvDays = (TextView) findViewById(R.id.tv_days);
        line = findViewById(R.id.line);
        tvKick = (TextView) findViewById(R.id.tv_kick);
        // The community flag changes the header title and relabels the nickname row.
        if (Util.hasCommunity()) {
            initHeader("成员设置");
            name.setText("成员昵称");
        } else {
            initHeader("粉丝设置");
        }
        initView();
        initOptionPicker();
    }

    private void initView() {
        teamId = getIntent().getStringExtra("teamId");
        fansId = getIntent().getStringExtra("fansId");
        fansName = getIntent().getStringExtra("fansName");
        tvKick.setOnClickListener(this);
        rlForbid.setOnClickListener(this);
        tvKick.setBackgroundResource(R.drawable.shape_fandom_btn_round_purple);
        initTeam();
        // queryTeamMemberBlock is a synchronous lookup, so the nickname is filled in at once,
        // while the initTeam results arrive later through callbacks.
        TeamMember teamMember = NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamId, fansId);
        if (teamMember != null && teamMember.getExtension() != null && teamMember.getExtension().get("nickName") != null) {
            tvName.setText(teamMember.getExtension().get("nickName").toString());
        } else {
            tvName.setText("");
        }
    }

    private void initTeam() {

        //获取群消息
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int i, Team team, Throwable throwable) {
                // 200 is the success code. On any other code a toast is shown and both roles stay
                // null, so setRoleView never runs and the switches get no listeners.
                if (i == 200) {
                    FandomOptionActivity.this.team = team;
                    userRole = IMHelper.getTeamRole(team, DemoCache.getAccount());
                    fansRole = IMHelper.getTeamRole(team, fansId);
                    setRoleView();
                } else {
                    YToast.shortToast(FandomOptionActivity.this, "获取群组消息失败！");
                }
            }
        });

        NIMClient.getService(TeamService.class).queryTeamMember(teamId, fansId).setCallback(new RequestCallbackWrapper<TeamMember>() {
            @Override
            public void onResult(int i, TeamMember teamMember, Throwable throwable) {
                // With no member returned, isForbid keeps its previous value and the label is left
                // unchanged.
                if (teamMember == null) {
                    return;
                }
                if (teamMember.isMute()) {
                    isForbid = 1;
                    tvDays.setText("禁言中");
                } else {
                    isForbid = 0;
                    tvDays.setText("");
                }
            }
        });
    }

    private void setRoleView() {

        // Management controls appear only when the current account's role value is below the
        // member's; an equal or higher value leaves the layout defaults. An owner gets both the
        // leader and admin rows, and a leader gets only the admin row.
        if (userRole.getValue() < fansRole.getValue()) {
            if (Util.hasCommunity()) {
                tvKick.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                tvKick.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }
            rlForbid.setVisibility(View.VISIBLE);
            if (userRole == RoleType.Owner) {
                rlLeader.setVisibility(View.VISIBLE);
                rlAdmin.setVisibility(View.VISIBLE);
            }
            if (userRole == RoleType.Leader) {
                rlAdmin.setVisibility(View.VISIBLE);
            }
        }
        // Each switch disables the other, so a member is never shown as both leader and admin.
        if (fansRole == RoleType.Leader) {
            switchLeader.setChecked(true);
            switchAdmin.setEnabled(false);
        } else {
            switchLeader.setChecked(false);
            switchAdmin.setEnabled(true);
        }


        if (fansRole == RoleType.Manager) {
            switchAdmin.setChecked(true);
            switchLeader.setEnabled(false);
        } else {
            switchAdmin.setChecked(false);
            switchLeader.setEnabled(true);
        }

        // The listeners are attached after the initial setChecked calls above, so setting the
        // starting state does not trigger any role change.
        switchLeader.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                final CompoundButton.OnCheckedChangeListener listener = this;
                if (isChecked) {
                    // When setTeamLeader returns false, the switch is unchecked again. That
                    // re-enters this listener with isChecked false, and the fansRole check below
                    // ignores it.
                    if (!IMHelper.setTeamLeader(FandomOptionActivity.this, team, fansId, true, null)) {
                        switchLeader.setChecked(false);
                        switchAdmin.setEnabled(true);
                    } else {
                        switchAdmin.setEnabled(false);
                        fansRole = RoleType.Leader;
                    }
                } else {
                    // Acts only if the member was really a leader, which filters out the revert
                    // above. A refused removal puts the switch back without re-firing this listener.
                    if (fansRole == RoleType.Leader) {
                        // The switch and fansRole are updated straight away, before the outcome is
                        // known. The Runnable restores leader state if the removal is refused.
                        IMHelper.setTeamLeader(FandomOptionActivity.this, team, fansId, false, new Runnable() {
                            @Override
                            public void run() {
                                switchAdmin.setEnabled(false);
                                fansRole = RoleType.Leader;
                                buttonView.setOnCheckedChangeListener(null);
                                switchLeader.setChecked(true);
                                buttonView.setOnCheckedChangeListener(listener);
                            }
                        });
                        switchAdmin.setEnabled(true);
                        fansRole = RoleType.Normal;
                    }

                }
            }
        });

        switchAdmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                final CompoundButton.OnCheckedChangeListener listener = this;
                // Captured so the failed Runnable can restore the role that was shown before the
                // tap.
                final RoleType before = fansRole;
                // The switch and fansRole follow the user's tap; a refused change puts them back
                // without re-firing this listener.
                Runnable failed = new Runnable() {
                    @Override
                    public void run() {
                        switchLeader.setEnabled(isChecked);
                        fansRole = before;
                        buttonView.setOnCheckedChangeListener(null);
                        switchAdmin.setChecked(!isChecked);
                        buttonView.setOnCheckedChangeListener(listener);
                    }
                };
                // As with the leader switch, the role is updated straight away and the failed
                // Runnable rolls it back.
                if (isChecked) {
                    IMHelper.setTeamAdmin(FandomOptionActivity.this, team, fansId, true, failed);
                    switchLeader.setEnabled(false);
                    fansRole = RoleType.Manager;
                } else {
                    IMHelper.setTeamAdmin(FandomOptionActivity.this, team, fansId, false, failed);
                    switchLeader.setEnabled(true);
                    fansRole = RoleType.Normal;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A muted member goes through shutupUser with isKick true, which unmutes first and kicks
        // only once the server confirms. A member who is not muted is kicked immediately.
        if (v == tvKick) {
            initTeam();
            if (isForbid == 1) {
                shutupUser("", "0", true);
            } else {
                IMHelper.kick(this, team, fansId);//踢出群成员
                MsgOptionInfo msgOption = new MsgOptionInfo();
                msgOption.setUserAccid(fansId);
                msgOption.setNickName(fansName);
                msgOption.setType(MsgOptionInfo.OptionType.KICK_OUT.toString());
                // The KICK_OUT message carries the member's account and nickname so the team sees
                // who was removed.
                CustomMsgUtil.getInstance().sendOptionCustomMessage(teamId, msgOption);
            }
        } else if (v == rlForbid) {
            forbidClick();
        }
    }

    private void forbidClick() {
        // When the member is not muted, the duration picker opens. When muted, a confirmation
        // dialog leads to an unmute with an empty day.
        if (isForbid == 0) {
            pvOptions.show();
        } else {
            DialogShow.cancelShutupDialog(this, new DialogShow.ICallBack() {
                @Override
                public void onOkClick() {
                    shutupUser("", "0", false);
                }

                @Override
                public void onCancel() {

                }
            });
        }

    }

    private void initOptionPicker() {
        optionsItems.add("1天");
        optionsItems.add("3天");
        optionsItems.add("7天");
        optionsItems.add("15天");
        optionsItems.add("30天");
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // The selected index picks the label, and the day suffix is stripped. For example,
                // index 2 gives "7天", which becomes "7", and the call is shutupUser("7", "1",
                // false).
                String day = optionsItems.get(option1).replace("天", "");
                shutupUser(day, "1", false);
            }
        }).setTitleText("请选择禁言时长")
                .setSubmitColor(SkinCompatResources.getColor(this, R.color.colorPrimary))
                .setCancelColor(SkinCompatResources.getColor(this, R.color.colorPrimary))
                .setTitleSize(14)
                .setTitleColor(getResources().getColor(R.color.light_gray))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.c_2c2b2b))
                .setLineSpacingMultiplier(1.7f)
                .build();
        // The picker has a single column, so option2 and option3 in the listener are never read.
        pvOptions.setPicker(optionsItems);
    }

    /**
     * @param day      禁言天数
     * @param isShutup 是否禁言
     * @param isKick   是否踢出
     */

    private void shutupUser(final String day, final String isShutup, final boolean isKick) {
        // isShutup is "1" to mute and "0" to unmute, and day is empty when unmuting. The team
        // creator and team id go along with the member id.
        new FandomApi().shutUpUser(this, fansId, team.getCreator(), day, teamId, isShutup, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
                // The kick path shows no toast; the kick and the KICK_OUT message follow the
                // successful unmute.
                if (isKick) {
                    IMHelper.kick(FandomOptionActivity.this, team, fansId);//踢出群成员
                    MsgOptionInfo msgOption = new MsgOptionInfo();
                    msgOption.setUserAccid(fansId);
                    msgOption.setNickName(fansName);
                    msgOption.setType(MsgOptionInfo.OptionType.KICK_OUT.toString());
                    CustomMsgUtil.getInstance().sendOptionCustomMessage(teamId, msgOption);
                } else {
                    YToast.shortToast(FandomOptionActivity.this, appBaseBean.getDes());
                    isForbid = "1".equals(isShutup) ? 1 : 0;
                    // On a mute, the MUTE message puts the day suffix back on, so "7" is sent as
                    // "7天".
                    if ("1".equals(isShutup)) {
                        tvDays.setText("禁言中");
                        isForbid = 1;
                        //设置为禁言，发送广播
                        MsgOptionInfo msgOption = new MsgOptionInfo();
                        msgOption.setDay(day + "天");
                        msgOption.setUserAccid(fansId);
                        msgOption.setNickName(fansName);
                        msgOption.setType(MsgOptionInfo.OptionType.MUTE.toString());
                        CustomMsgUtil.getInstance().sendOptionCustomMessage(teamId, msgOption);

                    } else {
                        tvDays.setText("");
                        isForbid = 0;
                    }
                }
            }

            @Override
            public void onResultError(AppBaseBean appBaseBean) {
                super.onResultError(appBaseBean);
                // Errors show a toast only outside the kick path. When a kick's unmute fails, the
                // member is neither unmuted nor kicked.
                if (!isKick)
                    YToast.shortToast(FandomOptionActivity.this, appBaseBean.getDes());
            }
        });
    }
}
