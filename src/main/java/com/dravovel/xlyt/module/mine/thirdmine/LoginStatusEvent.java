/*
 * Carries a flag telling subscribers that login state changed, so the function list reloads.
 */
package com.dravovel.xlyt.module.mine.thirdmine;

public class LoginStatusEvent {
    private boolean loginStatusChanged;

    public boolean isLoginStatusChanged() {
        return loginStatusChanged;
    }

    public void setLoginStatusChanged(boolean loginStatusChanged) {
        this.loginStatusChanged = loginStatusChanged;
    }
}
