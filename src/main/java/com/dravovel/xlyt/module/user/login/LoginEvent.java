package com.dravovel.xlyt.module.user.login;

/**
 * Posted on the EventBus when the user logs in or out; loginSuccess tells which.
 */
public class LoginEvent {
    private boolean loginSuccess;

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }
}
