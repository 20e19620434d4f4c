/*
 * A TextView whose letters are painted with a left-to-right gradient through the given colours.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {

    private int[] colorList;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColorList(int[] colorList) {
        this.colorList = colorList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient spans the full view width with the colours evenly spaced (null positions),
        // and CLAMP holds the end colours beyond the ends. It is rebuilt on every draw, so it
        // follows changes in width.
        if (colorList != null && colorList.length > 1 && getWidth() > 0) {
            getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0, colorList, null, Shader.TileMode.CLAMP));
        } else {
            // With no colours, or before the view has a width, the shader is cleared and the text
            // is drawn in its normal text colour.
            getPaint().setShader(null);
            if (colorList != null && colorList.length == 1) {
                // A single colour becomes a two-stop gradient of that same colour, so all the text
                // is painted in it instead of the text colour.
                getPaint().setShader(new LinearGradient(0, 0, 1, 0, colorList[0], colorList[0], Shader.TileMode.CLAMP));
            }
        }
        // The text is drawn with getPaint(), so the shader set above applies to the letters.
        super.onDraw(canvas);
    }
}
