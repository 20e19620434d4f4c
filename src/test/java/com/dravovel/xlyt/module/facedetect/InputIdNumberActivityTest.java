/*
 * Drives the real-name ID screen from its consent dialog through its input checks to the liveness
 * screen. The dialog must be agreed to before the form's fields and button are checked. ID numbers
 * of 14 and 19 characters are each refused with the same toast and start nothing. An 18-character
 * number starts MotionLivenessActivity with the name and the upper-cased number as extras. The
 * test ends on the liveness screen's own failure toast and on that screen finishing.
 */
package com.dravovel.xlyt.module.facedetect;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Real-name check. The ID screen asks consent, refuses a short ID number and hands name and number to the
 * liveness screen. The camera and the liveness engine can't run here (its stand-in can't pass), so the check
 * ends on the app's own failure result.
 */
@RunWith(RobolectricTestRunner.class)
public class InputIdNumberActivityTest {

    @Test
    public void idNumberThenLivenessFailureShown() {
        AppDriver.login();
        Activity input = Robolectric.buildActivity(InputIdNumberActivity.class).setup().get();
        android.app.Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue("the consent dialog shows first", consent.isShowing());
        // The box is ticked with a touch rather than performClick, and only then does OK close the
        // dialog.
        AppDriver.fingerTap(AppDriver.shownOnScreen(consent.getWindow().getDecorView(), "checkBox")); // 我已阅读并同意
        AppDriver.clickInDialog("tvOK");
        assertTrue(!consent.isShowing());

        for (String shown : new String[]{"etName", "etIdNumber", "btnNext"}) {
            assertNotNull(shown, AppDriver.shownOnScreen(input.getWindow().getDecorView(), shown));
        }
        ((TextView) input.findViewById(R.id.etName)).setText("林小听");
        ((TextView) input.findViewById(R.id.etIdNumber)).setText("11010119900307");
        // Fourteen characters, so the length rule refuses it.
        input.findViewById(R.id.btnNext).performClick();
        assertEquals("身份证必须是18位数字或字母组合", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity takes any started intent off the queue, so a later peek only sees
        // starts made after this point.
        assertTrue(shadowOf(input).getNextStartedActivity() == null);

        // The camera permission is in place for the remaining attempts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((TextView) input.findViewById(R.id.etIdNumber)).setText("11010119900307123X5"); // one character too many
        input.findViewById(R.id.btnNext).performClick();
        assertEquals("身份证必须是18位数字或字母组合", ShadowToast.getTextOfLatestToast());
        // Peek leaves the queue as it is, so the check below still finds only the start made by
        // the valid number.
        assertTrue(shadowOf(input).peekNextStartedActivity() == null);

        ((TextView) input.findViewById(R.id.etIdNumber)).setText("11010119900307123x");
        input.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(input).peekNextStartedActivity();
        assertEquals(MotionLivenessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("林小听", next.getStringExtra("name"));
        // The lower-case x typed above arrives upper-cased.
        assertEquals("11010119900307123X", next.getStringExtra("idnumber"));

        Activity liveness = AppDriver.followStarted(input);
        AppDriver.settle(500);
        assertEquals("当前设备不支持活体检测", ShadowToast.getTextOfLatestToast());
        assertTrue(liveness.isFinishing());
    }
}
