/*
 * Walks from the wallet to the coin top-up screen and picks WeChat with the first package
 * preselected. It submits and checks that the order-making dialog appears and then closes. A
 * freshly built wallet must show the same coin count as before, because no outside payment
 * completes here.
 */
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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * From the wallet the user tops coins up with a package paid through WeChat; no outside payment succeeds
 * here, so the order is made but no coin is credited.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualCoinRechargeActivityTest {

    @Test
    public void topUpThroughOutsidePaymentCreditsNothing() {
        AppDriver.login();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpMine(home, 21, null); // 我的钱包
        Activity wallet = AppDriver.followStarted(home);
        assertTrue(wallet instanceof WalletMainActivityK);
        AppDriver.settle(1500);
        // The count is captured before the top-up so the reloaded wallet can be compared against
        // it.
        String coins = ((TextView) wallet.findViewById(R.id.tvVirtualCoinNum)).getText().toString();

        wallet.findViewById(R.id.rlVirtualCoin).performClick();
        Activity recharge = AppDriver.followStarted(wallet);
        assertTrue(recharge instanceof VirtualCoinRechargeActivity);
        AppDriver.settle(1500);
        TextView submit = recharge.findViewById(R.id.submitBtn);
        assertEquals("确认支付6.00", submit.getText().toString()); // the first package, 60 coins
        // Forcing a 1080x1920 layout confirms the WeChat option is actually on screen before it is
        // tapped.
        assertTrue(AppDriver.shownOnScreen(recharge.getWindow().getDecorView(), "wechatLL") != null);
        recharge.findViewById(R.id.wechatLL).performClick();
        submit.performClick();
        // The latest dialog right after submit is the wait dialog. It must be showing at once and
        // closed after the order call returns.
        android.app.Dialog wait = ShadowDialog.getLatestDialog(); // shown while the order is made
        assertTrue(wait != null && wait.isShowing());
        AppDriver.settle(1500);
        assertTrue("the order was not made", !wait.isShowing());

        // A new wallet instance reloads the count from the server instead of reusing the first
        // screen's text.
        Activity again = Robolectric.buildActivity(WalletMainActivityK.class).setup().get();
        AppDriver.settle(1500);
        assertEquals(coins, ((TextView) again.findViewById(R.id.tvVirtualCoinNum)).getText().toString());
    }
}
