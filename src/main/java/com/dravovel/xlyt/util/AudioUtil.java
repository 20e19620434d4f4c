/*
 * Audio helpers for recording and voice chat: whether the record-audio permission is granted, and
 * switching the audio manager's mode.
 */
package com.dravovel.xlyt.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import androidx.core.content.ContextCompat;

public class AudioUtil {

    public static boolean isHasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static void setAudioMode(Context context, int mode) {
        AudioManager am = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.setMode(mode);
            am.setSpeakerphoneOn(mode == AudioManager.MODE_NORMAL);
        }
    }
}
