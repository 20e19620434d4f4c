/*
 * Shows the messages of one chat room in a list, fed by three sources: an optional history pull
 * made when the view is created, live messages from the chat-room receive observer, and the user's
 * own sends that arrive as EventBus ChatRoomMsgEvent. Every source ends in msgList, which the
 * adapter reads directly, and most go through saveMessage, which caps the list and updates the
 * "new messages" banner. The scroll listener keeps scrollToLast true only while the last row is
 * visible, and that flag decides whether a new batch auto-scrolls or raises the banner counted by
 * newMsgNum. EventBus is registered in onAttach, the receive observer in onCreateView through
 * init, and both are removed in onDestroy.
 */
package com.dravovel.xlyt.module.live.chatroom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.custom.CustomBaseMode;
import com.dravovel.xlyt.module.nim.custom.CustomMsgType;
import com.dravovel.xlyt.module.nim.custom.MsgRecallInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveChatRoomMsgFragment extends AppFragment {
    /**
     * saveMessage polls only when size is already above this value, so the list peaks at 501: at
     * 500 it just adds to reach 501, and at 501 it drops the head and adds back to 501.
     */
    private static final int MESSAGE_CAPACITY = 500;
    private Context context;
    private View rootView;
    private ListView msgListView;
    private LinearLayout layoutNewMsg;
    private TextView tvNewMsg;

    private LiveChatRoomMsgAdapter msgAdapter;
    // 显示列表
    private LinkedList<ChatRoomMessage> msgList = new LinkedList<>();
    //历史消息列表
    private LinkedList<ChatRoomMessage> historyMsgList = new LinkedList<>();

    /**
     * True only while the last row is visible, as set by the scroll listener.
     */
    private boolean scrollToLast;

    private String roomId;
    /**
     * Messages counted since the user last reached the bottom; reset by scrolling to the end or
     * tapping the banner.
     */
    private int newMsgNum = 0;
    private boolean incomeSwitch = false;

    private int roomType = 0;

    public LiveChatRoomMsgAdapter getMsgAdapter() {
        return msgAdapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments bundle must carry "roomId"; it is read before the history request below,
        // which uses it.
        roomId = getArguments().getString("roomId");
        roomType = getArguments().getInt("roomType");

        // The history callback is asynchronous, and its timer task uses msgAdapter and
        // msgListView, which are only assigned further down in this method.
        if (Constants.switchHistoryMsg)
            getHistoryMessages();

        init(roomId);
        rootView = inflater.inflate(R.layout.live_chat_room_msg_fragment, container, false);
        layoutNewMsg = rootView.findViewById(R.id.layout_new_msg);
        tvNewMsg = rootView.findViewById(R.id.tv_new_msg);
        msgListView = rootView.findViewById(R.id.msg_list_view);
        msgAdapter = new LiveChatRoomMsgAdapter(context, msgList, roomType);
        msgListView.setAdapter(msgAdapter);
        msgListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // At the bottom when the last visible row is the last row; for example first 40
                // plus 10 visible equals 50 total. An empty list never counts as at bottom.
                if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > 0) {
                    scrollToLast = true;
                    layoutNewMsg.setVisibility(View.GONE);
                    newMsgNum = 0;
                } else {
                    scrollToLast = false;
                }
            }
        });
        tvNewMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the newest row and clears the unread count, the same as scrolling to
                // the end by hand.
                msgListView.setSelection(msgAdapter.getCount() - 1);
                layoutNewMsg.setVisibility(View.GONE);
                newMsgNum = 0;
            }
        });
        return rootView;
    }

    public void setIncomeSwitch(boolean isTrue) {
        incomeSwitch = isTrue;
    }

    private void getHistoryMessages() {
        // Asks for at most 30 text, audio or image messages older than the current time.
        MsgTypeEnum msgTypeEnum[]={MsgTypeEnum.text, MsgTypeEnum.audio, MsgTypeEnum.image};

        NIMClient.getService(ChatRoomService.class).pullMessageHistoryExType(roomId,System.currentTimeMillis(),30,
                QueryDirectionEnum.QUERY_OLD, msgTypeEnum).setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
            @Override
            public void onResult(int code, List<ChatRoomMessage> result, Throwable exception) {
                if (result!=null){
                    for (ChatRoomMessage msg : result) {
                        // addFirst reverses the order of the returned list, so the last element of
                        // result becomes the head that the timer drains first.
                        historyMsgList.addFirst(msg);
                    }
                    // Each tick posts to the UI thread and moves the head of historyMsgList to the
                    // end of msgList, so 30 messages appear one by one over about three seconds.
                    // The timer.cancel() call stops the ticks and ends the timer's thread once the
                    // queue is empty.
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            ((Activity)LiveChatRoomMsgFragment.this.context).runOnUiThread(new Runnable() {
                                public void run() {
                                    if (historyMsgList.size() > 0) {
                                        msgList.add(historyMsgList.get(0));
                                        msgAdapter.notifyDataSetChanged();
                                        msgListView.setSelection(msgAdapter.getCount() - 1);
                                        historyMsgList.remove(0);
                                    } else {
                                        timer.cancel();
                                    }
                                }
                            });
                        }
                    };
                    // First tick after 10 ms, then every 100 ms.
                    timer.scheduleAtFixedRate(task,10,100);

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same observer instance that init registered.
        registerObservers(false);
        EventBus.getDefault().unregister(this);
        msgList.clear();
        historyMsgList.clear();
    }

    /**
     * 初始化
     */
    private void init(String roomId) {
        this.roomId = roomId;
        registerObservers(true);
    }

    private void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, register);
    }

    /**
     * 接收消息
     */
    private Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // An exception thrown by one message is caught in onIncomingMessage, so the remaining
            // messages of that batch and the final scroll step still run.
            if (messages == null || messages.isEmpty()) {
                return;
            }
            try {
                onIncomingMessage(messages);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void onIncomingMessage(List<ChatRoomMessage> messages) {
        for (ChatRoomMessage message : messages) {
            try {
                // 判断消息是否属于此会话
                if (!isMyMessage(message)) {
                    continue;
                }
                YLog.i("IM消息来了 = " + message.getMsgType());
                if (message.getMsgType() == MsgTypeEnum.custom) {
                    // The remote extension map is turned into JSON and read back as CustomBaseMode to
                    // get the msgType, actionType, dataType and content fields.
                    String remoteExtension = new Gson().toJson(message.getRemoteExtension());
                    YLog.i("聊天区自定义消息 = " + remoteExtension);
                    CustomBaseMode customBaseMode = new Gson().fromJson(remoteExtension, CustomBaseMode.class);
                    String msgType = customBaseMode.getMsgType();
                    if (CustomMsgType.MsgType.action.toString().equals(msgType)) {
                        if (String.valueOf(customBaseMode.getActionType()).equals(CustomMsgType.ActionType.reward.toString())) {
                            newMsgNum += 1;
                            saveMessage(message);
                        }
                        // A recall removes earlier messages from the recalled account. For the current
                        // account, a match on time or on equal content is enough, so every own message
                        // with the same text goes; for other accounts only an exact time match counts.
                        if (String.valueOf(customBaseMode.getActionType()).equals(CustomMsgType.ActionType.recallIM.toString())) {
                            MsgRecallInfo msgRecallInfo = new Gson().fromJson(customBaseMode.getContent(), MsgRecallInfo.class);
                            Iterator<ChatRoomMessage> iterator = msgList.iterator();
                            while (iterator.hasNext()) {
                                ChatRoomMessage msgInfo = iterator.next();
                                if (msgInfo.getFromAccount().equals(msgRecallInfo.getRecallImAccid())) {
                                    if (msgRecallInfo.getRecallImAccid().equals(DemoCache.getAccount())) {
                                        if (msgInfo.getTime() == msgRecallInfo.getRecallImTimeTag() || (msgInfo.getContent() != null && msgInfo.getContent().equals(msgRecallInfo.getRecallImMsgContent()))) {
                                            iterator.remove();
                                        }
                                    } else {
                                        if (msgInfo.getTime() == msgRecallInfo.getRecallImTimeTag()) {
                                            iterator.remove();
                                        }
                                    }

                                }

                            }
                            msgAdapter.notifyDataSetChanged();
                        }
                    }
                    // Data messages are shown only when their content is not "-1" and their data type
                    // is one of the three listed values.
                    if (CustomMsgType.MsgType.data.toString().equals(msgType) && !customBaseMode.getContent().equals("-1")) {
                        if (customBaseMode.getDataType() == AppType.TYPE_RED_PAPER_IM || customBaseMode.getDataType() == AppType.TYPE_WELFARE_IM
                                || customBaseMode.getDataType() == AppType.TYPE_GUARD_IM) {
                            newMsgNum += 1;
                            saveMessage(message);
                        }
                    }
                } else if (message.getMsgType() == MsgTypeEnum.text) {
                    // An own text message is dropped when any listed message has the same content, so
                    // the copy already added through onMsgSend is not shown twice; an unrelated
                    // earlier message with the same text also blocks it.
                    if (DemoCache.getAccount().equals(message.getFromAccount())) {
                        boolean isExist = false;
                        for (ChatRoomMessage msg : msgList) {
                            if (msg.getContent() != null && msg.getContent().equals(message.getContent())) {
                                isExist = true;
                            }
                        }
                        if (!isExist) {
                            YLog.i("IM消息来了 自己的列表不存在的 文本消息= " + message.getContent());
                            newMsgNum += 1;
                            saveMessage(message);
                        }
                    } else {
                        YLog.i("IM消息来了 文本消息= " + message.getContent());

                        newMsgNum += 1;
                        saveMessage(message);
                    }
                } else if (message.getMsgType() == MsgTypeEnum.image || message.getMsgType() == MsgTypeEnum.audio) {
                    newMsgNum += 1;
                    saveMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Auto-scroll happens once per batch, and only if the user was at the bottom.
        if (scrollToLast) {
            msgListView.setSelection(msgAdapter.getCount() - 1);
        }
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == SessionTypeEnum.ChatRoom && message.getSessionId() != null
                && message.getSessionId().equals(roomId);
    }

    /**
     * Own sends do not raise newMsgNum, so they show the banner only if unread messages were
     * already pending. The scroll is delayed 200 ms so that it runs after the adapter change has
     * been applied.
     */
    private void onMsgSend(ChatRoomMessage message) {
        saveMessage(message);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                msgListView.setSelection(msgAdapter.getCount() - 1);
            }
        }, 200);
    }

    private void saveMessage(final ChatRoomMessage message) {
        if (message == null) {
            return;
        }
        YLog.i("msgType = " + message.getMsgType());
        if (msgList.size() > MESSAGE_CAPACITY) {
            msgList.poll();
        }
        msgList.add(message);
        msgAdapter.notifyDataSetChanged();

        // The banner is shown only when there are unread messages and the list is not at the
        // bottom. Counts of 1000 or more show "999+", while 999 still shows the exact number.
        if (newMsgNum > 0 && !scrollToLast) {
            layoutNewMsg.setVisibility(View.VISIBLE);
            layoutNewMsg.setBackgroundResource(R.drawable.shape_corner_round_pink_xl);

            if (newMsgNum >= 1000) {
                SpannableString sp = new SpannableString("999+条新消息");
                tvNewMsg.setText(sp);
            } else {
                tvNewMsg.setText(newMsgNum + "条新消息");
            }
        }

    }

    /**
     * Only completed sends are added; other states of the event are ignored.
     */
    @Subscribe
    public void onEvent(ChatRoomMsgEvent event) {
        if (event.isSendComplete()) {
            onMsgSend(event.getMessage());
        }
    }

    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        // Scrolls to the end 500 ms after a refresh event of type 0 tagged "comment".
        if (event.getType() == 0 && "comment".equals(event.getTag())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    msgListView.setSelection(msgAdapter.getCount() - 1);
                }
            }, 500);
        }
    }
}
