/*
 * Screen that plays back a recorded voice file, passed in as the "voicePath" intent extra,
 * together with an optional looping background track. The user trims a range on AudioEditView,
 * sets both volumes, and then mixes the result into an mp3 that is handed to AudioPublishActivity.
 * The cursor is not driven by the player's real position: a Runnable adds refreshInterval
 * milliseconds to virtualPosition on each tick while isRun is true. Every volume and range change
 * is applied to the MediaPlayers and, in parallel, to the matching AudioBean, so the mix uses the
 * settings that were heard. The tag on imgPlayStatus holds the play state: "1" means playing and
 * "0" means paused.
 */
package com.dravovel.xlyt.module.audioedit;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.mp3editsdk.edit.EditListener;
import com.dravovel.mp3editsdk.edit.EditUtils;
import com.dravovel.mp3editsdk.edit.FileUtils;
import com.dravovel.mp3editsdk.edit.bean.AudioBean;
import com.dravovel.xlyt.Api.audioedit.AudioEditApi;
import com.dravovel.xlyt.Api.audioedit.BgMusicListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.download.FileDownloadManager;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.DialogUtils;
import com.lorlenia.report.util.MD5Util;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.AudioEditView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 声音制作页
 */
public class AudioEditActivity extends AppActivity implements View.OnClickListener {

    /**
     * 上下文
     */
    private Context context = this;

    /**
     * 返回
     */
    private ImageView imgBack;

    /**
     * 话筒音轨
     */
    private AudioEditView audioEditView;

    /**
     * 完成
     */
    private TextView tvNext;

    /**
     * 开始时间
     */
    private TextView tvStartTime;

    /**
     * 结束时间
     */
    private TextView tvEndTime;

    /**
     * 音量调节
     */
    private SeekBar seekBarVoice;

    /**
     * 音乐列表
     */
    private RecyclerView recyclerView;

    /**
     * 音量调节
     */
    private SeekBar seekBarMusic;

    /**
     * 播放状态
     */
    private ImageView imgPlayStatus;

    /**
     * 适配器
     */
    private AudioEditBgMusicAdapter adapter;

    /**
     * 音乐列表
     */
    private List<BgMusicListBean.ConBean> musicList = new ArrayList<>();

    /**
     * 音乐文件下载路径
     */
    private String downLoadPath = FileDownloadManager.getFilesDirs("rings");

    /**
     * 刷新间隔（ms）
     */
    private int refreshInterval = 20;

    /**
     * 当前选中的背景音乐位置
     */
    private int currentMusicPosition;

    /**
     * 语音播放器
     */
    private MediaPlayer voicePlayer;

    /**
     * 背景音乐播放器
     */
    private MediaPlayer musicPlayer;

    /**
     * 人声文件地址
     */
    private String voicePath;

    /**
     * 背景音乐文件地址
     */
    private String musicPath;

    /**
     * 语音文件AudioBean
     */
    private AudioBean voiceAudioBean;

    /**
     * 音乐文件AudioBean
     */
    private AudioBean musicAudioBean;

    /**
     * 人声时长
     */
    private int voiceDuration;

    /**
     * 音乐时长
     */
    private int musicDuration;

    /**
     *    当前时间（起始位置）
     */
    private int currentStartTime;

    /**
     * 进度条刷新使用的变量
     */
    private int virtualPosition;

    /**
     * 线程循环标志
     */
    private boolean isRun;

    /**
     * 刷新播放位置
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // msg.what carries the cursor position in milliseconds, sent by the runnable through
            // sendEmptyMessage.
            audioEditView.updateCursor(msg.what);
        }
    };

    /**
     * 背景音乐音量
     */
    private float curBgmVolume = 0.5f;


