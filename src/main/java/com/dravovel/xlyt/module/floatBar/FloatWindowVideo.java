/*
 * Plays a live video stream in a draggable floating window that stays on screen outside the app's
 * activities, driven by the shared Constants.floatVideoBean. A caller gets the single instance,
 * then calls initFloatWindow, which builds the window at a saved or default position and goes on
 * through setFloatWindowContent to start playback, an auto-close timer and a chat room message
 * listener. Incoming chat room messages for the bean's room, the timer ending, the close button,
 * or a tap that reopens the live page all lead to closeFloatWindow. That method stops the player,
 * cancels the timer, unregisters the listener and hides the window. Drag positions are stored in
 * SPUtils and read back on the next build.
 */
package com.dravovel.xlyt.module.floatBar;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.floatBar.floatwindow.FloatWindow;
import com.dravovel.xlyt.module.floatBar.floatwindow.PermissionListener;
import com.dravovel.xlyt.module.floatBar.floatwindow.PermissionUtil;
import com.dravovel.xlyt.module.floatBar.floatwindow.ViewStateListener;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.UgcChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.nim.custom.CustomBaseMode;
import com.dravovel.xlyt.module.nim.custom.CustomMsgType;
import com.dravovel.xlyt.module.nim.custom.MsgProgramInfo;
import com.dravovel.xlyt.module.nim.custom.MsgRadioLiveInfo;
import com.dravovel.xlyt.module.nim.custom.MsgUgcLiveInfo;
import com.dravovel.xlyt.module.nim.custom.MsgUgcLiveType;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.video.VideoEvent;
import com.dravovel.xlyt.module.video.VideoLiveActivity;
import com.dravovel.xlyt.util.Util;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class FloatWindowVideo {
    /**
     * Key under which FloatWindow keeps this window; every get, destroy and build call here uses
     * it, so only one such window exists at a time.
     */
    private static final String tag= "video";

    private static int x,y;

    public static boolean isExpand = true;//正常显示还是花式显示

    private View floatView;

    /**
     * Pixel size of the window, set by initFloatWindow from the orientation and used both for the
     * default position and for keeping a saved position on screen.
     */
    private int floatW,floatH;//悬浮窗体宽度和高度
    private RelativeLayout floatBarLayout;

    private int videoType;//视频类型：1广播直播，2UGC直播，3视频直播
    private Context context;
    private boolean isPlaySong = false;
    private ImageView closeIv;//关闭按钮

    private IjkVideoView videoView;//视频
    private LinearLayout loadingView;//菊花加载图
    private Animation loadingAnimation;//菊花加载Anim
    private View videoBg;

    /**
     * Shared instance returned by getInstance; the context it holds is the one passed on the first
     * call, and later calls' contexts are not used.
     */
    private static FloatWindowVideo instance;

    private String totalStr = "";

    /**
     * Bottom-right default position in pixels, used when no coordinate has been saved yet.
     */
    private int defaultX,defaultY;
    private static final String TAG="FloatWindowVideo";

    public FloatWindowVideo(Context context) {
        this.context = context;
    }

    public static FloatWindowVideo getInstance(Context context){
        if(instance == null){
            instance = new FloatWindowVideo(context);
        }
        return instance;
    }

    /**
     * isPortrait swaps width and height between 120dp and 212dp. Views are inflated only when no
     * window with this tag exists yet, so a rebuild reuses the views already held by the shared
     * instance.
     */
    public void initFloatWindow(boolean isPortrait){
        if (FloatWindow.get(tag) == null) {
            floatView = LayoutInflater.from(CntCenteApp.getInstance()).inflate(R.layout.layout_video_float_window, null, false);
            closeIv = floatView.findViewById(R.id.ivFloatClose);

            videoView=floatView.findViewById(R.id.videoView);
            floatBarLayout=floatView.findViewById(R.id.floatBarLayout);
            videoBg=floatView.findViewById(R.id.videoBg);
            //菊花加载动画
            loadingView=floatView.findViewById(R.id.loadingView);
            loadingView.setVisibility(View.GONE);
        }
        if(isPortrait){//竖向
            floatW = Util.dip2px(CntCenteApp.getInstance(),120.0f);
            floatH =Util.dip2px(CntCenteApp.getInstance(),212.0f);
        }else{//横向
            floatW = Util.dip2px(CntCenteApp.getInstance(),212.0f);
            floatH =Util.dip2px(CntCenteApp.getInstance(),120.0f);
        }
        int rightDis =Util.dip2px(CntCenteApp.getInstance(),15.0f);
        int  bottomDis =Util.dip2px(CntCenteApp.getInstance(),90.0f);

        // Worked example, assuming dip2px gives 3 px per dp on a 1080x1920 screen in landscape:
        // floatW 636, floatH 360, rightDis 45 and bottomDis 270, so defaultX = 1080 - 681 = 399
        // and defaultY = 1920 - 630 = 1290.
        defaultX = Util.getScreenWidth(CntCenteApp.getInstance()) - (floatW + rightDis);
        defaultY = Util.getScreenHeight(CntCenteApp.getInstance()) - (floatH + bottomDis);
        // Coordinates saved by onMoveFinish win over the defaults. They can come from another
        // orientation or a larger window, so the two checks below pull them back on screen and
        // store the corrected value.
        int defaultWinX =SPUtils.getInstance(context).getInt("viideoFloatWindowCoordinate_X",defaultX);
        int defaultWinY =SPUtils.getInstance(context).getInt("viideoFloatWindowCoordinate_Y",defaultY);
        YLog.d("xxxx---默认坐标X: " + defaultX + ", Y: " + defaultY);

        //处理floatWindow 显示在屏幕外的问题
        if(defaultWinX>(Util.getScreenWidth(CntCenteApp.getInstance())-floatW)){
            defaultWinX=Util.getScreenWidth(CntCenteApp.getInstance())-floatW;
            SPUtils.getInstance(CntCenteApp.getInstance()).putInt("viideoFloatWindowCoordinate_X",defaultWinX);
        }
        // The bottom limit keeps a further 30dp margin. In the example above that is 1920 - 360 -
        // 90 = 1470, so a saved Y of 1600 becomes 1470.
        if(defaultWinY>(Util.getScreenHeight(CntCenteApp.getInstance())-floatH-Util.dip2px(CntCenteApp.getInstance(),30.0f))){
            defaultWinY=Util.getScreenHeight(CntCenteApp.getInstance())-floatH-Util.dip2px(CntCenteApp.getInstance(),30.0f);
            SPUtils.getInstance(CntCenteApp.getInstance()).putInt("viideoFloatWindowCoordinate_Y",defaultWinY);
        }
        YLog.d("xxxx---记录坐标X: " + defaultWinX + ", Y: " + defaultWinY);

        try {
            // Any existing window with this tag is destroyed first so the builder can register a
            // fresh one with the new size and position.
            if (FloatWindow.get(tag) != null) {
                FloatWindow.destroy(tag);
            }
            FloatWindow.initLifecycle(CntCenteApp.getInstance());
             FloatWindow.with(CntCenteApp.getInstance())
                .setView(floatView)
                .setWidth(floatW)
                .setHeight(floatH)
                .setX(defaultWinX)
                .setY(defaultWinY)
                .setMoveType(2, 0, 0) //边缘位置
                .setMoveStyle(300L, new AnticipateInterpolator())//缓慢弹出的效果
                .setViewStateListener(mViewStateListener)
                .setPermissionListener(mPermissionListener)
                .setTag(tag)
                .build();
             // Content is loaded only after build succeeds. An exception anywhere in this block is
             // logged and leaves the window without content.
             setFloatWindowContent();
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
        }


    }

    /**
     * Reads videoType from the shared bean, so Constants.floatVideoBean must be set before the
     * window is built.
     */
    public void setFloatWindowContent(){
        videoType = Constants.floatVideoBean.getVideoType();
        // Type 2 gets no auto-close timer. getTimeLeft is taken as seconds by setCountDownTimer.
        if (videoType != 2) setCountDownTimer(Constants.floatVideoBean.getTimeLeft());
        // Type 3 does not listen for chat room messages, so only types 1 and 2 react to the room
        // events handled in handleCustomMessage.
        if (videoType != 3) NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, true);
        initVideo(Constants.floatVideoBean.getVideoUrl());
        showFloatWindow();
        viewClickListener();
    }


    /**
     * Without the overlay permission, floatWindowType is set to 2 and a permission request starts
     * instead of showing. mPermissionListener.onSuccess checks that flag and calls this method
     * again.
     */
    public void showFloatWindow() {
        if (!PermissionUtil.hasPermission(CntCenteApp.getInstance())) {
            Constants.floatWindowType = 2;
            FloatWindow.get(tag).initPermission(false);
        }else {
            // videoBg covers the video until onInfo sees playback running and hides it.
            videoBg.setVisibility(View.VISIBLE);
            Constants.floatWindowVideoIsShow = true;
            FloatWindow.get(tag).show();
        }
    }

    /**
     * Also reached from the timer, the close button, floatBarJump and room messages, and can run
     * more than once for one window.
     */
    public void closeFloatWindow(){
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.release(true);
            videoView.stopBackgroundPlay();
        }
        if (timer != null) {
            timer.cancel();
        }
        // Unregistering is done for every video type, including type 3, which never registered.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, false);
        Constants.floatWindowVideoIsShow = false;
        FloatWindow.get(tag).hide();
    }

    /**
     * Playback starts right away. The info listener only switches the cover and loading indicator;
     * it does not control the player.
     */
    private void initVideo(String videoUrl){
        videoView.setVideoPath(videoUrl);
        videoView.setEnableTouch(false);
        videoView.setAspectRatio(0);
        videoView.start();
        videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                // Info events that arrive before the player reports playing are consumed without
                // touching the views, so the cover stays up until playback is running.
                if (!videoView.isPlaying()) {
                    return true;
                }
                // Each info event while playing hides the cover and posts a VideoEvent with code
                // 303 on the default EventBus.
                videoBg.setVisibility(View.GONE);
                VideoEvent videoEvent=new VideoEvent();
                videoEvent.setEvent(303);
                EventBus.getDefault().post(videoEvent);
                YLog.d( "onInfo: what= " + what + ", extra= " + extra);
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        YLog.d( "MEDIA_INFO_VIDEO_RENDERING_START:");
                        if (loadingView!=null){
                            loadingView.setVisibility(View.GONE);
                        }
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        YLog.d("MEDIA_INFO_BUFFERING_START:");
                        if (loadingView!=null){
                            loadingView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        YLog.d("MEDIA_INFO_BUFFERING_END:");
                        if (loadingView!=null){
                            loadingView.setVisibility(View.GONE);
                        }
                        break;
                }
                return true;
            }
        });


    }

    /**
     * Only the close icon gets a click listener here. A tap on the rest of the window reaches
     * mViewStateListener.onFloatClick.
     */
    public void viewClickListener(){
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFloatWindow();
                if (timer != null) {
                    timer.cancel();
                }
            }
        });

    }

    //悬浮窗回调
    private PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {
            // Re-shows only when showFloatWindow was the one that asked for permission, marked by
            // floatWindowType 2.
            if (Constants.floatWindowType == 2) {
                showFloatWindow();
            }
            YLog.d( "视频——————————悬浮窗权限申请成功");
        }

        @Override
        public void onFail() {
            YLog.d( "视频——————————悬浮窗权限申请失败");
            // When permission is denied no video window appears, so audio playback of the current
            // entity is resumed if it has a play URL.
            if (Constants.curEntity != null && Constants.curEntity.getPlayUrl() != null) {
                MyPlayer.getInstance(context).play(Constants.curEntity.getPlayUrl());
            }
        }
    };

    //直播间信息变化
    Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // Null or empty batches are dropped before any per-message work.
            if (messages == null || messages.isEmpty()) {
                return;
            }
            onIncomingMessage(messages);
        }
    };

    /**
     * Reacts to window events from FloatWindow. Only onHide, onFloatClick and onMoveFinish change
     * state; the other callbacks just log or do nothing.
     */
    private ViewStateListener mViewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int oldX, int oldY, final int newX, final int newY) {//坐标的变化
            // Stores the latest position in the static x and y fields.
            x = newX;
            y = newY;
        }

        @Override
        public void onShow() {
            Log.d( "FloatWindowVideo","onShow");
        }

        @Override
        public void onHide() {
            Log.d( "FloatWindowVideo","onHide");
            // Hiding the window by any route stops the auto-close countdown.
            if (timer != null) {
                timer.cancel();
            }
        }

        @Override
        public void onPopUp() {

        }

        @Override
        public void onPackUp() {

        }

        @Override
        public void onFloatClick() {
            //关闭视频并且返回直播
            floatBarJump();
            Log.d( "FloatWindowVideo","onFloatClick");
        }

        @Override
        public void onDismiss() {
            Log.d( "FloatWindowVideo","onDismiss");
        }

        @Override
        public void onMoveAnimStart() {
            Log.d( "FloatWindowVideo","onMoveAnimStart");

        }

        @Override
        public void onMoveFinish() {
            // Reads the layout's real on-screen position after a drag and saves it under the same
            // keys initFloatWindow reads, so the window reopens where it was left.
            int[] location = new int[2];
            floatBarLayout.getLocationOnScreen(location);
            int x= location[0];
            int y = location[1];
            YLog.d("xxx悬浮窗相对屏幕的绝对坐标 X:" + x + ", Y:" + y);
            //记录悬浮窗口坐标
            SPUtils.getInstance(CntCenteApp.getInstance()).putInt("viideoFloatWindowCoordinate_X",x);
            SPUtils.getInstance(CntCenteApp.getInstance()).putInt("viideoFloatWindowCoordinate_Y",y);
        }

        @Override
        public void onMoveAnimEnd(boolean isMoveToEdge) {
            Log.d( "FloatWindowVideo","onMoveAnimEnd");
        }

        @Override
        public void onBackToDesktop() {
            Log.d( "FloatWindowVideo","onBackToDesktop");
        }

    };

    //点击floatBar回到频道
    private void floatBarJump(){
        Intent intent = null;
        // Type 1 builds an intent only when the bean has a program id and an interactive model
        // type of "2", "3" or "4". Any other value leaves intent null, and the tap then does
        // nothing.
        if (videoType == 1) {
            if (StringUtils.isNotEmpty(Constants.floatVideoBean.getProgramId())) {
                if ("2".equals(Constants.floatVideoBean.getInteractiveModelType())) {//互动模式:聊天室
                    intent = new Intent(context, XlChatRoomActivity.class);
                } else if ("3".equals(Constants.floatVideoBean.getInteractiveModelType())) {
                    intent = new Intent(context, NewChatRoomActivity.class);
                } else if ("4".equals(Constants.floatVideoBean.getInteractiveModelType())) {
                    intent = new Intent(context, VerticalChatRoomActivity.class);
                }
                if (intent != null) {
                    intent.putExtra("roomId", Constants.floatVideoBean.getRoomId());
                    intent.putExtra("columnId", Constants.floatVideoBean.getColumnId());
                    intent.putExtra("programId", Constants.floatVideoBean.getProgramId());
                    intent.putExtra("status", "2");//状态为直播
                    intent.putExtra("broadcastId", Constants.floatVideoBean.getBroadcastId());
                }
            }
        } else if (videoType == 2){
            // Type 2 always opens the chat room page and also passes the resource id.
            intent = new Intent(context, UgcChatRoomActivity.class);
            intent.putExtra("roomId",  Constants.floatVideoBean.getRoomId());
            intent.putExtra("broadcastId", Constants.floatVideoBean.getBroadcastId());
            intent.putExtra("columnId", Constants.floatVideoBean.getColumnId());
            intent.putExtra("programId", Constants.floatVideoBean.getProgramId());
            intent.putExtra("status", "2");//状态为直播
            intent.putExtra("resourceId", Constants.floatVideoBean.getResourceId());
        } else if (videoType == 3) {
            // Type 3 passes the bean's resource id under the key "videoId".
            intent = new Intent(context, VideoLiveActivity.class);
            intent.putExtra("videoId", Constants.floatVideoBean.getResourceId());
        }
        // The window is closed before the activity starts, so the stream is not played in two
        // places.
        if(intent != null){
            closeFloatWindow();
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, as
            // it may be an application context here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    /**
     * Auto-close countdown, created only by setCountDownTimer. closeFloatWindow, onHide and the
     * close button cancel it.
     */
    private CountDownTimer timer;

    /**
     * Each call cancels any running timer and starts a new one from time. For example, time 90
     * gives a 90000 ms countdown
     * that closes the window when it ends.
     */
    public void setCountDownTimer(long time){

        //倒计时
        if (timer == null){
            // time is multiplied by 1000 into milliseconds. onTick does nothing, so the one-second
            // interval only matters for onFinish.
            timer = new CountDownTimer(time * 1000,1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    closeFloatWindow();
                }

            }.start();
        }else {
            if (timer != null) {
                timer.cancel();
            }
            // The field is cleared first so the recursive call takes the creating branch and
            // returns after one level.
            timer = null;
            setCountDownTimer(time);
        }
    }

    /**
     * Messages from other rooms are skipped. Each remaining message is handled inside its own try,
     * so a bad message is logged and the rest of the batch is still processed.
     */
    public void onIncomingMessage(List<ChatRoomMessage> list) {
        for (ChatRoomMessage message: list) {
            if (!isMyMessage(message)) {
                continue;
            }
            try {
                if (message.getMsgType() == MsgTypeEnum.custom) { //自定义消息
                    handleCustomMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * True only for chat room messages whose session id equals the room id in
     * Constants.floatVideoBean. The sessionId null check comes before equals.
     */
    public boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == SessionTypeEnum.ChatRoom
                && message.getSessionId() != null
                && message.getSessionId().equals(Constants.floatVideoBean.getRoomId() ) ;
    }

    private void handleCustomMessage(ChatRoomMessage message) {
        // The remote extension map is turned to JSON and parsed again to read it as a
        // CustomBaseMode.
        String extension = new Gson().toJson(message.getRemoteExtension());
        YLog.i( "悬浮窗数据变化自定义消息： " + extension);
        CustomBaseMode baseMode = new Gson().fromJson(extension, CustomBaseMode.class);
        String msgType = baseMode.getMsgType();
        // Only data messages whose content is not "-1" are handled. If content is null, equals
        // throws here and onIncomingMessage catches it.
        if (CustomMsgType.MsgType.data.toString().equals(msgType) && !baseMode.getContent().equals("-1")) {
            // dataType 9 closes the window only when videoStatus is 0. It then shows a toast and
            // resumes audio of the current entity, as onFail does.
            if (baseMode.getDataType() == 9) {
                MsgProgramInfo programInfo = new Gson().fromJson(baseMode.getContent(), MsgProgramInfo.class);
                if (programInfo.getVideoStatus() == 0) {
                    closeFloatWindow();
                    YLog.i( "悬浮窗IM消息_关闭视频");
                    YToast.shortToast(context, "视频直播已结束");
                    if (Constants.curEntity != null && Constants.curEntity.getPlayUrl() != null) {
                        MyPlayer.getInstance(context).play(Constants.curEntity.getPlayUrl());
                    }
                }
            } else if (baseMode.getDataType() == 7) {
                // dataType 7 closes the window and shows a toast for any video type, without using
                // the parsed fields.
                MsgRadioLiveInfo msgRadioLiveInfo = new Gson().fromJson(baseMode.getContent(), MsgRadioLiveInfo.class);
                closeFloatWindow();
                YLog.i( "悬浮窗IM消息_视频地址变化");
                YToast.shortToast(context, "主播视频切换，请重新打开！");
            } else if (baseMode.getDataType() == 61){
                // dataType 61 applies only to type 2 windows and closes when videoStatus is the
                // string "0".
                if (videoType==2){//UGC
                    MsgUgcLiveInfo ugcLiveInfo=new Gson().fromJson(baseMode.getContent(), MsgUgcLiveInfo.class);
                    if ("0".equals(ugcLiveInfo.getVideoStatus())){
                        closeFloatWindow();
                        YLog.i( "悬浮窗IM消息_51直播结束状态");
                        YToast.shortToast(context, "视频直播已结束");
                    }
                }
            }else if (baseMode.getDataType() == 72){//切换主播视频/音频
                MsgUgcLiveType msgUgcLiveType=new Gson().fromJson(baseMode.getContent(), MsgUgcLiveType.class);
                // dataType 72 closes a type 2 window only when liveType is "1". Other types ignore
                // it.
                if (videoType==2) {
                    if ("1".equals(msgUgcLiveType.getLiveType())){
                        closeFloatWindow();
                        YLog.i( "悬浮窗IM消息_UGC切换成了音频");
                        YToast.shortToast(context, "主播已关闭视频");
                    }
                }
            }
        }
    }

}
