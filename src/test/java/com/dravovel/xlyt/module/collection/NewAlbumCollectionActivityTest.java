/*
 * Robolectric test that opens two album collections through JumpUtil's route and checks each one's
 * title and tab count, plus, in the first, a song from one of its albums.
 */
package com.dravovel.xlyt.module.collection;

import android.app.Activity;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An album collection opens from the router with its own name and one tab per album in it. */
@RunWith(RobolectricTestRunner.class)
public class NewAlbumCollectionActivityTest {

    /**
     * Starts the collection for id from a blank activity, with 1 as the route's last argument.
     * assertEquals on the class rejects any other class, subclasses included, and the wait lets
     * the loads finish before the screen is returned.
     */
    private static Activity open(String id) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpAlbumCollection(from, id, 1);
        Activity collection = AppDriver.followStarted(from);
        assertEquals(NewAlbumCollectionActivity.class, collection.getClass());
        AppDriver.settle(1500);
        return collection;
    }

    @Test
    public void collectionShowsItsAlbums() {
        AppDriver.app();
        Activity first = open("8101");
        assertEquals("经典评书合集", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // Collection 8101 holds two albums, so it shows two tabs; 8102 holds three.
        assertEquals(2, ((TabLayout) first.findViewById(R.id.tab_layout)).getTabCount());
        assertTrue(AppDriver.visibleTexts(first.getWindow().getDecorView()).contains("第一回 桃园结义")); // album 4033's own song
        Activity second = open("8102");
        assertEquals("亲子故事合集", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(3, ((TabLayout) second.findViewById(R.id.tab_layout)).getTabCount());
    }
}
