package com.dravovel.xlyt.module.lottery.anchor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.lottery.AnchorLotteryInfoBean;
import com.dravovel.xlyt.Api.lottery.LotteryApi;
import com.dravovel.xlyt.Api.lottery.LotteryResultBean;
import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The anchor of a live room starts a timed points lottery from the room's menu; it is kept, listed in the anchor's lottery history and
 * shown in the room, where a listener sees it running. */
@RunWith(RobolectricTestRunner.class)
public class LotterySendActivityTest {

    @Test
    public void startTimedLottery() {
        AppDriver.login("13800000002", "demo123"); // the account of anchor 7001, column 6001's anchor
        // column 6001's room on air, as the live tab opens it
        Intent live = new Intent(AppDriver.app(), NewChatRoomActivity.class).putExtra("roomId", "6001").putExtra("columnId", "6001")
                .putExtra("programId", "6101").putExtra("status", "2").putExtra("broadcastId", "201");
        Activity room = Robolectric.buildActivity(NewChatRoomActivity.class, live).setup().get();
        AppDriver.settle(1500);
        Activity screen = AppDriver.tapMenu(room, "抽奖");
        assertTrue(screen instanceof LotterySendActivity);
        AppDriver.settle(1000);
        View form = null;
        for (Fragment f : ((LotterySendActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof LotteryCountFragment) form = f.getView();
        }
        ((EditText) form.findViewById(R.id.edt_name)).setText("Evening show lottery");
        ((EditText) form.findViewById(R.id.edt_continue_time)).setText("5");
        ((EditText) form.findViewById(R.id.edt_reward_score)).setText("10");
        ((EditText) form.findViewById(R.id.edt_reward_num)).setText("3");
        // 评论口令 starts checked, so the form opens with its keyword row
        assertSame(form.findViewById(R.id.edt_keyword), AppDriver.shownOnScreen(screen.getWindow().getDecorView(), "edt_keyword"));
        ((EditText) form.findViewById(R.id.edt_keyword)).setText("早安"); // to join, a comment with the keyword
        View send = form.findViewById(R.id.tv_send);
        assertSame(send, AppDriver.shownOnScreen(screen.getWindow().getDecorView(), "tv_send"));
        assertTrue(send.isClickable());
        send.performClick();
        AppDriver.settle(1000);
        assertEquals("发起抽奖成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        // back in the room, the anchor opens the lottery page again and its history
        Activity again = AppDriver.tapMenu(room, "抽奖");
        again.findViewById(R.id.right_txt).performClick();
        Activity history = AppDriver.followStarted(again);
        assertTrue(history instanceof LotteryHistoryActivity);
        AppDriver.settle(1000);
        assertTrue(AppDriver.visibleTexts(history.getWindow().getDecorView()).contains("Evening show lottery"));

        // entering the room again, its lottery tile counts down the running lottery
        Activity back = Robolectric.buildActivity(NewChatRoomActivity.class, live).setup().get();
        AppDriver.settle(1500);
        assertTrue(((TextView) back.findViewById(R.id.tv_time_left)).getText().toString().startsWith("04:"));

        // a listener entering the room is shown the running lottery: its name, what to do and the time left, not drawn yet
        AppDriver.signUp("13800000394", "demo123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpColumnLive(host, "6001");
        AppDriver.settle(1000);
        AppDriver.followStarted(host);
        AppDriver.settle(1500);
        List<String> seen = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_lottery_name) != null) seen = AppDriver.visibleTexts(d.getWindow().getDecorView());
        }
        assertTrue(seen.toString(), seen.contains("Evening show lottery") && seen.contains("评论口令：早安") && !seen.contains("中奖名单："));
        assertTrue(seen.toString(), seen.stream().anyMatch(s -> s.startsWith("距离结束还剩 04:")));
    }

