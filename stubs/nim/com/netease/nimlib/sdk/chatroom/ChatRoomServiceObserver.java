// Stand-in for NetEase NIM's ChatRoomServiceObserver (com.netease.nimlib.sdk.chatroom): watches chat room messages, their sending states and the rooms' connection states.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.standin.LocalIM;

import java.util.List;

public class ChatRoomServiceObserver {
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        LocalIM.get().roomReceive.observe(observer, register);
    }

    public void observeMsgStatus(Observer<ChatRoomMessage> observer, boolean register) {
        LocalIM.get().roomStatus.observe(observer, register);
    }

    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        LocalIM.get().roomOnline.observe(observer, register);
    }
}
