package com.dravovel.xlyt.module.rank;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravovel.xlyt.Api.rank.AnchorRankBean;
import com.dravovel.xlyt.Api.rank.RankApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The coin ranking of anchors opens from the router and puts the server's first anchors on the podium; its date
 * filter picks a period and ranks what was given in it; the columns' likes ranking lists columns; an anchor's coin
 * ranking ranks its givers.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingStyle2ActivityTest {

    @Test
    public void coinRankingShowsTheTopAnchors() {
        AppDriver.app();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpRanking(from, "XNB", "total", null, null);
        Activity ranking = AppDriver.followStarted(from);
        AppDriver.settle(1500);

        Await<AnchorRankBean> expected = new Await<>();
        new RankApi().getAnchorRanking(from, 0, "XNB", "total", new AppCallBack<AnchorRankBean>(from) {
            @Override
            public void onResultOk(AnchorRankBean bean) {
                expected.set(bean);
            }
        });
        AnchorRankBean bean = expected.get(10000);
        assertEquals(bean.getCon().get(0).getNickName(), ((TextView) ranking.findViewById(R.id.tv_first)).getText().toString());
        assertEquals("林小雨", bean.getCon().get(0).getNickName()); // the most coins
        assertEquals(bean.getCon().get(1).getNickName(), ((TextView) ranking.findViewById(R.id.tv_second)).getText().toString());
        assertEquals("4", ((TextView) AppDriver.shownOnScreen(ranking.getWindow().getDecorView(), "tv_rank")).getText().toString()); // the rows from 4 on

        // the date filter: 总 is picked, tapping 日 picks it
        ViewGroup dates = ranking.findViewById(R.id.no_scroll_tab);
        assertEquals(4, dates.getChildCount());
        assertEquals("总", ((TextView) dates.getChildAt(0)).getText().toString());
        assertTrue(dates.getChildAt(0).isSelected());
        assertEquals("日", ((TextView) dates.getChildAt(3)).getText().toString());
        dates.getChildAt(3).performClick();
        AppDriver.settle(800);
        assertTrue(dates.getChildAt(3).isSelected() && !dates.getChildAt(0).isSelected());
        assertEquals("陈默", ((TextView) ranking.findViewById(R.id.tv_first)).getText().toString()); // the most coins given today

        JumpUtil.jumpRanking(from, "3", "total", "", ""); // the columns' likes, as a live room's ranking entry opens it
        ranking = AppDriver.followStarted(from);
        AppDriver.settle(1500);
        assertEquals("城市早高峰", ((TextView) AppDriver.shownOnScreen(ranking.getWindow().getDecorView(), "tv_column_name")).getText().toString()); // each a row
    }

    @Test
    public void anAnchorsCoinRankingShowsItsGivers() {
        AppDriver.app();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpRanking(from, "XNB", "total", "41", "林小雨"); // as the anchor page's coin count opens it
        Activity ranking = AppDriver.followStarted(from);
        AppDriver.settle(1500);
        assertEquals("听友阿杰", ((TextView) ranking.findViewById(R.id.tv_first)).getText().toString()); // gave anchor 41 the most coins
        assertEquals("1000", ((TextView) ranking.findViewById(R.id.tv_first_num)).getText().toString());

        ((ViewGroup) ranking.findViewById(R.id.no_scroll_tab)).getChildAt(3).performClick(); // 日
        AppDriver.settle(800);
        assertEquals("晚风", ((TextView) ranking.findViewById(R.id.tv_first)).getText().toString());
    }

    @Test
    public void aRankingOpenedOnADayGoesBackToTheTotal() {
        AppDriver.app();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpRanking(from, "XNB", "day", "", ""); // as a live room's ranking entry opens a period
        Activity ranking = AppDriver.followStarted(from);
        AppDriver.settle(1500);
        assertEquals("陈默", ((TextView) ranking.findViewById(R.id.tv_first)).getText().toString());

        ((ViewGroup) ranking.findViewById(R.id.no_scroll_tab)).getChildAt(0).performClick(); // 总
        AppDriver.settle(800);
        assertEquals("林小雨", ((TextView) ranking.findViewById(R.id.tv_first)).getText().toString());
    }
}
