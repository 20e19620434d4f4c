/*
 * The app's tab strip: Material's TabLayout (tabs, modes, view pager binding, listeners) plus an
 * indicator of fixed width centred under the selected tab (setSelectedTabIndicatorWidth).
 */
package com.dravovel.xlyt.view.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(@NonNull Context context) {
        super(context);
    }

    public TabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Draws the selected-tab indicator this many px wide, centred under the tab. */
    public void setSelectedTabIndicatorWidth(int width) {
        setSelectedTabIndicator(new FixedWidthIndicator(width, getResources().getDisplayMetrics().density));
    }

    /** A rounded bar of fixed width centred in the bounds the tab strip gives it; tinted by the indicator colour. */
    static class FixedWidthIndicator extends Drawable {
        private final int width;
        private final int intrinsicHeight;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        FixedWidthIndicator(int width, float density) {
            this.width = width;
            this.intrinsicHeight = Math.round(2 * density);
            paint.setColor(Color.BLACK);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            int w = Math.min(width, b.width());
            float left = b.centerX() - w / 2f;
            float radius = b.height() / 2f;
            canvas.drawRoundRect(new RectF(left, b.top, left + w, b.bottom), radius, radius, paint);
        }

        @Override
        public void setTintList(@Nullable ColorStateList tint) {
            if (tint != null) {
                paint.setColor(tint.getColorForState(getState(), tint.getDefaultColor()));
                invalidateSelf();
            }
        }

        @Override
        public int getIntrinsicHeight() {
            return intrinsicHeight;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
