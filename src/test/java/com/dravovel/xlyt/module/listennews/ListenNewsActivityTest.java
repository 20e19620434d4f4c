package com.dravovel.xlyt.module.listennews;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.dravovel.xlyt.Api.news.ListenNewsBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J21: a news item opens and plays; the news round (its turn id) loads and shows its first item. */
@RunWith(RobolectricTestRunner.class)
public class ListenNewsActivityTest {

    @Test
    public void newsRoundLoadsAndItsFirstItemPlays() {
        AppDriver.app();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120000, 50)); // the device's decoder
        XlPlayerService service = Robolectric.buildService(XlPlayerService.class).create().get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpListenNews(host, "", "5102", 0); // a feed's news item (type 91) opens that news
        Activity page = AppDriver.followStarted(host);
        assertTrue(page instanceof ListenNewsActivity);
        AppDriver.settle(1500);

        assertFalse(Constants.curListenNews.getCon().isEmpty());
        ListenNewsBean first = Constants.curListenNews.getCon().get(0);
        assertEquals("今冬首场雪明日到来", first.getListenNewsName()); // news 5102
        List<String> texts = AppDriver.visibleTexts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(first.getListenNewsName()));
        assertEquals("-11", Constants.curColumnId);
        assertEquals(first.getListenNewsUrl(), service.getCurPlayUrl());
        assertEquals(1, service.getState());
    }

    /** The function circle's news tile (type 91) opens the round; on a first open the swipe hint animates. */
    @Test
    public void firstOpenFromTheTileShowsTheSwipeHint() {
        AppDriver.app();
        Robolectric.buildService(XlPlayerService.class).create();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpListenNews(host, "5001", "", 1);
        Activity page = AppDriver.followStarted(host);
        AppDriver.settle(1500);

        assertTrue(((AnimationDrawable) ((ImageView) page.findViewById(R.id.iv_scroll)).getDrawable()).isRunning());
        assertFalse(Constants.curListenNews.getCon().isEmpty());
    }
}
