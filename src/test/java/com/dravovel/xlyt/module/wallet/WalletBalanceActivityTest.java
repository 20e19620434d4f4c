/*
 * Covers three money screens reached the way a user reaches them: the red-packet balance, the pay
 * record and the VIP centre. The first test opens the balance through the wallet and taps withdraw
 * with too little money. The second signs up a new user and buys a guard through GuardApi, then
 * checks the pay record and its filter screen. The third builds the VIP centre directly and checks
 * the selected package's price.
 */
package com.dravovel.xlyt.module.wallet;

import android.app.Activity;
import android.widget.TextView;

import com.dravovel.xlyt.Api.guard.BuyGuardBean;
import com.dravovel.xlyt.Api.guard.GuardApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.payRecord.PayRecordActivity;
import com.dravovel.xlyt.module.mine.vip.VIPCenterActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawal — red-packet money below the withdrawal minimum can't be withdrawn. */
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
        // The seeded user holds 8.50, which sits below the 10.0 minimum that the refusal toast
        // quotes.
        assertEquals("8.50", ((TextView) balance.findViewById(R.id.moneyTxt)).getText().toString());

        assertNotNull(AppDriver.shownOnScreen(balance.getWindow().getDecorView(), "withdrawBtn"));
        balance.findViewById(R.id.withdrawBtn).performClick();
        assertEquals("小于最小提现金额10.0元", ShadowToast.getTextOfLatestToast());
        // No screen may be started by a refused withdrawal.
        assertNull(shadowOf(balance).getNextStartedActivity());
    }

    /** 支付记录 lists what the user paid in coins (a guard bought), and the filter offers the trade types. */
    @Test
    public void payRecordListsAKeptPayment() {
        AppDriver.signUp("13800000044", "pay123"); // a new user: 100 coins, no payments yet
        // The purchase goes through the API rather than a screen. The callback ignores the result,
        // so the settle that follows only gives the request time to land.
        new GuardApi().buyAnchorGuard(AppDriver.app(), "7001", UserInfo.getBase().getAppUserId(), "6001", "1", "801", // 7 days, 30 coins
                new AppCallBack<BuyGuardBean>(AppDriver.app()) {});
        AppDriver.settle(1000);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpMine(home, 16, null); // 支付记录
        Activity record = AppDriver.followStarted(home);
        assertTrue(record instanceof PayRecordActivity);
        AppDriver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(record.getWindow().getDecorView());
        // The record row must show the guard purchase, the 30-coin deduction and the coin
        // currency.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("守护主播 7001", "-30", "虚拟币")));
        assertEquals("¥30.00", ((TextView) record.findViewById(R.id.tvPay)).getText().toString());

        // The right-hand title text opens the filter screen, which is followed like any started
        // activity.
        record.findViewById(R.id.right_txt).performClick(); // 筛选
        Activity filter = AppDriver.followStarted(record);
        AppDriver.settle(1000);
        assertTrue(AppDriver.visibleTexts(filter.getWindow().getDecorView()).contains("守护主播"));
    }

    /** The VIP centre offers the data's packages, the first chosen at its first-time price. */
    @Test
    public void vipCentreListsThePackages() {
        AppDriver.login();
        Activity vip = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(vip.getWindow().getDecorView()).contains("连续包月"));
        // The pay button and the large price next to ¥ must both show 6, the first package's
        // first-time price.
        assertEquals("立即支付6元", ((TextView) vip.findViewById(R.id.tvPay)).getText().toString());
        assertEquals("6", ((TextView) AppDriver.shownOnScreen(vip.getWindow().getDecorView(), "tvPrice")).getText().toString()); // beside ¥
    }
}
