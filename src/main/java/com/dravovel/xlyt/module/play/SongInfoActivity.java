/*
 * Shows one song with playback controls, a swipeable pager over the song's album, subscription,
 * favourite, praise, download, share, AI lyrics and paid-content prompts, and leaves the layout
 * and icons to subclasses. onCreate binds the views, reads the song id from the intent and calls
 * initData, which ends in getSongInfo. Each songInfo reply sets curSongBean and Constants.curSong,
 * refills songList, loads the album from the network (getSongListXQ) or from cache
 * (updateSongList), starts or pauses playback, and repaints through initSongView. Swipes and
 * previous/next buttons post a delayed MSG_PLAY_SONG, and mHandler switches to the chosen song and
 * fetches it again. The player service reports state, position, song changes and sleep-timer ticks
 * back through the ITimerChange methods, while Constants holds the current song, album, column id
 * and speed shared with other screens.
 */
package com.dravovel.xlyt.module.play;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.song.BuySongParam;
import com.dravovel.xlyt.Api.song.SongAlbumRecoBean;
import com.dravovel.xlyt.Api.song.SongApi;
import com.dravovel.xlyt.Api.song.SongHasWordsBean;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.Api.song.SongInfoBean;
import com.dravovel.xlyt.Api.song.SongLiteBean;
import com.dravovel.xlyt.Api.song.SongLiteListBean;
import com.dravovel.xlyt.Api.song.SongWordBean;
import com.dravovel.xlyt.Api.song.SongWordsBean;
import com.dravovel.xlyt.Api.subscribe.SubscribeApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.download.DownloadTask;
import com.dravovel.xlyt.components.download.TaskChangeEvent;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.PlayEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.comment.WebCommentActivity;
import com.dravovel.xlyt.module.homepage.choiceness.ClickMoreActivity;
import com.dravovel.xlyt.module.homepage.choiceness.SongScrollAdapter;
import com.dravovel.xlyt.module.mine.favorite.FavouriteEvent;
import com.dravovel.xlyt.module.mine.subscribe.SubscribeEvent;
import com.dravovel.xlyt.module.mine.vip.VIPCenterActivity;
import com.dravovel.xlyt.module.qa.event.PayRemindVoiceEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.single.AlbumMoreActivity;
import com.dravovel.xlyt.module.single.AlbumSyncEvent;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.module.single.test.AlbumRefreshEvent;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.view.YTSeekBar;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.lrcview.LrcEntry;
import com.dravovel.xlyt.view.lrcview.LrcView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements ITimerChange so the player service can push play state, position, song changes and
 * sleep-timer ticks; it is registered in onCreate and released in onDestroy.
 */
public abstract class SongInfoActivity extends AppActivity implements XlPlayerService.ITimerChange, View.OnClickListener {
    /**
     * What value of the one Handler message that switches songs; arg1 carries the target index in
     * songList. It is posted with a 500 ms delay and any pending copy is removed first, so rapid
     * swipes or taps collapse into one switch.
     */
    private final static int MSG_PLAY_SONG = 1001;
    private static final String[] countTypes = {"收藏", "评论", "点赞", "下载"};
    /**
     * Kept as a field so anonymous callbacks, where this is the callback object, can still reach
     * the activity.
     */
    private Context context = this;
    ImageView songBgImg;
    private ImageView songShareIv;
    private ImageView songCommentIv;
    private ImageView songMoreIv;
    private TextView tvAISwitch;
    private ImageView songPreIv;
    private ImageView songNextIv;
    private ImageView songListIv;
    private ScrollView scrollView;
    private TextView songNameTxt;
    private TextView songAnchorTxt;
    private RecyclerView rv;
    private RelativeLayout playSongContainer;
    private TextView remindTxt;

    private YTSeekBar playSongSeekbar;
    private RelativeLayout songParseLayout;
    private ImageView songPraiseImg;
    private TextView praiseCountTxt;
    private ImageView playImg;
    private ImageView favouriteImg;
    private ImageView downloadImg;
    private ProgressBar downloadProgressBar;
    private TextView commentCountTxt;
    private RelativeLayout playSongSeekview;

    /**
     * Set from the song's play URL each time initSongView runs.
     */
    private String curSongUrl = "";
    private boolean isToLogin = false;
    /**
     * Starts empty and takes the provider name from each songInfo reply; the album, praise,
     * favourite and share requests pass it on.
     */
    private String providerCode = "";
    private String albumName = "";
    /**
     * Comma-joined anchor ids built in initSongView and handed to the share sheet.
     */
    private String anchorpersonId = "";

    private SongAdapter playSongAdapter;

    private YRvScrollListener yScrollListener;
    private LinearLayoutManager linearLayoutManager;
    private PagerSnapHelper snapHelper;
    /**
     * Song from the latest songInfo reply or the page picked by mHandler; after either step it is
     * the same object as Constants.curSong. It starts as an empty SongInfo, so reads before the
     * first reply do not hit null.
     */
    private SongInfo curSongBean = new SongInfo();
    /**
     * Index of the current song in songList, passed to the adapter's update so the right page is
     * marked.
     */
    private int lastIndex = 0;
    /**
     * Backing list of the pager adapter. It is always changed in place with clear/add/addAll,
     * because SongAdapter was given this same list in initScrollPager.
     */
    private List<SongInfo> songList = new ArrayList<>();

    private ImageView ivAddAlbum;
    private TextView tvAddAlbum;
    private TextView tvAddAlbumName;
    private TextView tvAddAlbumNum;
    private RelativeLayout rlAddAlbum;
    private LinearLayout llSongBottom;
    private String categoryId = "";
    /**
     * Initial list for the recommendation rail; later data goes in through
     * songScrollAdapter.setList instead.
     */
    private List<RecommendBean.ConBean.DetailListBean> albumList = new ArrayList<>();
    private SongScrollAdapter songScrollAdapter;
    private RecyclerView recyclerView;
    private LinearLayout llAlbum;
    /**
     * Id of the song on screen; null when the intent has no songId extra.
     */
    private String songId = "";
    private String albumId = "";
    /**
     * Last Constants.curSong id seen by onResume, used to notice that another screen changed the
     * current song.
     */
    private String tempSongId = "";
    /**
     * Intent extra; 1 lets getSongInfo read the album from the local cache instead of requesting
     * it, unless the column id contains a dash.
     */
    private int fromAlbum = 0;

    private TextView tvSpeed;
    private TextView tvTimer;
    private ImageView ivTimer;
    private LottieAnimationView ltFav;
    private LottieAnimationView ltPraise;

    private LrcView lrcView;
    private LinearLayout llSong;

    /**
     * Time the screen was created; finish reports how long it stayed open.
     */
    private long lastTimeStamp;
    /**
     * Text the seek bar draws through getDrawText; onPosChange and getSongTime write it.
     */
    private String timeStr = "";
    /**
     * Subscriber count from the songInfo reply, changed by one locally after each subscribe or
     * unsubscribe so the label updates without another request.
     */
    private int subscribeNum = 0;
    /**
     * Login state remembered between resumes; onResume compares it with the current state to
     * decide whether to refetch the song.
     */
    private boolean oldLoginStatus;
    private boolean newLoginStatus;
    /**
     * Lets onResume skip its changed-song check on the first resume, which comes right after
     * onCreate has already fetched the song.
     */
    private boolean isFirst = true;
    /**
     * Set by each getSongHasWords reply; lyric time updates in onPosChange and the seek listener
     * only run while it is 1.
     */
    private int songHasWords = 0;//0：无歌词；1:有歌词
    /**
     * Kept so a SongRefreshEvent can close the buy dialog if it is still open.
     */
    private AlertDialog buySongDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the subclass and must be set before any findViewById below.
        setContentView(getLayoutId());
        lastTimeStamp = System.currentTimeMillis();
        songBgImg = findViewById(R.id.song_bg_img);
        scrollView = findViewById(R.id.scrollView);
        songNameTxt = findViewById(R.id.play_song_name);
        songAnchorTxt = findViewById(R.id.play_song_anchor);
        rv = findViewById(R.id.rv);
        playSongContainer = findViewById(R.id.play_song_container);
        remindTxt = findViewById(R.id.remind_txt);
        playSongSeekbar = findViewById(R.id.play_song_seekbar);
        songPraiseImg = findViewById(R.id.play_song_parse);
        praiseCountTxt = findViewById(R.id.play_song_parsecount);
        playImg = findViewById(R.id.play_img);
        favouriteImg = findViewById(R.id.play_song_favourite);
        downloadImg = findViewById(R.id.play_song_download);
        downloadProgressBar = findViewById(R.id.play_song_download_progress);
        commentCountTxt = findViewById(R.id.play_song_commentcount);
        playSongSeekview = findViewById(R.id.play_song_seekview);
        songMoreIv = findViewById(R.id.play_song_more);
        tvAISwitch = findViewById(R.id.tv_ai_switch);
        songNextIv = findViewById(R.id.play_song_next);
        songPreIv = findViewById(R.id.play_song_previous);
        songListIv = findViewById(R.id.play_song_list);
        songParseLayout = findViewById(R.id.play_song_parselayout);
        songShareIv = findViewById(R.id.play_song_share);
        songCommentIv = findViewById(R.id.play_song_comment);
        ivAddAlbum = findViewById(R.id.ivAddAlbum);
        tvAddAlbum = findViewById(R.id.tvAddAlbum);
        tvAddAlbumName = findViewById(R.id.tvAddAlbumName);
        tvAddAlbumNum = findViewById(R.id.tvAddAlbumNum);
        rlAddAlbum = findViewById(R.id.rlAddAlbum);
        llSongBottom = findViewById(R.id.llSongBottom);
        recyclerView = findViewById(R.id.rvAlbum);
        llAlbum = findViewById(R.id.llAlbum);
        tvSpeed = findViewById(R.id.tvSpeed);
        tvTimer = findViewById(R.id.tv_timer);
        ivTimer = findViewById(R.id.iv_timer);
        ltFav = findViewById(R.id.ltFav);
        ltPraise = findViewById(R.id.ltPraise);
        lrcView = findViewById(R.id.lrc_view);
        llSong = findViewById(R.id.ll_song);

