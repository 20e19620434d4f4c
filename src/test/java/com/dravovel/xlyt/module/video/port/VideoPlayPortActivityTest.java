/*
 * Opens vertical and short videos through the routes the app uses and checks what the player pages
 * show. Two tests go through JumpUtil or a tap in SmallVideoFragment's grid and follow the started
 * VideoPlayPortActivity. Two more host SmallVideoFragment for menu 208 in a bare FragmentActivity
 * and check its list after a rebuild or after a failed refresh. The last posts a comment and a
 * reply through CommentApi and opens the reply screen on them. ShadowMediaPlayer's media info
 * provider is set in the test that checks playback.
 */
package com.dravovel.xlyt.module.video.port;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;

import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A vertical video opens full screen and shows the video's title, likes and comments; a short video chosen in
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
        // The list of texts is the failure message, so a wrong page shows what it did display.
        assertTrue(texts.toString(), texts.contains("老街早点铺")); // video 5002's own title
    }

    @Test
    public void chosenShortVideoPlays() {
        AppDriver.app();
        // MediaInfo(95000, 0) gives every data source a 95000 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 0)); // the device's decoder
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmallVideoFragment shorts = new SmallVideoFragment(false, "208", 0, false); // as the home builds its 小视频 menu 208
        // commitNow attaches the fragment synchronously, so its view exists when the lines below
        // run.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shorts).commitNow();
        // The fragment gets the visible hint a pager gives its current page before the grid is
        // read.
        shorts.setUserVisibleHint(true);
        AppDriver.settle(1500);
        RecyclerView grid = shorts.getView().findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so the
        // settle above must have filled the grid with at least two items.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // the second video
        Activity port = AppDriver.followStarted(home);
        assertTrue(port instanceof VideoPlayPortActivity);
        AppDriver.settle(2000);
        RecyclerView pages = port.findViewById(R.id.recycler_view);
        View page = pages.getChildAt(0);
        // The first attached page has adapter position 1, so the player opened on the chosen item
        // and not at the start of the list.
        assertEquals(1, pages.getChildAdapterPosition(page));
        assertTrue(AppDriver.visibleTexts(page).contains("护城河边晨练")); // menu 208's second video
        assertTrue(((IjkVideoView) page.findViewById(R.id.video_view)).isPlaying());
    }

    /** The home's short-video page, rebuilt with its screen by the system, lists its menu's videos again. */
    @Test
    public void shortVideoPageListsItsMenuWhenRebuilt() {
        AppDriver.app();
        ActivityController<FragmentActivity> home = Robolectric.buildActivity(FragmentActivity.class).setup();
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SmallVideoFragment(false, "208", 0, false)).commitNow();
        // recreate destroys the activity and builds a new one; the fragment manager restores the
        // fragment, so it is looked up again by container rather than kept from the line above.
        home.recreate();
        SmallVideoFragment shorts = (SmallVideoFragment) home.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        shorts.setUserVisibleHint(true);
        AppDriver.settle(1500);
        assertEquals(3, ((RecyclerView) shorts.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount()); // menu 208's videos
    }

    /** A pull-down on the short-video page that failed (network down) can be pulled again once it is back. */
    @Test
    public void shortVideoPageRefreshesAgainAfterAFailedRefresh() {
        AppDriver.app();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmallVideoFragment shorts = new SmallVideoFragment(false, "208", 0, false);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shorts).commitNow();
        RefreshLayout refresh = shorts.getView().findViewById(R.id.refresh_layout);
        // Requests made inside the block see no network, so this first refresh fails.
        AppDriver.offline(() -> {
            refresh.startRefresh();
            AppDriver.settle(1000);
        });
        // The second pull, with the network back, must load the menu's three videos again.
        refresh.startRefresh();
        AppDriver.settle(1500);
        assertEquals(3, ((RecyclerView) shorts.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount()); // menu 208's videos
    }

    /** Pulling up under a vertical video comment's replies keeps the replies already shown. */
    @Test
    public void loadingMoreRepliesKeepsTheShownOnes() {
        AppDriver.login();
        // Sending with no reply target posts a top-level comment; its id then becomes the parent
        // of the reply on the next line.
        String comment = send("5002", "", "豆浆很香");
        send("5002", comment, "明早也去");
        Intent open = new Intent(AppDriver.app(), VerticalVideoSecondaryCommentActivity.class)
                .putExtra("replyCommentId", comment).putExtra("correlateId", "5002"); // as the comment row opens it
        Activity replies = Robolectric.buildActivity(VerticalVideoSecondaryCommentActivity.class, open).setup().get();
        AppDriver.settle(1500);
        ListView list = replies.findViewById(R.id.secondaryListView);
        // Header views are subtracted so that only reply rows count; the one reply is shown.
        assertEquals(1, list.getCount() - list.getHeaderViewsCount());
        ((RefreshLayout) replies.findViewById(R.id.refresh_layout)).startLoadMore(); // the pull-up at the list's end
        AppDriver.settle(1500);
        // After the pull-up the count is still 1, so loading more neither dropped the shown reply
        // nor added it twice.
        assertEquals(1, list.getCount() - list.getHeaderViewsCount());
    }

    /**
     * Posts through CommentApi with the given video id, text and reply target, leaving the other
     * arguments empty or fixed, and returns the id from the server's answer.
     */
    private static String send(String video, String replyTo, String words) {
        Await<SendCommentBean> sent = new Await<>();
        new CommentApi().sendComment(AppDriver.app(), "", "", "3", words, video, "", replyTo, "", "", "",
                HttpClentLinkNet.providerCode, "10", "", "", "", "", "", new AppCallBack<SendCommentBean>(AppDriver.app()) {
                    @Override
                    public void onResultOk(SendCommentBean bean) {
                        sent.set(bean);
                    }
                });
        return sent.get(10000).getId();
    }
}
