/*
 * An empty event with no fields; its type alone is the signal.
 */
package com.dravovel.xlyt.module.play;

public class SongRefreshEvent {
    public SongRefreshEvent() {
    }
}
