package com.dravovel.rmty.libmad;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SampleBuffer;

/**
 * MP3 decoder of the edit engine. It was a JNI binding to the native libmad library, which no
 * registry serves for the JVM; the same methods now hand on to the pure-Java JLayer decoder.
 * One file at a time: initAudioPlayer opens it, startEncode decodes it to 16-bit little-endian
 * interleaved pcm, closeAudioFile closes it.
 */
public class MP3Decoder {

    private String mp3Path;
    private int sampleRate;
    private int channelNum;

    public void initAudioPlayer(String filePath) {
        mp3Path = filePath;
        sampleRate = 0;
        channelNum = 0;
        try (InputStream in = new BufferedInputStream(new FileInputStream(filePath))) {
            Bitstream bitstream = new Bitstream(in);
            Header header = bitstream.readFrame();
            if (header != null) {
                sampleRate = header.frequency();
                channelNum = header.mode() == Header.SINGLE_CHANNEL ? 1 : 2;
            }
            bitstream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getAudioSamplerate() {
        return sampleRate;
    }

    public int getAudioChannelNum() {
        return channelNum;
    }

    /**
     * Decodes the opened mp3 into the pcm file at filePath. Returns 0 when done, -1 on failure.
     */
    public int startEncode(String filePath) {
        if (mp3Path == null) return -1;
        try (InputStream in = new BufferedInputStream(new FileInputStream(mp3Path));
             OutputStream out = new BufferedOutputStream(new FileOutputStream(filePath))) {
            Bitstream bitstream = new Bitstream(in);
            Decoder decoder = new Decoder();
            byte[] bytes = new byte[0];
            Header header;
            while ((header = bitstream.readFrame()) != null) {
                SampleBuffer output = (SampleBuffer) decoder.decodeFrame(header, bitstream);
                sampleRate = output.getSampleFrequency();
                channelNum = output.getChannelCount();
                short[] samples = output.getBuffer();
                int length = output.getBufferLength();
                if (bytes.length < length * 2) bytes = new byte[length * 2];
                for (int i = 0; i < length; i++) {
                    bytes[2 * i] = (byte) samples[i];
                    bytes[2 * i + 1] = (byte) (samples[i] >> 8);
                }
                out.write(bytes, 0, length * 2);
                bitstream.closeFrame();
            }
            bitstream.close();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getAudioSamplerateOnce() {
        return sampleRate;
    }

    public void closeAudioFile() {
        mp3Path = null;
    }
}