    /**
     * Each tick adds 20 ms to virtualPosition, pushes that value to the cursor, and reposts
     * itself. For example, 50 ticks move the cursor by 1000 ms. The chain stops at the first tick
     * that finds isRun false or voicePlayer null.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isRun && voicePlayer != null) {
                virtualPosition += refreshInterval;
                handler.sendEmptyMessage(virtualPosition);
                handler.postDelayed(runnable, refreshInterval);
            }
        }
    };

    /**
     * Receives progress from EditUtils during the mix. editStart opens a wait dialog, which
     * editFinish or an error below 2000 closes again.
     */
    EditListener mixListener = new EditListener() {

        @Override
        public void editStart() {
            YLog.d("editStart: 开始合成");
            DialogUtils.showWaitDialog(context,"正在合成，请稍后...");
        }

        @Override
        public void editError(int errorCode, String errorStr) {
            // Codes below 2000 are handled as failures: they are logged, shown as a toast, and the
            // wait dialog is closed. Code 2001 is only logged as a transcode step. Any other code
            // of 2000 or above is ignored and leaves the dialog open.
            if (errorCode < 2000) {
                YLog.e("editError: 合成异常（" + errorCode + "）（" + errorStr + "）");
                YToast.shortToast(context,errorStr);
                DialogUtils.dismissDialog();
            } else if (errorCode == 2001) {
                YLog.d("editError: 转码（" + errorCode + "）（" + errorStr + "）");
            }
        }

        @Override
        public void editPreview(String path, long costTime) {
            YLog.d("editPreview: 合成完毕，预听（" + path + "）耗时（" + costTime + "）");
        }

        @Override
        public void editFinish(String path1, String path2, String toPath, long allTime) {
            YLog.d("editFinish: 合成:（" + path1 + "）+（" + path2 + "）==>（" + toPath + "）耗时（" + allTime + "）");
            DialogUtils.dismissDialog();
            // The mixed file path toPath is passed to the publish screen under the "audioPath"
            // extra.
            Intent intent = new Intent(context, AudioPublishActivity.class);
            intent.putExtra("audioPath",toPath);
            startActivity(intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        /**沉浸式适配，自行修改*/
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_edit_activity);

        /**录制 完成传递过来的参数，人声文件地址*/
        voicePath = getIntent().getStringExtra("voicePath");
        try {
            // If voicePath is missing or the file cannot be parsed, the exception is swallowed and
            // voiceAudioBean stays null. The range and volume listeners then skip it.
            voiceAudioBean = AudioBean.createAudioFromFile(new File(voicePath));
            /**语音文件音量*/
            voiceAudioBean.setVolume(0.5f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**视图控件初始化*/
        initView();

        /**数据初始化*/
        initData();

        /**调用语音播放方法*/
        playVoice(voicePath);
    }

    /**
     * 视图控件初始化
     */
    private void initView () {
        /**话筒音轨*/
        audioEditView = (AudioEditView) findViewById(R.id.audio_edit_view);
        /**完成*/
        tvNext = (TextView) findViewById(R.id.tv_next);
        /**起始时间*/
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        /**结束时间*/
        tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        /**调节音量*/
        seekBarVoice = (SeekBar) findViewById(R.id.seek_bar_voice);
        /**音乐列表*/
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        /**调节音量*/
        seekBarMusic = (SeekBar) findViewById(R.id.seek_bar_music);
        /**播放状态*/
        imgPlayStatus = (ImageView) findViewById(R.id.img_play_status);
        /**返回*/
        imgBack = (ImageView) findViewById(R.id.img_back);

        imgBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        imgPlayStatus.setOnClickListener(this);
        // The starting tag "0" tells onClick that playback is paused. playVoice then switches it
        // to "1".
        imgPlayStatus.setTag("0");

        // The first list entry is a built-in "none" item with id "-1" and no URL. Picking it takes
        // the empty-URL branch that clears the music. It starts out selected, which matches
        // currentMusicPosition's default of 0, so tapping it first does nothing.
        BgMusicListBean.ConBean con = new BgMusicListBean.ConBean();
        con.setId("-1");
        con.setName("无");
        con.setSelect(true);
        musicList.add(con);

        adapter = new AudioEditBgMusicAdapter(context, musicList);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false));
        recyclerView.setAdapter(adapter);


        audioEditView.setOnScrollListener(new AudioEditView.OnScrollListener() {
            @Override
            public void onScrollThumb(AudioEditView.ScrollInfo scrollInfo) {
                // The range start is kept so that choosing a new track can restart the voice from
                // the same point.
                currentStartTime = scrollInfo.getStartTime();
                tvStartTime.setText(TimerUtils.intToTime(scrollInfo.getStartTime() / 1000));
                tvEndTime.setText(TimerUtils.intToTime(scrollInfo.getEndTime() / 1000));
                // Each time label is centred over its thumb. For example, a start thumb at 300 px
                // with a 100 px wide label gives a left margin of 250. The end label's right
                // margin is the screen width minus the end x minus half the label width.
                int startElse = (int) scrollInfo.getStartPx() - tvStartTime.getWidth() / 2;
                int endElse = (int) (YPic.screenWidthPx - scrollInfo.getEndPx() - tvEndTime.getWidth() / 2);
                ViewUtil.setMargins(tvStartTime, startElse, 0, 0, 0);
                ViewUtil.setMargins(tvEndTime, 0, 0, endElse, 0);

                // 游标到达结束位置时，停止播放并将录音移回起始位置
                if (scrollInfo.getIndexPx() == scrollInfo.getEndPx()) {
                    stopPlay();
                    // Resetting virtualPosition keeps the next runnable tick from continuing past
                    // the end of the range.
                    virtualPosition = scrollInfo.getStartTime();
                    if (voicePlayer != null) {
                        voicePlayer.seekTo(scrollInfo.getStartTime());
                    }
                    if (musicPlayer != null) {
                        musicPlayer.seekTo(0);
                    }
                }
                if (voiceAudioBean != null) {
                    // The trimmed range is copied into the voice AudioBean so the mix uses only
                    // the selected segment.
                    voiceAudioBean.setRange(scrollInfo.getStartTime(), scrollInfo.getEndTime());
                    voiceAudioBean.setMixModel(158);
                }
            }

            @Override
            public void onScrollCursor(AudioEditView.ScrollInfo scrollInfo) {
                // Dragging the cursor seeks the voice to the cursor time and moves virtualPosition
                // there, so the ticker continues from the new spot.
                if (voicePlayer != null) {
                    voicePlayer.seekTo(scrollInfo.getIndexTime());
                    virtualPosition = scrollInfo.getIndexTime();
                }
                if (musicPlayer != null) {
                    /**背景音乐按游标相对起始位置的偏移定位，超出音乐时长则取余*/
                    if (scrollInfo.getIndexTime() == scrollInfo.getStartTime()) {
                        musicPlayer.seekTo(0);
                    } else if (musicDuration <= 0 || (scrollInfo.getEndTime() - scrollInfo.getStartTime()) <= musicDuration) {
                        musicPlayer.seekTo(scrollInfo.getIndexTime() - scrollInfo.getStartTime());
                    } else {
                        musicPlayer.seekTo((scrollInfo.getIndexTime() - scrollInfo.getStartTime()) % musicDuration);
                    }
                }
            }
        });


        seekBarVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The progress is divided by 100 to get the player volume, so a progress of 30
                // gives 0.3. The same value goes to the AudioBean used for the mix.
                float vol = seekBar.getProgress() * 1f / 100;
                if (voiceAudioBean != null) {
                    voiceAudioBean.setVolume(vol);
                }
                if (voicePlayer != null) {
                    voicePlayer.setVolume(vol, vol);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBarMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                float vol = seekBar.getProgress() * 1f / 100;
                // curBgmVolume only changes while a track is loaded. It is applied to the next
                // track the user picks.
                if (musicAudioBean != null) {
                    musicAudioBean.setVolume(vol);
                    curBgmVolume = vol;
                }
                if (musicPlayer != null) {
                    musicPlayer.setVolume(vol, vol);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        adapter.setOnItemClickListener(new AudioEditBgMusicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BgMusicListBean.ConBean con, int position) {
                // Tapping the item that is already selected does nothing except store the same
                // position again.
                if (position != currentMusicPosition) {
                    if (TextUtils.isEmpty(con.getUrl())) {
                        musicPath = null;
                        musicAudioBean = null;
                        stopBgMusic();
                    } else {
                        // The local file name is the MD5 of the URL plus the URL's extension taken
                        // from its last dot. For example, a URL ending in ".mp3" becomes hash +
                        // ".mp3" under downLoadPath.
                        String ext = con.getUrl().substring(con.getUrl().lastIndexOf("."));
                        String fileName = MD5Util.encodeByMD5(con.getUrl()) + ext;
                        musicPath = downLoadPath + fileName;
                        try {
                            musicAudioBean = AudioBean.createAudioFromFile(new File(musicPath));
                            /**音量*/
                            musicAudioBean.setVolume(curBgmVolume);
                            musicAudioBean.setMixType(169);
                        } catch (Exception e) {
                            // If the file cannot be parsed, musicAudioBean becomes null, so the
                            // mix uses the voice only. Playback is still attempted.
                            musicAudioBean = null;
                            e.printStackTrace();
                        }
                        playBgMusic(musicPath);
                    }
                    // After any change of track, the cursor, virtualPosition and the voice all
                    // restart at the range start, keeping voice and music aligned.
                    audioEditView.moveCursorToStart();
                    virtualPosition = currentStartTime;
                    startPlayVoice(true);
                }
                currentMusicPosition = position;
            }
        });

    }

    /**
     * 数据初始化
     */
    private void initData() {
        final AudioEditApi api = new AudioEditApi();

        api.getUgcSongList(context, new AppCallBack<BgMusicListBean>(context){
            @Override
            public void onResultOk(BgMusicListBean bgMusicListBean) {
                super.onResultOk(bgMusicListBean);

                // The fetched tracks are appended after the built-in "none" entry. updateStatus
                // then refreshes the adapter.
                if (bgMusicListBean.getCon() != null) {
                    musicList.addAll(bgMusicListBean.getCon());
                    adapter.updateStatus();
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_next:
                edit();
                break;
            case R.id.img_play_status:
                // The tag toggles between the two states. Resuming starts the voice without a
                // seek, so it continues from where it was paused.
                if ("1".equals(imgPlayStatus.getTag())) {
                    stopPlay();
                } else {
                    startPlayVoice(false);
                    // The music resumes only when a track with a path is chosen. The "none" item
                    // leaves musicPath null.
                    if (!TextUtils.isEmpty(musicPath)) {
                        startPlayMusic();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates the voice player the first time, or resets it on later calls. It prepares the source
     * asynchronously and, in onPrepared, starts playback and gives the duration to audioEditView.
     * The play icon and the ticker are set right away, without waiting for onPrepared.
     */
    private void playVoice(String voice) {
        if (TextUtils.isEmpty(voice)) {
            return;
        }
        if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();
            voicePlayer.setVolume(0.5f, 0.5f);
        } else {
            // A used MediaPlayer must be stopped and reset before setDataSource can be called on
            // it again.
            voicePlayer.stop();
            voicePlayer.reset();
        }
        voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            voicePlayer.setDataSource(voice);
            voicePlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                voiceDuration = mp.getDuration();
                audioEditView.setDuration(voiceDuration);
            }
        });
        isRun = true;
        imgPlayStatus.setTag("1");
        imgPlayStatus.setImageResource(R.drawable.icon_audio_edit_pause);
        // Removing pending callbacks first keeps only one ticker chain running, which stops the
        // cursor from advancing at double speed.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, refreshInterval);
    }

    private void stopVoice() {
        // Clearing isRun ends the ticker chain at its next tick. The player is only paused, so its
        // position is kept.
        isRun = false;
        if (voicePlayer != null) {
            voicePlayer.pause();
        }
    }

    /**
     * Same create-or-reset pattern as playVoice, but with looping turned on so short tracks
     * repeat. The length recorded in onPrepared is what onScrollCursor uses for wrapping.
     */
    private void playBgMusic(String music) {
        if (TextUtils.isEmpty(music)) {
            return;
        }
        if (musicPlayer == null) {
            musicPlayer = new MediaPlayer();
            musicPlayer.setVolume(0.5f, 0.5f);
        } else {
            musicPlayer.stop();
            musicPlayer.reset();
        }
        musicPlayer.setLooping(true);
        musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            musicPlayer.setDataSource(music);
            musicPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        musicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                musicDuration = mp.getDuration();
            }
        });
    }

    private void stopBgMusic() {
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
    }

    /**
     * With isSeek true, the voice restarts at currentStartTime. With isSeek false, it resumes from
     * its paused position. The UI state and the ticker are restarted in both cases, even when
     * voicePlayer is null.
     */
    private void startPlayVoice(boolean isSeek) {
        if (voicePlayer != null) {
            voicePlayer.start();
            if (isSeek) {
                voicePlayer.seekTo(currentStartTime);
            }
        }
        isRun = true;
        imgPlayStatus.setTag("1");
        imgPlayStatus.setImageResource(R.drawable.icon_audio_edit_pause);
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, refreshInterval);
    }

