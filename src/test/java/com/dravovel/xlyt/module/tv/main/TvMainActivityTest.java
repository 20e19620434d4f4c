/*
 * Two tests of the TV screen, each opened through JumpUtil.jumpTV from a plain host activity. The
 * first fetches the channel list itself with TvApi, waiting on an Await. It compares the item
 * count and the first name with what the screen shows. The second reports a Wi-Fi connection, lays
 * the screen out at 1080x1920, and taps the second channel in the list. It then fake-drags the
 * banner back to the first channel. After each move, assertPlays checks the shown name, the ring
 * flag, and the banner holder's player URL and state.
 */
package com.dravovel.xlyt.module.tv.main;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;

import com.dravovel.xlyt.Api.tv.TvApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.VideoHolderTv;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.util.JumpUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The TV screen opens from the router and lists the server's channels, the first one named and playing; a channel
 * tapped in the list, or swiped to in the banner, is named and its own video starts (no video decoding here).
 */
@RunWith(RobolectricTestRunner.class)
public class TvMainActivityTest {

    @Test
    public void tvScreenListsTheChannels() {
        AppDriver.app();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpTV(from, 0);
        Activity tv = AppDriver.followStarted(from);
        AppDriver.settle(1500);

        // The callback stores the result. get(10000) is given a limit of 10000 for the answer to
        // arrive.
        Await<TvMainTopVideoData> expected = new Await<>();
        new TvApi().tvTopVideoList(from, new AppCallBack<TvMainTopVideoData>(from) {
            @Override
            public void onResultOk(TvMainTopVideoData data) {
                expected.set(data);
            }
        });
        TvMainTopVideoData channels = expected.get(10000);
        RecyclerView list = tv.findViewById(R.id.tv_main_rv_center);
        // One row per channel the server returned.
        assertEquals(channels.getCon().size(), list.getAdapter().getItemCount());
        assertEquals(channels.getCon().get(0).getCon().getName(), ((TextView) tv.findViewById(R.id.tvTvName)).getText().toString());
    }

    @Test
    public void eachChannelTappedOrSwipedToShowsAndPlaysItsOwnVideo() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connection is set before the screen opens, so it already sees Wi-Fi when it starts
        // playing.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)); // on Wi-Fi: no mobile-data prompt
        JumpUtil.jumpTV(from, 0);
        FragmentActivity tv = (FragmentActivity) AppDriver.followStarted(from);
        AppDriver.settle(1500);
        // The first fragment must be TvMainFragment, or the cast fails.
        TvMainFragment screen = (TvMainFragment) tv.getSupportFragmentManager().getFragments().get(0);
        List<TvMainTopVideoData.ConDTO> channels = screen.getTopVideoData().getCon();

        RecyclerView list = tv.findViewById(R.id.tv_main_rv_center);
        // Scrolling plus the explicit layout below makes row 1 bound. Without them,
        // findViewHolderForAdapterPosition at 646 returns null.
        list.scrollToPosition(1);
        tv.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tv.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        assertNotNull(AppDriver.shownOnScreen(tv.getWindow().getDecorView(), "tv_main_rv_center")); // under 节目单, below the header
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.settle(1000);
        assertPlays(tv, screen, channels, 1);

        ViewPager2 pager = ((Banner) tv.findViewById(R.id.banner)).getViewPager2();
        pager.beginFakeDrag(); // the user swipes back to the first channel
        // Dragging right by 60% of the width, 648 px on a 1080 px pager, moves back one page.
        pager.fakeDragBy(pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        AppDriver.settle(1000);
        assertPlays(tv, screen, channels, 0);
    }

    /**
     * index selects both the channel and the banner holder, which getVHMap keys by that index.
     */
    private static void assertPlays(Activity tv, TvMainFragment screen, List<TvMainTopVideoData.ConDTO> channels, int index) {
        assertEquals(channels.get(index).getCon().getName(), ((TextView) tv.findViewById(R.id.tvTvName)).getText().toString());
        assertTrue(channels.get(index).isHasRing());
        VideoHolderTv page = (VideoHolderTv) screen.getTvBannerImageLoader().getVHMap().get(index);
        assertEquals(channels.get(index).getVideoPlayUrl(), page.player.jzDataSource.getCurrentUrl().toString());
        // STATE_PREPARING shows playback was started. No video is decoded under Robolectric.
        assertEquals(Jzvd.STATE_PREPARING, page.player.state);
    }
}
