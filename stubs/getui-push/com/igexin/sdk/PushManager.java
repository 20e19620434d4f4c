// Stand-in for Getui push's PushManager (com.igexin.sdk): the push client. No push service can be reached: nothing is registered or delivered,
// alias and feedback requests answer false, and the debug logger is told so.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private IUserLoggerInterface logger;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        log("push service not available; no client id will be issued");
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    public boolean bindAlias(Context context, String alias) {
        log("bindAlias(" + alias + ") not sent: push service not available");
        return false;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        log("unBindAlias(" + alias + ") not sent: push service not available");
        return false;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    private void log(String s) {
        if (logger != null) {
            logger.log(s);
        }
    }
}
