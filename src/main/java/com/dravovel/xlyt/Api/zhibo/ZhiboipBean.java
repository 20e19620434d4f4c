/*
 * Response bean that adds an IP string and a blacklist flag to the AppBaseBean fields, set and
 * read through plain accessors.
 */
package com.dravovel.xlyt.Api.zhibo;

import com.dravovel.xlyt.model.AppBaseBean;

public class ZhiboipBean extends AppBaseBean {
    private boolean blacklisted;//是否在黑名单中
    private String ip;

    public boolean isBlacklisted() {
        return blacklisted;
    }

    public void setBlacklisted(boolean blacklisted) {
        this.blacklisted = blacklisted;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
