/*
 * The answers to a web page's record calls: the local mp3, its length in seconds and, once saved, its uploaded address.
 */
package com.dravovel.xlyt.components.webinfo.js;

public class JSRecordResultBean extends JSResultBean {
    private String url;
    private int duration;
    private String src;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
