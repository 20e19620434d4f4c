// Stand-in for Alibaba NLS speech's SpeechSynthesizerCallback (com.alibaba.idst.util): the events of a text-to-speech task.
package com.alibaba.idst.util;

public interface SpeechSynthesizerCallback {
    void onSynthesisStarted(String sessionId, int code);

    void onBinaryReceived(byte[] data, int code);

    void onSynthesisCompleted(String sessionId, int code);

    void onTaskFailed(String sessionId, int code);

    void onChannelClosed(String sessionId, int code);
}
