/*
 * Portrait-mode player control panel that reuses BaseMediaControl's behaviour. It only supplies
 * its own layout and the portrait pause and play icons through the three resource hooks the base
 * class asks for.
 */
package com.dravovel.xlyt.module.video.port;

import android.content.Context;
import android.util.AttributeSet;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.video.BaseMediaControl;

/**
 *
 * 播放器控制面板
 *
 */

public class PortMediaControl extends BaseMediaControl {

    public PortMediaControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_port_media_controller;
    }

    @Override
    protected int getPauseResId() {
        return R.drawable.icon_video_port_pause;
    }

    @Override
    protected int getPlayResId() {
        return R.drawable.icon_video_port_play;
    }

}
