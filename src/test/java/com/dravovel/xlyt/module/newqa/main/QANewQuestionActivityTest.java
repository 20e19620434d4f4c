package com.dravovel.xlyt.module.newqa.main;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.newqa.user.QANewUserActivity;
import com.dravovel.xlyt.module.wallet.VirtualCoinRechargeActivity;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J41: Q&A v2 — a question asked on the question screen is paid in coins and comes back under "my questions";
 * one dearer than the coins held leads to the top-up screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class QANewQuestionActivityTest {

    @Test
    public void askedQuestionIsPaidAndServedBack() {
        AppDriver.login();
        long before = UserInfo.getMoney();
        QANewQuestionActivity ask = Robolectric.buildActivity(QANewQuestionActivity.class).setup().get();
        AppDriver.settle(1500);
        ((EditText) ask.findViewById(R.id.et_question_content)).setText("How far does the night signal reach?");
        ask.findViewById(R.id.btn_ask).performClick();
        assertTrue("no pay dialog", AppDriver.clickInDialog("tv_dialog_virtual_buy"));
        AppDriver.settle(2000);
        assertTrue("the question screen stays open", ask.isFinishing());
        assertEquals(before - 10, UserInfo.getMoney()); // the platform floor price, 10 coins

        Activity mine = Robolectric.buildActivity(QANewUserActivity.class).setup().get();
        AppDriver.settle(2000);
        assertTrue(AppDriver.visibleTexts(mine.getWindow().getDecorView()).contains("How far does the night signal reach?"));
    }

    @Test
    public void questionDearerThanTheCoinsLeadsToTopUp() {
        AppDriver.login();
        QANewQuestionActivity ask = Robolectric.buildActivity(QANewQuestionActivity.class).setup().get();
        AppDriver.settle(1500);
        ((EditText) ask.findViewById(R.id.et_question_content)).setText("Can I hear the station abroad?");
        ask.findViewById(R.id.tv_money_tag6).performClick(); // a typed extra charge
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.money_edt)).setText(String.valueOf(UserInfo.getMoney() + 1));
        input.findViewById(R.id.tv_ok).performClick();
        ask.findViewById(R.id.btn_ask).performClick();
        TextView buy = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_virtual_buy);
        assertEquals("充值", buy.getText().toString());
        buy.performClick();
        assertEquals(VirtualCoinRechargeActivity.class.getName(), shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ask.isFinishing());
    }
}
