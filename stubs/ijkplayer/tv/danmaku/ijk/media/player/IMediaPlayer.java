// Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player): the player interface and its listeners. The info codes
// are android.media.MediaPlayer's, which IjkMediaPlayer hands on.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.view.Surface;

import java.io.IOException;

/**
 * Declares the playback calls and the listener callbacks through which a player reports
 * preparation, completion, errors, info codes and finished seeks.
 */
public interface IMediaPlayer {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;

    void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException,
            IllegalStateException;

    void prepareAsync() throws IllegalStateException;

    void start() throws IllegalStateException;

    void pause() throws IllegalStateException;

    void stop() throws IllegalStateException;

    void reset();

    void release();

    void seekTo(long msec) throws IllegalStateException;

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    int getVideoWidth();

    int getVideoHeight();

    void setAudioStreamType(int streamType);

    void setSurface(Surface surface);

    void setVolume(float leftVolume, float rightVolume);

    void setWakeMode(Context context, int mode);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }
}
