/*
 * Drives a news page under Robolectric with native graphics, from its router entry to a poster
 * saved on disk. The page is opened from a bare host activity. The test fires its web client's
 * page-finished callback itself, so the page recommends the other news. Tapping share opens a
 * dialog, which is laid out 1080 px wide to check that the platform row fits. The poster entry
 * leads to SharePosterActivity, where "save" writes a picture to the public Pictures directory.
 * The saved picture must match the card's size, because the QR check reads pixels at the QR view's
 * offset inside the card.
 */
package com.dravovel.xlyt.module.share;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.webinfo.ImgTextWebActivity;
import com.dravovel.xlyt.module.share.poster.SharePosterActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A news page recommends other news; sharing it offers the platforms and a poster; the saved poster carries the page's QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, as the layout sweep lays screens out
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareDialogTest {

    @Test
    public void sharedPageOpensItsPosterWithQrCode() {
        String base = AppDriver.server();
        AppDriver.app();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The page and cover URLs are built on the base from AppDriver.server(). The "801" passed
        // here is the page's own id, which is why the recommendations at 163 leave it out. The
        // inApp=1 query matters again at 186.
        JumpUtil.jumpImgNews(host, base + "/page/news-bus-lines.html?inApp=1", "市区新开通三条公交线路", "801", base + "/img/news-bus-lines.png", "", 6); // a news of the data
        Activity page = AppDriver.followStarted(host);
        assertTrue(page instanceof ImgTextWebActivity);
        AppDriver.settle(500);

        // Once the page has loaded it recommends the data's other news, each opening its own news page.
        WebView news = page.findViewById(R.id.web_view);
        // Robolectric's WebView loads nothing, so the page-finished callback is called by hand.
        // The recommendation block only appears after it.
        shadowOf(news).getWebViewClient().onPageFinished(news, news.getUrl());
        AppDriver.settle(800);
        assertEquals(View.VISIBLE, page.findViewById(R.id.recommend_layout).getVisibility());
        ListView recommended = page.findViewById(R.id.list_view_recommend);
        // The data holds three news items. With the open one excluded, two rows remain.
        assertEquals(2, recommended.getAdapter().getCount()); // 802 and 803, not 801 itself
        assertTrue(AppDriver.visibleTexts(recommended.getAdapter().getView(0, null, recommended)).containsAll(List.of("周末气温回升", "天气预报")));
        // Clicking position 0 with no view still reaches the list's item listener. The activity it
        // starts must carry the first recommendation's id as correlateId.
        recommended.performItemClick(null, 0, 0);
        assertEquals("802", shadowOf(page).getNextStartedActivity().getStringExtra("correlateId"));

        assertNotNull(AppDriver.shownOnScreen(page.getWindow().getDecorView(), "ll_bottom_share"));
        page.findViewById(R.id.ll_bottom_share).performClick();
        // The dialog checked is whichever one was shown last, so it must be the one the share tap
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("share dialog", dialog);
        View decor = dialog.getWindow().getDecorView();
        // Nothing lays out the dialog's window here, so its decor is measured exactly 1080 px wide
        // and at most 1000 px tall, then laid out. Without this, every child's width and right
        // edge stay zero, and the fit check at 181 could never fail.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        List<String> texts = AppDriver.visibleTexts(decor);
        assertTrue(texts.toString(), texts.contains("海报分享") && texts.contains("微信") && texts.contains("微博"));

        RecyclerView platforms = decor.findViewById(R.id.recyclerView);
        // Each platform cell's right edge must stay within the screen. For example, a right edge
        // of 1100 would fail, and the message reports that px value.
        View last = platforms.getChildAt(platforms.getChildCount() - 1); // 微博, the last platform, fits on the 1080 px screen
        assertTrue(last.getRight() + " px", platforms.getChildCount() == 6 && last.getRight() <= 1080 && last.getWidth() > 0);
        // The click listener sits on the cell's llMedia view, not on the cell itself.
        platforms.getChildAt(0).findViewById(R.id.llMedia).performClick(); // the poster comes first
        Activity poster = AppDriver.followStarted(page);
        assertTrue(poster instanceof SharePosterActivity);
        String shared = poster.getIntent().getStringExtra("shareUrl");
        // The link put on the poster must switch inApp=1 to inApp=0.
        assertTrue(shared, shared.contains("inApp=0") && !shared.contains("inApp=1"));
        ImageView qr = poster.findViewById(R.id.iv_qr_code);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(200, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());

        // once the page has loaded, "save" captures the poster: the saved picture is the whole card, QR code included
        WebView web = poster.findViewById(R.id.web_view);
        // The poster's page is "finished" by hand here as well. Saving is only checked after it.
        shadowOf(web).getWebViewClient().onPageFinished(web, shared);
        // Storage permissions are granted up front, so saving proceeds without a permission
        // request.
        shadowOf(poster.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View screen = poster.getWindow().getDecorView();
        // A full 1080x1920 layout gives the card and the QR view real window positions for
        // getLocationInWindow below.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        assertTrue(((RecyclerView) poster.findViewById(R.id.recyclerView)).getChildAt(0).isShown());
        assertEquals(6, ((RecyclerView) poster.findViewById(R.id.recyclerView)).getChildCount()); // the whole share row on the screen
        ((RecyclerView) poster.findViewById(R.id.recyclerView)).getChildAt(0).performClick(); // 保存本地
        // The save tap must write the file and then finish the poster screen.
        AppDriver.settle(500);
        assertTrue(poster.isFinishing());
        // The first file listed in Pictures is taken as the saved poster.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        View card = ((ViewGroup) poster.findViewById(R.id.scroll_view)).getChildAt(0);
        // Comparing "WxH" strings makes a failure show both sizes at once.
        assertEquals(card.getWidth() + "x" + card.getHeight(), picture.getWidth() + "x" + picture.getHeight());
        // The QR view's window position minus the card's window position gives its offset within
        // the card. Because sizes match, that is also its offset in the picture. For example, QR
        // at (390, 1200) with the card at (0, 300) is read from (390, 900).
        int[] at = new int[2];
        int[] from = new int[2];
        qr.getLocationInWindow(at);
        card.getLocationInWindow(from);
        int[] code = new int[qr.getWidth() * qr.getHeight()];
        picture.getPixels(code, 0, qr.getWidth(), at[0] - from[0], at[1] - from[1], qr.getWidth(), qr.getHeight());
        // A pixel counts as dark when its red channel is below 128.
        int dark = 0;
        for (int pixel : code) {
            if (Color.red(pixel) < 128) dark++;
        }
        // Dark pixels must cover more than a quarter of the QR area. For a 200x200 view, that
        // means more than 10000 of 40000.
        assertTrue("no QR code in the poster: " + dark, dark > qr.getWidth() * qr.getHeight() / 4);
    }
}
