package com.dravovel.xlyt.module.video.port;

import android.app.Activity;
import android.view.View;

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
 * the short-video list opens on its own page and plays.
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
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpSmallVideo(host, "小视频", "7001");
        Activity shorts = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        RecyclerView grid = shorts.findViewById(R.id.recyclerView);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // the second video
        Activity port = AppDriver.followStarted(shorts);
        assertTrue(port instanceof VideoPlayPortActivity);
        AppDriver.settle(2000);
        RecyclerView pages = port.findViewById(R.id.recycler_view);
        View page = pages.getChildAt(0);
        assertEquals(1, pages.getChildAdapterPosition(page));
        assertTrue(AppDriver.visibleTexts(page).contains("护城河边晨练")); // list 7001's second video
        assertTrue(((IjkVideoView) page.findViewById(R.id.video_view)).isPlaying());
    }
}
