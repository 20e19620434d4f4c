/*
 * The ImageView that layouts use for pictures loaded through YPic; it behaves as a plain
 * AppCompat ImageView.
 */
package com.solvitor.sdk.pic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class YImageView extends AppCompatImageView {
    public YImageView(Context context) {
        super(context);
    }

    public YImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
