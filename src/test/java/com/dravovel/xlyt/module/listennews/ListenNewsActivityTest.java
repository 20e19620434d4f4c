package com.dravovel.xlyt.module.listennews;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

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
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A news item opens and plays; the news round (its turn id) loads and shows its first item. */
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

    /** The function circle's news tile (type 91) opens the round; on a first open the swipe hint animates. Left alone, the
     * round plays each item once, in order, through its last, its second page coming in mid-round and shown in the pager. */
    @Test
    public void firstOpenFromTheTileShowsTheSwipeHintAndPlaysTheRoundThrough() {
        AppDriver.app();
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(3000, 50); // 3 s items
        });
        Robolectric.buildService(XlPlayerService.class).create();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpListenNews(host, "5001", "", 1);
        Activity page = AppDriver.followStarted(host);
        assertTrue(((AnimationDrawable) ((ImageView) page.findViewById(R.id.iv_scroll)).getDrawable()).isRunning());

        ViewPager2 pager = page.findViewById(R.id.view_pager);
        for (int i = 0; i < 100 && pager.getCurrentItem() < 4; i++) AppDriver.settle(150);
        AppDriver.settle(1000); // the last item ends
        List<String> round = new ArrayList<>();
        for (ListenNewsBean bean : Constants.curListenNews.getCon()) round.add(bean.getListenNewsId());
        assertEquals(Arrays.asList("5101", "5102", "5103", "5104", "5105"), round); // 3 a page
        assertEquals(5, played.size());
        for (int i = 0; i < 5; i++) assertEquals(DataSource.toDataSource(Constants.curListenNews.getCon().get(i).getListenNewsUrl()), played.get(i));
        assertEquals(4, pager.getCurrentItem());
        assertEquals(5, pager.getAdapter().getItemCount());
    }
}
