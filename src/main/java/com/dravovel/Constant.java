/*
 * Shared, mutable static audio settings, plus an edit directory path built from the external
 * storage root when the class loads.
 */
package com.dravovel;

import android.os.Environment;

public class Constant {
    public static int bitNum = 16;
    public static int channelRecord = 12;
    public static int format = 2;
    public static int sampleRate = 44100;
    public static String mEditDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/editmp3temp/";
}
