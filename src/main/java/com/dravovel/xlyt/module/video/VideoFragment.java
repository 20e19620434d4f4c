/*
 * Plays one video inside a fragment and covers three cases: a live stream that has not started, a
 * live stream in progress, and a replay. onCreateView reads the arguments packed by getInstance,
 * then sets up the IjkVideoView listeners (prepared, info, error, completion, seek) and the
 * MediaControl callbacks (show/hide, full screen, play/pause/drag). Those callbacks switch the
 * loading, cover and reload overlays, post VideoEvent codes over EventBus, record listening time
 * through XlPlayerService, and report user actions through action(). The host drives playback with
 * stop, destroy, start, restart, pause, pauseByReply and resumePlay, which share the progress,
 * needsRestart and pause flags.
 */
package com.dravovel.xlyt.module.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.video.VideoApi;
import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.VideoPlayEvent;
import com.dravovel.xlyt.events.VideoRefreshEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;
import com.dravovel.xlyt.module.live.chatroom.ChatConstant;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * <b> 视频页面 </b>
 */
public class VideoFragment extends AppFragment implements View.OnClickListener, View.OnTouchListener {
    /**
     * Set in onAttach and used for toasts, orientation changes, system services and image loading,
     * so those calls need the fragment to be attached.
     */
    private Activity activity;
    private View view;
    private VideosBean videosBean;
    private IjkVideoView videoview;
    private LinearLayout loadingView;
    private MediaControl mediaController;
    private ImageView coverImg, reloadImg;
    private TextView notStartTxt, btnAppointment, reloadTxt;
    /**
     * One VideoEvent instance is reused: every post first overwrites its code with setEvent, so
     * subscribers always get the same object carrying the latest code.
     */
    private VideoEvent event = new VideoEvent();
    private LinearLayout notStartLayout;
    /**
     * url comes from the arguments and is reloaded by every start and reload. coverUrl is taken
     * from videosBean and stays null when no bean was passed.
     */
    private String url, coverUrl;
    private Button playbackBtn;
    /**
     * Playback position saved by setProgress on controller pause and on error, and reset to 0 on
     * completion and destroy. For non-live video, start and both reload paths seek to it after
     * casting to int.
     */
    private long progress;
    //是否直播
    private boolean isLive;
    //是否需要重新加载
    private boolean needsRestart = false;
    private boolean isBroadcasting = false; //是否正在视频播放中
    /**
     * These two flags decide resumePlay: playback resumes when bPauseByReply is set or when
     * bPauseByUser is clear.
     */
    private boolean bPauseByReply = false;
    private boolean bPauseByUser = false;


    /**
     * Set to true before each load. The prepared listener handles only the first callback after a
     * load, because it clears the flag and ignores later callbacks while the flag is false.
     */
    private boolean bPreparing = false;
    /**
     * Time of the last showReload call, compared against a 10-second window.
     */
    private long currentTime = System.currentTimeMillis();
    private LinearLayout reloadLayout;
    private View controlAreaView;
    private RelativeLayout rlAppoint;
    /**
     * The listener is built in initAudioManager. mAudioMgr is fetched lazily in requestAudioFocus
     * and cleared by abandonAudioFocus, so the next request fetches it again.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = null;
    private AudioManager mAudioMgr;
    /**
     * 1 means the live stream is already appointed and 0 means it is not. appointVideo flips the
     * value, and it changes only on a successful response.
     */
    private int appointStatus = 0;

    private String available_flag = "1";  //0-不可用 1-可用
    private long buffer_time = 0;  // 缓冲总时长
    /**
     * Buffering start increments buffer_count, and buffering end adds that stall's duration to
     * buffer_time. Both are reported at completion and then reset. Example: stalls of 300 ms and
     * 500 ms give buffer_time 800 and buffer_count 2.
     */
    private int buffer_count = 0;  // 缓冲次数
    private long startBufferTime  = 0;  // 缓冲开始时间
    private long endBufferTime = 0;  // 缓冲结束时间

