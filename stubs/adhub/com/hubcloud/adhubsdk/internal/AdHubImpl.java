// Stand-in for the AdHub ad SDK's AdHubImpl (com.hubcloud.adhubsdk.internal): the SDK's inner set-up (nothing to set up without the ad service).
package com.hubcloud.adhubsdk.internal;

import android.content.Context;

public class AdHubImpl {
    private static final AdHubImpl INSTANCE = new AdHubImpl();

    public static AdHubImpl getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appId) {
    }
}
