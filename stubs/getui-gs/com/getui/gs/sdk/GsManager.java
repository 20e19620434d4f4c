// Stand-in for Getui GS's GsManager (com.getui.gs.sdk): the analytics client. No analytics service is reached: nothing is
// recorded or sent.
package com.getui.gs.sdk;

import android.content.Context;

import org.json.JSONObject;

public class GsManager {
    private static final GsManager INSTANCE = new GsManager();

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void onBeginEvent(String eventId) {
    }

    public void onEndEvent(String eventId, JSONObject properties) {
    }

    public void onEvent(String eventId, JSONObject properties) {
    }
}
