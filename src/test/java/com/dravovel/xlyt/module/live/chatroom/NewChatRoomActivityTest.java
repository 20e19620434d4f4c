package com.dravovel.xlyt.module.live.chatroom;

import android.app.Activity;

import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.util.JumpUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J28: a logged-in listener opens a column's live programme, joins its IM chat room and is told of a new message. */
@RunWith(RobolectricTestRunner.class)
public class NewChatRoomActivityTest {

    @Test
    public void joinColumnLiveRoom() {
        AppDriver.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpColumnLive(host, "6001");
        AppDriver.settle(1000);
        Activity room = AppDriver.followStarted(host);
        assertTrue(room instanceof NewChatRoomActivity);
        AppDriver.settle(1500);
        assertEquals(1, roomInfo("6001").getOnlineUserCount());
        List<String> texts = AppDriver.visibleTexts(room.getWindow().getDecorView());
        assertTrue(texts.contains("早安城市")); // the programme on air
        assertTrue(texts.contains("礼物")); // the room's menu

        // a text message that reaches the room is announced as a new message
        NIMClient.getService(ChatRoomService.class).sendMessage(ChatRoomMessageBuilder.createChatRoomTextMessage("6001", "早上好"), false);
        AppDriver.settle(800);
        assertTrue(AppDriver.visibleTexts(room.getWindow().getDecorView()).contains("1条新消息"));
    }

    private static ChatRoomInfo roomInfo(String roomId) {
        Await<ChatRoomInfo> info = new Await<>();
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId).setCallback(new RequestCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo value) {
                info.set(value);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        return info.get(3000);
    }
}
