// Stand-in for the AdView ad SDK's AdViewSpreadManager (com.kyview.manager): splash ads. There is never an ad: request() reports onAdFailed.
package com.kyview.manager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.kyview.InitConfiguration;
import com.kyview.interfaces.AdViewSpreadListener;

public class AdViewSpreadManager {
    private static AdViewSpreadManager instance;

    private AdViewSpreadManager() {
    }

    public static synchronized AdViewSpreadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdViewSpreadManager();
        }
        return instance;
    }

    /**
     * Ignores both the configuration and the keys, where the real SDK sets itself up with them.
     */
    public void init(InitConfiguration configuration, String[] keys) {
    }

    public void setSpreadLogo(Drawable logo) {
    }

    public void setSpreadBackgroudColor(int color) {
    }

    /**
     * The context and container go unused, so nothing is ever added to the container.
     */
    public void request(Context context, final String key, ViewGroup container, final AdViewSpreadListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(key);
            }
        });
    }
}
