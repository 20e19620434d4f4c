/*
 * Wraps one shared speech client for two jobs: speaking text aloud, and turning streamed
 * microphone audio into text. Both start methods need an access token; while none is held they
 * call init, whose callback restarts the requested job once a token arrives. Synthesized audio
 * goes to an AudioPlayer, and playback state is sent to listeners as VoiceStatusEvent posts on the
 * default EventBus, run through a main-thread handler. Transcription callbacks build up finished
 * sentences into displayResult, which callers read with getResult and reset with clearResult.
 */
package com.dravovel.xlyt.module.aliyun;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.util.NlsClient;
import com.alibaba.idst.util.SpeechSynthesizer;
import com.alibaba.idst.util.SpeechSynthesizerCallback;
import com.alibaba.idst.util.SpeechTranscriber;
import com.alibaba.idst.util.SpeechTranscriberCallback;
import com.dravovel.xlyt.Api.init.AliTokenBean;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.drive.bluetooth.BluetoothUtils;

import org.greenrobot.eventbus.EventBus;

public class AliSpeechManager {

    private final String TAG = "AliSpeechManager";
    private final String appKey = "YOUR_APP_KEY";
    /**
     * Empty until the token request succeeds; both start methods defer to init while it is empty.
     * Nothing here clears it, so after an expiry a new value only arrives when init overwrites it.
     */
    private String accessToken;

    /**
     * Text of the transcription so far. It is reset at each sentence start and rebuilt at each
     * sentence end.
     */
    private String displayResult = "";
    private Context context;
    private SpeechTranscriber transcriber;

    private static AliSpeechManager instance;

    private AliSpeechManager() {
    }

