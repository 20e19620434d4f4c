/*
 * Base list adapter for Q&A screens that adds voice playback. A click posts a VoiceEvent carrying
 * the URL on the default EventBus for a subscriber to play, and stopPlayVoiceAnim resets the
 * playing animation.
 */
package com.dravovel.xlyt.module.qa.main;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QABaseAdapter<T> extends YAdapter<T> {

    protected AnimationDrawable animPlayVoice;// 播放语音动画


    public QABaseAdapter(Context context, List<T> list, int resLayout, YAdapter.ViewBind viewBind) {
        super(context, list, resLayout, viewBind);
    }


    /**
     * 播放语音
     */
    public void onVoiceClick(String url, ImageView voice) {

        VoiceEvent event = new VoiceEvent();
        event.setUrl(url);
        EventBus.getDefault().post(event);
    }


    /**
     * Does nothing while no animation has been assigned; otherwise stops it and returns to frame
     * 0.
     */
    public void stopPlayVoiceAnim() {
        if (animPlayVoice != null) {
            animPlayVoice.stop();
            animPlayVoice.selectDrawable(0);
        }
    }
}
