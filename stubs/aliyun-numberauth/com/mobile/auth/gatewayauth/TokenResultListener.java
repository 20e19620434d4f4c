// Stand-in for Aliyun one-tap number login's TokenResultListener (com.mobile.auth.gatewayauth): the outcome of a token request, as TokenRet JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
