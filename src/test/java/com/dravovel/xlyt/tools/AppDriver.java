package com.dravovel.xlyt.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import server.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/** Drives the app under Robolectric as a user would: the backend stand-in, the main looper, the screens it opens. */
public final class AppDriver {
    /** The system property that points the app's server addresses at the backend stand-in. */
    public static final String SERVER_PROPERTY = "xlyt.server";
    private static String base;

    private AppDriver() {
    }

    /** Starts the backend stand-in once per JVM and points the app at it; call before the Application starts. */
    public static synchronized String server() {
        if (base == null) {
            base = System.getProperty(SERVER_PROPERTY) != null ? System.getProperty(SERVER_PROPERTY) : BackendStandIn.start();
            System.setProperty(SERVER_PROPERTY, base);
        }
        return base;
    }

    /** The running app, its server addresses pointed at the backend stand-in (the Application may have read them before). */
    public static android.content.Context app() {
        server();
        com.dravovel.xlyt.constant.HttpClentLinkNet.configEnvironment("2");
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** Logs the seeded user (13800000001 / demo123) in through the login screen, as a user does. */
    public static void login() {
        login("13800000001", "demo123");
    }

    /** Logs the given account in through the login screen, as a user does. */
    public static void login(String phone, String password) {
        app();
        com.dravovel.xlyt.module.user.login.LoginActivity screen =
                Robolectric.buildActivity(com.dravovel.xlyt.module.user.login.LoginActivity.class).setup().get();
        screen.findViewById(com.dravovel.xlyt.R.id.tvLoginSwitch).performClick(); // to password login
        ((TextView) screen.findViewById(com.dravovel.xlyt.R.id.login_user_edit)).setText(phone);
        ((TextView) screen.findViewById(com.dravovel.xlyt.R.id.etPwd)).setText(password);
        ((android.widget.CheckBox) screen.findViewById(com.dravovel.xlyt.R.id.checkbox)).setChecked(true);
        screen.findViewById(com.dravovel.xlyt.R.id.login_btn).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (!loggedIn(phone) && System.currentTimeMillis() < end) {
            settle(100);
        }
        settle(300);
        if (!loggedIn(phone)) {
            throw new IllegalStateException("login failed");
        }
    }

    /** Signs a new account up (the app's sign-up call; its screens are not in the program) and logs it in. */
    public static void signUp(String phone, String password) {
        android.content.Context app = app(); // the server first: UserApi keeps the address it finds
        Await<com.dravovel.xlyt.Api.User.bean.LoginBean> done = new Await<>();
        new com.dravovel.xlyt.Api.User.UserApi().register(app, "", phone, password, "", "1", "", "",
                new com.dravovel.xlyt.model.AppCallBack<com.dravovel.xlyt.Api.User.bean.LoginBean>(app) {
                    @Override
                    public void onResultOk(com.dravovel.xlyt.Api.User.bean.LoginBean bean) {
                        done.set(bean);
                    }
                });
        if (done.get(10000) == null) {
            throw new IllegalStateException("sign-up failed: " + phone);
        }
        login(phone, password);
    }

    private static boolean loggedIn(String phone) {
        return com.dravovel.xlyt.constant.UserInfo.isLogin() && phone.equals(com.dravovel.xlyt.constant.UserInfo.getBase().getPhone());
    }

    /** Lets the main looper run, with its clock, while background work (HTTP) lands, for about ms of real time. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Settles, as above, until the check holds or ms of real time have passed; whether it held. */
    public static boolean settleUntil(java.util.function.BooleanSupplier check, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!check.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            settle(100);
        }
        return true;
    }

    /** Starts the activity that the given one asked for last, if any, and returns it (else the given one). */
    public static Activity followStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return from;
        }
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("not in the build: " + next.getComponent().getClassName(), e);
        }
    }

    /** Clicks the view with the given id name in the latest showing dialog; false if there is none. */
    public static boolean clickInDialog(String idName) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        int id = dialog.getContext().getResources().getIdentifier(idName, "id", dialog.getContext().getPackageName());
        View v = dialog.getWindow().getDecorView().findViewById(id);
        return v != null && v.performClick();
    }

    /** Lays root out on a 1080x1920 screen; the view with the given id name that shows there with a size, else null. */
    public static View shownOnScreen(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return shown(layOut(root), v -> v.getId() == id);
    }

    /** Lays root out on a 1080x1920 screen; the words (a TextView showing exactly them) as they show there with a size, else null. */
    public static View shownWithText(View root, String words) {
        return shown(layOut(root), v -> v instanceof TextView && words.contentEquals(((TextView) v).getText()));
    }

    private static View layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Runs the step with the server out of reach, as on a phone whose network is down (for every Api, also one that read the address once); the server comes back after. */
    public static void offline(Runnable step) {
        BackendStandIn.unreachable = true;
        try {
            step.run();
        } finally {
            BackendStandIn.unreachable = false;
        }
    }

    /** Taps the view as a finger does: a press and a lift at its centre, sent to its screen as laid out; lets the tap land. */
    public static void fingerTap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle(300);
    }

    private static View shown(View v, java.util.function.Predicate<View> which) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (which.test(v) && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= 1080 && at[1] + v.getHeight() <= 1920) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the live room menu's entry with the given label and returns the screen it opened. */
    public static Activity tapMenu(Activity room, String label) {
        ViewGroup menu = room.findViewById(com.dravovel.xlyt.R.id.rec_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (label.contentEquals(((TextView) menu.getChildAt(i).findViewById(com.dravovel.xlyt.R.id.tv)).getText())) {
                menu.getChildAt(i).performClick();
            }
        }
        return followStarted(room);
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
