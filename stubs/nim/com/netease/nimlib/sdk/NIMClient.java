// Stand-in for NetEase NIM's NIMClient (com.netease.nimlib.sdk): the entry point. This stand-in runs the IM in the app's own process: no server is
// reached, so messages, teams and chat rooms live in memory (com.netease.nimlib.standin.LocalIM) for this run.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.LocalIM;

public class NIMClient {
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        LocalIM.get().init(context, info);
    }

    public static StatusCode getStatus() {
        return LocalIM.get().status();
    }

    public static <T> T getService(Class<T> clazz) {
        return LocalIM.get().service(clazz);
    }
}
