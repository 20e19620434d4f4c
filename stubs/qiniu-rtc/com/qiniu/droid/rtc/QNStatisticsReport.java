// Stand-in for Qiniu RTC's QNStatisticsReport (com.qiniu.droid.rtc): a track's sending statistics.
package com.qiniu.droid.rtc;

public class QNStatisticsReport {
}
