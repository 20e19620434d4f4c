/*
 * The answer to a web page's scan call: the text read from the QR code.
 */
package com.dravovel.xlyt.components.webinfo.js;

public class JSQRCode extends JSResultBean {
    private String text;

    public void setText(String text) {
        this.text = text;
    }
}
