/*
 * A web page's payWay call: what is paid for, the price, and the JS function that takes the answer.
 */
package com.dravovel.xlyt.components.webinfo.js;

public class JSPayWayReqBean {
    private String callback;
    private String content;
    private String price;

    public String getCallback() {
        return callback;
    }

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }
}
