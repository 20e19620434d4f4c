/*
 * Drives StartActivity under Robolectric along three launch paths: the launcher intent with
 * consent accepted, a browsable link of the app's own scheme, and consent refused. The accepted
 * path loops over each activity the current one starts, pressing through the guide and label
 * pages, until MainActivitys appears or 30 seconds pass. It then checks what the start flow saved
 * through SPUtils and what it set in the static Constants switches. The link path resolves the
 * intent through the package manager and follows the started intent into AlbumMainActivity.
 */
package com.dravovel.xlyt.module.homepage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.dravovel.xlyt.Api.init.AMapPCABean;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.homepage.basemode.BaseModeSettingActivity;
import com.dravovel.xlyt.module.single.AlbumMainActivity;
import com.dravovel.xlyt.module.single.AlbumMainActivityTest;
import com.dravovel.xlyt.tools.AppDriver;
import com.solvitor.sdk.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher asks for consent; agreed, it takes a token and init data from the backend and ends on the main screen (past the guide and the label pages). */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Builds StartActivity with the package's own launcher intent, so it starts as it would from
     * the home screen; both the accepted and the declined test begin here.
     */
    private static Activity launch() {
        android.content.Context app = AppDriver.app();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    @Test
    public void agreedConsentTakesATokenAndReachesTheMainScreen() {
        // Both switches are cleared before launch, so the later assertions that they are true can
        // only pass if the start flow sets them from the server.
        Constants.switchNewRadio = false;
        Constants.switchTagOpen = false;
        Activity current = launch();
        AppDriver.settle(300);
        assertTrue("consent dialog", AppDriver.clickInDialog("confirmBtn"));
        // A wall-clock deadline: the loop stops at MainActivitys or after 30 seconds, and the
        // assertion after it names the class it stopped on.
        long end = System.currentTimeMillis() + 30000;
        boolean labelPages = false;
        while (!(current instanceof MainActivitys) && System.currentTimeMillis() < end) {
            AppDriver.settle(200);
            // The guide only moves on when its btn is clicked; the next followStarted call then
            // picks up the screen it starts.
            if (current instanceof GuideActivity) {
                current.findViewById(com.dravovel.xlyt.R.id.btn).performClick();
            }
            if (current instanceof com.dravovel.xlyt.module.user.label.SetLabelActivity) { // the label pages: one picked
                labelPages = true;
                ((android.view.ViewGroup) ((android.view.ViewGroup) current.findViewById(com.dravovel.xlyt.R.id.set_label_layout)).getChildAt(0)).getChildAt(0).performClick();
                current.findViewById(com.dravovel.xlyt.R.id.set_label_commit).performClick();
            }
            // Each pass replaces current with the activity it started, so the checks above run on
            // the newest screen.
            current = AppDriver.followStarted(current);
        }
        assertTrue("ended on " + current.getClass().getSimpleName(), current instanceof MainActivitys);
        assertTrue("the guide handed on to the label pages", labelPages);
        // The declined test checks this same key stays 0.
        assertEquals(1, SPUtils.getInstance(current).getInt("agreePrivate", 0));
        assertEquals("6.5.0", SPUtils.getInstance(current).getString("privacy_protocol_version")); // the version agreed to
        String token = SPUtils.getInstance(current).getString("key_access_token");
        assertTrue("token", token != null && !token.isEmpty());
        // The start's init data (names, and no outside sign-in page) and the region list from the map service.
        assertEquals("听币", SPUtils.getInstance(current).getString("xnbName"));
        // An empty duibaSignUrl means the init data gave no outside sign-in page.
        assertTrue("outside sign-in page: " + Constants.duibaSignUrl, TextUtils.isEmpty(Constants.duibaSignUrl));
        assertNotNull(SPUtils.getInstance(current).getObj("key_amap_province_city_area", AMapPCABean.class));
        // The server's switches are read on the way: the FM radio tab and the interest labels are on.
        assertTrue(Constants.switchNewRadio);
        assertTrue(Constants.switchTagOpen);
        // These switches are not cleared before launch, so this checks their values after the
        // start rather than that the start changed them.
        assertTrue(Constants.switchVIP && Constants.switchAudioCreate && Constants.switchFandom && "1".equals(Constants.headLineType));
        assertFalse("a forced update", Constants.switchForceUpdate);
    }

    /** A link of the app's own scheme, from a web page or another app, opens the app, running, on the page it names. */
    @Test
    public void aLinkOpensTheAppOnThePageItNames() {
        android.content.Context app = AppDriver.app();
        // The BROWSABLE category is what a browser adds to a link; resolveActivity checks that the
        // manifest sends the xlyt scheme to StartActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xlyt://open?uniqueType=3&resourceId=7001")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo opens = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(StartActivity.class.getName(), opens.activityInfo.name);
        // setClassName makes the link intent explicit, pointing it at the activity the manifest
        // resolved.
        ActivityController<StartActivity> c = Robolectric.buildActivity(StartActivity.class, link.setClassName(app, opens.activityInfo.name));
        // Set before setup(), so StartActivity runs its create as a non-root activity in a running
        // task.
        shadowOf(c.get()).setIsTaskRoot(false); // the app is running
        Intent next = shadowOf(c.setup().get()).getNextStartedActivity();
        assertEquals(AlbumMainActivity.class.getName(), next.getComponent().getClassName());
        Activity album = AlbumMainActivityTest.laidOut(AlbumMainActivity.class, next);
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(album.getWindow().getDecorView()).contains("山河故事")); // album 7001
    }

    @Test
    public void declinedConsentOffersTheBasicMode() {
        Activity start = launch();
        AppDriver.settle(300);
        // The refuse button's label is checked before clicking, since the same id could carry
        // other text.
        android.widget.TextView refuse = (android.widget.TextView) AppDriver.shownOnScreen(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "refuseBtn");
        assertEquals("不同意", refuse.getText().toString());
        assertTrue(AppDriver.clickInDialog("refuseBtn"));
        // Refusing opens a second dialog, the latest one, whose tv_base_mode offers the basic
        // mode.
        assertNotNull(AppDriver.shownOnScreen(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_base_mode"));
        assertTrue("basic-mode offer", AppDriver.clickInDialog("tv_base_mode"));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BaseModeSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, SPUtils.getInstance(start).getInt("agreePrivate", 0));
    }
}
