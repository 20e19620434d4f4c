package com.dravovel.xlyt.module.play;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.Api.radio.ProgramListModel.ProgramItem.ProgamlistEntity;
import com.dravovel.xlyt.R;

import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.module.play.programorder.ProgramListActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.LocalTime;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A radio column opens on the programme its history labels by the clock (on air: the live stream and 直播中; else the next
 * to come, counting down); its programme list plays what is tapped, a replay with its seek row. */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    @Test
    public void columnOpensOnItsProgrammeByTheClockAndPlaysTheListsReplay() {
        AppDriver.app();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 50)); // the device's decoder
        XlPlayerService service = Robolectric.buildService(XlPlayerService.class).create().get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean onAir = LocalTime.now().getHour() >= 7; // column 3001: 早间新闻, 07:00-08:00 every day; after it, tomorrow's counts down
        // to its start time of the day (TimerUtils.getTodayTimeLeft), long gone, so the page turns to its live stream at once
        JumpUtil.jumpColumnLive(host, "3001");
        AppDriver.settle(1000);
        Activity page = AppDriver.followStarted(host);
        assertTrue(page instanceof PlayActivity);
        AppDriver.settle(1000);

        List<String> texts = AppDriver.visibleTexts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("城市之声 FM98.6"));
        assertTrue(texts.toString(), texts.contains("早间新闻"));
        assertEquals(onAir ? View.VISIBLE : View.GONE, page.findViewById(R.id.tv_on_live).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_seek).getVisibility());
        if (onAir) assertEquals(AppDriver.server() + "/media/fm986-live.m3u8", service.getCurPlayUrl());

        // one bar at the foot, 写评论 (the reply bar under it comes with the keyboard): the comment writer, or login first
        AppDriver.fingerTap(AppDriver.shownOnScreen(page.getWindow().getDecorView(), "ll_text"));
        String next = shadowOf(page).getNextStartedActivity().getComponent().getClassName();
        assertTrue(next, next.endsWith(com.dravovel.xlyt.constant.UserInfo.isLogin() ? ".ReplyActivity" : ".LoginActivity"));

        // Its programme list (节目单) has the seven day tabs; a programme tapped plays.
        page.findViewById(R.id.right_img).performClick();
        Activity bill = AppDriver.followStarted(page);
        assertTrue(bill instanceof ProgramListActivity);
        AppDriver.settle(1500);
        ViewPager days = bill.findViewById(R.id.view_pager);
        assertEquals(7, days.getAdapter().getCount());
        ListView today = dayList(days, 5);
        int live = -1;
        for (int i = 0; i < today.getCount(); i++) {
            if ("1".equals(((ProgamlistEntity) today.getItemAtPosition(i)).getType())) live = i;
        }
        assertTrue("a programme on air now", live >= 0);
        today.performItemClick(today.getChildAt(live), live, live); // on air: plays the station's live stream
        AppDriver.settle(500);
        assertEquals(AppDriver.server() + "/media/fm986-live.m3u8", service.getCurPlayUrl());
        assertEquals(1, service.getState());

        ListView yesterday = dayList(days, 4);
        ProgamlistEntity replay = (ProgamlistEntity) yesterday.getItemAtPosition(1);
        assertEquals("早间新闻", replay.getName());
        yesterday.performItemClick(yesterday.getChildAt(1), 1, 1); // yesterday's: plays its own replay
        AppDriver.settle(500);
        assertEquals(AppDriver.server() + "/media/fm986-3001-" + replay.getProgramDate() + ".mp3", service.getCurPlayUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_seek).getVisibility());
    }

    private static ListView dayList(ViewPager days, int day) {
        days.setCurrentItem(day);
        AppDriver.settle(300);
        ListView list = ((Fragment) days.getAdapter().instantiateItem(days, day)).getView().findViewById(R.id.list_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }
}
