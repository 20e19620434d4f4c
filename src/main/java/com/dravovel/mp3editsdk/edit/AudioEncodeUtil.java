package com.dravovel.mp3editsdk.edit;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Wraps raw pcm data in a 44-byte wav (RIFF) header.
 */
public class AudioEncodeUtil {

    public static void convertPcm2Wav(String inPcmPath, String outWavPath, int sampleRate, int channels, int bitNum) {
        File pcm = new File(inPcmPath);
        if (!pcm.isFile()) return;
        long dataLength = pcm.length();
        try (InputStream in = new BufferedInputStream(new FileInputStream(pcm));
             OutputStream out = new BufferedOutputStream(new FileOutputStream(outWavPath))) {
            out.write(wavHeader(dataLength, sampleRate, channels, bitNum));
            byte[] buff = new byte[8192];
            int len;
            while ((len = in.read(buff)) != -1) {
                out.write(buff, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static byte[] wavHeader(long dataLength, int sampleRate, int channels, int bitNum) {
        long byteRate = (long) sampleRate * channels * bitNum / 8;
        long riffLength = dataLength + 36;
        byte[] h = new byte[44];
        putAscii(h, 0, "RIFF");
        putInt(h, 4, riffLength);
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        putInt(h, 16, 16);
        h[20] = 1; // PCM
        h[22] = (byte) channels;
        putInt(h, 24, sampleRate);
        putInt(h, 28, byteRate);
        h[32] = (byte) (channels * bitNum / 8);
        h[34] = (byte) bitNum;
        putAscii(h, 36, "data");
        putInt(h, 40, dataLength);
        return h;
    }

    private static void putAscii(byte[] h, int at, String s) {
        for (int i = 0; i < s.length(); i++) h[at + i] = (byte) s.charAt(i);
    }

    private static void putInt(byte[] h, int at, long v) {
        h[at] = (byte) v;
        h[at + 1] = (byte) (v >> 8);
        h[at + 2] = (byte) (v >> 16);
        h[at + 3] = (byte) (v >> 24);
    }
}
