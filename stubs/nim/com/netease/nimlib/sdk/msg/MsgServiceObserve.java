// Stand-in for NetEase NIM's MsgServiceObserve (com.netease.nimlib.sdk.msg): watches incoming messages, their sending states and server notifications.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.LocalIM;

import java.util.List;

/**
 * A concrete class here, unlike NetEase NIM, where MsgServiceObserve is an interface obtained from
 * NIMClient.getService; each method adds the observer to, or removes it from, one of LocalIM's
 * observer lists.
 */
public class MsgServiceObserve {
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        LocalIM.get().sessionReceive.observe(observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        LocalIM.get().sessionStatus.observe(observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        LocalIM.get().customNotification.observe(observer, register);
    }
}
