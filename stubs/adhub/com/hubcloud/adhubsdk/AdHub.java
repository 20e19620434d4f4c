// Stand-in for the AdHub ad SDK's AdHub (com.hubcloud.adhubsdk): set-up, and the code of a request that found no ad.
package com.hubcloud.adhubsdk;

import android.content.Context;

public class AdHub {
    /** The error code of a request that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static void initialize(Context context, String appId) {
    }
}
