// Stand-in for Qiniu RTC's QNRTCSetting (com.qiniu.droid.rtc): the engine's settings.
package com.qiniu.droid.rtc;

public class QNRTCSetting {
}
