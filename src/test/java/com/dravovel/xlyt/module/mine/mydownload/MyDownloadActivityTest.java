/*
 * Drives the download flow end to end under Robolectric. A logged-in user with storage permissions
 * and a connected Wi-Fi network opens an album, selects with the status control on the download
 * page, and starts the download. The test then polls the DownloadService until two tasks are
 * complete or ten seconds pass, and checks that each finished task has a positive total size.
 * Last, it opens the "mine" page for 26 and checks the downloaded list: the count and album title,
 * the row views, and the empty text on the second pager page.
 */
package com.dravovel.xlyt.module.mine.mydownload;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.download.DownloadTask;
import com.dravovel.xlyt.module.single.AlbumDownloadActivity;
import com.dravovel.xlyt.module.single.AlbumMainActivity;
import com.dravovel.xlyt.module.single.AlbumMainActivityTest;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The episodes picked on an album's download page are fetched for offline use and listed under "my downloads". */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadActivityTest {

    @Test
    public void pickedEpisodesAreDownloadedAndListed() {
        AppDriver.login();
        Context app = RuntimeEnvironment.getApplication();
        // Grants both external storage permissions on the application's shadow, so any permission
        // check the download path makes passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Installs a connected Wi-Fi network as the active one, so any connectivity or
        // network-type check made before downloading sees Wi-Fi.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Creates and starts the service with flags 0 and start id 1 before any click, so the
        // download has a running service and the polling below can read its tasks through
        // DownloadService.mInstance.
        Robolectric.buildService(DownloadService.class).create().startCommand(0, 1); // as the launch starts it

        // A bare activity that serves only as the launch point for the JumpUtil calls; its shadow
        // records the intents they start.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpAlbum(from, "7003", "3010", false);
        Activity album = AlbumMainActivityTest.laidOut(AlbumMainActivity.class, shadowOf(from).getNextStartedActivity());
        // Gives the album screen time to load its data before the download control is tapped.
        AppDriver.settle(1500);
        album.findViewById(R.id.tv_download).performClick();
        Activity picker = AppDriver.followStarted(album);
        assertEquals(AlbumDownloadActivity.class, picker.getClass());
        AppDriver.settle(1000);
        // Both controls must be shown on screen before they are clicked, so a hidden control fails
        // here with a clear assertion.
        assertNotNull(AppDriver.shownOnScreen(picker.getWindow().getDecorView(), "album_download_status"));
        assertNotNull(AppDriver.shownOnScreen(picker.getWindow().getDecorView(), "album_download_download"));
        picker.findViewById(R.id.album_download_status).performClick(); // all
        picker.findViewById(R.id.album_download_download).performClick();
        // Polls with a ten-second deadline, settling 200 ms per pass and stopping once two tasks
        // are complete; if both finish after about 1.2 s, the loop runs about six passes.
        long end = System.currentTimeMillis() + 10000;
        while (DownloadService.mInstance.getCompleteTasks().size() < 2 && System.currentTimeMillis() < end) {
            AppDriver.settle(200);
        }
        // If the deadline passes first, this assertion reports the actual count of complete tasks.
        assertEquals(2, DownloadService.mInstance.getCompleteTasks().size());
        for (DownloadTask done : DownloadService.mInstance.getCompleteTasks()) assertTrue(done.getName(), done.getTotalSize() > 0); // the episode's audio

        // The screen started from the same launch activity is picked up through its shadow on the
        // next line.
        JumpUtil.jumpMine(from, 26, new HashMap<>());
        Activity downloads = AppDriver.followStarted(from);
        AppDriver.settle(1000);
        List<String> texts = AppDriver.visibleTexts(downloads.getWindow().getDecorView());
        // "共2首" is expected to match the two tasks completed above.
        assertTrue(texts.toString(), texts.contains("共2首"));
        assertTrue(texts.toString(), texts.contains("乡音夜话"));
        for (String id : new String[]{"count_txt", "delete_txt", "img", "name_txt", "size_txt", "delete_img"}) { // 共N首 and 全部删除 over rows: cover, name and size, delete
            assertNotNull(id, AppDriver.shownOnScreen(downloads.getWindow().getDecorView(), id));
        }
        assertNull(AppDriver.shownOnScreen(downloads.getWindow().getDecorView(), "tv")); // no 暂无数据 over the rows
        ((androidx.viewpager.widget.ViewPager) downloads.findViewById(R.id.view_pager)).setCurrentItem(1, false); // swiped to 下载中
        AppDriver.settle(500);
        assertEquals("暂无数据", ((TextView) AppDriver.shownOnScreen(downloads.getWindow().getDecorView(), "tv")).getText().toString()); // nothing left loading
    }
}
