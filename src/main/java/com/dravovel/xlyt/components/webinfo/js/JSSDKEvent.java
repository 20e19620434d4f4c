/*
 * Posted on the EventBus when a web page calls a bridge method that changes the screen, such as setTitle.
 */
package com.dravovel.xlyt.components.webinfo.js;

public class JSSDKEvent {
    private String methodName;
    private String title;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
