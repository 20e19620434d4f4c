package com.dravovel.xlyt.module.fandom.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.anchor.MyFollowAnchorActivity;
import com.dravovel.xlyt.module.fandom.FandomListActivity;
import com.dravovel.xlyt.module.fandom.FandomOptionActivity;
import com.dravovel.xlyt.module.fandom.detail.FandomInfoActivity;
import com.dravovel.xlyt.module.fandom.notice.AddNoticeActivity;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.util.JumpUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.standin.LocalIM;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A fan opens an anchor's fan circle (team chat), sees the anchor's message with its role, and posts a message; the chat shows it. */
@RunWith(RobolectricTestRunner.class)
public class FandomChatMessageActivityTest {

    /** The anchor's own IM client creates the fan circle with the fan in it (as FandomCreateActivity does for the anchor) and greets it. */
    private static String anchorsFanCircle(String fanAccount) {
        LocalIM.get().login(new LoginInfo("anchor-41", "anchor-token"));
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, "小雨点粉丝圈");
        Await<String> id = new Await<>();
        NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Advanced, "", Collections.singletonList(fanAccount))
                .setCallback(new RequestCallback<CreateTeamResult>() {
                    @Override public void onSuccess(CreateTeamResult result) { id.set(result.getTeam().getId()); }
                    @Override public void onFailed(int code) { id.set("failed " + code); }
                    @Override public void onException(Throwable exception) { id.set(exception.toString()); }
                });
        AppDriver.settle(200);
        IMMessage hello = MessageBuilder.createTextMessage(id.get(5000), SessionTypeEnum.Team, "Welcome to the circle");
        Map<String, Object> sender = new HashMap<>();
        sender.put("nickName", "小雨点");
        hello.setRemoteExtension(sender); // the sender's name and icon, as the app adds them (CustomMsgUtil)
        NIMClient.getService(MsgService.class).sendMessage(hello, false);
        LocalIM.get().login(new LoginInfo(fanAccount, UserInfo.getNimToken())); // this process is the fan's client again
        return id.get(5000);
    }

    /** The fan opens 我的粉丝圈 from the mine menu; the anchor's circle is listed among the circles joined. */
    @Test
    public void myFanCirclesListTheCircle() {
        AppDriver.login();
        anchorsFanCircle(UserInfo.getNimAccount());
        Activity host = Robolectric.buildActivity(MyFollowAnchorActivity.class).setup().get();
        JumpUtil.jumpMine(host, 19, null);
        Activity list = AppDriver.followStarted(host);
        assertTrue(list instanceof FandomListActivity);
        AppDriver.settle(1000);
        assertTrue(AppDriver.visibleTexts(list.getWindow().getDecorView()).contains("小雨点粉丝圈"));
    }

    @Test
    public void postInTheFanCircle() {
        AppDriver.login();
        String teamId = anchorsFanCircle(UserInfo.getNimAccount());

        Activity host = Robolectric.buildActivity(MyFollowAnchorActivity.class).setup().get();
        JumpUtil.jumpFandomChat(host, teamId);
        AppDriver.settle(500);
        Activity chat = AppDriver.followStarted(host);
        assertTrue(chat instanceof FandomChatMessageActivity);
        AppDriver.settle(1000);
        List<String> shown = AppDriver.visibleTexts(chat.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("小雨点粉丝圈"));
        assertTrue(shown.toString(), shown.contains("Welcome to the circle") && shown.contains("小雨点") && shown.contains("主播")); // the anchor's row shows its role

        AppDriver.shownOnScreen(chat.getWindow().getDecorView(), "layout_send").performClick();
        Activity reply = AppDriver.followStarted(chat);
        assertTrue(reply instanceof ReplyActivity);
        ((EditText) reply.findViewById(R.id.reply_edittext)).setText("See you all at eight");
        assertNotNull(AppDriver.shownOnScreen(reply.getWindow().getDecorView(), "reply_publish"));
        reply.findViewById(R.id.reply_publish).performClick();
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(chat.findViewById(R.id.frame_layout)).toString(),
                AppDriver.visibleTexts(chat.findViewById(R.id.frame_layout)).contains("See you all at eight"));
    }

    /** A finger's press and lift on the view, without waiting for what it starts. */
    private static void press(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The user's own circle, with the given members; its id. */
    private static String ownCircle(String... members) {
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, "我的粉丝圈");
        Await<String> id = new Await<>();
        NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Advanced, "", Arrays.asList(members))
                .setCallback(new RequestCallback<CreateTeamResult>() {
                    @Override public void onSuccess(CreateTeamResult result) { id.set(result.getTeam().getId()); }
                    @Override public void onFailed(int code) { id.set("failed " + code); }
                    @Override public void onException(Throwable exception) { id.set(exception.toString()); }
                });
        return id.get(5000);
    }

    /** The user, owner of a circle, posts a notice from the circle's info screen with a quick double tap (it is posted once) and deletes it. */
    @Test
    public void ownerPostsANotice() {
        AppDriver.login();
        Activity info = Robolectric.buildActivity(FandomInfoActivity.class,
                new Intent(AppDriver.app(), FandomInfoActivity.class).putExtra("teamId", ownCircle())).setup().get();
        AppDriver.settle(500);
        info.findViewById(R.id.tv_notice).performClick();
        Activity list = AppDriver.followStarted(info);
        AppDriver.settle(800);
        list.findViewById(R.id.btn_notice_create).performClick();
        Activity add = AppDriver.followStarted(list);
        ((EditText) add.findViewById(R.id.et_title)).setText("周六见面会");
        ((EditText) add.findViewById(R.id.et_content)).setText("下午三点在电台大厅");
        View send = AppDriver.shownOnScreen(add.getWindow().getDecorView(), "btn_send");
        press(send);
        press(send);
        AppDriver.settle(1500);
        RecyclerView notices = list.findViewById(R.id.recycler_view);
        assertEquals(1, notices.getAdapter().getItemCount());

        // The owner deletes it again: the list is empty and says so.
        assertNotNull(AppDriver.shownWithText(list.getWindow().getDecorView(), "周六见面会"));
        notices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick(); // the row's own listener
        Activity detail = AppDriver.followStarted(list);
        AppDriver.settle(800);
        detail.findViewById(R.id.right_txt).performClick();
        assertTrue(AppDriver.clickInDialog("tv_ok"));
        AppDriver.settle(1500);
        assertEquals(0, notices.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_notice_null).getVisibility());
    }

    /** A word typed in the middle of a notice's text goes where the cursor is, and the cursor stays after it. */
    @Test
    public void aWordTypedMidNoticeKeepsTheCursorThere() {
        Activity add = Robolectric.buildActivity(AddNoticeActivity.class,
                new Intent(AppDriver.app(), AddNoticeActivity.class).putExtra("teamId", "t-1")).setup().get();
        EditText content = add.findViewById(R.id.et_content);
        content.setText("下午在电台大厅");
        content.requestFocus();
        content.setSelection(2); // after 下午
        content.getText().insert(content.getSelectionStart(), "三"); // the keyboard types 三
        content.getText().insert(content.getSelectionStart(), "点");
        assertEquals("下午三点在电台大厅", content.getText().toString());
        assertEquals(4, content.getSelectionStart());
    }

    /** The owner's settings of a fan offer 禁言 once the circle is read; a circle that can't be read (dismissed) offers neither it nor 踢出. */
    @Test
    public void memberSettingsWaitForTheCircle() {
        AppDriver.login();
        String teamId = ownCircle("fan-52");
        Intent open = new Intent(AppDriver.app(), FandomOptionActivity.class).putExtra("teamId", teamId).putExtra("fansId", "fan-52");
        Activity option = Robolectric.buildActivity(FandomOptionActivity.class, open).setup().get();
        assertNotNull(AppDriver.shownOnScreen(option.getWindow().getDecorView(), "rl_forbid"));
        NIMClient.getService(TeamService.class).dismissTeam(teamId);
        option = Robolectric.buildActivity(FandomOptionActivity.class, open).setup().get();
        assertNull(AppDriver.shownOnScreen(option.getWindow().getDecorView(), "rl_forbid"));
        assertNull(AppDriver.shownOnScreen(option.getWindow().getDecorView(), "tv_kick"));
    }
}
