/*
 * Provides BaseMediaControl with the layout for the landscape live and replay panel and with its
 * pause and play icons. All other panel behaviour comes from that base class.
 */
package com.dravovel.xlyt.module.video;

import android.content.Context;
import android.util.AttributeSet;

import com.dravovel.xlyt.R;

/**
 *
 * 横屏(直播/回看)播放器控制面板
 *
 */

public class MediaControl extends BaseMediaControl {

    public MediaControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_media_controller;
    }

    @Override
    protected int getPauseResId() {
        return R.drawable.img_pause;
    }

    @Override
    protected int getPlayResId() {
        return R.drawable.img_play;
    }

}
