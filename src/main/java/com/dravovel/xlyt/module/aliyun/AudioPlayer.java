package com.dravovel.xlyt.module.aliyun;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Plays speech that arrives in chunks (16 kHz mono 16-bit pcm, the synthesizer's "pcm" format).
 * Chunks are queued and written to an AudioTrack on a playing thread; when no chunk has come for
 * a while after some were played, playback counts as complete.
 */
public class AudioPlayer {

    public interface OnCompletionListener {
        void onCompletion();
    }

    private static final int SAMPLE_RATE = 16000;
    /** Time without a new chunk after which playback is complete. */
    private static final long IDLE_MS = 500;

    private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    private OnCompletionListener onCompletionListener;
    private AudioTrack audioTrack;
    private volatile Thread playThread;
    private volatile boolean running;

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    /**
     * Queues a chunk and starts playing if nothing is playing.
     */
    public synchronized void setAudioData(byte[] data) {
        if (data == null || data.length == 0) return;
        queue.offer(data);
        if (playThread == null || !playThread.isAlive()) {
            running = true;
            playThread = new Thread(this::play, "AudioPlayer");
            playThread.start();
        }
    }

    private void play() {
        int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(bufferSize, 2048), AudioTrack.MODE_STREAM);
        synchronized (this) {
            audioTrack = track;
        }
        boolean played = false;
        boolean idle = false;
        try {
            track.play();
            while (running && playThread == Thread.currentThread()) {
                byte[] chunk = queue.poll(IDLE_MS, TimeUnit.MILLISECONDS);
                if (chunk == null) {
                    synchronized (this) {
                        if (!queue.isEmpty()) continue;
                        if (playThread != Thread.currentThread()) break;
                        playThread = null;
                    }
                    idle = true;
                    break;
                }
                track.write(chunk, 0, chunk.length);
                played = true;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            synchronized (this) {
                releaseTrack(track);
                if (audioTrack == track) audioTrack = null;
            }
        }
        OnCompletionListener listener = onCompletionListener;
        if (running && idle && played && listener != null) {
            listener.onCompletion();
        }
    }

    private void releaseTrack(AudioTrack track) {
        try {
            track.stop();
        } catch (IllegalStateException ignored) {
        }
        track.release();
    }

    /**
     * Stops what is playing and drops the chunks not yet played; later chunks play again.
     */
    public synchronized void stopPlay() {
        running = false;
        queue.clear();
        if (playThread != null) {
            playThread.interrupt();
            playThread = null;
        }
    }

    /**
     * Stops for good; the player is not used afterwards.
     */
    public synchronized void stop() {
        stopPlay();
        onCompletionListener = null;
    }
}
