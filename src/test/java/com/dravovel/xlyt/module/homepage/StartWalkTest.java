package com.dravovel.xlyt.module.homepage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The way in from the start on a 360x740 dp phone, by finger: consent, guide, the main screen's ten tabs, the mine tab's
 * sign-in, the login screen and the mine tab signed in. On each screen every shown control that the code listens on has a size, lies on the
 * screen (or in a list or pager that scrolls to it) and takes the touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class StartWalkTest {
    private static final int W = 1080, H = 2220;
    private static final List<String> FAULTS = new ArrayList<>();

    @Test
    public void everyControlOnTheWayInShowsAndTakesATouch() {
        android.content.Context app = AppDriver.app();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        AppDriver.settle(300);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "confirmBtn"); // the consent
        long end = System.currentTimeMillis() + 30000;
        while (!(current instanceof MainActivitys) && System.currentTimeMillis() < end) {
            AppDriver.settle(200);
            if (current instanceof GuideActivity) {
                ViewPager pages = current.findViewById(R.id.contentPager);
                pages.setCurrentItem(pages.getAdapter().getCount() - 1, false); // swiped to its last page
                tap(current.getWindow().getDecorView(), "btn");
            }
            if (current instanceof com.dravovel.xlyt.module.user.label.SetLabelActivity) {
                View label = ((ViewGroup) ((ViewGroup) current.findViewById(R.id.set_label_layout)).getChildAt(0)).getChildAt(0);
                checkAndTap(current.getWindow().getDecorView(), label);
                tap(current.getWindow().getDecorView(), "set_label_commit");
            }
            current = AppDriver.followStarted(current);
        }
        assertTrue("ended on " + current.getClass().getSimpleName(), current instanceof MainActivitys);
        AppDriver.settle(2000);
        View decor = current.getWindow().getDecorView();
        ViewPager tabs = current.findViewById(R.id.vPager);
        RecyclerView menu = current.findViewById(R.id.recyclerView);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            checkAndTap(decor, menu.getChildAt(i).findViewById(R.id.rlTab));
            AppDriver.settle(500);
            assertEquals("tab " + i, i, tabs.getCurrentItem());
            check(decor);
        }
        tap(decor, "tvUnLoginName"); // the mine tab's sign-in
        Activity login = AppDriver.followStarted(current);
        assertTrue("sign-in opened " + login.getClass().getSimpleName(), login instanceof LoginActivity);
        decor = login.getWindow().getDecorView();
        tap(decor, "tvLoginSwitch"); // to password login
        ((TextView) login.findViewById(R.id.login_user_edit)).setText("13800000001");
        ((TextView) login.findViewById(R.id.etPwd)).setText("demo123");
        tap(decor, "checkbox");
        tap(decor, "login_btn");
        end = System.currentTimeMillis() + 10000;
        while (!UserInfo.isLogin() && System.currentTimeMillis() < end) {
            AppDriver.settle(100);
        }
        assertTrue("logged in by touch", UserInfo.isLogin());
        AppDriver.settle(1000);
        check(current.getWindow().getDecorView()); // the mine tab, signed in
        assertEquals("controls a finger can't use", "", String.join("\n", FAULTS));
    }

    /** Checks the screen, then taps the control with the given id name on it by finger. */
    private static void tap(View root, String idName) {
        checkAndTap(root, root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName())));
    }

    private static void checkAndTap(View root, View control) {
        check(root);
        assertTrue(name(control) + " shown", control != null && control.isShown());
        assertTrue(String.join("\n", FAULTS), usable(root, control, root.getWidth(), root.getHeight()));
        AppDriver.fingerTap(control);
    }

    /** Lays an activity's screen out on the phone and notes each shown control the code listens on that is 0 px, off the screen or covered. */
    private static void check(View root) {
        boolean screen = ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        if (screen) {
            root.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, W, H);
        }
        int w = screen ? W : root.getWidth(), h = screen ? H : root.getHeight(); // a dialog: its window
        List<View> controls = new ArrayList<>(), scrolled = new ArrayList<>();
        collect(root, controls, scrolled);
        for (View c : controls) {
            usable(root, c, w, h);
        }
        for (View c : scrolled) {
            fault(c.getWidth() == 0 || c.getHeight() == 0, c, "is 0 px");
        }
    }

    private static boolean usable(View root, View c, int w, int h) {
        Rect at = screenRect(c);
        View hit = reached(root, c);
        return fault(c.getWidth() == 0 || c.getHeight() == 0, c, "is 0 px")
                & fault(at.left < 0 || at.top < 0 || at.right > w || at.bottom > h, c, "is off the screen at " + at)
                & fault(hit != c && !isAncestor(c, hit), c, "is covered by " + name(hit));
    }

    /** Notes a fault of the control on the screen (once), so that the walk goes on and names them all; false if found. */
    private static boolean fault(boolean found, View c, String what) {
        String line = c.getContext().getClass().getSimpleName() + ": " + name(c) + " " + what;
        if (found && !FAULTS.contains(line)) {
            FAULTS.add(line);
        }
        return !found;
    }

    /** Shown clickable views with a click listener: those on the screen, and those a list or scroller holds (it scrolls to them). */
    private static void collect(View v, List<View> out, List<View> scrolled) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f) {
            return;
        }
        if (v.hasOnClickListeners() && v.isClickable() && v.isEnabled()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            boolean scrolls = v instanceof AbsListView || v instanceof RecyclerView || v instanceof ScrollView
                    || v instanceof NestedScrollView || v instanceof HorizontalScrollView;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = ((ViewGroup) v).getChildAt(i);
                boolean away = scrolls || v instanceof ViewPager && c.getLeft() != v.getScrollX() // a pager's other pages, a drawer
                        || v instanceof DrawerLayout && ((DrawerLayout.LayoutParams) c.getLayoutParams()).gravity != Gravity.NO_GRAVITY;
                collect(c, away ? scrolled : out, scrolled);
            }
        }
    }

    /** The view that a finger put down at the control's centre reaches, as the window's touch dispatch hands it on; then lifted off (cancelled). */
    private static View reached(View root, View control) {
        Rect at = screenRect(control);
        long t = android.os.SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0);
        View taker = root.dispatchTouchEvent(down) ? root : null;
        while (taker instanceof ViewGroup && ReflectionHelpers.getField(taker, "mFirstTouchTarget") != null) {
            taker = ReflectionHelpers.getField(ReflectionHelpers.getField(taker, "mFirstTouchTarget"), "child");
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, at.exactCenterX(), at.exactCenterY(), 0));
        return taker;
    }

    private static Rect screenRect(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + v.getWidth(), xy[1] + v.getHeight());
    }

    private static boolean isAncestor(View ancestor, View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static String name(View v) {
        if (v == null) {
            return "nothing";
        }
        String id = "(no id)";
        try {
            id = v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // a view the code made
        }
        return v.getClass().getSimpleName() + "#" + id + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "");
    }
}
