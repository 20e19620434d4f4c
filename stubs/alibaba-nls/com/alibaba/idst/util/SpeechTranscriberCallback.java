// Stand-in for Alibaba NLS speech's SpeechTranscriberCallback (com.alibaba.idst.util): the events of a speech-to-text task.
package com.alibaba.idst.util;

public interface SpeechTranscriberCallback {
    void onTranscriptionStarted(String sessionId, int code);

    void onTaskFailed(String sessionId, int code);

    void onTranscriptionResultChanged(String sessionId, int code);

    void onSentenceBegin(String sessionId, int code);

    void onSentenceEnd(String sessionId, int code);

    void onTranscriptionCompleted(String sessionId, int code);

    void onChannelClosed(String sessionId, int code);
}
