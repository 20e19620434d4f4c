// Stand-in for Alibaba NLS speech's SpeechSynthesizer (com.alibaba.idst.util): a text-to-speech task (see NlsClient: it cannot start).
package com.alibaba.idst.util;

public class SpeechSynthesizer {
    private final SpeechSynthesizerCallback callback;
    private String token;
    private String appkey;
    private String text;
    private String voice;
    private String format;
    private int volume;

    SpeechSynthesizer(SpeechSynthesizerCallback callback) {
        this.callback = callback;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * The token, appkey, text, voice, format and volume set above are never read, where the real
     * SDK sends them to the speech service.
     */
    public int start() {
        if (callback != null) {
            NlsClient.MAIN.post(() -> callback.onTaskFailed(null, NlsClient.ERROR_SERVICE_UNAVAILABLE));
        }
        return NlsClient.ERROR_SERVICE_UNAVAILABLE;
    }

    public int stop() {
        return 0;
    }

    public int cancel() {
        return 0;
    }
}
