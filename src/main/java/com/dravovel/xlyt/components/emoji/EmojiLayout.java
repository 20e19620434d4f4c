package com.dravovel.xlyt.components.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of the reply panels (reply_layout, qa_reply): the input bar with its emoji panel below. The panels
 * watch its layout to follow the soft keyboard.
 */
public class EmojiLayout extends RelativeLayout {

    public EmojiLayout(Context context) {
        super(context);
    }

    public EmojiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
