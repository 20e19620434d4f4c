/*
 * A recording request from a web page: start, end, play, pause, stop or save, and the longest recording in seconds.
 */
package com.dravovel.xlyt.util.js;

public class JSRecordReqBean extends JSBaseBean {
    private String type;
    private int maxDuration;

    public String getType() {
        return type;
    }

    public int getMaxDuration() {
        return maxDuration;
    }
}
