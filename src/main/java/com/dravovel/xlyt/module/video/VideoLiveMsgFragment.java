package com.dravovel.xlyt.module.video;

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
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.module.live.chatroom.ChatRoomMsgEvent;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.custom.CustomBaseMode;
import com.dravovel.xlyt.module.nim.custom.CustomMsgType;
import com.dravovel.xlyt.module.nim.custom.MsgRecallInfo;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.user.login.LoginEvent;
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

/**
 * Chat list for one live room. It shows incoming chat-room messages for roomId, can be seeded with
 * history, and keeps a "new messages" badge while the user is scrolled away from the bottom.
 */
public class VideoLiveMsgFragment extends AppFragment {
	private Context context;
	private View rootView;
	private LinearLayout layoutNewMsg;
	private TextView tvNewMsg;
	private ListView msgListView;
	private VideoLiveMsgAdapter msgAdapter;

	/**
	 * A historyMsgSwitch of "1" turns on loading history when the view is created.
	 */
	private String roomId, historyMsgSwitch;

	private static final int MESSAGE_CAPACITY = 500;
	/**
	 * This is the adapter's backing list. Every change is followed by notifyDataSetChanged.
	 */
	private LinkedList<ChatRoomMessage> msgList = new LinkedList<>();
	private LinkedList<ChatRoomMessage> historyMsgList = new LinkedList<>();
	/**
	 * The unread count shown in the badge. It goes back to 0 when the user reaches the bottom or
	 * taps the badge.
	 */
	private int newMsgNum = 0;
	/**
	 * True while the last row is visible. It decides whether new messages auto-scroll or raise the
	 * badge.
	 */
	private boolean scrollToLast;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// Paired with the unregister in onDestroy.
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		roomId = getArguments().getString("roomId");
		historyMsgSwitch = getArguments().getString("historyMsgSwitch");
		if ("1".equals(historyMsgSwitch)) {
			getHistoryMessages();
		}
		init(roomId);
		rootView = inflater.inflate(R.layout.video_live_msg_fragment, container, false);
		layoutNewMsg = rootView.findViewById(R.id.layout_new_msg);
		tvNewMsg = rootView.findViewById(R.id.tv_new_msg);
		msgListView = rootView.findViewById(R.id.msg_list_view);
		msgAdapter = new VideoLiveMsgAdapter(context, msgList);
		msgListView.setAdapter(msgAdapter);
		msgListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// The bottom is reached when the last visible index plus one equals the item
				// count. An empty list never counts as at the bottom.
				if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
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
				msgListView.setSelection(msgAdapter.getCount() - 1);
				layoutNewMsg.setVisibility(View.GONE);
				newMsgNum = 0;
			}
		});
		return rootView;
	}

	public void getHistoryMessages() {
		MsgTypeEnum[] msgTypes = new MsgTypeEnum[]{MsgTypeEnum.text, MsgTypeEnum.audio, MsgTypeEnum.image};
		// Asks for up to 30 text, audio or image messages older than the current time.
		NIMClient.getService(ChatRoomService.class).pullMessageHistoryExType(roomId, System.currentTimeMillis(), 30, QueryDirectionEnum.QUERY_OLD, msgTypes)
				.setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {

					@Override
					public void onResult(int i, List<ChatRoomMessage> historyMessages, Throwable throwable) {
						if (historyMessages != null) {
							for (ChatRoomMessage historyMessage : historyMessages) {
								// Each addFirst puts a message ahead of those already taken, so
								// historyMsgList ends up in reverse of the returned order.
								historyMsgList.addFirst(historyMessage);
							}
							// add history messages to the list one by one until none are left
							TimerTask timerTask = new TimerTask() {
								@Override
								public void run() {
									((Activity) context).runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (historyMsgList.size() > 0) {
												msgList.add(historyMsgList.get(0));
												msgAdapter.notifyDataSetChanged();
												msgListView.setSelection(msgAdapter.getCount() - 1);
												historyMsgList.remove(0);
											} else {
												// This resolves to the TimerTask's cancel, so the
												// task stops once the queue is empty.
												cancel();
											}
										}
									});
								}
							};
							Timer timer = new Timer();
							// The first run is after 10 ms, then one message is added every 100
							// ms, so 30 messages fill in over about 3 seconds.
							timer.scheduleAtFixedRate(timerTask, 10, 100);
						}
					}
				});
	}

	public VideoLiveMsgAdapter getMsgAdapter() {
		return msgAdapter;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		registerObservers(false);
		EventBus.getDefault().unregister(this);
		msgList.clear();
		historyMsgList.clear();
	}

	private Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
		@Override
		public void onEvent(List<ChatRoomMessage> messages) {
			if (messages == null || messages.isEmpty()) {
				return;
			}
			// Exceptions are caught so a bad message does not propagate into the SDK callback; one
			// message's is caught in onIncomingMessage, so the rest of the batch and the scroll still run.
			try {
				onIncomingMessage(messages);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	private void init(String roomId) {
		this.roomId = roomId;
		registerObservers(true);
	}

	private void registerObservers(boolean register) {
		// always unregister first so the observer is never registered twice
		NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, false);
		NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, register);
	}

	public void onIncomingMessage(List<ChatRoomMessage> messages) {
		for (ChatRoomMessage message : messages) {
			try {
				// Messages from other session types or other rooms are ignored.
				if (isMyMessage(message)) {
					YLog.i("IM消息来了 = " + message.getMsgType());
					if (message.getMsgType() == MsgTypeEnum.custom) {
						// The remote extension map is turned back into JSON so it can be parsed as
						// CustomBaseMode.
						String messageJson = new Gson().toJson(message.getRemoteExtension());
						YLog.i("聊天区自定义消息 = " + messageJson);
						CustomBaseMode messageMode = new Gson().fromJson(messageJson, CustomBaseMode.class);
						String msgType = messageMode.getMsgType();
						// Only reward and recallIM actions are handled. A reward is listed and
						// counted; a recallIM removes earlier messages without raising the count.
						if (CustomMsgType.MsgType.action.toString().equals(msgType)) {
							if (String.valueOf(messageMode.getActionType()).equals(CustomMsgType.ActionType.reward.toString())) {
								newMsgNum += 1;
								saveMessage(message);
							}
							if (String.valueOf(messageMode.getActionType()).equals(CustomMsgType.ActionType.recallIM.toString())) {
								MsgRecallInfo recallInfo = new Gson().fromJson(messageMode.getContent(), MsgRecallInfo.class);
								Iterator<ChatRoomMessage> iterator = msgList.iterator();
								while (iterator.hasNext()) {
									ChatRoomMessage msg = iterator.next();
									// Every matching message is removed, not only the first. For this
									// device's own account a match is by time tag or identical
									// content; for anyone else, only by time tag.
									if (msg.getFromAccount().equals(recallInfo.getRecallImAccid())) {
										if (recallInfo.getRecallImAccid().equals(DemoCache.getAccount())) {
											if (msg.getTime() == recallInfo.getRecallImTimeTag() || (msg.getContent() != null && msg.getContent().equals(recallInfo.getRecallImMsgContent()))) {
												iterator.remove();
											}
										} else{
											if (msg.getTime() == recallInfo.getRecallImTimeTag()) {
												iterator.remove();
											}
										}
									}
								}
								msgAdapter.notifyDataSetChanged();
							}
						}
					} else if (message.getMsgType() == MsgTypeEnum.text) {
						// Own text is already added by onMsgSend when sending completes, so the echo
						// is skipped if any listed message has the same content. Identical text sent
						// twice therefore shows once.
						if (DemoCache.getAccount().equals(message.getFromAccount())) {
							boolean exists = false;
							for (ChatRoomMessage msg : msgList) {
								if (msg.getContent() != null && msg.getContent().equals(message.getContent())) {
									exists = true;
								}
							}
							if (!exists) {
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
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (scrollToLast) {
			msgListView.setSelection(msgAdapter.getCount() - 1);
		}
	}

	private boolean isMyMessage(IMMessage message) {
		return message.getSessionType() == SessionTypeEnum.ChatRoom && message.getSessionId() != null && message.getSessionId().equals(roomId);
	}

	/**
	 * Own sent messages are always appended and scrolled to, whatever scrollToLast is, and
	 * newMsgNum is not raised.
	 */
	private void onMsgSend(ChatRoomMessage message) {
		saveMessage(message);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				msgListView.setSelection(msgAdapter.getCount() - 1);
			}
		}, 200);
	}

	private void saveMessage(ChatRoomMessage msg) {
		if (msg == null) {
			return;
		}
		YLog.i("msgType = " + msg.getMsgType());
		// The oldest entry is dropped only once the list exceeds MESSAGE_CAPACITY, so it holds at
		// most 501 messages.
		if (msgList.size() > MESSAGE_CAPACITY) {
			msgList.poll();
		}
		msgList.add(msg);
		msgAdapter.notifyDataSetChanged();
		// The badge appears only while the user is scrolled up. Counts from 1 to 999 show exactly;
		// 1000 or more show "999+".
		if (newMsgNum > 0 && !scrollToLast) {
			layoutNewMsg.setVisibility(View.VISIBLE);
			layoutNewMsg.setBackgroundResource(R.drawable.shape_corner_round_pink_xl);
			if (newMsgNum >= 1000) {
				tvNewMsg.setText(new SpannableString("999+条新消息"));
			} else {
				tvNewMsg.setText(newMsgNum + "条新消息");
			}
		}
	}

	@Subscribe
	public void onEvent(ChatRoomMsgEvent event) {
		if (event.isSendComplete()) {
			onMsgSend(event.getMessage());
		}
	}

	@Subscribe
	public void onEvent(LoginEvent event) {
		if (event.isLoginSuccess()) {
			// Logs into IM again with the account's IM credentials after an app login succeeds.
			IMHelper.imLogin(UserInfo.getNimAccount(), UserInfo.getNimToken(), null);
		}
	}

	@Subscribe
	public void onEvent(CommentRefreshEvent event) {
		// Only type 0 with tag "comment" scrolls to the end, and only after 500 ms.
		if (event.getType() == 0) {
			if ("comment".equals(event.getTag())) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						msgListView.setSelection(msgAdapter.getCount() - 1);
					}
				}, 500);
			}
		}
	}
}
