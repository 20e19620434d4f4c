package com.dravovel.xlyt.module.anchor.redpager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31: an anchor sends a points red packet from the anchor page's red-packet button; too many packets are refused. */
@RunWith(RobolectricTestRunner.class)
public class SendRedpaperActivityTest {

    @Test
    public void sendPointsRedPacket() {
        AppDriver.login();
        long points = UserInfo.getScore(), coins = UserInfo.getMoney();
        // as AnchorInfoDetailActivity starts it for the anchor's own page
        Intent intent = new Intent(AppDriver.app(), SendRedpaperActivity.class).putExtra("anchorId", "41")
                .putExtra("anchorName", "林小雨").putExtra("broadcastId", "2001").putExtra("moneyName", "积分").putExtra("moneyCount", "500");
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
    }

    /** The anchor of a live room opens the send screen from the room's 红包 entry, with the anchor's points to spend. */
    @Test
    public void openFromLiveRoomMenu() {
        AppDriver.login("13800000002", "demo123"); // the account of anchor 7001, column 6001's anchor
        Intent live = new Intent(AppDriver.app(), NewChatRoomActivity.class).putExtra("roomId", "6001").putExtra("columnId", "6001")
                .putExtra("programId", "6101").putExtra("status", "2").putExtra("broadcastId", "201");
        Activity room = Robolectric.buildActivity(NewChatRoomActivity.class, live).setup().get();
        AppDriver.settle(1500);
        Activity screen = AppDriver.tapMenu(room, "红包");
        assertTrue(screen instanceof SendRedpaperActivity);
        AppDriver.settle(500);
        assertTrue(AppDriver.visibleTexts(screen.getWindow().getDecorView()).contains("可用积分："));
    }
}
