package com.dravovel.xlyt.module.mall.score;

import android.app.Activity;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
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

/** J43: points — signing in on the score mall adds points once a day, the points detail lists the sign-in, the tasks list it. */
@RunWith(RobolectricTestRunner.class)
public class MallScoreActivityTest {

    @Test
    public void signInAddsPointsOncePerDay() {
        AppDriver.login();
        Robolectric.buildActivity(MyScoreActivity.class).setup(); // the points detail reads the user's total
        AppDriver.settle(1500);
        long before = UserInfo.getScore();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpMine(home, 1, null); // 积分商城
        Activity mall = AppDriver.followStarted(home);
        assertTrue(mall instanceof MallScoreActivity);
        AppDriver.settle(1500);
        TextView sign = mall.findViewById(R.id.tv_sign);
        assertEquals("签到", sign.getText().toString());

        sign.performClick();
        AppDriver.settle(1500);
        assertEquals("已签到", sign.getText().toString());
        assertEquals(before + 5, UserInfo.getScore());

        sign.performClick(); // the same day again: refused, no points
        AppDriver.settle(1500);
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 5, UserInfo.getScore());

        Activity detail = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        AppDriver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("签到"));
        assertEquals(before + 5, UserInfo.getScore());

        Activity tasks = Robolectric.buildActivity(ScoreTaskActivity.class).setup().get();
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(tasks.getWindow().getDecorView()).contains("每日签到"));
        assertEquals("积分明细", ((TextView) AppDriver.shownOnScreen(tasks.getWindow().getDecorView(), "tv_score_detail")).getText().toString());
    }
}
