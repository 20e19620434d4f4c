/*
 * The title a web page asks the title bar to show.
 */
package com.dravovel.xlyt.util.js;

public class JSTItleBean extends JSBaseBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
