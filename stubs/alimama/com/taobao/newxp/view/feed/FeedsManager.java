// Stand-in for the Alimama ad SDK's FeedsManager (com.taobao.newxp.view.feed): incubates feed ads for slots. There is never an ad: incubate() reports
// onComplete with key 0 (nothing incubated) and getProduct gives null.
package com.taobao.newxp.view.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class FeedsManager {
    public interface IncubatedListener {
        void onComplete(int key, String arg1);

        void onClick();
    }

    private final List<String> slots = new ArrayList<>();
    private IncubatedListener listener;

    public FeedsManager(Context context) {
    }

    public void setIncubatedListener(IncubatedListener listener) {
        this.listener = listener;
    }

    public void addMaterial(String slotId) {
        slots.add(slotId);
    }

    public void incubate() {
        final IncubatedListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onComplete(0, "no ad");
            }
        });
    }

    public Feed getProduct(String slotId) {
        return null;
    }
}
