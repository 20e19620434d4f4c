/*
 * The plain answer to a web page's JS bridge call: a result code (200 success, 400 failure) and a message.
 */
package com.dravovel.xlyt.components.webinfo.js;

public class JSResultBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
