/*
 * A WeChat mini program a web page asks to open: its original id and page path.
 */
package com.dravovel.xlyt.util.js;

public class JSWXMiniBean extends JSBaseBean {
    private String originId;
    private String path;

    public String getOriginId() {
        return originId;
    }

    public String getPath() {
        return path;
    }
}
