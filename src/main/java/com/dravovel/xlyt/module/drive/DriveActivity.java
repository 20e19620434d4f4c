/*
 * Runs a full-screen drive-mode player that fetches a paged song list from DriveApi, shows it in a
 * ViewPager through DriveAdapter, and plays the selected entry through MyPlayer. Startup runs in
 * order: onCreate saves the previously playing song and column and pauses playback, then the
 * welcome text is fetched, then page 0 is loaded and a greeting is spoken through
 * AliSpeechManager. The VoiceStatusEvent for speech end or error then starts the song at
 * driveSongIndex. Page swipes, song-complete events and edge swipes move driveSongIndex and
 * request further pages, and a topic change speaks the topic name before playback. Ad entries
 * arrive by event and are spliced in after the current song with id "-1", and leaving restores the
 * saved song and column into Constants.
 */
package com.dravovel.xlyt.module.drive;

import android.content.Context;
import android.content.Intent;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.drive.DriveApi;
import com.dravovel.xlyt.Api.drive.DriveSongBean;
import com.dravovel.xlyt.Api.drive.DriveWelcomeCorpus;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.service.NoticePlayBar;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityDriveModeBinding;
import com.dravovel.xlyt.events.DriveModeEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.aliyun.AliSpeechManager;
import com.dravovel.xlyt.module.aliyun.VoiceStatusEvent;
import com.dravovel.xlyt.module.floatBar.FloatWindowVideo;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.AudioView;
import com.dravovel.xlyt.view.InnerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 驾驶模式-播放页
 */
public class DriveActivity extends AppBaseActivity<ActivityDriveModeBinding> implements DriveModeClickListener, XlPlayerService.IVisualizer {

