// Stand-in for Qiniu short video's PLShortVideoTranscoder (com.qiniu.pili.droid.shortvideo): re-encodes a video. The native encoder is not at hand, so transcode()
// reports onSaveVideoFailed (ERROR_UNSUPPORTED) and the caller keeps the original file.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoTranscoder {
    /** The error code of a transcode this build cannot do. */
    public static final int ERROR_UNSUPPORTED = -4;

    private final String srcFilePath;
    private final String dstFilePath;

    public PLShortVideoTranscoder(Context context, String srcFilePath, String dstFilePath) {
        this.srcFilePath = srcFilePath;
        this.dstFilePath = dstFilePath;
    }

    public boolean transcode(int width, int height, int bitrate, boolean reverse, final PLVideoSaveListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSaveVideoFailed(ERROR_UNSUPPORTED));
        }
        return false;
    }
}
