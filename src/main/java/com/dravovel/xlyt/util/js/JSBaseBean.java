/*
 * What every call from a web page's JS bridge carries: the method to run and the name of the JS function that takes the answer.
 */
package com.dravovel.xlyt.util.js;

public class JSBaseBean {
    private String methodName;
    private String callback;

    public String getMethodName() {
        return methodName;
    }

    public String getCallback() {
        return callback;
    }
}
