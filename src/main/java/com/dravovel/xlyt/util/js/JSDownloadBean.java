/*
 * A file a web page asks to download: its address and the name to save it under.
 */
package com.dravovel.xlyt.util.js;

public class JSDownloadBean extends JSBaseBean {
    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
