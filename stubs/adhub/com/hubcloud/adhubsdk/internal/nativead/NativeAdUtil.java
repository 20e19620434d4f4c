// Stand-in for the AdHub ad SDK's NativeAdUtil (com.hubcloud.adhubsdk.internal.nativead): ties a shown native ad to its view; clicks on the view are
// reported to the listener.
package com.hubcloud.adhubsdk.internal.nativead;

import android.view.View;

import com.hubcloud.adhubsdk.NativeAdResponse;

public class NativeAdUtil {
    public static boolean registerTracking(NativeAdResponse response, View view, final NativeAdEventListener listener) {
        if (response == null || view == null) {
            return false;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdWasClicked();
                }
            }
        });
        return true;
    }
}
