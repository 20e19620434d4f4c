package com.dravovel.xlyt.module.facedetect.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Sounds the notice of each liveness motion (a short tone per motion, as the app ships no voice
 * files), one at a time.
 */
public class MediaController {
    private static MediaController instance;
    private ToneGenerator toneGenerator;

    private MediaController() {
    }

    public static synchronized MediaController getInstance() {
        if (instance == null) {
            instance = new MediaController();
        }
        return instance;
    }

    public synchronized void playNotice(Context context, int motion) {
        release();
        try {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150 + 100 * Math.max(0, motion));
        } catch (RuntimeException e) {
            toneGenerator = null;
        }
    }

    public synchronized void release() {
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
