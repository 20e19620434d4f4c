/*
 * Drives the broke-news screens under Robolectric after AppDriver.login(). One test goes from the
 * list to the create screen, checks the empty-content toast, then posts text and expects the
 * create screen to finish and the list to show the text. Another opens the album picker from the
 * add cell's dialog. A third taps praise on a detail screen before its data arrives.
 */
package com.dravovel.xlyt.components.brokenews;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.tools.AppDriver;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On the broke-news list a user taps publish, writes a post and sends it; the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class CreateBrokeNewsActivityTest {

    @Test
    public void publishedPostIsListed() {
        AppDriver.login();
        Intent intent = new Intent(AppDriver.app(), BrokeNewsListActivity.class).putExtra("title", "爆料");
        BrokeNewsListActivity list = Robolectric.buildActivity(BrokeNewsListActivity.class, intent).setup().get();
        AppDriver.settle(800);
        // The post text must be absent at first, or the final check would pass without anything
        // being published.
        assertFalse(AppDriver.visibleTexts(list.getWindow().getDecorView()).contains("The river rose overnight."));

        assertNotNull(AppDriver.shownOnScreen(list.getWindow().getDecorView(), "iv_publish"));
        list.findViewById(R.id.iv_publish).performClick();
        // The publish tap starts a new activity from the list; the test continues on that
        // activity.
        Activity create = AppDriver.followStarted(list);
        assertTrue(create instanceof CreateBrokeNewsActivity);

        // an empty post is refused on the screen
        create.findViewById(R.id.right_txt).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // A refused post must keep the screen open so the user can still type.
        assertFalse(create.isFinishing());

        ((EditText) create.findViewById(R.id.et_content)).setText("The river rose overnight.");
        create.findViewById(R.id.right_txt).performClick();
        // Waits for the send to finish before checking that the create screen closed and the list
        // now shows the new post.
        AppDriver.settle(1500);
        assertTrue(create.isFinishing());
        assertTrue(AppDriver.visibleTexts(list.getWindow().getDecorView()).contains("The river rose overnight."));
    }

    /** The add cell's 相册 opens the album library's picker, which builds (no images on the machine: an empty grid). */
    @Test
    public void galleryOpensThePicker() {
        AppDriver.login();
        // Granted up front so the gallery path does not stop at a storage permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateBrokeNewsActivity create = Robolectric.buildActivity(CreateBrokeNewsActivity.class).setup().get();
        GridView grid = create.findViewById(R.id.grid_view);
        // Clicks grid position 0, the add cell on a new post, which opens the dialog holding 相册.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertTrue(AppDriver.clickInDialog("vote_gallery"));
        Activity picker = AppDriver.followStarted(create);
        assertTrue(picker instanceof AlbumActivity);
        AppDriver.settle(500);
        // Still open after settling means the picker built its screen rather than closing itself.
        assertFalse(picker.isFinishing());
    }

    /** Praise tapped on a post before its detail has arrived does not crash the screen. */
    @Test
    public void praiseBeforeTheDetailArrives() {
        AppDriver.login();
        Intent intent = new Intent(AppDriver.app(), BrokeNewsDetailActivity.class).putExtra("brokeId", "1");
        BrokeNewsDetailActivity detail = Robolectric.buildActivity(BrokeNewsDetailActivity.class, intent).setup().get();
        TextView praise = detail.findViewById(R.id.tv_praise_num);
        String before = praise.getText().toString();
        praise.performClick();
        assertEquals(before, praise.getText().toString()); // nothing to praise yet
    }
}
