// Stand-in for NetEase NIM's AuthServiceObserver (com.netease.nimlib.sdk.auth): watches the connection state and the account's other clients.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.standin.LocalIM;

import java.util.List;

public class AuthServiceObserver {
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        LocalIM.get().onlineStatus.observe(observer, register);
    }

    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        LocalIM.get().otherClients.observe(observer, register);
    }
}
