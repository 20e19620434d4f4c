/*
 * The answer to a web page's getFontSize call: the app's font size step.
 */
package com.dravovel.xlyt.components.webinfo.js;

public class JSFontScaleBean extends JSResultBean {
    private int size;

    public void setSize(int size) {
        this.size = size;
    }
}
