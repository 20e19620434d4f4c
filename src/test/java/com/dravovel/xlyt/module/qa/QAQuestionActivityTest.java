package com.dravovel.xlyt.module.qa;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCQaActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J40: Q&A v1 — from the Q&A list, a question is written, paid in coins, and comes back under "my Q&A"; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class QAQuestionActivityTest {

    @Test
    public void askedQuestionIsPaidAndServedBack() {
        AppDriver.login();
        long before = UserInfo.getMoney();
        Activity list = Robolectric.buildActivity(FCQaActivity.class,
                new Intent(AppDriver.app(), FCQaActivity.class).putExtra("title", "问答")).setup().get();
        AppDriver.settle(1500);
        list.findViewById(R.id.ask_btn).performClick();
        Activity ask = AppDriver.followStarted(list);
        assertTrue(ask instanceof QAQuestionActivity);
        AppDriver.settle(1500);

        ask.findViewById(R.id.question_layout).performClick(); // opens the editor
        AppDriver.settle(300);
        ((EditText) ask.findViewById(R.id.reply_edittext)).setText("Which band carries the traffic news?");
        ask.findViewById(R.id.reply_publish).performClick(); // keeps the draft
        AppDriver.settle(300);
        ask.findViewById(R.id.ask_btn).performClick();
        assertTrue("no pay dialog", AppDriver.clickInDialog("tv_dialog_virtual_buy"));
        AppDriver.settle(2000);
        assertTrue("the question screen stays open", ask.isFinishing());
        assertEquals(before - 10, UserInfo.getMoney()); // the platform floor price, 10 coins

        JumpUtil.jumpMine(list, 25, null); // 我的问答
        Activity mine = AppDriver.followStarted(list);
        AppDriver.settle(2000);
        assertTrue(AppDriver.visibleTexts(mine.getWindow().getDecorView()).contains("Which band carries the traffic news?"));
    }

    @Test
    public void emptyQuestionIsRefused() {
        AppDriver.login();
        QAQuestionActivity ask = Robolectric.buildActivity(QAQuestionActivity.class).setup().get();
        AppDriver.settle(1500);
        ask.findViewById(R.id.ask_btn).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse("a pay dialog opened", AppDriver.clickInDialog("tv_dialog_virtual_buy"));
        assertFalse(ask.isFinishing());
    }
}
