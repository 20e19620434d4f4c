package com.dravovel.xlyt.module.rank;

import android.app.Activity;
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

/** J23: the coin ranking of anchors opens from the router and puts the server's first anchors on the podium. */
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
        assertEquals(bean.getCon().get(1).getNickName(), ((TextView) ranking.findViewById(R.id.tv_second)).getText().toString());
    }
}
