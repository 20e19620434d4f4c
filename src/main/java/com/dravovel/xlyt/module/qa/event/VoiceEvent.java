/*
 * Asks PlayerService to play (or pause) a voice clip at url; type 1 leaves an already playing
 * clip of the same url running. PlayerService posts it back with playCommented set when a clip
 * pauses, ends or fails, so lists can reset their voice animations.
 */
package com.dravovel.xlyt.module.qa.event;

public class VoiceEvent {
    private String url;
    private int type;
    private boolean playCommented;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isPlayCommented() {
        return playCommented;
    }

    public void setPlayCommented(boolean playCommented) {
        this.playCommented = playCommented;
    }
}
