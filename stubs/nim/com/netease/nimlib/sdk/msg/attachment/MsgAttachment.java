// Stand-in for NetEase NIM's MsgAttachment (com.netease.nimlib.sdk.msg.attachment): what a message carries beside its text.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