    /** A cash prize's amount is cut to two decimals and can then be sent; a lone decimal point can't be sent. */
    @Test
    public void cashAmountCutToTwoDecimalsCanBeSent() {
        AppDriver.login("13800000002", "demo123");
        Intent live = new Intent(AppDriver.app(), NewChatRoomActivity.class).putExtra("roomId", "6001").putExtra("columnId", "6001")
                .putExtra("programId", "6101").putExtra("status", "2").putExtra("broadcastId", "201");
        Activity room = Robolectric.buildActivity(NewChatRoomActivity.class, live).setup().get();
        AppDriver.settle(1500);
        Activity screen = AppDriver.tapMenu(room, "抽奖");
        AppDriver.settle(1000);
        View form = null;
        for (Fragment f : ((LotterySendActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof LotteryCountFragment) form = f.getView();
        }
        form.findViewById(R.id.tv_setting).performClick(); // 奖项设置: 现金
        ListView awards = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        awards.performItemClick(awards.getChildAt(2), 2, 2);
        ((EditText) form.findViewById(R.id.edt_name)).setText("Cash lottery");
        ((EditText) form.findViewById(R.id.edt_continue_time)).setText("5");
        ((EditText) form.findViewById(R.id.edt_reward_num)).setText("2");
        ((EditText) form.findViewById(R.id.edt_keyword)).setText("早安");
        EditText amount = form.findViewById(R.id.edt_reward_score);
        amount.setText(".");
        assertFalse(form.findViewById(R.id.tv_send).isClickable());
        amount.setText("12.345");
        assertEquals("12.34", amount.getText().toString());
        assertTrue(form.findViewById(R.id.tv_send).isClickable());
    }

    /** A lottery that asks to follow the anchor (关注主播, 208) is drawn among the listeners who sent its keyword and follow. */
    @Test
    public void drawTakesOnlyThoseWhoMeetItsConditions() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        AppDriver.login("13800000002", "demo123");
        Await<AlipayOrderBean> sent = new Await<>();
        new LotteryApi().sendTimeLottery(a, "208", "10", "0", "", "", "5", "204", "Dawn draw", "晨光", "", "1", "7001", "主播 7001", "6001", "6101", "",
                new AppCallBack<AlipayOrderBean>(a) { // no time to run: drawn when next asked
                    @Override
                    public void onResultOk(AlipayOrderBean r) {
                        sent.set(r);
                    }
                });
        String id = sent.get(10000).getId();
        AppDriver.signUp("13800000397", "demo123"); // sends the keyword, follows no one
        new CommentApi().sendComment(a, "", "", "", "晨光", "6101", "", "", "", "", "", "", "1", "", "", "", "", "", new AppCallBack<>(a));
        AppDriver.signUp("13800000398", "demo123"); // follows the anchor, then sends the keyword
        new AnchorListApi().followAnchor(a, "7001", "1", UserInfo.getAppUserId(), new AppCallBack<>(a));
        AppDriver.settle(800);
        new CommentApi().sendComment(a, "", "", "", "晨光", "6101", "", "", "", "", "", "", "1", "", "", "", "", "", new AppCallBack<>(a));
        AppDriver.settle(800);
        assertEquals(1, status(a, id)); // won
        AppDriver.login("13800000397", "demo123");
        assertEquals(0, status(a, id)); // drawn, not among the winners
    }

    /** A lottery page opened to edit a lottery keeps that lottery though another lottery page was opened since. */
    @Test
    public void aLotteryPageKeepsTheLotteryItWasOpenedWith() {
        AppDriver.login("13800000002", "demo123");
        LotteryRushFragment rush = LotteryRushFragment.getInstance("201", "7001", "6001", "6101", false, "0", saved(1, "Rush to the top"));
        LotteryCountFragment timed = LotteryCountFragment.getInstance("201", "7001", "主播 7001", "6001", "6101", false, "0", saved(0, "Timed draw"));
        LotteryRushFragment.getInstance("201", "7001", "6001", "6101", false, "0", null); // the next page, for a new lottery
        LotteryCountFragment.getInstance("201", "7001", "主播 7001", "6001", "6101", false, "0", null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rush).add(android.R.id.content, timed).commitNow();
        AppDriver.settle(1500);
        assertEquals("Rush to the top", ((EditText) rush.getView().findViewById(R.id.edt_name)).getText().toString());
        assertEquals("Timed draw", ((EditText) timed.getView().findViewById(R.id.edt_name)).getText().toString());
    }

    /** Sending a rush lottery while the network is down takes the waiting dialog away again, so the page can be used. */
    @Test
    public void sendingWithTheNetworkDownLeavesThePageUsable() {
        AppDriver.login("13800000002", "demo123");
        LotteryRushFragment rush = LotteryRushFragment.getInstance("201", "7001", "6001", "6101", false, "0", saved(1, "Rush to the top"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rush).commitNow();
        AppDriver.settle(1500);
        View send = rush.getView().findViewById(R.id.tv_send);
        assertTrue(send.isClickable());
        AppDriver.offline(() -> {
            send.performClick();
            AppDriver.settle(1000);
        });
        assertFalse(DialogUtils.isShowWaitDialog());
    }

    /** A saved points lottery (1 point to 1 winner) that asks for a comment with its keyword, of the given type (0 timed, 1 rush). */
    private static AnchorLotteryInfoBean.ObjectBean saved(int lotteryType, String name) {
        AnchorLotteryInfoBean.ObjectBean.InteractionListBean comment = new AnchorLotteryInfoBean.ObjectBean.InteractionListBean();
        comment.setCode("204");
        AnchorLotteryInfoBean.ObjectBean lottery = new AnchorLotteryInfoBean.ObjectBean();
        lottery.setLotteryType(lotteryType);
        lottery.setLotteryName(name);
        lottery.setMsgKeyword("早安");
        lottery.setGiftPeopleNum("1");
        lottery.setContent("1");
        lottery.setContinueTime("5");
        lottery.setInteractCount(1);
        lottery.setInteractionList(Collections.singletonList(comment));
        lottery.setConditionList(Collections.emptyList());
        return lottery;
    }

    private static int status(Activity a, String lotteryId) {
        Await<LotteryResultBean> result = new Await<>();
        new LotteryApi().getUserLotteryInfo(a, lotteryId, "7001", "6001", UserInfo.getAppUserId(), new AppCallBack<LotteryResultBean>(a) {
            @Override
            public void onResultOk(LotteryResultBean r) {
                result.set(r);
            }
        });
        return result.get(10000).getObject().getStatus();
    }
}
