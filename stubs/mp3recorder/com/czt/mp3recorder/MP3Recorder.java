// Stand-in for AndroidMP3Recorder's MP3Recorder (com.czt.mp3recorder): records the microphone through AudioRecord on its own
// thread into the given file and keeps the loudness of the last buffer. No MP3 encoder is at hand (the original uses native
// LAME), so the file holds 16-bit mono PCM in a WAV container, which MediaPlayer plays whatever the file's name.
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Gives only the raw root-mean-square reading; the library's MP3Recorder also offers getVolume,
 * capped at getMaxVolume.
 */
public class MP3Recorder {
    private static final int SAMPLE_RATE = 44100;
    private static final int HEADER_SIZE = 44;

    private final File file;
    private volatile boolean recording;
    private volatile int volume;
    private Thread thread;

    public MP3Recorder(File recordFile) {
        this.file = recordFile;
    }

    public synchronized void start() throws IOException {
        if (recording) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        final int bufferSize = Math.max(minBuffer, SAMPLE_RATE / 10 * 2);
        final AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (IllegalArgumentException | SecurityException e) {
            throw new IOException("microphone not available", e);
        }
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            throw new IOException("microphone not available");
        }
        final RandomAccessFile out = new RandomAccessFile(file, "rw");
        out.setLength(0);
        out.write(new byte[HEADER_SIZE]);
        try {
            record.startRecording();
        } catch (IllegalStateException | SecurityException e) {
            record.release();
            out.close();
            throw new IOException("microphone not available", e);
        }
        recording = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                record(record, out, bufferSize);
            }
        }, "MP3Recorder");
        thread.start();
    }

    private void record(AudioRecord record, RandomAccessFile out, int bufferSize) {
        short[] buffer = new short[bufferSize / 2];
        byte[] bytes = new byte[buffer.length * 2];
        long dataLength = 0;
        try {
            while (recording) {
                int n = record.read(buffer, 0, buffer.length);
                if (n <= 0) {
                    continue;
                }
                long sum = 0;
                for (int i = 0; i < n; i++) {
                    sum += (long) buffer[i] * buffer[i];
                    bytes[2 * i] = (byte) buffer[i];
                    bytes[2 * i + 1] = (byte) (buffer[i] >> 8);
                }
                volume = (int) Math.sqrt(sum / (double) n);
                out.write(bytes, 0, n * 2);
                dataLength += n * 2L;
            }
        } catch (IOException e) {
            recording = false;
        } finally {
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
                // already stopped
            }
            record.release();
            try {
                writeHeader(out, dataLength);
                out.close();
            } catch (IOException ignored) {
                // the file stays as written
            }
        }
    }

    private static void writeHeader(RandomAccessFile out, long dataLength) throws IOException {
        int byteRate = SAMPLE_RATE * 2;
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes((int) (36 + dataLength)));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes(byteRate));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes((int) dataLength));
    }

    /** Stops recording and waits until the file is complete. */
    public void stop() {
        Thread t;
        synchronized (this) {
            recording = false;
            t = thread;
            thread = null;
        }
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        volume = 0;
    }

    public boolean isRecording() {
        return recording;
    }

    /** The loudness (root mean square of the samples) of the last buffer read. */
    public int getRealVolume() {
        return volume;
    }
}
