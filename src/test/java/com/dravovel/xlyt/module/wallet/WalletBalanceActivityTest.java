package com.dravovel.xlyt.module.wallet;

import android.app.Activity;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J44: withdrawal — red-packet money below the withdrawal minimum can't be withdrawn. */
@RunWith(RobolectricTestRunner.class)
public class WalletBalanceActivityTest {

    @Test
    public void moneyBelowTheMinimumIsNotWithdrawn() {
        AppDriver.login();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpMine(home, 21, null); // 我的钱包
        Activity wallet = AppDriver.followStarted(home);
        AppDriver.settle(1000);
        wallet.findViewById(R.id.rlRedPack).performClick();
        Activity balance = AppDriver.followStarted(wallet);
        assertTrue(balance instanceof WalletBalanceActivity);
        AppDriver.settle(1500);
        assertEquals("8.50", ((TextView) balance.findViewById(R.id.moneyTxt)).getText().toString());

        assertNotNull(AppDriver.shownOnScreen(balance.getWindow().getDecorView(), "withdrawBtn"));
        balance.findViewById(R.id.withdrawBtn).performClick();
        assertEquals("小于最小提现金额10.0元", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(balance).getNextStartedActivity());
    }
}