        // Every control here goes to onClick, which switches on the view id.
        findViewById(R.id.play_song_back).setOnClickListener(this);
        findViewById(R.id.play_song_more).setOnClickListener(this);
        findViewById(R.id.play_song_parselayout).setOnClickListener(this);
        findViewById(R.id.play_song_previous).setOnClickListener(this);
        findViewById(R.id.play_img).setOnClickListener(this);
        findViewById(R.id.remind_txt).setOnClickListener(this);
        findViewById(R.id.play_song_next).setOnClickListener(this);
        findViewById(R.id.play_song_list).setOnClickListener(this);
        findViewById(R.id.play_song_favourite).setOnClickListener(this);
        findViewById(R.id.play_song_download).setOnClickListener(this);
        findViewById(R.id.play_song_share).setOnClickListener(this);
        findViewById(R.id.play_song_comment).setOnClickListener(this);
        findViewById(R.id.tvMoreAlbum).setOnClickListener(this);
        findViewById(R.id.tvSpeed).setOnClickListener(this);
        findViewById(R.id.rl_timer).setOnClickListener(this);
        // The service may not exist yet; in that case no timer callbacks arrive until a later
        // screen registers.
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.setTimerChange(this);
        }

        // String tags hold button state that onClick reads: "-1" unknown or disabled, "0" off, "1"
        // on. For playImg, "0" is paused, "1" playing and "2" buffering, as set by onStateChange.
        favouriteImg.setTag("-1");
        songPraiseImg.setTag("-1");
        downloadImg.setTag("-1");
        playImg.setTag("0");
        // The seek bar reports drags to songSeekListener and asks songTimeCallBack for the text it
        // draws.
        playSongSeekbar.setOnSeekBarChangeListener(songSeekListener);
        playSongSeekbar.setSongTimeCallBack(songTimeCallBack);

        // Must run before initData, because initSongView and refreshPosition use yScrollListener
        // and the adapter created there.
        initScrollPager();

        songId = getIntent().getStringExtra("songId");
        fromAlbum = getIntent().getIntExtra("fromAlbum", 0);
        // Makes sure a current song object exists and carries the requested id. Because the id was
        // just set, initData's id check passes for any non-null songId, and the screen paints the
        // other fields the shared object still holds before the network reply.
        if (Constants.curSong == null) {
            Constants.curSong = new SongInfo();
        }
        Constants.curSong.setId(songId);
        initData();

        // The AI-lyrics button is shown only when switchAI2Text is 1.
        if (Constants.switchAI2Text == 1) {
            tvAISwitch.setVisibility(View.VISIBLE);
        } else {
            tvAISwitch.setVisibility(View.GONE);
        }

        //歌词拖动进度
        lrcView.setDraggable(true, new LrcView.OnPlayClickListener() {
            @Override
            public boolean onPlayClick(LrcView view, long time) {
                MyPlayer.getInstance(context).mSeekTo((int) time);
                // When playback is stopped, it is resumed and the lyric highlight is moved at once
                // to the dropped time.
                if (XlPlayerService.instance != null && !XlPlayerService.instance.isMediaPlaying()) {
                    MyPlayer.getInstance().play();
                    lrcView.updateTime(time);
                }
                return true;
            }
        });
        //单击歌词视图隐藏
        lrcView.setOnTapListener((view, x, y) -> hideSongWordsUI());

        //点击AI转文字
        tvAISwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button text works as state: "AI转文字" means lyrics are hidden, and
                // showSongWordsUI/hideSongWordsUI swap the text.
                if (tvAISwitch.getText().equals("AI转文字")) {
                    //先判断是不是付费单曲
                    getSongHasWords(songId);
                } else {
                    hideSongWordsUI();
                }
            }
        });

        //查看歌曲上报
        ReportActionEntity model = new ReportActionEntity();
        // View report for item type 4. An empty songId is sent as 0; any other value must be
        // numeric, because Long.parseLong throws NumberFormatException otherwise. albumId is still
        // empty here, since only a songInfo reply sets it.
        model.setAction_type(ReportActionType.VIEW.getValue());
        model.setItem_type(4);
        model.setOrigin_item_id(StringUtils.isEmpty(songId) ? 0 : Long.parseLong(songId));
        Map<String, Object> extra = new HashMap<>();
        extra.put("album_id", albumId);
        model.setExtra(extra);
        NewBlueRecord.action(model);
    }

    /**
     * 显示歌词视图
     */
    private void showSongWordsUI() {
        // Lyrics and song info take the same area, so exactly one of them is visible.
        llSong.setVisibility(View.GONE);
        lrcView.setVisibility(View.VISIBLE);
        tvAISwitch.setText("关闭AI");
    }

    /**
     * 隐藏歌词视图
     */
    private void hideSongWordsUI() {
        // Inverse of showSongWordsUI; mHandler also calls it so a new song always starts with the
        // cover showing.
        lrcView.setVisibility(View.GONE);
        llSong.setVisibility(View.VISIBLE);
        tvAISwitch.setText("AI转文字");
    }

    private void initData() {
        // Paints right away from the last saved position and total and from the shared song, when
        // it matches songId, so the screen is filled before the network reply.
        if (Constants.curSong != null && songId != null && songId.equals(Constants.curSong.getId())) {
            onPosChange(SPUtils.getInstance(this).getInt("play_pos", 0),
                    SPUtils.getInstance(this).getInt("play_total", 0));
            initSongView();
        }
        // Syncs the download icon with any existing download task for the current song.
        if (DownloadService.mInstance != null && Constants.curSong != null && !TextUtils.isEmpty(Constants.curSong.getId())) {
            DownloadTask task = DownloadService.mInstance.getTask(Constants.curSong.getId());
            handleTaskChangeEvent(task);
        }
        // Baseline for the login comparison in onResume.
        oldLoginStatus = UserInfo.isLogin();
        // The flag is cleared before the delayed fetch, so only one delayed request is made per
        // set flag; in the other case the fetch starts at once.
        if (Constants.isStartPaySong) {
            Constants.isStartPaySong = false;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSongInfo();
                }
            }, 2000);
        } else {
            getSongInfo();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String songId = intent.getStringExtra("songId");
        fromAlbum = intent.getIntExtra("fromAlbum", 0);
        if (StringUtils.isNotEmpty(songId) && !songId.equals(this.songId)) {
            refreshPosition();
            this.songId = songId;
            Constants.curSong.setId(songId);
            initData();
            getSongInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Three cases. A login change forces a refetch of the shared current song. Otherwise the
        // song is refetched only when its id differs from tempSongId on a later resume. For
        // example, tempSongId "" and current id "42" triggers one fetch and stores "42", and the
        // next resume with "42" does nothing.
        newLoginStatus = UserInfo.isLogin();
        if (Constants.curSong != null) {
            if (oldLoginStatus != newLoginStatus) {
                oldLoginStatus = newLoginStatus;
                newLoginStatus = true;
                songId = Constants.curSong.getId();
                getSongInfo();
            } else {
                if (tempSongId.equals(Constants.curSong.getId()) || isFirst) {
                } else {
                    songId = Constants.curSong.getId();
                    tempSongId = Constants.curSong.getId();
                    getSongInfo();
                }
            }
        }
        // Runs on every resume so the pager shows the page of songId.
        refreshPosition();
        isFirst = false;
    }

    /**
     * 刷新当前歌曲
     */
    private void refreshPosition() {
        // Keeps the last index whose id matches songId and falls back to 0 when none matches. The
        // size check covers an empty list, where index 0 is out of range and the anchor text is
        // left as it is.
        if (songList != null) {
            int index = 0;
            for (int i = 0; i < songList.size(); i++) {
                String id = songList.get(i).getId();
                if (StringUtils.isNotEmpty(id) && id.equals(songId)) {
                    index = i;
                }
            }
            scrollToIndex(index, true);
            if (index < songList.size()) {
                songAnchorTxt.setText(songList.get(index).getAnchorperson());
            }
        }
    }

    /**
     * 显示付费弹框
     */
    private void showPayDialog() {
        // Needs the shared album for price, name, cover and expiry; without it the user gets a
        // toast and no dialog.
        if (Constants.curAlbum == null) {
            YToast.shortToast(this, "获取专辑信息失败");
            return;
        }
        // The dialog shows the discounted price, and confirming calls buyAlbum.
        DialogShow.virtualCoinBuyDialog(this, 1, String.valueOf(Constants.curAlbum.getDiscountedPrice()),
                Constants.curAlbum.getColumnName(), Constants.curAlbum.getLogoUrl(), "1",
                String.valueOf(Constants.curAlbum.getExpireTime()),
                new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        buyAlbum();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 购买专辑
     */
    private void buyAlbum() {
        // The price starts as the discounted price and becomes the VIP price when the user is VIP
        // and AppType.isVipStatus accepts the album's VIP status. For example, with discounted 30
        // and VIP 20, a VIP user on a qualifying album sends 20.
        DialogUtils.showWaitDialog(this, "正在努力加载中");
        int price = Constants.curAlbum.getDiscountedPrice();
        if (UserInfo.getBase().getIsVip() == 1 && AppType.isVipStatus(Constants.curAlbum.getVipStatus())) {
            price = Constants.curAlbum.getVipPrice();
        }
        new AlbumApi().payAlbum(this, String.valueOf(price), UserInfo.getBase().getAppUserId(), Constants.curAlbum.getColumnId(),
                String.valueOf(Constants.curAlbum.getExpireTime()), new AppCallBack<ReplyResultBean>(this, true) {
                    @Override
                    public void onNull() {
                        super.onNull();
                        DialogUtils.dismissDialog();
                    }

                    @Override
                    public void onResultError(ReplyResultBean t) {
                        super.onResultError(t);
                        YToast.shortToast(context, t.getDes());
                    }

                    @Override
                    public void onResultOk(ReplyResultBean t) {
                        super.onResultOk(t);
                        // On success the wait dialog is closed and the balance from the reply is
                        // saved. The album is then reloaded with order 1, the song is fetched
                        // again, and AlbumRefreshEvent tells other screens to refresh their paid
                        // state.
                        DialogUtils.dismissDialog();
                        YToast.shortToast(context, R.string.pay_success);
                        UserInfo.setMoney(t.getBalance());
                        //刷新专辑和歌曲信息
                        getSongListXQ(Constants.curAlbum.getColumnId(), providerCode, 1);
                        getSongInfo();
                        //刷新播放页付费数据
                        AlbumRefreshEvent event = new AlbumRefreshEvent();
                        EventBus.getDefault().post(event);
                    }
                });
    }

    private void showRemindTxt() {
        // Text for songs that need payment: audition 1 offers the whole song free, listenType 1
        // offers a 120-second trial, and anything else only offers purchase. The line is hidden
        // when the song's VIP status is not 0 or when no payment is needed.
        if (curSongBean != null && PlayerUtil.isSongNeedPay(curSongBean)) {
            if (curSongBean.getIsAudition() == 1) {
                remindTxt.setText("免费试听整首单曲，付费购买收听更多精彩");
            } else if (curSongBean.getListenType() == 1) {
                remindTxt.setText("免费试听120秒，付费购买收听更多精彩");
            } else {
                remindTxt.setText("付费购买收听更多精彩");
            }
            if (curSongBean.getVipStatus() != 0) {
                remindTxt.setVisibility(View.GONE);
            } else {
                remindTxt.setVisibility(View.VISIBLE);
            }
        } else {
            remindTxt.setVisibility(View.GONE);
        }
    }

    private void initScrollPager() {
        // Top padding equal to the status-bar height keeps the content below it.
        scrollView.setPadding(0, ImmersiveUtil.getWindowStateHeight(this), 0, 0);
        // The adapter gets songList itself, which is why the list is only ever changed in place.
        playSongAdapter = new SongAdapter(this, songList, getType());
        rv.setAdapter(playSongAdapter);
        // Tapping the cover starts the same lyrics check as the AI button.
        playSongAdapter.setSongWordsListener(new SongAdapter.SongWordsListener() {
            @Override
            public void onCoverClick() {
                getSongHasWords(songId);
            }
        });

        songScrollAdapter = new SongScrollAdapter(this, albumList);

        // 12 dp of spacing converted to pixels; at density 3.0 that is 36 px. It is added only
        // when the rail has no decoration yet, so the spacing cannot stack.
        int px = (int) (12 * Screen.density);
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new SpacesItemDecoration(px));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        recyclerView.setAdapter(songScrollAdapter);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(linearLayoutManager);
        // Each fling target schedules a play message instead of playing at once. update marks the
        // page right away, while the switch waits 500 ms and earlier pending messages are dropped.
        // When the base helper finds no target (-1), 0 is returned and nothing is scheduled.
        snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
                int targetPos = super.findTargetSnapPosition(lm, velocityX, velocityY);
                Log.d("PageSnap", "位置：" + targetPos);
                if (targetPos == -1) {
                    return 0;
                }
                if (mHandler.hasMessages(MSG_PLAY_SONG)) {
                    mHandler.removeMessages(MSG_PLAY_SONG);
                }
                Message msg = new Message();
                msg.what = MSG_PLAY_SONG;
                msg.arg1 = targetPos;
                if (playSongAdapter != null) {
                    playSongAdapter.update(targetPos);
                }
                mHandler.sendMessageDelayed(msg, 500);
                return targetPos;
            }
        };
        snapHelper.attachToRecyclerView(rv);
        // yScrollListener tracks the selected page; scrollToIndex and the previous/next buttons
        // rely on its getSelectedPosition and selectPosition.
        yScrollListener = new YRvScrollListener(rv, snapHelper);
        rv.addOnScrollListener(yScrollListener);
        yScrollListener.addOnPositionSelectedListener(new YRvScrollListener.OnPositionSelectedListener() {
            @Override
            public void onSelected(int position) {
            }
        });
    }

    private void initSongView() {
        // Blurred 100x100 cover behind the page, with a translucent black placeholder while it
        // loads.
        YPic.with(this).into(songBgImg).shape(YPic.Shape.SQUARE)
                .blur()
                .resize(100, 100)
                .placeHolder(R.color.black_translucent)
                .load(Constants.curSong.getLogoUrl());

        curSongUrl = Constants.curSong.getPlayUrl();

        songNameTxt.setText(Constants.curSong.getName());

        // A speed other than 1.0 is shown as text, for example 1.5 becomes "1.5X", and the
        // drawables are cleared.
        if (Constants.speedRate != 1.0f) {
            tvSpeed.setText(Constants.speedRate + "X");
            tvSpeed.setCompoundDrawables(null, null, null, null);
        }

        //所在专辑需要显示，所属专辑信息为空的时候，不显示
        if (StringUtils.isNotEmpty(Constants.curSong.getColumnId())) {
            llSongBottom.setVisibility(View.VISIBLE);
            tvAddAlbumName.setText(Constants.curSong.getColumnName());
            tvAddAlbumNum.setText(FormatUtil.getTenThousandNum(subscribeNum) + "人订阅");
            if (Constants.curSong.getIsFollowColumn() == 1) {
                tvAddAlbum.setTag("1");
                tvAddAlbum.setText("已订阅");
                tvAddAlbum.setTextColor(color(R.color.trans_white_50));
            } else {
                tvAddAlbum.setTag("0");
                tvAddAlbum.setText("+ 订阅");
                tvAddAlbum.setTextColor(color(R.color.white));
            }
            tvAddAlbum.setOnClickListener(view -> {
                if (UserInfo.isLogin()) {
                    if ("1".equals(tvAddAlbum.getTag())) {
                        removeAlbum();
                    } else {
                        addAlbum();
                    }
                } else {
                    loginInfo();
                }
            });
            rlAddAlbum.setOnClickListener(view -> {
                //跳转到专辑
                JumpUtil.jumpAlbum(SongInfoActivity.this, albumId, "3010", false);
            });
            songPreIv.setColorFilter(color(R.color.white));
            songNextIv.setColorFilter(color(R.color.white));
        } else {
            llSongBottom.setVisibility(View.GONE);
            songPreIv.setColorFilter(color(R.color.transparent_30));
            songNextIv.setColorFilter(color(R.color.transparent_30));
        }

        // Download state is applied twice. The second block overrides the first for songs whose
        // ifDownload is not 1, leaving the icon disabled with tag "-1" so onClick ignores it.
        if (DownloadService.mInstance != null && Constants.curSong != null) {
            DownloadTask task = DownloadService.mInstance.getTask(Constants.curSong.getId());
            handleTaskChangeEvent(task);
        }

        showRemindTxt();

        if (Constants.curSong.getIfDownload() == 1 && DownloadService.mInstance != null) {
            DownloadTask task = DownloadService.mInstance.getTask(Constants.curSong.getId());
            handleTaskChangeEvent(task);
        } else {
            downloadImg.setTag("-1");
            downloadImg.setImageResource(R.drawable.icon_download_disable);
        }

        // Favourite and praise icons and their tags come from the server flags; favouriteSong and
        // setParse read the tags back.
        if (Constants.curSong.getIsCollect() == 1) {
            favouriteImg.setImageResource(getCollectResId());
            favouriteImg.setTag("1");
        } else {
            favouriteImg.setImageResource(getCollectEmptyResId());
            favouriteImg.setTag("0");
        }
        if (Constants.curSong.getIsPraise() == 1) {
            songPraiseImg.setImageResource(getPraiseResId());
            songPraiseImg.setTag("1");
        } else {
            songPraiseImg.setImageResource(getPraiseEmptyResId());
            songPraiseImg.setTag("0");
        }
        praiseCountTxt.setText(String.valueOf(Constants.curSong.getPraiseCount()));
        commentCountTxt.setText(String.valueOf(Constants.curSong.getReplyNum()));
        // Duration converted to seconds and then to milliseconds, the same unit as the positions
        // onPosChange receives.
        playSongSeekbar.setMax((int) TimerUtils.stringToSeconds(Constants.curSong.getDuration()) * 1000);
        StringBuffer idBuffer = new StringBuffer();
        // Non-null anchor ids are joined with commas and the trailing comma is cut; ids 7 and 9
        // give "7,9," and then "7,9".
        if (Constants.curSong.getAnchorpersonList() != null && Constants.curSong.getAnchorpersonList().size() > 0) {
            for (int i = 0; i < Constants.curSong.getAnchorpersonList().size(); i++) {
                if (Constants.curSong.getAnchorpersonList().get(i) != null) {
                    idBuffer.append(Constants.curSong.getAnchorpersonList().get(i).getAnchorpersonId());
                    idBuffer.append(",");
                }
            }
            anchorpersonId = idBuffer.toString().substring(0, idBuffer.length() - 1);
        }

        // Moves the pager to the song whose play URL matches the current song, only when it is not
        // already selected.
        for (int i = 0; i < songList.size(); i++) {
            if (Constants.curSong.getPlayUrl() != null &&
                    Constants.curSong.getPlayUrl().equals(songList.get(i).getPlayUrl())) {
                if (yScrollListener.getSelectedPosition() != i) {
                    scrollToIndex(i, true);
                    songAnchorTxt.setText(songList.get(i).getAnchorperson());
                }
            }
        }
    }

    private void getRecoAlbumList() {
        // Fills the recommendation rail and shows it only when the reply has items. categoryId is
        // kept for the "more" button in onClick; an empty reply hides the rail.
        new SongApi().getSongAlbumList(context, songId, new AppCallBack<SongAlbumRecoBean>(context) {
            @Override
            public void onNull() {
                super.onNull();
                llAlbum.setVisibility(View.GONE);
            }

            @Override
            public void onResultError(SongAlbumRecoBean t) {
                super.onResultError(t);
            }

            @Override
            public void onResultOk(SongAlbumRecoBean t) {
                super.onResultOk(t);
                if (t.getCon() != null && t.getCon().size() > 0) {
                    songScrollAdapter.setList(t.getCon());
                    songScrollAdapter.notifyDataSetChanged();
                    llAlbum.setVisibility(View.VISIBLE);
                } else {
                    llAlbum.setVisibility(View.GONE);
                }
                categoryId = t.getCategoryId();
            }
        });
    }

    @Override
    public void onSongChange() {
        // A new song starts with an empty seek bar before the first position update.
        playSongSeekbar.setProgress(0);
    }

    private void addAlbum() {
        // Songs with no album cannot be subscribed, so nothing is sent.
        if (StringUtils.isEmpty(Constants.curSong.getColumnId())) {
            return;
        }
        // Disabled while the request runs, so a second tap cannot send a duplicate subscribe. It
        // is enabled again on success, on an error or on an empty reply.
        tvAddAlbum.setEnabled(false);
        new SubscribeApi().addSubscribe(context, Constants.curSong.getColumnId(), "3", new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean t) {
                super.onResultOk(t);
                tvAddAlbum.setEnabled(true);
                // The tag, text and colour change only for a non-null reply. The count goes up by
                // one, the user's subscription total is updated, and SubscribeEvent with the album
                // id lets other screens update.
                if (t != null) {
                    tvAddAlbum.setTag("1");
                    tvAddAlbum.setText("已订阅");
                    tvAddAlbum.setTextColor(color(R.color.trans_white_50));
                    subscribeNum++;
                    tvAddAlbumNum.setText(FormatUtil.getTenThousandNum(subscribeNum) + "人订阅");
                    YToast.shortToast(context, "订阅成功！");
                    UserInfo.setSubscribeNums(true, 1);

                    SubscribeEvent event = new SubscribeEvent();
                    event.setAlbumId(Constants.curSong.getColumnId());
                    event.setAddAlbum(true);
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onResultError(AppBaseBean t) {
                super.onResultError(t);
                tvAddAlbum.setEnabled(true);
                YToast.shortToast(context, t.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                tvAddAlbum.setEnabled(true);
            }
        });
    }

    private void removeAlbum() {
        // Mirror of addAlbum: it blocks repeat taps while the request runs and, on success, sets
        // the tag back to "0" and lowers the count by one.
        if (StringUtils.isEmpty(Constants.curSong.getColumnId())) {
            return;
        }
        tvAddAlbum.setEnabled(false);
        new SubscribeApi().removeSubscribe(context, Constants.curSong.getColumnId(), "3", new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean t) {
                super.onResultOk(t);
                tvAddAlbum.setEnabled(true);
                if (t != null) {
                    tvAddAlbum.setTag("0");
                    tvAddAlbum.setText("+ 订阅");
                    tvAddAlbum.setTextColor(color(R.color.white));
                    subscribeNum--;
                    tvAddAlbumNum.setText(FormatUtil.getTenThousandNum(subscribeNum) + "人订阅");
                    YToast.shortToast(context, "取消订阅成功！");
                    UserInfo.setSubscribeNums(false, 1);

                    SubscribeEvent event = new SubscribeEvent();
                    event.setRemoveAlbum(true);
                    event.setAlbumId(Constants.curSong.getColumnId());
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onResultError(AppBaseBean t) {
                super.onResultError(t);
                tvAddAlbum.setEnabled(true);
                YToast.shortToast(context, t.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                tvAddAlbum.setEnabled(true);
            }
        });
    }

    @Subscribe
    public void onEvent(AlbumSyncEvent event) {
        // Reloads the song list from the album cache only when the event is for the album shown
        // here.
        if (albumId != null && albumId.equals(event.getAlbumId())) {
            updateSongList();
        }
    }

    @Subscribe
    public void onEvent(PlayEvent event) {
        if (event.getType() == 1) {
            if (!isActive) {
                return;
            }
            if (Constants.curSong != null && Constants.curSong.getPlayUrl() == null) {
            }
        }
    }

    @Override
    public void onStateChange(int state) {
        // Nothing is updated while the activity is not active. clearAnimation stops the spinner
        // left from a buffering state before the next icon is set.
        if (!isActive) {
            return;
        }
        playImg.clearAnimation();
        // Each change to playing sets tag "1", shows the pause icon and sends a play report for
        // the song. Buffering sets tag "2" and a spinning loader, which onClick then ignores. Any
        // other state means paused.
        if (state == PlayerConstant.PLAY_STATUS_ON) {
            playImg.setTag("1");
            playImg.setImageResource(getPauseResId());

            //歌曲播放上报
            ReportActionEntity model = new ReportActionEntity();
            model.setAction_type(ReportActionType.PLAY.getValue());
            model.setItem_type(4);
            model.setOrigin_item_id(StringUtils.isEmpty(songId) ? 0 : Long.parseLong(songId));
            NewBlueRecord.action(model);
        } else if (state == PlayerConstant.PLAY_STATUS_BUFFERING) {
            playImg.setTag("2");
            playImg.setImageResource(R.drawable.play_loading);
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.loading_faster);
            playImg.startAnimation(anim);
        } else {
            playImg.setTag("0");
            playImg.setImageResource(getPlayResId());
        }
    }

    @Override
    public void onPosChange(int pos, int total) {
        // Ignored while inactive. The bar's maximum follows the player's total when it is positive
        // and different, and the label shows elapsed over total; pos 65000 with total 200000
        // formats 65 s and 200 s.
        if (!isActive)
            return;
        if (total > 0 && playSongSeekbar.getMax() != total) {
            playSongSeekbar.setMax(total);
        }
        playSongSeekbar.setProgress(pos);
        timeStr = TimerUtils.secToTime(pos / 1000) +
                "/" +
                TimerUtils.secToTime(total / 1000);
        // Past 120 s, a song that PlayerUtil says cannot be played opens the pay dialog, and it
        // does so again on each later position update.
        if (pos >= 120 * 1000) {
            if (curSongBean != null) {
                if (!PlayerUtil.isSongCanPlay(curSongBean)) {
                    showPayDialog();
                }
            }
        }
        if (songHasWords == 1) {
            lrcView.updateTime(pos);
        }
    }

    public void setViewPagerItem(boolean bFromAlbum) {
        // Works only when the shared album is the current column and a current song exists. The
        // loop walks the album's songs but reads songList at the same index, so it relies on
        // songList having just been filled from that album's list, as both callers do.
        if (Constants.curAlbum == null || TextUtils.isEmpty(Constants.curAlbum.getColumnId()) ||
                !Constants.curAlbum.getColumnId().equals(Constants.curColumnId))
            return;
        if (Constants.curSong == null)
            return;
        for (int i = 0; i < Constants.curAlbum.getCon().size(); i++) {
            if (StringUtils.isNotEmpty(Constants.curSong.getPlayUrl()) &&
                    Constants.curSong.getPlayUrl().equals(Constants.curAlbum.getCon().get(i).getPlayUrl())) {
                if (yScrollListener.getSelectedPosition() != i) {
                    scrollToIndex(i, true);
                    songAnchorTxt.setText(songList.get(i).getAnchorperson());
                }
            }
        }
    }

    private void updateSongList() {
        // The album is read from the "albumInfo" preferences store, keyed by albumId; with nothing
        // cached, nothing changes.
        AlbumInfoBean albumInfoBean = SPUtils.getInstance(this, "albumInfo").getObj(albumId,
                AlbumInfoBean.class);
        if (albumInfoBean != null) {
            // The cached album becomes the shared album only when it is the current column.
            if (albumInfoBean.getColumnId().equals(Constants.curColumnId)) {
                Constants.curAlbum = albumInfoBean;
            }
            if (albumInfoBean.getCon() != null) {
                //更新歌曲状态
                for (int i = 0; i < albumInfoBean.getCon().size(); i++) {
                    if (albumInfoBean.getCon().get(i).getId().equals(curSongBean.getId())) {
                        albumInfoBean.getCon().get(i).setIsExpired_song(curSongBean.getIsExpired_song());
                        albumInfoBean.getCon().get(i).setIsExpired(curSongBean.getIsExpired());
                    }
                }
                songList.clear();
                songList.addAll(albumInfoBean.getCon());
                playSongAdapter.notifyDataSetChanged();
                setViewPagerItem(true);
            }
            if (StringUtils.isNotEmpty(albumInfoBean.getLogoUrl())) {
                YPic.with(context).into(ivAddAlbum)
                        .resize(38, 38)
                        .load(albumInfoBean.getLogoUrl());
            }
            albumName = albumInfoBean.getColumnName();
            // The updated album is written back so the next cache read includes the copied flags.
            SPUtils.getInstance(this, "albumInfo").putObj(albumId, albumInfoBean);
        }
    }

    private void getSongInfo() {
        // Any pending songInfo request is cancelled first, so only the reply for the latest songId
        // can update the screen; the recommendation rail is refreshed at the same time.
        String url = HttpClentLinkNet.BaseAddr + "/wifimusicbox/songInfo";
        YRequest.getInstance().cancelRequest(url);
        getRecoAlbumList();
        new SongApi().getSongInfo(context, songId, providerCode, new AppCallBack<SongInfoBean>(context) {
            @Override
            public void onResultOk(SongInfoBean t) {
                super.onResultOk(t);
                SongInfo entity = t.getSongInfo();
                if (entity != null) {
                    curSongBean = entity;
                    subscribeNum = curSongBean.getColumnFollows();
                    Constants.curSong = entity;
                    playSongAdapter.setAlbumId(entity.getColumnId());
                    providerCode = Constants.curSong.getProviderName();
                    // The list is reset to just the current song, so the pager has one valid page
                    // until the album list arrives and replaces it.
                    songList.clear();
                    songList.add(Constants.curSong);
                    playSongAdapter.notifyDataSetChanged();
                    songAnchorTxt.setText(Constants.curSong.getAnchorperson());
                    //根据所属专辑来获取专辑信息
                    if (TextUtils.isEmpty(entity.getColumnId())) {
                        Constants.curAlbum = null;
                        albumName = "";
                        Constants.curColumnId = "-2";
                    } else {
                        albumId = entity.getColumnId();
                        Constants.curColumnId = albumId;
                        if (Constants.curColumnId.contains("-") || fromAlbum != 1) {
                            getSongListXQ(entity.getColumnId(), providerCode, Constants.albumSortType);
                        } else {
                            updateSongList();
                        }
                    }
                    // A song that needs payment and offers neither a 120-second trial nor a full
                    // audition is paused with the bar reset. Any other song starts playing, but
                    // only while the player service exists.
                    if (PlayerUtil.isSongNeedPay(curSongBean) && curSongBean.getListenType() != 1 && curSongBean.getIsAudition() != 1) {
                        MyPlayer.getInstance(context).mPause();
                        playSongSeekbar.setProgress(0);
                    } else {
                        if (XlPlayerService.instance != null) {
                            MyPlayer.getInstance(context).mPlay(context, curSongBean, false);
                        }
                    }
                }
                //付费专辑，并且当前是VIP
                if (PlayerUtil.isSongOrAlbumVipMode(curSongBean)) {
                    remindTxt.setVisibility(View.GONE);
                }
                // For songs that need payment, the adapter gets the VIP status and the current
                // index. Its buttons go to the VIP screen, the album purchase or the buy flow.
                if (PlayerUtil.isSongNeedPay(curSongBean)) {
                    playSongAdapter.setVipInfo(true, curSongBean.getVipStatus());
                    for (int i = 0; i < songList.size(); i++) {
                        if (songList.get(i).getId().equals(songId)) {
                            lastIndex = i;
                            break;
                        }
                    }
                    playSongAdapter.update(lastIndex);
                    playSongAdapter.notifyDataSetChanged();
                    playSongAdapter.setListener(new SongAdapter.Listener() {
                        @Override
                        public void onVipClick() {
                            goVip();
                        }

                        @Override
                        public void onBuyClick() {
                            buyVip(Constants.curAlbum);
                        }

                        @Override
                        public void onSongClick() {
                            handleOnSongClick();
                        }
                    });
                }
                // Runs last, so the view is painted from the data just stored.
                initSongView();
            }

            @Override
            public void onResultError(SongInfoBean t) {
                super.onResultError(t);
                // On error the screen is cleared, playback paused and the controls disabled. One
                // empty placeholder song keeps the pager from being empty.
                songNameTxt.setText("");
                songAnchorTxt.setText("暂无");
                songMoreIv.setVisibility(View.GONE);
                remindTxt.setVisibility(View.GONE);
                playSongSeekview.setVisibility(View.GONE);
                songParseLayout.setEnabled(false);

                MyPlayer.getInstance().mPause();
                playImg.setImageResource(getPlayResId());
                playImg.setEnabled(false);
                songNextIv.setEnabled(false);
                songListIv.setEnabled(false);
                favouriteImg.setEnabled(false);
                downloadImg.setEnabled(false);
                songShareIv.setEnabled(false);
                songCommentIv.setEnabled(false);

                songList.clear();
                SongInfo info = new SongInfo();
                info.setLogoUrl("");
                songList.add(info);
                playSongAdapter.notifyDataSetChanged();
                YToast.shortToast(context, t.getDes());
            }
        });
    }

    private void handleOnSongClick() {
        // Needs login. With an album, every song of the album is loaded for the buy dialog.
        // Without one, a single-entry list is built from the current song's prices and models.
        if (UserInfo.isLogin()) {
            if (!TextUtils.isEmpty(albumId)) {
                getAllSong(context, albumId, Constants.albumSortType);
            } else {
                List<SongLiteBean> list = new ArrayList<>();
                SongLiteBean bean = new SongLiteBean();
                bean.setSongId(curSongBean.getId());
                bean.setOriginal_price(curSongBean.getOriginalPrice());
                bean.setVip_price(curSongBean.getVipPrice());
                bean.setSongName(curSongBean.getName());
                list.add(bean);
                BuySongParam param = new BuySongParam();
                param.setMonth(curSongBean.getBuyMonth());
                param.setSongId(songId);
                param.setVipModel(curSongBean.getVipModel());
                param.setAlbumModel(curSongBean.getAlbumModel());
                param.setSongModel(curSongBean.getSongModel());
                buySongDialog = DialogShow.showBuySongDialog(context, param, list);
            }
        } else {
            loginInfo();
        }
    }

    /**
     * 获取专辑全部单曲并显示购买弹框
     */
    private void getAllSong(Context context, String albumId, int order) {
        // albumId here is the parameter, not the field. The dialog opens only when the reply has a
        // song list; album cover, expiry and both prices are added only when a shared album
        // exists.
        new SongApi().getAllSong(context, albumId, order, new AppCallBack<SongLiteListBean>(context) {
            @Override
            public void onResultOk(SongLiteListBean t) {
                super.onResultOk(t);
                if (t.getObject() != null) {
                    BuySongParam param = new BuySongParam();
                    param.setAlbumId(albumId);
                    param.setAlbumName(albumName);
                    param.setSongId(songId);
                    param.setVipModel(curSongBean.getVipModel());
                    param.setAlbumModel(curSongBean.getAlbumModel());
                    param.setSongModel(curSongBean.getSongModel());
                    if (Constants.curAlbum != null) {
                        param.setAlbumCover(Constants.curAlbum.getLogoUrl());
                        param.setMonth(Constants.curAlbum.getExpireTime());
                        param.setAlbumPrice(Constants.curAlbum.getDiscountedPrice());
                        param.setAlbumVipPrice(Constants.curAlbum.getVipPrice());
                    }
                    buySongDialog = DialogShow.showBuySongDialog(context, param, t.getObject());
                }
            }
        });
    }

    /**
     * 判断歌曲是否有歌词
     */
    private void getSongHasWords(String songId) {
        // No lyrics for songs that still need payment, when the feature is off (switchAI2Text 0),
        // or without an id.
        if (PlayerUtil.isSongNeedPay(curSongBean)) {
            return;
        }
        if (Constants.switchAI2Text == 0) {
            return;
        }
        if (songId == null)
            return;

        //已经有歌词了，直接展示歌词控件，不需要再次请求
        if (songHasWords == 1 && songId.equals(lrcView.getTag())) {
            showSongWordsUI();
            return;
        }
        new SongApi().getSongHasWords(this, songId, new AppCallBack<SongHasWordsBean>(this) {
            @Override
            public void onResultOk(SongHasWordsBean t) {
                super.onResultOk(t);
                // The reply is 0 for no lyrics, which shows a toast, or 1, which shows the view
                // and then loads the lines; an empty reply counts as 0.
                songHasWords = t.getObject();
                if (songHasWords == 0) {
                    YToast.shortToast(SongInfoActivity.this, R.string.song_has_no_words);
                } else if (songHasWords == 1) {
                    //显示歌词控件，隐藏歌曲信息，同时请求歌词信息
                    showSongWordsUI();
                    getSongWords(songId);
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                songHasWords = 0;
            }
        });
    }

    /**
     * 根据songId获取歌词数据
     *
     * @param songId
     */
    private void getSongWords(String songId) {
        new SongApi().getSongWords(this, songId, new AppCallBack<SongWordsBean>(this) {
            @Override
            public void onResultOk(SongWordsBean t) {
                super.onResultOk(t);
                // Tag set to this id so getSongHasWords can reuse the loaded lyrics for the same
                // song.
                lrcView.setTag(songId);
                List<LrcEntry> entryList = new ArrayList<>();
                if (t.getObject() != null) {
                    // Each line's bg is parsed as the entry time for LrcEntry, so it must be
                    // numeric or Integer.parseInt throws. No lines in the reply load an empty
                    // list.
                    for (SongWordBean bean : t.getObject()) {
                        entryList.add(new LrcEntry(Integer.parseInt(bean.getBg()), bean.getOnebest()));
                    }
                }
                lrcView.loadData(entryList);
            }
        });
    }

    private void getSongListXQ(String columnId, String providerName, int order) {
        new AlbumApi().getAlbumInfo(this, -1, columnId, providerName, order, new AppCallBack<AlbumInfoBean>(this) {
            @Override
            public void onResultOk(AlbumInfoBean result) {
                super.onResultOk(result);
                // The reply becomes the shared album, and its cover is loaded into the 38x38 album
                // icon.
                if (result != null) {
                    Constants.curAlbum = result;
                    if (StringUtils.isNotEmpty(Constants.curAlbum.getLogoUrl())) {
                        YPic.with(context).into(ivAddAlbum)
                                .resize(38, 38)
                                .load(Constants.curAlbum.getLogoUrl());
                    }
                    playSongAdapter.setAlbumId(columnId);
                    albumName = Constants.curAlbum.getColumnName();
                    if (StringUtils.isNotEmpty(columnId) && result.getCon() != null && result.getCon().size() > 0) {
                        boolean bHasSong = false;
                        // Each song gets the album's column id. The current song counts as present
                        // when its id is in the list or a completed download exists for it.
                        for (SongInfo bean : result.getCon()) {
                            if (songId != null && songId.equals(bean.getId())) {
                                bHasSong = true;
                            }
                            bean.setColumnId(columnId);
                        }

                        if (DownloadService.mInstance != null && DownloadService.mInstance.getCompleteTask(curSongBean.getId()) != null) {
                            bHasSong = true;
                        }

                        // When the song is not present, the user sees a toast, the shared song is
                        // reset, playback stops, the service URL is cleared and the screen closes.
                        if (!bHasSong) {
                            YToast.shortToast(context, "资源不存在");
                            Constants.curSong = new SongInfo();
                            MyPlayer.getInstance().mPause();
                            if (XlPlayerService.instance != null) {
                                XlPlayerService.instance.setCurPlayUrl("");
                            }
                            finish();
                        }
                        playSongAdapter.setListener(new SongAdapter.Listener() {
                            @Override
                            public void onVipClick() {
                                goVip();
                            }

                            @Override
                            public void onBuyClick() {
                                buyVip(result);
                            }

                            @Override
                            public void onSongClick() {
                                handleOnSongClick();
                            }
                        });
                        // The pager list is replaced with the album's songs, and the first
                        // position whose id matches songId becomes lastIndex before the page is
                        // scrolled to.
                        songList.clear();
                        songList.addAll(result.getCon());
                        for (int i = 0; i < songList.size(); i++) {
                            if (songList.get(i).getId().equals(songId)) {
                                lastIndex = i;
                                break;
                            }
                        }
                        playSongAdapter.update(lastIndex);
                        playSongAdapter.notifyDataSetChanged();
                        setViewPagerItem(true);
                    }
                }
            }
        });
    }

    private void goVip() {
        // The VIP centre needs login; otherwise the login screen opens.
        if (UserInfo.isLogin()) {
            startActivity(new Intent(SongInfoActivity.this, VIPCenterActivity.class));
        } else {
            loginInfo();
        }
    }

    private void buyVip(AlbumInfoBean curAlbum) {
        if (UserInfo.isLogin()) {
            // For albumModel 3, a user without VIP is offered VIP instead of a purchase.
            if (curAlbum.getAlbumModel() == 3 && !UserInfo.isVip()) {
                showGoVipDialog();
            } else {
                showPayDialog(this, curAlbum, 0);
            }
        } else {
            loginInfo();
        }
    }

    private void showPayDialog(Context context, AlbumInfoBean curAlbum, int isVip) {
        // The VIP price and isVip 1 are used when the user is VIP and the album's vipModel is 2;
        // discounted 30 and VIP 20 then show 20. Confirming calls buyAlbum, which works its price
        // out again from Constants.curAlbum rather than this parameter.
        int price = curAlbum.getDiscountedPrice();
        if (UserInfo.getBase().getIsVip() == 1 && curAlbum.getVipModel() == 2) {
            price = curAlbum.getVipPrice();
            isVip = 1;
        }
        DialogShow.virtualCoinBuyDialog(context, 1, String.valueOf(price),
                curAlbum.getColumnName(), curAlbum.getLogoUrl(), "1",
                String.valueOf(curAlbum.getExpireTime()), isVip, curAlbum.getVipStatus(),
                new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        buyAlbum();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /*
     * 收藏
     * */
    public void favouriteSong() {
        // Tag "0" adds a favourite and "1" removes it; tag "-1", set in onCreate before
        // initSongView, does nothing. The album name is sent only when the shared album is the
        // current column.
        if (favouriteImg.getTag().equals("0")) {
            String columnName = "";
            if (Constants.curAlbum != null && Constants.curAlbum.getColumnId() != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
                columnName = Constants.curAlbum.getColumnName();
            }
            new FavouriteApi().favouriteSong(this, providerCode, "", Constants.curColumnId, columnName,
                    Constants.curSong.getId(), Constants.curSong.getName(), Constants.curSong.getPlayUrl(),
                    Constants.curSong.getLogoUrl(), new AppCallBack<AppBaseBean>(this) {
                        @Override
                        public void onResultOk(AppBaseBean t) {
                            super.onResultOk(t);
                            // On success an animation plays, the icon and tag change, the user's
                            // total goes up, and FavouriteEvent lets other screens update.
                            ViewUtil.showLottie(ltFav, "heart.json", color(R.color.lottie_heart), null);
                            favouriteImg.setImageResource(getCollectResId());
                            favouriteImg.setTag("1");
                            YToast.shortToast(context, "收藏成功");
                            UserInfo.setCollectNums(true, 0);

                            FavouriteEvent event = new FavouriteEvent();
                            event.setFavSong(true);
                            EventBus.getDefault().post(event);
                        }

                        @Override
                        public void onResultError(AppBaseBean t) {
                            super.onResultError(t);
                            YToast.shortToast(context, t.getDes());
                        }
                    });
            // The behaviour record is sent right away with action "3" for add or "4" for cancel,
            // without waiting for the reply. It carries album details only when the shared album
            // is the current column.
            if (Constants.curAlbum != null && Constants.curAlbum.getColumnId() != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
                UserBehaviourHttp.User_Single("3", Constants.curAlbum.getColumnId(), Constants.curAlbum.getColumnName(), Constants.curSong.getId(), Constants.curSong.getName());
            } else {
                UserBehaviourHttp.User_Single("3", "", "", Constants.curSong.getId(), Constants.curSong.getName());
            }
        } else if (favouriteImg.getTag().equals("1")) {
            new FavouriteApi().cancelFavouriteSong(this, providerCode, Constants.curSong.getId(),
                    new AppCallBack<AppBaseBean>(this) {
                        @Override
                        public void onResultOk(AppBaseBean t) {
                            super.onResultOk(t);
                            favouriteImg.setImageResource(getCollectEmptyResId());
                            favouriteImg.setTag("0");
                            YToast.shortToast(context, "已取消收藏");
                            UserInfo.setCollectNums(false, 0);

                            FavouriteEvent event = new FavouriteEvent();
                            event.setCancelFavSong(true);
                            EventBus.getDefault().post(event);
                        }

                        @Override
                        public void onResultError(AppBaseBean t) {
                            super.onResultError(t);
                            YToast.shortToast(context, t.getDes());
                        }
                    });
            if (Constants.curAlbum != null && Constants.curAlbum.getColumnId() != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
                UserBehaviourHttp.User_Single("4", Constants.curAlbum.getColumnId(), Constants.curAlbum.getColumnName(), Constants.curSong.getId(), Constants.curSong.getName());
            } else {
                UserBehaviourHttp.User_Single("4", "", "", Constants.curSong.getId(), Constants.curSong.getName());
            }
        }
    }

    /*
     * 点赞
     * */
    public void setParse() {
        if (Constants.curSong == null)
            return;
        // Icon and count are updated right away from the stored flag: an unpraised count of 10
        // shows 11, and a praised 10 shows 9, with 0 left as it is. The reply then sets the final
        // state.
        if (curSongBean.getIsPraise() == 1) {
            songPraiseImg.setImageResource(getPraiseEmptyResId());
            songPraiseImg.setTag("0");
            if (curSongBean.getPraiseCount() > 0)
                praiseCountTxt.setText(String.valueOf(curSongBean.getPraiseCount() - 1));
        } else {
            songPraiseImg.setImageResource(getPraiseResId());
            songPraiseImg.setTag("1");
            praiseCountTxt.setText(String.valueOf(curSongBean.getPraiseCount() + 1));
        }
        new CommentApi().sendPraise(this, Constants.curSong.getId(), "4", providerCode, "", "",
                new AppCallBack<PraiseBean>(this) {
                    @Override
                    public void onResultOk(PraiseBean t) {
                        super.onResultOk(t);
                        // Reply tag 1 means praised: the flag is stored, and the icon is hidden
                        // while the animation plays and shown again when it ends. Any other tag is
                        // stored as not praised.
                        if (t.getTag() == 1) {
                            songPraiseImg.setImageResource(getPraiseResId());
                            songPraiseImg.setTag("1");
                            curSongBean.setIsPraise(1);
                            songPraiseImg.setVisibility(View.INVISIBLE);
                            ViewUtil.showLottie(ltPraise, "praise.json", color(R.color.colorPrimary), new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    songPraiseImg.setVisibility(View.VISIBLE);
                                    ltPraise.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                        } else {
                            songPraiseImg.setImageResource(getPraiseEmptyResId());
                            songPraiseImg.setTag("0");
                            curSongBean.setIsPraise(0);
                        }
                        // The server's sum replaces the local guess, and the like report sends the
                        // new praise flag as action_status.
                        curSongBean.setPraiseCount(t.getSum());
                        praiseCountTxt.setText(String.valueOf(t.getSum()));

                        //添加点赞/取消点赞行为上报
                        ReportActionEntity model = new ReportActionEntity();
                        model.setAction_type(ReportActionType.LIKE.getValue());
                        model.setOrigin_item_id(StringUtils.isEmpty(Constants.curSong.getId()) ? 0 : Long.parseLong(Constants.curSong.getId()));
                        model.setItem_type(4);
                        Map<String, Object> extra = new HashMap<>();
                        extra.put("action_status", curSongBean.getIsPraise() + "");
                        model.setExtra(extra);
                        NewBlueRecord.action(model);
                    }
                });
    }

    @Subscribe
    public void onEvent(SongRefreshEvent event) {
        // Fetches the song again and closes the buy dialog if it is still open.
        getSongInfo();
        if (buySongDialog != null && buySongDialog.isShowing()) {
            buySongDialog.dismiss();
        }
    }

    @Subscribe
    public void onEvent(TaskChangeEvent event) {
        // Only events whose task belongs to the current song change the download icon.
        if (event.getTask() != null && Constants.curSong.getId() != null && Constants.curSong.getId().equals(event.getTask().getSongId()))
            handleTaskChangeEvent(event.getTask());
    }

    private void handleTaskChangeEvent(DownloadTask task) {
        // Task states 1, 2 and 3 show the progress bar and state 4 shows the downloaded icon, both
        // with tag "-1". No task or any other state shows the download icon with tag "0", the only
        // tag for which onClick starts a download or payment.
        if (task != null && (task.getState() == 1 ||
                task.getState() == 2 ||
                task.getState() == 3)) {
            downloadProgressBar.setVisibility(View.VISIBLE);
            downloadImg.setVisibility(View.GONE);
            downloadImg.setTag("-1");
        } else if (task != null && task.getState() == 4) {
            downloadProgressBar.setVisibility(View.GONE);
            downloadImg.setVisibility(View.VISIBLE);
            downloadImg.setTag("-1");
            downloadImg.setImageResource(getDownloadedResId());
        } else {
            downloadProgressBar.setVisibility(View.GONE);
            downloadImg.setVisibility(View.VISIBLE);
            downloadImg.setTag("0");
            downloadImg.setImageDrawable(getDownloadDrawable());
        }
    }

    private void loginInfo() {
        // Flags that the login screen was opened from here.
        isToLogin = true;
        JumpUtil.jumpLogin(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. Request 1563 is the comment screen, which returns the
        // new count as text. Request 1001 is the song list; when it reports a changed sort order,
        // songList is reversed in place.
        if (data == null)
            return;
        if (requestCode == 1563 && resultCode == RESULT_OK) {
            //更新评论数量
            String commentCount = data.getStringExtra("songCommentCount");
            commentCountTxt.setText(commentCount);
        } else if (requestCode == 1001
                && data.getBooleanExtra("sortChanged", false)) {
            if (songList == null || songList.size() <= 0 || playSongAdapter == null)
                return;
            PlayerUtil.reverse(Constants.curAlbum, songList);
            playSongAdapter.notifyDataSetChanged();
        }
    }

    private synchronized void onClickWXShare() {
        // The share link carries the song id, album id and provider code, with provider "3010"
        // when it is empty. When the current column id is "-3", the song's play URL and cover are
        // added as well.
        if (curSongBean == null)
            return;
        if (Constants.curSong == null)
            return;
        //如果providerCode为空则默认赋值给3010
        String finalProviderCode = StringUtils.isEmpty(providerCode) ? "3010" : providerCode;
        String shareUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/single?correlateId=" + Constants.curSong.getId()
                + "&columnId=" + curSongBean.getColumnId() + "&providerCode="
                + finalProviderCode + "&version=6.5.0&appCode=3010"
                + (Constants.curColumnId.equals("-3")
                ? "&singlePlayUrl=" + Constants.curSong.getPlayUrl() + "&singlePic=" + Constants.curSong.getLogoUrl() : "");

        String columnName;
        // The share text uses the album name, or a fixed label when there is no shared album.
        if (Constants.curAlbum != null) {
            columnName = Constants.curAlbum.getColumnName();
        } else {
            columnName = "喜欢听";
        }
        ShareBean shareBean = new ShareBean();
        shareBean.setShareUrl(shareUrl);
        shareBean.setImgUrl(Constants.curSong.getLogoUrl());
        shareBean.setTitle(Constants.curSong.getName());
        shareBean.setContent(columnName);
        shareBean.setAnchorpersonId(anchorpersonId);
        shareBean.setCorrelateId(Constants.curSong.getId());
        shareBean.setType(4);
        shareBean.setParentId(curSongBean.getColumnId());
        shareBean.setAnchorId("");
        shareBean.setObjType(AppUserRecord.ObjType.SONG);
        //分享增加音频资源源参数
        shareBean.setVoidType(1);//1:单曲
        //分享展示收藏，刷新按钮等设置
        shareBean.setShowCollect(0);
        shareBean.setShowRefresh(0);
        shareBean.setShowBackHome(0);
        shareBean.setShowPoster(1);
        //添加资源
        ShareBean.ResourceBean resourceBean = new ShareBean.ResourceBean();
        resourceBean.setUniqueType(AppType.TYPE_SONG);
        resourceBean.setResourceTitle(curSongBean.getName());
        if (!TextUtils.isEmpty(curSongBean.getColumnName())) {
            resourceBean.setResourceDes("所属专辑：" + curSongBean.getColumnName());
        } else {
            resourceBean.setResourceDes("所属专辑：" + "暂无");
        }
        resourceBean.setResourceCover(curSongBean.getLogoUrl());
        shareBean.setResourceBean(resourceBean);
        ShareDialog.showDialog(this, shareBean, null, null);
    }

    private void scrollToIndex(int index, boolean smooth) {
        // Scrolls only when the pager is idle, so a drag in progress is not overridden.
        if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            yScrollListener.selectPosition(index, smooth);
        }
    }

    private void downloadSong() {
        // Runs after storage permission is granted. The task uses the song's download URL and the
        // anchor text on screen, and the icon is updated at once from the task just queued.
        applyPermission(4132, new ApplyPermissionListener() {
            @Override
            public void onPermissionAllowed() {
                DownloadTask task = new DownloadTask();
                task.setPicUrl(curSongBean.getLogoUrl());
                task.setColumnId(curSongBean.getColumnId());
                task.setColumnName(curSongBean.getColumnName());
                task.setSongId(curSongBean.getId());
                task.setName(curSongBean.getName());
                task.setPlayUrl(curSongBean.getDownloadUrl());
                task.setDescribe(songAnchorTxt.getText().toString());
                DownloadService.mInstance.addToQueue(task);

                handleTaskChangeEvent(task);
            }
        });
    }

    private void onVipPlayClick() {
        // With login, albumModel 1 opens the pay dialog and albumModel 3 opens it only for VIP
        // users, offering VIP to the rest; other models do nothing.
        int isVip = 0;
        if (UserInfo.getBase().getIsVip() == 1) {
            isVip = 1;
        }
        if (UserInfo.isLogin()) {
            if (curSongBean.getAlbumModel() == 1) {
                showPayDialog(this, Constants.curAlbum, 0);
            } else if (curSongBean.getAlbumModel() == 3) {
                if (isVip != 0) {
                    showPayDialog(this, Constants.curAlbum, 1);
                } else {
                    showGoVipDialog();
                }
            }
        } else {
            loginInfo();
        }
    }

    private void showGoVipDialog() {
        DialogShow.dialogShow(this, "该专辑仅限会员购买", "",
                "开通会员", "否", new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        goVip();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.play_img:
                // Taps are ignored while buffering (tag "2") and pause when playing (tag "1");
                // otherwise the song is started.
                if (playImg.getTag().equals("2")) {
                    return;
                }
                if (Constants.curSong == null) {
                    return;
                }
                if (playImg.getTag().equals("1")) {
                    MyPlayer.getInstance(context).mPause();
                    return;
                }
                // A song that needs payment with listenType 1 gets a full setup when the service
                // has no URL, a restart from 0 once past 120 s, and a plain resume otherwise. Paid
                // songs without a trial go to the VIP, buy or VIP-play flows, depending on
                // PlayerUtil.getSongType and the album and song models.
                if (curSongBean != null && PlayerUtil.isSongNeedPay(curSongBean)) {
                    if (curSongBean.getListenType() == 1) {
                        if (XlPlayerService.instance != null && TextUtils.isEmpty(XlPlayerService.instance.getCurPlayUrl())) {
                            MyPlayer.getInstance(SongInfoActivity.this).mPlay(context, Constants.curSong, false);
                        } else if (XlPlayerService.instance != null && XlPlayerService.instance.getCurrentPosition() >= 120 * 1000) {
                            MyPlayer.getInstance(context).mSeekTo(0);
                            MyPlayer.getInstance(context).play(Constants.curSong.getPlayUrl());
                        } else {
                            MyPlayer.getInstance(context).play(Constants.curSong.getPlayUrl());
                        }
                    } else {
                        String songType = PlayerUtil.getSongType(curSongBean.getVipModel(),
                                curSongBean.getAlbumModel(), curSongBean.getSongModel());
                        if ("B4".equals(songType)) {
                            if (!UserInfo.isVip()) {
                                showGoVipDialog();
                            }
                        } else {
                            if (!((curSongBean.getAlbumModel() == 1 || curSongBean.getAlbumModel() == 3) && curSongBean.getSongModel() == 2)) {
                                handleOnSongClick();
                            } else {
                                onVipPlayClick();
                            }
                        }
                    }
                } else {
                    // Free songs get a full setup when the service has no URL or the song has been
                    // downloaded, and otherwise resume the current URL.
                    if (XlPlayerService.instance != null && TextUtils.isEmpty(XlPlayerService.instance.getCurPlayUrl())) {
                        MyPlayer.getInstance(SongInfoActivity.this).mPlay(context, Constants.curSong, false);
                    } else if (PlayerUtil.isDownloaded(Constants.curSong.getId())) {
                        MyPlayer.getInstance(SongInfoActivity.this).mPlay(context, Constants.curSong, false);
                    } else {
                        MyPlayer.getInstance(context).play(Constants.curSong.getPlayUrl());
                    }
                }
                break;
            case R.id.play_song_previous:
                // Wraps to the end: with 5 songs, position 0 gives -1 and then 4. Playback uses
                // the same delayed message as swiping.
                int prePos = yScrollListener.getSelectedPosition() - 1;
                if (prePos == -1) {
                    prePos = songList.size() - 1;
                }
                scrollToIndex(prePos, false);
                if (mHandler.hasMessages(MSG_PLAY_SONG)) {
                    mHandler.removeMessages(MSG_PLAY_SONG);
                }
                Message preMsg = new Message();
                preMsg.what = MSG_PLAY_SONG;
                preMsg.arg1 = prePos;
                if (playSongAdapter != null) {
                    playSongAdapter.update(prePos);
                }
                mHandler.sendMessageDelayed(preMsg, 500);
                break;
            case R.id.play_song_next:
                // Wraps to the start: with 5 songs, position 4 gives 5 and then 0.
                int pos = yScrollListener.getSelectedPosition() + 1;
                if (pos == songList.size()) {
                    pos = 0;
                }
                scrollToIndex(pos, false);
                if (mHandler.hasMessages(MSG_PLAY_SONG)) {
                    mHandler.removeMessages(MSG_PLAY_SONG);
                }
                Message msg = new Message();
                msg.what = MSG_PLAY_SONG;
                msg.arg1 = pos;
                if (playSongAdapter != null) {
                    playSongAdapter.update(pos);
                }
                mHandler.sendMessageDelayed(msg, 500);
                break;
            case R.id.play_song_favourite:
                if (UserInfo.isLogin()) {
                    favouriteSong();
                } else {
                    loginInfo();
                }
                break;
            case R.id.play_song_download:
                if (curSongBean == null || DownloadService.mInstance == null)
                    return;
                // Already queued means a toast only. Paid songs need login and open the pay dialog
                // when the tag is "0". Free songs on mobile data ask for confirmation unless the
                // mobile_download preference allows it.
                if (DownloadService.mInstance.checkInQueue(curSongBean.getId())) {
                    YToast.shortToast(context, "单曲已下载");
                } else {
                    if (PlayerUtil.isSongNeedPay(curSongBean)) {
                        if (UserInfo.isLogin()) {
                            if (downloadImg.getTag().equals("0")) {
                                showPayDialog();
                            }
                        } else {
                            loginInfo();
                        }
                    } else {
                        if (downloadImg.getTag().equals("0")) {
                            String netType = NetWorkUtil.GetNetworkType(this);
                            boolean mobileDownload = SharePreferenceDataUtil.getSharedBooleanData(this, "mobile_download");
                            if ("MOBILE".equals(netType) && !mobileDownload) {
                                DialogShow.showDownloadDialog(this, new DialogShow.ICallBack() {
                                    @Override
                                    public void onOkClick() {
                                        downloadSong();
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                            } else {
                                downloadSong();
                            }
                        }
                    }
                }
                break;
            case R.id.play_song_parselayout:
                if (UserInfo.isLogin()) {
                    setParse();
                } else {
                    loginInfo();
                }
                break;
            case R.id.play_song_share:
                onClickWXShare();
                break;
            case R.id.play_song_back:
                finish();
                break;
            case R.id.play_song_more:
                if (curSongBean != null) {
                    // The album page gets the current song and provider so it can mark that song.
                    Intent intent = new Intent(context, AlbumMoreActivity.class);
                    intent.putExtra("bFromAlbum", false);
                    intent.putExtra("providerCode", providerCode);
                    intent.putExtra("albumId", Constants.curColumnId);
                    intent.putExtra("albumName", albumName);
                    intent.putExtra("curSongBean", curSongBean);
                    startActivity(intent);

                }
                break;
            case R.id.play_song_list:
                // Tells the list screen whether the shared album still needs to be bought; its
                // result comes back to onActivityResult under request 1001.
                boolean unpurchased = false;
                if (Constants.curAlbum != null) {
                    unpurchased = PlayerUtil.isNeedPayAlbum(Constants.curAlbum.getAlbumModel(), Constants.curAlbum.getIsExpired());
                }
                Intent songlistdetailIntent = new Intent(SongInfoActivity.this, SongListActivity.class);
                songlistdetailIntent.putExtra("unpurchased", unpurchased);
                songlistdetailIntent.putExtra("albumId", albumId);
                startActivityForResult(songlistdetailIntent, 1001);
                break;
            case R.id.play_song_comment:
                // Commenting needs login; the count comes back under request 1563.
                if (!UserInfo.isLogin()) {
                    loginInfo();
                    return;
                }
                Intent commentIntent = new Intent(SongInfoActivity.this, WebCommentActivity.class);
                commentIntent.putExtra("correlateId", Constants.curSong.getId());
                commentIntent.putExtra("type", "3");
                commentIntent.putExtra("picUrl", Constants.curSong.getLogoUrl());
                commentIntent.putExtra("title", Constants.curSong.getName());
                commentIntent.putExtra("columnNameStr", albumName);
                commentIntent.putExtra("timeStr", "");
                startActivityForResult(commentIntent, 1563);
                break;
            case R.id.remind_txt:
                showPayDialog();
                break;
            case R.id.tvMoreAlbum:
                Intent moreIntent = new Intent(context, ClickMoreActivity.class);
                moreIntent.putExtra("layout", "1");
                moreIntent.putExtra("sectionId", "");
                moreIntent.putExtra("categoryId", categoryId);
                moreIntent.putExtra("type", "6");
                moreIntent.putExtra("titleName", "更多列表");
                moreIntent.putExtra("style", 18);
                moreIntent.putExtra("fromType", 2);
                startActivity(moreIntent);
                break;
            case R.id.tvSpeed:
                // The chosen speed goes to the service when it exists and to the shared setting,
                // and the label shows the chosen text.
                DialogShow.showSpeedDialog(context, Constants.speedRate + "X", (speed, speedStr) -> {
                    if (XlPlayerService.instance != null) {
                        XlPlayerService.instance.setSpeed(speed);
                    }
                    Constants.speedRate = speed;
                    tvSpeed.setText(speedStr);
                    tvSpeed.setCompoundDrawables(null, null, null, null);
                });
                break;
            case R.id.rl_timer:
                DialogShow.showClosePlayerTimeDialog(this, new DialogShow.IClosePlayerCallback() {
                    @Override
                    public void onTimerChange() {
                        SongInfoActivity.this.onChange();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (XlPlayerService.instance != null) {
                            XlPlayerService.instance.startClosePlayerTimer();
                        }
                    }
                });
        }
    }

    @Override
    public void onChange() {
        // A left time of 0 or less shows the full timer icon, hides the countdown and resets the
        // timer type to 0. Otherwise the text shows the remaining time, for example 90 formatted
        // as 90 s.
        if (Constants.closePlayerLeftTime <= 0) {
            ivTimer.setImageResource(R.drawable.icon_timer_full);
            tvTimer.setVisibility(View.INVISIBLE);
            Constants.closePlayerType = 0;
        } else {
            tvTimer.setVisibility(View.VISIBLE);
            tvTimer.setText(TimerUtils.secToTime(Constants.closePlayerLeftTime));
            ivTimer.setImageResource(R.drawable.icon_timer_half);
        }
    }


    /**
     * Runs on the main thread. It clears the lyrics and resets the tag so the cached-lyrics check
     * cannot match the next song, then shows the cover.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_PLAY_SONG) {
                lrcView.reset();
                lrcView.setTag("xxx");
                //往前往后切换显示AI转文字
                hideSongWordsUI();

                // The switch happens only for an index inside the list whose song id is set and
                // differs from the current one. It needs Constants.curAlbum to be non-null,
                // because the new song takes the album's column id. Playback starts at once and
                // the full song info is then fetched.
                if (msg.arg1 < songList.size() && songList.get(msg.arg1).getId() != null &&
                        !Constants.curSong.getId().equals(songList.get(msg.arg1).getId())) {
                    curSongBean = songList.get(msg.arg1);
                    Constants.curSong = songList.get(msg.arg1);
                    curSongBean.setColumnId(Constants.curAlbum.getColumnId());
                    lastIndex = msg.arg1;
                    playSongAdapter.update(lastIndex);
                    playSongAdapter.notifyDataSetChanged();
                    MyPlayer.getInstance(context).mPlay(context, Constants.curSong, false);
                    songId = curSongBean.getId();
                    getSongInfo();
                }
            }
            return true;
        }
    });

    private YTSeekBar.SongTimeCallBack songTimeCallBack = new YTSeekBar.SongTimeCallBack() {
        @Override
        public String getSongTime(int songTime) {
            // Refreshes the label from the given time in milliseconds and the bar's maximum; the
            // bar draws the text it gets from getDrawText, not this return value.
            timeStr = TimerUtils.secToTime(songTime / 1000) + "/"
                    + TimerUtils.secToTime(playSongSeekbar.getMax() / 1000);
            return null;
        }

        @Override
        public String getDrawText() {
            return timeStr;
        }
    };

    private YTSeekBar.OnSeekBarAndtextChangeListener songSeekListener = new YTSeekBar.OnSeekBarAndtextChangeListener() {

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // A drag seeks to the bar's value in milliseconds, and lyrics follow when present.
            MyPlayer.getInstance(context).mSeekTo(seekBar.getProgress());
            //普通歌曲的拖动，需要更新歌词控件时间
            //付费歌曲，也是可以拖动的
            if (songHasWords == 1) {
                lrcView.updateTime(seekBar.getProgress());
            }
            YLog.i("progress===" + seekBar.getProgress());
            // For a trial song that cannot be played, a drop past 120 s pauses and shows the pay
            // dialog when the service is not in the playing state, and posts a PayRemindVoiceEvent
            // with type 1.
            if (seekBar.getProgress() >= 120 * 1000 && curSongBean != null) {
                if (!PlayerUtil.isSongCanPlay(curSongBean)) {
                    if (curSongBean.getListenType() == 1) {
                        if (XlPlayerService.instance != null &&
                                XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON) {
                            MyPlayer.getInstance().mPause();
                            PayRemindVoiceEvent event = new PayRemindVoiceEvent();
                            event.setType(1);
                            EventBus.getDefault().post(event);
                            showPayDialog();
                        }
                    }
                }
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // User drags on trial songs that cannot be played are held at 120 s; dragging to
            // 150000 sets the bar back to 120000.
            if (fromUser && progress >= 120 * 1000 && curSongBean != null) {
                if (!PlayerUtil.isSongCanPlay(curSongBean)) {
                    if (curSongBean.getListenType() == 1) {
                        seekBar.setProgress(120 * 1000);
                    }
                }
            }
        }

        @Override
        public void onProgress(SeekBar seekBar, int progress, float pressValue) {

        }
    };


    /**
     * 播放器类别
     */
    abstract int getType();

    /**
     * 布局文件id
     */
    abstract int getLayoutId();

    /**
     * 暂停按钮图标
     */
    abstract int getPauseResId();

    /**
     * 播放按钮图标
     */
    abstract int getPlayResId();

    /**
     * 收藏按钮（未收藏）
     */
    abstract int getCollectEmptyResId();

    /**
     * 收藏按钮（已收藏）
     */
    abstract int getCollectResId();

    /**
     * 点赞按钮（未点赞）
     */
    abstract int getPraiseEmptyResId();

    /**
     * 点赞按钮（已点赞）
     */
    abstract int getPraiseResId();

    /**
     * 下载按钮（未下载）
     */
    abstract Drawable getDownloadDrawable();

    /**
     * 下载按钮（已下载）
     */
    abstract int getDownloadedResId();

    @Override
    public void onDestroy() {
        // Clears the timer callback only if it still points to this screen, so a newer player
        // screen that registered later keeps its callback.
        if (XlPlayerService.instance != null && XlPlayerService.instance.getTimerChange() == this) {
            XlPlayerService.instance.setTimerChange(null);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Sends a view report with action_status "1" and how long the screen was open, measured
        // from onCreate; closing 45 s after opening reports 45000 ms.
        super.finish();
        long now = System.currentTimeMillis();
        long timer = now - lastTimeStamp;
        ReportActionEntity model = new ReportActionEntity();
        model.setAction_type(ReportActionType.VIEW.getValue());
        model.setItem_type(4);
        model.setOrigin_item_id(StringUtils.isEmpty(songId) ? 0 : Long.parseLong(songId));
        model.setAction_duration(timer);
        Map<String, Object> extra = new HashMap<>();
        extra.put("action_status", "1");
        extra.put("album_id", albumId);
        model.setExtra(extra);
        NewBlueRecord.action(model);
    }
}
