/*
 * Parameters of the older album detail request: provider, album id, page and device id.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

public class RequestParam implements Serializable {
    private String providerCode;
    private String pid;
    private String pageIndex;
    private String devId;

    public String getProviderCode() {
        return providerCode;
    }

    public String getPid() {
        return pid;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getDevId() {
        return devId;
    }
}
