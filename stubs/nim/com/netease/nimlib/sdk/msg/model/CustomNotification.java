// Stand-in for NetEase NIM's CustomNotification (com.netease.nimlib.sdk.msg.model): a notification sent by the server (none arrive in this stand-in).
package com.netease.nimlib.sdk.msg.model;

public class CustomNotification implements java.io.Serializable {
    private final String content;

    public CustomNotification(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