    public void startPlayMusic() {
        if (musicPlayer != null) {
            musicPlayer.start();
        }
    }

    /**
     * Pauses both players and resets the button to its play state without releasing anything, so
     * playback can resume later.
     */
    private void stopPlay() {
        stopVoice();
        stopBgMusic();
        imgPlayStatus.setTag("0");
        imgPlayStatus.setImageResource(R.drawable.icon_audio_edit_play);
    }

    /**
     * Setting the fields to null after release makes every later null check skip the released
     * players.
     */
    private void release() {
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
    }


    /**
     * 人声+背景音乐合成
     */
    private void edit () {
        // Playback is stopped before mixing. The output goes in the ugc directory, named after the
        // voice file without its extension, so "rec1.aac" becomes "rec1_mix.mp3". musicAudioBean
        // is null when "none" is selected.
        stopPlay();
        String outPath = FileDownloadManager.getFilesDirs("ugc/") + FileUtils.getFileNameNoType(voicePath) + "_mix.mp3";
        EditUtils.getInstance()
                .setEditListener(mixListener)
                .setInput(voiceAudioBean,musicAudioBean)
                .setOutPath(outPath)
                .setCacheDir(FileDownloadManager.getFilesDirs("ugc/"))
                .start(256);
    }

    @Override
    protected void onDestroy() {
        // finish and onDestroy both stop and release the players. On the second pass, the null
        // checks in stopPlay and release skip the players that are already released.
        super.onDestroy();
        stopPlay();
        release();
        if (null != handler) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the adapter's item status every time the screen returns to the foreground.
        if (adapter != null) {
            adapter.updateStatus();
        }
    }

    @Override
    public void finish() {
        // Stops playback and drops the ticker as soon as the screen is closed, without waiting for
        // onDestroy.
        super.finish();
        stopPlay();
        release();
        if (null != handler) {
            handler.removeCallbacks(runnable);
        }
    }
}
