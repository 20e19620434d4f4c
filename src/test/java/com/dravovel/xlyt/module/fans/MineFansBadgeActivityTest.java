/*
 * Checks wearing and taking off a fan badge. Each look opens the badge screen anew from a
 * MyFollowAnchorActivity host through the mine grid's jump, then finds the badge's cell by its
 * name text and taps it. The worn state is checked both in UserInfo's level info and by the worn
 * icon after reopening, so it must survive a reload and not only change on screen.
 */
package com.dravovel.xlyt.module.fans;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.anchor.MyFollowAnchorActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** On "my fan badges" the user taps a badge to wear it; the badge shows as worn, also after reopening. */
@RunWith(RobolectricTestRunner.class)
public class MineFansBadgeActivityTest {

    private Activity openBadges() {
        Activity host = Robolectric.buildActivity(MyFollowAnchorActivity.class).setup().get();
        JumpUtil.jumpMine(host, 17, new HashMap<>()); // the mine grid's fan-badge entry
        Activity screen = AppDriver.followStarted(host);
        assertTrue(screen instanceof MineFansBadgeActivity);
        AppDriver.settle(1000);
        return screen;
    }

    /** The badge cell (grid item) whose name reads the given text. */
    private static View badge(View v, String name) {
        // Depth-first search in child order: the first TextView whose text is exactly the name
        // wins.
        if (v instanceof TextView && name.equals(((TextView) v).getText().toString())) {
            // Climbs to the view whose parent is an AdapterView, the grid cell; the text must lie
            // inside such a view, or the climb runs past the root.
            View cell = v;
            while (!(cell.getParent() instanceof AdapterView)) cell = (View) cell.getParent();
            return cell;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = badge(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        // Null when no text matches; callers use the result directly, without checking for null.
        return null;
    }

    @Test
    public void wearAndTakeOffABadge() {
        AppDriver.login();
        Activity screen = openBadges();
        View cell = badge(screen.getWindow().getDecorView(), "陈默的粉丝");
        assertEquals(View.GONE, cell.findViewById(R.id.iv_wear).getVisibility());

        cell.performClick();
        AppDriver.settle(800);
        // Wearing stores the badge's anchor id in the user's level info.
        assertEquals("42", UserInfo.getUserLevelInfo().getAnchorId());
        cell = badge(openBadges().getWindow().getDecorView(), "陈默的粉丝");
        assertEquals(View.VISIBLE, cell.findViewById(R.id.iv_wear).getVisibility());

        // tapping the worn badge takes it off
        cell.performClick();
        AppDriver.settle(800);
        // Taking it off leaves no anchor id stored, and the reopened screen hides the worn icon.
        assertEquals(null, UserInfo.getUserLevelInfo().getAnchorId());
        assertEquals(View.GONE, badge(openBadges().getWindow().getDecorView(), "陈默的粉丝").findViewById(R.id.iv_wear).getVisibility());
    }
}
