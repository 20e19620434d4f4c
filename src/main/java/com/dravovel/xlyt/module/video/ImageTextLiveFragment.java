/*
 * Shows the live image-and-video feed of one chat room and keeps it current. When the view is
 * created it loads the history through graphicLiveList, wrapping each entry as a custom chat room
 * message, and registers a NIM observer for messages that arrive in the room. Custom action
 * messages then insert, remove, replace or reload entries in msgList, and the adapter is notified
 * after each change. A scroll listener keeps scrollToFirst, which decides whether new entries
 * scroll into view or raise the unread banner instead. EventBus events for completed sends, logins
 * and comment refreshes drive inserts, the publish button and scrolling, and onDestroy unregisters
 * both listeners.
 */
package com.dravovel.xlyt.module.video;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.live.ImageTextLiveListBean;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.live.chatroom.ChatRoomMsgEvent;
import com.dravovel.xlyt.module.nim.custom.CustomBaseMode;
import com.dravovel.xlyt.module.nim.custom.CustomMsgType;
import com.dravovel.xlyt.module.nim.custom.MsgDeleteImageTextLive;
import com.dravovel.xlyt.module.nim.custom.MsgImageTextLiveInfo;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.JsonUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ImageTextLiveFragment extends AppFragment {
    private EmptyRecyclerView recyclerView;
    private Context context;
    private View rootView;
    private TextView tvNewMsg;
    private LinearLayout layoutNewMsg;
    private ImageView ivPublish;
    private String roomId;
    private String videoId;
    /**
     * True while the item at position 0 is visible, as set in onScrolled; while true, saveMessage
     * shows no banner and onIncomingMessage scrolls to the top after each batch.
     */
    private boolean scrollToFirst;
    private ImageTextLiveAdapter imageTextLiveAdapter;
    /**
     * Only saveMessage checks this limit; a history load adds every returned entry whatever the
     * count.
     */
    private static final int MESSAGE_CAPACITY = 500;
    /**
     * Newest entries sit at the front. When the head entry is pinned, new entries go right after
     * it.
     */
    private LinkedList<ChatRoomMessage> msgList = new LinkedList<>();
    /**
     * Counts incoming image-text entries since the top was last visible. It goes back to 0 when
     * the list is scrolled to the top or the banner is tapped.
     */
    private int newMsgNum = 0;
    private List<YFile> fileList = new ArrayList<>();
    private ImageTextLivePublishBean publishBean;
    /**
     * UserInfo.isAnchor checks this list to decide whether the publish button shows and which flag
     * the adapter gets.
     */
    private List<AnchorpersonListEntity> anchorList;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Registered here and unregistered only in onDestroy, so events can arrive before the view
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment needs an arguments bundle holding roomId, videoId and a serializable
        // anchorList.
        roomId = getArguments().getString("roomId");
        videoId = getArguments().getString("videoId");
        anchorList = (List<AnchorpersonListEntity>) getArguments().getSerializable("anchorList");

        // The request starts before the views below are assigned. Its callback uses
        // imageTextLiveAdapter and recyclerView, so it depends on the response arriving after this
        // method returns.
        getHistoryMessages(false);
        init(roomId);

        rootView = inflater.inflate(R.layout.fragment_image_text_live, container, false);
        layoutNewMsg = rootView.findViewById(R.id.layout_new_msg);
        ivPublish = rootView.findViewById(R.id.iv_publish);
        // Must come after ivPublish is looked up, because showPublishUI uses it.
        showPublishUI();
        tvNewMsg = rootView.findViewById(R.id.tv_new_msg);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        View recyclerEmptyView = rootView.findViewById(R.id.tv_empty);
        recyclerView.setEmptyView(recyclerEmptyView);
        imageTextLiveAdapter = new ImageTextLiveAdapter(context, roomId, videoId, msgList, UserInfo.isAnchor(anchorList));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(imageTextLiveAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // When the first visible position is 0, the newest entry is on screen, so the
                // unread banner and its count are cleared.
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    scrollToFirst = true;
                    layoutNewMsg.setVisibility(View.GONE);
                    newMsgNum = 0;
                } else {
                    scrollToFirst = false;
                }
            }
        });

        // Tapping the banner jumps to the newest entry and clears the unread count, the same as
        // scrolling to the top by hand.
        tvNewMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
                layoutNewMsg.setVisibility(View.GONE);
                newMsgNum = 0;
            }
        });

        return rootView;
    }

    /**
     * Only shows the button, and only when the user is an anchor; it never hides it. In the
     * chooser, clickGallery opens the video publisher and clickCamera opens the image-text
     * publisher.
     */
    private void showPublishUI() {
        if (UserInfo.isAnchor(anchorList)) {
            ivPublish.setVisibility(View.VISIBLE);
            ivPublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogShow.showCreateImageTextDialog(context, new DialogShow.ISelectPhotoCallback() {
                        @Override
                        public void clickGallery() {
                            JumpUtil.jumpPublishVideo(context, roomId, videoId);
                        }

                        @Override
                        public void clickCamera() {
                            JumpUtil.jumpPublishImageText(context, roomId, videoId);
                        }
                    });
                }
            });
        }
    }

    /**
     * Replaces msgList with the server list. Each entry is rewrapped in the same shape an incoming
     * message has: action type imageTextLive, message type action, and the entry's JSON as
     * content. The delete, edit and pin code can then parse history and live entries alike. With
     * isTop true, the list scrolls to the top afterwards, which is used after a pin change.
     */
    public void getHistoryMessages(boolean isTop) {
        new LiveInteractiveApi().graphicLiveList(
                context,
                videoId,
                new AppCallBack<ImageTextLiveListBean>(context) {
                    @Override
                    public void onResultOk(ImageTextLiveListBean imageTextLiveListBean) {
                        super.onResultOk(imageTextLiveListBean);
                        msgList.clear();
                        for (MsgImageTextLiveInfo msgImageTextLiveInfo : imageTextLiveListBean.getCon()) {
                            // No attachment is set; all entry data goes into the remote extension
                            // map.
                            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, null);
                            CustomBaseMode customBaseMode = new CustomBaseMode();
                            // The string form of the enum constant must be a decimal integer, or
                            // parseInt throws and the rest of the list is not built.
                            customBaseMode.setActionType(Integer.parseInt(CustomMsgType.ActionType.imageTextLive.toString()));
                            customBaseMode.setMsgType(CustomMsgType.MsgType.action.toString());
                            customBaseMode.setContent(JsonUtil.toJson(msgImageTextLiveInfo));
                            Map<String, Object> map = JsonUtil.object2Map(customBaseMode);
                            message.setRemoteExtension(map);
                            msgList.add(message);
                        }
                        imageTextLiveAdapter.notifyDataSetChanged();
                        if (isTop) {
                            recyclerView.scrollToPosition(0);
                        }
                    }
                }
        );
    }

    /**
     * * ***************************** 收消息,处理状态变化 ********************************
     */

    private void init(String account) {
        this.roomId = account;
        register(true);
    }

    /**
     * The same observer instance is passed each time: true adds it and false removes it.
     */
    private void register(boolean register) {
        // 注册在线消息接收watch
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeReceiveMessage(incomingChatRoomMsg, register);
    }

    /**
     * Any exception thrown while handling a batch is printed and swallowed. One message's is caught
     * in onIncomingMessage, so the rest of the batch and the scroll still run.
     */
    private Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // Null or empty batches are ignored. Anything else is handed on under the catch that
            // the existing comment describes.
            if (messages != null && !messages.isEmpty()) {
                try {
                    onIncomingMessage(messages);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 收到消息
     */
    public void onIncomingMessage(List<ChatRoomMessage> message) {
        // Each action type is checked in its own if, comparing the action type's decimal string
        // with the enum's string form.
        for (ChatRoomMessage msg : message) {
            try {
                // Messages from any other session, or from a chat room other than roomId, are
                // skipped.
                if (!isMyMessage(msg)) {
                    continue;
                }
                YLog.i("图文直播IM消息来了 = " + msg.getMsgType());

                if (msg.getMsgType() == MsgTypeEnum.custom) {
                    // The remote extension map goes through Gson into JSON and back, so that it
                    // can be read as CustomBaseMode.
                    String remoteExtension = new Gson().toJson(msg.getRemoteExtension());
                    YLog.i("图文直播聊天区自定义消息 = " + remoteExtension);

                    CustomBaseMode customBaseMode = new Gson().fromJson(remoteExtension, CustomBaseMode.class);
                    String msgType = customBaseMode.getMsgType();
                    if (CustomMsgType.MsgType.action.toString().equals(msgType)) {
                        if (String.valueOf(customBaseMode.getActionType()).equals(CustomMsgType.ActionType.imageTextLive.toString())) {
                            // 目前只算图文和视频的消息数量
                            newMsgNum++;
                            saveMessage(msg);
                        }
                        if (String.valueOf(customBaseMode.getActionType()).equals(CustomMsgType.ActionType.deleteImageTextLive.toString())) {
                            MsgDeleteImageTextLive msgDeleteImageTextLive = new Gson().fromJson(customBaseMode.getContent(), MsgDeleteImageTextLive.class);

                            // Removing through the iterator allows deletion in the middle of the
                            // loop. The loop does not stop at the first match, so every entry with
                            // the same id is removed.
                            Iterator<ChatRoomMessage> messageIterator = msgList.iterator();
                            while (messageIterator.hasNext()) {
                                String strMessage = new Gson().toJson(messageIterator.next().getRemoteExtension());
                                CustomBaseMode cbm = new Gson().fromJson(strMessage, CustomBaseMode.class);
                                // Every stored entry is parsed as MsgImageTextLiveInfo and compared by
                                // id. A null id throws here, which ends this message's handling.
                                MsgImageTextLiveInfo msgImageTextLiveInfo = new Gson().fromJson(cbm.getContent(), MsgImageTextLiveInfo.class);

                                if (msgImageTextLiveInfo.getId().equals(msgDeleteImageTextLive.getId())) {
                                    // Before removal, a FinishSelfEvent is posted carrying the
                                    // picture string (type 0, and only when it is not empty) or
                                    // the video URL (type 1). Entries of other types post nothing.
                                    if (msgImageTextLiveInfo.getVideoInfoNewsType() == 0) {
                                        if (!TextUtils.isEmpty(msgImageTextLiveInfo.getContentPicture())) {
                                            FinishSelfEvent finishSelfEvent = new FinishSelfEvent();
                                            finishSelfEvent.setImgUrlJson(msgImageTextLiveInfo.getContentPicture());
                                            EventBus.getDefault().post(finishSelfEvent);
                                        }
                                    }
                                    if (msgImageTextLiveInfo.getVideoInfoNewsType() == 1) {
                                        FinishSelfEvent finishSelfEvent = new FinishSelfEvent();
                                        finishSelfEvent.setVideoUrl(msgImageTextLiveInfo.getVideoUrl());
                                        EventBus.getDefault().post(finishSelfEvent);
                                    }
                                    //匹配删除
                                    messageIterator.remove();
                                }
                            }

                            imageTextLiveAdapter.notifyDataSetChanged();
                        }
                        if (String.valueOf(customBaseMode.getActionType()).equals(CustomMsgType.ActionType.editImageText.toString())) {
                            // The edited content arrives whole. Each stored entry with the same id
                            // is rebuilt from it, keeping the stored entry's createTime.
                            MsgImageTextLiveInfo msgImageTextLiveInfo = new Gson().fromJson(customBaseMode.getContent(),
                                    MsgImageTextLiveInfo.class);

                            ListIterator<ChatRoomMessage> messageListIterator = msgList.listIterator();
                            while (messageListIterator.hasNext()) {
                                String strMessage = new Gson().toJson(messageListIterator.next().getRemoteExtension());
                                CustomBaseMode cbm = new Gson().fromJson(strMessage, CustomBaseMode.class);
                                MsgImageTextLiveInfo msgImageTextLiveInfo2 = new Gson().fromJson(cbm.getContent(),
                                        MsgImageTextLiveInfo.class);

                                if (msgImageTextLiveInfo2.getId().equals(msgImageTextLiveInfo.getId())) {
                                    ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, null);
                                    CustomBaseMode baseMode = new CustomBaseMode();
                                    baseMode.setActionType(Integer.parseInt(CustomMsgType.ActionType.imageTextLive.toString()));
                                    baseMode.setMsgType(CustomMsgType.MsgType.action.toString());
                                    msgImageTextLiveInfo.setCreateTime(msgImageTextLiveInfo2.getCreateTime());
                                    baseMode.setContent(JsonUtil.toJson(msgImageTextLiveInfo));
                                    Map<String, Object> map = JsonUtil.object2Map(baseMode);
                                    chatRoomMessage.setRemoteExtension(map);
                                    //匹配替换
                                    messageListIterator.set(chatRoomMessage);
                                }
                            }
                            imageTextLiveAdapter.notifyDataSetChanged();
                        }
                        // A pin change triggers a full reload that scrolls to the top. The reload
                        // is asynchronous, so msgList is still unchanged when this method returns.
                        if (String.valueOf(customBaseMode.getActionType()).equals(CustomMsgType.ActionType.topImageText.toString())) {
                            // 置顶标题和消息变化了，接口重新拉取评论
                            getHistoryMessages(true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs once per batch, after every message in it, so entries just added at the front come
        // into view when the user was already at the top.
        if (scrollToFirst) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Returns true only for custom messages whose extension has message type action and action
     * type imageTextLive. A missing extension or any other type gives false.
     */
    private boolean isImageTextLiveMessage(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.custom) {
            String remoteExtension = new Gson().toJson(message.getRemoteExtension());

            CustomBaseMode customBaseMode = new Gson().fromJson(remoteExtension, CustomBaseMode.class);
            String msgType = customBaseMode.getMsgType();
            if (CustomMsgType.MsgType.action.toString().equals(msgType)) {
                return String.valueOf(customBaseMode.getActionType()).equals(CustomMsgType.ActionType.imageTextLive.toString());
            }
        }
        return false;
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == SessionTypeEnum.ChatRoom
                && message.getSessionId() != null
                && message.getSessionId().equals(roomId);
    }

    /**
     * Handles messages this client sent. Only image-text entries are stored, and newMsgNum is not
     * raised, so no banner appears for them. The 200 ms delay posts the scroll through a Handler
     * bound to the calling thread's Looper.
     */
    private void onMsgSend(ChatRoomMessage message) {
        if (!isImageTextLiveMessage(message)) {
            return;
        }

        saveMessage(message);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        }, 200);
    }

    /**
     * Inserts one entry near the front. Example: with [pinned A, B], a new C gives [A, C, B]; with
     * [A, B] where A is not pinned, it gives [C, A, B]. The head entry's content must parse as
     * MsgImageTextLiveInfo, or the call throws before inserting.
     */
    private void saveMessage(ChatRoomMessage message) {
        if (message == null) {
            return;
        }
        YLog.i("msgType = " + message.getMsgType());
        // At most one entry is dropped per call. With 501 entries, pollLast leaves 500 and the insert
        // brings the count back to 501.
        if (msgList.size() > MESSAGE_CAPACITY) {
            msgList.pollLast();
        }
        if (msgList.size() > 0) {
            ChatRoomMessage chatRoomMessage = msgList.get(0);
            String remoteExtension = new Gson().toJson(chatRoomMessage.getRemoteExtension());
            CustomBaseMode customBaseMode = new Gson().fromJson(remoteExtension, CustomBaseMode.class);
            MsgImageTextLiveInfo infoImageText = new Gson().fromJson(customBaseMode.getContent(), MsgImageTextLiveInfo.class);
            //置顶1，1置顶，0未置顶
            if (infoImageText.getIsTop() == 1) {
                msgList.add(1, message);
            } else {
                msgList.addFirst(message);
            }
        } else {
            msgList.addFirst(message);
        }

        imageTextLiveAdapter.notifyDataSetChanged();

        // The banner shows only when some incoming entry was counted and the top is not visible. A
        // count of 999 reads "999", while 1000 or more reads "999+".
        if (newMsgNum > 0 && !scrollToFirst) {
            layoutNewMsg.setVisibility(View.VISIBLE);
            layoutNewMsg.setBackgroundResource(R.drawable.shape_corner_round_pink_xl);
            if (newMsgNum >= 1000) {
                tvNewMsg.setText(new SpannableString("999+" + "条新消息"));
            } else {
                tvNewMsg.setText(newMsgNum + "条新消息");
            }
        }
    }

    /****************************************** 内部模块通讯 ******************************************/

    @Subscribe
    public void onEvent(ChatRoomMsgEvent event) {
        // Only send-complete events are handled; the others are ignored.
        if (event.isSendComplete()) {
            onMsgSend(event.getMessage());
        }
    }

    @Subscribe
    public void onEvent(LoginEvent loginEvent) {
        if (loginEvent.isLoginSuccess()) {
            // After a successful login, the anchor check runs again and can reveal the publish
            // button.
            showPublishUI();
        }
    }

    @Subscribe
    public void onEvent(CommentRefreshEvent commentRefreshEvent) {
        // Only refresh events with type 0 and tag "comment" scroll to the top, and only after 500
        // ms.
        if (commentRefreshEvent.getType() == 0 && "comment".equals(commentRefreshEvent.getTag())) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollToPosition(0);
                }
            }, 500);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        // Removes the NIM observer and the EventBus subscription first, then empties the list and
        // releases every Jzvd player.
        super.onDestroy();
        register(false);
        EventBus.getDefault().unregister(this);
        msgList.clear();
        Jzvd.releaseAllVideos();
    }
}
