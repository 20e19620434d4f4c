/*
 * Runs a floating playback bar over the app's screens. initFloatWindow must run first: it inflates
 * the bar, finds its views, registers for EventBus events and builds the FloatWindow with a
 * permission listener and a view-state listener. setFloatWindowContent then fills the name, logo,
 * progress and next button from the shared play state in Constants and attaches the click
 * handlers. A five-second CountDownTimer calls packUp when it finishes. Showing the bar, popping
 * it up, ending a move animation and each button press restart that timer, while hiding or packing
 * up cancel it.
 */
package com.dravovel.xlyt.module.floatBar;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.drive.DriveActivity;
import com.dravovel.xlyt.module.floatBar.floatwindow.FloatWindow;
import com.dravovel.xlyt.module.floatBar.floatwindow.PermissionListener;
import com.dravovel.xlyt.module.floatBar.floatwindow.PermissionUtil;
import com.dravovel.xlyt.module.floatBar.floatwindow.ViewStateListener;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.listen.TVDemandActivity;
import com.dravovel.xlyt.module.listen.TVLiveActivity;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.PlayActivity;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.play.SongUGCActivity;
import com.dravovel.xlyt.module.shortAudio.ShortAudioActivity;
import com.dravovel.xlyt.module.shortAudio.ShortAudioCompleteEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FloatWindowPlayBar {

    private static final String TAG = FloatWindowPlayBar.class.getSimpleName();
    private Context context;
    /**
     * Single shared object returned by getInstance; the Context from the first call is the one
     * kept for toasts, image loads and activity starts.
     */
    private static FloatWindowPlayBar instance;
    private ImageView closeIv,ivLogo,ivPlay,ivNext,ivShow;
    private TextView tvName,tvProgress;
    /**
     * Public and static so other classes can read it; onPackUp sets it false, onPopUp sets it
     * true, and onMoveAnimEnd can correct it.
     */
    public static boolean isExpand = true;//当前播放条是否展开
    /**
     * Receive the toX/toY target of each position update from the view-state listener.
     */
    private static int x,y;
    private View floatView;
    /**
     * Created on the first setCountDownTimer call and reused after that, being cancelled and
     * started again rather than rebuilt.
     */
    private CountDownTimer timer;
    private Animation loadingAnimation;
    /**
     * Set true only in the song branch of setFloatWindowContent for columns other than "-6", "-9"
     * and "-7"; the play button uses it to decide whether to check for a paid song.
     */
    private boolean isPlaySong = false;//是否正在播放歌曲
    private String totalStr = "";

    public FloatWindowPlayBar(Context context) {
        this.context = context;
    }

    /**
     * Returns the same object on every call; the context argument only matters on the call that
     * creates it.
     */
    public static FloatWindowPlayBar getInstance(Context context) {

        if (instance == null) {
            instance = new FloatWindowPlayBar(context);
        }
        return instance;
    }

    /**
     * Pairs with onDismiss, which unregisters; until then onEvent receives FloatBarProgressEvent
     * posts. The window is built 280 by 61 dp, at x 0 and y 500 dp, and any exception during the
     * build is only logged.
     */
    public void initFloatWindow() {
        EventBus.getDefault().register(this);

        // Inflated from the application instance with no parent, so the layout gets no root layout
        // params; FloatWindow sets its size.
        floatView = LayoutInflater.from(CntCenteApp.getInstance()).inflate(R.layout.layout_float_bar, null, false);
        closeIv = floatView.findViewById(R.id.ivFloatClose);
        ivLogo = floatView.findViewById(R.id.ivFloatLogo);
        tvName = floatView.findViewById(R.id.tvFloatName);
        tvProgress = floatView.findViewById(R.id.tvFloatProgress);
        ivPlay = floatView.findViewById(R.id.ivFloatPlay);
        ivNext = floatView.findViewById(R.id.ivFloatNext);
        ivShow = floatView.findViewById(R.id.ivFloatShow);

        try {
            FloatWindow.initLifecycle(CntCenteApp.getInstance());
            FloatWindow.with(CntCenteApp.getInstance())
                    .setView(floatView)
                    .setWidth(Util.dip2px(CntCenteApp.getInstance(),280))  // 设置控件宽高
                    .setHeight(Util.dip2px(CntCenteApp.getInstance(),61))
                    .setX(0)
                    .setY(Util.dip2px(CntCenteApp.getInstance(),500))
                    .setMoveType(2, 0, 0)
                    .setMoveStyle(300, new AnticipateInterpolator())
                    .setViewStateListener(mViewStateListener)
                    .setPermissionListener(mPermissionListener)
                    .setFilter(false, Constants.hideFloatWindowList)  // 控制显示与隐藏的界面
                    .build();
        } catch (Exception e) {
            Log.e(TAG,e.getMessage());
        }
    }

    /**
     * Returns at once for column "-9", leaving the previous text, logo and listeners in place.
     * Otherwise it resets isPlaySong and hides the next button and progress before a branch can
     * show them again.
     */
    public void setFloatWindowContent() {

        if (Constants.curColumnId.equals("-9")) {
            return;
        }


        isPlaySong = false;
        ivNext.setVisibility(View.GONE);
        tvProgress.setVisibility(View.GONE);
        // The program name falls back to the broadcast name when the name is empty. The logo loads
        // only from the first entry of a non-empty logo list; otherwise ivLogo keeps whatever
        // image it had before.
        if (Constants.curColumnId.equals("-1") && Constants.curEntity != null) {
            String programName = "";
            if (StringUtils.isNotEmpty(Constants.curEntity.getName())) {
                programName = Constants.curEntity.getName();
            } else {
                programName = Constants.curEntity.getBroadcastName();
            }
            tvName.setText(programName);
            if (Constants.curEntity.getLogoList() != null && Constants.curEntity.getLogoList().size() > 0) {
                YPic.with(context)
                        .into(ivLogo)
                        .resize(31,31)
                        .scaleType(YPic.Scale.CENTER_CROP)
                        .shape(YPic.Shape.SQUARE)
                        .load(Constants.curEntity.getLogoList().get(0).getUrl());
            }
        } else if (Constants.curColumnId.equals("-8") && Constants.curEntity != null) {

            // For "-8" the broadcast name is always used, even when a program name exists.
            tvName.setText(Constants.curEntity.getBroadcastName());

            if (Constants.curEntity.getLogoList() != null && Constants.curEntity.getLogoList().size() > 0) {
                YPic.with(context)
                        .into(ivLogo)
                        .resize(31,31)
                        .scaleType(YPic.Scale.CENTER_CROP)
                        .shape(YPic.Shape.SQUARE)
                        .load(Constants.curEntity.getLogoList().get(0).getUrl());
            }
        } else if (Constants.curColumnId.equals("-5") && Constants.curSong != null) {
            // Column "-5" shows only the name and logo; the next button and progress stay hidden.
            tvName.setText(Constants.curSong.getName());
            YPic.with(context)
                    .into(ivLogo)
                    .resize(31,31)
                    .scaleType(YPic.Scale.CENTER_CROP)
                    .shape(YPic.Shape.SQUARE)
                    .load(Constants.curSong.getLogoUrl());
        } else if (Constants.curSong != null) {
            // Any other column with a current song. Traces: "-7" shows next and progress but
            // leaves isPlaySong false; "-2" shows progress without next and sets isPlaySong true;
            // "-6" shows neither. If curSong is null and no earlier branch matched, the name and
            // logo stay unchanged.
            tvName.setText(Constants.curSong.getName());
            YPic.with(context)
                    .into(ivLogo)
                    .resize(31,31)
                    .scaleType(YPic.Scale.CENTER_CROP)
                    .shape(YPic.Shape.SQUARE)
                    .load(Constants.curSong.getLogoUrl());
            if (!Constants.curColumnId.equals("-6") && !Constants.curColumnId.equals("-9")) {
                if (!Constants.curColumnId.equals("-2") && !Constants.curColumnId.equals("-10") && !"-11".equals(Constants.curColumnId)) {
                    ivNext.setVisibility(View.VISIBLE);
                }
                tvProgress.setVisibility(View.VISIBLE);
                if (!Constants.curColumnId.equals("-7")) {
                    isPlaySong = true;
                }
            }

        }

        // The window is only shown here while the service reports playing; when paused, the icon
        // is swapped but visibility is left alone.
        if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
            ivPlay.setImageResource(R.drawable.icon_floatbar_play);
            showFloatWindow();
        } else {
            ivPlay.setImageResource(R.drawable.icon_floatbar_pause);
        }

        // Click listeners are set again on every content update, replacing the earlier ones.
        viewClickListener();
    }

    @Subscribe
    public void onEvent(FloatBarProgressEvent event) {
        // The stored song id must match the current song, so progress saved for an earlier track
        // is ignored. Position and total are divided by 1000 before formatting: pos 65000 and
        // total 180000 pass 65 and 180 to intToTime. The text updates even when tvProgress is
        // hidden.
        String songId = SPUtils.getInstance(context).getString("play_songid_float");
        if (Constants.curSong != null) {
            if (songId != null && songId.equals(Constants.curSong.getId())) {
                int pos = SPUtils.getInstance(context).getInt("play_pos_float");
                int total = SPUtils.getInstance(context).getInt("play_total_float");
                tvProgress.setText(TimerUtils.intToTime(pos / 1000) + "/" + TimerUtils.intToTime(total / 1000));
            }
        }

    }

    //获取全局悬浮窗权限
    private PermissionListener mPermissionListener = new PermissionListener() {
        // floatWindowType is set to 1 by showFloatWindow when it had to request permission, so
        // only that request leads to the window being shown once permission is granted.
        @Override
        public void onSuccess() {
            if (Constants.floatWindowType == 1) {
                showFloatWindow();
                //已经获取到悬浮窗权限
            }
            YLog.d("播放条——————悬浮窗权限申请成功");
        }
        @Override
        public void onFail() {  //获取悬浮窗权限失败
            YLog.d("播放条——————悬浮窗权限申请失败");
        }
    };

    private ViewStateListener mViewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y, int toX, int toY) {
            // Only the destination point is kept, not the start point.
            FloatWindowPlayBar.x = toX;
            FloatWindowPlayBar.y = toY;
        }
        @Override
        public void onShow() {
            // Each time the window appears, the auto pack-up countdown starts again from five
            // seconds.
            setCountDownTimer();//启动倒计时
        }

        @Override
        public void onHide() {
            if (timer != null) {
                timer.cancel();
            }
        }

        @Override
        public void onPackUp() {
            // Cancelling here keeps a running countdown from calling packUp a second time on a bar
            // that is already packed up.
            ivShow.setVisibility(View.VISIBLE);
            isExpand = false;
            if (timer != null) {
                timer.cancel();
            }
        }

        @Override
        public void onPopUp() {
            // Popping up hides ivShow, marks the bar expanded and restarts the countdown.
            ivShow.setVisibility(View.GONE);
            isExpand = true;
            setCountDownTimer();//启动倒计时
        }

        @Override
        public void onFloatClick() {
            floatBarJump();

        }

        @Override
        public void onDismiss() {
            Log.d(TAG,"onDismiss");
            // Balances the register call in initFloatWindow so the dismissed bar stops receiving
            // progress events.
            EventBus.getDefault().unregister(FloatWindowPlayBar.this);
        }

        @Override
        public void onMoveAnimStart() {
            Log.d(TAG,"onMoveAnimStart");
        }

        @Override
        public void onMoveAnimEnd(boolean isPopUp) {
            Log.d(TAG, "onMoveAnimEnd");
            // The countdown restarts after every move animation. Because isPopUp is false inside
            // the branch, isExpand becomes false before popUp is requested.
            setCountDownTimer();//启动倒计时
            if (!isPopUp && isExpand) {//这个时候显示的还是展开，但是实际的是收起  这个时候纠正一下状态
                isExpand = isPopUp;
                Log.d(TAG,"isPopUp = "+isPopUp);
                FloatWindow.get().popUp();
                Log.d(TAG,"纠正状态"+"  isPopUp = "+isPopUp);
            }
        }

        @Override
        public void onMoveFinish() {
            Log.d(TAG,"onMoveFinish");
        }

        @Override
        public void onBackToDesktop() {
            Log.d(TAG,"onBackToDesktop");

        }
    };

    /**
     * In the background it does nothing. Without overlay permission it sets floatWindowType to 1
     * so mPermissionListener.onSuccess can show the bar later, starts the permission request and
     * shows a toast.
     */
    public void showFloatWindow() {
        //当app在后台时，不显示
        if (Constants.isBackground) return;
        if (!PermissionUtil.hasPermission(CntCenteApp.getInstance())) {
            Constants.floatWindowType = 1;
            FloatWindow.get().initPermission(false);
            YToast.shortToast(context,"需要在应用设置中开启显示悬浮窗权限");
        } else {

            // Runs 500 ms later on the Handler of the calling thread's looper, so the checks below
            // see the activity that is on top at that moment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // floatWindowIsShow is set true before the filter check, so it stays true even
                    // when the current activity keeps the bar hidden.
                    boolean wasFloatShow = Constants.floatWindowIsShow; //之前悬浮窗是否显示
                    Constants.floatWindowIsShow = true;
                    boolean isShow = true;
                    for (int i = 0; i < Constants.hideFloatWindowList.length; i++) {
                        String currentActName = ActivityStackManager.getInstance().getCurrentActivity().getLocalClassName();
                        YLog.i("currentActName=" + currentActName);
                        // Matches by substring: the bar is hidden if the current activity's local
                        // class name contains the simple name of any class in hideFloatWindowList.
                        if (currentActName.contains(Constants.hideFloatWindowList[i].getSimpleName())) {
                            isShow = false;
                        }
                    }

                    if (isShow) {
                        // Checked again because the app may have gone to the background during the
                        // 500 ms delay.
                        if (!Constants.isBackground) {
                            FloatWindow.get().show();
                            // popUp is requested only when the bar was not already marked as
                            // shown, so showing it again keeps its current expanded or packed-up
                            // state.
                            if (!wasFloatShow) {
                                FloatWindow.get().popUp();
                            }

                        }
                    }

                }
            }, 500);
        }

    }

    /**
     * Leaving floatWindowIsShow true while in the background or when inFragmentClose is set means
     * a later showFloatWindow sees wasFloatShow as true and skips popUp. The window is hidden and
     * the timer cancelled either way.
     */
    public void closeFloatWindow() {
        //当从后台返回前台的时候，不实现这一步
        if (Constants.isBackground || Constants.inFragmentClose) {
        } else {
            Constants.floatWindowIsShow = false;
        }
        FloatWindow.get().hide();
        if (timer != null) timer.cancel();
    }

    public void viewClickListener() {
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is paused before the bar closes, so closing the bar also stops the
                // audio.
                MyPlayer.getInstance(context).mPause();
                closeFloatWindow();//关闭悬浮球
                //关闭自动收回动画
                if (timer != null) timer.cancel();
            }
        });

        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked in order: pause if playing; refuse a paid song, but only when
                // isPlaySong; for "-1" or "-8" with an entity, play its URL or show a toast when
                // the URL is null; else play the current song's URL; else call the no-argument
                // play(). Every path then restarts the countdown.
                if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                    MyPlayer.getInstance(context).mPause();
                } else if (isPlaySong && Constants.curSong != null && PlayerUtil.isSongNeedPay(Constants.curSong)) {
                    YToast.shortToast(context, "付费专辑，请付费购买后收听");
                } else if ((Constants.curColumnId.equals("-1") || Constants.curColumnId.equals("-8")) && Constants.curEntity != null) {

                    if (Constants.curEntity.getPlayUrl() == null) {
                        YToast.shortToast(context, "精彩内容正在生成，请稍后");
                    } else {
                        MyPlayer.getInstance(context).play(Constants.curEntity.getPlayUrl());
                    }
                } else if (Constants.curSong != null) {
                    MyPlayer.getInstance(context).play(Constants.curSong.getPlayUrl());
                } else {
                    MyPlayer.getInstance(context).play();
                }
                setCountDownTimer();//启动倒计时
            }
        });

        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Column "-7" steps through the short-audio list. It plays the item at index + 1
                // before incrementing the index, then posts ShortAudioCompleteEvent. With index 2
                // and a list of 4, item 3 plays and the index becomes 3. The next tap fails 4 < 4
                // and does nothing but restart the timer.
                if ("-7".equals(Constants.curColumnId)) {
                    if (Constants.shortAudioIndex + 1 < Constants.shortAudioBeanList.size()) {
                        MyPlayer.getInstance().playShortAudio(Constants.shortAudioBeanList.get(Constants.shortAudioIndex + 1), Constants.shortAudioBeanList,Constants.shortAudioEnterType);

                        Constants.shortAudioIndex ++;
                        ShortAudioCompleteEvent e = new ShortAudioCompleteEvent();
                        EventBus.getDefault().post(e);
                    }
                } else {
                    // Every other column asks the player for the next song.
                    MyPlayer.getInstance(context).mNextSong();
                }


                setCountDownTimer();//启动倒计时
            }
        });
    }

    /**
     * 浮窗条跳转
     */
    private void floatBarJump() {
        // A null intent means no navigation. NEW_TASK is set again before starting, because
        // branches that build a fresh Intent drop the flag set here.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if ("-1".equals(Constants.curColumnId) && Constants.curEntity != null) {

            //判断id是不是等于null  等于空 就不跳
            if (StringUtils.isNotEmpty(Constants.curEntity.getId())) {
                // Type "1" opens PlayActivity with no extras, because the extras block sits only
                // in the chat-room path. Types "2" to "4" pick a chat room, and any other type
                // cancels the jump.
                if ("1".equals(Constants.currentInteractiveType)) {
                    intent = new Intent(context, PlayActivity.class);
                } else {
                    if ("2".equals(Constants.currentInteractiveType)) {
                        intent.setClass(context, XlChatRoomActivity.class);
                    } else if ("3".equals(Constants.currentInteractiveType)) {
                        intent.setClass(context, NewChatRoomActivity.class);
                    } else if ("4".equals(Constants.currentInteractiveType)) {
                        intent.setClass(context, VerticalChatRoomActivity.class);
                    } else {
                        intent = null;
                    }

                    if (intent != null) {
                        intent.putExtra("roomId", Constants.curEntity.getColumnRoomId());
                        intent.putExtra("columnId", Constants.curEntity.getColumnId());
                        intent.putExtra("programId", Constants.curEntity.getId());

                        // Status comes from the entity type: "1" gives "2", "2" gives "3",
                        // anything else gives "1".
                        String status = "1";
                        if ("1".equals(Constants.curEntity.getType())) {
                            status = "2";
                        } else if ("2".equals(Constants.curEntity.getType())) {
                            status = "3";
                        }
                        intent.putExtra("status", status);
                        intent.putExtra("broadcastId", Constants.curEntity.getChannelId());
                    }
                }


            } else {
                // An entity with an empty id gives no jump.
                intent = null;
            }
        } else if (Constants.curColumnId.equals("-5") && Constants.curSong != null) {
            intent.setClass(context, TVLiveActivity.class);
            intent.putExtra("title", Constants.curSong.getColumnName());
            intent.putExtra("logo", Constants.curSong.getLogoUrl());
            // The provider name is passed as resourceId.
            intent.putExtra("resourceId", Constants.curSong.getProviderName());
            intent.putExtra("resourceUrl", Constants.curSong.getPlayUrl());
        } else if (Constants.curColumnId.equals("-6") && Constants.curSong != null) {
            intent.setClass(context, TVDemandActivity.class);
            intent.putExtra("title", Constants.curSong.getColumnName());
            intent.putExtra("resourceId", Constants.curSong.getProviderName());
            intent.putExtra("resourceUrl", Constants.curSong.getPlayUrl());

        } else if (Constants.curColumnId.equals("-7") && Constants.curSong != null) {

            intent.setClass(context, ShortAudioActivity.class);
            intent.putExtra("id", Constants.curSong.getId());
        } else if (Constants.curColumnId.equals("-8")) {
            intent = null;
        } else if (Constants.curColumnId.equals("-9") && Constants.curSong != null) {//车联网
            // Column "-9" opens DriveActivity only while switchDrive is on.
            if (Constants.switchDrive) {
                intent.setClass(context, DriveActivity.class);
            } else {
                intent = null;
            }

        } else if ("-10".equals(Constants.curColumnId) && Constants.curSong != null) {
            intent = new Intent(context, SongUGCActivity.class);
            intent.putExtra("title", Constants.curSong.getColumnName());
            intent.putExtra("id", Constants.curSong.getColumnId());
            intent.putExtra("playUrl", Constants.curSong.getPlayUrl());
            intent.putExtra("pic", Constants.curSong.getLogoUrl());
            intent.putExtra("status", Constants.curSong.getWorkState());
        } else if ("-11".equals(Constants.curColumnId) && Constants.curSong != null && Constants.curListenNews != null) {
            //回听
            JumpUtil.jumpListenNews(context,Constants.curListenNews.getTurnId(), Constants.curListenNews.getListenNewId(),2);
            // JumpUtil starts its own screen, so the method returns early and skips the
            // startActivity call below.
            return;
        }  else {
            // The default target for all remaining columns; songId is added only when a song is
            // set.
            intent.setClass(context, JumpUtil.getSongActivity());
            if (Constants.curSong != null) {
                intent.putExtra("songId", Constants.curSong.getId());
            }
        }

        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private CountDownTimer getTimer() {
        // Runs for 5000 ms and ticks every 1000 ms, but only onFinish acts, packing the bar up.
        return new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                FloatWindow.get().packUp();
            }
        };
    }


    /**
     * Restarting cancels the running countdown and starts the full five seconds again: a tap 3 s
     * after a start packs the bar up 5 s after the tap, 8 s after the first start.
     */
    public void setCountDownTimer() {
        if (timer == null) {
            timer = getTimer();
            timer.start();
        } else {
            timer.cancel();
            timer.start();
        }
    }

}
