/*
 * Two strings, bg and onebest, in a bean that does not extend AppBaseBean, unlike the replies
 * here, and so carries nothing else.
 */
package com.dravovel.xlyt.Api.song;

import java.io.Serializable;

public class SongWordBean implements Serializable {

    private String bg;
    private String onebest;

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getOnebest() {
        return onebest;
    }

    public void setOnebest(String onebest) {
        this.onebest = onebest;
    }
}
