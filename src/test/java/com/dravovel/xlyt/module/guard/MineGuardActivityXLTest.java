package com.dravovel.xlyt.module.guard;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.anchor.MyFollowAnchorActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** On "my guards" the user renews the guard of an anchor with virtual coins; the days left grow, also on the server. */
@RunWith(RobolectricTestRunner.class)
public class MineGuardActivityXLTest {

    private FragmentActivity openGuards() {
        Activity host = Robolectric.buildActivity(MyFollowAnchorActivity.class).setup().get();
        JumpUtil.jumpMine(host, 18, new HashMap<>()); // the mine grid's guard entry (this flavour's screen)
        Activity screen = AppDriver.followStarted(host);
        assertTrue(screen instanceof MineGuardActivityXL);
        AppDriver.settle(1000);
        return (FragmentActivity) screen;
    }

    @Test
    public void renewGuardWithCoins() {
        AppDriver.login();
        Constants.switchGuardOpen = true; // as the start sets it from the server's KEY_GUARD_CONFIGURATION switch
        FragmentActivity screen = openGuards();
        assertTrue(AppDriver.visibleTexts(screen.getWindow().getDecorView()).contains("林小雨"));
        assertTrue(AppDriver.visibleTexts(screen.getWindow().getDecorView()).contains("守护徽章")); // a guard's privileges
        int days = Integer.parseInt(((TextView) screen.findViewById(R.id.tv_overage_time)).getText().toString()); // 5 as seeded

        Dialog renew = openRenew(screen);
        long coins = balance(renew);
        AppDriver.shownOnScreen(renew.getWindow().getDecorView(), "btn_buy_guard_submit").performClick(); // the first package: 7 days for 30
        AppDriver.settle(1000);
        assertEquals("守护成功", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(days + 7), ((TextView) screen.findViewById(R.id.tv_overage_time)).getText().toString());
        FragmentActivity again = openGuards();
        assertEquals(String.valueOf(days + 7), ((TextView) again.findViewById(R.id.tv_overage_time)).getText().toString());
        assertEquals(coins - 30, balance(openRenew(again)));
    }

    private static Dialog openRenew(FragmentActivity screen) {
        screen.findViewById(R.id.tv_renew_guard).performClick();
        AppDriver.settle(1000);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("RenewGuardDialogXL")).getDialog();
    }

    /** The coins the renew dialog shows ("余额：N" and the coin name). */
    private static long balance(Dialog renew) {
        String text = ((TextView) renew.findViewById(R.id.tv_virtual_coin_num)).getText().toString();
        return Long.parseLong(text.replaceAll("^余额：(\\d+).*$", "$1"));
    }
}
