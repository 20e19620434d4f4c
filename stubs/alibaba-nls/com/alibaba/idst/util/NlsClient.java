// Stand-in for Alibaba NLS speech's NlsClient (com.alibaba.idst.util): makes the speech tasks. The speech cloud service cannot be reached: every task
// fails to start (NlsClient.ERROR_SERVICE_UNAVAILABLE) and reports onTaskFailed.
package com.alibaba.idst.util;

import android.os.Handler;
import android.os.Looper;

public class NlsClient {
    /** The code of a task that could not reach the speech service. */
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public SpeechSynthesizer createSynthesizerRequest(SpeechSynthesizerCallback callback) {
        return new SpeechSynthesizer(callback);
    }

    public SpeechTranscriber createTranscriberRequest(SpeechTranscriberCallback callback) {
        return new SpeechTranscriber(callback);
    }

    public void release() {
    }
}
