package com.dravovel.xlyt;

import com.dravovel.mp3editsdk.encode.EncodeUtils;

/**
 * Encodes a voice recording (mono 16-bit little-endian pcm) into an mp3 file, through the LAME
 * port that the edit engine uses.
 */
public class Pcm2Mp3 {

    private int sampleRate = 16000;
    private int bitRate = 32;
    private int quality = 7;

    /**
     * @param bitsPerSample bits of a pcm sample; 16 is the only one recorded
     * @param sampleRate    sample rate of the pcm, also that of the mp3
     * @param bitRate       mp3 bit rate in kbps
     * @param mode          LAME's channel mode number; the voice pcm is mono, which gives a mono mp3
     * @param quality       LAME quality, 0 (best) to 9 (fastest)
     */
    public void initEncoder(int bitsPerSample, int sampleRate, int bitRate, int mode, int quality) {
        this.sampleRate = sampleRate;
        this.bitRate = bitRate;
        this.quality = quality;
    }

    /**
     * Encodes at once; returns 0 when the mp3 is written, -1 otherwise.
     */
    public int encodeFile(String pcmPath, String mp3Path) {
        return EncodeUtils.encode(pcmPath, mp3Path, sampleRate, 1, bitRate, quality) ? 0 : -1;
    }
}