    private DriveAdapter adapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int x,y;    //按下时的坐标，用于判断滑动方向
    /**
     * The adapter is built on this same list instance, so in-place edits followed by
     * notifyDataSetChanged update the pages; ad entries with id "-1" are inserted here too.
     */
    private List<DriveSongBean.ConBean> songList = new ArrayList<>();
    /**
     * The delayed play handler sets this together with driveSongIndex; the paging triggers read it
     * to tell whether the user moved forward by one page.
     */
    private int currentPos = 0;  //当前viewpager位置
    /**
     * Saved on entry so that finish and onPause can write the pre-drive song back into Constants.
     */
    public SongInfo oldSong = new SongInfo();       //原歌曲相关
    public String oldCurColumnId = "";              //原歌曲相关
    /**
     * The ad event reads this to choose the adapter state; only a pause from driveOnClick sets it
     * to 0.
     */
    private int playStatus = 1;                      //自动播放还是自动停止：1-播放 0-停止
    /**
     * Topic of the last announced song; songChange compares against it. The first load sets it
     * from the first song, so that topic is not announced a second time after the greeting.
     */
    private String topicId = "";
    /**
     * Cleared on the first speech end or error; onResume restarts playback only after that, so it
     * does not start a song over the greeting.
     */
    private boolean isGuideVoice = true;            //是否播放的是启动时的引导语
    /**
     * True while speech is playing; onStateChange then ignores PAUSE states, so pausing for speech
     * does not switch the UI to paused.
     */
    private boolean isVoicePause = true;
    /**
     * Reset by every songChange: the first ad after a song change is inserted, later ones
     * overwrite the slot after the current song.
     */
    private boolean isFirstAd = true;
    private Context context = this;
    private static final int MSG_PLAY_SONG = 1001;  //播放歌曲
    /**
     * Index of the entry being played; every read of songList with it is guarded by a size check.
     */
    private int driveSongIndex = 0;
    private String welcomeMessage = "";
    /**
     * Page number sent to getDriveSongList: reset to 0 on refresh, incremented on each append.
     */
    private int pageIndex = 0;              //当前分页数

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // requestWindowFeature only takes effect before the window content is set, so it runs here
        // rather than after the view is built.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lay = getWindow().getAttributes();
        lay.x = 0;
        lay.y = 0;
        // Plain assignment, so this replaces any flags already on the window attributes with
        // FLAG_FULLSCREEN alone.
        lay.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //沉浸式全屏，隐藏状态栏和虚拟按键
        int uiflags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        lay.systemUiVisibility = uiflags;
        getWindow().setAttributes(lay);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        // Captured before anything in drive mode changes Constants.curSong.
        oldSong = Constants.curSong;
        oldCurColumnId = Constants.curColumnId;
        songList.clear();
        driveSongIndex = 0;
        // Pauses whatever was playing so it does not overlap the greeting speech.
        MyPlayer.getInstance().mPause();
        initView();
        // Starts the chain: welcome text, then the first page, then the greeting, then the first
        // song.
        getWelcomeMessage();
        //频谱
        vb.audioView.setStyle(AudioView.ShowStyle.STYLE_HOLLOW_LUMP, AudioView.ShowStyle.STYLE_NOTHING);
        // The spectrum view only gets data if the service exists at this point.
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.setIVisualizer(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YLog.i("===BluetoothState====onNewIntent==");
        if (driveSongIndex < songList.size()) {
            // Replays the current entry when the activity receives a new intent.
            MyPlayer.getInstance().playDriveMode(songList.get(driveSongIndex));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(Constants.floatWindowVideoIsShow){//当浮窗口正在显示 关闭掉它
            FloatWindowVideo.getInstance(CntCenteApp.getInstance()).closeFloatWindow();
        }
        if(!isGuideVoice){
            // Re-reads the restore point, because onPause wrote the saved values back into
            // Constants.
            oldSong = Constants.curSong;
            oldCurColumnId = Constants.curColumnId;
            if (driveSongIndex < songList.size()) {
                MyPlayer.getInstance().playDriveMode(songList.get(driveSongIndex));
            }
        }

    }

    //进入驾驶模式时的语音提示
    private void enterVoice(String welcomeMsg) {
        // Builds nickname + title + greeting for the hour + welcome text + first song's topic
        // name. Sex 1 gives 女士 and 0 gives 先生; any other value, or no login, gives no title.
        // Example: no nickname, not logged in, hour 14, welcome "W", topic "T" gives "，下午好！W。T".
        String name = StringUtils.isNotEmpty(UserInfo.getBase().getNickName()) ? UserInfo.getBase().getNickName() : "";
        String userSex = "";
        if (UserInfo.isLogin()) {
            if (UserInfo.getBase().getUserSex() == 1) {
                userSex = "女士";
            } else if (UserInfo.getBase().getUserSex() == 0) {
                userSex = "先生";
            }
        }
        int dayTime = TimerUtils.getDayHour();
        String topic = "";
        String guideText = name + userSex + "，" + (dayTime < 12 ? "上午" : "下午") + "好！" + welcomeMsg + "。" + (songList.size() > 0 && songList.get(0).getTopicName() != null ? songList.get(0).getTopicName() : topic);
        YLog.d("驾驶模式欢迎语：" + guideText);
        // Set before speech starts so that the pause caused by the speech is not shown as a user
        // pause.
        isVoicePause = true;
        AliSpeechManager.getInstance().startSynthesizer(context, guideText);
    }

    private void initView() {
        adapter = new DriveAdapter(this, songList);
        adapter.setListener(this);
        vb.viewpager.setAdapter(adapter);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A position past the end means the list ran out, so the next page is requested
                // instead.
                if (position < songList.size()) {
                    if (position == songList.size() - 2) {
                        // Loads the next page only on a forward step onto the second-to-last page.
                        // Example: with 10 songs, it fires on reaching position 8 from currentPos
                        // 7.
                        if (currentPos == songList.size() - 3) {
                            //滑到了倒数第二个，再加载一次数据
                            getSongList(false, false);
                        }
                    }
                    adapter.setPlayOrPause(true, true, driveSongIndex);
                    //延时500毫秒，避免滑动过程中开启播放
                    if (mHandler.hasMessages(MSG_PLAY_SONG)) {
                        mHandler.removeMessages(MSG_PLAY_SONG);
                    }
                    Message msg = new Message();
                    msg.what = MSG_PLAY_SONG;
                    msg.arg1 = position;
                    mHandler.sendMessageDelayed(msg, 500);
                } else {
                    getSongList(false, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vb.viewpager.addOnPageChangeListener(pageChangeListener);
        vb.viewpager.setOnViewpagerTouchListener(new InnerViewPager.OnViewpagerTouchListener() {
            @Override
            public void onDown(int x1, int x2) {
                x = x1;
                y = x2;
            }

            @Override
            public void onUp(int x1, int x2) {
                // A swipe counts only when it moves more along x than along y and more than 100
                // px. Example: down (300,500), up (150,520) gives dx 150 and dy 20, so it counts.
                if (Math.abs(x - x1) > Math.abs(y - x2) && Math.abs(x - x1) > 100) {
                    // On the first page with the finger moving toward larger x there is no page
                    // before, so the list reloads from page 0.
                    if (currentPos == 0 && x < x1) {
                        //第一个且左滑
                        getSongList(true, false);
                    }
                    // On the last page with the finger moving toward smaller x, the next page is
                    // appended.
                    if (currentPos == songList.size() - 1 && x > x1) {
                        //最后一个且右滑
                        getSongList(false, false);
                    }

                }
            }
        });
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_PLAY_SONG) {
                int target = msg.arg1;
                if (driveSongIndex < songList.size()) {
                    // An ad at the old index is removed before switching, and the target shifts
                    // down if it lay after it. Example: ad at 3 and target 4 gives target 3, the
                    // song that followed the ad.
                    if ("-1".equals(songList.get(driveSongIndex).getId())) {
                        songList.remove(driveSongIndex);
                        if (driveSongIndex < target) {
                            target--;
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                playStatus = 1;
                driveSongIndex = target;
                currentPos = target;
                songChange();
            }
            return true;
        }
    });

    //获取欢迎语
    private void getWelcomeMessage() {
        DriveApi api = new DriveApi();
        api.getWelcomeCorpus(this, new AppCallBack<DriveWelcomeCorpus>(this) {

            @Override
            public void onResultOk(DriveWelcomeCorpus drive) {
                super.onResultOk(drive);
                // Keeps the default empty text when the server returns none; both paths still load
                // the first page as a first load.
                if (StringUtils.isNotEmpty(drive.getObject())) {
                    welcomeMessage = drive.getObject();
                }
                getSongList(true, true);
            }

            @Override
            public void onNull() {
                super.onNull();
                getSongList(true, true);
            }
        });

    }

    private void getSongList(boolean isRefresh, boolean isFirst) {
        // Refresh restarts at page 0; append asks for the next page number.
        if (!isRefresh) {
            pageIndex += 1;
        } else {
            pageIndex = 0;
        }
        DriveApi api = new DriveApi();
        api.getDriveSongList(this, String.valueOf(pageIndex), new AppCallBack<DriveSongBean>(this) {

            @Override
            public void onResultOk(DriveSongBean drive) {
                super.onResultOk(drive);
                // Refresh replaces the list and resets both indexes. A first load speaks the
                // greeting and takes topicId from the first song; later refreshes play index 0
                // straight away through songChange. An empty refresh shows a toast and closes
                // drive mode.
                if (isRefresh) {
                    songList.clear();
                    driveSongIndex = 0;
                    currentPos = 0;
                    if (drive.getCon() != null && drive.getCon().size() > 0) {
                        songList.addAll(drive.getCon());
                        adapter.notifyDataSetChanged();
                        if (isFirst) {      //第一次加载
                            topicId = drive.getCon().get(0).getTopicId();
                            enterVoice(welcomeMessage);
                        } else {
                            songChange();
                        }

                    } else {
                        YToast.shortToast(context, "歌曲库里什么都没有，下次再来吧~");
                        finish();
                    }
                } else {
                    // An empty appended page is ignored and the list stays as it was.
                    if (drive.getCon() != null && drive.getCon().size() > 0) {
                        songList.addAll(drive.getCon());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onResultError(DriveSongBean bean) {
                super.onResultError(bean);
                // A server error closes drive mode only when nothing has been loaded yet; a
                // network error below always closes it.
                if (songList == null || songList.size() < 1) {
                    YToast.shortToast(context, "歌曲库里什么都没有，下次再来吧~");
                    finish();
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                YToast.shortToast(context, "歌曲库里什么都没有，下次再来吧~");
                finish();
            }
        });
    }

    //播放/暂停
    @Override
    public void driveOnClick(int isResume) {
        // 1 resumes the current entry; any other value, or an index past the end, pauses and
        // records playStatus 0.
        if (isResume == 1 && driveSongIndex < songList.size()) {
            playStatus = 1;
            MyPlayer.getInstance().playDriveMode(songList.get(driveSongIndex));
        } else {
            playStatus = 0;
            MyPlayer.getInstance().mPause();
        }
    }

    //返回
    @Override
    public void finishActivity() {
        finish();
    }

    //推广广告语音
    @Subscribe
    public void onEvent(DriveModePushAdEvent event) {
        if (StringUtils.isNotEmpty(event.getPlayUrl())) {
            DriveSongBean.ConBean ad = new DriveSongBean.ConBean();
            ad.setName(event.getResourceName());
            ad.setPlayUrl(event.getPlayUrl());
            ad.setTopicId("");
            // Id "-1" marks the entry as an ad for the play handler and the removal loop below.
            ad.setId("-1");
            ad.setLogoUrl(event.getResourceLogo());
            ad.setIsCollect("-1");
            if (isFirstAd) {
                //第一次播放广告
                isFirstAd = false;
                // The first ad since the last song change goes directly after the current song.
                // The loop then walks from the end down to driveSongIndex + 2, removing every
                // other "-1" entry, so only this ad sits ahead.
                songList.add(driveSongIndex + 1, ad);
                //删除后面的其它广告
                for (int i = songList.size() - 1; i > driveSongIndex + 1; i--) {
                    if (i != driveSongIndex + 1) {
                        if ("-1".equals(songList.get(i).getId())) {
                            songList.remove(i);
                        }
                    }
                }
            } else {
                // Later ads overwrite the slot after the current song, where the first ad was
                // inserted.
                songList.set(driveSongIndex + 1, ad);
            }
            adapter.notifyDataSetChanged();
            //判断当前播放状态-是否调用播放与暂停
            if (playStatus == 1) {
                adapter.setPlayOrPause(false,true,driveSongIndex);
            } else {
                adapter.setPlayOrPause(false,false,driveSongIndex);
            }
        }
    }

    /*
    根据播放状态切换UI
     */
    @Override
    public void onStateChange(int state) {
        // isActive comes from the base class; state changes arriving while the page is not active
        // leave the UI alone.
        if (!isActive) {
            return;
        }
        YLog.d("驾驶模式当前播放状态： " + state);
        if (state == PlayerConstant.PLAY_STATUS_ON) {
            adapter.setPlayOrPause(false, true, this.driveSongIndex);
        } else if (state == PlayerConstant.PLAY_STATUS_PAUSE && !isVoicePause) {
            adapter.setPlayOrPause(false, false, this.driveSongIndex);
        }
        super.onStateChange(state);
    }

    /**
     * 根据播放事件切换播放/暂停UI
     */
    @Subscribe
    public void onEvent(DriveModeEvent event) {
        // Both flags are checked on their own; if both are 1, play wins because it is applied
        // last.
        if (event.getIsPause() == 1) {
            //暂停
            adapter.setPlayOrPause(false,false,driveSongIndex);
        }
        if (event.getIsPlay() == 1) {
            //播放
            adapter.setPlayOrPause(false,true,driveSongIndex);
        }
    }

    /**
     * 单曲播放完成
     */
    @Subscribe
    public void onEvent(DriveSongCompleteEvent event) {
        if (driveSongIndex < songList.size()) {
            // Advancing the pager makes onPageSelected schedule playback of the next entry.
            vb.viewpager.setCurrentItem(driveSongIndex + 1, true);
            // Loads the next page at the second-to-last entry only when currentPos is not
            // third-to-last, the case onPageSelected does not cover.
            if (driveSongIndex + 1 == songList.size() - 2 && currentPos != songList.size() - 3) {
                //滑到了倒数第二个，再加载一次数据
                getSongList(false, false);
            }
        } else {
            getSongList(false, false);
        }
    }

    //语音播报完成
    @Subscribe
    public void onEvent(VoiceStatusEvent event) {
        // Every voice status event stops the player unless the service state is 4.
        if (XlPlayerService.instance != null && XlPlayerService.instance.getState() != 4) {
            MyPlayer.getInstance().mStop();
        }
        // On speech end or error the greeting phase is over, and music resumes if playStatus is
        // still 1.
        if (event.isSpeakEnd() || event.isError()) {
            YLog.i("voiceStatusEvent.isSpeakEnd():" + event.isSpeakEnd());
            YLog.i("voiceStatusEvent.isError():" + event.isError());
            if (isGuideVoice) {
                isGuideVoice = false;
            }
            //播放音乐
            isVoicePause = false;
            if (playStatus == 1 && driveSongIndex < songList.size()) {
                MyPlayer.getInstance().playDriveMode(songList.get(driveSongIndex));
            }
        }
    }

    /*----------------------播放相关----------------------*/

    private void songChange() {
        // Cancels any earlier speech first so announcements do not overlap. A new non-empty topic
        // with a name is spoken while the player pauses, and the VoiceStatusEvent then starts the
        // song. Otherwise the song plays at once. Example: topicId "A" and the next song's topic
        // "B" named "N" speaks "N", then the song plays.
        isVoicePause = false;
        isFirstAd = true;
        if (driveSongIndex >= songList.size()) return;
        String topId = songList.get(driveSongIndex).getTopicId();
        String topicName = songList.get(driveSongIndex).getTopicName();
        //单曲语音播报
        AliSpeechManager.getInstance().cancelSynthesizer();
        if (!this.topicId.equals(topId) && StringUtils.isNotEmpty(topId)) {
            //换专辑了，需要语音提示
            this.topicId = topId;
            if (StringUtils.isNotEmpty(topicName)) {
                isVoicePause = true;
                MyPlayer.getInstance().mPause();
                AliSpeechManager.getInstance().startSynthesizer(context, topicName);
            } else {
                playStatus = 1;
                MyPlayer.getInstance().playDriveMode(songList.get(driveSongIndex));
            }
        } else {
            playStatus = 1;
            MyPlayer.getInstance().playDriveMode(songList.get(driveSongIndex));
        }
    }

    /**
     * 销毁时恢复正常播放 service
     */
    @Override
    public void finish() {
        // Used by the back button and by the empty or error paths: releases speech, stops the
        // player, restores the saved song and column, and refreshes the notification bar.
        AliSpeechManager.getInstance().destroy();
        MyPlayer.getInstance().mStop();
        Constants.curSong = oldSong;
        Constants.curColumnId = oldCurColumnId;
        //播放条更新
        NoticePlayBar.getInstance(getApplicationContext()).setNoticeContent();
        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses here, and restores Constants so other screens see the pre-drive song.
        MyPlayer.getInstance().mPause();
        //驾驶模式关闭前恢复到原播放歌曲
        Constants.curSong = oldSong;
        Constants.curColumnId = oldCurColumnId;
        //播放条更新
        NoticePlayBar.getInstance(getApplicationContext()).setNoticeContent();
    }


    @Override
    protected void onDestroy() {
        // Unregisters so the service stops delivering FFT data to this activity.
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.setIVisualizer(null);
        }
        super.onDestroy();
    }

    /*----------------------频谱----------------------*/

    @Override
    public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
        // post runs the update on the view's UI thread, so the callback may arrive on any thread.
        vb.audioView.post(() -> vb.audioView.setWaveData(bytes));
    }


}
