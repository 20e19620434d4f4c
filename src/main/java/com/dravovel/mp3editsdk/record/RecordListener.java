/*
 * Callback contract for recording events, plus the codes passed to recordError: 1001 to 1005 mark
 * failures, while 2001 and 2002 are warnings that RecordUtils raises without deleting output
 * files.
 */
package com.dravovel.mp3editsdk.record;

public interface RecordListener {
    int ERROR_SPLIT_FLAG = 2000;
    int STATUS_WARNING = 2001;
    int OVERTIME_WARNING = 2002;
    int ERROR_ILLEGAL_PARAM = 1001;
    int ERROR_NO_PERMISSION = 1002;
    int ERROR_NO_SDCARD = 1003;
    int ERROR_RECORD_ERROR = 1004;
    int ERROR_ENCODE_ERROR = 1005;

    void recordStart();

    void recording(long time);

    void recordPause();

    void recordPreview(String pcmPath, String wavPath);

    void recordFinish(String pcmPath, String mp3Path);

    void encodeFinish(String pcmPath, String mp3Path, long time);

    void recordError(int code, String msg);
}
