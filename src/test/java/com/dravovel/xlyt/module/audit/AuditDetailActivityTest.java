package com.dravovel.xlyt.module.audit;

import android.app.Activity;
import android.widget.EditText;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragmentTest;
import com.dravovel.xlyt.module.homepage.style.RecommendFragmentTest;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** J26 (audit): an item published into a video live gets an audit record: the audit list (the "审核" entry of the mine page) shows it, and it opens in its audit page. */
@RunWith(RobolectricTestRunner.class)
public class AuditDetailActivityTest {

    @Test
    public void publishedItemIsInTheAuditList() {
        AppDriver.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpPublishImageText(host, "room-5001", "5001");
        Activity publish = AppDriver.followStarted(host);
        ((EditText) publish.findViewById(R.id.et_image_text_content)).setText("Ferry times change on Monday.");
        publish.findViewById(R.id.right_txt).performClick();
        AppDriver.settle(1500);

        JumpUtil.jumpAuditList(host);
        Activity list = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        List<String> shown = RecommendFragmentTest.shown(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("图文直播", "提交人:听友小林", "已审核"))); // published with no review process
        assertTrue(ScrollFunCircleFragmentTest.tap(list.getWindow().getDecorView(), "提交人:听友小林"));
        Activity audit = AppDriver.followStarted(list);
        assertTrue(audit instanceof AuditDetailActivity);
        AppDriver.settle(1500);
        assertTrue(RecommendFragmentTest.shown(audit.getWindow().getDecorView()).contains("提交人:听友小林")); // its preview
    }
}
