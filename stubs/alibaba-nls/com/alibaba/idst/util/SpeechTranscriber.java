// Stand-in for Alibaba NLS speech's SpeechTranscriber (com.alibaba.idst.util): a speech-to-text task (see NlsClient: it cannot start, so audio is not taken).
package com.alibaba.idst.util;

public class SpeechTranscriber {
    private final SpeechTranscriberCallback callback;
    private String token;
    private String appkey;
    private boolean intermediateResult;
    private boolean punctuationPrediction;
    private boolean inverseTextNormalization;
    private int maxSentenceSilence;

    SpeechTranscriber(SpeechTranscriberCallback callback) {
        this.callback = callback;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void enableIntermediateResult(boolean enable) {
        intermediateResult = enable;
    }

    public void enablePunctuationPrediction(boolean enable) {
        punctuationPrediction = enable;
    }

    public void enableInverseTextNormalization(boolean enable) {
        inverseTextNormalization = enable;
    }

    public void setMaxSentenceSilence(int millis) {
        maxSentenceSilence = millis;
    }

    public int start() {
        if (callback != null) {
            NlsClient.MAIN.post(() -> callback.onTaskFailed(null, NlsClient.ERROR_SERVICE_UNAVAILABLE));
        }
        return NlsClient.ERROR_SERVICE_UNAVAILABLE;
    }

    /**
     * Drops the audio and returns the failure code, where the real client streams it to the speech
     * service. The settings stored above are never read either.
     */
    public int sendAudio(byte[] data) {
        return NlsClient.ERROR_SERVICE_UNAVAILABLE;
    }

    public int stop() {
        return 0;
    }
}
