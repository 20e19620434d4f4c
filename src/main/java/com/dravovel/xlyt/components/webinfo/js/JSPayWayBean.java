/*
 * The answer to a web page's payWay call: the pay way the user chose.
 */
package com.dravovel.xlyt.components.webinfo.js;

public class JSPayWayBean extends JSResultBean {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
