/*
 * Runs the chat screen for one team, whose id arrives as the "teamId" intent extra. It loads the
 * team through the NIM TeamService, then builds FandomChatMessageFragment with that team and keeps
 * the title, notice banner and send bar in step with it. curTeam stays null until the first
 * successful query, and the click paths that need it do nothing before then. NIM observers are
 * registered in initView and removed in onDestroy; they feed new and sent messages, team updates
 * and team removal into shared handlers. EventBus events add finished sends, scroll the list, hide
 * deleted notices and stop voice animation.
 */
package com.dravovel.xlyt.module.fandom.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.fandom.TeamNoticeExtension;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.service.PlayerService;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.events.FandomNoticeRefreshEvent;
import com.dravovel.xlyt.module.fandom.detail.FandomInfoActivity;
import com.dravovel.xlyt.module.fandom.notice.NoticeDetailActivity;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.nim.helper.RoleType;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.ViewUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FandomChatMessageActivity extends AppActivity implements View.OnClickListener {

    /**
     * Created the first time the team query succeeds and reused on later calls to
     * initMessageFragment; saveMessage and the event handlers skip their list work while it is
     * null.
     */
    private FandomChatMessageFragment messageFragment;
    private Context context;
    private String teamId;
    /**
     * Null until queryTeam succeeds, then replaced by every matching team update.
     */
    private Team curTeam;
    private TextView tvHint;
    private TextView tvSend;
    private ImageView imgEdit;
    private View layoutSend;
    /**
     * Id of the notice the banner was last made visible for; FandomNoticeRefreshEvent compares
     * against it to decide whether a deleted notice is the one on screen.
     */
    private String curNoticeId;
    private LinearLayout layoutNotice;
    private TextView tvNotice;
    private ImageView imgClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fandom_chat_message_activity);
        context = this;
        teamId = getIntent().getStringExtra("teamId");
        // initView registers the NIM observers and sets the chatting account, so it must run
        // before getTeamData can deliver a team.
        initView();
        getTeamData();
    }

    private void initView() {
        initHeader("");
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        if (shouldWhiteTheme()) {
            rightImg.setImageDrawable(ViewUtil.tintBrown(ContextCompat.getDrawable(context, R.drawable.play_song_more)));
        } else {
            rightImg.setImageResource(R.drawable.play_song_more);
        }
        layoutSend = findViewById(R.id.layout_send);
        layoutSend.setOnClickListener(this);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        tvSend = (TextView) findViewById(R.id.tv_send);
        imgEdit = (ImageView) findViewById(R.id.img_edit);
        layoutNotice = (LinearLayout) findViewById(R.id.layout_notice);
        tvNotice = (TextView) findViewById(R.id.tv_notice);
        imgClose = (ImageView) findViewById(R.id.img_close);
        layoutNotice.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        registerObservers(true);
    }

    private void initMessageFragment() {
        if (isFinishing()) {
            return;
        }
        // Reused on repeated calls, so a fresh fragment is only created once per activity
        // instance.
        if (messageFragment == null) {
            messageFragment = new FandomChatMessageFragment();
        }
        Bundle arg = new Bundle();
        arg.putString("teamId", teamId);
        arg.putSerializable("team", curTeam);
        // A fragment that is not yet added takes a new bundle; an added one with existing
        // arguments has the new team values merged into its current bundle instead.
        if (!messageFragment.isAdded() || messageFragment.getArguments() == null) {
            messageFragment.setArguments(arg);
        } else {
            messageFragment.getArguments().putAll(arg);
        }
        // commitAllowingStateLoss lets the replace go through even if the async team callback
        // lands after the activity state was saved, where commit() would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, messageFragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_send:
                startReplyActivity();
                break;
            case R.id.right_img:
                startActivity(new Intent(context, FandomInfoActivity.class).putExtra("teamId", teamId));
                break;
            case R.id.layout_notice:
                if (curTeam != null) {
                    // The notice id opened here comes from the team's current announcement, not
                    // from curNoticeId.
                    TeamNoticeExtension extension = IMHelper.getTeamNoticeExtension(curTeam.getAnnouncement());
                    startActivity(new Intent(context, NoticeDetailActivity.class).putExtra("teamId", teamId).putExtra("noticeId", extension.getNoticeId()));
                }
                break;
            case R.id.img_close:
                layoutNotice.setVisibility(View.GONE);
                if (curTeam != null) {
                    TeamNoticeExtension extension = IMHelper.getTeamNoticeExtension(curTeam.getAnnouncement());
                    // Storing the dismissed id under "key_notice_id" lets showNotice keep this
                    // same notice hidden on later loads, while a notice with a different id still
                    // shows.
                    SPUtils.getInstance(context).putString("key_notice_id", extension.getNoticeId());
                }
                break;
        }
    }

    public void startReplyActivity() {
        // The reply screen only opens once the team has loaded.
        if (curTeam == null) {
            return;
        }
        Intent intent = new Intent(this, ReplyActivity.class);
        intent.putExtra("teamId", teamId);
        startActivity(intent);
    }

    private void getTeamData() {
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team team, Throwable exception) {
                // Any other code, or a null team, leaves the screen with an empty title and no
                // fragment; only onFailed and onException show a toast.
                if (code == 200 && team != null) {
                    curTeam = team;
                    initMessageFragment();
                    showNotice(team.getAnnouncement());
                    titleTxt.setText(team.getName());
                    // With the whole team muted, only a member whose role is RoleType.Normal has
                    // the send bar disabled; other roles keep the bar as it is, and the member
                    // query is skipped.
                    if (team.isAllMute()) {
                        RoleType roleType = IMHelper.getTeamRole(team, DemoCache.getAccount());
                        if (roleType == RoleType.Normal) {
                            layoutSend.setEnabled(false);
                            tvHint.setText("全员禁言中");
                            imgEdit.setVisibility(View.GONE);
                            tvSend.setBackgroundResource(R.drawable.shape_corner_round_gray);
                        }
                    } else {
                        queryMuteStatus();
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                super.onFailed(code);
                YLog.e("====获取群资料失败== code" + code);
                YToast.shortToast(context, "获取群资料失败");
            }

            @Override
            public void onException(Throwable exception) {
                super.onException(exception);
                YLog.e("====获取群资料异常== exception" + exception.toString());
                YToast.shortToast(context, "获取群资料异常");
            }
        });
    }

    /**
     * Receives team changes from NIM and passes them to updateTeam, which picks out the entry
     * matching teamId.
     */
    private Observer<List<Team>> teamUpdateObserver = new Observer<List<Team>>() {
        @Override
        public void onEvent(List<Team> teams) {
            if (teams == null) {
                return;
            }
            updateTeam(teams);
        }
    };

    private Observer<Team> teamRemoveObserver = new Observer<Team>() {
        @Override
        public void onEvent(Team team) {
            // Closes the screen only when the removed team is the one being shown.
            if (team != null && teamId != null && teamId.equals(team.getId())) {
                finish();
            }
        }
    };

    /**
     * Called with true from initView and false from onDestroy, so each observer is added and
     * removed exactly once per activity.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(msgStatus, register);
        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamUpdateObserver, register);
        NIMClient.getService(TeamServiceObserver.class).observeTeamRemove(teamRemoveObserver, register);
        if (register) {
            // This marks this team as the session in front. On unregister the chatting state is
            // cleared so no session counts as in front.
            NIMClient.getService(MsgService.class).setChattingAccount(teamId, SessionTypeEnum.Team);
        } else {
            NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        }
    }

    /**
     * Repeats the success path of getTeamData for updated teams, except that an existing fragment
     * gets setTeamData instead of being rebuilt.
     */
    private void updateTeam(List<Team> teams) {
        for (Team team : teams) {
            if (teamId != null && teamId.equals(team.getId())) {
                curTeam = team;
                if (messageFragment != null) {
                    messageFragment.setTeamData(team);
                }
                showNotice(team.getAnnouncement());
                titleTxt.setText(team.getName());
                if (team.isAllMute()) {
                    RoleType roleType = IMHelper.getTeamRole(team, DemoCache.getAccount());
                    if (roleType == RoleType.Normal) {
                        layoutSend.setEnabled(false);
                        tvHint.setText("全员禁言中");
                        imgEdit.setVisibility(View.GONE);
                        tvSend.setBackgroundResource(R.drawable.shape_corner_round_gray);
                    }
                } else {
                    queryMuteStatus();
                }
            }
        }
    }

    /**
     * Example: a notice inside the 24-hour window with no stored dismissed id is shown; a stored
     * id "A" with notice "B" is shown; a stored id "A" with notice "A" leaves the banner
     * visibility and curNoticeId unchanged. An empty announcement, a null extension, an older
     * notice or any exception hides the banner.
     */
    private void showNotice(String announcement) {
        if (StringUtils.isNotEmpty(announcement)) {
            try {
                TeamNoticeExtension extension = IMHelper.getTeamNoticeExtension(announcement);
                if (extension != null) {
                    tvNotice.setText("公告：" + extension.getNoticeTitle() + " >>");
                    String noticeId = SPUtils.getInstance(context).getString("key_notice_id");
                    if (TimerUtils.isLessThan24H(extension.getNoticeTime())) {
                        if (StringUtils.isEmpty(noticeId)) {
                            layoutNotice.setVisibility(View.VISIBLE);
                            curNoticeId = extension.getNoticeId();
                        } else {
                            if (!noticeId.equals(extension.getNoticeId())) {
                                layoutNotice.setVisibility(View.VISIBLE);
                                curNoticeId = extension.getNoticeId();
                            }
                        }
                    } else {
                        layoutNotice.setVisibility(View.GONE);
                    }
                } else {
                    layoutNotice.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                layoutNotice.setVisibility(View.GONE);
            }
        } else {
            layoutNotice.setVisibility(View.GONE);
        }
    }

    /**
     * The result code is ignored and a null member leaves the send bar untouched; otherwise the
     * bar is set both ways, so an unmute re-enables it.
     */
    private void queryMuteStatus() {
        NIMClient.getService(TeamService.class).queryTeamMember(teamId, DemoCache.getAccount()).setCallback(new RequestCallbackWrapper<TeamMember>() {
            @Override
            public void onResult(int i, TeamMember member, Throwable throwable) {
                if (member == null) {
                    return;
                }
                if (member.isMute()) {
                    layoutSend.setEnabled(false);
                    tvHint.setText("禁言中");
                    imgEdit.setVisibility(View.GONE);
                    tvSend.setBackgroundResource(R.drawable.shape_corner_round_gray);
                } else {
                    layoutSend.setEnabled(true);
                    tvHint.setText("说点什么吧");
                    imgEdit.setVisibility(View.VISIBLE);
                    tvSend.setBackgroundResource(R.drawable.shape_corner_round_pink);
                }
            }
        });
    }

    /**
     * 群消息接收观察者
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }
            // Incoming batches go through onIncomingMessage, which handles each message
            // separately.
            onIncomingMessage(messages);
        }
    };

    public void onIncomingMessage(List<IMMessage> messages) {
        for (IMMessage msg : messages) {
            /**--------------------- 设置已读 -------------------------**/
            NIMSDK.getTeamService().refreshTeamMessageReceipt(messages);

            // Messages from other sessions are dropped, although the receipt refresh above still
            // runs for the whole batch on every pass of the loop.
            if (isMyMessage(msg)) {
                if(msg.getMsgType() == MsgTypeEnum.notification){//通知类
                    // Of the notification messages, only mute changes are acted on, by re-querying
                    // this user's member state; other notifications are not added to the list.
                    if(msg.getAttachment() instanceof MuteMemberAttachment){
                        queryMuteStatus();
                    }
                }else {
                    if (msg.getMsgType() == MsgTypeEnum.text) {
                        // Text sent by the current account is skipped here; non-text messages are
                        // added whoever sent them.
                        if (!DemoCache.getAccount().equals(msg.getFromAccount())) {
                            YLog.i("==群消息来了--- " + msg.getContent());
                            saveMessage(msg);
                        }
                    } else {
                        saveMessage(msg);
                    }
                }
            }
        }
    }

    /**
     * False for non-team sessions, a null session id or a null teamId.
     */
    public boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == SessionTypeEnum.Team
                && message.getSessionId() != null
                && message.getSessionId().equals(teamId);
    }

    Observer<IMMessage> msgStatus = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (!isMyMessage(message)) {
                return;
            }
            // Only successful sends by the current account count, and own text messages return
            // early. In this class such text reaches the list only through
            // onEvent(FandomChatMsgEvent).
            if (message.getStatus() == MsgStatusEnum.success && DemoCache.getAccount().equals(message.getFromAccount())) {
                if (message.getMsgType() == MsgTypeEnum.text && DemoCache.getAccount().equals(message.getFromAccount())) {
                    return;
                }
                saveMessage(message);
            }
        }
    };

    public void saveMessage(IMMessage message) {
        if (message == null) {
            return;
        }
        YLog.i("==群消息来了=== " + message.getMsgType());
        // The adapter's updateShowTimeItem takes a list, so the single message is wrapped in a
        // one-element list before being passed to it.
        List<IMMessage> readedMsg = new ArrayList<>(1);
        readedMsg.add(message);
        if (messageFragment != null) {
            messageFragment.getMsgAdapter().updateShowTimeItem(readedMsg, false, true);
            // The message is appended straight to the adapter's list, without a check for whether
            // it is already there.
            messageFragment.getMsgAdapter().getMsgList().add(message);
            messageFragment.getMsgAdapter().notifyDataSetChanged();
            messageFragment.scrollToBottom(false);
        }
    }

    @Subscribe
    public void onEvent(FandomChatMsgEvent event) {
        // Only completed sends are added; other states of the event are ignored.
        if (event.isSendComplete()) {
            saveMessage(event.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering also clears the NIM chatting account, so this team is no longer treated as
        // the open session.
        registerObservers(false);
    }

    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        if (event.getType() == 0 && "comment".equals(event.getTag())) {
            // The scroll runs 200 ms after the event, on a Handler bound to the looper of the
            // posting thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (messageFragment != null) {
                        messageFragment.scrollToBottom(false);
                    }
                }
            }, 200);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FandomNoticeRefreshEvent refreshEvent) {
        if (refreshEvent.isDelete()) {
            // A deleted notice only matters when it is the one this screen last showed; then the
            // banner is hidden and the team announcement is set to an empty string.
            if (curNoticeId != null && curNoticeId.equals(refreshEvent.getNoticeId())) {
                layoutNotice.setVisibility(View.GONE);
                NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.Announcement, "");
            }
        }
    }

    @Subscribe
    public void onEvent(VoiceEvent event) {
        // Only playback tied to a comment stops the adapter's voice animation.
        if (event.isPlayCommented()) {
            if (messageFragment != null && messageFragment.getMsgAdapter() != null) {
                messageFragment.getMsgAdapter().stopPlayVoiceAnim();
            }
        }
    }

    @Override
    public void finish() {
        // Any voice playing in PlayerService is stopped before the screen closes, on every finish
        // path, including team removal.
        if (PlayerService.getInstance() != null) {
            PlayerService.getInstance().stopVoice();
        }
        super.finish();
    }
}
