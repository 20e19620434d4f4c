/*
 * Shows a fan circle (an IM team) screen: a header with the team icon, a blurred background, the
 * name, a shortened introduction and the creator, then a row of up to seven member avatars,
 * mute-all and join-verification switches, and a leave or dismiss button. Each onResume calls
 * getTeamData, which queries the team through the IM SDK's TeamService, fills the views and
 * shareInfo, and then calls showTeamMembers to order the members and find the creator's nickname
 * and avatar. The switches use their clickable flag as a busy lock: the change listener clears it,
 * the SDK callback restores it, and the listener ignores any setChecked made while it is cleared.
 * A member leaves through shutUpUser, quitTeam and userQuitTeam in that order, while the creator
 * goes through dismissTeam and deleteFandom. In community mode, as reported by Util.hasCommunity,
 * some labels change and the share, verify, mute and leave controls are hidden.
 */
package com.dravovel.xlyt.module.fandom.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.fandom.FandomApi;
import com.dravovel.xlyt.Api.fandom.TeamExtension;
import com.dravovel.xlyt.Api.fandom.TeamMemberExtension;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.fandom.chat.FandomChatMessageActivity;
import com.dravovel.xlyt.module.fandom.memberList.FandomMemberListActivity;
import com.dravovel.xlyt.module.fandom.notice.FandomNoticeListActivity;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.custom.CustomMsgUtil;
import com.dravovel.xlyt.module.nim.custom.MsgOptionInfo;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.nim.helper.RoleType;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for the share icon, member row, notice, detail and leave
 * views, and onClick picks the action by view id.
 */
public class FandomInfoActivity extends AppActivity implements View.OnClickListener {

    /**
     * Holds this activity, so the SDK and image-loader calls inside anonymous callbacks can use
     * it.
     */
    private Context context;

    /**
     * Null until the first successful queryTeam. The leave button checks it directly, and a
     * non-null shareInfo means it has been set.
     */
    private Team team;

    /**
     * Read from the "teamId" intent extra; every SDK and backend call on this screen uses it.
     */
    private String teamId;

    private LinearLayout memberContainer;

    private Switch switchAllMute, switchVerify;

    private TextView tvOut, tvMemberTitle;

    private ImageView imgBg, imgTeamHead, imgAnchorHead;

    private RelativeLayout layoutVerify, layoutMute;

    private TextView tvTeamName, tvAnchorName, tvDes, tvMemberCount;

    /**
     * Reused across reloads: each successful member query in showTeamMembers clears and refills
     * it.
     */
    private List<TeamMember> teamMemberList = new ArrayList<>();

    /**
     * Built in getTeamData and given the creator's name and icon in showTeamMembers. The share
     * button does nothing while it is null.
     */
    private FandomShareInfo shareInfo;

    @Override
    public void onCreate(Bundle bundle) {
        setKeepStatusBarColor(true);
        super.onCreate(bundle);
        context = this;
        setContentView(R.layout.fandom_info_activity);
        // getStringExtra returns null when the extra is absent.
        teamId = getIntent().getStringExtra("teamId");
        // Only the views are set up here. Data loading is left to onResume, which runs after
        // onCreate and again each time the screen comes back.
        intView();
    }

