/*
 * Robolectric tests drive the score mall screen by screen and check the points total that UserInfo
 * holds. The first test signs in twice on one day and expects points to be added only once, then
 * checks that the points detail and the task list both show the sign-in. The second test saves an
 * address, then buys a goods item through detail, spec, check-out and pay, and expects fewer
 * points and one less in stock. Both tests read the starting total only after MyScoreActivity has
 * been built and has settled.
 */
package com.dravovel.xlyt.module.mall.score;

import android.app.Activity;
import android.widget.TextView;

import com.dravovel.xlyt.Api.mall.AddressSaveBean;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragmentTest;
import com.dravovel.xlyt.module.mall.detail.GoodsDetailActivity;
import com.dravovel.xlyt.module.mall.pay.PaySuccessActivity;
import com.dravovel.xlyt.module.mine.score.MyScoreActivity;
import com.dravovel.xlyt.module.mine.score.task.ScoreTaskActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Points — signing in on the score mall adds points once a day, the points detail lists the sign-in, the tasks list it. */
@RunWith(RobolectricTestRunner.class)
public class MallScoreActivityTest {

    @Test
    public void signInAddsPointsOncePerDay() {
        AppDriver.login();
        Robolectric.buildActivity(MyScoreActivity.class).setup(); // the points detail reads the user's total
        AppDriver.settle(1500);
        // The baseline is read only after the points detail has loaded, so each later check
        // compares against that total; for example, 200 must become 205 after one sign-in.
        long before = UserInfo.getScore();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpMine(home, 1, null); // 积分商城
        Activity mall = AppDriver.followStarted(home);
        // Type 1 of jumpMine must start MallScoreActivity, and the test stops here if it starts
        // anything else.
        assertTrue(mall instanceof MallScoreActivity);
        AppDriver.settle(1500);
        TextView sign = mall.findViewById(R.id.tv_sign);
        // The button must still read 签到 before the click, so the test needs a user who has not yet
        // signed in that day.
        assertEquals("签到", sign.getText().toString());

        sign.performClick();
        AppDriver.settle(1500);
        assertEquals("已签到", sign.getText().toString());
        // One sign-in adds exactly 5 points, for example 200 becoming 205.
        assertEquals(before + 5, UserInfo.getScore());

        sign.performClick(); // the same day again: refused, no points
        AppDriver.settle(1500);
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        // The total is still before + 5, so the refused second click added nothing.
        assertEquals(before + 5, UserInfo.getScore());

        Activity detail = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        AppDriver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(detail.getWindow().getDecorView());
        // The list of texts is passed as the failure message, so a missing 签到 entry prints what
        // was on screen.
        assertTrue(texts.toString(), texts.contains("签到"));
        assertEquals(before + 5, UserInfo.getScore());

        Activity tasks = Robolectric.buildActivity(ScoreTaskActivity.class).setup().get();
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(tasks.getWindow().getDecorView()).contains("每日签到"));
        // The view is found by its id name and cast to TextView, and it must read 积分明细.
        assertEquals("积分明细", ((TextView) AppDriver.shownOnScreen(tasks.getWindow().getDecorView(), "tv_score_detail")).getText().toString());
    }

    /** The score mall lists the points goods; 立即兑换 → check-out → paid with points takes its points and one off its stock. */
    @Test
    public void goodsExchangedForPoints() {
        AppDriver.login();
        // An addressee is saved through MallApi before the purchase; the anonymous callback
        // overrides nothing, so the result of the save is not checked.
        new MallApi().saveReceiveAddress(AppDriver.app(), "", "文三路 90 号", "河北省", "邯郸市", "涉县", "1", "13800000001", "林晓",
                new AppCallBack<AddressSaveBean>(AppDriver.app()) {});
        Robolectric.buildActivity(MyScoreActivity.class).setup(); // the points detail reads the user's total
        AppDriver.settle(1500);
        long before = UserInfo.getScore();
        Activity mall = Robolectric.buildActivity(MallScoreActivity.class).setup().get();
        AppDriver.settle(1500);
        // tap returns whether it found and tapped 电台帆布包, so the test stops if the item is not
        // listed.
        assertTrue(ScrollFunCircleFragmentTest.tap(mall.getWindow().getDecorView(), "电台帆布包"));
        Activity detail = AppDriver.followStarted(mall);
        AppDriver.settle(1500);
        // The stock before buying; parseInt throws unless tv_left_num holds a whole number.
        int left = Integer.parseInt(((TextView) detail.findViewById(R.id.tv_left_num)).getText().toString());
        AppDriver.shownOnScreen(detail.getWindow().getDecorView(), "layout_exchange").performClick(); // 立即兑换
        Activity spec = AppDriver.followStarted(detail);
        AppDriver.settle(1000);
        AppDriver.shownOnScreen(spec.getWindow().getDecorView(), "layout_exchange").performClick(); // the spec page's 立即兑换
        Activity check = AppDriver.followStarted(spec);
        AppDriver.settle(1500);
        // Commits the check-out, and the pay screen is taken from what check-out started.
        AppDriver.shownOnScreen(check.getWindow().getDecorView(), "tv_commit").performClick();
        AppDriver.settle(1500);
        Activity pay = AppDriver.followStarted(check);
        AppDriver.shownOnScreen(pay.getWindow().getDecorView(), "tv_go_pay").performClick();
        AppDriver.settle(1500);
        assertTrue(AppDriver.followStarted(pay) instanceof PaySuccessActivity);

        Robolectric.buildActivity(MyScoreActivity.class).setup();
        AppDriver.settle(1500);
        // MyScoreActivity is built again to refresh the total, which must fall by 300; for
        // example, 1000 becomes 700.
        assertEquals(before - 300, UserInfo.getScore());
        // Reopening the detail with the first detail's intent shows the same goods, whose stock
        // must have dropped by one, for example from 12 to 11.
        Activity again = Robolectric.buildActivity(GoodsDetailActivity.class, detail.getIntent()).setup().get();
        AppDriver.settle(1500);
        assertEquals(String.valueOf(left - 1), ((TextView) again.findViewById(R.id.tv_left_num)).getText().toString());
    }
}
