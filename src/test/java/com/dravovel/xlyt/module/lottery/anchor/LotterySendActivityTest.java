package com.dravovel.xlyt.module.lottery.anchor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J31: an anchor starts a timed points lottery in a live room; it is kept and listed in the anchor's lottery history. */
@RunWith(RobolectricTestRunner.class)
public class LotterySendActivityTest {

    @Test
    public void startTimedLottery() {
        AppDriver.login();
        // as the live room's anchor menu (ChatRoomEventView) opens it
        Intent intent = new Intent(AppDriver.app(), LotterySendActivity.class).putExtra("anchorId", "41").putExtra("columnId", "301")
                .putExtra("broadcastId", "2001").putExtra("programId", "401").putExtra("switchStatus", true).putExtra("columnType", "0");
        LotterySendActivity screen = Robolectric.buildActivity(LotterySendActivity.class, intent).setup().get();
        AppDriver.settle(1000);
        View form = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof LotteryCountFragment) form = f.getView();
        }
        ((EditText) form.findViewById(R.id.edt_name)).setText("Evening show lottery");
        ((EditText) form.findViewById(R.id.edt_continue_time)).setText("5");
        ((EditText) form.findViewById(R.id.edt_reward_score)).setText("10");
        ((EditText) form.findViewById(R.id.edt_reward_num)).setText("3");
        View send = form.findViewById(R.id.tv_send);
        assertTrue(send.isClickable());
        send.performClick();
        AppDriver.settle(1000);
        assertEquals("发起抽奖成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        Activity history = Robolectric.buildActivity(LotteryHistoryActivity.class,
                new Intent(AppDriver.app(), LotteryHistoryActivity.class).putExtra("anchorId", "41").putExtra("columnId", "301")).setup().get();
        AppDriver.settle(1000);
        assertTrue(AppDriver.visibleTexts(history.getWindow().getDecorView()).contains("Evening show lottery"));
    }
}