    /**
     * Creates the singleton on first use and also recreates the static client and main-thread
     * handler whenever they are null. Because destroy nulls both, a call after destroy restores
     * them.
     */
    public static AliSpeechManager getInstance() {
        if (instance == null) {
            instance = new AliSpeechManager();
        }
        if (client == null) {
            client = new NlsClient();
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return instance;
    }

    /**
     * Created in onSentenceBegin and appended to in onSentenceEnd, so a sentence must begin before
     * its end is handled.
     */
    private StringBuilder stringBuilder;

    private SpeechSynthesizer speechSynthesizer;//语音合成
    private AudioPlayer audioPlayer;//音频播放器
    private static NlsClient client;
    /**
     * Passed to init as the text argument to mean restart transcription rather than synthesize
     * this text.
     */
    private static final String TOKEN_INVALID = "ERROR_CODE_10000001_TOKEN_INVALID";//token 过期错误码
    private static Handler handler;

    /**
     * 初始化
     */
    private void init(String text) {
        // The token callback picks the job from the text it was given. An empty text or the
        // TOKEN_INVALID marker restarts transcription, and any other text is synthesized. If the
        // response carries no object, nothing starts. Callers set this.context before calling,
        // because the request and the restart both use it.
        new InitApi().getTranscriberToken(context, new AppCallBack<AliTokenBean>(context, true) {
            @Override
            public void onResultOk(AliTokenBean data) {
                super.onResultOk(data);
                if (data.getObject() != null) {
                    accessToken = data.getObject().getToken();
                    if (TextUtils.isEmpty(text) || text.equals(TOKEN_INVALID)) {
                        startTranscribe(context);//启动语音转文本
                    } else {
                        startSynthesizer(context, text);//启动文本转语音
                    }
                }
            }
        });
    }

    /**
     * 语音合成（文字转语音）
     * @param text
     */
    public void startSynthesizer(Context context, String text) {

        // Empty text returns before context or the token are touched, so no token fetch starts
        // either.
        if (TextUtils.isEmpty(text)) return;

        this.context = context;

        if (TextUtils.isEmpty(accessToken)) {
            Log.e(TAG, "文字转语音启动失败 accessToken = null ");
            init(text);//获取accessToken，成功后自动启动合成
            return;
        }

        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer();
        }

        // The listener is replaced on every call. On completion the speak-end event waits 1 ms, or
        // 1800 ms while a Bluetooth device is connected.
        audioPlayer.setOnCompletionListener(new AudioPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                int delayTime = 1;
                if (BluetoothUtils.getInstance().isConnectedBluetoothDevice()) {
                    delayTime = 1800;
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        VoiceStatusEvent statusEvent = new VoiceStatusEvent();
                        statusEvent.setSpeakEnd(true);
                        EventBus.getDefault().post(statusEvent);
                    }
                }, delayTime);
            }
        });

        SpeechSynthesizerCallback callback = new MySpeechSynthesizerCallback(text);

        // The client is null after destroy, so it is rebuilt here before a request is made.
        if (client == null) {
            client = new NlsClient();
        }

        // Each call makes a new request and overwrites the field, so cancelSynthesizer and the
        // callbacks act only on the latest one.
        speechSynthesizer = client.createSynthesizerRequest(callback);

        speechSynthesizer.setToken(accessToken);
        speechSynthesizer.setAppkey(appKey);

        speechSynthesizer.setVoice("aiyue");
        speechSynthesizer.setText(text);
        speechSynthesizer.setFormat("pcm");
        speechSynthesizer.setVolume(100);

        // A negative result means the request did not start. It is stopped, and no status event is
        // posted for it.
        int ret = speechSynthesizer.start();
        if (ret < 0) {
            Log.e(TAG, "启动语音合成失败！");
            speechSynthesizer.stop();
            return;
        }

        Log.d(TAG, "speechSynthesizer start done");
    }

    /**
     * 语音合成（文字转语音）,播放音频
     */
    private class MySpeechSynthesizerCallback implements SpeechSynthesizerCallback {
        private final String text;

        MySpeechSynthesizerCallback(String text) {
            this.text = text;
        }

        @Override
        public void onSynthesisStarted(String sessionId, int code) {
            Log.d(TAG, "OnSynthesisStarted " + sessionId + ": " + code);
        }

        @Override
        public void onBinaryReceived(byte[] data, int code) {
            // Runs once per audio chunk, so a speaking event is posted for every chunk, not once
            // per sentence. The handler is rebuilt if destroy has nulled it.
            Log.i(TAG, "binary received length: " + data.length);
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            //通知开始语音播放
            handler.post(new Runnable() {
                @Override
                public void run() {
                    VoiceStatusEvent statusEvent = new VoiceStatusEvent();
                    statusEvent.setSpeaking(true);
                    EventBus.getDefault().post(statusEvent);
                }
            });
            if (audioPlayer != null) {
                audioPlayer.setAudioData(data);
            }
        }

        @Override
        public void onSynthesisCompleted(String sessionId, int code) {
            Log.d(TAG, "OnSynthesisCompleted " + sessionId + ": " + code);
            // Only the network request stops here. Playback goes on in audioPlayer, and the
            // speak-end event comes from its completion listener.
            speechSynthesizer.stop();
        }

        @Override
        public void onTaskFailed(String sessionId, int code) {
            Log.d(TAG, "OnTaskFailed " + sessionId + ": " + code);
            // The error event is posted even when a token retry follows, so listeners see the
            // failure before the new attempt.
            speechSynthesizer.stop();
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            //通知语音合成失败
            handler.post(new Runnable() {
                @Override
                public void run() {
                    VoiceStatusEvent statusEvent = new VoiceStatusEvent();
                    statusEvent.setError(true);
                    EventBus.getDefault().post(statusEvent);
                }
            });
            // After an expired token, a fresh one is fetched and this synthesis is repeated with
            // the same text.
            if (code == 10000001) {
                //token过期
                init(text);
            }
        }

        @Override
        public void onChannelClosed(String sessionId, int code) {
            Log.d(TAG, "OnChannelClosed " + sessionId + ": " + code);
        }
    }

    public void sendAudio(byte[] buffer) {
        // Audio is dropped when no transcriber has been created yet. Callers feed chunks after
        // startTranscribe.
        if (transcriber != null) transcriber.sendAudio(buffer);
    }

    /**
     * 取消语音合成
     */
    public void cancelSynthesizer() {
        if (speechSynthesizer != null) {
            speechSynthesizer.cancel();
        }
        if (audioPlayer != null) {
            audioPlayer.stopPlay();
        }
    }

    /**
     * Requests are stopped before the client that created them is released. The static client and
     * handler are nulled; getInstance rebuilds both, and the start methods rebuild the client.
     */
    public void destroy() {
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer = null;
        }

        if (transcriber != null) {
            transcriber.stop();
            transcriber = null;
        }

        if (speechSynthesizer != null) {
            speechSynthesizer.cancel();
            speechSynthesizer.stop();
            speechSynthesizer = null;
        }

        client.release();
        client = null;

        handler = null;
    }

    /**
     * 语音转文本
     */
    public void startTranscribe(Context context) {
        // Each call creates a new transcriber and overwrites the field, so sendAudio and
        // stopTranscribe only reach the latest one.
        this.context = context;
        if (TextUtils.isEmpty(accessToken)) {
            Log.e(TAG, "语音转文字启动失败 accessToken = null ");
            init("");//获取accessToken，成功后自动启动转译
            return;
        }

        SpeechTranscriberCallback callback = new MySpeechTranscriberCallback();

        if (client == null) {
            client = new NlsClient();
        }

        transcriber = client.createTranscriberRequest(callback);

        transcriber.setToken(accessToken);
        transcriber.setAppkey(appKey);

        // 是否返回中间识别结果
        transcriber.enableIntermediateResult(false);
        // 是否生成并返回标点符号
        transcriber.enablePunctuationPrediction(true);
        // 是否将返回结果规整化
        transcriber.enableInverseTextNormalization(true);
        // 设置vad断句参数
        transcriber.setMaxSentenceSilence(2000);// 2s

        transcriber.start();

    }

    public String getResult(){
        return displayResult;
    }

    public void clearResult(){
       displayResult  = "";
    }

    /**
     * 语音转文本
     */
    private class MySpeechTranscriberCallback implements SpeechTranscriberCallback {
        @Override
        public void onTranscriptionStarted(String sessionId, int code) {
            Log.d(TAG, "OnTranscriptionStarted " + sessionId + ": " + code);
        }

        @Override
        public void onTaskFailed(String sessionId, int code) {
            Log.d(TAG, "OnTaskFailed " + sessionId + ": " + code);
            // No error event is posted here. On token expiry the TOKEN_INVALID marker makes init
            // restart transcription instead of synthesizing.
            if (code == 10000001) {
                //token过期
                init(TOKEN_INVALID);
            }
        }

        @Override
        public void onTranscriptionResultChanged(String sessionId, int code) {
            Log.d(TAG, "OnTranscriptionResultChanged " + sessionId + ": " + code);
        }

        @Override
        public void onSentenceBegin(String sessionId, int code) {
            Log.i(TAG, "Sentence begin");
            // Each sentence starts with an empty builder, so text from earlier sentences is
            // dropped from displayResult.
            displayResult = "";
            stringBuilder =  new StringBuilder();
        }

        @Override
        public void onSentenceEnd(String sessionId, int code) {
            Log.d(TAG, "OnSentenceEnd " + sessionId + ": " + code);
            //返回的是JSON结果，把每句的转译结果累加起来
            if (TextUtils.isEmpty(sessionId)) return;
            // The first string argument carries the JSON message, and its payload object holds
            // result and time.
            JSONObject jsonObjectMaster = JSONObject.parseObject(sessionId);
            if (jsonObjectMaster.containsKey("payload")) {
                JSONObject jsonObject = jsonObjectMaster.getJSONObject("payload");
                String stash_result = jsonObject.getString("result");//本句识别结果
                // A time other than -1 commits the sentence. Example: with the builder holding
                // "A\n" and result "B", displayResult becomes "A\nB" and the builder "A\nB\n".
                // With time -1 the result is shown, giving "A\nB", but is not added to the
                // builder.
                if (jsonObject.getIntValue("time") != -1) {
                    stringBuilder.append(stash_result);
                    displayResult = stringBuilder.toString();
                    stringBuilder.append("\n");
                } else {
                    displayResult = stringBuilder.toString() + stash_result;
                }
            }
            Log.d(TAG, "displayResult " + displayResult);
        }

        @Override
        public void onTranscriptionCompleted(String sessionId, int code) {
            Log.d(TAG, "OnTranscriptionCompleted " + sessionId + ": " + code);
        }

        @Override
        public void onChannelClosed(String sessionId, int code) {
            Log.d(TAG, "OnChannelClosed " + sessionId + ": " + code);
        }
    }

    /**
     * Stops the session but keeps the object, so sendAudio still forwards audio to it.
     */
    public void stopTranscribe() {
        if (transcriber == null) {
            return;
        }
        transcriber.stop();
    }

}
