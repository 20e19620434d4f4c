package com.dravovel.xlyt.tools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command's body (run by RunApp, not by surefire): boots the Application from the manifest with the backend
 * stand-in, starts the launcher activity, lets the app run its own start (the user agrees to the consent dialog), and
 * prints the screen it ends on with its visible texts, saving a screenshot to target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // the 1080x1920 phone the screenshot is taken at
public class AppLauncher {
    static {
        AppDriver.server();
    }

    /** On the first-launch guide, swipes to its last page and taps its button, as a user does. */
    private static void passGuide(Activity current) {
        int pagerId = current.getResources().getIdentifier("contentPager", "id", current.getPackageName());
        View pager = current.findViewById(pagerId);
        if (pager instanceof ViewPager && ((ViewPager) pager).getAdapter() != null) {
            ((ViewPager) pager).setCurrentItem(((ViewPager) pager).getAdapter().getCount() - 1);
            View btn = current.findViewById(current.getResources().getIdentifier("btn", "id", current.getPackageName()));
            if (btn != null && btn.getVisibility() == View.VISIBLE) {
                btn.performClick();
            }
        }
    }

    /** On a label page (first launch with the server's USER_LABEL switch on), picks its first label and goes on, as a user does. */
    private static void passLabels(Activity current) {
        View labels = current.findViewById(current.getResources().getIdentifier("set_label_layout", "id", current.getPackageName()));
        if (labels instanceof android.view.ViewGroup && ((android.view.ViewGroup) labels).getChildCount() > 0) {
            ((android.view.ViewGroup) ((android.view.ViewGroup) labels).getChildAt(0)).getChildAt(0).performClick();
            current.findViewById(current.getResources().getIdentifier("set_label_commit", "id", current.getPackageName())).performClick();
        }
    }

    @Test
    public void launch() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity current = Robolectric.buildActivity(cls, launch).setup().visible().get();
        long end = System.currentTimeMillis() + 40000;
        int stable = 0;
        while (System.currentTimeMillis() < end && stable < 30) {
            AppDriver.settle(100);
            AppDriver.clickInDialog("confirmBtn");
            passGuide(current);
            passLabels(current);
            Activity next = AppDriver.followStarted(current);
            stable = next == current ? stable + 1 : 0;
            current = next;
        }
        View decor = current.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        System.out.println("Screen: " + current.getClass().getName());
        for (String t : AppDriver.visibleTexts(decor)) {
            System.out.println("  " + t);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/launch.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream f = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
