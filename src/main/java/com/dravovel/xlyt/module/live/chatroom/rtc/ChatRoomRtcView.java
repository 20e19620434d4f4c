/*
 * Drives voice-only mic linking for a chat room on the Qiniu RTC engine: it fetches the online mic
 * queue and room tokens through RTCApi, joins the RTC room, publishes one local audio track, and
 * renders any subscribed remote video into a supplied surface view. Host commands arrive as NIM
 * chat-room custom messages; handleUGCCustomMessage turns them into join, leave, mute and kick
 * actions. The adapter's list is the local copy of the online queue, and inOnlineQueue and isMuted
 * read their answers from it. The ChatConstant static fields (showRTCBtn, roomId, ugcRoomId) are
 * shared with the rest of the chat-room screen. Callers must call init and setRtcListener before
 * initRTC, and the context must be a BaseChatRoomActivity.
 */
package com.dravovel.xlyt.module.live.chatroom.rtc;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.gson.Gson;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.rtc.RTCApi;
import com.dravovel.xlyt.Api.rtc.RTCRoomTokenBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.ChatMenuType;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.live.chatroom.BaseChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.ChatConstant;
import com.dravovel.xlyt.module.nim.custom.CustomBaseMode;
import com.dravovel.xlyt.module.nim.custom.CustomMsgType;
import com.dravovel.xlyt.module.nim.custom.RTCIMUserMessageBean;
import com.dravovel.xlyt.module.nim.custom.RTCMessageBean;
import com.dravovel.xlyt.util.AudioUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNRTCEngineEventListener;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNRTCUser;
import com.qiniu.droid.rtc.QNRoomState;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNTrackInfo;
import com.qiniu.droid.rtc.model.QNAudioDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatRoomRtcView extends FrameLayout {
    private String rtcLive = "0";//RTC连麦开关状态，有该功能使用权限时返回：1-开，0-关，无使用权：0（没有开启连麦功能按钮，不能申请连麦）;默认关闭
    private String rtcLiveStatus = "0";//RTC连麦功能状态，有该功能使用权限时返回：1-开，0-关；无使用权限：0（没有开启连麦功能按钮，不能申请连麦）;默认关闭
    /**
     * Handed to the adapter when it is built; all later reads and refills go through
     * rtcOnlineAdapter.getList().
     */
    private List<RTCQueueListBean.RTCQueueBean> rtcUserList = new ArrayList<>();
    private RTCOnlineAdapter rtcOnlineAdapter;
    /**
     * Recomputed on each successful queue fetch; true when the current user's id appears in the
     * returned queue.
     */
    private boolean isOnline = false;
    /**
     * Stays null until initRTC runs, or initView when rtcLive is already "1"; destroyRTC nulls it
     * so the next initRTC builds a fresh engine.
     */
    private QNRTCEngine mRTCManager;
    private GridView gvRtc;
    private RTCFragment rtcFragment;
    /**
     * Every subscribed remote video track is bound to this one view.
     */
    private QNSurfaceView surfaceView;
    private Context mContext;
    private RtcListener rtcListener;
    /**
     * Set by rtcPublish once the room connects; mute() does nothing while it is null, so
     * onRTCConnect re-applies the mute state after publishing.
     */
    private QNTrackInfo localAudioTrack;

    public ChatRoomRtcView(Context context) {
        super(context);
        this.mContext = context;
    }

    public ChatRoomRtcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are inflated, so the adapter exists before any setter or
        // init call.
        initView();
    }

    private void initView() {
        // With the default "0" no engine is built here, and initRTC creates it lazily instead.
        if ("1".equals(rtcLive)) {
            mRTCManager = QNRTCEngine.createEngine(mContext.getApplicationContext());
            AudioUtil.setAudioMode(mContext, AudioManager.MODE_NORMAL);
        }

        // UGC rooms use a different item layout for the online mic list; the backing list is the
        // same.
        if (ChatConstant.isUGCRoom()) {
            rtcOnlineAdapter = new RTCOnlineAdapter(mContext, R.layout.item_rtc_online_ugc, rtcUserList);
        } else {
            rtcOnlineAdapter = new RTCOnlineAdapter(mContext, R.layout.item_rtc_online, rtcUserList);
        }
    }



    public void setRtcListener(RtcListener rtcListener){
        this.rtcListener=rtcListener;
    }

    /**
     * Must be called before initRTC, onVideoOpened or any RTC action message, because those use
     * gvRtc directly.
     */
    public void init(GridView gvRtc, QNSurfaceView surfaceView) {
        this.gvRtc = gvRtc;
        this.surfaceView = surfaceView;
    }

    public RTCOnlineAdapter getOnlineAdapter() {
        return rtcOnlineAdapter;
    }

    public String getRtcLive() {
        return rtcLive;
    }

    public void setRtcLive(String rtcLive) {
        this.rtcLive = rtcLive;
    }

    public String getRtcLiveStatus() {
        return rtcLiveStatus;
    }

    public void setRtcLiveStatus(String rtcLiveStatus) {
        this.rtcLiveStatus = rtcLiveStatus;
    }

    /**
     * Passing true always hides the popup; passing false toggles it, so a visible popup is hidden
     * and a hidden one is put into fl_rtc and shown. commitAllowingStateLoss lets this run even
     * after the activity has saved its state. Nothing happens until initRTC has created
     * rtcFragment.
     */
    public void setRtcVisibleState(boolean isClose) {
        if (isClose) {//立即关闭RTC连麦弹窗
            if (rtcFragment != null) {
                ((BaseChatRoomActivity) mContext).getSupportFragmentManager().beginTransaction().hide(rtcFragment).commitAllowingStateLoss();
            }
        } else {//连麦弹窗：显示/隐藏
            if (rtcFragment != null) {
                if (rtcFragment.isVisible()) {
                    ((BaseChatRoomActivity) mContext).getSupportFragmentManager().beginTransaction().hide(rtcFragment).commitAllowingStateLoss();
                } else {
                    ((BaseChatRoomActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.fl_rtc, rtcFragment).show(rtcFragment).commitAllowingStateLoss();
                }
            }
        }
    }


    /**
     * Order matters: the engine must exist before the fragment, which receives it, and before the
     * event listener is set. Only then are the menu and grid shown and the queue fetched, which
     * may auto-join. Each call creates a new fragment and registers a new listener.
     */
    public void initRTC() {
        if (mRTCManager == null) {
            mRTCManager = QNRTCEngine.createEngine(mContext.getApplicationContext());
            AudioUtil.setAudioMode(mContext, AudioManager.MODE_NORMAL);
        }
        initRTCFragment();
        initRTCManager();
        ((BaseChatRoomActivity) mContext).updateBottomMenu(ChatMenuType.RTC, true);
        if (ChatConstant.showRTCBtn) {
            gvRtc.setVisibility(View.VISIBLE);
        }

        updateRTCOnlineQueue();

    }

    /**
     * Leaving the server queue needs a logged-in user; exitRTC runs either way.
     */
    public void onVideoClosed() {
        if (rtcFragment != null) {
            if (UserInfo.isLogin()) rtcFragment.leaveQueue();
            rtcFragment.exitRTC();
        }
    }

    /**
     * Keeps the mic grid and the bottom-menu RTC entry in step with ChatConstant.showRTCBtn.
     */
    public void onVideoOpened() {
        if (ChatConstant.showRTCBtn) {
            gvRtc.setVisibility(View.VISIBLE);
        } else {
            gvRtc.setVisibility(View.GONE);
        }
        ((BaseChatRoomActivity) mContext).updateBottomMenu(ChatMenuType.RTC, ChatConstant.showRTCBtn);
    }

    /**
     * Local video capture is muted first, so a connection carries audio only.
     */
    private void initRTCManager() {
        new QNRTCSetting();
        //关闭本地视频采集和编码
        mRTCManager.muteLocalVideo(true);

        mRTCManager.setEventListener(new QNRTCEngineEventListener() {
            @Override
            public void onRoomStateChanged(QNRoomState state) {
                // Only CONNECTED leads to publishing; any other room state shows no toast here.
                switch (state) {
                    case CONNECTED:
                        onRTCConnect();
                        break;
                    case RECONNECTING:
                        YToast.shortToast(mContext, "网络不佳，正在重连中");
                        break;
                    case RECONNECTED:
                        YToast.shortToast(mContext, "重连成功");
                        break;
                }
            }

            @Override
            public void onLocalPublished(List<QNTrackInfo> trackInfoList) {
                YLog.e("onLocalPublished");
            }

            // Publish and unpublish events refresh the queue from the server rather than editing
            // the local list.
            @Override
            public void onRemotePublished(String userId, List<QNTrackInfo> trackInfoList) {
                updateRTCOnlineQueue();
            }

            @Override
            public void onRemoteUnpublished(String userId, List<QNTrackInfo> trackInfoList) {
                updateRTCOnlineQueue();
            }

            @Override
            public void onSubscribed(String remoteUserId, List<QNTrackInfo> trackInfoList) {
                YLog.e("onSubscribed:" + remoteUserId);
                // Only video tracks get a render window; each one is bound to the same
                // surfaceView.
                for (int i = 0; i < trackInfoList.size(); i++) {
                    YLog.e("QNTrackInfo:" + trackInfoList.get(i).toString() + "   isVideo：" + trackInfoList.get(i).isVideo());
                    if (trackInfoList.get(i).isVideo()) {
                        mRTCManager.setRenderWindow(trackInfoList.get(i), surfaceView);
                    }
                }
            }

            @Override
            public void onStatisticsUpdated(QNStatisticsReport statistics) {
            }

            @Override
            public void onAudioRouteChanged(QNAudioDevice routing) {
            }

            @Override
            public void onCreateMergeJobSuccess(String mergeJobID) {
            }

            @Override
            public void onKickedOut(String userId) {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                YLog.e("rtc error:  code=" + errorCode + "   msg=" + errorMessage);
            }

            @Override
            public void onMessageReceived(QNCustomMessage customMessage) {
            }

            @Override
            public void onRemoteUserJoined(String userId, String userData) {
            }

            @Override
            public void onRemoteUserLeft(String userId) {
            }

            @Override
            public void onRemoteUserMuted(String userId, List<QNTrackInfo> trackInfoList) {
            }

        });
    }

    /**
     * The RTC room is this room in a UGC room and the linked UGC room otherwise. For example,
     * isUGCRoom() false with ugcRoomId "B" uses "B".
     */
    private void initRTCFragment() {
        String ugcRoomId = ChatConstant.ugcRoomId;
        String rtcRoomId = ChatConstant.isUGCRoom() ? ChatConstant.roomId : ugcRoomId;
        rtcFragment = RTCFragment.getInstance(mRTCManager, new RTCListener() {
            @Override
            public void onApplyClick() {
                // A user who is not logged in only gets the popup closed; there is no apply
                // request.
                if (!UserInfo.isLogin()) {
                    setRtcVisibleState(true);
                } else if (!ChatConstant.enterUGCRoomSuccess) {
                    YToast.shortToast(mContext, "正在初始化连麦直播间，请稍后重试！");
                } else {
                    if (rtcFragment != null) {
                        rtcFragment.applyRTC();
                    }
                }
            }

            @Override
            public void switchMuteState(boolean isMute) {
                mute(isMute);
                YLog.e("用户静音：" + isMute);
            }

            /**
             * 关闭连麦窗口
             */
            @Override
            public void closeRTCWindow() {
                setRtcVisibleState(true);
            }

            @Override
            public void cancelRTCQueue(boolean isAppUser) {

            }

            // Resets the fragment's queue UI, hides the queue row, leaves the RTC room through
            // onRTCExit, then closes the popup.
            @Override
            public void exitRTC() {
                rtcFragment.setIsInQueue(false);
                rtcFragment.showInQueue();
                if (rtcFragment.vb.llQueue != null) {
                    rtcFragment.vb.llQueue.setVisibility(View.GONE);
                }
                onRTCExit();
                setRtcVisibleState(true);

            }

            // The queue row is shown whatever isApply is.
            @Override
            public void applyRTC(boolean isApply) {
                if (rtcFragment.vb.llQueue != null) {
                    rtcFragment.vb.llQueue.setVisibility(View.VISIBLE);
                }
            }
        }, rtcRoomId);
    }

    /**
     * The queue is refreshed and the audio track published on every connect, including a connect
     * after a rejoin. The new track starts unmuted, so the mute reasons in the last fetched list
     * are applied again. rtcListener must be set before this runs.
     */
    private void onRTCConnect() {
        YLog.e("rtc connect success!");

        updateRTCOnlineQueue();
        rtcPublish();
        rtcListener.onRtcConnected();
        if (isMuted()) {
            YLog.e("rtc muted!");
            mute(true);
        }
    }

    /**
     * The listener is told before the room is left.
     */
    private void onRTCExit() {
        rtcListener.onRtcExit();
        if (mRTCManager != null) {
            mRTCManager.leaveRoom();
        }
    }

    /**
     * Builds one 64 kbps audio track marked as master and publishes it; each connect replaces
     * localAudioTrack with a new track.
     */
    private void rtcPublish() {
        localAudioTrack = mRTCManager.createTrackInfoBuilder()
                .setSourceType(QNSourceType.AUDIO)
                .setBitrate(64000)
                .setMaster(true)
                .create();
        mRTCManager.publishTracks(Arrays.asList(localAudioTrack));
    }

    /**
     * The token request is asynchronous; room type "1" means UGC and "0" otherwise. The join
     * happens only if the response has a token object and the engine still exists, so a response
     * that arrives after destroyRTC is dropped.
     */
    public void joinRTC(String roomId) {
        String type;
        if (ChatConstant.isUGCRoom()) {
            type = "1";
        } else {
            type = "0";
        }
        RTCApi rtcApi = new RTCApi();
        rtcApi.getRoomToken(mContext, type, roomId, new AppCallBack<RTCRoomTokenBean>(mContext) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(RTCRoomTokenBean rtcRoomTokenBean) {
                super.onResultOk(rtcRoomTokenBean);
                if (rtcRoomTokenBean.getObject() != null && mRTCManager != null) {
                    mRTCManager.joinRoom(rtcRoomTokenBean.getObject().getRoomToken());
                }
            }
        });
    }


    /**
     * The remote extension map is serialized to JSON and parsed into CustomBaseMode. "data"
     * messages carry a full queue snapshot; "action" messages carry RTC commands whose type
     * selects a branch below.
     */
    public void handleUGCCustomMessage(ChatRoomMessage message) {
        String json = new Gson().toJson(message.getRemoteExtension());
        YLog.i("UGCChatRoom数据变化自定义消息： " + json);
        CustomBaseMode baseMode = new Gson().fromJson(json, CustomBaseMode.class);

        String msgType = baseMode.getMsgType();
        //数据交互的数据变化监听
        if (CustomMsgType.MsgType.data.toString().equals(msgType)) {
            String dataType = String.valueOf(baseMode.getDataType());
            if (String.valueOf(AppType.TYPE_RTC).equals(dataType)) {
                RTCIMUserMessageBean rtcObject = new Gson().fromJson(baseMode.getContent(), RTCIMUserMessageBean.class);
                if (rtcObject != null) {
                    // The online list is replaced, not merged; a null onlineQueue leaves it empty.
                    rtcOnlineAdapter.getList().clear();

                    if (rtcObject.getOnlineQueue() != null) {
                        rtcOnlineAdapter.getList().addAll(rtcObject.getOnlineQueue());
                    }
                    rtcOnlineAdapter.notifyDataSetChanged(rtcObject.getFullControlType());
                    // Needs rtcFragment, so initRTC must already have run.
                    rtcFragment.refreshData(rtcObject.getApplyQueue());
                }
            }
        } else if (CustomMsgType.MsgType.action.toString().equals(msgType)) {  //聊天室状态的监听
            String actionType = String.valueOf(baseMode.getActionType());
            if (actionType.equals(CustomMsgType.ActionType.rtc.toString())) {//RTC连麦控制指令监听
                RTCMessageBean messageBean = new Gson().fromJson(baseMode.getContent(), RTCMessageBean.class);
                // Each command type is matched as a string. A type outside "0" to "11" is ignored.
                if ("0".equals(messageBean.getType())) {//关闭房间连入
                    rtcLiveStatus = "0";
                    ChatConstant.showRTCBtn = false;
                    ((BaseChatRoomActivity) mContext).updateBottomMenu(ChatMenuType.RTC, false);
                    gvRtc.setVisibility(View.GONE);
                    if (rtcFragment != null) {
                        // Only a user who is in the online list exits RTC; leaving the apply queue
                        // happens either way.
                        if (inOnlineQueue()) {//在队列中就退出，没上麦
                            rtcFragment.exitRTC();
                        }
                        rtcFragment.leaveQueue();
                    }
                    setRtcVisibleState(true);
                } else if ("1".equals(messageBean.getType())) {//开启房间连入
                    rtcLiveStatus = "1";
                    // Direction "1" is required, so in a non-UGC room this still depends on the
                    // video, status and room-id checks in isRTCAvailable.
                    if (isRTCAvailable("1")) {
                        ChatConstant.showRTCBtn = true;
                        ((BaseChatRoomActivity) mContext).updateBottomMenu(ChatMenuType.RTC, true);
                        gvRtc.setVisibility(View.VISIBLE);
                        initRTC();
                    }
                } else if ("2".equals(messageBean.getType())) {//抱麦
                    // Commands are addressed to one user: they act only when the logged-in user's
                    // app id equals the message's userId. For example, userId "42" affects only
                    // the user whose id is "42".
                    if (UserInfo.isLogin() && UserInfo.getBase().getAppUserId().equals(messageBean.getUserId())) {
                        if (ChatConstant.isUGCRoom()) {
                            joinRTC(ChatConstant.roomId);
                        } else {
                            joinRTC(ChatConstant.ugcRoomId);
                        }
                        // The fragment is marked in-queue at once, before the async join finishes.
                        rtcFragment.setIsInQueue(true);
                        rtcFragment.showInQueue();
                        YToast.shortToast(mContext, "主播已抱您上麦");
                        // This reads the list as last fetched; the track is muted again in
                        // onRTCConnect if needed.
                        if (isMuted()) {
                            mute(true);
                        }
                    } else {
                        inOnlineQueue();
                    }
                } else if ("3".equals(messageBean.getType())) {//控麦
                    if (UserInfo.isLogin() && UserInfo.getBase().getAppUserId().equals(messageBean.getUserId())) {
                        mute(true);
                        YToast.shortToast(mContext, "您已被主播控麦");
                    }
                    // Logged for every recipient, whether or not it was addressed.
                    YLog.i("userId=" + messageBean.getUserId() + "的用户被控麦了");
                } else if ("4".equals(messageBean.getType())) {//踢出麦序
                    if (UserInfo.isLogin() && UserInfo.getBase().getAppUserId().equals(messageBean.getUserId())) {
                        mRTCManager.leaveRoom();
                        rtcFragment.setIsInQueue(false);
                        rtcFragment.showInQueue();
                        YToast.shortToast(mContext, "你已被主播踢出麦序");
                        rtcFragment.exitRTC();
                        setRtcVisibleState(true);
                        // Resets the audio mode after leaving, as initRTC does before joining.
                        AudioUtil.setAudioMode(mContext, AudioManager.MODE_NORMAL);
                    }

                } else if ("5".equals(messageBean.getType())) {//取消控麦
                    if (UserInfo.isLogin() && UserInfo.getBase().getAppUserId().equals(messageBean.getUserId())) {
                        // A lifted host mute only unmutes when isMuted finds no other reason left.
                        // For example, an own muteType of "1" keeps the mic muted.
                        if (!isMuted()) {
                            mute(false);
                            YToast.shortToast(mContext, "主播已取消控麦");
                        }
                    }
                } else if ("6".equals(messageBean.getType())) {//全体禁麦
                    if (UserInfo.isLogin() && UserInfo.getBase().getAppUserId().equals(messageBean.getUserId())) {
                        mute(true);
                    }
                } else if ("7".equals(messageBean.getType())) {//取消全体禁麦
                    if (UserInfo.isLogin() && UserInfo.getBase().getAppUserId().equals(messageBean.getUserId())) {
                        mute(false);
                    }
                } else if ("8".equals(messageBean.getType())) {//抱手
                    if (UserInfo.isLogin() && UserInfo.getBase().getAppUserId().equals(messageBean.getUserId())) {
                        mRTCManager.leaveRoom();
                        rtcFragment.exitRTC();
                    }
                    updateRTCOnlineQueue();
                } else if ("9".equals(messageBean.getType())) {//开启全体禁麦
                    // Not addressed to one user: every client whose user is in the online list
                    // mutes.
                    rtcOnlineAdapter.notifyDataSetChanged("1");
                    if (inOnlineQueue()) {
                        mute(true);
                    }
                } else if ("10".equals(messageBean.getType())) {//关闭全体禁麦
                    rtcOnlineAdapter.notifyDataSetChanged("0");
                    // Unmutes only queue members with no remaining per-user or full-control mute.
                    if (inOnlineQueue() && !isMuted()) {
                        mute(false);
                    }
                } else if ("11".equals(messageBean.getType())) {//踢出RTC队列
                    if (UserInfo.isLogin() && UserInfo.getBase().getAppUserId().equals(messageBean.getUserId())) {
                        rtcFragment.leaveQueue();
                        YToast.shortToast(mContext, "你已被主播踢出麦序");
                    }
                }
            }
        }
    }

    /**
     * Sets the flag on the published track, then pushes it to the engine; this is a no-op before
     * the first publish.
     */
    public void mute(boolean mute) {
        if (localAudioTrack != null) {
            localAudioTrack.setMuted(mute);
            mRTCManager.muteTracks(Arrays.asList(localAudioTrack));
        }
    }


    /**
     * Checks the local list only, so it is false for an empty list or before any fetch or data
     * message.
     */
    public boolean inOnlineQueue() {
        for (RTCQueueListBean.RTCQueueBean rtcUser : rtcOnlineAdapter.getList()) {
            if (rtcUser.getUserId().equals(UserInfo.getBase().getAppUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the current user is in the list and at least one mute reason holds: muteType
     * "1" or "2", controlType "1", or the adapter's full-control type "1". A user not in the list
     * is never reported as muted, even under full control.
     */
    public boolean isMuted() {
        for (RTCQueueListBean.RTCQueueBean rtcUser : rtcOnlineAdapter.getList()) {
            if (rtcUser.getUserId().equals(UserInfo.getBase().getAppUserId())
                    && ("1".equals(rtcUser.getMuteType()) || "2".equals(rtcUser.getMuteType())
                    || "1".equals(rtcUser.getControlType())
                    || "1".equals(rtcOnlineAdapter.getFullControlType()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the engine for the users in the current room, so it needs a live mRTCManager.
     */
    public boolean inPublishingQueue() {
        for (QNRTCUser publishedUser : mRTCManager.getUserList()) {
            if (UserInfo.getBase().getAppUserId().equals(publishedUser.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches the online queue asynchronously for the same room id that initRTCFragment uses. On a
     * non-null result it replaces the list and recomputes isOnline. If the user is listed and the
     * button is enabled, it joins the RTC room unless already in it, then re-applies the mute
     * state.
     */
    public void updateRTCOnlineQueue() {
        String ugcRoomId = ChatConstant.ugcRoomId;
        String rtcRoomId = ChatConstant.isUGCRoom() ? ChatConstant.roomId : ugcRoomId;
        RTCApi rtcApi = new RTCApi();
        rtcApi.getOnlineQueue(mContext, rtcRoomId, new AppCallBack<RTCQueueListBean>(mContext) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(RTCQueueListBean rtcQueueListBean) {
                super.onResultOk(rtcQueueListBean);
                // A null response leaves the previous list and full-control flag
                // untouched, so the adapter keeps showing the last known queue.
                if (rtcQueueListBean.getCon() != null) {
                    rtcOnlineAdapter.getList().clear();
                    rtcOnlineAdapter.getList().addAll(rtcQueueListBean.getCon());
                    isOnline = false;
                    for (RTCQueueListBean.RTCQueueBean rtcUser : rtcQueueListBean.getCon()) {
                        if (rtcUser.getUserId().equals(UserInfo.getBase().getAppUserId())) {
                            isOnline = true;
                        }
                    }
                    // A listed user is marked in-queue even when no join follows.
                    if (isOnline && rtcFragment != null) {
                        rtcFragment.setIsInQueue(true);
                        // The inPublishingQueue check keeps an already-joined user from joining
                        // again on every refresh.
                        if (ChatConstant.showRTCBtn && !inPublishingQueue() && mRTCManager != null) {
                            if (ChatConstant.isUGCRoom()) {
                                joinRTC(ChatConstant.roomId);
                            } else {
                                joinRTC(ChatConstant.ugcRoomId);
                            }
                            if (isMuted()) {
                                mute(true);
                            }
                        }
                    }
                    rtcOnlineAdapter.notifyDataSetChanged(rtcQueueListBean.getFullControlType());
                }
            }
        });
    }

    /**
     * In a UGC room both switches being "1" is enough. Otherwise all six must hold. For example,
     * videoStatus 1, both switches "1", a non-empty ugcRoomId that differs from roomId, direction
     * "1" and status "2" give true; status "1" gives false.
     */
    public boolean isRTCAvailable(String direction) {
        boolean isAvailable = false;
        if (ChatConstant.isUGCRoom()) {
            isAvailable = "1".equals(rtcLive) && "1".equals(rtcLiveStatus);
            return isAvailable;
        } else {
            isAvailable = ChatConstant.videoStatus == 1
                    && "1".equals(rtcLive) && "1".equals(rtcLiveStatus)
                    && StringUtils.isNotEmpty(ChatConstant.ugcRoomId)
                    && "1".equals(direction)
                    && !ChatConstant.roomId.equals(ChatConstant.ugcRoomId)
                    && "2".equals(ChatConstant.status);
        }
        return isAvailable;
    }

    /**
     * Mutes an on-mic user while the activity is paused.
     */
    public void onActivityPaused() {
        if (ChatConstant.showRTCBtn && inOnlineQueue() && mRTCManager != null) mute(true);
    }

    /**
     * Unmutes on resume only when no mute reason remains, so a host mute survives pause and
     * resume.
     */
    public void onActivityResume() {
        if (ChatConstant.showRTCBtn && inOnlineQueue() && !isMuted() && mRTCManager != null) mute(false);
    }

    /**
     * Hides the RTC menu, exits the fragment, then leaves the room before destroying the engine;
     * nulling it lets initRTC rebuild everything later.
     */
    public void destroyRTC() {
        ChatConstant.showRTCBtn = false;
        ((BaseChatRoomActivity) mContext).updateBottomMenu(ChatMenuType.RTC, false);
        if (rtcFragment != null) rtcFragment.exitRTC();
        if (mRTCManager != null) {
            mRTCManager.leaveRoom();
            mRTCManager.destroy();
            mRTCManager = null;
        }
    }

    /**
     * onRtcConnected fires after the audio track is published; onRtcExit fires before the room is
     * left.
     */
    public interface RtcListener{
        void onRtcConnected();

        void onRtcExit();
    }
}
