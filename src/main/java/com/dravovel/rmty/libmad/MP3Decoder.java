package com.dravovel.rmty.libmad;

public class MP3Decoder {

    static {
        // Loads the native mad library once, when the class is first initialized.
        System.loadLibrary("mad");
    }

    public native void initAudioPlayer(String filePath);

    public native int getAudioSamplerate();

    public native int getAudioChannelNum();

    public native int startEncode(String filePath);

    public native int getAudioSamplerateOnce();

    public native void closeAduioFile();
}
