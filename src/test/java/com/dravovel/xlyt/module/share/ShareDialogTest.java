package com.dravovel.xlyt.module.share;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J39: sharing a news page offers the platforms and a poster; the poster carries the page's QR code. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void sharedPageOpensItsPosterWithQrCode() {
        String base = AppDriver.server();
        AppDriver.app();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpImgNews(host, base + "/page/news-1.html?inApp=1", "早间新闻", "701", base + "/img/news-1.png", "", 6);
        Activity page = AppDriver.followStarted(host);
        assertTrue(page instanceof ImgTextWebActivity);
        AppDriver.settle(500);

        page.findViewById(R.id.ll_bottom_share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("share dialog", dialog);
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        List<String> texts = AppDriver.visibleTexts(decor);
        assertTrue(texts.toString(), texts.contains("海报分享") && texts.contains("微信") && texts.contains("微博"));

        RecyclerView platforms = decor.findViewById(R.id.recyclerView);
        platforms.getChildAt(0).findViewById(R.id.llMedia).performClick(); // the poster comes first
        Activity poster = AppDriver.followStarted(page);
        assertTrue(poster instanceof SharePosterActivity);
        String shared = poster.getIntent().getStringExtra("shareUrl");
        assertTrue(shared, shared.contains("inApp=0") && !shared.contains("inApp=1"));
        ImageView qr = poster.findViewById(R.id.iv_qr_code);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(200, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
    }
}
