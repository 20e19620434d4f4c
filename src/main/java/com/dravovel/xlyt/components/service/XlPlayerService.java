/*
 * Plays on-demand audio through Android's MediaPlayer and streamed audio through IjkMediaPlayer,
 * and exposes the running service to the rest of the app through the static instance, because
 * onBind returns null. mPlay either resumes the paused item or hands a new URL to start(), which
 * configures the Ijk player or goes through playDemandMusic. The players' prepare, completion,
 * info and error listeners then drive stateChange, which records the state code, posts a
 * PlayUpdateEvent and notifies the IChange callback. One main-looper Handler carries the progress
 * loop, the listen-duration counter, the sleep timers and message-coded tasks. Most decisions read
 * and write global fields on Constants (curSong, curAlbum, curEntity, curColumnId), so these must
 * be set before mPlay is called.
 */
package com.dravovel.xlyt.components.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.audiofx.Visualizer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.LiveListenTimeBean;
import com.dravovel.xlyt.Api.news.ListenNewsListBean;
import com.dravovel.xlyt.Api.news.NewsApi;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.Api.record.RecordBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioApi;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioListBean;
import com.dravovel.xlyt.Api.song.SongApi;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.components.useraction.TrackerPath;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.components.webinfo.ImgTextWebActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.PlayEvent;
import com.dravovel.xlyt.events.PlayUpdateEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.drive.DriveSongCompleteEvent;
import com.dravovel.xlyt.module.floatBar.FloatBarProgressEvent;
import com.dravovel.xlyt.module.floatBar.FloatWindowPlayBar;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.listennews.ListenNewsEvent;
import com.dravovel.xlyt.module.mine.record.RecordDBHelper;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.qa.event.PayRemindVoiceEvent;
import com.dravovel.xlyt.module.shortAudio.ShortAudioCompleteEvent;
import com.dravovel.xlyt.module.shortAudio.ShortAudioLoadEvent;
import com.dravovel.xlyt.module.single.AlbumSyncEvent;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.NoJumpUntil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 播放器Service（点播与直播）
 */
public class XlPlayerService extends Service {
    /**
     * The on-demand player. playDemandMusic creates it on first use and afterwards reuses it
     * through stop/reset. mStop, the error listener and onDestroy release it and set it to null,
     * which is why every use checks it for null first.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The player used whenever isHls(url) is true. It follows the same lifecycle as mediaPlayer:
     * created or reset in start(), released and nulled in mStop and onDestroy.
     */
    private IjkMediaPlayer hlsPlayer;
    /**
     * Set in onCreate. Other classes, the close-player timer and the 9999 message case reach the
     * service through this field rather than through binding.
     */
    public static XlPlayerService instance;
    /**
     * Gates the progress runnable. When it is false, the runnable neither reports progress nor
     * reschedules itself, so the 500 ms loop ends on its next tick.
     */
    public Boolean isRun = false;
    /**
     * Attached to mediaPlayer's audio session. initVisualizer builds a new one on every on-demand
     * prepare and releases the previous one first.
     */
    private Visualizer visualizer;
    /**
     * The last program list that contained entries. When a refresh returns nothing, onNull
     * advances through this list instead.
     */
    private ProgramListModel oldResult;
    /**
     * URL of the current item. mPlay compares it with the requested URL to tell a resume of the
     * paused item from a new play. Completion clears it when there is no next song, so a later
     * request for the same URL is prepared again.
     */
    private String curPlayUrl = "";
    /**
     * Reset and refilled from Constants.curEntity on every listenTimeRecord call. The success
     * callback reads it when it persists the session.
     */
    private String programId;
    //0空闲/出错，1播放中，2暂停，3缓冲中，4停止
    private int state = 0;
    /**
     * Snapshot of state taken at the moment of focus loss. When focus comes back, playback resumes
     * only if this was 1 (playing).
     */
    private int stateBeforeFocusLoss = 0;
    private AudioManager mAm;
    /**
     * The single UI listener. setChange replaces it, and the notification refresh and the position
     * resets happen only while it is non-null.
     */
    IChange change;
    IVisualizer iVisualizer;
    /**
     * Created in onCreate and passed both to requestAudioFocus and to abandonAudioFocus. The two
     * calls must get the same object, or the abandon does not match the request.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;
    /**
     * One-shot copy of Constants.needLoadLastSongProgress. mPlay copies it and then clears the
     * global, so the request to restore saved progress applies to exactly one play and is read
     * later in onPrepared.
     */
    private static boolean mLoadLastSongProgress;
    /**
     * Message code that refreshes the notification and the float bar. The handler's case 9999 is
     * the matching branch.
     */
    private final int UPDATE_NOTICE_PLAY = 9999;
    private static boolean floatBarIsFirstShow = true;

