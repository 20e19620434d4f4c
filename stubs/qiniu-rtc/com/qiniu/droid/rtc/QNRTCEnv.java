// Stand-in for Qiniu RTC's QNRTCEnv (com.qiniu.droid.rtc): set-up of the RTC library (nothing to set up: no RTC service is reached).
package com.qiniu.droid.rtc;

import android.content.Context;

public class QNRTCEnv {
    public static void init(Context context) {
    }
}
