// Stand-in for NetEase NIM's OnlineClient (com.netease.nimlib.sdk.auth): another client logged in on the same account.
package com.netease.nimlib.sdk.auth;

public interface OnlineClient extends java.io.Serializable {
    int getClientType();

    long getLoginTime();
}
