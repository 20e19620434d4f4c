package com.dravovel.xlyt.module.audit;

import android.app.Activity;

import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** J26 (audit): the audit page of a published item (as a push opens it) shows the record's audit steps. */
@RunWith(RobolectricTestRunner.class)
public class AuditDetailActivityTest {

    @Test
    public void auditStepsShown() {
        AppDriver.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpAuditDetail(host, "9001", 93);
        Activity audit = AppDriver.followStarted(host);
        assertTrue(audit instanceof AuditDetailActivity);
        AppDriver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(audit.getWindow().getDecorView());
        assertTrue(texts.contains("AuditNode nodeName 1")); // the first step the stand-in holds for the record
    }
}