    private void intView(){
        // The header gets an empty title and a transparent background, and the share icon in the
        // right slot is tinted white through ViewUtil.
        initHeader("",true);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        headerLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        Drawable dre = ContextCompat.getDrawable(context, R.drawable.ic_share);
        Drawable drawable = ViewUtil.tintWhite(dre);
        rightImg.setImageDrawable(drawable);

        imgBg = findViewById(R.id.img_bg);
        imgTeamHead = findViewById(R.id.img_team_head);
        tvTeamName = findViewById(R.id.tv_team_name);
        imgAnchorHead = findViewById(R.id.img_anchor_head);
        tvAnchorName = findViewById(R.id.tv_anchor_name);
        tvDes = findViewById(R.id.tv_des);
        LinearLayout layoutMember = findViewById(R.id.layout_member);
        tvMemberCount = findViewById(R.id.tv_member_count);
        memberContainer = findViewById(R.id.member_container);
        TextView tvNotice = findViewById(R.id.tv_notice);
        switchAllMute = findViewById(R.id.switch_all_mute);
        switchVerify = findViewById(R.id.switch_verify);
        layoutVerify = findViewById(R.id.layout_verify);
        layoutMute = findViewById(R.id.layout_mute);
        TextView tvDetail = findViewById(R.id.tv_detail);
        tvOut = findViewById(R.id.tv_out);
        tvMemberTitle = findViewById(R.id.tvMemberTitle);
        LinearLayout layoutOut =  findViewById(R.id.layout_out);

        tvOut.setBackgroundResource(R.drawable.shape_fandom_btn_round_purple);

        // Community mode hides the share icon and the verify, mute and leave rows and relabels the
        // member and notice titles. getTeamData sets the mute and verify rows again by role after
        // each load, so those two rows can change later.
        if(Util.hasCommunity()){
            rightImg.setVisibility(View.GONE);
            tvMemberTitle.setText("群成员");
            tvNotice.setText("群公告");
            layoutVerify.setVisibility(View.GONE);
            layoutMute.setVisibility(View.GONE);
            layoutOut.setVisibility(View.GONE);
        }

        tvNotice.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
        tvOut.setOnClickListener(this);
        layoutMember.setOnClickListener(this);
        // Both the member row and the avatar container open the member list.
        memberContainer.setOnClickListener(this);

    }

    /**
     * 主播全体禁言
     */
    private void muteAll(boolean isMuteAll) {
        // Sends the mute-all request. The listener has already made the switch unclickable, so
        // each setChecked in the callbacks below reaches the listener while it is still
        // unclickable and is ignored; clickable is restored only afterwards. Swapping those two
        // calls would make a failure's revert send the opposite request. On success the switch
        // keeps the state the user chose; on failure or exception it is flipped back.
        NIMClient.getService(TeamService.class).muteAllTeamMember(teamId, isMuteAll).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                switchAllMute.setChecked(isMuteAll);
                switchAllMute.setClickable(true);
            }

            @Override
            public void onFailed(int code) {
                switchAllMute.setChecked(!isMuteAll);
                switchAllMute.setClickable(true);
            }

