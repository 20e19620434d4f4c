package com.dravovel.xlyt.module.video.port;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;

import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J25: a vertical video opens full screen and shows the video's title, likes and comments; a short video chosen in
 * the home's short-video menu opens on its own page and plays.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayPortActivityTest {

    @Test
    public void verticalVideoShowsItsTitle() {
        AppDriver.app();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpVideoPort(host, 12, "5002");
        Activity port = AppDriver.followStarted(host);
        assertTrue(port instanceof VideoPlayPortActivity);
        AppDriver.settle(2000);
        List<String> texts = AppDriver.visibleTexts(port.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("老街早点铺")); // video 5002's own title
    }

    @Test
    public void chosenShortVideoPlays() {
        AppDriver.app();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 0)); // the device's decoder
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmallVideoFragment shorts = new SmallVideoFragment(false, "208", 0, false); // as the home builds its 小视频 menu 208
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shorts).commitNow();
        shorts.setUserVisibleHint(true);
        AppDriver.settle(1500);
        RecyclerView grid = shorts.getView().findViewById(R.id.recyclerView);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // the second video
        Activity port = AppDriver.followStarted(home);
        assertTrue(port instanceof VideoPlayPortActivity);
        AppDriver.settle(2000);
        RecyclerView pages = port.findViewById(R.id.recycler_view);
        View page = pages.getChildAt(0);
        assertEquals(1, pages.getChildAdapterPosition(page));
        assertTrue(AppDriver.visibleTexts(page).contains("护城河边晨练")); // menu 208's second video
        assertTrue(((IjkVideoView) page.findViewById(R.id.video_view)).isPlaying());
    }
}
