/*
 * Runs the gift flow end to end. openGiftPanel logs in, jumps into column 6001's live room, taps
 * the 礼物 menu entry and takes the latest dialog as the panel. serverCoins and given each block on
 * an Await to read, through the app's own Api, the user's balance and the anchor's coin total. The
 * tests compare this server state before and after a send. The first expects three coins to move
 * from the user to the anchor; the second expects a buy dialog and an unchanged balance.
 */
package com.dravovel.xlyt.components.gift;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.account.UserAccountBean;
import com.dravovel.xlyt.Api.gift.GiftApi;
import com.dravovel.xlyt.Api.gift.RewardTotalBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

/** In a live chat room a listener opens the gift panel and sends a gift paid from the coin balance; more than the balance sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class GiftFragmentTest {

    /** Logs in, joins column 6001's live room and opens its gift panel from the room's menu; returns the panel. */
    private Dialog openGiftPanel() {
        AppDriver.login();
        // A bare Activity serves only as the context from which JumpUtil starts the live room.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpColumnLive(host, "6001");
        AppDriver.settle(1000);
        Activity room = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        ViewGroup menu = room.findViewById(R.id.rec_menu);
        // Finds the entry by its tv label rather than by position, so the order of entries in
        // rec_menu does not matter.
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView label = menu.getChildAt(i).findViewById(R.id.tv);
            if ("礼物".contentEquals(label.getText())) {
                menu.getChildAt(i).performClick();
            }
        }
        AppDriver.settle(1500);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertNotNull(panel);
        // Checking for send_btn makes sure the latest dialog is the gift panel and not some other
        // dialog.
        assertNotNull(panel.findViewById(R.id.send_btn));
        return panel;
    }

    /** The coin balance the server holds for the logged-in user. */
    private long serverCoins() {
        Await<UserAccountBean> answer = new Await<>();
        new UserApi().getUserAccount(AppDriver.app(), UserInfo.getBase().getAppUserId(), new AppCallBack<UserAccountBean>(AppDriver.app(), true) {
            @Override
            public void onResultOk(UserAccountBean result) {
                answer.set(result);
            }
        });
        for (UserAccountBean.ConBean c : answer.get(10000).getCon()) {
            // Takes the entry with account type 2. balanceMoney is parsed as a Double and then
            // truncated by longValue, so "12.0" gives 12 and any fraction is dropped.
            if (c.getAccountType() == 2) {
                return Double.valueOf(c.getBalanceMoney()).longValue();
            }
        }
        throw new AssertionError("no coin account");
    }

    /** The coins given to the room's anchor 7001, as the anchor's page reads them. */
    private long given() {
        Await<RewardTotalBean> answer = new Await<>();
        new GiftApi().getAnchorAccountSum(AppDriver.app(), "7001", "7001", "", new AppCallBack<RewardTotalBean>(AppDriver.app(), true) {
            @Override
            public void onResultOk(RewardTotalBean result) {
                answer.set(result);
            }
        });
        // Only the XNB money type counts. Its summoney text must be a whole number, because
        // Long.parseLong rejects a value like "3.0".
        for (RewardTotalBean.ConBean c : answer.get(10000).getCon()) if ("XNB".equals(c.getMoneyType())) return Long.parseLong(c.getSummoney());
        throw new AssertionError("no coin rewards");
    }

    @Test
    public void sendGiftPaysFromCoins() {
        Dialog panel = openGiftPanel();
        // Both totals are read before the send, so the asserts measure only what this one send
        // changed.
        long before = serverCoins(), anchor = given();
        ((EditText) panel.findViewById(R.id.num_edt)).setText("3");
        AppDriver.shownOnScreen(panel.getWindow().getDecorView(), "send_btn").performClick();
        AppDriver.settle(1500);
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 3, serverCoins()); // three flowers at one coin each
        assertEquals(anchor + 3, given());
    }

    @Test
    public void giftBeyondBalanceAsksToBuyCoinsAndSendsNothing() {
        Dialog panel = openGiftPanel();
        long before = serverCoins();
        GridView grid = panel.findViewById(R.id.gridView);
        // Ten rockets at 100 each ask for 1000 coins, the amount that must exceed the user's
        // balance for the buy dialog to appear.
        grid.performItemClick(grid.getChildAt(2), 2, 2); // the rocket, 100 coins
        ((EditText) panel.findViewById(R.id.num_edt)).setText("10");
        panel.findViewById(R.id.send_btn).performClick();
        AppDriver.settle(1000);
        Dialog buy = ShadowDialog.getLatestDialog();
        // A new latest dialog, distinct from the panel and holding ll_dialog_virtual_gift, is
        // taken as the prompt to buy coins.
        assertNotSame(panel, buy);
        assertNotNull(buy.findViewById(R.id.ll_dialog_virtual_gift));
        assertEquals(before, serverCoins());
    }
}