            @Override
            public void onException(Throwable exception) {
                switchAllMute.setChecked(!isMuteAll);
                switchAllMute.setClickable(true);
            }
        });
    }

    private void getTeamData() {
        // Runs on every onResume, so the screen is refilled each time it returns to the front.
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team t, Throwable exception) {
                // Only a 200 result with a team refreshes the views, shareInfo and listeners.
                // Otherwise the team field keeps its last value.
                if (code == 200 && t != null) {

                    team = t;

                    if (team.isAllMute()) {
                        switchAllMute.setChecked(true);
                    } else {
                        switchAllMute.setChecked(false);
                    }

                    // The verification switch is on for Apply and off for Free. Any other verify
                    // type leaves it as it was.
                    if (team.getVerifyType() == VerifyTypeEnum.Apply) {
                        switchVerify.setChecked(true);
                    } else if (team.getVerifyType() == VerifyTypeEnum.Free) {
                        switchVerify.setChecked(false);
                    }

                    // The same icon is loaded twice: as an 86x86 header image and as a blurred
                    // 100x30 square background.
                    YPic.with(context).into(imgTeamHead).skipMemory().resize(86, 86).placeHolder(R.drawable.default_play).load(team.getIcon());

                    YPic.with(context).into(imgBg).resize(100, 30).blur().shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play).load(team.getIcon());

                    tvTeamName.setText(team.getName());

                    if (StringUtils.isNotEmpty(team.getIntroduce())) {
                        String des = team.getIntroduce();
                        // Introductions longer than 40 characters are cut. A 55-character text
                        // shows its first 40 characters plus "...", 43 characters in all. An empty
                        // introduction gets placeholder wording that depends on community mode.
                        if(team.getIntroduce().length()>40)
                            des = team.getIntroduce().substring(0,40)+"...";
                        tvDes.setText(des);
                    } else {
                        if(Util.hasCommunity()){
                            tvDes.setText("群主什么都没留下呢~");
                        }else{
                            tvDes.setText("主播什么都没留下呢~");
                        }
                    }

                    // Rebuilt on each load. Its introduction is read back from tvDes, so it
                    // carries the shortened or placeholder text rather than the full introduction.
                    // The anchor name and icon are added later by showTeamMembers.
                    shareInfo = new FandomShareInfo();
                    shareInfo.setTeamName(team.getName());
                    shareInfo.setTeamIcon(team.getIcon());
                    shareInfo.setIntroduce(tvDes.getText().toString());
                    shareInfo.setMemberCount(team.getMemberCount());

                    // The creator's account is passed in as roomId, so showTeamMembers can find
                    // the creator among the displayed avatars.
                    showTeamMembers(team.getCreator());

                    // On the first load the listeners are attached only after the setChecked calls
                    // above, so filling the switches then sends no request. The clickable check
                    // drops changes that arrive while a request is in flight.
                    switchAllMute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (!switchAllMute.isClickable()) { return; }
                            switchAllMute.setClickable(false);
                            muteAll(isChecked);
                        }
                    });

                    switchVerify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (!switchVerify.isClickable()) { return; }
                            switchVerify.setClickable(false);
                            updateVerifyType(isChecked);
                            YLog.i("=====switchVerify=====" + isChecked);
                        }
                    });

                }

                // Runs for every result, including failures, using whatever team holds at that
                // point. Owner, Leader and Manager see the mute row. Only the Owner sees the
                // verify row, and in community mode the Owner sees neither.
                RoleType teamRole = IMHelper.getTeamRole(team, DemoCache.getAccount());
                if (teamRole == RoleType.Owner || teamRole == RoleType.Leader || teamRole == RoleType.Manager) {
                    layoutMute.setVisibility(View.VISIBLE);
                    if (teamRole == RoleType.Owner) {
                        if(Util.hasCommunity()){
                            layoutVerify.setVisibility(View.GONE);
                            layoutMute.setVisibility(View.GONE);
                        }else{
                            layoutVerify.setVisibility(View.VISIBLE);
                        }
                    } else {
                        layoutVerify.setVisibility(View.GONE);
                    }
                } else {
                    layoutMute.setVisibility(View.GONE);
                    layoutVerify.setVisibility(View.GONE);
                }

                // The Owner gets the dismiss label, but onClick compares team.getCreator() with
                // the current account, not this role, when it chooses between dismissing and
                // quitting.
                if (teamRole == RoleType.Owner){
                    tvOut.setText("解散粉丝圈");
                }else{
                    tvOut.setText("退出粉丝圈");
                }

            }
        });
    }

    private void showTeamMembers(String roomId) {
        // Fetches all members and rebuilds teamMemberList, the count label and the avatar row from
        // them.
        NIMClient.getService(TeamService.class).queryMemberList(teamId)
                .setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                    @Override
                    public void onResult(int resultCode, List<TeamMember> members, Throwable exception) {
                        if (resultCode == 200) {
                            //有昵称的群主排第一，Leader 插在第二位（列表为空时放在首位），管理员随后，最后是有昵称的普通用户
                            teamMemberList.clear();
                            // Insert positions depend on the order members arrive in. For members
                            // [Manager M, Leader L, Owner O]: M is appended, giving [M]; L goes to
                            // index min(1,1)=1, giving [M, L]; O goes to index 0, giving [O, M,
                            // L]. An Owner without a nickname is left out.
                            for (TeamMember member : members) {
                                RoleType teamRole = IMHelper.getTeamRole(team, member.getAccount());
                                //群主
                                if (teamRole == RoleType.Owner) {
                                    if (IMHelper.getTeamMemberExtension(member) != null && StringUtils.isNotEmpty(IMHelper.getTeamMemberExtension(member).getNickName())) {
                                        teamMemberList.add(0, member);
                                    }
                                }
                                //Leader
                                if (teamRole == RoleType.Leader) {
                                    // Math.min keeps the index in bounds: on an empty list a
                                    // Leader goes to index 0, because add(1, x) on an empty list
                                    // throws IndexOutOfBoundsException.
                                    teamMemberList.add(Math.min(1, teamMemberList.size()), member);
                                }

                                //管理员
                                if (teamRole == RoleType.Manager) {
                                    teamMemberList.add(member);
                                }

                            }

                            //用户
                            for (TeamMember member : members) {
                                // This second pass appends Normal members only after all the
                                // privileged roles, and only those whose extension has a non-empty
                                // nickname. Members without one are neither shown nor counted.
                                RoleType teamRole = IMHelper.getTeamRole(team, member.getAccount());
                                if (teamRole == RoleType.Normal && IMHelper.getTeamMemberExtension(member) != null && StringUtils.isNotEmpty(IMHelper.getTeamMemberExtension(member).getNickName())) {
                                    teamMemberList.add(member);
                                }
                            }

                            // The count is the size of the filtered list, so it can be lower than
                            // team.getMemberCount(), which shareInfo and the share URL use.
                            tvMemberCount.setText("共" + teamMemberList.size() + "人");

                            // Cleared first so that reloads from onResume don't stack avatars.
                            memberContainer.removeAllViews();
                            for (int i=0 ; i<teamMemberList.size() ; i++) {
                                // Each avatar is a 35dp square with a 10dp right margin.
                                ImageView imageView = new ImageView(context);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.width = Util.dip2px(context , 35);
                                layoutParams.height = Util.dip2px(context , 35);
                                layoutParams.rightMargin = Util.dip2px(context , 10);
                                imageView.setLayoutParams(layoutParams);

                                // The check runs before adding, so at most 7 avatars appear: when
                                // i reaches 7 the container already has 7 children, the loop ends
                                // and the view built in that pass is dropped.
                                if (memberContainer.getChildCount() >= 7) {
                                    break;
                                }
                                memberContainer.addView(imageView);

                                // A member without an extension gets the default head and cannot
                                // supply the anchor name.
                                TeamMemberExtension extension = IMHelper.getTeamMemberExtension(teamMemberList.get(i));
                                if(extension != null){
                                    YPic.with(context).into(imageView).shape(YPic.Shape.CIRCLE).resize(35, 35).placeHolder(R.drawable.icon_default_head_circle).load(extension.getIcon());

                                    // The anchor name, the small header avatar and shareInfo's
                                    // anchor fields are filled only when the creator is among the
                                    // first seven shown and has an extension. Otherwise the views
                                    // keep earlier values and shareInfo, being freshly built,
                                    // keeps null anchor fields.
                                    if(roomId.equals(teamMemberList.get(i).getAccount())){
                                        tvAnchorName.setText(extension.getNickName());
                                        YPic.with(context).into(imgAnchorHead).skipMemory().shape(YPic.Shape.CIRCLE).resize(23, 23).placeHolder(R.drawable.icon_default_head_circle).load(extension.getIcon());

                                        shareInfo.setAnchorName(extension.getNickName());
                                        shareInfo.setAnchorIcon(extension.getIcon());
                                    }

                                    // This sits inside the extension check, so the anchor views
                                    // are hidden only when at least one shown member has an
                                    // extension.
                                    if(Util.hasCommunity()){
                                        imgAnchorHead.setVisibility(View.GONE);
                                        tvAnchorName.setVisibility(View.GONE);
                                    }
                                }else{
                                    YPic.with(context).into(imageView).shape(YPic.Shape.CIRCLE).resize(35, 35).loadRes(R.drawable.icon_default_head_circle);
                                }
                            }

                        }
                    }
                });
    }

    /**
     * 更新入群验证方式
     * @param isChecked
     */
    private void updateVerifyType(boolean isChecked) {
        final boolean needVerify = isChecked;
        // Checked maps to Apply, which the success toast describes as admin review before joining,
        // and unchecked maps to Free.
        final VerifyTypeEnum vte = needVerify ? VerifyTypeEnum.Apply : VerifyTypeEnum.Free;
        NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.VerifyType, vte).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // Here clickable is restored before setChecked(needVerify). The switch already
                // holds needVerify from the user's toggle, so the state doesn't change and the
                // listener isn't called. The failure paths revert first and restore clickable
                // afterwards, as in muteAll.
                switchVerify.setClickable(true);
                switchVerify.setChecked(needVerify);
                if(needVerify){
                    YToast.shortToast(FandomInfoActivity.this,"开启成功，粉丝进圈需由管理员审核");
                }else{
                    YToast.shortToast(FandomInfoActivity.this,"关闭成功，粉丝进圈将不受审核");
                }


            }
            @Override
            public void onFailed(int code) {
                switchVerify.setChecked(!needVerify);
                switchVerify.setClickable(true);
            }
            @Override
            public void onException(Throwable exception) {
                switchVerify.setChecked(!needVerify);
                switchVerify.setClickable(true);
            }
        });
    }

    private void quitTeam(){
        // Asks for confirmation; cancelling does nothing.
        DialogShow.dialogShow(this, "你正在退出粉丝圈，确认退出？", "", "退出", "取消", new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                // A QUIT option message naming this user is sent to the team first, whether or not
                // the later steps succeed.
                MsgOptionInfo info = new MsgOptionInfo();
                info.setUserAccid(DemoCache.getAccount());
                info.setNickName(UserInfo.getBase().getNickName());
                info.setType(MsgOptionInfo.OptionType.QUIT.toString());
                CustomMsgUtil.getInstance().sendOptionCustomMessage(teamId, info);

                // Removes this user as leader and from the admin list in the team's extension,
                // then writes it back as JSON through IMHelper.updateTeamExtension. The actual
                // quit runs only from that update's callback.
                TeamExtension teamExtension = IMHelper.getTeamExtension(team);
                if (DemoCache.getAccount().equals(teamExtension.getLeaderId())) {
                    teamExtension.setLeaderId("");
                }
                for (int i = 0; i < teamExtension.getAdminList().size(); i++) {
                    if (teamExtension.getAdminList().get(i).equals(DemoCache.getAccount())) {
                        teamExtension.getAdminList().remove(i);
                    }
                }
                String json = new Gson().toJson(teamExtension);
                IMHelper.updateTeamExtension(team, json, 2, new RequestCallback<Void>() {
                    @Override public void onSuccess(Void param) {
                        userQuitTeam();
                    }
                    @Override public void onFailed(int code) {
                        // Code 802 still goes on to quit. Any other failure, or an exception,
                        // leaves the user in the team and shows a message.
                        if (802 == code) {
                            userQuitTeam();
                        } else {
                            YToast.shortToast(context, "退出粉丝圈失败！");
                        }
                    }
                    @Override public void onException(Throwable exception) {
                        YToast.shortToast(context, "退出粉丝圈失败！");
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });

    }

    private void userQuitTeam(){
        // Leaves the team in the SDK. On success the chat activity is popped from the stack and
        // this screen finishes, so neither screen for the team stays open.
        NIMClient.getService(TeamService.class).quitTeam(teamId).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ActivityStackManager.getInstance().popSingleActivity(FandomChatMessageActivity.class);
                finish();
            }

            @Override
            public void onFailed(int code) {
                YToast.shortToast(context, "退出粉丝圈失败！");
            }

            @Override
            public void onException(Throwable exception) {
                YToast.shortToast(context, "退出粉丝圈失败！");
            }
        });
    }

    private void dismissTeam(){
        // Reached only by the creator, as chosen in onClick.
        DialogShow.dialogShow(this, "解散粉丝圈将清除粉丝圈所有信息，确认解散？", "", "解散", "取消", new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                NIMClient.getService(TeamService.class).dismissTeam(teamId).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // The backend record is deleted only after the SDK dismiss succeeds.
                        // deleteFandom does not block, so the chat screen is popped and this
                        // screen finishes without waiting for its result.
                        deleteFandom();
                        ActivityStackManager.getInstance().popSingleActivity(FandomChatMessageActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        YToast.shortToast(context, "解散粉丝圈失败！");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        YToast.shortToast(context, "解散粉丝圈失败！");
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void deleteFandom(){
        FandomApi fandomApi = new FandomApi();
        // Only the base AppCallBack handling runs on the result; nothing on this screen changes.
        fandomApi.deleteFandom(context, teamId, new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);

            }
        });

    }

    private void shutUpUser(){
        // Fetches this user's own member record before leaving. A null result, whatever the code,
        // shows the quit failure toast and stops.
        NIMClient.getService(TeamService.class).queryTeamMember(teamId, DemoCache.getAccount()).setCallback(new RequestCallbackWrapper<TeamMember>() {
            @Override
            public void onResult(int code, TeamMember result, Throwable exception) {

                if (result == null) {
                    YToast.shortToast(context, "退出粉丝圈失败！");
                    return;
                }

                // A muted member first goes through FandomApi.shutUpUser with the creator's
                // account and "0", and quitTeam runs only when that call returns OK. A member who
                // isn't muted goes straight to quitTeam. team is non-null here because onClick
                // only gets this far once it has loaded.
                if(result.isMute()){
                    FandomApi fandomApi = new FandomApi();
                    fandomApi.shutUpUser(FandomInfoActivity.this, DemoCache.getAccount(), team.getCreator(), "", teamId, "0", new AppCallBack<AppBaseBean>(FandomInfoActivity.this) {
                        @Override
                        public void onResultOk(AppBaseBean appBaseBean) {
                            super.onResultOk(appBaseBean);
                            quitTeam();
                        }
                    });
                }else{
                    quitTeam();
                }

            }
        });


    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.right_img:
                // Sharing works only after getTeamData has succeeded once. The URL carries teamId
                // and the team's member count, and the card uses the icon, the team name and the
                // anchor name, which is null if the creator wasn't shown. Any exception while
                // building or showing the dialog is caught and printed, so a failure only means
                // nothing appears.
                if(shareInfo!=null) {
                    try {
                        String url = HttpClentLinkNet.UMENG_SHARE_IP + "/fans?appCode=3010&version=6.5.0&providerCode=3010&fandomId=" + teamId
                                + "&memberCount=" + team.getMemberCount();
                        ShareBean mShareBean = new ShareBean();
                        mShareBean.setShareUrl(url);
                        mShareBean.setImgUrl(shareInfo.getTeamIcon());
                        mShareBean.setTitle(shareInfo.getTeamName());
                        mShareBean.setContent(shareInfo.getAnchorName());
                        mShareBean.setChannel(0);
                        mShareBean.setCorrelateId(teamId);
                        mShareBean.setType(0);
                        mShareBean.setObjType(AppUserRecord.ObjType.WEB);
                        mShareBean.setVoidType(2);
                        mShareBean.setShowCollect(0);
                        mShareBean.setShowRefresh(0);
                        mShareBean.setShowBackHome(0);
                        ShareDialog.showDialog(context, mShareBean, null,null);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Both ids fall through to the same member-list launch.
            case R.id.layout_member:
            case R.id.member_container:
                startActivity(new Intent(context, FandomMemberListActivity.class).putExtra("teamId",teamId));
                break;
            case R.id.tv_notice:
                intent = new Intent(context, FandomNoticeListActivity.class);
                intent.putExtra("teamId",teamId);
                context.startActivity(intent);
                break;

            case R.id.tv_detail:
                startActivity(new Intent(context, FandomDetailActivity.class).putExtra("teamId",teamId));
                break;
            case R.id.tv_out:
                // The leave button does nothing until the team has loaded. The creator dismisses;
                // everyone else goes through shutUpUser and then quitTeam.
                if(team!=null){
                    if(team.getCreator().equals(DemoCache.getAccount())){
                        dismissTeam();
                    }else{
                        shutUpUser();
                    }

                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the team, and through it the members, each time the screen resumes.
        getTeamData();
    }
}
