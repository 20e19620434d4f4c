package com.dravovel.xlyt.module.anchor.redpager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.RefreshTokenService;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.lottery.triple.RedPackFragment;
import com.dravovel.xlyt.module.lottery.triple.TriplePagerAdapter;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An anchor sends a points red packet from the anchor page's red-packet button; too many packets are refused; from
 * its page the anchor revokes it, its points coming back. */
@RunWith(RobolectricTestRunner.class)
public class SendRedpaperActivityTest {

    @Test
    public void sendPointsRedPacket() {
        AppDriver.login("13800000002", "demo123"); // the account of anchor 7001
        long points = UserInfo.getScore(), coins = UserInfo.getMoney();
        // as AnchorInfoDetailActivity starts it for the anchor's own page
        Intent intent = new Intent(AppDriver.app(), SendRedpaperActivity.class).putExtra("anchorId", "7001")
                .putExtra("anchorName", "主播 7001").putExtra("broadcastId", "2001").putExtra("moneyName", "积分").putExtra("moneyCount", "500");
        SendRedpaperActivity screen = Robolectric.buildActivity(SendRedpaperActivity.class, intent).setup().get();
        AppDriver.settle(500);
        View form = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SendRedPacketFragment && f.isVisible()) form = f.getView();
        }
        ((EditText) form.findViewById(R.id.money_edt)).setText("100");
        ((EditText) form.findViewById(R.id.redpaper_edt)).setText("200");
        ((EditText) form.findViewById(R.id.redpapername_edt)).setText("Thanks for listening");
        assertSame(form.findViewById(R.id.sendredpaper_send), AppDriver.shownOnScreen(screen.getWindow().getDecorView(), "sendredpaper_send"));
        form.findViewById(R.id.sendredpaper_send).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("数应大于红包个数"));
        assertFalse(screen.isFinishing());

        ((EditText) form.findViewById(R.id.redpaper_edt)).setText("10");
        form.findViewById(R.id.sendredpaper_send).performClick();
        AppDriver.settle(1000);
        assertEquals("发红包成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(888, shadowOf(screen).getResultCode());
        AppDriver.settle(1000); // the account read again
        assertEquals(points - 100, UserInfo.getScore()); // paid in points, not coins
        assertEquals(coins, UserInfo.getMoney());

        // on its page the anchor opens the red packet's detail and revokes it, asked first
        Activity detail = ownDetail();
        AppDriver.shownOnScreen(detail.getWindow().getDecorView(), "redpaper_detail_revoke").performClick();
        List<String> asked = AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(asked.toString(), asked.contains("确定撤回红包吗？") && asked.contains("撤回") && asked.contains("取消"));
        assertTrue(AppDriver.clickInDialog("tv_ok"));
        AppDriver.settle(1000);
        assertEquals("撤回红包成功", ShadowToast.getTextOfLatestToast());
        assertEquals(points, UserInfo.getScore()); // the 100 points back
    }

    /** The anchor of a live room sends a points red packet with a token from the room's 红包 entry, paid from the anchor's
     * points the form shows; listeners in the room grab it with its token, each once, until none is left. */
    @Test
    public void openFromLiveRoomMenu() {
        DialogShow.redBagResultDialog = null; // the app keeps its opened-packet dialog statically: not one of an earlier test's room
        AppDriver.login("13800000002", "demo123"); // the account of anchor 7001, column 6001's anchor
        Intent live = new Intent(AppDriver.app(), NewChatRoomActivity.class).putExtra("roomId", "6001").putExtra("columnId", "6001")
                .putExtra("programId", "6101").putExtra("status", "2").putExtra("broadcastId", "201");
        Activity room = Robolectric.buildActivity(NewChatRoomActivity.class, live).setup().get();
        AppDriver.settle(1500);
        Activity screen = AppDriver.tapMenu(room, "红包");
        assertTrue(screen instanceof SendRedpaperActivity);
        AppDriver.settle(500);
        assertTrue(AppDriver.visibleTexts(screen.getWindow().getDecorView()).contains("可用积分："));
        View form = form((SendRedpaperActivity) screen);
        long points = Long.parseLong(((TextView) form.findViewById(R.id.total_txt)).getText().toString());
        ((EditText) form.findViewById(R.id.money_edt)).setText("20");
        ((EditText) form.findViewById(R.id.redpaper_edt)).setText("2");
        ((EditText) form.findViewById(R.id.redpapername_edt)).setText("午安红包");
        ((CompoundButton) form.findViewById(R.id.switch_token)).setChecked(true);
        ((EditText) form.findViewById(R.id.edt_token)).setText("午安");
        form.findViewById(R.id.sendredpaper_send).performClick();
        AppDriver.settle(1000);
        assertEquals("发红包成功！", ShadowToast.getTextOfLatestToast());
        // in the room again, the form shows the anchor's points after spending
        Activity back = Robolectric.buildActivity(NewChatRoomActivity.class, live).setup().get();
        AppDriver.settle(1500);
        Activity again = AppDriver.tapMenu(back, "红包");
        AppDriver.settle(500);
        assertEquals(String.valueOf(points - 20), ((TextView) form((SendRedpaperActivity) again).findViewById(R.id.total_txt)).getText().toString());

        // two listeners get 10 points each, a second grab gets nothing more, a third listener finds none left
        assertEquals("10  积分", grab("13800000391", "午安"));
        long score = account();
        assertEquals("10  积分", grab(null, "午安"));
        assertEquals(score, account());
        assertEquals("10  积分", grab("13800000392", "午安"));
        assertEquals("很遗憾,红包已被抢光！", grab("13800000393", "午安"));

        // the anchor finds it in the history its send form opens, and in its red packet's detail (as its page opens it) who got what
        AppDriver.login("13800000002", "demo123");
        Activity room2 = Robolectric.buildActivity(NewChatRoomActivity.class, live).setup().get();
        AppDriver.settle(1500);
        Activity send = AppDriver.tapMenu(room2, "红包");
        AppDriver.settle(500);
        AppDriver.shownOnScreen(send.getWindow().getDecorView(), "right_txt").performClick();
        Activity history = AppDriver.followStarted(send);
        AppDriver.settle(1000);
        assertEquals("午安红包", ((TextView) AppDriver.shownOnScreen(history.getWindow().getDecorView(), "redpaperhistory_name")).getText().toString());
        assertEquals("20", ((TextView) history.findViewById(R.id.redpaperhistory_money)).getText().toString());
        Activity detail = ownDetail();
        assertEquals("已领取个数：2，", ((TextView) detail.findViewById(R.id.redpaper_detail_left)).getText().toString());
        assertEquals("已领取积分:  20", ((TextView) detail.findViewById(R.id.redpaper_detail_right)).getText().toString());
        assertEquals(2, ((ListView) detail.findViewById(R.id.redpaper_detail_list)).getAdapter().getCount());
    }

    /** A tab tapped before the balances are in is let be; the form then opens on the points tab. */
    @Test
    public void earlyTabTap() {
        AppDriver.login("13800000002", "demo123");
        ActivityController<SendRedpaperActivity> controller = Robolectric.buildActivity(SendRedpaperActivity.class, intent()).create();
        SendRedpaperActivity screen = controller.get();
        screen.findViewById(R.id.money_tab_txt).performClick(); // the balance request still pending
        controller.start().postCreate(null).resume().visible();
        AppDriver.settle(500);
        assertTrue(AppDriver.visibleTexts(screen.getWindow().getDecorView()).contains("可用积分："));
    }

    /** A cash packet count of "00" is refused as 0, not sent. */
    @Test
    public void zeroCashPacketCount() {
        AppDriver.login("13800000002", "demo123");
        SendRedpaperActivity screen = Robolectric.buildActivity(SendRedpaperActivity.class, intent()).setup().get();
        AppDriver.settle(500);
        screen.findViewById(R.id.money_tab_txt).performClick();
        AppDriver.settle(200);
        View form = form(screen);
        ((EditText) form.findViewById(R.id.money_edt)).setText("1");
        ((EditText) form.findViewById(R.id.redpaper_edt)).setText("00");
        ((EditText) form.findViewById(R.id.redpapername_edt)).setText("Thanks for listening");
        form.findViewById(R.id.sendredpaper_send).performClick();
        assertEquals("红包个数不能为0", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** The signed-in anchor's red packet detail, as its own page's red packet button opens it. */
    private static Activity ownDetail() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpAnchorDetail(host, UserInfo.getBase().getAdminId(), "");
        Activity page = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        page.findViewById(R.id.iv_redpaper).performClick(); // its own red packet button (getRedGiftBag 1)
        Activity detail = AppDriver.followStarted(page);
        assertTrue(detail instanceof RedpaperDetailActivity);
        AppDriver.settle(1000);
        return detail;
    }

    /** The points of the signed-in account, read again. */
    private static long account() {
        RefreshTokenService.getInstence().getUserAccount(AppDriver.app());
        AppDriver.settle(1000);
        return UserInfo.getScore();
    }

    /** The intent AnchorInfoDetailActivity starts it with for anchor 7001's own page. */
    private static Intent intent() {
        return new Intent(AppDriver.app(), SendRedpaperActivity.class).putExtra("anchorId", "7001")
                .putExtra("anchorName", "主播 7001").putExtra("broadcastId", "2001").putExtra("moneyName", "积分").putExtra("moneyCount", "500");
    }

    private static View form(SendRedpaperActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SendRedPacketFragment && f.isVisible()) return f.getView();
        }
        return null;
    }

    /** A listener (signed up new, if a phone is given) taps the red packet tile in column 6001's live room, gives the token
     * if asked for one, and reads what the opened packet says. */
    private static String grab(String phone, String token) {
        if (phone != null) AppDriver.signUp(phone, "demo123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpColumnLive(host, "6001");
        AppDriver.settle(1000);
        Activity room = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        // a lottery another test ran in this room may hold the tiles' first page: the listener swipes on to the red packet's
        ViewPager tiles = room.findViewById(R.id.view_pager_lottery);
        tiles.computeScroll(); // the tiles' last turn ends, as a drawn frame ends it (nothing draws here)
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            if (((TriplePagerAdapter) tiles.getAdapter()).getItem(i) instanceof RedPackFragment) tiles.setCurrentItem(i, false);
        }
        AppDriver.shownOnScreen(room.getWindow().getDecorView(), "img_red_paper").performClick();
        AppDriver.settle(500);
        Dialog asked = ShadowDialog.getLatestDialog();
        if (asked.findViewById(R.id.edt_token) != null) {
            ((EditText) asked.findViewById(R.id.edt_token)).setText(token);
            asked.findViewById(R.id.img_rob).performClick();
            AppDriver.settle(2500);
        }
        Dialog opened = ShadowDialog.getLatestDialog();
        TextView count = opened.findViewById(R.id.red_paper_count), status = opened.findViewById(R.id.red_paper_status);
        String says = (status.getText().length() > 0 ? status : count).getText().toString();
        opened.findViewById(R.id.red_paper_delete).performClick(); // closed
        return says;
    }
}
