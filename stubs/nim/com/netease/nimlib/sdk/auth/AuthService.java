// Stand-in for NetEase NIM's AuthService (com.netease.nimlib.sdk.auth): log in and out. A login with a non-empty account and token (issued by the app's own server) is
// taken; an empty one fails with 302. No other client is ever online, so there is none to kick.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.standin.LocalIM;

public class AuthService {
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        return LocalIM.get().login(info);
    }

    public void logout() {
        LocalIM.get().logout();
    }

    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        return LocalIM.get().done(null);
    }
}
