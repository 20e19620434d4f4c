/*
 * One line of lyrics: the time (ms) at which it starts and its text.
 */
package com.dravovel.xlyt.view.lrcview;

public class LrcEntry implements Comparable<LrcEntry> {

    private final long time;
    private final String text;

    public LrcEntry(long time, String text) {
        this.time = time;
        this.text = text == null ? "" : text;
    }

    public long getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    @Override
    public int compareTo(LrcEntry other) {
        return Long.compare(time, other.time);
    }
}
