/*
 * Holds one voice status update that AliSpeechManager posts on EventBus; subscribers read its
 * flags to learn whether speech is playing, has finished or has failed. The manager sets a single
 * flag per event, so the others stay false and resultTxt stays null.
 */
package com.dravovel.xlyt.module.aliyun;

public class VoiceStatusEvent {
    private boolean isEnd; //语音识别结束
    private boolean isError;//语音处理失败
    private boolean isWakeUp;//语音识别唤醒
    private boolean isSpeakEnd;//语音播放结束
    private boolean isSpeaking;//语音播放中
    private String resultTxt;//语音识别结果

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public boolean isWakeUp() {
        return isWakeUp;
    }

    public void setWakeUp(boolean wakeUp) {
        isWakeUp = wakeUp;
    }

    public boolean isSpeakEnd() {
        return isSpeakEnd;
    }

    public void setSpeakEnd(boolean speakEnd) {
        isSpeakEnd = speakEnd;
    }

    public boolean isSpeaking() {
        return isSpeaking;
    }

    public void setSpeaking(boolean speaking) {
        isSpeaking = speaking;
    }

    public String getResultTxt() {
        return resultTxt;
    }

    public void setResultTxt(String resultTxt) {
        this.resultTxt = resultTxt;
    }
}
