// Stand-in for the Youzan shop SDK's YouzanUser (com.youzan.sdk): the shop user to register.
package com.youzan.sdk;

public class YouzanUser {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
