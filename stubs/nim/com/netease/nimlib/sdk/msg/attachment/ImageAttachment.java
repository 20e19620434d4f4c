// Stand-in for NetEase NIM's ImageAttachment (com.netease.nimlib.sdk.msg.attachment): a picture carried by a message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

public class ImageAttachment extends FileAttachment {
    public ImageAttachment(File file, String displayName) {
        super(file, displayName);
    }
}
