package com.dravovel.xlyt.module.audit;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.audit.AuditListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragmentTest;
import com.dravovel.xlyt.module.homepage.style.RecommendFragmentTest;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * With the server's live image-text audit switch on, an item published into a video live asks for a review
 * process and waits for the auditor: the audit list (the "审核" entry of the mine page) shows it waiting, and it opens in
 * its audit page, where the seeded auditor (of its 编辑组) agrees, which passes it. The list's 筛选 keeps the type picked.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditDetailActivityTest {

    @Test
    public void publishedItemIsInTheAuditList() {
        AppDriver.login();
        CntCenteApp.getInstance().updateSystemSwitch(); // the server's switches, as the app reads them again
        AppDriver.settle(1000);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpPublishImageText(host, "room-5001", "5001");
        Activity publish = AppDriver.followStarted(host);
        ((EditText) publish.findViewById(R.id.et_image_text_content)).setText("Ferry times change on Monday.");
        publish.findViewById(R.id.right_txt).performClick();
        AppDriver.settle(1500);
        View confirm = AppDriver.shownOnScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv"); // the review process dialog
        assertTrue(confirm != null && confirm.performClick()); // its first process, 编辑初审
        AppDriver.settle(1500);
        assertTrue(publish.isFinishing());

        JumpUtil.jumpAuditList(host);
        Activity list = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        List<String> shown = RecommendFragmentTest.shown(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("图文直播", "Ferry times change on Monday.", "提交人:听友小林", "待审核"))); // waiting for the auditor
        list.findViewById(R.id.tv_filter).performClick(); // 筛选 by type: 单曲 holds no image-text live
        View filter = Shadows.shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(ScrollFunCircleFragmentTest.tap(filter, "单曲"));
        filter.findViewById(R.id.tv_ok).performClick();
        AppDriver.settle(1500);
        assertFalse(RecommendFragmentTest.shown(list.getWindow().getDecorView()).contains("Ferry times change on Monday."));
        list.findViewById(R.id.tv_filter).performClick();
        Shadows.shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_reset).performClick();
        AppDriver.settle(1500);
        assertTrue(ScrollFunCircleFragmentTest.tap(list.getWindow().getDecorView(), "提交人:听友小林"));
        Activity audit = AppDriver.followStarted(list);
        assertTrue(audit instanceof AuditDetailActivity);
        AppDriver.settle(1500);
        assertTrue(RecommendFragmentTest.shown(audit.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("Ferry times change on Monday.", "提交人:听友小林"))); // its preview
        assertNotNull(AppDriver.shownOnScreen(audit.getWindow().getDecorView(), "tv_node_name")); // its review step

        AppDriver.login("13800000004", "audit123");
        JumpUtil.jumpAuditList(host);
        list = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        assertTrue(ScrollFunCircleFragmentTest.tap(list.getWindow().getDecorView(), "提交人:听友小林")); // 待审核
        audit = AppDriver.followStarted(list);
        AppDriver.settle(1500);
        assertNotNull("no 驳回", AppDriver.shownOnScreen(audit.getWindow().getDecorView(), "tv_reject"));
        AppDriver.shownOnScreen(audit.getWindow().getDecorView(), "ll_agree").performClick();
        assertTrue(AppDriver.clickInDialog("tv_ok")); // 是否同意？ 是
        AppDriver.settle(1500);
        assertTrue(audit.isFinishing());
    }

    /** A single track's audit page shows the track's length once its source answers, without waiting for it. */
    @Test
    public void trackLengthShowsWithoutWaitingForTheSource() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(185000, 3000)); // answers in 3 s
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AuditListBean.ConBean track = new AuditListBean.ConBean();
        track.setUniqueType(AppType.TYPE_SONG);
        track.setLinkUrl(AppDriver.server() + "/media/song-7301.mp3");
        List<AuditListBean.ConBean> preview = new ArrayList<>();
        preview.add(track);
        RecyclerView content = new RecyclerView(host); // as the audit page shows its item
        content.setLayoutManager(new LinearLayoutManager(host));
        content.setAdapter(new AuditListAdapter(host, preview, true));
        host.setContentView(content);
        long before = SystemClock.uptimeMillis();
        AppDriver.shownOnScreen(content, "tv_total_time"); // laid out: the row is bound
        assertTrue("the page waited for the source", SystemClock.uptimeMillis() - before < 3000);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("03:05", ((TextView) content.findViewById(R.id.tv_total_time)).getText().toString());
    }
}
