/*
 * Plays one user-created recording and shows its progress. initData reads the id, title, cover,
 * play URL and status from the launching Intent and, if that id is already Constants.curSong,
 * restores the saved position. initSongView fills the views and starts playback through
 * MyPlayer.playSongUGC. Player callbacks (onStateChange, onPosChange) then drive the play button
 * and the seek bar. The seek bar listener caps user seeks at two minutes for paid, unexpired,
 * non-downloaded content and can post a pay reminder. The share button opens ShareDialog and stays
 * visible only when status is 2.
 */
package com.dravovel.xlyt.module.play;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.PlayEvent;
import com.dravovel.xlyt.module.qa.event.PayRemindVoiceEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.TimerUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SongUGCActivity extends AppActivity implements View.OnClickListener {
    private TextView songNameTxt;
    private TextView songAnchorTxt;
    private ImageView ivSong;
    private TextView songCurrentTimeTxt;
    private TextView songDurationTxt;
    private SeekBar playSongSeekbar;
    private ImageView playImg;
    private RelativeLayout playSongSeekview;
    private ImageView songMoreIv;
    private String anchorpersonId = "";
    private SongInfo curSongBean = new SongInfo();
    private String songId;
    private String title;
    private String pic;
    private String playUrl = "";
    /**
     * Taken from the "status" extra (default 0); it decides whether the share button is shown and
     * is passed on to playSongUGC.
     */
    private int status;
    /**
     * Last state received in onStateChange; onClick compares it with 1 (playing) and 3 (loading)
     * to choose between pausing, playing or doing nothing.
     */
    private int mState = 0;

    private static final int MSG_PLAY_SONG = 1001;

    private SeekBar.OnSeekBarChangeListener songSeekListener = new SeekBar.OnSeekBarChangeListener() {
        private boolean isFromUser = false;

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Progress is in milliseconds, because onPosChange sets the bar's max to the track
            // length it receives and the labels divide by 1000 to get seconds.
            MyPlayer.getInstance(SongUGCActivity.this).mSeekTo(seekBar.getProgress());
            YLog.i("progress===" + seekBar.getProgress());
            // 进度大于2min弹购买框了
            //未过期就不弹框
            if (seekBar.getProgress() >= 2 * 60 * 1000 && curSongBean != null &&
                    PlayerUtil.isNeedPayAlbum(curSongBean.getAlbumModel(), curSongBean.getIsExpired()) &&
                    curSongBean.getListenType() == 1 && !PlayerUtil.isDownloaded(curSongBean.getId())) {
                // Even after a seek past two minutes on restricted content, the pause and the
                // PayRemindVoiceEvent of type 1 happen only while the service instance exists and
                // its state is not PLAY_STATUS_ON.
                if (XlPlayerService.instance != null && XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON) {
                    MyPlayer.getInstance().mPause();
                    PayRemindVoiceEvent playerEvent = new PayRemindVoiceEvent();
                    playerEvent.setType(1);
                    EventBus.getDefault().post(playerEvent);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seek, int progress,
                                      boolean fromUser) {
            // Milliseconds are turned into whole seconds for the label, e.g. progress 125000
            // becomes 125 s before TimerUtils formats it.
            songCurrentTimeTxt.setText(TimerUtils.intToTime(progress / 1000));
            // 当前是否用户操作
            if (fromUser && progress >= 2 * 60 * 1000 && curSongBean != null &&
                    PlayerUtil.isNeedPayAlbum(curSongBean.getAlbumModel(), curSongBean.getIsExpired()) &&
                    curSongBean.getListenType() == 1 && !PlayerUtil.isDownloaded(curSongBean.getId())) {
                // Under the same restriction as onStopTrackingTouch, a user drag past 120000 ms is
                // pinned back to exactly 120000. That value still meets the >= check when the
                // touch ends, so the pay reminder logic runs on release.
                seek.setProgress(2 * 60 * 1000);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_ugc);

        songNameTxt = (TextView) findViewById(R.id.play_song_name);
        songAnchorTxt = (TextView) findViewById(R.id.play_song_anchor);
        ivSong = (ImageView) findViewById(R.id.iv_song);
        songCurrentTimeTxt = (TextView) findViewById(R.id.play_song_currenttime);
        songDurationTxt = (TextView) findViewById(R.id.play_song_duration);
        playSongSeekbar = (SeekBar) findViewById(R.id.play_song_seekbar);
        playImg = (ImageView) findViewById(R.id.play_img);
        playSongSeekview = (RelativeLayout) findViewById(R.id.play_song_seekview);
        songMoreIv = (ImageView) findViewById(R.id.play_song_more);

        playSongSeekbar.setOnSeekBarChangeListener(songSeekListener);
        findViewById(R.id.play_song_back).setOnClickListener(this);
        findViewById(R.id.play_song_more).setOnClickListener(this);
        findViewById(R.id.play_img).setOnClickListener(this);
        // Runs after every view and listener is bound, because initData may call onPosChange,
        // which writes to the seek bar and the time labels.
        initData();
    }

    private void initData() {
        songId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        pic = getIntent().getStringExtra("pic");
        playUrl = getIntent().getStringExtra("playUrl");
        status = getIntent().getIntExtra("status", 0);
        // Restores the saved position only when this screen opens the song the player already
        // holds. Both saved values default to 0, and a length of 0 leaves the bar's max unchanged
        // in onPosChange.
        if (Constants.curSong != null && songId != null && songId.equals(Constants.curSong.getId())) {
            int playProgress = SPUtils.getInstance(this).getInt("play_pos", 0);
            int playTotal = SPUtils.getInstance(this).getInt("play_total", 0);
            onPosChange(playProgress, playTotal);
        }
        initSongView();
    }

    private void initSongView() {
        ImmersiveUtil.modifyStatusBarTextColor(this);
        ImmersiveUtil.setStatusBarColor(this, getResources().getColor(R.color.white));

        songNameTxt.setText(title);
        // The second line shows the signed-in user's nickname, not a value from the Intent.
        songAnchorTxt.setText(UserInfo.getBase().getNickName());
        if (StringUtils.isNotEmpty(pic)) {
            YPic.with(this).into(ivSong).placeHolder(R.drawable.default_play).resize(222, 222).load(pic);
        }
        if (status != 2){
            songMoreIv.setVisibility(View.GONE);
        }
        // Starts playback each time the activity is created, using the Intent values read in
        // initData.
        MyPlayer.getInstance().playSongUGC(songId, title,pic, playUrl, status);
    }

    @Override
    public void onSongChange() {

    }

    @Subscribe
    public void onEvent(PlayEvent event) {
        // A type-1 PlayEvent for a different current song moves songId to that song. Sharing then
        // uses the id of what is actually playing.
        if (event.getType() == 1 && isActive && Constants.curSong != null && Constants.curSong.getPlayUrl() != null &&
                (!songId.equals(Constants.curSong.getId()))) {
            songId = Constants.curSong.getId();
        }
    }

    @Override
    public void onStateChange(int state) {
        // Callbacks that arrive while the activity is inactive are dropped, so no state or view
        // changes are made.
        if (!isActive) {
            return;
        }
        mState = state;
        // Stops any buffering spin left from an earlier state before the new icon is set.
        playImg.clearAnimation();
        if (state == PlayerConstant.PLAY_STATUS_ON) {
            playImg.setImageResource(R.drawable.play_song_pause_primary);
        } else if (state == PlayerConstant.PLAY_STATUS_BUFFERING) {
            playImg.setImageResource(R.drawable.play_loading);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.loading_faster);
            playImg.startAnimation(animation);
        } else {
            playImg.setImageResource(R.drawable.play_song_play_primary);
        }
    }

    @Override
    public void onPosChange(int pos, int len) {
        if (!isActive) {
            return;
        }
        // The max and the duration label change only when a positive length differs from the
        // current max. Repeated ticks for the same track then update just the progress.
        if (len > 0 && playSongSeekbar.getMax() != len) {
            playSongSeekbar.setMax(len);
            songDurationTxt.setText(TimerUtils.intToTime(len / 1000));
        }
        playSongSeekbar.setProgress(pos);
        songCurrentTimeTxt.setText(TimerUtils.intToTime(pos / 1000));
    }

    private synchronized void onClickWXShare() {
        // The share link carries songId as worksId plus fixed code and version query values
        // appended to the configured share host.
        String shareUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/audioPlay?worksId=" + songId + "&providerCode=" + "3010" + "&version=" + "6.5.0" + "&appCode=" + "3010";
        String title_share = "@" + UserInfo.getBase().getNickName() + "：" + title;
        ShareBean shareBean = new ShareBean();
        shareBean.setShareUrl(shareUrl);
        shareBean.setImgUrl(pic);
        shareBean.setTitle(title_share);
        shareBean.setContent("更多精彩上喜欢听APP");
        shareBean.setAnchorpersonId(UserInfo.getBase().getNickName());
        shareBean.setCorrelateId(songId);
        shareBean.setType(4);
        // The parent id and the resource title and album are read from curSongBean, not from the
        // Intent values used for the title and cover.
        shareBean.setParentId(curSongBean.getColumnId());
        shareBean.setAnchorId("");
        shareBean.setObjType(AppUserRecord.ObjType.SONG);
        shareBean.setVoidType(1);
        shareBean.setShowCollect(0);
        shareBean.setShowRefresh(0);
        shareBean.setShowBackHome(0);
        shareBean.setShowPoster(1);
        ShareBean.ResourceBean resourceBean = new ShareBean.ResourceBean();
        resourceBean.setUniqueType(AppType.TYPE_SONG);
        resourceBean.setResourceTitle(curSongBean.getName());
        // Uses the column name when one is present and a fixed placeholder after the same prefix
        // when it is empty or null.
        if (!TextUtils.isEmpty(curSongBean.getColumnName())) {
            resourceBean.setResourceDes("所属专辑：" + curSongBean.getColumnName());
        } else {
            resourceBean.setResourceDes("所属专辑：" + "暂无");
        }
        resourceBean.setResourceCover(pic);
        shareBean.setResourceBean(resourceBean);
        ShareDialog.showDialog(this, shareBean, null, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_img:
                // 3: 加载中, 1: 播放中
                if (3 == mState) {
                    return;
                }
                if (1 == mState) {
                    MyPlayer.getInstance(this).mPause();
                } else {
                    // Any state other than playing resumes by passing the URL of Constants.curSong
                    // to the player, not playUrl from the Intent.
                    MyPlayer.getInstance(this).play(Constants.curSong.getPlayUrl());
                }
                break;
            case R.id.play_song_back:
                finish();
                break;
            case R.id.play_song_more:
                onClickWXShare();
                break;
            default:
                break;
        }
    }
}
