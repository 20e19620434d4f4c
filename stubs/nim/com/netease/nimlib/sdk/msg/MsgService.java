// Stand-in for NetEase NIM's MsgService (com.netease.nimlib.sdk.msg): sends and queries the messages of conversations (teams here). A sent message is kept in this
// run's history and handed to the receive observers, so the conversation shows it.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.standin.LocalIM;

import java.util.List;

public class MsgService {
    // The account that setChattingAccount takes when no conversation is in front.
    public static final String MSG_CHATTING_ACCOUNT_NONE = "";

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return LocalIM.get().sendSessionMessage(message);
    }

    public InvocationFuture<List<IMMessage>> pullMessageHistoryExType(IMMessage anchor, long toTime, int limit,
                                                                        QueryDirectionEnum direction,
                                                                        MsgTypeEnum[] msgTypes) {
        return LocalIM.get().sessionHistory(anchor, toTime, limit, direction, msgTypes);
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        // Unread counts are not kept.
    }

    public void deleteChattingHistory(IMMessage message) {
        LocalIM.get().deleteSessionMessage(message);
    }

    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        // Only matters for notifications, which this stand-in does not raise.
    }
}
