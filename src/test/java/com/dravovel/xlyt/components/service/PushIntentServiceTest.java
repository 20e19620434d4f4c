/*
 * Checks the push path end to end: receive stores the push switch, creates the service and hands
 * it a transmit message built from a JSON payload, then returns whatever notifications the shadow
 * notification manager holds. One test follows the posted notification's content intent into
 * StartActivity and checks that it forwards to the album screen with the pushed resource id and
 * finishes. The other checks that with the switch off nothing is posted.
 */
package com.dravovel.xlyt.components.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dravovel.xlyt.module.homepage.StartActivity;
import com.dravovel.xlyt.module.single.AlbumMainActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.igexin.sdk.message.GTTransmitMessage;
import com.solvitor.sdk.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push message raises a notification; tapping it opens the launcher, which opens the pushed album. */
@RunWith(RobolectricTestRunner.class)
public class PushIntentServiceTest {

    /**
     * The switch is written first so it is already in the preferences when onReceiveMessageData
     * runs; the payload travels as UTF-8 bytes so the Chinese title and content keep their
     * characters.
     */
    private static List<Notification> receive(boolean pushOn, String payload) {
        Context app = AppDriver.app();
        SPUtils.getInstance(app).putBoolean("SWITCH_PUSH", pushOn);
        PushIntentService service = Robolectric.buildService(PushIntentService.class).create().get();
        service.onReceiveMessageData(app, new GTTransmitMessage("app", "task1", "msg1", app.getPackageName(), "cid",
                payload.getBytes(StandardCharsets.UTF_8)));
        // Every notification the shadow manager recorded is returned, so callers can count them or
        // test for none.
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    @Test
    public void tappedPushOpensItsAlbum() {
        List<Notification> posted = receive(true,
                "{\"uniqueType\":\"3\",\"resourceId\":\"5001\",\"title\":\"新专辑上线\",\"content\":\"快来收听\"}");
        assertEquals(1, posted.size());
        // The content intent is a PendingIntent; the shadow gives back the Intent it wraps without
        // firing it.
        Intent tapped = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tapped.getComponent().getClassName());

        // Built from the tapped intent itself, so StartActivity receives the same extras the
        // notification carried.
        ActivityController<StartActivity> c = Robolectric.buildActivity(StartActivity.class, tapped);
        shadowOf(c.get()).setIsTaskRoot(false); // the app is already running under the notification
        Activity start = c.setup().get();
        // StartActivity must start the album screen at once; resourceId 5001 from the payload has
        // to arrive as the zjId extra, and the launcher must be finishing.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        assertEquals(AlbumMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5001", next.getStringExtra("zjId"));
        assertTrue(start.isFinishing());
    }

    @Test
    public void pushSwitchedOffShowsNothing() {
        // Same payload shape as the first test, so only the switch differs between the two cases.
        assertTrue(receive(false, "{\"uniqueType\":\"3\",\"resourceId\":\"5001\",\"title\":\"t\"}").isEmpty());
    }
}
