// Stand-in for the AdView ad SDK's AdViewSpreadListener (com.kyview.interfaces): the events of a splash ad.
package com.kyview.interfaces;

import android.view.ViewGroup;

public interface AdViewSpreadListener {
    void onAdClose(String key);

    void onAdDisplay(String key);

    void onAdFailed(String key);

    void onAdRecieved(String key);

    void onAdSpreadNotifyCallback(String key, ViewGroup view, int ruleTime, int delayTime);
}