    /**
     * Packs the URL, live flags and the Serializable bean into the arguments. initData reads them
     * back in onCreateView, so instances should be created through this method.
     */
    public static VideoFragment getInstance(String videoUrl, boolean isLive, boolean isBroadcasting, VideosBean videosBean) {
        VideoFragment v = new VideoFragment();
        Bundle bundle = new Bundle(3);
        bundle.putString("url", videoUrl);
        bundle.putBoolean("isLive", isLive);
        bundle.putBoolean("isBroadcasting", isBroadcasting);
        bundle.putSerializable("videosBean", videosBean);
        v.setArguments(bundle);
        return v;
    }

    /**
     * Registers with EventBus so onEvent can receive VideoRefreshEvent. onDestroyView is the
     * matching unregister.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_video, null);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        videoview = view.findViewById(R.id.videoview);
        loadingView = view.findViewById(R.id.loadingView);
        mediaController = view.findViewById(R.id.media_controller);
        controlAreaView = view.findViewById(R.id.control_area_view);
        coverImg = view.findViewById(R.id.cover_img);
        notStartTxt = view.findViewById(R.id.not_start_txt);
        reloadTxt = view.findViewById(R.id.reload_txt);
        reloadLayout = view.findViewById(R.id.reload_layout);
        reloadImg = view.findViewById(R.id.reload_img);
        notStartLayout = view.findViewById(R.id.not_start_layout);
        rlAppoint = view.findViewById(R.id.rlAppoint);
        btnAppointment = view.findViewById(R.id.btnAppointment);

        // initData must run after the view lookups because setVideoRatio touches videoview.
        // initView in turn depends on the url, isLive, isBroadcasting and coverUrl values that
        // initData sets.
        initData();
        initView();
        initAudioManager();
        return view;
    }

    /**
     * getArguments is read without a null check, so this depends on the bundle written by
     * getInstance.
     */
    private void initData() {
        url = getArguments().getString("url");
        YLog.i("==videoUrl==" + url);
        isLive = getArguments().getBoolean("isLive");
        isBroadcasting = getArguments().getBoolean("isBroadcasting");
        videosBean = (VideosBean) getArguments().getSerializable("videosBean");
        setVideoRatio();
        if (videosBean != null) {
            coverUrl = videosBean.getVideoIcon();
        }
    }

    /**
     * 设置视频窗口大小
     */
    private void setVideoRatio() {
        // A sizeType of 0 selects aspect ratio 0 and any other value selects 1. With no bean, the
        // current ratio is left unchanged.
        if (videosBean != null) {
            if (videosBean.getSizeType() == 0) {
                videoview.setAspectRatio(0);
            } else {
                videoview.setAspectRatio(1);
            }
        }
    }

    /**
     * Has no effect before onCreateView, because mediaController is still null then.
     */
    public void setEnableController(boolean enable) {
        if (mediaController != null) {
            mediaController.setEnableController(enable);
        }
    }

    public MediaControl getMediaController() {
        return mediaController;
    }

    /**
     * Live-not-started hides the controller and loads nothing. Live-broadcasting and replay both
     * show the controller and start playback via initVideoView, but only replay posts 202. The
     * cover image is loaded at screen width by 200 in every case.
     */
    private void initView() {
        initMediaController();
        rlAppoint.setOnClickListener(this);
        if (isLive && !isBroadcasting) {
// 直播
            mediaController.setVisibility(View.GONE);
            // An empty path followed by pause keeps the player idle. initVideoView is not called
            // on this branch, so the control area and reload views get no click or touch listeners
            // here.
            videoview.setVideoPath("");
            videoview.pause();
            loadingView.setVisibility(View.GONE);
            mediaController.setShowHideAble(false);
            event.setEvent(202);
            EventBus.getDefault().post(event);
        } else {
            if (isBroadcasting) {
// 直播播放中
                mediaController.setVisibility(View.VISIBLE);
            }
            if (!isLive) {
// 点播
                mediaController.setVisibility(View.VISIBLE);
                event.setEvent(202);
                EventBus.getDefault().post(event);
            }
            initVideoView(url);
        }
        YPic.with(activity).into(coverImg).resize(YPic.screenWidth, 200).shape(YPic.Shape.SQUARE).load(coverUrl);
    }

    /**
     * Only stores the value. The button appearance is refreshed by setAppointStatus, which runs
     * only after a successful appointVideo.
     */
    public void setAppointmentState(int status) {
        appointStatus = status;
    }

