// Stand-in for SenseTime's interactive liveness SDK InteractiveLivenessApi (com.sensetime.senseid.sdk.liveness.interactive): the liveness check. The vendor's face engine and check service are
// not at hand, so no check can pass: init() reports onInitialized, and start() reports onFailure with
// STID_E_CAPABILITY_NOT_SUPPORTED, which the app's flow takes to its failure result.
package com.sensetime.senseid.sdk.liveness.interactive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

import java.util.ArrayList;

public class InteractiveLivenessApi {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OnLivenessListener listener;
    private static boolean running;

    public static void init(Context context, String apiKey, String apiSecret, String licensePath,
                            String detectionModelPath, String alignmentModelPath, String qualityModelPath,
                            String frameSelectorModelPath, final OnLivenessListener livenessListener) {
        listener = livenessListener;
        if (livenessListener != null) {
            MAIN.post(livenessListener::onInitialized);
        }
    }

    public static void start(int[] motionSequences, int difficulty) {
        final OnLivenessListener l = listener;
        if (l == null) {
            return;
        }
        running = true;
        MAIN.post(() -> {
            if (running) {
                running = false;
                l.onFailure(ResultCode.STID_E_CAPABILITY_NOT_SUPPORTED, 0, 0, null, null, new ArrayList<byte[]>());
            }
        });
    }

    public static void stop() {
        running = false;
    }
}
