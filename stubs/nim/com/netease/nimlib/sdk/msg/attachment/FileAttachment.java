// Stand-in for NetEase NIM's FileAttachment (com.netease.nimlib.sdk.msg.attachment): a file carried by a message; in this stand-in its URL is the local file's.
package com.netease.nimlib.sdk.msg.attachment;

import android.net.Uri;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    private final String path;
    private final String displayName;

    public FileAttachment(File file, String displayName) {
        this.path = file != null ? file.getAbsolutePath() : null;
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUrl() {
        return path != null ? Uri.fromFile(new File(path)).toString() : null;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"path\":" + org.json.JSONObject.quote(String.valueOf(path)) + "}";
    }
}
