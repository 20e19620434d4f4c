/*
 * Renders an HTML string into a TextView, where each img tag's src is a drawable resource id
 * written in decimal and loaded from the given context's resources. One overload sizes each image
 * to its intrinsic size, the other to a fixed width and height.
 */
package com.dravovel.xlyt.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class TextViewUtils {

    public static void showImageInTextView(final Context context, TextView textView, String text) {
        textView.setText(Html.fromHtml(text, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // A src that is not a decimal integer makes parseInt throw NumberFormatException.
                int id = Integer.parseInt(source);
                Drawable drawable = context.getResources().getDrawable(id);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        }, null));
    }

    public static void showImageInTextView(final Context context, TextView textView, String text, final int width, final int height) {
        textView.setText(Html.fromHtml(text, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);
                Drawable drawable = context.getResources().getDrawable(id);
                // Every image is drawn at exactly width by height, whatever its own aspect ratio;
                // for example 40 and 40 always give a 40-by-40 square.
                drawable.setBounds(0, 0, width, height);
                return drawable;
            }
        }, null));
    }

}
