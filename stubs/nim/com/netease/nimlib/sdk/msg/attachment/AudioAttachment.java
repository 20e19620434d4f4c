// Stand-in for NetEase NIM's AudioAttachment (com.netease.nimlib.sdk.msg.attachment): a voice clip carried by a message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

public class AudioAttachment extends FileAttachment {
    private final long duration;

    public AudioAttachment(File file, long duration) {
        super(file, file != null ? file.getName() : null);
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
