// Stand-in for the Alimama ad SDK's AccountService (com.taobao.newxp.controller): the SDK's account set-up (nothing to set up without the ad service).
package com.taobao.newxp.controller;

import android.content.Context;

public class AccountService {
    private static final AccountService INSTANCE = new AccountService();

    public static AccountService getDefault() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
