/*
 * Runs the now-playing screen for Constants.curSong. The screen has a zoomed pager over the
 * current album's songs (or just the one song), title and anchor text, a blurred cover backdrop, a
 * seek bar, and buttons for favourite, praise, comment, download, share and prev/next. The player
 * callbacks onSongChange, onStateChange and onPosChange redraw the screen. Swiping the pager posts
 * a delayed 1039 message, and its handler switches Constants.curSong and starts it; that comes
 * back as onSongChange. Button state is kept in each view's string tag: getSongInfo and download
 * TaskChangeEvents write it, and onClick reads it. Songs with needPay 1 and isExpired not 1 send
 * most actions to AlbumPayDialog.
 */
package com.dravovel.xlyt.module.play;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solvitor.sdk.net.BaseBean;
import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.Api.song.SongApi;
import com.dravovel.xlyt.Api.song.SongInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.download.DownloadTask;
import com.dravovel.xlyt.components.download.TaskChangeEvent;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.TrackerPath;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.module.comment.WebCommentActivity;
import com.dravovel.xlyt.module.radio.ZoomOutPageTransformer;
import com.dravovel.xlyt.module.radio.ZoomViewPager;
import com.dravovel.xlyt.module.single.AlbumMoreActivity;
import com.dravovel.xlyt.module.single.AlbumPayDialog;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.util.PlayUtil;
import com.dravovel.xlyt.util.PlayWxShareUtil;
import com.dravovel.xlyt.util.TimerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * One onClick switch serves every clickable view registered in LoadFram; player callbacks come
 * through the AppActivity overrides below.
 */
public class PlaySongActivity extends AppActivity implements View.OnClickListener{
    View play_song;
    ImageView play_song_favourite;
    ImageView play_song_parse;
    TextView play_song_parsecount;
    TextView play_song_commentcount;
    ImageView play_song_download;
    ProgressBar play_song_download_progress;
    View play_song_container;
    TextView play_song_name;
    TextView play_song_anchor;
    ImageView play_song_play;
    TextView play_song_duration;
    SeekBar play_song_seekbar;
    TextView play_song_currenttime;
    ZoomViewPager play_song_viewpager;

    /**
     * Play URL the screen was last fully drawn for. onSongChange compares it with
     * Constants.curSong's URL to tell a new song (full redraw plus getSongInfo) from a repeat
     * notification for the same song.
     */
    private String curSongUrl = "";
    /**
     * Latest server-side info from getSongInfo; it stays null until a reply arrives, and the more,
     * share and pay checks skip their work while it is null.
     */
    private SongInfoBean.SongInfo curSongBean;
    /**
     * Set by loginInfo so that onResume refetches song info once after the user comes back logged
     * in.
     */
    private boolean isToLogin = false;
    /**
     * Comes from the album's provider code in album mode or the song's provider name otherwise; it
     * is sent with song info, favourite and praise requests and put into the share URL.
     */
    private String providerCode = "";
    private String albumName = "";  //用于保存此单曲属于哪个专辑
    /**
     * Comma-joined anchor ids built by getSongInfo, passed to the share call.
     */
    private String anchorpersonId = "";
    private int lastIndex = 0;
    private boolean isFromAlbum  = false;

    /**
     * Rows shown by the pager, either all of Constants.curAlbum.getCon() or only the current song;
     * after each refill notifyDataSetChanged is called so the adapter redraws.
     */
    List<AlbumInfoBean.AlbumSongInfo> songList = new ArrayList<>();
    PlaySongAdapter playSongAdapter;

