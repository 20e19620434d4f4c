/*
 * Tells whether the system draws notifications on a dark background, by reading the title colour
 * of the notification's own content view: light text means a dark background.
 */
package com.dravovel.xlyt.util;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Inflates the notification's own content view with a marker title, finds the view showing that
 * title, and judges its text colour. isDarkNotificationTheme relies on titleColor, which uses
 * findTitle, and then on isColorDark, where a light title means a dark background.
 */
public class NotificationUtils {

    public static boolean isDarkNotificationTheme(Context context, Notification notification) {
        int color = titleColor(context, notification);
        // 0 covers both a missing title view and a failure to build the view, and either is
        // treated as a light background.
        if (color == 0) {
            return false;
        }
        return !isColorDark(color);
    }

    private static int titleColor(Context context, Notification notification) {
        try {
            Notification.Builder builder = Notification.Builder.recoverBuilder(context, notification);
            // The marker text "title" is what findTitle matches, which picks out the title among
            // the layout's other text views.
            builder.setContentTitle("title");
            View view = builder.createContentView().apply(context, new android.widget.FrameLayout(context));
            TextView title = findTitle(view);
            return title == null ? 0 : title.getCurrentTextColor();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Depth-first search that returns the first match; a TextView with other text returns null, so
     * the search goes on with its siblings.
     */
    private static TextView findTitle(View view) {
        if (view instanceof TextView) {
            return "title".contentEquals(((TextView) view).getText()) ? (TextView) view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTitle(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean isColorDark(int color) {
        // Weighted brightness in 0..1, for example grey 0x80 gives 128/255 ≈ 0.502 (light) and
        // 0x7F gives ≈ 0.498 (dark).
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance < 0.5;
    }
}
