/*
 * Runs a countdown that ticks once a second and keeps its remaining time in SharedPreferences so
 * it can resume later. onCountStop saves the remaining millis under a tag and the wall-clock time
 * under tag + TIME_LEFT. startCounterWithTimeLeft reads both back, subtracts the elapsed time and,
 * if more than 1001 ms are left, calls startNewCounter, which counts from that remainder instead
 * of millisTotal. Finishing, or finding nothing usable to resume, removes both keys. The
 * preferences handle is static and shared by all instances.
 */
package com.solvitor.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

public class TextViewCounter {
    public static final long COUNTDOWN_INTERVAL = 1000;
    public static final String TIME_LEFT = "TIME_LEFT";
    public static final String SHARE_XML = "second_counter";

    private long millisTotal = 0;
    /**
     * Last remaining time, set from onTick or from a restore; values of 1001 or less are treated
     * as nothing left.
     */
    private long millisCurrent = 0;
    private CounterListener counterListener;
    private CountDownTimer countDownTimer;
    private String tag = "";
    private static SharedPreferences sp;
    private Context context;

    public TextViewCounter(Context context, String tag, long millisTotal, CounterListener listener) {
        this.millisTotal = millisTotal;
        this.counterListener = listener;
        this.tag = tag;
        this.context = context;
        sp = getSharedPreferences(context);
    }

    public void startNewCounter() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        counterListener.onStart();
        // A restored millisCurrent of 40000 counts 40000, while a fresh instance with 0 counts
        // millisTotal.
        long toCount = getUnFinishedTimeByTag(tag) == 0 ? millisTotal : getUnFinishedTimeByTag(tag);
        countDownTimer = new CountDownTimer(toCount, COUNTDOWN_INTERVAL) {
            public void onTick(long millisUntilFinished) {
                millisCurrent = millisUntilFinished;
                counterListener.onCount(millisUntilFinished);
            }

            public void onFinish() {
                onCountDestroy();
                counterListener.onFinish();
            }
        }.start();
    }

    public void startCounterWithTimeLeft() {
        // -1 means nothing was saved; a missing timestamp defaults to now, which gives zero
        // elapsed time and clears the keys.
        millisCurrent = sp.getLong(tag, -1);
        long savedTime = getSharedPreferences(context).getLong(tag + TIME_LEFT,
                System.currentTimeMillis());
        long currentTime = System.currentTimeMillis();
        long minus = currentTime - savedTime;
        if (millisCurrent == -1 || minus <= 0) {
            onCountDestroy();
        } else {
            // If 60000 was saved and 20000 ms have passed, a 40000 countdown starts; at 1001 or
            // less nothing starts and no listener is called.
            millisCurrent = millisCurrent - minus;
            if (millisCurrent > 1001) {
                startNewCounter();
            }
        }
    }


    private long getUnFinishedTimeByTag(String key) {
        if (millisCurrent < COUNTDOWN_INTERVAL + 1) {
            return 0;
        } else {
            return millisCurrent;
        }
    }

    /**
     * Writes under the tag passed in rather than the instance's tag, which is the one
     * onCountDestroy clears; it saves nothing unless more than 1001 ms remain.
     */
    public void onCountStop(String tag) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (millisCurrent > COUNTDOWN_INTERVAL + 1) {
            sp.edit().putLong(tag, millisCurrent).commit();
            sp.edit().putLong(tag + TIME_LEFT, System.currentTimeMillis()).commit();
        }
    }

    private void onCountDestroy() {
        millisCurrent = 0;
        sp.edit().remove(tag).commit();
        sp.edit().remove(tag + TIME_LEFT).commit();
    }

    /**
     * Created once from the application context and cached in the static field.
     */
    private SharedPreferences getSharedPreferences(Context context) {
        if (sp == null) {
            sp = context.getApplicationContext().getSharedPreferences(SHARE_XML, Context.MODE_PRIVATE);
        }
        return sp;
    }


    public interface CounterListener {
        void onStart();

        void onCount(long millisUntilFinished);

        void onFinish();
    }

}