    @Override
    protected void LoadFram() {
        super.LoadFram();
        setContentView(R.layout.activity_play_song);

        isFromAlbum = getIntent().getBooleanExtra("fromAlbum",false);
        play_song = (View) findViewById(R.id.play_song);
        play_song_favourite = (ImageView) findViewById(R.id.play_song_favourite);
        play_song_favourite.setOnClickListener(this);
        play_song_favourite.setTag("-1");    //标签用于标识当前什么状态（-1：没有状态，默认不能设置状态 0：未收藏 1：已收藏）
        play_song_parse = (ImageView) findViewById(R.id.play_song_parse);
        play_song_parse.setTag("-1");        //标签用于标识当前什么状态（-1：没有状态，默认不能设置状态 0：未赞 1：已赞）
        play_song_parsecount = (TextView) findViewById(R.id.play_song_parsecount);
        play_song_commentcount = (TextView) findViewById(R.id.play_song_commentcount);
        play_song_download = (ImageView) findViewById(R.id.play_song_download);
        play_song_download.setOnClickListener(this);
        play_song_download.setTag("-1");         //标签用于标识当前什么状态（-1：没有状态，不能下载 0：可以下载）
        play_song_download_progress = (ProgressBar) findViewById(R.id.play_song_download_progress);
        findViewById(R.id.play_song_back).setOnClickListener(this);
        findViewById(R.id.play_song_parselayout).setOnClickListener(this);
        findViewById(R.id.play_song_comment).setOnClickListener(this);
        findViewById(R.id.play_song_more).setOnClickListener(this);
        findViewById(R.id.play_song_previous).setOnClickListener(this);
        findViewById(R.id.play_song_next).setOnClickListener(this);
        findViewById(R.id.play_song_list).setOnClickListener(this);
        findViewById(R.id.play_song_share).setOnClickListener(this);
        play_song_container = (View) findViewById(R.id.play_song_container);
        play_song_name = (TextView) findViewById(R.id.play_song_name);
        play_song_anchor = (TextView) findViewById(R.id.play_song_anchor);
        play_song_play = (ImageView) findViewById(R.id.play_song_play);
        play_song_play.setOnClickListener(this);
        play_song_play.setTag("0");     //标签用于标识当前什么状态（0：暂停状态 1：播放状态）
        play_song_seekbar = (SeekBar) findViewById(R.id.play_song_seekbar);
        play_song_seekbar.setOnSeekBarChangeListener(songSeekListener);
        play_song_currenttime = (TextView) findViewById(R.id.play_song_currenttime);
        play_song_duration = (TextView) findViewById(R.id.play_song_duration);
        // Must run after play_song_container is found, because initScrollPager attaches its touch
        // listener to that view.
        initScrollPager();

        String songId = SPUtils.getInstance(this).getString("play_songid");
        // A saved position is restored only when the saved song id equals the current song's id.
        // For example, play_pos 30000 with play_total 180000 sets the bar max to 180000 and
        // progress to 30000 before the first live position callback.
        if(Constants.curSong!=null&&songId!=null&&songId.equals(Constants.curSong.getId())){
            onPosChange(SPUtils.getInstance(this).getInt("play_pos",0),SPUtils.getInstance(this).getInt("play_total",0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no current song there is nothing to show, so the screen closes on every resume in
        // that state.
        if (Constants.curSong == null|| curSongUrl == null) {
            finish();
        } else {
            //从登录页面返回时自动调用一次去刷新赞、收藏等按钮的状态
            if (isToLogin && Constants.userMode != null && Constants.isLogin) {
                // The flag is cleared first so later resumes do not refetch again.
                isToLogin = false;
                getSongInfo();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the fromAlbum flag is refreshed from a new intent; song and pager data keep coming
        // from Constants.
        isFromAlbum = intent.getBooleanExtra("fromAlbum",false);
    }

    private void showPayDialog() {
        // getSongInfo sets Constants.curAlbum to null for songs without a column id, so paid
        // actions on such songs end in this toast rather than a dialog.
        if(Constants.curAlbum==null){
            YToast.shortToast(this,"获取专辑信息失败");
            return;
        }
        AlbumPayDialog dialog = new AlbumPayDialog(PlaySongActivity.this,Constants.curAlbum);
        dialog.open();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_song_back:
                finish();
                break;
            case R.id.play_song_more:
                // Needs the server info, so the button does nothing until getSongInfo has
                // succeeded.
                if(curSongBean!=null){
                    Intent intent = new Intent(this, AlbumMoreActivity.class);
                    intent.putExtra("bFromAlbum",false);
                    intent.putExtra("providerCode",providerCode);
                    intent.putExtra("albumId",Constants.curColumnId);
                    intent.putExtra("albumName",albumName);
                    intent.putExtra("curSongBean",curSongBean);
                    startActivity(intent);
                }
                break;
            case R.id.play_song_parselayout:
                if (!Constants.isLogin || Constants.userMode == null) {
                    loginInfo();
                } else {
                    // Praise, comment and download use the same lock test: needPay 1 with
                    // isExpired not 1. With needPay 1 and isExpired 0 the pay dialog opens; with
                    // isExpired 1 the action goes ahead.
                    if(curSongBean!=null&&curSongBean.getNeedPay()==1&&curSongBean.getIsExpired()!=1){
                        //需要付费播放
                        showPayDialog();
                    }else{
                        setParse();
                    }
                }
                break;
            case R.id.play_song_previous:
                MyPlayer.getInstance(this).mPreSong();
                break;
            case R.id.play_song_play:
                // Tag "1" is set by onStateChange while playing, so this click pauses; any other
                // tag starts or resumes.
                if (play_song_play.getTag().equals("1")) {
                    MyPlayer.getInstance(this).mPause();
                } else {
                    // Unlike the other actions, play also lets audition songs through. A locked
                    // song that DownloadService already holds as a completed task plays without
                    // the dialog; otherwise the return stops playback from starting.
                    if(curSongBean!=null&&curSongBean.getNeedPay()==1&&curSongBean.getIsExpired()!=1&&curSongBean.getIsAudition()!=1){
                        //需要付费播放
                        if(DownloadService.mInstance==null||DownloadService.mInstance.getCompleteTask(curSongBean.getId())==null){
                            showPayDialog();
                            return;
                        }
                    }
                    // If the service exists but has no current URL, the song is started from
                    // scratch with playSong. When the service instance is null or already has a
                    // URL, play() is called instead.
                    if(XlPlayerService.instance != null && XlPlayerService.instance.getCurPlayUrl().isEmpty()){
                        MyPlayer.getInstance(this).playSong(Constants.curSong);
                    }else{
                        MyPlayer.getInstance(this).play();
                    }
                }
                break;
            case R.id.play_song_next:
                MyPlayer.getInstance(this).mNextSong();
                break;
            case R.id.play_song_list:
                Intent intent2 = new Intent(this,SongListActivity.class);
                boolean bNeedPay = false;
                if(Constants.curAlbum != null){
                    // The list screen gets unpurchased true only for an album with needPay 1 that
                    // is not expired; with no album it stays false.
                    bNeedPay = Constants.curAlbum.getNeedPay()==1&&Constants.curAlbum.getIsExpired()!=1;
                }
                intent2.putExtra("unpurchased",bNeedPay);
                startActivity(intent2);
                overridePendingTransition(R.anim.in_from_bottom, 0);
                break;
            case R.id.play_song_favourite:
                if (!Constants.isLogin || Constants.userMode == null) {
                    loginInfo();
                } else {
                    favouriteSong();
                }
                break;
            case R.id.play_song_download :
                if(curSongBean!=null&&curSongBean.getNeedPay()==1&&curSongBean.getIsExpired()!=1){
                    //需要付费下载
                    if(play_song_download.getTag().equals("0")) {
                        showPayDialog();
                    }
                }else{

                    if(play_song_download.getTag().equals("0")){
                        // Builds the task from the server bean plus the anchor text on screen and
                        // queues it. It then calls handleTaskChangeEvent with the same task so the
                        // button is redrawn from that task at once, without waiting for an event.
                        DownloadTask task = new DownloadTask();
                        task.setPicUrl(curSongBean.getLogoUrl());
                        task.setColumnId(curSongBean.getColumnId());
                        task.setColumnName(curSongBean.getColumnName());
                        task.setSongId(curSongBean.getId());
                        task.setName(curSongBean.getName());
                        task.setPlayUrl(curSongBean.getPlayUrl());
                        task.setDescribe(play_song_anchor.getText().toString());
                        DownloadService.mInstance.addToQueue(task);
                        handleTaskChangeEvent(task);
                        doTracker(TrackerPath.WHERE,3);
                    }
                }
                break;
            case R.id.play_song_share:
                onClickWXShare();
                break;
            case R.id.play_song_comment:
                if (!Constants.isLogin || Constants.userMode == null) {
                    loginInfo();
                } else {
                    if(curSongBean!=null&&curSongBean.getNeedPay()==1&&curSongBean.getIsExpired()!=1){
                        //需要付费评论
                        showPayDialog();
                    }else{
                        Intent intent = new Intent(this,WebCommentActivity.class);
                        intent.putExtra("correlateId",Constants.curSong.getId());
                        intent.putExtra("type", "3");
                        intent.putExtra("picUrl",Constants.curSong.getLogoUrl());
                        intent.putExtra("songNameStr",Constants.curSong.getName());
                        intent.putExtra("columnNameStr",albumName);
                        intent.putExtra("timeStr","");
                        // Request code 1563 is matched in onActivityResult to read back the
                        // updated comment count.
                        startActivityForResult(intent, 1563);
                    }
                }
                break;
        }
    }

    /**
     * 初始化滚动栏
     */
    private void initScrollPager() {
        play_song_viewpager = (ZoomViewPager) findViewById(R.id.play_song_viewpager);
        // Touches on the surrounding container are forwarded to the pager, so a swipe anywhere in
        // that area turns pages.
        play_song_container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return play_song_viewpager.dispatchTouchEvent(event);
            }
        });
        if(Constants.curAlbum != null&&Constants.curAlbum.getColumnId().equals(Constants.curColumnId)){
            play_song_viewpager.setOffscreenPageLimit(5);
            providerCode = String.valueOf(Constants.curAlbum.getProviderCode());
            albumName = Constants.curAlbum.getColumnName();
            songList.addAll(Constants.curAlbum.getCon());
        }else if(Constants.curSong != null){
            providerCode = Constants.curSong.getProviderName();
            songList.add(Constants.curSong);
        }
        playSongAdapter = new PlaySongAdapter(this,songList);
        play_song_viewpager.setAdapter(playSongAdapter);
        play_song_viewpager.setPageTransformer(true,new ZoomOutPageTransformer());
        play_song_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Debounce: each selection cancels any pending 1039 message and posts a new one
                // 1000 ms later. If pages 2, 3 and 4 are selected within a second, only the
                // message with arg1 4 is handled.
                if (mHandler.hasMessages(1039)) {
                    mHandler.removeMessages(1039);
                }
                Message msg = new Message();
                msg.what = 1039;
                msg.arg1 = position;
                mHandler.sendMessageDelayed(msg, 1000);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Created on the activity's constructing thread. It carries the page-select debounce and the
     * delayed blur and fake-drag runnables.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1039:
                    // Acts only while the album context still matches and the selected page's song
                    // differs from the current one. When setViewPagerItem moves the pager to the
                    // song already playing, the resulting message therefore does not restart it.
                    if (Constants.curAlbum != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)
                            &&!Constants.curSong.getId().equals(Constants.curAlbum.getCon().get(msg.arg1).getId())) {
                        AlbumInfoBean.AlbumSongInfo info =Constants.curAlbum.getCon().get(msg.arg1);
                        Constants.curSong = Constants.curAlbum.getCon().get(msg.arg1);
                        lastIndex = msg.arg1;
                        MyPlayer.getInstance(PlaySongActivity.this).playSong(Constants.curSong);
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * 当歌曲切换时，界面做的改变
     */
    @Override
    public void onSongChange() {
        // Callbacks are ignored while the activity is not active; the same guard is used in
        // onStateChange and onPosChange.
        if (isActive) {
            if(Constants.curSong == null  || Constants.curSong.getPlayUrl() == null){
                return;
            }
            // Same URL: only the pager data may need refreshing. Different URL: the whole screen
            // is redrawn and song info refetched.
            boolean bSongnotChange = Constants.curSong.getPlayUrl().equals(curSongUrl);
            if(bSongnotChange){
                boolean bSongToAlbum = false,bSongnListChange = false;
                if(Constants.curAlbum != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)){
                    if(!albumName.equals(Constants.curAlbum.getColumnName())){
                        // 判断单曲是否属于此专辑
                        bSongToAlbum = true;
                    }else {
                        bSongToAlbum = false;
                    }
                    // Detects a pager filled for another list. If it was built from a single song
                    // and the album then loads with a different first song id, the list is
                    // replaced by the album.
                    if(songList.size()>0&&songList.get(0).getId()!=null&&!songList.get(0).getId().equals(Constants.curAlbum.getCon().get(0).getId())){
                        bSongnListChange = true;
                    }else{
                        bSongnListChange =false;
                    }
                }
                if(bSongToAlbum || bSongnListChange){
                    // The offscreen limit here is 3, while initScrollPager uses 5 for the same
                    // album case.
                    play_song_viewpager.setOffscreenPageLimit(3);
                    providerCode = String.valueOf(Constants.curAlbum.getProviderCode());
                    albumName = Constants.curAlbum.getColumnName();
                    songList.clear();
                    songList.addAll(Constants.curAlbum.getCon());
                    playSongAdapter.notifyDataSetChanged();
                    setViewPagerItem(true);
                }

            }else{
                curSongUrl = Constants.curSong.getPlayUrl();
                play_song_name.setText(Constants.curSong.getName());
                // An empty anchor name leaves the previous text in place until getSongInfo
                // supplies anchors.
                if(!TextUtils.isEmpty(Constants.curSong.getAnchorperson())){
                    play_song_anchor.setText(Constants.curSong.getAnchorperson());
                }
                // The cover loads into a throwaway ImageView sized to the screen; only the bitmap
                // passed to onSuccess is used, as the blurred backdrop.
                YPic.with(this).into(new ImageView(this)).resize(YPic.screenWidth, YPic.screenHeight).listener(new YPic.listener() {
                    @Override
                    public void onSuccess(final Bitmap bitmap) {
                        // The blur needs the root view's measured size. If it is not laid out yet,
                        // the blur is retried once after 800 ms without checking the size again.
                        if(play_song.getMeasuredWidth()!=0&&play_song.getMeasuredHeight()!=0){
                            PlayUtil.blur(PlaySongActivity.this, bitmap, play_song);
                        }else{
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PlayUtil.blur(PlaySongActivity.this, bitmap, play_song);
                                }
                            },800);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                }).load(Constants.curSong.getLogoUrl());

                boolean bDataChange =false;
                // In album mode the list is replaced only when its first song id differs from the
                // album's. Outside album mode the adapter is always refreshed, since curSong was
                // checked non-null above.
                if(Constants.curAlbum != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)){
                    if(songList.get(0).getId()!=null&&!songList.get(0).getId().equals(Constants.curAlbum.getCon().get(0).getId())){
                        songList.clear();
                        songList.addAll(Constants.curAlbum.getCon());
                        bDataChange = true;
                    }
                }else if (Constants.curSong != null){
                    bDataChange = true;
                }

                // The fake drag is requested only when the list data changed.
                if(bDataChange){
                    playSongAdapter.notifyDataSetChanged();
                    setViewPagerItem(true);
                }else {
                    setViewPagerItem(false);
                }
                // Button states, counts and anchors for the new song come from this request.
                getSongInfo();
            }
        }
    }

    /**
     * 当歌曲状态改变时做的改变
     * @param state 改变的状态，1：播放，其他：未播放
     */
    @Override
    public void onStateChange(int state) {
        // The tag is mirrored for onClick, which reads "1" as playing.
        if (isActive) {
            if (state == PlayerConstant.PLAY_STATUS_ON) {
                play_song_play.setTag("1");
                play_song_play.setImageResource(R.drawable.play_song_pause);
            } else {
                play_song_play.setTag("0");
                play_song_play.setImageResource(R.drawable.play_song_play);
            }
        }
    }

    /**
     * 歌曲pos改变后做改变
     * @param position 当前歌曲播放的时间
     * @param total 当前歌曲总时间
     */
    @Override
    public void onPosChange(int position, int total) {
        if (isActive) {
            // The max and duration text are updated only for a positive total that differs from
            // the current max, so a zero total keeps the old max. With total 200000 and position
            // 50000, the max becomes 200000 and the progress 50000, and both texts come from
            // TimerUtils.intToTime.
            if (total>0&&play_song_seekbar.getMax() != total) {
                play_song_seekbar.setMax(total);
                play_song_duration.setText(TimerUtils.intToTime(total));
            }
            play_song_seekbar.setProgress(position);
            play_song_currenttime.setText(TimerUtils.intToTime(position));
        }
    }

    /**
     * 与viewpager同步滚动
     */
    public void setViewPagerItem(boolean bFadeDrag) {
        // Works only in album mode. It finds the first album entry whose play URL equals the
        // current song's; with no match nothing happens.
        if(Constants.curAlbum != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)){
            for(int i = 0;i<Constants.curAlbum.getCon().size();i++){
                if(Constants.curAlbum.getCon().get(i).getPlayUrl().equals(Constants.curSong.getPlayUrl())){
                    // The pager is moved only when it is not already on that page, which avoids an
                    // extra onPageSelected.
                    if(play_song_viewpager.getCurrentItem()!=i){
                        play_song_viewpager.setCurrentItem(i);
                    }
                    //延迟做一次轻微的假拖动
                    if(bFadeDrag){
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // beginFakeDrag returns false while a real drag is in progress, in
                                // which case no nudge happens. Otherwise a 1-pixel drag runs
                                // through the pager's scroll handling, including the page
                                // transformer.
                                if (play_song_viewpager.beginFakeDrag()) {
                                    play_song_viewpager.fakeDragBy(1f);
                                    play_song_viewpager.endFakeDrag();
                                }
                            }
                        }, 800);
                    }
                    break;
                }
            }
        }
    }

    /**
     * 获取单曲的动态信息（赞、收藏、下载状态等）
     */
    private void getSongInfo() {
        // Fetched for the current song id and providerCode. A null songInfo in the reply leaves
        // the screen unchanged.
        new SongApi().getSongInfo(this, Constants.curSong.getId(),providerCode, new CallBack<SongInfoBean>(this) {
            @Override
            public void onResultOk(SongInfoBean result) {
                super.onResultOk(result);
                SongInfoBean.SongInfo songInfo = result.getSongInfo();
                if (songInfo != null) {
                    curSongBean = songInfo;
                    // A song with no column id clears Constants.curAlbum, so album-mode branches,
                    // the list button and showPayDialog all treat it as a standalone song
                    // afterwards.
                    if(TextUtils.isEmpty(songInfo.getColumnId())){
                        Constants.curAlbum = null;
                    }
                    // Download state is drawn from the service's task for this song only when the
                    // song allows downloads and the service exists; a null task is drawn as not
                    // downloaded.
                    if (songInfo.getIfDownload() == 1&& DownloadService.mInstance!=null) {   //允许下载
                        handleTaskChangeEvent(DownloadService.mInstance.getTask(Constants.curSong.getId()));
                    } else {
                        play_song_download.setImageResource(R.drawable.clear_search);
                    }
                    if (songInfo.getIsCollect() == 1) {  //已经收藏
                        play_song_favourite.setImageResource(R.drawable.play_song_favourite);
                        play_song_favourite.setTag("1");
                    } else {    //未收藏
                        play_song_favourite.setImageResource(R.drawable.play_song_unfavourite);
                        play_song_favourite.setTag("0");
                    }
                    if (songInfo.getIsPraise() == 1) {   //已经点赞
                        play_song_parse.setImageResource(R.drawable.play_song_parse);
                        play_song_parse.setTag("1");
                    } else {      //未点赞
                        play_song_parse.setImageResource(R.drawable.play_song_unparse);
                        play_song_parse.setTag("0");
                    }
                    play_song_parsecount.setText(String.valueOf(songInfo.getPraiseCount()));
                    play_song_commentcount.setText(String.valueOf(songInfo.getReplyNum()));

                    if (songInfo.getAnchorpersonList() != null && songInfo.getAnchorpersonList().size() > 0) {
                        // Names and ids are joined with commas, skipping null entries, and the
                        // trailing comma is dropped. Anchors A (id 7) and B (id 9) give "A,B" and
                        // "7,9". If every entry is null, the anchor text is left as it was.
                        StringBuffer sb = new StringBuffer();
                        StringBuffer sbids = new StringBuffer();
                        for (int i = 0; i < songInfo.getAnchorpersonList().size(); i++) {
                            if (songInfo.getAnchorpersonList().get(i) != null) {
                                sb.append(songInfo.getAnchorpersonList().get(i).getAnchorpersonName());
                                sb.append(",");
                                sbids.append(songInfo.getAnchorpersonList().get(i).getAnchorpersonId());
                                sbids.append(",");
                            }
                        }
                        if (sbids.length() > 0) {
                            anchorpersonId = sbids.toString().substring(0, sbids.length() - 1);
                            play_song_anchor.setText(sb.toString().substring(0, sb.length() - 1));
                        }
                    }
                    // For a song locked to play (not expired, not an audition, needPay 1), the
                    // time and bar are reset to zero.
                    if(songInfo.getIsExpired()!=1&&songInfo.getIsAudition()!=1&&songInfo.getNeedPay()==1){
                        play_song_currenttime.setText("00:00");
                        play_song_seekbar.setProgress(0);
                    }

                }

            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }


    private SeekBar.OnSeekBarChangeListener songSeekListener = new SeekBar.OnSeekBarChangeListener() {

        // The player seeks only when the finger lifts, not on every progress change while
        // dragging.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            MyPlayer.getInstance(PlaySongActivity.this).mSeekTo(seekBar.getProgress());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }
    };

    /**
     * 当前歌曲的收藏和取消收藏处理
     */
    public void favouriteSong() {
        // Tag "0" adds and tag "1" removes; tag "-1", before getSongInfo returns, does nothing.
        // The tracker runs only when adding.
        if (play_song_favourite.getTag().equals("0")) {//加入收藏
            doTracker(TrackerPath.WHERE,0);
            String favoriteAlbumName = "";
            if(Constants.curAlbum!=null&&Constants.curAlbum.getColumnId()!=null&&Constants.curAlbum.getColumnId().equals(Constants.curColumnId)){
                favoriteAlbumName = Constants.curAlbum.getColumnName();
            }
            // The album name is sent only in album mode and left empty otherwise.
            new FavouriteApi().favouriteSong(this,providerCode,"",Constants.curColumnId,favoriteAlbumName,Constants.curSong.getId(),Constants.curSong.getName(),Constants.curSong.getPlayUrl(),Constants.curSong.getLogoUrl(), new CallBack<BaseBean>(this) {
                @Override
                public void onResultOk(BaseBean result) {
                    super.onResultOk(result);
                    play_song_favourite.setImageResource(R.drawable.play_song_favourite);
                    play_song_favourite.setTag("1");
                    YToast.shortToast(PlaySongActivity.this,"收藏成功");
                    // The local collect count is adjusted by one on success so the profile count
                    // stays in step without refetching.
                    Constants.userBean.getCon().getUserExtendInfo().setCollectNum(
                            Constants.userBean.getCon().getUserExtendInfo().getCollectNum()+1);
                }
                @Override
                public void onResultError(BaseBean result) {
                    super.onResultError(result);
                    YToast.shortToast(PlaySongActivity.this,result.getDes());
                }
            });
            // This behaviour report is sent straight away, before the favourite request has
            // answered. Album id and name are included only in album mode; code "3" marks adding
            // here and "4" marks removing below.
            if(Constants.curAlbum!=null&&Constants.curAlbum.getColumnId()!=null&&Constants.curAlbum.getColumnId().equals(Constants.curColumnId)){
                UserBehaviourHttp.User_Single("3",Constants.curAlbum.getColumnId(),
                        Constants.curAlbum.getColumnName(),Constants.curSong.getId(),Constants.curSong.getName());
            }else{
                UserBehaviourHttp.User_Single("3","","",Constants.curSong.getId(),
                        Constants.curSong.getName());
            }
        } else if (play_song_favourite.getTag().equals("1")) {//取消收藏
            new FavouriteApi().cancelFavouriteSong(this,providerCode,Constants.curSong.getId(), new CallBack<BaseBean>(this) {
                @Override
                public void onResultOk(BaseBean result) {
                    super.onResultOk(result);
                    play_song_favourite.setImageResource(R.drawable.play_song_unfavourite);
                    play_song_favourite.setTag("0");
                    YToast.shortToast(PlaySongActivity.this,"取消收藏成功");
                    Constants.userBean.getCon().getUserExtendInfo().setCollectNum(
                            Constants.userBean.getCon().getUserExtendInfo().getCollectNum()-1);
                }

                @Override
                public void onResultError(BaseBean result) {
                    super.onResultError(result);
                    YToast.shortToast(PlaySongActivity.this,result.getDes());
                }
            });
            if(Constants.curAlbum!=null&&Constants.curAlbum.getColumnId()!=null&&Constants.curAlbum.getColumnId().equals(Constants.curColumnId)){
                UserBehaviourHttp.User_Single("4",Constants.curAlbum.getColumnId(),
                        Constants.curAlbum.getColumnName(),Constants.curSong.getId(),Constants.curSong.getName());
            }else{
                UserBehaviourHttp.User_Single("4","","",Constants.curSong.getId(),
                        Constants.curSong.getName());
            }
        }
    }

    /**
     * 当前歌曲点赞和取消点赞的处理
     */
    public void setParse() {
        // The server toggles the praise. On rt 1 the local icon and tag flip from their previous
        // value, so tag "0" becomes "1" with the filled icon. Any other rt shows a toast for the
        // direction that failed. In both cases the count is set from the returned sum.
        new CommentApi().sendPraise(this, Constants.curSong.getId(), "4",providerCode, new CallBack<PraiseBean>(this) {
            @Override
            public void onResultOk(PraiseBean result) {
                if (result.getRt() == 1) {
                    if (play_song_parse.getTag().equals("0")) {
                        play_song_parse.setImageResource(R.drawable.play_song_parse);
                        play_song_parse.setTag("1");
                    } else {
                        play_song_parse.setImageResource(R.drawable.play_song_unparse);
                        play_song_parse.setTag("0");
                    }
                    doTracker(TrackerPath.WHERE,2);
                } else {
                    if (play_song_parse.getTag().equals("0")) {
                        YToast.shortToast(PlaySongActivity.this, "点赞失败");
                    } else {
                        YToast.shortToast(PlaySongActivity.this, "取消点赞失败");
                    }
                }
                play_song_parsecount.setText(String.valueOf(result.getSum()));
                super.onResultOk(result);
            }
        });
    }

    @Subscribe
    public void onEvent(TaskChangeEvent event) {
        if (event.getTask() != null && Constants.curSong.getId().equals(event.getTask().getSongId())) {
            handleTaskChangeEvent(event.getTask());
        }
    }

    /**
     * States 1 to 3 show the progress bar and hide the button. State 4 shows the completed icon;
     * both set tag "-1" so clicks are ignored. A null task or any other state shows the download
     * icon with tag "0" so a click queues it.
     */
    private void handleTaskChangeEvent(DownloadTask task) {
        if (task!=null&&((task.getState() == 1) || (task.getState() == 2)||(task.getState() == 3))) {    //下载中
            play_song_download_progress.setVisibility(View.VISIBLE);
            play_song_download.setVisibility(View.GONE);
            play_song_download.setTag("-1");
        }else if(task!=null&&(task.getState() == 4)){    //已下载
            play_song_download_progress.setVisibility(View.GONE);
            play_song_download.setVisibility(View.VISIBLE);
            play_song_download.setTag("-1");
            play_song_download.setImageResource(R.drawable.ic_download_load_complete_white);
        }else{    //未下载
            play_song_download_progress.setVisibility(View.GONE);
            play_song_download.setVisibility(View.VISIBLE);
            play_song_download.setTag("0");
            play_song_download.setImageResource(R.drawable.ic_download_white);
        }
    }

    private void loginInfo() {
        // Marks the trip so onResume refetches button states once the user is back and logged in.
        isToLogin = true;
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the comment screen with data updates the count, using the
        // string as returned.
        if (requestCode == 1563 && resultCode == RESULT_OK) {
            if(data != null){
                String songCommentCount = data.getStringExtra("songCommentCount");
                play_song_commentcount.setText(songCommentCount);
            }
        }
    }

    /**
     * 分享功能
     */
    private synchronized void onClickWXShare() {
        // Needs the server info for the column id, so sharing does nothing before getSongInfo
        // succeeds.
        if (curSongBean == null) {
            return;
        }
        // The URL carries the song id, the bean's column id and providerCode; when curColumnId is
        // "-3", the song's play URL and picture URL are added too. After sharing, the action is
        // recorded as a SHARE on this song.
        String curUrl = HttpClentLinkNet.UMENG_SHARE_IP+"/single?correlateId=" + Constants.curSong.getId()+"&columnId="+curSongBean.getColumnId() + "&providerCode=" + providerCode + "&version=3.1.6&appCode=3010";
        if (Constants.curColumnId.equals("-3")) {
            curUrl = curUrl + "&singlePlayUrl=" + Constants.curSong.getPlayUrl() + "&singlePic=" + Constants.curSong.getLogoUrl();
        }
        PlayWxShareUtil.getInstance(this).share(curUrl, Constants.curSong.getLogoUrl(), Constants.curSong.getName(), albumName,anchorpersonId, Constants.curSong.getId(), 4);
        AppUserRecord.record(AppUserRecord.ActionType.SHARE, curSongBean.getId(), curSongBean.getColumnId(), AppUserRecord.ObjType.SONG);
    }

    /**
     * 各项数据上报
     * @param where 上报所属哪个界面 1：推荐 2：电台 3：分类
     * @param type  上报的类型 （0：收藏 1：评论 2：点赞 3：下载）
     */
    private void doTracker(int where,int type){
        // where chooses the section label (1 to 3) and type chooses the action label (0 to 3); any
        // other value sends nothing. Sections 1 and 2 send "-" as the level field, section 3 sends
        // the classify level for types 0 and 1, and the position field is "-" for section 2's
        // types 0 and 1 and section 3's types 0 and 1.
        switch (where){
            case 1:
                if(type==0){
                    UploadUserAction.appTracker(this,Constants.curSong.getName(),"推荐","-",albumName, TrackerPath.POSITION_NAME,"收藏");
                }else if(type==1){
                    UploadUserAction.appTracker(this,Constants.curSong.getName(),"推荐","-",albumName, TrackerPath.POSITION_NAME,"评论");
                }else if(type==2){
                    UploadUserAction.appTracker(this,Constants.curSong.getName(),"推荐","-",albumName, TrackerPath.POSITION_NAME,"点赞");
                }else if(type==3){
                    UploadUserAction.appTracker(this,Constants.curSong.getName(),"推荐","-",albumName, TrackerPath.POSITION_NAME,"下载");
                }
                break;
            case 2:
                if(type==0){
                    UploadUserAction.appTracker(this,Constants.curSong.getName(),"电台","-",albumName,"-","收藏");
                }else if(type==1){
                    UploadUserAction.appTracker(this,Constants.curSong.getName(),"电台","-",albumName,"-","评论");
                }else if(type==2){
                    UploadUserAction.appTracker(this,Constants.curSong.getName(),"电台","-",albumName, TrackerPath.POSITION_NAME,"点赞");
                }else if(type==3){
                    UploadUserAction.appTracker(this,Constants.curSong.getName(),"电台","-",albumName, TrackerPath.POSITION_NAME,"下载");
                }
                break;
            case 3:
                if(type==0){
                    UploadUserAction.appTracker(this,Constants.curSong.getName(),"分类", TrackerPath.CLASSIFY_LEVEL_NAME,albumName,"-","收藏");
                }else if(type==1){
                    UploadUserAction.appTracker(this,Constants.curSong.getName(),"分类", TrackerPath.CLASSIFY_LEVEL_NAME,albumName,"-","评论");
                }else if(type==2){
                    UploadUserAction.appTracker(this,Constants.curSong.getName(),"分类","-",albumName, TrackerPath.POSITION_NAME,"点赞");
                }else if(type==3){
                    UploadUserAction.appTracker(this,Constants.curSong.getName(),"分类","-",albumName, TrackerPath.POSITION_NAME,"下载");
                }
                break;
        }
    }
}
