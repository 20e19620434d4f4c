package com.dravovel.mp3editsdk.encode;

import com.dravovel.Constant;
import com.dravovel.mp3editsdk.edit.AudioEncodeUtil;
import com.dravovel.rmty.libmad.MP3Decoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.sound.sampled.AudioFormat;

import de.sciss.jump3r.lowlevel.LameEncoder;

/**
 * Conversions of the edit engine, in the recording format of {@link Constant} (44100 Hz, stereo,
 * 16-bit): pcm to wav and mp3 to pcm at once, pcm to mp3 queued on a worker thread. A pcm that is
 * being encoded can be watched with {@link #checkEncodeing}.
 */
public class EncodeUtils {

    public interface PcmToEncodeListener {
        void encodecomplete();

        void isEncodeing(boolean encodeing);
    }

    private static final int BIT_RATE = 128;

    private final ExecutorService encoder = Executors.newSingleThreadExecutor();
    /** pcm path -> listeners waiting for the end of its encoding */
    private final Map<String, List<PcmToEncodeListener>> encoding = new HashMap<>();

    public static EncodeUtils getInstance() {
        return Loader.instance;
    }

    static class Loader {
        private static final EncodeUtils instance = new EncodeUtils();
    }

    private static int channels() {
        // Constant.channelRecord is AudioFormat.CHANNEL_IN_STEREO (12) or CHANNEL_IN_MONO (16).
        return Constant.channelRecord == 16 ? 1 : 2;
    }

    public void pcmToWav(String pcmPath, String wavPath) {
        AudioEncodeUtil.convertPcm2Wav(pcmPath, wavPath, Constant.sampleRate, channels(), Constant.bitNum);
    }

    public void mp3ToPcm(String mp3Path, String pcmPath) {
        MP3Decoder decoder = new MP3Decoder();
        decoder.initAudioPlayer(mp3Path);
        decoder.startEncode(pcmPath);
        decoder.closeAudioFile();
    }

    /**
     * Queues the encoding of the pcm file into the mp3 file.
     */
    public void addPcmToEncode(final String pcmPath, final String mp3Path) {
        synchronized (encoding) {
            if (!encoding.containsKey(pcmPath)) {
                encoding.put(pcmPath, new ArrayList<>());
            }
        }
        encoder.execute(new Runnable() {
            @Override
            public void run() {
                encode(pcmPath, mp3Path, Constant.sampleRate, channels(), BIT_RATE, LameEncoder.QUALITY_MIDDLE);
                List<PcmToEncodeListener> listeners;
                synchronized (encoding) {
                    listeners = encoding.remove(pcmPath);
                }
                if (listeners != null) {
                    for (PcmToEncodeListener listener : listeners) {
                        listener.encodecomplete();
                    }
                }
            }
        });
    }

    /**
     * Tells the listener whether the pcm file is being encoded; if it is, encodecomplete follows
     * when the mp3 is written.
     */
    public void checkEncodeing(String pcmPath, PcmToEncodeListener listener) {
        boolean busy;
        synchronized (encoding) {
            List<PcmToEncodeListener> listeners = encoding.get(pcmPath);
            busy = listeners != null;
            if (busy && listener != null) {
                listeners.add(listener);
            }
        }
        if (listener != null) {
            listener.isEncodeing(busy);
        }
    }

    /**
     * Encodes 16-bit little-endian pcm into an mp3 file. Returns false if the pcm can't be read or
     * the mp3 written.
     */
    public static boolean encode(String pcmPath, String mp3Path, int sampleRate, int channels, int bitRate, int quality) {
        File pcm = new File(pcmPath);
        if (!pcm.isFile()) return false;
        AudioFormat format = new AudioFormat(sampleRate, 16, channels, true, false);
        LameEncoder lame = new LameEncoder(format, bitRate,
                channels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO, quality, false);
        try (InputStream in = new BufferedInputStream(new FileInputStream(pcm));
             OutputStream out = new BufferedOutputStream(new FileOutputStream(mp3Path))) {
            byte[] input = new byte[lame.getPCMBufferSize()];
            byte[] output = new byte[lame.getMP3BufferSize()];
            int len;
            while ((len = readFully(in, input)) > 0) {
                int bytes = lame.encodeBuffer(input, 0, len - len % (2 * channels), output);
                out.write(output, 0, bytes);
            }
            int bytes = lame.encodeFinish(output);
            out.write(output, 0, bytes);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            new File(mp3Path).delete();
            return false;
        } finally {
            lame.close();
        }
    }

    private static int readFully(InputStream in, byte[] buff) throws java.io.IOException {
        int total = 0;
        int len;
        while (total < buff.length && (len = in.read(buff, total, buff.length - total)) != -1) {
            total += len;
        }
        return total;
    }
}
