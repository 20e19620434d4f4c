/*
 * The drive mode's audio spectrum: the FFT bytes handed to setWaveData are drawn as bars, above
 * the middle line in the upper style and below it in the lower style (STYLE_HOLLOW_LUMP draws
 * outlined bars, STYLE_LUMP filled ones, STYLE_NOTHING nothing).
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AudioView extends View {

    public enum ShowStyle {
        STYLE_HOLLOW_LUMP,
        STYLE_LUMP,
        STYLE_NOTHING
    }

    private static final int BARS = 32;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] levels = new float[BARS];
    private ShowStyle upStyle = ShowStyle.STYLE_LUMP;
    private ShowStyle downStyle = ShowStyle.STYLE_NOTHING;

    public AudioView(Context context) {
        this(context, null);
    }

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffe0483f);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setStyle(ShowStyle upStyle, ShowStyle downStyle) {
        this.upStyle = upStyle;
        this.downStyle = downStyle;
        invalidate();
    }

    /** FFT output of a Visualizer: pairs of real and imaginary parts after the DC term. */
    public void setWaveData(byte[] fft) {
        if (fft == null || fft.length < 4) {
            return;
        }
        int pairs = (fft.length - 2) / 2;
        int perBar = Math.max(1, pairs / BARS);
        for (int bar = 0; bar < BARS; bar++) {
            float sum = 0;
            for (int k = 0; k < perBar; k++) {
                int pair = bar * perBar + k;
                if (pair >= pairs) {
                    break;
                }
                float re = fft[2 + pair * 2];
                float im = fft[3 + pair * 2];
                sum += (float) Math.hypot(re, im);
            }
            float level = Math.min(1f, sum / perBar / 128f);
            // Fall slowly so the bars don't flicker.
            levels[bar] = Math.max(level, levels[bar] * 0.8f);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) BARS;
        float barWidth = slot * 0.6f;
        float mid = getHeight() / 2f;
        for (int i = 0; i < BARS; i++) {
            float left = i * slot + (slot - barWidth) / 2;
            float h = levels[i] * mid;
            drawBar(canvas, upStyle, left, mid - h, left + barWidth, mid);
            drawBar(canvas, downStyle, left, mid, left + barWidth, mid + h);
        }
    }

    private void drawBar(Canvas canvas, ShowStyle style, float l, float t, float r, float b) {
        if (style == ShowStyle.STYLE_NOTHING || b - t < 1) {
            return;
        }
        paint.setStyle(style == ShowStyle.STYLE_HOLLOW_LUMP ? Paint.Style.STROKE : Paint.Style.FILL);
        canvas.drawRect(l, t, r, b, paint);
    }
}
