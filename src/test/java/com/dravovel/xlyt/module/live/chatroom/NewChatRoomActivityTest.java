package com.dravovel.xlyt.module.live.chatroom;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.Api.topic.TopicApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.RefreshTokenService;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.lottery.triple.RedPackFragment;
import com.dravovel.xlyt.module.lottery.triple.TriplePagerAdapter;
import com.dravovel.xlyt.module.lottery.triple.WelfareFragment;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** A logged-in listener opens a column's live programme, joins its IM chat room, opens and comments on a topic
 * posted in it, sees a message that reaches it and sends one from the room's reply box. */
@RunWith(RobolectricTestRunner.class)
public class NewChatRoomActivityTest {

    @Test
    public void joinColumnLiveRoom() {
        AppDriver.login();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120000, 50)); // the device's decoder
        XlPlayerService player = Robolectric.buildService(XlPlayerService.class).create().get();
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
        ViewFlipper resources = room.findViewById(R.id.res_info_view_flipper); // the column's resources, its programme list first
        assertEquals("今日节目单：早安城市 08:00-09:00", ((TextView) resources.getChildAt(0).findViewById(R.id.tv_new_res_title)).getText().toString());
        // the header: the IM room's online count, the programme's likes and the subscription as kept; a like and a subscription are kept
        assertEquals("1", text(room, R.id.tv_online_num));
        int likes = Integer.parseInt(text(room, R.id.tv_praise_num));
        String subscribed = text(room, R.id.tv_subscribe);
        AppDriver.tapMenu(room, "点赞");
        room.findViewById(R.id.tv_subscribe).performClick();
        AppDriver.settle(1000);
        assertEquals(String.valueOf(likes + 1), text(room, R.id.tv_praise_num));
        assertNotEquals(subscribed, text(room, R.id.tv_subscribe));
        postTopic(room, "你的早餐吃什么？", "早餐话题"); // the anchor posts a topic in the programme on air
        JumpUtil.jumpColumnLive(host, "6001");
        AppDriver.settle(1000);
        Activity again = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        assertEquals(String.valueOf(likes + 1), text(again, R.id.tv_praise_num));
        assertEquals(text(room, R.id.tv_subscribe), text(again, R.id.tv_subscribe));
        ViewFlipper shown = again.findViewById(R.id.res_info_view_flipper); // the room's resources flip by: the topic opens its comment page
        shown.setDisplayedChild(shown.getChildCount() - 1);
        AppDriver.fingerTap(AppDriver.shownWithText(again.getWindow().getDecorView(), "早餐话题"));
        Activity topic = AppDriver.followStarted(again);
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(topic.getWindow().getDecorView()).contains("你的早餐吃什么？"));
        AppDriver.fingerTap(AppDriver.shownOnScreen(topic.getWindow().getDecorView(), "comment_layout")); // the foot's one bar, 写评论
        Activity write = AppDriver.followStarted(topic);
        ((EditText) write.findViewById(R.id.reply_edittext)).setText("豆浆油条");
        write.findViewById(R.id.reply_publish).performClick();
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(topic.findViewById(R.id.list_view)).contains("豆浆油条"));

        // 节目: the column's programmes, newest first, labelled by the clock (the day after tomorrow's to come)
        Activity list = AppDriver.tapMenu(again, "节目");
        ListView programmes = list.findViewById(R.id.list_view);
        assertTrue(programmes.getAdapter().getCount() > 0);
        assertEquals("待播", ((TextView) programmes.getAdapter().getView(0, null, programmes).findViewById(R.id.tv_status)).getText().toString());
        // a date picked (a year back, on the year wheel) reloads the list up to that day: its programmes are replays
        list.findViewById(R.id.img_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        View sheet = picker.getWindow().getDecorView();
        NumberPicker year = views(sheet, NumberPicker.class).get(0); // the wheel turned a notch, as a finger does
        ReflectionHelpers.callInstanceMethod(year, "setValueInternal", ReflectionHelpers.ClassParameter.from(int.class, year.getValue() - 1),
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        for (TextView button : views(sheet, TextView.class)) {
            if ("确定".contentEquals(button.getText())) button.performClick();
        }
        AppDriver.settle(1000);
        String day = LocalDate.now().minusYears(1).toString();
        View first = programmes.getAdapter().getView(0, null, programmes);
        assertEquals("回顾", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(day, ((TextView) first.findViewById(R.id.tv_day)).getText().toString());
        // a replay tapped plays at its own address, back in the room
        programmes.performItemClick(first, 0, 0);
        AppDriver.followStarted(list);
        AppDriver.settle(500);
        assertEquals(AppDriver.server() + "/media/replay-6001-" + day + ".mp3", player.getCurPlayUrl());
        assertEquals(1, player.getState());

        // a text message that reaches the room shows in the room's message list
        NIMClient.getService(ChatRoomService.class).sendMessage(ChatRoomMessageBuilder.createChatRoomTextMessage("6001", "早上好"), false);
        AppDriver.settle(800);
        assertTrue(AppDriver.visibleTexts(room.getWindow().getDecorView()).contains("早上好"));
        // no one came in: the come-in banner stays hidden, it covers no message
        assertEquals(android.view.View.INVISIBLE, room.findViewById(R.id.user_come_in_layout).getVisibility());

        // the listener types in the room's reply box and sends; the message shows in the room's list
        AppDriver.fingerTap(AppDriver.shownOnScreen(room.getWindow().getDecorView(), "tv_comment"));
        Activity reply = AppDriver.followStarted(room);
        ((EditText) reply.findViewById(R.id.reply_edittext)).setText("主持人好");
        reply.findViewById(R.id.reply_publish).performClick();
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(room.getWindow().getDecorView()).contains("主持人好"));
        // ...and, once the server took the comment, it went into the IM room as the room's latest text message
        Await<List<ChatRoomMessage>> latest = new Await<>();
        NIMClient.getService(ChatRoomService.class).pullMessageHistoryExType("6001", 0, 1, QueryDirectionEnum.QUERY_OLD,
                new MsgTypeEnum[]{MsgTypeEnum.text}).setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
            @Override
            public void onResult(int code, List<ChatRoomMessage> result, Throwable exception) {
                latest.set(result);
            }
        });
        assertEquals("主持人好", latest.get(3000).get(0).getContent());
        // the listener leaves by the room's ✕, which puts back the date range picked in 节目 above: the app keeps it statically,
        // and the next column opened (JumpUtil.jumpColumnLive) picks its programme from it
        AppDriver.fingerTap(AppDriver.shownOnScreen(room.getWindow().getDecorView(), "img_exit"));
    }

    /** The room's red packet and welfare show as tiles; each is grabbed with its token (after a wrong one for the packet), the share paid in; a second grab is refused. */
    @Test
    public void grabRedPacketAndWelfareOnce() {
        DialogShow.redBagResultDialog = null; // the app keeps its opened-packet dialog statically: not one of an earlier test's room
        AppDriver.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpColumnLive(host, "6001");
        AppDriver.settle(1000);
        Activity room = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        // the red packet and welfare tiles come last: a lottery that another test ran in this room may come first
        TriplePagerAdapter tiles = (TriplePagerAdapter) ((ViewPager) room.findViewById(R.id.view_pager_lottery)).getAdapter();
        assertTrue(tiles.getItem(tiles.getCount() - 2) instanceof RedPackFragment);
        assertTrue(tiles.getItem(tiles.getCount() - 1) instanceof WelfareFragment);
        long coins = UserInfo.getMoney();
        room.findViewById(R.id.img_red_paper).performClick();
        Dialog red = ShadowDialog.getLatestDialog();
        ((EditText) red.findViewById(R.id.edt_token)).setText("晚安"); // a wrong token first: refused, the next try still grabs
        red.findViewById(R.id.img_rob).performClick();
        AppDriver.settle(1500);
        assertEquals("口令错误", ShadowToast.getTextOfLatestToast());
        ((EditText) red.findViewById(R.id.edt_token)).setText("早安");
        red.findViewById(R.id.img_rob).performClick();
        AppDriver.settle(2500);
        assertEquals("100  听币", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.red_paper_count)).getText().toString());
        room.findViewById(R.id.img_welfare).performClick();
        Dialog welfare = ShadowDialog.getLatestDialog();
        ((EditText) welfare.findViewById(R.id.edt_token)).setText("早安");
        welfare.findViewById(R.id.img_rob).performClick();
        AppDriver.settle(1000);
        assertEquals("恭喜您获得早安城市帆布包，前往个人中心兑换。", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());

        // a second grab of each is refused: got before, nothing more paid in
        room.findViewById(R.id.img_welfare).performClick();
        AppDriver.settle(1000);
        assertEquals("您已领取主播福利，下次再来", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        room.findViewById(R.id.img_red_paper).performClick();
        AppDriver.settle(1000);
        RefreshTokenService.getInstence().getUserAccount(room);
        AppDriver.settle(1000);
        assertEquals(coins + 100, UserInfo.getMoney());
    }

    /** A listener not logged in opens a topic of the room and logs in from its comment bar; the topic still shows. */
    @Test
    public void logInFromTopicPage() {
        UserInfo.logout(AppDriver.app());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpColumnLive(host, "6001");
        AppDriver.settle(1000);
        AppDriver.followStarted(host);
        AppDriver.settle(1500);
        postTopic(host, "周末去哪儿玩？", "周末话题"); // the anchor posts a topic in the programme on air
        JumpUtil.jumpColumnLive(host, "6001");
        AppDriver.settle(1000);
        Activity room = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        ViewFlipper shown = room.findViewById(R.id.res_info_view_flipper);
        View tile = null;
        for (int i = 0; i < shown.getChildCount() && tile == null; i++) {
            shown.setDisplayedChild(i);
            tile = AppDriver.shownWithText(room.getWindow().getDecorView(), "周末话题");
        }
        AppDriver.fingerTap(tile);
        Activity topic = AppDriver.followStarted(room);
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(topic.getWindow().getDecorView()).contains("周末去哪儿玩？"));
        AppDriver.fingerTap(AppDriver.shownOnScreen(topic.getWindow().getDecorView(), "comment_layout")); // 写评论: the login screen first
        assertTrue(AppDriver.followStarted(topic) instanceof LoginActivity);
        AppDriver.login();
        AppDriver.settle(1000);
        assertTrue(AppDriver.visibleTexts(topic.getWindow().getDecorView()).contains("周末去哪儿玩？"));
    }

    /** The views of a kind under root, in layout order. */
    private static <T extends View> List<T> views(View root, Class<T> kind) {
        List<T> out = new java.util.ArrayList<>();
        if (kind.isInstance(root)) out.add(kind.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i), kind));
        }
        return out;
    }

    private static void postTopic(Activity a, String content, String title) {
        Await<AppBaseBean> posted = new Await<>();
        new TopicApi().createTopic(a, "7001", "主播 7001", "", "6001", content, "", "", ChatConstant.programId, "", title, "1", "",
                new AppCallBack<AppBaseBean>(a) {
                    @Override
                    public void onResultOk(AppBaseBean bean) {
                        posted.set(bean);
                    }
                });
        assertEquals(1, posted.get(10000).getRt());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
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
