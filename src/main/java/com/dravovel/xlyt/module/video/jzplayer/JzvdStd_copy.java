package com.dravovel.xlyt.module.video.jzplayer;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The standard JiaoZi player that the TV and live players build on; they override its screen, state and
 * touch handling themselves.
 */
public class JzvdStd_copy extends JzvdStd {
    public JzvdStd_copy(Context context) {
        super(context);
    }

    public JzvdStd_copy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