    /**
     * Keeps the host's like state and count on the playing video's bean.
     */
    public void setParseInfo(boolean isPraise, int praiseNum) {
        if (videosBean != null) {
            videosBean.setIsPraise(isPraise ? 1 : 0);
            videosBean.setPraiseNum(praiseNum);
        }
    }

    /**
     * Starts loading immediately and shows the loading view. bPreparing is set before the
     * listeners are attached so the first prepared callback is handled.
     */
    private void initVideoView(String url) {
        controlAreaView.setOnClickListener(this);
        controlAreaView.setOnTouchListener(this);
        reloadImg.setOnClickListener(this);
        reloadTxt.setOnClickListener(this);
        videoview.setVideoPath(url);
        videoview.start();
        loadingView.setVisibility(View.VISIBLE);
        bPreparing = true;
        videoview.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Drops prepared callbacks that arrive after the first one for the current load,
                // so play reporting and listen-time recording happen once per load.
                if (!bPreparing) {
                    return;
                } else {
                    bPreparing = false;
                }
                if (videoview != null) {
                    requestAudioFocus();//请求媒体焦点
                    videoview.start();
                    available_flag = "1";  //0-不可用 1-可用

                    if (videosBean != null) {
                        Map map = new HashMap();
                        map.put("video_url", videosBean.getVideoUrl());
                        map.put("video_content_type", "1");
                        map.put("channel_id", videosBean.getChannelId());
                        map.put("action_duration", videoview.getDuration());
                        // Type 1 maps to a PLAY report carrying the total duration.
                        action(1, map);
                    }

                    // Listen-time code chosen by content: 8 for a live stream in a UGC room, 10
                    // for other live streams, 11 for replay.
                    if (isLive) {
// 直播
                        if (XlPlayerService.instance != null && videosBean != null) {
                            if (ChatConstant.isUGCRoom()) {
//UGC房间
                                XlPlayerService.instance.listenTimeRecord(String.valueOf(8), videosBean.getId(), "");
                            } else {
                                XlPlayerService.instance.listenTimeRecord(String.valueOf(10), videosBean.getId(), "");
                            }
                        }
                    } else {
// 回放
                        if (XlPlayerService.instance != null && videosBean != null) {
                            XlPlayerService.instance.listenTimeRecord(String.valueOf(11), videosBean.getId(), "");
                        }
                    }
                    reloadLayout.setVisibility(View.GONE);
                    reloadImg.setVisibility(View.GONE);
                    coverImg.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);

                    int vWidth = mp.getVideoWidth();
                    int vHeight = mp.getVideoHeight();

                    // Sizes the cover image to the video's pixel width and height reported by the
                    // player.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) coverImg.getLayoutParams();
                    layoutParams.width = vWidth;
                    layoutParams.height = vHeight;
                    coverImg.setLayoutParams(layoutParams);
                }
            }
        });
        videoview.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                YLog.d("onInfo: what= " + what + ", extra= " + extra);
                // Info callbacks that arrive while the video is not playing are swallowed without
                // posting 303 or touching the buffering statistics.
                if (!videoview.isPlaying()) {
                    return true;
                }
                VideoEvent videoEvent = new VideoEvent();
                videoEvent.setEvent(303);
                EventBus.getDefault().post(videoEvent);
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        YLog.d("MEDIA_INFO_BUFFERING_START:");
                        if (loadingView != null)
                            loadingView.setVisibility(View.VISIBLE);
                        // A start with no matching end leaves startBufferTime pending. The next
                        // end then measures from the most recent start.
                        startBufferTime  = System.currentTimeMillis();
                        buffer_count++;
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        YLog.d("MEDIA_INFO_BUFFERING_END:");
                        if (loadingView != null)
                            loadingView.setVisibility(View.GONE);
                        endBufferTime = System.currentTimeMillis();
                        // Example: a start at 10,000 ms and an end at 10,450 ms add 450 to
                        // buffer_time.
                        buffer_time += (endBufferTime - startBufferTime);

                        Map map4 = new HashMap();
                        map4.put("video_url", videosBean.getVideoUrl());
                        map4.put("video_content_type", "1");
                        map4.put("channel_id", videosBean.getChannelId());
                        map4.put("action_duration", videoview.getDuration());
                        map4.put("video_time_axis", videoview.getCurrentPosition());
                        // Type 6 maps to a BUFFERING report with the current position.
                        action(6, map4);
                        break;
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        YLog.d("MEDIA_INFO_VIDEO_RENDERING_START:");
                        if (loadingView != null)
                            loadingView.setVisibility(View.GONE);

                        Map map5 = new HashMap();
                        map5.put("video_url", videosBean.getVideoUrl());
                        map5.put("video_content_type", "1");
                        map5.put("channel_id", videosBean.getChannelId());
                        map5.put("action_duration", videoview.getDuration());
                        map5.put("video_time_axis", videoview.getCurrentPosition());
                        // Type 5 maps to a LOADING report, sent when the first frame renders.
                        action(5, map5);

                        break;
                }
                return true;
            }
        });
        videoview.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                // Marks the stream unavailable. The flag is reported with the STOP action at
                // completion and is set back to "1" on the next prepare.
                available_flag = "0";  //0-不可用 1-可用
                YLog.e("===onError====code===="+i);
                // Saving the position here lets a reload tap resume non-live video from where it
                // failed.
                setProgress(iMediaPlayer.getCurrentPosition());
                // Only error -10000 changes the UI: replay shows the cover and reload image, and
                // every stream gets an offline toast when there is no network.
                if (i == -10000) {
                    if (!isLive) {
                        coverImg.setVisibility(View.VISIBLE);
                        reloadImg.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }
                    if (!NetWorkUtil.hasNet(activity)) {
                        YToast.shortToast(activity, "请检查网络状态！");
                    }
                }
                return true;
            }
        });
        videoview.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                if (!isLive) {
                    reloadImg.setVisibility(View.VISIBLE);
                    // Resetting progress to 0 makes a later reload of the replay start from the
                    // beginning.
                    setProgress(0);
                }
                // While offline, a finished live stream forces the reload layout open by passing
                // true to showReload.
                if (!NetWorkUtil.hasNet(activity)) {
                    if(isLive){
                        showReload(true);
                    }
                }

                if (XlPlayerService.instance != null && videosBean != null) {
                    if (isLive) {
                        // 直播
                        XlPlayerService.instance.listenTimeRecord(String.valueOf(10), videosBean.getId(), "");
                    } else {
                        // 点播
                        XlPlayerService.instance.listenTimeRecord(String.valueOf(11), videosBean.getId(), "");
                    }
                }
                VideoPlayEvent event = new VideoPlayEvent();
                event.setType(0);
                EventBus.getDefault().post(event);

                if (videosBean != null) {
                    Map map = new HashMap();
                    map.put("video_url", videosBean.getVideoUrl());
                    map.put("video_content_type", "1");
                    map.put("channel_id", videosBean.getChannelId());
                    // Example: position 45,000 ms over duration 60,000 ms gives a completion_rate
                    // of 0.75.
                    map.put("completion_rate", (float)videoview.getCurrentPosition() * 1.0f / videoview.getDuration());
                    map.put("action_duration", videoview.getDuration());
                    map.put("video_time_axis", videoview.getCurrentPosition());
                    // Reports 1 when there were no stalls; otherwise uses integer division, so 800
                    // ms over 3 stalls gives 266.
                    map.put("avg_buffer_time", (buffer_count == 0 ? 1 : buffer_time / buffer_count));
                    map.put("lag_duration", buffer_time);
                    map.put("available_flag", available_flag);
                    action(4, map);
                    // Resetting here keeps the next playback's statistics separate from this one.
                    buffer_count = 0;
                    buffer_time = 0;
                }
            }
        });

        videoview.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                // Clears every overlay once a seek finishes, including the seek that a reload or
                // start uses to resume.
                if (videoview != null) {
                    coverImg.setVisibility(View.GONE);
                    reloadImg.setVisibility(View.GONE);
                    reloadLayout.setVisibility(View.GONE);
                    if (videoview.isPlaying()) {
                        videoview.start();
                    }
                }
            }
        });
    }

    private boolean showReload(boolean isShow) {
        // With isShow true, the layout is always shown. Otherwise it is shown only when more than
        // 10,000 ms have passed since the last call, and hidden if not. Every call resets
        // currentTime, so calls 4 s apart keep it hidden.
        if (System.currentTimeMillis() - currentTime > 10000 || isShow) {
            currentTime = System.currentTimeMillis();
            reloadLayout.setVisibility(View.VISIBLE);
            return true;
        } else {
            currentTime = System.currentTimeMillis();
            reloadLayout.setVisibility(View.GONE);
        }
        return false;
    }

    private void initMediaController() {
        mediaController.setScreenListener(new BaseMediaControl.ScreenListener() {
            @Override
            public void onFullScreenChanged(int isFullScreen) {
                // 0 selects normal screen and any other value selects full screen.
                if (isFullScreen == 0) {
                    toNormalScreen();
                } else {
                    toFullScreen();
                }
            }
        });
        mediaController.setOnShownHideListener(new BaseMediaControl.OnShownHideListener() {

            @Override
            public void onShown() {
                // Show and hide post 202 and 201, the same codes onClick posts when it toggles the
                // controller.
                event.setEvent(202);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onHidden() {
                event.setEvent(201);
                EventBus.getDefault().post(event);
            }
        });
        if (isLive) {
//直播
            mediaController.setDisableProgress(true);
            mediaController.setType(BaseMediaControl.PlayType.LIVE);
        } else {
//点播
            mediaController.setType(BaseMediaControl.PlayType.REPLAY);
        }
        // These callbacks come from the controller's own buttons. They cover reporting, audio
        // focus and listen-time recording but do not call videoview start or pause here.
        mediaController.setListener(new BaseMediaControl.PlayListener() {
            @Override
            public void onResume() {
                VideoEvent videoEvent = new VideoEvent();
                videoEvent.setEvent(303);
                EventBus.getDefault().post(videoEvent);

                Map map = new HashMap();
                map.put("video_url", videosBean.getVideoUrl());
                map.put("video_content_type", "1");
                map.put("channel_id", videosBean.getChannelId());
                map.put("action_duration", videoview.getDuration());
                action(1, map);

                requestAudioFocus();//请求媒体焦点
                if (XlPlayerService.instance != null) {
                    if (isLive) {
                        // 直播
                        XlPlayerService.instance.listenTimeRecord(String.valueOf(10), videosBean.getId(), "");
                    } else {
                        // 点播
                        XlPlayerService.instance.listenTimeRecord(String.valueOf(11), videosBean.getId(), "");
                    }
                }
                // Hides the cover, which stop or an error may have left visible.
                coverImg.setVisibility(View.GONE);
            }

            @Override
            public void onPause() {
                VideoEvent videoEvent = new VideoEvent();
                videoEvent.setEvent(301);
                EventBus.getDefault().post(videoEvent);

                Map map = new HashMap();
                map.put("video_url", videosBean.getVideoUrl());
                map.put("video_content_type", "1");
                map.put("channel_id", videosBean.getChannelId());
                map.put("action_duration", videoview.getDuration());
                map.put("video_time_axis", videoview.getCurrentPosition());
                action(2, map);

                // Abandoning focus also clears mAudioMgr, so the next requestAudioFocus fetches it
                // again.
                abandonAudioFocus();//取消媒体焦点
                if (XlPlayerService.instance != null) {
                    if (isLive) {
                        // 直播
                        if (ChatConstant.isUGCRoom()) {
//UGC房间
                            XlPlayerService.instance.listenTimeRecord(String.valueOf(8), videosBean.getId(), "");
                        } else {
                            XlPlayerService.instance.listenTimeRecord(String.valueOf(10), videosBean.getId(), "");
                        }
                    } else {
                        XlPlayerService.instance.listenTimeRecord(String.valueOf(11), videosBean.getId(), "");
                    }
                }
                // Saves the pause position for a later start or reload.
                setProgress(videoview.getCurrentPosition());
            }

            @Override
            public void onSeekComplete(long startTime, long endTime, long dragDuration) {
                Map map = new HashMap();
                map.put("video_url", videosBean.getVideoUrl());
                map.put("video_content_type", "1");
                map.put("channel_id", videosBean.getChannelId());
                map.put("drag_start_time", startTime);
                map.put("drag_duration", dragDuration);
                map.put("drag_end_time", endTime);
                // Type 3 maps to a DRAG report with the start, end and duration values given by
                // the controller.
                action(3, map);
            }
        });
        videoview.setMediaController(mediaController);
    }

    //用户行为收集
    private void action(int type, Map<String, Object> map) {
        ReportActionEntity reportActionEntity = new ReportActionEntity();

        if (type == 1) {
            reportActionEntity.setAction_type(ReportActionType.PLAY.getValue());
        } else
        if (type == 2) {
            reportActionEntity.setAction_type(ReportActionType.PAUSE.getValue());
        } else
        if (type == 3) {
            reportActionEntity.setAction_type(ReportActionType.DRAG.getValue());
        } else
        if (type == 4) {
            reportActionEntity.setAction_type(ReportActionType.STOP.getValue());
        } else
        if (type == 5) {
            reportActionEntity.setAction_type(ReportActionType.LOADING.getValue());
        } else
        if (type == 6) {
            reportActionEntity.setAction_type(ReportActionType.BUFFERING.getValue());
        }

        reportActionEntity.setItem_type(7);
        // An empty id reports 0. A non-numeric id makes Long.parseLong throw
        // NumberFormatException.
        reportActionEntity.setOrigin_item_id(StringUtils.isEmpty(videosBean.getId()) ? 0 : Long.parseLong(videosBean.getId()));
        reportActionEntity.setExtra(map);
        NewBlueRecord.action(reportActionEntity);
    }

    /**
     * Landscape posts 102 and sets button image 1. toNormalScreen mirrors this with portrait, 101
     * and image 0.
     */
    public void toFullScreen() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        event.setEvent(102);
        EventBus.getDefault().post(event);
        mediaController.setFullButtonImageResource(1);
    }

    public void toNormalScreen() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        event.setEvent(101);
        EventBus.getDefault().post(event);
        mediaController.setFullButtonImageResource(0);
    }

    @Override
    public void onClick(View view) {
        // Tapping the control area toggles the controller and posts 201 or 202 to match the new
        // state.
        if (view == controlAreaView) {
//判断当前是否处于显示状态
            if (mediaController.isShowing()) {
                mediaController.hide();
                event.setEvent(201);
                EventBus.getDefault().post(event);
            } else {
                mediaController.show();
                event.setEvent(202);
                EventBus.getDefault().post(event);
            }
        } else if (view == reloadImg) {
            // Reload from the image stops with a toast when offline. Otherwise it reloads the url
            // and either seeks replay to the saved position or starts the live stream.
            if (!NetWorkUtil.hasNet(activity)) {
                YToast.shortToast(activity, "请检查网络状态！");
                return;
            }
            bPreparing = true;
            reloadImg.setVisibility(View.GONE);
            reloadLayout.setVisibility(View.GONE);
            if (videoview != null) {
                videoview.setVideoPath(url);
                videoview.setRender(2);
                requestAudioFocus();//请求媒体焦点
                bPreparing = true;
                if (!isLive) {
                    videoview.seekTo((int) progress);
                } else {
                    videoview.start();
                }
            }
        } else if (view == reloadTxt) {
            bPreparing = true;
            if (videoview != null) {
                videoview.setVideoPath(url);
                videoview.setRender(2);
                if (isBroadcasting) {
                    requestAudioFocus();//请求媒体焦点
                    bPreparing = true;
                    videoview.start();
                }
                if (!isLive) {
                    videoview.seekTo((int) progress);
                }
            }
        } else if (view == rlAppoint) {
            // Appointment requires login. An already appointed stream shows a dialog whose
            // onCancel toggles the appointment off, while onOkClick leaves it unchanged.
            if (!UserInfo.isLogin()) {
                JumpUtil.jumpLogin(activity);
            } else {
                if (appointStatus == 1) {
                    DialogShow.dialogShow(activity, "", "您已预约当前直播，开播前会给您发送通知",
                            "关闭", "取消预约", new DialogShow.ICallBack() {
                                @Override
                                public void onOkClick() {

                                }

                                @Override
                                public void onCancel() {
                                    appointVideo();
                                }
                            });
                } else {
                    appointVideo();
                }
            }
        }
    }

    //预约|取消预约
    private void appointVideo() {
        // The new status is worked out before the request but stored only in onResultOk. Example:
        // 1 becomes 0 on success and stays 1 on error.
        int newStatus = appointStatus == 1 ? 0 : 1;
        new VideoApi().appointVideo(activity, UserInfo.getBase().getAppUserId(), videosBean.getId(), String.valueOf(AppType.TYPE_VIDEO_LIVE), String.valueOf(newStatus), new AppCallBack<AppBaseBean>(activity) {
            @Override
            public void onResultError(AppBaseBean result) {
                super.onResultError(result);
                YToast.shortToast(activity, result.getDes());
            }

            @Override
            public void onResultOk(AppBaseBean result) {
                super.onResultOk(result);
                appointStatus = newStatus;
                YToast.shortToast(activity, result.getDes());
                setAppointStatus();
            }
        });
    }

    /**
     * 0 shows the "预约" style; every other value shows the "已预约" gray style.
     */
    private void setAppointStatus() {
        if (appointStatus == 0) {
            btnAppointment.setText("预约");
            btnAppointment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_white, 0, 0, 0);
            rlAppoint.setBackgroundResource(R.drawable.shape_square_primary);
            btnAppointment.setTextColor(ContextCompat.getColor(activity,R.color.white));
        } else {
            btnAppointment.setText("已预约");
            btnAppointment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_gray, 0, 0, 0);
            rlAppoint.setBackgroundResource(R.drawable.shape_square_gray_d3);
            btnAppointment.setTextColor(ContextCompat.getColor(activity,R.color.gray_dark));
        }
    }

    /**
     * Clearing needsRestart means restart() will not reload. For replay that is still playing, the
     * current frame is captured into the cover. Clearing bPauseByUser lets a later resumePlay
     * continue playback.
     */
    public void stop() {
        if (videoview != null) {
            needsRestart = false;
// 视频在播放的状态
            if (videoview.isPlaying() && !isLive) {
// 点播取当前视频截图
                coverImg.setImageBitmap(videoview.getCapture());
            }
            videoview.pause();
            bPauseByUser = false;
            coverImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 释放视频资源
     */
    public void destroy() {
        // Setting needsRestart and progress 0 means a later restart() reloads the video from the
        // beginning.
        needsRestart = true;
        setProgress(0);
        if (videoview != null) {
            videoview.stopPlayback();
        }
    }

    /**
     * 记录播放位置
     *
     * @param progress
     */
    public void setProgress(long progress) {
        this.progress = progress;
    }

    /**
     * 设置是否需要重新播放
     *
     * @param needsRestart
     */
    public void setNeedsRestart(boolean needsRestart) {
        // restart() reads this flag; stop clears it and destroy sets it.
        this.needsRestart = needsRestart;
    }

    /**
     * 需要时重新播放视频
     */
    public void restart() {
        if (videoview != null) {
            // Reloads only when a flag set by destroy or setNeedsRestart calls for it, and
            // otherwise does nothing.
            if (needsRestart) {
                start();
            }
        }
    }

    /**
     * 从记录的位置播放视频
     */
    public void start() {
        // Reloads the url instead of resuming the existing player. Unlike initVideoView it hides
        // the loading view, and it seeks to progress for non-live video.
        if (videoview != null) {
            videoview.setVideoPath(url);
            requestAudioFocus();//请求媒体焦点
            bPreparing = true;
            videoview.start();
            coverImg.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            if (!isLive) {
                videoview.seekTo((int) progress);
            }
        }
    }

    public void pause() {
        if (videoview != null) {
            videoview.pause();
            // Marks a user pause so resumePlay will not continue unless pauseByReply later sets
            // its own flag. Loss of audio focus also comes through this method.
            bPauseByUser = true;

            ReportActionEntity reportActionEntity = new ReportActionEntity();
            reportActionEntity.setAction_type(ReportActionType.PAUSE.getValue());
            reportActionEntity.setItem_type(7);
            reportActionEntity.setOrigin_item_id(StringUtils.isEmpty(videosBean.getId()) ? 0 : Long.parseLong(videosBean.getId()));
            // Reports PAUSE directly, without the extra map that action() would attach.
            NewBlueRecord.action(reportActionEntity);

        }
    }

    public boolean isPlaying() {
        if (videoview != null) {
            return videoview.isPlaying();
        }
        return false;
    }

    /**
     * 暂停正在播放的视频
     */
    public void pauseByReply() {
        if (videoview != null) {
            // Only a playing video is paused and marked. An already paused video keeps its
            // previous flags, so resumePlay then depends on bPauseByUser.
            if (videoview.isPlaying()) {
                videoview.pause();
                bPauseByReply = true;
            }
        }
    }

    /**
     * 继续播放
     */
    public void resumePlay() {
        if (videoview != null) {
            // Example: after pause() (bPauseByUser true), pauseByReply does nothing because the
            // video is not playing, so resumePlay leaves it paused. After pauseByReply alone, it
            // resumes and clears both flags.
            if (bPauseByReply || (!bPauseByUser)) {
                requestAudioFocus();//请求媒体焦点
                videoview.start();
                coverImg.setVisibility(View.GONE);
                bPauseByReply = false;
                bPauseByUser = false;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (XlPlayerService.instance != null) {
            if (isLive) {
                // 直播
                if (ChatConstant.isUGCRoom()) {
//UGC房间
                    XlPlayerService.instance.listenTimeRecord(String.valueOf(8), videosBean.getId(), "");
                } else {
                    XlPlayerService.instance.listenTimeRecord(String.valueOf(10), videosBean.getId(), "");
                }
            } else {
                // 点播
                XlPlayerService.instance.listenTimeRecord(String.valueOf(11), videosBean.getId(), "");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from EventBus, stops the player and drops the audio references. Later
        // requestAudioFocus calls would fetch a new manager.
        EventBus.getDefault().unregister(this);
        if (videoview != null) {
            videoview.stopPlayback();
        }
        if (mAudioFocusChangeListener != null) {
            abandonAudioFocus();
            mAudioFocusChangeListener = null;
        }
        if (mAudioMgr != null) {
            mAudioMgr = null;
        }
    }

    @Subscribe
    public void onEvent(VideoRefreshEvent event) {
        // Type 3 swaps in the new bean, derives isLive from bean type 0 and updates the aspect
        // ratio. url and coverUrl are not touched here.
        if (event.getType() == 3) {
//切换视频
            VideosBean videosBean = event.getBean();
            isLive = videosBean.getType() == 0;
            this.videosBean = videosBean;
            setVideoRatio();
        }
    }

    /**
     * 初始化音频焦点。
     */
    private void initAudioManager() {
        // Only a permanent focus loss pauses playback; transient losses are ignored.
        mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                // 失去AudioFocus时暂停
                if(focusChange == AudioManager.AUDIOFOCUS_LOSS){
                    pause();
                }
            }
        };
    }

    /**
     * 请求媒体焦点
     */
    private void requestAudioFocus() {
        if (mAudioMgr == null) {
            mAudioMgr = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        }
        if (mAudioMgr != null) {
            // Requests the music stream with full gain. The returned result is not checked, so
            // playback starts whether or not focus was granted.
            mAudioMgr.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * 取消媒体焦点
     */
    private void abandonAudioFocus() {
        if (mAudioMgr != null) {
            // Clearing the manager here is why requestAudioFocus fetches it lazily.
            mAudioMgr.abandonAudioFocus(mAudioFocusChangeListener);
            mAudioMgr = null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Forwards control-area touches to the host's listener. Returning false keeps the event
        // unconsumed so the click listener still toggles the controller.
        if(onTouchListener!=null){
            onTouchListener.onTouch(v,event);
        }
        return false;
    }

    /**
     * Set by the host. When it is null, touches are not forwarded.
     */
    OnTouchListener onTouchListener;

    public OnTouchListener getOnTouchListener() {
        return onTouchListener;
    }

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    /**
     * Callback for touch events forwarded from the control area.
     */
    public interface OnTouchListener {
        /**
         * Called when a touch event is dispatched to the control area.
         *
         * @param v     The view the touch event has been dispatched to.
         * @param event The motion event.
         * @return True if the listener has consumed the event, false otherwise.
         */
        boolean onTouch(View v, MotionEvent event);
    }

}
