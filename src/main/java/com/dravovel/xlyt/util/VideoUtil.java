/*
 * Re-encodes a video file with the Qiniu short-video transcoder, keeping the width and height read
 * from the file's own metadata and using a fixed target bitrate; progress and completion are
 * reported to the caller's PLVideoSaveListener.
 */
package com.dravovel.xlyt.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.solvitor.sdk.util.YLog;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

public class VideoUtil {

    // -------------------编码相关----------------------

    /*
     * 码率档位
     */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = new int[]{
            500 * 1000, 800 * 1000, 1000 * 1000, 1200 * 1000, 1600 * 1000, 2000 * 1000, 2500 * 1000, 4000 * 1000,
            8000 * 1000
    };

    /**
     * A null or empty input path is only logged and the method returns, so the listener receives
     * no call at all in that case.
     */
    public static void compressVideo(Context context, String inputVideoPath, String outVideoPath, PLVideoSaveListener plVideoSaveListener) {
        if (TextUtils.isEmpty(inputVideoPath)) {
            YLog.e("视频不存在");
            return;
        }
        PLShortVideoTranscoder shortVideoTranscoder = new PLShortVideoTranscoder(context, inputVideoPath, outVideoPath);
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        String height;
        String width;
        // The retriever is released in finally so it is freed even when setDataSource throws; that
        // exception still reaches the caller, while any error from release itself is ignored.
        try {
            retr.setDataSource(inputVideoPath);
            height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        } finally {
            try {
                retr.release();
            } catch (Exception ignored) {
            }
        }

        shortVideoTranscoder.transcode(Integer.parseInt(width), Integer.parseInt(height), 3500 * 1000, false, plVideoSaveListener);


    }
}
