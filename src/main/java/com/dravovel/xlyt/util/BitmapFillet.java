/*
 * Rounds the corners of a bitmap. The type picks the corners: ALL (1) rounds all four, TOP (2) the
 * upper two, LEFT (3) the left two, RIGHT (4) the right two, BOTTOM (5) the lower two.
 */
package com.dravovel.xlyt.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class BitmapFillet {

    public static final int ALL = 1;
    public static final int TOP = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;
    public static final int BOTTOM = 5;

    public static Bitmap fillet(Bitmap bitmap, int roundPx, int corners) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRoundRect(new RectF(0, 0, w, h), roundPx, roundPx, paint);
        // Square back the corners that stay sharp.
        switch (corners) {
            case TOP:
                canvas.drawRect(0, h - roundPx, w, h, paint);
                break;
            case LEFT:
                canvas.drawRect(w - roundPx, 0, w, h, paint);
                break;
            case RIGHT:
                canvas.drawRect(0, 0, roundPx, h, paint);
                break;
            case BOTTOM:
                canvas.drawRect(0, 0, w, roundPx, paint);
                break;
            default:
                break;
        }
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        Rect rect = new Rect(0, 0, w, h);
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}
