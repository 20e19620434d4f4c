/*
 * Opens three function-circle tiles through ScrollFunCircleFragmentTest.openTile and checks that
 * each lands on its screen with server data shown. The events tile must also leave
 * FCAlertWindowAdActivity as the pop-up in ScrollFunCircleFragmentTest.popUp. The game list's play
 * button must start MusicHtmlActivity with the game's title and page address.
 */
package com.dravovel.xlyt.components.discovery;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.discovery.game.GameListActivity;
import com.dravovel.xlyt.components.eventlist.EventListActivity;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCAlertWindowAdActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragmentTest;
import com.dravovel.xlyt.module.homepage.style.RecommendFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discovery, game and event tiles open their screens; the game list's play button opens the game's page. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryActivityTest {

    /** Robolectric makes an Application per test, but the float bar and EventBus are static: let the next one register it. */

    @Test
    public void discoveryGamesAndEventsOpen() {
        Activity discovery = ScrollFunCircleFragmentTest.openTile("发现");
        assertEquals(DiscoveryActivity.class, discovery.getClass());
        // The tile words are matched with containsAll, so extra tiles or a different order do not
        // fail the check. The full list is printed on failure.
        List<String> tiles = RecommendFragmentTest.shown(discovery.getWindow().getDecorView());
        assertTrue(tiles.toString(), tiles.containsAll(Arrays.asList("找工作", "演艺门票", "租车"))); // the tiles' words

        Activity events = ScrollFunCircleFragmentTest.openTile("活动");
        assertEquals(EventListActivity.class, events.getClass());
        // The count is exact: two rows, so a duplicated or dropped item fails.
        assertEquals(2, ((ListView) events.findViewById(R.id.eventlist_list)).getAdapter().getCount()); // /radio/coampaign_list
        // popUp is read right after the events tile opens, so it holds that tile's pop-up and not
        // the one from the earlier discovery tile.
        assertEquals(FCAlertWindowAdActivity.class.getName(), ScrollFunCircleFragmentTest.popUp.getComponent().getClassName()); // this tile's own pop-up

        Activity games = ScrollFunCircleFragmentTest.openTile("游戏");
        assertEquals(GameListActivity.class, games.getClass());
        List<String> shown = RecommendFragmentTest.shown(games.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("猜歌名")); // /game/list
        games.findViewById(R.id.game_paly).performClick();
        // Takes the intent that the play tap started from the games activity.
        Intent page = shadowOf(games).getNextStartedActivity();
        assertEquals(MusicHtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("猜歌名", page.getStringExtra("htmltitle"));
        // Checks only that the address contains the page path and gameId, so the host in front of
        // it may vary.
        assertTrue(page.getStringExtra("htmlurl"), page.getStringExtra("htmlurl").contains("/page/game-guess-song.html?gameId=9801"));
    }
}
