/*
 * State the older start screen hands to the main screen: the app version, whether to show the
 * hint, whether this is the first start, whether the automatic login succeeded and whether to
 * show the device list.
 */
package com.dravovel.xlyt.common;

public class MianBean {
    private String version;
    private boolean showHint;
    private boolean firstLogin;
    private boolean isLoginSuc;
    private boolean devlist;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void setIsLoginSuc(boolean isLoginSuc) {
        this.isLoginSuc = isLoginSuc;
    }

    public void setDevlist(boolean devlist) {
        this.devlist = devlist;
    }
}
