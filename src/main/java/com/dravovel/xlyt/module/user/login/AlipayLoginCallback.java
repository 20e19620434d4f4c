/*
 * Passes a successful authorization result to LoginActivity.otherLogin as a third-party login with
 * type 4 and empty icon and nickname, and ignores failed authorizations.
 */
package com.dravovel.xlyt.module.user.login;

import com.dravovel.xlyt.util.alipay_auth.AlipayAuthUtil;

class AlipayLoginCallback implements AlipayAuthUtil.ILoginCallback {

    final LoginActivity loginActivity;

    AlipayLoginCallback(LoginActivity activity) {
        loginActivity = activity;
    }

    @Override
    public void onResult(boolean success, String authCode, String errorCode) {
        if (!success) {
            return;
        }
        loginActivity.otherLogin(authCode, "", "", 4);
    }
}