    /**
     * Returns null, so clients cannot bind. They call methods on the static instance instead.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Publishes instance first, so callers can reach the service as soon as it exists. Then builds
     * the audio-focus listener and shows the notification.
     */
    @Override
    public void onCreate() {
        instance = this;
        mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
                // On a transient loss the state is remembered and playback paused. Unlike a full
                // loss, the focus request is kept.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    stateBeforeFocusLoss = state;
                    if (state == PlayerConstant.PLAY_STATUS_ON) {
                        mPause();
                    }
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    stateBeforeFocusLoss = state;
                    if (state == PlayerConstant.PLAY_STATUS_ON) {
                        mPause();
                    }
                    if (mAm != null) {
                        mAm.abandonAudioFocus(mAudioFocusChangeListener);
                    }
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    // Restarts through mPlay(curPlayUrl). mPause left state at 2 and the URL is
                    // unchanged, so mPlay takes its resume branch and calls start() on the
                    // existing player instead of preparing it again.
                    if (stateBeforeFocusLoss == PlayerConstant.PLAY_STATUS_ON) {
                        mPlay(curPlayUrl);
                    }
                }
            }
        };
        mAm = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        Util.showNotification(this);
    }

    /**
     * Requires mediaPlayer to be non-null because it reads the audio session id. Capture size is
     * the upper end of getCaptureSizeRange, and the capture rate is three quarters of the maximum;
     * for a maximum of 20000 mHz that gives 15000. Waveform and FFT capture are both requested,
     * but only the FFT callback does anything.
     */
    public void initVisualizer() {
        visualCount = 0;
        int mediaPlayerid = mediaPlayer.getAudioSessionId();
        if (null != visualizer) {
            visualizer.release();
            visualizer = null;
        }
        visualizer = new Visualizer(mediaPlayerid);
        visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        visualizer.setDataCaptureListener(dataCaptureListener, Visualizer.getMaxCaptureRate() * 3 / 4, true, true);
        visualizer.setEnabled(true);
    }

    /**
     * Does nothing when no visualizer has been created yet, for example during HLS playback.
     */
    public void setVisualizerEnable(boolean enable) {
        if (visualizer != null) {
            visualizer.setEnabled(enable);
        }
    }

    /**
     * 开始播放
     *
     * @param playUrl 地址
     */
    public void mPlay(String playUrl) {
        // The flag is consumed here, before any early return. A rejected request therefore also
        // clears the global.
        mLoadLastSongProgress = Constants.needLoadLastSongProgress;
        Constants.needLoadLastSongProgress = false;
        // Runs before the URL and network checks, so even a request that is then rejected stops
        // PlayerService's voice playback.
        if (PlayerService.getInstance() != null) {
            PlayerService.getInstance().stopVoice();
        }
        YLog.p("准备开始播放地址：" + playUrl);
        // Rejects an empty URL, or the case where no network type is reported and the current song
        // is not downloaded. Example: offline with a downloaded curSong, the request goes ahead.
        // If the request is rejected while MediaPlayer is playing, it is rewound to 0 and paused.
        if (TextUtils.isEmpty(playUrl) || (TextUtils.isEmpty(NetWorkUtil.GetNetworkType(this))
                && (Constants.curSong != null && !PlayerUtil.isDownloaded(Constants.curSong.getId())))) {
            YLog.p("播放地址为空或网络异且没下载...");
            if (isMediaPlaying()) {
                mediaPlayer.seekTo(0);
                mPause();
            }
            return;
        }
        // Focus is requested before either branch, so both a resume and a new play hold
        // STREAM_MUSIC focus.
        if (mAm != null) {
            mAm.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        // Resume branch: same non-empty URL and state 2 (paused). The already prepared player is
        // started again rather than rebuilt.
        if (!TextUtils.isEmpty(curPlayUrl) && curPlayUrl.equals(playUrl) && state == PlayerConstant.PLAY_STATUS_PAUSE) {
            YLog.p("即将从暂停状态切换为播放..");
            // Each listenTimeRecord call either opens a listen session or closes the open one.
            // Here the live entity passes type 8 for entity type "1" and 27 for entity type "2".
            if (Constants.curEntity != null && "-1".equals(Constants.curColumnId)) {
                if ("1".equals(Constants.curEntity.getType())) {
                    listenTimeRecord(String.valueOf(8), Constants.curEntity.getColumnId(), "0");
                } else if ("2".equals(Constants.curEntity.getType())) {
                    listenTimeRecord(String.valueOf(27), Constants.curEntity.getColumnId(), "");
                }
            }

            // The song's session is touched only when curSong's URL is the URL being resumed.
            if (Constants.curSong != null && Constants.curSong.getPlayUrl() != null && Constants.curSong.getPlayUrl().equals(curPlayUrl)) {
                listenTimeRecord(String.valueOf(4), Constants.curSong.getId(), "");
            }

            // isHls decides which player resumes. In the HLS branch, the progress loop and the
            // PLAY report start only for entity type "2".
            if (isHls(this.curPlayUrl) && hlsPlayer != null) {
                YLog.p("开始准备直播..");
                hlsPlayer.start();
                if (Constants.curEntity != null && "2".equals(Constants.curEntity.getType())) {
                    isRun = true;
                    handler.postDelayed(runnable, 1000);
                    ReportActionEntity entity = new ReportActionEntity();
                    entity.setAction_type(ReportActionType.PLAY.getValue());
                    entity.setItem_type(7);
                    // An empty room id is reported as 0; otherwise the id is parsed as a long.
                    entity.setOrigin_item_id(StringUtils.isEmpty((Constants.curEntity.getColumnRoomId())) ? 0 : Long.parseLong(Constants.curEntity.getColumnRoomId()));
                    NewBlueRecord.action(entity);
                }
            } else if (mediaPlayer != null) {
                YLog.p("开始准备点播/回听..");
                mediaPlayer.start();
                // Speed is reapplied when curColumnId parses to a positive number or is "-2".
                // Example: "123" gets Constants.speedRate, "-5" does not.
                if ((StringUtils.isNotEmpty(Constants.curColumnId) && Long.parseLong(Constants.curColumnId) > 0) || "-2".equals(Constants.curColumnId)) {
                    setSpeed(Constants.speedRate);
                }
                isRun = true;
                handler.postDelayed(runnable, 1000);
            }
            // Playing state is published before checkNeedNextPage, which may start loading the
            // next page of the album or news list.
            stateChange(PlayerConstant.PLAY_STATUS_ON, 0);
            checkNeedNextPage();
        } else {
            // curPlayUrl must be assigned before start(). start() compares curSong's URL with it,
            // and its on-demand branch plays curPlayUrl rather than its argument.
            curPlayUrl = playUrl;
            start(playUrl, true);
            YLog.p("切歌后的url:" + curPlayUrl);
            // A paid song that is not downloaded, outside columns "-7", "-10" and "-5", is paused
            // through MyPlayer right after preparation has been started.
            if (Constants.curSong != null && Constants.curAlbum != null && PlayerUtil.isSongNeedPay(Constants.curSong) && !PlayerUtil.isDownloaded(Constants.curSong.getId()) && !"-7".equals(Constants.curColumnId) && !"-10".equals(Constants.curColumnId) && !"-5".equals(Constants.curColumnId)) {
                MyPlayer.getInstance(this).mPause();
            }
            // Called for every new item, resumes excluded. It notifies the UI, sends reports and
            // saves the play record.
            callSongChange();
            checkNeedNextPage();
        }
    }

    /**
     * Differs from mPause only in abandoning focus first. The focus listener itself calls mPause
     * directly, so a transient loss keeps its request.
     */
    public void mUserPause() {
        if (mAm != null) {
            mAm.abandonAudioFocus(mAudioFocusChangeListener);
        }
        mPause();
    }

    /**
     * 暂停播放
     */
    public void mPause() {
        // Both players are paused if they exist. A PAUSE report is sent for each one that has a
        // current entity or song to report.
        if (hlsPlayer != null) {
            hlsPlayer.pause();
            YLog.p("直播暂停..");
            if (Constants.curEntity != null) {
                ReportActionEntity entity = new ReportActionEntity();
                entity.setAction_type(ReportActionType.PAUSE.getValue());
                entity.setItem_type(7);
                entity.setOrigin_item_id(StringUtils.isEmpty((Constants.curEntity.getColumnRoomId())) ? 0 : Long.parseLong(Constants.curEntity.getColumnRoomId()));
                NewBlueRecord.action(entity);
            }
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            YLog.p("点播/回听暂停..");
            if (Constants.curSong != null) {
                ReportActionEntity entity = new ReportActionEntity();
                entity.setAction_type(ReportActionType.PAUSE.getValue());
                entity.setItem_type(7);
                entity.setOrigin_item_id(StringUtils.isEmpty(Constants.curSong.getId()) ? 0 : Long.parseLong(Constants.curSong.getId()));
                NewBlueRecord.action(entity);
            }
        }
        // The live listen session is closed only when the current URL counts as HLS under column
        // "-1". Otherwise the song's session is closed, if curSong's URL matches.
        if (Constants.curEntity != null && isHls(curPlayUrl) && "-1".equals(Constants.curColumnId)) {
            if ("1".equals(Constants.curEntity.getType())) {
                listenTimeRecord(String.valueOf(8), Constants.curEntity.getColumnId(), "0");
            } else if ("2".equals(Constants.curEntity.getType())) {
                listenTimeRecord(String.valueOf(27), Constants.curEntity.getColumnId(), "");
            }
        } else if (Constants.curSong != null && Constants.curSong.getPlayUrl() != null && Constants.curSong.getPlayUrl().equals(curPlayUrl)) {
            listenTimeRecord(String.valueOf(4), Constants.curSong.getId(), "");
        }
        // Clearing isRun ends the progress loop on its next tick. state becomes 2, which a pending
        // onPrepared reads to avoid starting.
        isRun = false;
        stateChange(PlayerConstant.PLAY_STATUS_PAUSE, 0);
    }

    /**
     * 跳到指定位置
     *
     * @param milliSec
     */
    public void mSeekTo(int milliSec) {
        // Only the on-demand player can seek. The request is silently dropped when there is no
        // network and the current song is not downloaded.
        if (mediaPlayer != null && (!TextUtils.isEmpty(NetWorkUtil.GetNetworkType(this)) || (Constants.curSong != null && PlayerUtil.isDownloaded(Constants.curSong.getId())))) {
            mediaPlayer.seekTo(milliSec);
        }
    }

    /**
     * 跳到指定位置并播放
     *
     * @param milliSec
     */
    public void mSeekToAndPlay(int milliSec) {
        // Unlike mSeekTo, a downloaded song does not help here: a network type is required. On
        // success the progress loop restarts and state becomes 1.
        if (mediaPlayer != null && !TextUtils.isEmpty(NetWorkUtil.GetNetworkType(this))) {
            mediaPlayer.seekTo(milliSec);
            mediaPlayer.start();
            isRun = true;
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
            stateChange(PlayerConstant.PLAY_STATUS_ON, 2);
        }
    }

    /**
     * 停止播放
     */
    public void mStop() {
        // Both players are released and nulled, so the next start() builds new ones. Exceptions
        // are swallowed, but isRun and state 4 are set regardless.
        try {
            if (hlsPlayer != null) {
                hlsPlayer.stop();
                hlsPlayer.release();
                hlsPlayer = null;
                YLog.p("直播停止..");
            }
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                YLog.p("音频停止..");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isRun = false;
        stateChange(4, 0);
    }

    /**
     * 设置倍速
     */
    public void setSpeed(float tempRate) {
        // Applied only on API 23 and later and only while playing. A call made while paused or
        // preparing has no effect, which is why onPrepared and the resume branch call it again.
        if (mediaPlayer != null) {
            try {
                if (Build.VERSION.SDK_INT >= 23 && mediaPlayer.isPlaying()) {
                    PlaybackParams params = mediaPlayer.getPlaybackParams();
                    params.setSpeed(tempRate);
                    mediaPlayer.setPlaybackParams(params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置数据源，准备播放
     *
     * @param url 播放地址
     * @param isNewPlay true：直接刚执行切歌或直播，false：网络预加载好执行
     */
    private void start(String url, boolean isNewPlay) {
        // Reports listen time before switching. The live path reads Constants.curEntity. The
        // on-demand path reads curSong and needs its URL to equal curPlayUrl.
        if (isHls(url)) {
            if (Constants.curEntity != null && "-1".equals(Constants.curColumnId)) {
                if ("1".equals(Constants.curEntity.getType())) {
                    listenTimeRecord(String.valueOf(8), Constants.curEntity.getColumnId(), "0");
                } else if ("2".equals(Constants.curEntity.getType())) {
                    listenTimeRecord(String.valueOf(27), Constants.curEntity.getColumnId(), "");
                }
            }
        } else { //点播、回听
            if (Constants.curSong != null && Constants.curSong.getPlayUrl() != null && Constants.curSong.getPlayUrl().equals(curPlayUrl)) {
                listenTimeRecord(String.valueOf(4), Constants.curSong.getId(), "");
            }
        }

        // Both players are paused and isRun is cleared, so no stale position is reported while the
        // new source prepares.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (hlsPlayer != null) {
            hlsPlayer.pause();
        }
        isRun = false;
        // The UI position is reset to 0/0 because live streams report no position. An existing Ijk
        // player is stopped and reset instead of recreated.
        if (isHls(url)) {
            if (change != null) {
                change.onPosChange(0, 0);
            }
            if (hlsPlayer == null) {
                hlsPlayer = new IjkMediaPlayer();
            } else {
                hlsPlayer.stop();
                hlsPlayer.reset();
            }
            // Options are set before setDataSource so that they apply to this prepare. With
            // start-on-prepared at 0, playback begins only in onPrepare, which first checks that
            // state is still 3.
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
            // TrackerPath is updated only for new plays. Reconnects from playOrWait pass isNewPlay
            // false and leave it unchanged.
            if (Constants.curEntity != null && "1".equals(Constants.curEntity.getType()) && isNewPlay) {
                TrackerPath.type = String.valueOf(8);
                TrackerPath.resourceId = Constants.curEntity.getColumnId();
            } else if (Constants.curEntity != null && "2".equals(Constants.curEntity.getType()) && isNewPlay) {
                TrackerPath.type = String.valueOf(27);
                TrackerPath.resourceId = Constants.curEntity.getColumnId();
            }
            hlsPlayer.setOnPreparedListener(onPrepare);
            hlsPlayer.setOnCompletionListener(onCompletion);
            hlsPlayer.setOnErrorListener(onError);
            hlsPlayer.setOnInfoListener(onInfo);
            hlsPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            // state 3 is published after prepareAsync. If setDataSource or prepareAsync throws,
            // the exception is swallowed and state keeps its previous value.
            try {
                YLog.i("直播 playUrl =  " + url);
                hlsPlayer.setDataSource(url);
                hlsPlayer.prepareAsync();
                stateChange(PlayerConstant.PLAY_STATUS_BUFFERING, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Plays curPlayUrl rather than url. Both callers, mPlay and playOrWait, make the two
            // equal.
            playDemandMusic(curPlayUrl);
        }
    }

    /**
     * 上报收听时长
     */
    public void listenTimeRecord(String type, String resourceId, String liveType) {
        // Works like a toggle over one open session, identified by Constants.listenTimesId. With
        // no session, it opens one on the server and starts the one-second counter. A session
        // shorter than one second is discarded locally. Otherwise the accumulated seconds are
        // uploaded and the session is closed. After closing, a new session is opened for the given
        // item only if type, resource or user differ. Example: song A played 37 s, then song B: 37
        // s are uploaded for A, then a session opens for B.
        String appUserId = UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : Constants.UNIQUE_ID;
        String columId = "";
        programId = "";
        if (Constants.curEntity != null && StringUtils.isNotEmpty(Constants.curEntity.getColumnId())) {
            columId = Constants.curEntity.getColumnId();
        }
        if (Constants.curEntity != null && StringUtils.isNotEmpty(Constants.curEntity.getId())) {
            programId = Constants.curEntity.getId();
        }
        if (StringUtils.isEmpty(Constants.listenTimesId)) {  //上传listenTime
            // Column and program ids come from curEntity whenever it has them, even when a plain
            // song is being recorded.
            new LiveInteractiveApi().uploadListenTime(this, appUserId, columId, "", programId, "", liveType, resourceId, "", type, new AppCallBack<LiveListenTimeBean>(this) {
                @Override
                public void onResultOk(LiveListenTimeBean result) {
                    super.onResultOk(result);
                    Constants.listenTimesId = result.getTimesId();
                    Constants.listenRecordId = result.getId();
                    Constants.listenDuration = 0;
                    Constants.listenType = type;
                    Constants.listenResourceId = resourceId;
                    Constants.listenLiveType = liveType;
                    Constants.listenUserId = appUserId;
                    //存储后台的播放信息到本地
                    SPUtils.getInstance(XlPlayerService.this).putString("localRecordId", Constants.listenRecordId);
                    SPUtils.getInstance(XlPlayerService.this).putString("localResourceId", Constants.listenResourceId);
                    SPUtils.getInstance(XlPlayerService.this).putString("localType", Constants.listenType);
                    SPUtils.getInstance(XlPlayerService.this).putInt("localDuration", Constants.listenDuration);
                    SPUtils.getInstance(XlPlayerService.this).putString("localLiveType", Constants.listenLiveType);
                    SPUtils.getInstance(XlPlayerService.this).putString("localTimesId", Constants.listenTimesId);
                    SPUtils.getInstance(XlPlayerService.this).putString("localProgramId", programId);
                    SPUtils.getInstance(XlPlayerService.this).putString("localAppUserId", appUserId);
                    // The counter starts only once the server has returned the session ids.
                    // Listening before the response arrives is not counted.
                    handler.postDelayed(recordDuration, 1000);
                }
            });
        } else if (Constants.listenDuration < 1) {
            Constants.listenRecordId = "";
            Constants.listenTimesId = "";
            handler.removeCallbacks(recordDuration);
            Constants.listenDuration = 0;
            //存储到本地
            SPUtils.getInstance(this).putString("localRecordId", "");
            SPUtils.getInstance(this).putString("localResourceId", "");
            SPUtils.getInstance(this).putString("localType", "");
            SPUtils.getInstance(this).putInt("localDuration", 0);
            SPUtils.getInstance(this).putString("localLiveType", "");
            SPUtils.getInstance(this).putString("localProgramId", "");
            SPUtils.getInstance(this).putString("localTimesId", "");
            // && binds tighter than ||, so each comparison is guarded by its own null check. A
            // null stored value never triggers a reopen.
            if (Constants.listenType != null && !Constants.listenType.equals(type) || Constants.listenResourceId != null && !Constants.listenResourceId.equals(resourceId) || Constants.listenUserId != null && !Constants.listenUserId.equals(appUserId)) {
                listenTimeRecord(type, resourceId, liveType);//再次调用
            }
        } else { //已有上传id，上传累计时长
            // The upload sends the values stored when the session was opened, not the arguments.
            // The duration is therefore credited to the item that opened the session.
            new LiveInteractiveApi().uploadListenTime(this, Constants.listenUserId, columId, String.valueOf(Constants.listenDuration), programId, Constants.listenRecordId, Constants.listenLiveType, Constants.listenResourceId, Constants.listenTimesId, Constants.listenType, new AppCallBack<LiveListenTimeBean>(this) {
                @Override
                public void onResultOk(LiveListenTimeBean result) {
                    super.onResultOk(result);
                    //上传成功后置空timesid、recordId，停止计时
                    Constants.listenRecordId = "";
                    Constants.listenTimesId = "";
                    handler.removeCallbacks(recordDuration);
                    Constants.listenDuration = 0;
                    //存储到本地
                    SPUtils.getInstance(XlPlayerService.this).putString("localRecordId", "");
                    SPUtils.getInstance(XlPlayerService.this).putString("localResourceId", "");
                    SPUtils.getInstance(XlPlayerService.this).putString("localType", "");
                    SPUtils.getInstance(XlPlayerService.this).putInt("localDuration", 0);
                    SPUtils.getInstance(XlPlayerService.this).putString("localLiveType", "");
                    SPUtils.getInstance(XlPlayerService.this).putString("localProgramId", "");
                    SPUtils.getInstance(XlPlayerService.this).putString("localTimesId", "");
                    // Reopening happens only after the server accepts the upload. If the upload
                    // fails, the session fields stay set and the counter keeps running.
                    if (!Constants.listenType.equals(type) || !Constants.listenResourceId.equals(resourceId) || !Constants.listenUserId.equals(appUserId)) {
                        listenTimeRecord(type, resourceId, liveType);
                    }
                }
            });
        }
    }

    //播放或缓冲
    public void playOrWait() {
        // With no network type, it retries through message 1066 every 3 s; that message calls back
        // into this method until a network appears. Then it starts curPlayUrl as a reconnect
        // (isNewPlay false).
        if (TextUtils.isEmpty(NetWorkUtil.GetNetworkType(this))) {
            handler.sendEmptyMessageDelayed(1066, 3000);
        } else {
            start(curPlayUrl, false);
        }
    }

    //保存单曲至本地数据库
    public void saveToLocal() {
        // Fills the bean from curAlbum when the album has a column id. For columns "-2" and "-6"
        // it uses fields of curSong. In any other case the name stays empty and nothing is saved.
        // The database insert runs on a new thread.
        final RecordBean bean = new RecordBean();
        bean.setDate(String.valueOf(System.currentTimeMillis()));
        if (Constants.curAlbum != null && !TextUtils.isEmpty(Constants.curAlbum.getColumnId())) {
            bean.setName(Constants.curSong.getName());
            bean.setRecordId(Constants.curSong.getId());
            bean.setPlayUrl(Constants.curSong.getPlayUrl());
            if (StringUtils.isEmpty(Constants.curSong.getLogoUrl())) {
                bean.setPicUrl(Constants.curAlbum.getLogoUrl());
            } else {
                bean.setPicUrl(Constants.curSong.getLogoUrl());
            }
            bean.setDescribe(Constants.curAlbum.getColumnName());
            bean.setColumnId(Constants.curAlbum.getColumnId());
            bean.setColumnName(Constants.curAlbum.getColumnName());
            bean.setProviderCode(String.valueOf(Constants.curAlbum.getProviderCode()));
        } else if ("-2".equals(Constants.curColumnId) || "-6".equals(Constants.curColumnId)) {
            bean.setDescribe(Constants.curSong.getAnchorperson());
            bean.setName(Constants.curSong.getName());
            bean.setRecordId(Constants.curSong.getId());
            bean.setColumnId(Constants.curColumnId);
            bean.setColumnName(Constants.curSong.getAnchorperson());
            bean.setProviderCode(Constants.curSong.getProviderName());
            bean.setPicUrl(Constants.curSong.getLogoUrl());
            bean.setPlayUrl(Constants.curSong.getPlayUrl());
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    RecordDBHelper.getInstance(XlPlayerService.this).insert(bean);
                }
            }).start();
        }
    }

    /*************************是否是直播*****************/

    public boolean isHls(String playUrl) {
        // The decision depends on the column and entity, not on the URL's content, apart from
        // emptiness. Example: "-8" is always HLS; "-1" with entity type "1" is HLS; "-1" with
        // entity type "2" is played by MediaPlayer.
        return !TextUtils.isEmpty(playUrl) && ("-8".equals(Constants.curColumnId) || ("-1".equals(Constants.curColumnId) && Constants.curEntity != null && !"2".equals(Constants.curEntity.getType())));
    }

    /*************************点播音频**************************/

    private void playDemandMusic(String playUrl) {
        // state 3 is published before the player is touched. Listeners are rebound on every call
        // because the player may have been newly created.
        stateChange(PlayerConstant.PLAY_STATUS_BUFFERING, 0);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        setMediaListener();
        // Looping is set for column "-1" entities of type "2" that have a room id, for "-7" when
        // the shortAudioLoop preference is on, and for "-10" and "-2". Looping also changes
        // completion: the next-song fallback does not reset to idle.
        if ("-1".equals(Constants.curColumnId) && Constants.curEntity != null && "2".equals(Constants.curEntity.getType()) && !TextUtils.isEmpty(Constants.curEntity.getColumnRoomId())) {
            mediaPlayer.setLooping(true);
        } else if ("-7".equals(Constants.curColumnId) && SPUtils.getInstance(this)
                .getBoolean("shortAudioLoop")) {
            mediaPlayer.setLooping(true);
        } else if ("-10".equals(Constants.curColumnId) || "-2".equals(Constants.curColumnId)) {
            mediaPlayer.setLooping(true);
        } else {
            mediaPlayer.setLooping(false);
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        try {
            // Paths under /storage/ are passed through unchanged. Other URLs get spaces encoded,
            // e.g. "a b.mp3" becomes "a%20b.mp3".
            if (!playUrl.startsWith("/storage/")) {
                playUrl = playUrl.replace(" ", "%20");
            }
            YLog.i("playUrl =  " + playUrl);
            mediaPlayer.setDataSource(playUrl);
            mediaPlayer.prepareAsync();
            // The visualizer is attached right after prepareAsync, using the session id the player
            // already has.
            initVisualizer();
            stateChange(PlayerConstant.PLAY_STATUS_BUFFERING, 0);
        } catch (Exception e) {
            e.printStackTrace();
            stateChange(PlayerConstant.PLAY_STATUS_OFF, 0);
        }
    }

    /**
     * Overrides the looping choice made in playDemandMusic for the current on-demand player only.
     */
    public void setLoop(boolean isLoop) {
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(isLoop);
        }
    }

    private void setMediaListener() {
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                YLog.p("====mediaPlayer==onPrepared======" + state);
                // If the user paused (state 2) while a column containing "-" other than "-11" was
                // preparing, the player stays prepared but not started. Numeric album columns such
                // as "123" always start.
                if (state == PlayerConstant.PLAY_STATUS_PAUSE && Constants.curColumnId.contains("-") && !"-11".equals(Constants.curColumnId)) {
                    YLog.p("回听播放开始打断,已暂停/停止");
                } else {
                    mp.start();
                    isRun = true;
                    stateChange(PlayerConstant.PLAY_STATUS_ON, 2);
                    handler.postDelayed(runnable, 1000);
                    // Resume position, outside columns "-1", "-7", "-9" and "-10": saved play_pos
                    // wins when play_songid matches the current song. Otherwise, with the one-shot
                    // flag, the "pos/total" string saved under the song id is parsed, e.g.
                    // "65000/180000" seeks to 65000. A parse failure seeks to 0.
                    if (!"-1".equals(Constants.curColumnId) && !"-7".equals(Constants.curColumnId) && !"-9".equals(Constants.curColumnId) && !"-10".equals(Constants.curColumnId) && Constants.curSong != null) {
                        String TempSongid = SPUtils.getInstance(getApplicationContext()).getString("play_songid");
                        int tempPos = SPUtils.getInstance(getApplicationContext()).getInt("play_pos");
                        if (TempSongid != null && TempSongid.equals(Constants.curSong.getId()) && tempPos > 0) {
                            mp.seekTo(tempPos);
                        } else if (mLoadLastSongProgress) {
                            String tempProgress = SPUtils.getInstance(XlPlayerService.this).getString(Constants.curSong.getId());
                            int tempProgressInt = 0;
                            try {
                                tempProgressInt = Integer.parseInt(tempProgress.split("/")[0]);
                            } catch (Exception e) {
                                e.printStackTrace();
                                YLog.e("播放进度解析异常：tempProgress=" + tempProgress);
                            }
                            mp.seekTo(tempProgressInt);
                        }
                        SPUtils.getInstance(getApplicationContext()).putInt("play_total", mp.getDuration());
                        SPUtils.getInstance(getApplicationContext()).putString("play_songid", Constants.curSong.getId());
                        // The player's duration is uploaded when the song has no duration or
                        // "00:00".
                        if ((TextUtils.isEmpty(Constants.curSong.getDuration()) || "00:00".equals(Constants.curSong.getDuration())) && instance != null) {
                            uploadSongDuration(Constants.curSong.getId());
                        }
                    }
                    if (Constants.curSong != null) {
                        // The float bar's saved position is reset to 0 and its total set to the
                        // new duration, ready for the progress loop.
                        SPUtils.getInstance(getApplicationContext()).putInt("play_pos_float", 0);
                        SPUtils.getInstance(getApplicationContext()).putInt("play_total_float", mp.getDuration());
                        SPUtils.getInstance(getApplicationContext()).putString("play_songid_float", Constants.curSong.getId());
                    }
                    if ((StringUtils.isNotEmpty(Constants.curColumnId) && Long.parseLong(Constants.curColumnId) > 0) || "-2".equals(Constants.curColumnId)) {
                        setSpeed(Constants.speedRate);
                    }
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // For column "-11", unless the web detail screen is in front, the index of the
                // finished item is found by URL (0 if no match) and posted in a ListenNewsEvent.
                // In front of that screen, playback is marked paused and the position reset.
                if ("-11".equals(Constants.curColumnId)) {
                    if (!ActivityStackManager.getInstance().getCurrentActivity().getLocalClassName().contains(ImgTextWebActivity.class.getSimpleName())) {
                        int curIndex = 0;
                        for (int i = 0; i < Constants.curListenNews.getCon().size(); i++) {
                            if (Constants.curListenNews.getCon().get(i).getListenNewsUrl().equals(Constants.curSong.getPlayUrl())) {
                                curIndex = i;
                                break;
                            }
                        }
                        final int finalIndex = curIndex;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ListenNewsEvent event = new ListenNewsEvent();
                                event.setCompete(true);
                                event.setCompleteIndex(finalIndex);
                                EventBus.getDefault().post(event);
                            }
                        });
                    } else {
                        stateChange(PlayerConstant.PLAY_STATUS_PAUSE, 0);
                        if (change != null) {
                            isRun = false;
                            change.onPosChange(0, mediaPlayer.getDuration());
                        }
                    }
                    if (change != null) {
                        isRun = false;
                        stateChange(4, 0);
                        change.onPosChange(0, mediaPlayer.getDuration());
                    }
                }
                // Clearing play_pos keeps the next prepare of this song from seeking back to its
                // end. Column "-1" keeps its value.
                if (!"-1".equals(Constants.curColumnId)) {
                    SPUtils.getInstance(getApplicationContext()).putInt("play_pos", 0);
                }
                // When MyPlayer has no next song and the player does not loop, state becomes idle
                // and curPlayUrl is cleared. A later mPlay of the same URL then prepares it again
                // instead of resuming.
                if (!MyPlayer.getInstance(XlPlayerService.this).mNextSong(false) && !mediaPlayer.isLooping()) {
                    stateChange(PlayerConstant.PLAY_STATUS_OFF, 0);
                    curPlayUrl = "";
                    if (change != null) {
                        isRun = false;
                        change.onPosChange(0, mediaPlayer.getDuration());
                    }
                }
                //短音频播完自动播下一个
                if ("-7".equals(Constants.curColumnId)) {
                    if (!SPUtils.getInstance(XlPlayerService.this).getBoolean("shortAudioLoop")) {
                        // Entry type 0 advances shortAudioIndex and prefetches when it reaches the
                        // second-to-last item. Example: 10 items, index 7 becomes 8, which equals
                        // 10 − 2, so the next page loads. Other entry types advance
                        // shortAudioPosition and stop at the last item.
                        if (Constants.shortAudioEnterType == 0) {
                            Constants.shortAudioIndex++;
                            if (Constants.shortAudioBeanList.size() > Constants.shortAudioIndex) {
                                MyPlayer.getInstance().playShortAudio(Constants.shortAudioBeanList.get(Constants.shortAudioIndex), Constants.shortAudioBeanList, Constants.shortAudioEnterType);
                            }
                            //倒数第二个时，开始加载下一页数据
                            if (Constants.shortAudioIndex == Constants.shortAudioBeanList.size() - 2) {
                                getShortAudioList();
                            }
                            //EventBus通知短音频播放完成
                            ShortAudioCompleteEvent event = new ShortAudioCompleteEvent();
                            EventBus.getDefault().post(event);
                        } else {
                            if (Constants.shortAudioPosition + 1 < Constants.shortAudioBeanList.size()) {
                                Constants.shortAudioPosition++;
                                MyPlayer.getInstance().playShortAudio(Constants.shortAudioBeanList.get(Constants.shortAudioPosition), Constants.shortAudioBeanList, Constants.shortAudioEnterType);
                                ShortAudioCompleteEvent event = new ShortAudioCompleteEvent();
                                EventBus.getDefault().post(event);
                            }
                        }
                    }
                }
                //驾驶模式
                if ("-9".equals(Constants.curColumnId)) {
                    DriveSongCompleteEvent event = new DriveSongCompleteEvent();
                    EventBus.getDefault().post(event);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                YLog.p("===========onError======");
                // The player is released and nulled, and state becomes idle. For what −38 with
                // extra 0, outside "-9", a playable album song is prepared again with a fresh
                // player.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                stateChange(PlayerConstant.PLAY_STATUS_OFF, 0);
                if (what == -38 && extra == 0 && !"-9".equals(Constants.curColumnId)) {
                    if (Constants.curSong != null && Constants.curAlbum != null && PlayerUtil.isSongCanPlay(Constants.curSong)) {
                        playDemandMusic(curPlayUrl);
                    }
                }
                return false;
            }
        });
    }

    /**
     * 播放到专辑或新闻最后一首检查是否要请求下一页列表数据
     */
    public void checkNeedNextPage() {
        // Applies only while curColumnId equals the current album's column. The current song is
        // located by URL, or index 0 if no match. More is fetched only when that song is the last
        // loaded one.
        if (Constants.curAlbum != null && Constants.curAlbum.getCon() != null && Constants.curColumnId.equals(Constants.curAlbum.getColumnId())) {
            int curIndex = 0;
            for (int i = 0; i < Constants.curAlbum.getCon().size(); i++) {
                if (Constants.curAlbum.getCon().get(i).getPlayUrl() != null && Constants.curAlbum.getCon().get(i).getPlayUrl().equals(Constants.curSong.getPlayUrl())) {
                    curIndex = i;
                    break;
                }
            }
            if (curIndex == Constants.curAlbum.getCon().size() - 1) {     //当前歌为【列表】最后一首
                SongInfo lastSong = Constants.curAlbum.getCon().get(Constants.curAlbum.getCon().size() - 1);
                String keyId = Constants.curColumnId;
                // Sort order comes from the "albumSort" preferences, with 1 as default. Ascending
                // fetches unless the last sortNum equals the album count; descending (2) fetches
                // unless it is 1. Example: ascending, count 50, last loaded sortNum 20 fetches
                // page maxPageIndex + 1.
                int sort = SPUtils.getInstance(getApplicationContext(), "albumSort").getInt(keyId, 1);
                int curPage = Constants.curAlbum.getMaxPageIndex();
                if (sort == 1 && lastSong.getSortNum() != Constants.curAlbum.getCount()) {
                    getAlbumInfo(curPage + 1);
                } else if (sort == 2 && lastSong.getSortNum() != 1) { //反序
                    getAlbumInfo(curPage + 1);
                }
            }
        }
        // Listen-news pages are fetched one item earlier, when the current item is second to last.
        // Example: 10 items, index 8 triggers the fetch. At least two items and a turn id are
        // required.
        if ("-11".equals(Constants.curColumnId) && Constants.curSong != null && Constants.curListenNews != null && Constants.curListenNews.getCon().size() > 1 && !TextUtils.isEmpty(Constants.curListenNews.getTurnId())) {
            int curIndex = 0;
            for (int i = 0; i < Constants.curListenNews.getCon().size(); i++) {
                if (Constants.curListenNews.getCon().get(i).getListenNewsUrl().equals(Constants.curSong.getPlayUrl())) {
                    curIndex = i;
                    break;
                }
            }
            if (curIndex == Constants.curListenNews.getCon().size() - 2) {
                getTurnListenNewsList();
            }
        }
    }

    /**
     * Reads only the on-demand player, so it returns 0 during HLS playback.
     */
    public long getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Reflects only the on-demand player, so it returns false while a live stream plays.
     */
    public boolean isMediaPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    //获取短音频列表
    private void getShortAudioList() {
        // A block id is sent only for entry type 0. Results are appended to the shared list. The
        // load event is posted even when the page is empty.
        String blockId = "";
        if (Constants.shortAudioEnterType == 0) {
            blockId = Constants.shortAudioBlockId;
        }
        new ShortAudioApi().getShortAudioList(this, UserInfo.getAnchorId(), UserInfo.getBase().getAppUserId(), blockId, new AppCallBack<ShortAudioListBean>(this) {
            @Override
            public void onResultOk(ShortAudioListBean result) {
                super.onResultOk(result);
                if (result.getCon() != null && result.getCon().size() > 0) {
                    Constants.shortAudioBeanList.addAll(result.getCon());
                }
                ShortAudioLoadEvent event = new ShortAudioLoadEvent();
                event.setType(1);
                event.setList(result.getCon());
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both players are released, whichever of them exist at the moment of destruction.
        super.onDestroy();
        if (null != visualizer) {
            visualizer.release();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (hlsPlayer != null) {
            hlsPlayer.stop();
            hlsPlayer.release();
            hlsPlayer = null;
        }
    }

    /**
     * The duration is converted from milliseconds to float seconds before formatting, e.g. 185000
     * becomes 185.0f. mediaPlayer must be non-null; the only caller is onPrepared.
     */
    public void uploadSongDuration(String songId) {
        new SongApi().uploadSongDuration(TimerUtils.douToTime(mediaPlayer.getDuration() / 1000f), songId);
    }


    /*****************************与Activity交互**************************/

    public String getCurPlayUrl() {
        return curPlayUrl;
    }

    public void setCurPlayUrl(String curPlayUrl) {
        this.curPlayUrl = curPlayUrl;
    }

    public int getState() {
        return state;
    }

    /**
     * Counts FFT captures while MediaPlayer plays. Only every second capture is forwarded, which
     * halves the rate: captures 1 to 4 forward 2 and 4.
     */
    private int visualCount = 0;

    Visualizer.OnDataCaptureListener dataCaptureListener = new Visualizer.OnDataCaptureListener() {
        @Override
        public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
        }

        @Override
        public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
            // Exceptions are swallowed because isPlaying throws on a player that is not
            // initialized or has been released.
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    visualCount++;
                    if (visualCount % 2 == 0 && null != iVisualizer) {
                        iVisualizer.onFftDataCapture(visualizer, fft, samplingRate);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The UI callback, the PlayEvent and the 100 ms notification refresh run only when a listener
     * is set. A pending program refresh (1698) is always cancelled first, so only one is scheduled
     * at a time.
     */
    public void callSongChange() {
        if (change != null) {
            change.onSongChange();
            PlayEvent event = new PlayEvent();
            event.setType(1);
            EventBus.getDefault().post(event);
            handler.sendEmptyMessageDelayed(UPDATE_NOTICE_PLAY, 100);

        }
        if (handler.hasMessages(1698)) {
            handler.removeMessages(1698);
        }
        if ("-1".equals(Constants.curColumnId) && Constants.curEntity != null) {
            // For live entities of type "1", the refresh is scheduled at the program's "HH:mm" end
            // time. Example: end 14:30, now 14:10 gives (870 − 850) × 60 = 1200 s. Values under 60
            // s, including end times already past, become 60 s. The 1698 message fetches the next
            // program, whose success sends 1068 back here, chaining across programs.
            if ("1".equals(Constants.curEntity.getType()) && !TextUtils.isEmpty(Constants.curEntity.getEndTime())) {
                Date curDate = new Date();
                int secNext = 60;
                String[] items = Constants.curEntity.getEndTime().split(":");
                secNext = (Integer.parseInt(items[0]) * 60 + Integer.parseInt(items[1]) - (curDate.getHours() * 60 + curDate.getMinutes())) * 60;
                if (secNext < 60) {
                    secNext = 60;
                }
                handler.sendEmptyMessageDelayed(1698, secNext * 1000);
            }
            if (!TextUtils.isEmpty(Constants.curEntity.getId()) && !TextUtils.isEmpty(Constants.curEntity.getColumnId()) && !TextUtils.isEmpty(Constants.curEntity.getChannelId())) {
                UploadUserAction.UploadAction("0", Constants.curEntity.getId(), "3010", "14", "4");
                UserBehaviourHttp.User_Program("5", Constants.curEntity.getChannelId(), Constants.curEntity.getBroadcastName(), Constants.curEntity.getColumnId(), Constants.curEntity.getName());
            }
        }
        if (Constants.curAlbum != null && !TextUtils.isEmpty(Constants.curAlbum.getColumnId()) && Constants.curAlbum.getColumnId().equals(Constants.curColumnId) && Constants.curSong != null) {
            // The play action is uploaded unless DownloadService reports a task for this song in
            // state 4.
            if (DownloadService.mInstance == null || DownloadService.mInstance.getTask(Constants.curSong.getId()) == null || DownloadService.mInstance.getTask(Constants.curSong.getId()).getState() != 4) {
                UploadUserAction.UploadAction(Constants.curAlbum.getColumnId(), Constants.curSong.getId(), "3010", "2", "5");
            }
            if (String.valueOf(Constants.curAlbum.getProviderCode()).equals("3010")) {
                UserBehaviourHttp.User_Album("2", Constants.curAlbum.getColumnId(), Constants.curAlbum.getColumnName());
                UserBehaviourHttp.User_Single("2", Constants.curAlbum.getColumnId(), Constants.curAlbum.getColumnName(), Constants.curSong.getId(), Constants.curSong.getName());
            }
        } else if (Constants.curSong != null) {
            if ("-4".equals(Constants.curColumnId) || "-2".equals(Constants.curColumnId)) {
                UploadUserAction.UploadAction("", Constants.curSong.getId(), "3010", "2", "5");
            }
            if (!"-7".equals(Constants.curColumnId)) {
                UserBehaviourHttp.User_Single("2", "", "", Constants.curSong.getId(), Constants.curSong.getName());
            }
            if ("-5".equals(Constants.curColumnId)) {
                AppUserRecord.record(this, "303", AppUserRecord.ActionType.PLAY, Constants.curSong.getStationId(), "", "", AppUserRecord.ObjType.LISTENTV);
            }
            if ("-9".equals(Constants.curColumnId)) {
                AppUserRecord.record(CntCenteApp.getInstance(), "", AppUserRecord.ActionType.PLAY, Constants.curSong.getId(), Constants.curSong.getStationId(), "", AppUserRecord.ObjType.DRIVE_MODE);
            }
            if ("-11".equals(Constants.curColumnId)) {
                UploadUserAction.UploadAction("", Constants.curSong.getId(), "3010", "26", "");
            }
            if (Util.isAlbumSong(Constants.curColumnId)) {
                UploadUserAction.UploadAction(Constants.curColumnId, Constants.curSong.getId(), "3010", "2", "5");
            }
        }
        // The local play record is saved 500 ms later, except for columns "-3", "-5" and "-9".
        if (!"-3".equals(Constants.curColumnId) && !"-5".equals(Constants.curColumnId) && !"-9".equals(Constants.curColumnId) && Constants.curSong != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    saveToLocal();
                }
            }, 500);
        }
        if (!"-7".equals(Constants.curColumnId) && !"-9".equals(Constants.curColumnId)) {
            SharePreferenceDataUtil.setSharedStringData(this, "curColumnId", Constants.curColumnId);
        }
        // Outside columns "-1" and "-8", or without an entity, the song is saved as JSON, plus the
        // news list for "-11". Otherwise the live entity is saved.
        if ((!"-1".equals(Constants.curColumnId) && !"-8".equals(Constants.curColumnId)) || Constants.curEntity == null) {
            if (!"-7".equals(Constants.curColumnId) && !"-9".equals(Constants.curColumnId) && Constants.curSong != null) {
                Util.saveSongToJson();
                if ("-11".equals(Constants.curColumnId)) {
                    Util.saveListenNewsToJson();
                }
            }
        } else {
            Util.saveZhiboToJson();
        }
    }

    /**
     * 加载更多
     *
     * @param pageIndex 要加载的列表页码
     */
    public void getAlbumInfo(final int pageIndex) {
        // When the server's timestamp differs from the stored one, the shared song list is cleared
        // in place and page −1 is requested. Otherwise the page is appended, maxPageIndex updated,
        // the album saved to preferences, and an AlbumSyncEvent posted on the main looper.
        int sort = SPUtils.getInstance(this, "albumSort").getInt(Constants.curColumnId, 1);
        new AlbumApi().getAlbumInfo(this, pageIndex, Constants.curColumnId, "3010", sort, new AppCallBack<AlbumInfoBean>(this) {
            @Override
            public void onResultOk(AlbumInfoBean result) {
                super.onResultOk(result);
                List<SongInfo> list = Constants.curAlbum.getCon();
                String oldTimeStamp = Constants.curAlbum.getTimestamp();
                if (oldTimeStamp != null && !oldTimeStamp.equals(result.getTimestamp())) {
                    Constants.curAlbum.setTimestamp(result.getTimestamp());
                    list.clear();
                    getAlbumInfo(-1);
                } else {
                    if (result.getCon() != null) {
                        list.addAll(result.getCon());
                    }
                    Constants.curAlbum.setMaxPageIndex(pageIndex);
                    Constants.curAlbum.setCon(list);
                    SPUtils.getInstance(getContext(), "albumInfo").putObj(Constants.curAlbum.getColumnId(), Constants.curAlbum);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            AlbumSyncEvent event = new AlbumSyncEvent();
                            event.setAlbumId(Constants.curColumnId);
                            event.setMaxPageIndex(pageIndex);
                            event.setMinPageIndex(Constants.curAlbum.getMinPageIndex());
                            EventBus.getDefault().post(event);
                        }
                    });
                }
            }
        });
    }

    /**
     * 加载下一页新闻列表
     */
    private void getTurnListenNewsList() {
        // Requests currentPage + 1 for the current turn id, which then becomes the current page.
        // The results are appended to curListenNews's list and a ListenNewsEvent marked as a
        // next-page load is posted.
        final int page = Constants.curListenNews.getCurrentPage() + 1;
        new NewsApi().getTurnListenNewsList(this, Constants.curListenNews.getTurnId(), page, new AppCallBack<ListenNewsListBean>(this) {
            @Override
            public void onResultOk(ListenNewsListBean result) {
                super.onResultOk(result);
                Constants.curListenNews.setCurrentPage(page);
                if (result.getCon() != null) {
                    Constants.curListenNews.getCon().addAll(result.getCon());
                    ListenNewsEvent event = new ListenNewsEvent();
                    event.setLoadNextPage(true);
                    EventBus.getDefault().post(event);
                }
            }
        });
    }

    /**
     * Receives every second FFT capture of the on-demand player, on the Visualizer's callback
     * thread.
     */
    public interface IVisualizer {
        void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate);
    }

    public void setIVisualizer(IVisualizer change) {
        this.iVisualizer = change;
    }

    /**
     * onPosChange receives milliseconds from the progress loop, and 0/0 for live streams.
     * onStateChange receives the codes listed beside the state field.
     */
    public interface IChange {
        void onSongChange();

        void onPosChange(int pos, int total);

        void onStateChange(int state);
    }

    public void setChange(IChange change) {
        this.change = change;
    }

    //直播重新获取节目单——成功后更改CurrentIndex并播放
    private int curIndex;

    /**
     * Requests today's list, with start and end on the same date. The first entry of type "1"
     * becomes curEntity with the broadcast URL, and message 1068 runs callSongChange; the player
     * itself is not restarted here. Without entries, NoJumpUntil.LiveNoJump handles the broadcast.
     * onNull steps to the next entry of the previous list, forces type "1", and sends 1068.
     */
    private void getProgramList(String radioId) {
        YLog.p("正在获取节目单..");
        String startDate = DateUtil.getYMD(new Date());
        String endDate = DateUtil.getYMD(new Date());
        String userId = UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : Constants.UNIQUE_ID;
        new RadioApi().getProgramList(this, Constants.UNIQUE_ID, radioId, startDate, endDate, userId, new AppCallBack<ProgramListModel>(this) {
            @Override
            public void onResultOk(ProgramListModel result) {
                super.onResultOk(result);
                if (result != null && result.getBroadcastPlayUrl() != null) {
                    String broadcastPlayUrl = result.getBroadcastPlayUrl();
                    String broadcastLiveImg = result.getBroadcastLiveImg();
                    String broadcastName = result.getBroadcastName();
                    //为了发送播放事件和创建外链对象使用
                    if (result.getCon() != null && !result.getCon().isEmpty() && result.getCon().get(0) != null && result.getCon().get(0).getProgamlist() != null) {
                        YLog.p("获取节目单成功..");
                        oldResult = result;
                        List<ProgramListModel.ProgramItem.ProgamlistEntity> programList = result.getCon().get(0).getProgamlist();
                        for (int i = 0; i < programList.size(); i++) {
                            programList.get(i).setBroadcastName(result.getBroadcastName());
                            if ("1".equals(programList.get(i).getType())) {
                                programList.get(i).setPlayUrl(result.getBroadcastPlayUrl());
                                Constants.curEntity = programList.get(i);
                                handler.sendEmptyMessage(1068);
                                curIndex = i;
                                break;
                            }
                        }
                    } else {
                        NoJumpUntil.LiveNoJump(XlPlayerService.this, broadcastName, broadcastPlayUrl, broadcastLiveImg, radioId);
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                if (oldResult != null && curIndex < oldResult.getCon().get(0).getProgamlist().size() - 1) {
                    curIndex++;
                    Constants.curEntity = oldResult.getCon().get(0).getProgamlist().get(curIndex);
                    Constants.curEntity.setType("1");
                    handler.sendEmptyMessage(1068);
                }
            }
        });
    }

    /**
     * Bound to the main looper, so posted runnables and these message cases run on the UI thread.
     * 1068 announces a program change, 1698 refreshes the program list, 1066 retries playback, and
     * 9999 refreshes the notification and float bar unless state is 3.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1068:
                    callSongChange();
                    break;
                case 1698:
                    getProgramList(Constants.curEntity.getChannelId());
                    break;
                case 1066:
                    playOrWait();
                    break;
                case 9999:
                    if (instance != null && instance.getState() != PlayerConstant.PLAY_STATUS_BUFFERING) {
                        PlayUpdateEvent event = new PlayUpdateEvent();
                        event.setType(-100);
                        EventBus.getDefault().post(event);
                        NoticePlayBar.getInstance(getApplicationContext()).setNoticeContent();
                        if (Constants.needFloatWindow) {
                            FloatWindowPlayBar.getInstance(CntCenteApp.getInstance()).setFloatWindowContent();
                        }
                    }
                    break;
            }

        }
    };
    /**
     * Reschedules itself before counting, so listenDuration grows by one per second until a
     * removeCallbacks. It is persisted every tenth second, so the saved value can lag by up to 9
     * s.
     */
    private Runnable recordDuration = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 1000);
            Constants.listenDuration++;
            if (Constants.listenDuration % 10 == 0) {
                SPUtils.getInstance(XlPlayerService.this).putInt("localDuration", Constants.listenDuration);
            }
        }
    };

    // region HlsListener
    public void stateChange(int state, int p) {
        // state is assigned only here. Every change posts a PlayUpdateEvent carrying the state,
        // shortAudioIndex and the song id. When a listener is set, it is also told, and the
        // notification refreshes 100 ms later.
        YLog.p("接收到事件stateChange：" + state);
        this.state = state;
        PlayUpdateEvent event = new PlayUpdateEvent();
        event.setType(state);
        event.setIndex(Constants.shortAudioIndex);
        if (Constants.curSong != null) {
            event.setId(Constants.curSong.getId());
        }

        EventBus.getDefault().post(event);
        if (change != null) {
            change.onStateChange(state);
            handler.sendEmptyMessageDelayed(UPDATE_NOTICE_PLAY, 100);
        }
    }

    /**
     * Starts the stream only if state is still 3 (buffering). If mPause set 2 during preparation,
     * paused is reported instead.
     */
    IMediaPlayer.OnPreparedListener onPrepare = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            YLog.p("====IjkMediaPlayer==onPrepared======" + state);
            if (state == PlayerConstant.PLAY_STATUS_BUFFERING) {
                hlsPlayer.start();
                stateChange(PlayerConstant.PLAY_STATUS_ON, 1);
                YLog.p("直播开始..");
            } else {
                stateChange(PlayerConstant.PLAY_STATUS_PAUSE, 1);
                YLog.p("直播开始被打断,已暂停/停止");
            }
        }
    };

    /**
     * A completed stream while playing is treated as a dropped connection for entity type "1" or
     * interactive type "0". State goes to buffering and playOrWait reconnects, waiting for a
     * network if needed.
     */
    IMediaPlayer.OnCompletionListener onCompletion = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            YLog.p("播放完成了？？？？onCompletion");
            if (Constants.curEntity != null && ("1".equals(Constants.curEntity.getType()) || "0".equals(Constants.currentInteractiveType)) && state == PlayerConstant.PLAY_STATUS_ON) {
                stateChange(PlayerConstant.PLAY_STATUS_BUFFERING, 0);
                playOrWait();
                YLog.p("直播断线重连..");
            }
        }
    };

    /**
     * Buffering start and end are mapped to states 3 and 1. Returning false leaves other info
     * codes unhandled.
     */
    IMediaPlayer.OnInfoListener onInfo = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            YLog.p("onInfo-------------" + "what:" + what + "     extra:" + extra);
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    stateChange(PlayerConstant.PLAY_STATUS_BUFFERING, 1);
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:  //缓冲完毕
                    stateChange(PlayerConstant.PLAY_STATUS_ON, 1);
                    break;
            }
            return false;
        }
    };

    /**
     * Stops the progress loop and reports idle. Returning true marks the error as handled.
     */
    IMediaPlayer.OnErrorListener onError = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            Log.e("IJKMEDIA", "IjkMediaPlayer.OnErrorListener errorCode is: " + what);
            YLog.p("直播播放异常..错误码：" + what);
            isRun = false;
            stateChange(PlayerConstant.PLAY_STATUS_OFF, 0);
            return true;
        }
    };

    /**
     * Runs every 500 ms while isRun. Position is read only while MediaPlayer plays, so live
     * streams report 0/0. Outside columns "-1", "-7" and "-10", it saves play_pos and the
     * "cur/total" string that onPrepared parses.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isRun) {
                long cur = 0;
                long total = 0;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    cur = (long) mediaPlayer.getCurrentPosition();
                    total = (long) mediaPlayer.getDuration();
                    if (!"-1".equals(Constants.curColumnId) && !"-7".equals(Constants.curColumnId) && !"-10".equals(Constants.curColumnId) && Constants.curSong != null) {
                        SPUtils.getInstance(getApplicationContext()).putInt("play_pos", (int) cur);
                        SPUtils.getInstance(getApplicationContext()).putString(Constants.curSong.getId(), cur + "/" + total);
                    }
                    if ("-7".equals(Constants.curColumnId)) {
                        if (cur == 1) {
                            AppUserRecord.record(CntCenteApp.getInstance(), "", AppUserRecord.ActionType.PLAY, Constants.curSong.getId(), "", "", AppUserRecord.ObjType.SHORTAUDIO);
                        } else if (cur == total - 2) {
                            AppUserRecord.record(CntCenteApp.getInstance(), "", AppUserRecord.ActionType.PLAY_END, Constants.curSong.getId(), "", "", AppUserRecord.ObjType.SHORTAUDIO);
                        }
                    }
                    // The limit is 120 × 1000 = 120000 ms and applies to paid songs with
                    // listenType 1 outside column "-6". Playback is paused, the reported position
                    // is clamped to the limit, and a PayRemindVoiceEvent of type 1 is posted.
                    if (cur >= 120 * 1000 && mediaPlayer.isPlaying() && !"-6".equals(Constants.curColumnId) && Constants.curSong != null && Constants.curSong.getListenType() == 1 && PlayerUtil.isSongNeedPay(Constants.curSong)) {
                        mPause();
                        //试听结束，进度停在试听上限
                        cur = 120 * 1000;
                        PayRemindVoiceEvent payRemindVoiceEvent = new PayRemindVoiceEvent();
                        payRemindVoiceEvent.setType(1);
                        EventBus.getDefault().post(payRemindVoiceEvent);
                    }
                }
                // The cur <= total check passes for live streams because both are 0, so the UI
                // still gets 0/0 updates.
                if (change != null && cur <= total) {
                    if (Constants.curSong != null) {
                        SPUtils.getInstance(getApplicationContext()).putInt("play_pos_float", (int) cur);
                        SPUtils.getInstance(getApplicationContext()).putInt("play_total_float", (int) total);
                    }
                    change.onPosChange((int) cur, (int) total);
                    FloatBarProgressEvent floatBarProgressEvent = new FloatBarProgressEvent();
                    EventBus.getDefault().post(floatBarProgressEvent);
                }
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Called on each tick of the close-player countdown and by closeApp while its counter is above
     * 0.
     */
    ITimerChange timerChange;

    public interface ITimerChange {
        void onChange();
    }

    /**
     * Pending callbacks are removed before posting, so only one countdown chain runs. Nothing
     * starts when no time is left.
     */
    public void startClosePlayerTimer() {
        if (Constants.closePlayerLeftTime > 0) {
            handler.removeCallbacks(closePlayerRunnable);
            handler.post(closePlayerRunnable);
        }
    }

    /**
     * Decrements closePlayerLeftTime once per second. On reaching 0, playback stops for columns
     * "-2", "-4" and numeric ids, or for "-1" with entity type "2"; other content keeps playing.
     * Example: left 1 becomes 0, stops, posts again; the next run sees 0 and ends the chain.
     */
    private Runnable closePlayerRunnable = new Runnable() {
        @Override
        public void run() {
            if (Constants.closePlayerLeftTime <= 0) {
                return;
            }
            Constants.closePlayerLeftTime--;
            if (Constants.closePlayerLeftTime <= 0) {
                boolean isOpenProgramOrAlbum = "-2".equals(Constants.curColumnId)
                        || "-4".equals(Constants.curColumnId)
                        || (!TextUtils.isEmpty(Constants.curColumnId)
                        && !Constants.curColumnId.contains("-"));
                boolean isOpenZhiBo = "-1".equals(Constants.curColumnId) && "2".equals(Constants.curEntity.getType());
                if (isOpenProgramOrAlbum || isOpenZhiBo) {
                    instance.mStop();
                }
            }
            if (timerChange != null) {
                timerChange.onChange();
            }
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * Starts the runnable that matches closeSelfType "1" to "4". Any other value starts nothing.
     */
    public void startCloseTimer() {
        if ("1".equals(Constants.closeSelfType)) {
            handler.post(closeSelfRunnable1);
        } else if ("2".equals(Constants.closeSelfType)) {
            handler.post(closeSelfRunnable2);
        } else if ("3".equals(Constants.closeSelfType)) {
            handler.post(closeSelfRunnable3);
        } else if ("4".equals(Constants.closeSelfType)) {
            handler.post(closeSelfRunnable4);
        }
    }

    /**
     * Each of the four runnables repeats every 100 ms while the timer is on and closeSelfType
     * still matches. Changing the type ends the old chain.
     */
    private Runnable closeSelfRunnable1 = new Runnable() {
        @Override
        public void run() {
            if (Constants.is_open_timer && "1".equals(Constants.closeSelfType)) {
                closeApp();
                handler.postDelayed(this, 100);
            }
        }
    };
    private Runnable closeSelfRunnable2 = new Runnable() {
        @Override
        public void run() {
            if (Constants.is_open_timer && "2".equals(Constants.closeSelfType)) {
                closeApp();
                handler.postDelayed(this, 100);
            }
        }
    };
    private Runnable closeSelfRunnable3 = new Runnable() {
        @Override
        public void run() {
            if (Constants.is_open_timer && "3".equals(Constants.closeSelfType)) {
                closeApp();
                handler.postDelayed(this, 100);
            }
        }
    };
    private Runnable closeSelfRunnable4 = new Runnable() {
        @Override
        public void run() {
            if (Constants.is_open_timer && "4".equals(Constants.closeSelfType)) {
                closeApp();
                handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Each call with allTimer above 0 only decrements it and notifies, so allTimer counts 100 ms
     * ticks. Example: 600 gives about 60 s before both services are stopped, all activities popped
     * and the process killed.
     */
    public void closeApp() {
        if (Constants.allTimer <= 0) {
            this.stopService(new Intent(this, XlPlayerService.class));
            this.stopService(new Intent(this, DownloadService.class));
            ActivityStackManager.getInstance().popAllActivity();
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            if (timerChange != null) {
                timerChange.onChange();
            }
            Constants.allTimer--;
        }
    }

    public ITimerChange getTimerChange() {
        return timerChange;
    }

    public void setTimerChange(ITimerChange timerChange) {
        this.timerChange = timerChange;
    }
    // endregion
}
