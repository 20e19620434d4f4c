/*
 * Shows one news article in a WebView and adds native extras around it: a recommended-news list, a
 * paged comment list with replies, a favourite toggle, sharing, and playback of the article's
 * spoken audio. onCreate calls initView, which reads the intent extras, builds the page URL and
 * loads it. For the plain image-text type it then fetches the audio URL, the recommendations and
 * the first comment page; other types get a second full-screen WebView instead. The fields fId,
 * lastId and lastReplyTime form a paging cursor that every reload resets to "0", "0" and "". The
 * comment events fill the reply fields, and publishToServer reads them. Audio runs either on the
 * shared MyPlayer or on a local IjkMediaPlayer that positionRunnable polls every 200 ms.
 */
package com.dravovel.xlyt.components.webinfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YBaseAdapter;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.Api.news.NewsApi;
import com.dravovel.xlyt.Api.news.NewsListBean;
import com.dravovel.xlyt.Api.news.NewsResultBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.GetuiEventTracker;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.CommentGetSecondEvent;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.comment.CommentAdapter;
import com.dravovel.xlyt.module.comment.WebCommentActivity;
import com.dravovel.xlyt.module.mine.favorite.FavouriteEvent;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.module.play.reply.ReplyTextInputDialog;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareClickListener;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.CommonWebView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The activity implements three listener interfaces: it handles its own view clicks, it receives
 * the share dialog's collect and refresh actions, and it registers itself with XlPlayerService in
 * onResume to get state and position callbacks.
 */
public class ImgTextWebActivity extends FilePickWebActivity implements View.OnClickListener, ShareClickListener, XlPlayerService.IChange {
    /**
     * mCustomView and mCallBack are set together in showCustomView and cleared in hideCustomView.
     * A non-null mCustomView means a web video is already shown full screen.
     */
    private View mCustomView;
    private FrameLayout flVideo;
    private WebChromeClient.CustomViewCallback mCallBack;
    private Context context;
    private String linkUrl, imgUrl, title, createTime;
    private String correlateId;
    private String type; //评论类型
    private String fId = "0", lastId = "0";//第一次和最后一次评论的ID传0
    /**
     * lastReplyTime is the third part of the comment paging cursor, with fId and lastId. An empty
     * string together with fId "0" asks the server for the first page.
     */
    private String lastReplyTime = "";
    private TextView tvCommentNum, tvBottomCommentNum;

    /**
     * Backing list for commentAdapter. getCommentList fills it and clears it through
     * commentAdapter.getList().
     */
    private List<CommentBean.ConBean> dataList = new ArrayList<>();
    private CommentAdapter commentAdapter;
    private AtMostListView listViewRecommend;
    private LinearLayout seekBarLayout;
    private ImageView ivPlay, ivFavourite;
    private SeekBar seekBar;
    private TextView tvCurrentTime, tvTotalTime;
    private View viewInput;

    private String contentType;
    private String replyCommentId;
    private String replyUserId;
    private String replyUserName;
    private String beReplyCommentId;
    private LottieAnimationView ltFav;

    //推荐新闻列表
    private List<NewsListBean.ConBean> newsList = new ArrayList<>();
    /**
     * Total comment count. The first comment page sets it from the server, and the adapter's
     * delete callback lowers it locally, so the labels update without a reload.
     */
    private int commentCount = 0;

    /**
     * newsAudioUrl stays empty until getNewsRadioUrl finds a radio URL. onStateChange only shows
     * the playing UI when it is non-empty. channelName and channelId come from the first category
     * in getNewsData and go into every tracking call.
     */
    private String newsAudioUrl = "", channelName, channelId;
    private MediaPlayer voicePlayer;

    /**
     * Last state passed to onStateChange. positionRunnable compares it with 1 so that it does not
     * redraw the playing icon on every tick.
     */
    private int curState = 0;

    /**
     * Selects the layout mode. TYPE_IMG_TEXT puts the page inside a ScrollView with native lists
     * below it; any other value uses a standalone WebView and opens comments in
     * WebCommentActivity.
     */
    private int uniqueType;

    private LinearLayout recommendLayout;
    private LinearLayout commentLayout;
    /**
     * isWebPageFinished and isApiSuccess are both checked before the recommendations are shown,
     * because the page load and the recommendation request can finish in either order.
     */
    private boolean isWebPageFinished;
    private boolean isApiSuccess;
    private RefreshLayout refreshLayout;
    private ScrollView scrollView;

    private IjkMediaPlayer mediaPlayer;
    /**
     * Holds the latest string sent by the page's JavaScript. The handler below writes it on the
     * main thread before handleJavaScriptMessage reads it.
     */
    private String retStr;
    private final int JS_RESULT = 0;
    /**
     * The handler is created during construction, on the activity's main thread, so its callbacks
     * and posted runnables (position polling, delayed layout work) run there too.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == JS_RESULT) {
                retStr = (String) msg.obj;
                handleJavaScriptMessage();
            }
            return false;
        }
    });
    /**
     * Stops a second dismiss animation from starting while one is running, since the WebView can
     * report 100 more than once.
     */
    private boolean isAnimStart = false;
    /**
     * Progress bar value at the moment of the last callback; it is the start value of the next
     * forward animation.
     */
    private int currentProgress;
    /**
     * True while the local player should be polled. The completion listener also checks it so that
     * it reacts only once per playback.
     */
    private boolean isRun;
    private boolean isFromListenNews;
    /**
     * An entry value of 1 makes getNewsData also report a push-open event with pushId.
     */
    private int entry=0;
    private String pushId;

    /**
     * percent is the current scroll fraction of the page and maxPercent is the highest fraction
     * reached; onStop reports maxPercent as reading depth.
     */
    private double percent = 0, maxPercent = 0;
    /**
     * Set when WebCommentActivity is opened, so that onResume restarts the reading-duration
     * tracking on return.
     */
    private boolean gotoReply=false;
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;
    private AudioManager mAm;
    /**
     * Time at onCreate; finish subtracts it to report how long the article was open.
     */
    private long lastTimeStamp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_img_text_web);
        // The timestamp is taken first so that the reported duration covers page setup as well.
        lastTimeStamp = System.currentTimeMillis();
        initWebView();
        // initView must run before the reports below, because it is what reads correlateId from
        // the intent.
        initView();
        //用户浏览行为埋点
        AppUserRecord.record(context, "", AppUserRecord.ActionType.LOOK, correlateId, "", "", AppUserRecord.ObjType.IMG_TEXT);
        ReportActionEntity actionEntity = new ReportActionEntity();
        actionEntity.setAction_type(ReportActionType.VIEW.getValue());
        actionEntity.setItem_type(1); //FeedType  1 图文
        // An empty id is reported as 0; otherwise the id string is parsed as a long.
        actionEntity.setOrigin_item_id(StringUtils.isEmpty(correlateId) ? 0 : Long.parseLong(correlateId));
        NewBlueRecord.action(actionEntity);
        // Fetches the category used as channel id and name for tracking. It also closes the page
        // when the article status is not 1.
        getNewsData();
        // Only a permanent focus loss pauses the news audio and drops focus; transient losses are
        // ignored. The listener only takes effect once playNews requests focus with it.
        mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int i) {
                if (i == AudioManager.AUDIOFOCUS_LOSS) {
                    //失去焦点后，暂停播放，移除焦点
                    stopNews();
                    if (mAm != null) {
                        mAm.abandonAudioFocus(mAudioFocusChangeListener);
                    }
                }
            }
        };
        mAm = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    private void initView() {
        // Comment type "1" is sent with every comment request and passed to the adapter and
        // ReplyActivity.
        type = "1";
        correlateId = getIntent().getStringExtra("correlateId");
        linkUrl = getIntent().getStringExtra("linkUrl");
        imgUrl = getIntent().getStringExtra("imgUrl");
        title = getIntent().getStringExtra("title");
        createTime = getIntent().getStringExtra("createTime");
        uniqueType = getIntent().getIntExtra("uniqueType", AppType.TYPE_IMG_TEXT);
        isFromListenNews = getIntent().getBooleanExtra("isFromListenNews", false);
        entry=getIntent().getIntExtra("entry",0);
        pushId=getIntent().getStringExtra("pushId");
        // Chooses the separator for the extra query parameters. For example "…/news/5" becomes
        // "…/news/5?inApp=1…", while "…/detail?id=5" becomes "…/detail?id=5&inApp=1…".
        String suffix = "?";
        if (linkUrl.contains(suffix)) {
            suffix = "&";
        }
        // The user id is only added for logged-in users on the plain image-text type. share later
        // strips it out of the shared link again.
        if (UserInfo.isLogin() && uniqueType == AppType.TYPE_IMG_TEXT) {
            linkUrl = linkUrl + suffix + "appUserId=" + UserInfo.getBase().getAppUserId()+"&inApp=1&appVersion=6.5.0";
        } else {
            linkUrl += suffix + "inApp=1&appVersion=6.5.0";
        }
        // By this point the URL always has a query string, so "&" is the right separator for the
        // fallback provider code.
        if(!linkUrl.contains("providerCode=")){
            linkUrl += "&providerCode=3010";
        }
        YLog.i("ImgTextWebActivity linkUrl =  " + linkUrl);

        initHeader("资讯详情");
        // The horn icon in the header stays hidden until getNewsRadioUrl finds audio. Tapping it
        // shows the seek bar and falls through to the play/pause toggle in onClick.
        rightSecondImg.setPadding(0, 0, 0, 0);
        ViewUtil.setMargins(rightSecondImg, Util.dip2px(context, 10), 0, Util.dip2px(context, 10), 0);
        rightSecondImg.setImageResource(R.drawable.icon_horn);
        rightSecondImg.setOnClickListener(this);

        flVideo = (FrameLayout) findViewById(R.id.fl_video);
        ivFavourite = findViewById(R.id.ivFavourite);

        // The progress bar stays visible until progressChanged reaches 100 and fades it out.
        mProgressBar.setVisibility(View.VISIBLE);

        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        rightImg.setImageResource(R.drawable.play_song_more);

        if (ViewUtil.isWhiteTheme()) {
            ViewUtil.tintImageView(context, rightImg, R.color.font_brown);
            ViewUtil.tintImageView(context, rightSecondImg, R.color.font_brown);
        } else {
            ViewUtil.tintImageView(context, rightImg, R.color.white);
            ViewUtil.tintImageView(context, rightSecondImg, R.color.white);
        }

        ivFavourite.setVisibility(View.VISIBLE);
        ivFavourite.setOnClickListener(this);
        // Pages call window.injs.runOnAndroidJavaScript(str), which lands in InJavaScript and is
        // handled in handleJavaScriptMessage.
        webView.addJavascriptInterface(new InJavaScript(), "injs");
        webView.loadUrl(linkUrl);
        // Scroll callbacks on View exist only from API 23; on older devices maxPercent changes
        // only through the delayed short-page check at the end of initView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // getContentHeight is in CSS pixels, so multiplying by density gives screen
                    // pixels. Example: 1500 × 2.0 = 3000 px of content on a 2000 px screen leaves
                    // 1000 px of scroll, so scrollY 500 gives a percent of 0.5.
                    float webContentHeight = webView.getContentHeight() * Screen.density;
                    int screenHeight = Screen.height;
                    percent = (scrollY) / (webContentHeight - screenHeight);
                    if(percent>=maxPercent)
                    {
                        maxPercent=percent;
                    }
                }
            });
        }

        viewInput = findViewById(R.id.view_input);
        tvBottomCommentNum = viewInput.findViewById(R.id.tv_bottom_comment_num);
        viewInput.findViewById(R.id.rl_comment).setOnClickListener(this);
        viewInput.findViewById(R.id.ll_bottom_share).setOnClickListener(this);
        viewInput.findViewById(R.id.ll_bottom_comment).setOnClickListener(this);

        seekBarLayout = (LinearLayout) findViewById(R.id.seek_bar_layout);
        ivPlay = (ImageView) findViewById(R.id.iv_play);
        ivPlay.setOnClickListener(this);
        tvCurrentTime = (TextView) findViewById(R.id.tv_current_time);
        tvTotalTime = (TextView) findViewById(R.id.tv_total_time);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        // onProgressChanged only refreshes the time labels for drags made by the user. The actual
        // seek happens once, when the finger is lifted.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (b) {
                    onPosChange(seekBar.getProgress(), seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player that is seeked is the same one that is playing: the shared MyPlayer
                // when the page was opened from the listen-news flow, otherwise the local
                // IjkMediaPlayer.
                if (isFromListenNews) {
                    MyPlayer.getInstance(context).mSeekTo(seekBar.getProgress());
                } else {
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(seekBar.getProgress());
                    }
                }
            }
        });
        recommendLayout = (LinearLayout) findViewById(R.id.recommend_layout);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        listViewRecommend = findViewById(R.id.list_view_recommend);
        commentLayout = (LinearLayout) findViewById(R.id.comment_layout);
        tvCommentNum = (TextView) findViewById(R.id.tv_comment_num);
        RelativeLayout rootLayout = findViewById(R.id.root_layout);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Load-more starts disabled. It is enabled only once the page has finished and the
        // recommendations are non-empty, so paging cannot start before the comment section is laid
        // out.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        AtMostListView recyclerView = findViewById(R.id.list_view_comment);
        recyclerView.setEmptyView(findViewById(R.id.empty_common_layout));
        commentAdapter = new CommentAdapter(this, dataList, UserInfo.getAnchorpersonUserId(), UserInfo.isAnchor(), type);
        commentAdapter.setiPlayVoice(new CommentAdapter.IPlayVoice() {
            @Override
            public void play(String voiceUrl) {
                playVoice(voiceUrl);
            }
        });
        // When isFirstChildNull is true only one comment is subtracted; otherwise the comment at
        // that position is subtracted together with its getDetailsCount replies. Counts above 9999
        // are shown in units of 万 with one decimal, e.g. 12345 → "1.2万".
        commentAdapter.setiDeleteCommentSuc(new CommentAdapter.IDeleteCommentSuc() {
            @Override
            public void onSucess(int position, boolean isFirstChildNull) {
                if (isFirstChildNull) {
                    commentCount--;
                } else {
                    // The adapter's list is read at position before the view refreshes, so the
                    // item is still there when its reply count is taken.
                    commentCount = commentCount - commentAdapter.getList().get(position).getDetailsCount() - 1;
                }
                if (commentCount > 9999) {
                    String commentNum = String.format("%.1f", commentCount / 10000.0);
                    tvBottomCommentNum.setText(commentNum + "万");
                    tvCommentNum.setText("互动评论(" + commentNum + "万)");
                } else {
                    tvBottomCommentNum.setText(String.valueOf(commentCount));
                    tvCommentNum.setText("互动评论(" + commentCount + ")");
                }
            }
        });
        recyclerView.setAdapter(commentAdapter);

        if (uniqueType == AppType.TYPE_IMG_TEXT) {
            // Pages opened from listen-news skip the existence check and load audio,
            // recommendations and comments at once.
            if (isFromListenNews) {
                getNewsRadioUrl();
                getRecommendNewsList();
                getCommentList();
            } else {
                // checkIfNewsExist starts the same three loads, but only after the server reports
                // status 1; otherwise it closes the page.
                checkIfNewsExist();
            }
            refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    super.onLoadMore(refreshLayout);
                    getCommentList();
                }
            });
        } else {
            // For non-plain types the in-scroll layout is hidden. A new CommonWebView is placed
            // between the header and the input bar, and setWebView makes it the one the rest of
            // the activity and its base class work with.
            refreshLayout.setVisibility(View.GONE);
            webView = new CommonWebView(context);
            webView.addJavascriptInterface(new InJavaScript(), "injs");
            webView.loadUrl(linkUrl);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.head_layout);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.view_input);
            webView.setLayoutParams(layoutParams);
            rootLayout.addView(webView);
            setWebView(webView);
        }
        // Before opening another article, all audio is stopped. Items without their own link get a
        // detail URL built from the base address and the news id and open as plain image-text;
        // items with a link open it as the link type.
        listViewRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                stopNews();
                stopVoice();

                NewsListBean.ConBean newsBean = newsList.get(i);
                if (TextUtils.isEmpty(newsBean.getLinkUrl())) {
                    String url = HttpClentLinkNet.BaseAddr + "/radio/news_detail/" + newsBean.getNewsId();
                    JumpUtil.jumpImgNews(context, url, newsBean.getNewsTitle(), newsBean.getNewsId(), newsBean.getNewsCover(), "", AppType.TYPE_IMG_TEXT);
                } else {
                    JumpUtil.jumpImgNews(context, newsBean.getLinkUrl(), newsBean.getNewsTitle(), newsBean.getNewsId(), newsBean.getNewsCover(), "", AppType.TYPE_IMG_TEXT_LINK);
                }
            }
        });
        ltFav = findViewById(R.id.ltFav);
        checkFavStatus();

        // If after one second the content is shorter than one screen, the scroll listener would
        // never fire, so the page counts as fully read.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webView != null && webView.getContentHeight() * Screen.density < Screen.height) {
                    //内容不足一屏,直接设置页面滑动距离比例为100%
                    maxPercent = 1;
                }
            }
        }, 1000);
    }

    @Override
    protected void onWebPageFinished(WebView webView, String url) {
        super.onWebPageFinished(webView, url);
        if (uniqueType == AppType.TYPE_IMG_TEXT) {
            isWebPageFinished = true;
            webView.measure(0, 0);
            YLog.i("webView.getContentHeight 1= " + webView.getContentHeight());
            // The 500 ms delay gives the page time to settle before its content height is read.
            // Example: contentHeight 2000 at scale 1.5 gives a WebView height of 3000 px.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    YLog.i("webView.getContentHeight 2= " + webView.getContentHeight());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.height = (int) (webView.getContentHeight() * webView.getScale());
                    webView.setLayoutParams(params);
                    // This covers the case where the recommendations arrived before the page
                    // finished; getRecommendNewsList handles the opposite order.
                    if (isApiSuccess && newsList.size() > 0) {
                        recommendLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadmore(true);
                    }
                    // The comment section is shown even when there are no recommendations.
                    commentLayout.setVisibility(View.VISIBLE);
                }
            }, 500);
        }
    }


    @Override
    protected void progressChanged(WebView webView, int i) {
        super.progressChanged(webView, i);
        // The bar's current value is read before this callback changes it and becomes the start
        // point of the next animation.
        currentProgress = mProgressBar.getProgress();
        // The first report of 100 fills the bar and starts the fade. While the fade runs, further
        // reports go to startProgressAnimation, which ignores values below oldProgress.
        if (i >= 100 && !isAnimStart) {
            isAnimStart = true;
            mProgressBar.setProgress(i);
            startDismissAnimation(mProgressBar.getProgress());
        } else {
            startProgressAnimation(i);
        }
    }

    /**
     * Asks the news endpoint whether the article is still available before loading its audio,
     * recommendations and comments. A status other than 1 shows the server message and closes the
     * page.
     */
    private void checkIfNewsExist() {
        NewsApi api = new NewsApi();
        api.getNewsData(context, correlateId, new AppCallBack<NewsResultBean>(context) {
            @Override
            public void onResultOk(NewsResultBean newsResultBean) {
                super.onResultOk(newsResultBean);
                if (newsResultBean.getStatus() == 1) {
                    getNewsRadioUrl();
                    getRecommendNewsList();
                    getCommentList();
                } else {
                    YToast.shortToast(context, newsResultBean.getDes());
                    finish();
                }
            }
        });
    }

    /**
     * The server answers in des: "1" means favourited and "0" means not; any other value leaves
     * the icon as it is. The tag set here is the current state that onClick and onCollectClick
     * pass to favouriteNews.
     */
    private void checkFavStatus() {
        FavouriteApi api = new FavouriteApi();
        api.checkNewsCollected(context, correlateId, new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
                if ("1".equals(appBaseBean.getDes())) {
                    ivFavourite.setImageResource(R.drawable.icon_favourite_news_selected);
                    ivFavourite.setTag("1");
                    tintFavIconColor(1);
                } else if ("0".equals(appBaseBean.getDes())) {
                    ivFavourite.setImageResource(R.drawable.icon_favourite_news_normal);
                    ivFavourite.setTag("0");
                    tintFavIconColor(0);
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                ivFavourite.setImageResource(R.drawable.icon_favourite_news_normal);
                ivFavourite.setTag("0");
                tintFavIconColor(0);
            }
        });
    }

    /**
     * A favStatus of 1 tints the icon with the skin's primary colour; any other value removes the
     * tint.
     */
    private void tintFavIconColor(int favStatus) {
        if (favStatus == 1) {
            ivFavourite.setColorFilter(SkinCompatResources.getColor(this, R.color.colorPrimary));
        } else {
            ivFavourite.setColorFilter(null);
        }
    }

    /**
     * favType is the current state, not the target: "0" asks the server to add the favourite and
     * "1" to remove it. Each branch flips the tag, updates the stored favourite count and posts a
     * FavouriteEvent for other screens.
     */
    private void favouriteNews(final String favType) {
        FavouriteApi api = new FavouriteApi();
        api.newsCollectInfo(context, correlateId, favType, new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
                if ("0".equals(favType)) {
                    ViewUtil.showLottie(ltFav, "star.json", getResources().getColor(R.color.colorPrimary), null);
                    YToast.shortToast(context, "收藏成功");
                    ivFavourite.setImageResource(R.drawable.icon_favourite_news_selected);
                    ivFavourite.setTag("1");
                    UserInfo.setCollectNums(true, 1);
                    FavouriteEvent favouriteEvent = new FavouriteEvent();
                    favouriteEvent.setFavNews(true);
                    EventBus.getDefault().post(favouriteEvent);
                    tintFavIconColor(1);

                    GetuiEventTracker.countNewsCollect(true, correlateId, channelId, channelName, title, linkUrl);
                } else if ("1".equals(favType)) {
                    YToast.shortToast(context, "已取消收藏");
                    UserInfo.setCollectNums(false, 1);
                    ivFavourite.setImageResource(R.drawable.icon_favourite_news_normal);
                    ivFavourite.setTag("0");
                    FavouriteEvent favouriteEvent = new FavouriteEvent();
                    favouriteEvent.setCancelFavNews(true);
                    EventBus.getDefault().post(favouriteEvent);
                    tintFavIconColor(0);

                    GetuiEventTracker.countNewsCollect(false, correlateId, channelId, channelName, title, linkUrl);
                }
                // Both the success path and the error path turn the button back on; the caller
                // disabled it to block repeated taps while the request runs.
                ivFavourite.setEnabled(true);
            }

            @Override
            public void onResultError(AppBaseBean appBaseBean) {
                super.onResultError(appBaseBean);
                YToast.shortToast(context, appBaseBean.getDes());
                ivFavourite.setEnabled(true);
            }
        });
    }

    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        // Only type-0 refresh events on the plain type are handled. The cursor is reset so that
        // getCommentList reloads from the first page and replaces the list.
        if (uniqueType == AppType.TYPE_IMG_TEXT && event.getType() == 0) {
            fId = "0";
            lastId = "0";
            lastReplyTime = "";
            getCommentList();
        }
    }

    /**
     * Sets up a reply to a top-level comment. beReplyCommentId is cleared so that a value left
     * over from an earlier second-level reply is not sent.
     */
    @Subscribe
    public void onEvent(CommentGetFirstEvent event) {
        if (uniqueType == AppType.TYPE_IMG_TEXT) {
            contentType = event.getComment().getContentType();
            final String name = event.getComment().getDiscussantName();
            replyCommentId = event.getComment().getId();
            beReplyCommentId = null;
            replyUserId=event.getComment().getReplyUserId();
            replyUserName=event.getComment().getReplyUserName();
            // Without a commenter name the hint reads "reply anonymous user".
            showInputMsgDialog(StringUtils.isNotEmpty(name) ? "回复  " + name + ":" : "回复  匿名用户:");
        }
    }

    /**
     * Sets up a reply to a second-level comment. replyCommentId takes that comment's parent id and
     * beReplyCommentId its own id. The fields are set after the dialog opens, but the dialog only
     * reads them when the user sends.
     */
    @Subscribe
    public void onEvent(CommentGetSecondEvent event) {
        final String name = event.getSecondComment().getDiscussantName();
        showInputMsgDialog(StringUtils.isNotEmpty(name) ? "回复  " + name + ":" : "回复  匿名用户:");
        replyCommentId = event.getSecondComment().getReplyCommentId();
        replyUserId = event.getSecondComment().getDiscussantId();
        replyUserName = event.getSecondComment().getDiscussantName();
        beReplyCommentId = event.getSecondComment().getId();
    }

    /**
     * Opens the input dialog with the keyboard raised; sent text goes to publishToServer, which
     * uses the reply fields set just before.
     */
    private void showInputMsgDialog(String hint) {
        final ReplyTextInputDialog dialog = new ReplyTextInputDialog(context, R.style.dialog, hint);
        dialog.setCancelable(true);
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
        dialog.setOnTextSendListener(new ReplyTextInputDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                //调用发布接口
                publishToServer(msg);
            }
        });
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        // Loads one page of comments from the cursor. While fId is "0" the response's des is
        // parsed as the total count and the list is cleared first. A non-empty page is appended
        // and moves the cursor to getCurcount and to the last item's id and creation time.
        // Example: page 1 returns 10 items with curcount 10, so the next call sends fId "10" and
        // the tenth item's id and time.
        CommentApi api = new CommentApi();
        api.getCommentList(context, correlateId, String.valueOf(fId), lastId, lastReplyTime, type, UserInfo.getAnchorpersonUserId(), new AppCallBack<CommentBean>(context) {
            @Override
            public void onResultOk(CommentBean commentBean) {
                super.onResultOk(commentBean);
                // The load-more spinner is stopped on every successful answer, whether or not the
                // page has items.
                refreshLayout.finishLoadmore();
                boolean noMore = false;
                if (fId.equals("0")) {
                    commentCount = Integer.valueOf(commentBean.getDes());
                    if (commentCount > 9999) {
                        String commentNum = String.format("%.1f", commentCount / 10000.0);
                        tvBottomCommentNum.setText(commentNum + "万");
                        tvCommentNum.setText("互动评论(" + commentNum + "万)");
                    } else {
                        tvBottomCommentNum.setText(String.valueOf(commentCount));
                        tvCommentNum.setText("互动评论(" + commentCount + ")");
                    }
                    commentAdapter.getList().clear();
                }
                if (commentBean.getCon() != null && commentBean.getCon().size() > 0) {
                    commentAdapter.getList().addAll(commentBean.getCon());
                    fId = String.valueOf(commentBean.getCurcount());
                    //获取当前最后一次评论的ID
                    lastId = commentAdapter.getList().get(commentAdapter.getList().size() - 1).getId();
                    lastReplyTime = commentAdapter.getList().get(commentAdapter.getList().size() - 1).getCreateTime();
                }
                commentAdapter.notifyDataSetChanged();
                // The "no more data" toast is only shown after the first page. An empty first page
                // leaves fId at "0" and just shows the empty view.
                if (!fId.equals("0") && (commentBean.getCon() == null || commentBean.getCon().size() == 0)) {
                    noMore = true;
                }
                if (noMore) {
                    YToast.shortToast(context, getResources().getString(R.string.no_more_date_to_load));
                }
            }
        });
    }

    /**
     * 获取语音播报地址
     */
    private void getNewsRadioUrl() {
        // Reads the radio URL for the article. The horn icon appears only when one exists. If the
        // shared player service is already playing, the playing UI is shown, but onStateChange
        // drops this unless the page came from listen-news or a local player exists.
        NewsApi newsApi = new NewsApi();
        newsApi.getNewsData(context, correlateId, new AppCallBack<NewsResultBean>(context) {
            @Override
            public void onResultOk(NewsResultBean newsResultBean) {
                super.onResultOk(newsResultBean);
                if (!TextUtils.isEmpty(newsResultBean.getRadioUrl())) {
                    newsAudioUrl = newsResultBean.getRadioUrl();
                    YLog.e("语音播报播放地址: " + newsAudioUrl);
                    rightSecondImg.setVisibility(View.VISIBLE);
                    if (XlPlayerService.instance != null) {
                        if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                            onStateChange(1);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取推荐新闻列表
     */
    private void getRecommendNewsList() {
        // isApiSuccess is set even for an empty list, but the section is only shown when items
        // exist. If the page is already finished it is shown here; otherwise onWebPageFinished
        // shows it.
        NewsApi newsApi = new NewsApi();
        newsApi.getRecommendNewsList(context, correlateId, new AppCallBack<NewsListBean>(context) {
            @Override
            public void onResultOk(NewsListBean obj) {
                super.onResultOk(obj);
                isApiSuccess = true;
                if (obj.getCon() != null && obj.getCon().size() > 0) {
                    if (isWebPageFinished) {
                        recommendLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadmore(true);
                    }
                    newsList.addAll(obj.getCon());
                    // A new adapter is set on each successful response, wrapping the accumulated
                    // newsList.
                    RecommendNewsAdapter adapter = new RecommendNewsAdapter(context, newsList);
                    listViewRecommend.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * Row adapter for recommended news with the ViewHolder pattern: each inflated row keeps its
     * child views in its tag, so recycled rows skip findViewById.
     */
    private static class RecommendNewsAdapter extends YBaseAdapter<NewsListBean.ConBean> {

        public RecommendNewsAdapter(Context context, List<NewsListBean.ConBean> dataList) {
            super(context, dataList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(context, R.layout.item_recommend_news, null);
                viewHolder.ivCover = convertView.findViewById(R.id.iv_cover);
                viewHolder.tvTitle = convertView.findViewById(R.id.tv_title);
                viewHolder.tvAnchor = convertView.findViewById(R.id.tv_anchor);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            NewsListBean.ConBean newsBean = dataList.get(position);
            viewHolder.tvTitle.setText(newsBean.getNewsTitle());
            viewHolder.tvAnchor.setText(newsBean.getNickName());
            // Covers are loaded with rounded corners and show default_play until the image
            // arrives.
            YPic.with(context).into(viewHolder.ivCover).shape(YPic.Shape.ROUND_CORNER).placeHolder(R.drawable.default_play).load(newsBean.getNewsCover());
            return convertView;
        }

        private static class ViewHolder {
            private ImageView ivCover;
            private TextView tvTitle;
            private TextView tvAnchor;
        }
    }

    @Override
    public void onCollectClick() {
        if (UserInfo.isLogin()) {
            InputMethodUtils.hide(context);
            if (ivFavourite.getTag() == null) {
                return;
            }
            ivFavourite.setEnabled(false);
            favouriteNews(ivFavourite.getTag().toString());
        } else {
            loginInfo();
        }
    }

    @Override
    public void onRefreshClick() {
        webView.reload();
        fId = "0";
        lastId = "0";
        lastReplyTime = "";
        getCommentList();
    }

    @Override
    public void onSongChange() {

    }

    @Override
    public void onStateChange(int state) {
        if (!isFromListenNews && mediaPlayer == null) {
            return;
        }
        this.curState = state;
        YLog.e("====onStateChange===" + state);
        if (state == PlayerConstant.PLAY_STATUS_ON) {
            if (!TextUtils.isEmpty(newsAudioUrl)) {
                seekBarLayout.setVisibility(View.VISIBLE);
                // The header icon's tag and ivPlay's tag are kept in step; onClick only checks
                // ivPlay's tag for both buttons.
                rightSecondImg.setTag("1");
                YPic.with(context).into(rightSecondImg).
                        skipMemory().
                        shape(YPic.Shape.SQUARE).
                        loadRes(R.drawable.gif_playing_anim);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightSecondImg.getLayoutParams();
                layoutParams.height = Util.dip2px(context, 24);
                layoutParams.width = Util.dip2px(context, 24);
                rightSecondImg.setLayoutParams(layoutParams);

                if (ViewUtil.isWhiteTheme()) {
                    ViewUtil.tintImageView(context, rightSecondImg, R.color.font_brown);
                } else {
                    ViewUtil.tintImageView(context, rightSecondImg, R.color.white);
                }

                ivPlay.setTag("1");
                ivPlay.setImageResource(R.drawable.icon_news_pause);
            }
        } else {
            rightSecondImg.setTag("0");
            rightSecondImg.setImageResource(R.drawable.icon_horn);

            if (ViewUtil.isWhiteTheme()) {
                ViewUtil.tintImageView(context, rightSecondImg, R.color.font_brown);
            } else {
                ViewUtil.tintImageView(context, rightSecondImg, R.color.white);
            }

            ivPlay.setTag("0");
            ivPlay.setImageResource(R.drawable.icon_news_play);
        }
    }

    @Override
    public void onPosChange(int position, int duration) {
        if (!isFromListenNews && mediaPlayer == null) {
            return;
        }

        if (duration <= 1000) {
            seekBar.setMax(0);
        } else {
            seekBar.setEnabled(true);
            // The max is only reset when it changes, because this runs on every 200 ms tick.
            if (seekBar.getMax() != duration) {
                seekBar.setMax(duration);
            }
            seekBar.setProgress(position);
            tvCurrentTime.setText(TimerUtils.secToTime(position / 1000));
            tvTotalTime.setText(TimerUtils.secToTime(duration / 1000));
        }
    }

    /**
     * The WebView calls this bridge off the main thread. Each call starts a short thread that only
     * sends a JS_RESULT message, so handleJavaScriptMessage runs on the main thread where views
     * can be touched.
     */
    final class InJavaScript {
        @JavascriptInterface
        public void runOnAndroidJavaScript(final String str) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = JS_RESULT;
                    msg.obj = str;
                    handler.sendMessage(msg);
                }
            }).start();
        }
    }

    private void handleJavaScriptMessage() {
        InputMethodUtils.hide(context);
        if ("login".equals(retStr)) {
            loginInfo();
        } else if ("stop".equals(retStr)) {
            if (XlPlayerService.instance != null) {
                if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                    MyPlayer.getInstance(this).mPause();
                }
            }
            stopNews();
            stopVoice();
        } else if (retStr.startsWith("image")) {
            String[] split = retStr.split("image,");
            String imgUrl = split[1];
            ImgListBean imgListBean = new ImgListBean(imgUrl, "0");
            // The preview is given a zero-size rectangle at the screen centre as its origin,
            // because the image's position inside the page is not known here.
            Rect bounds = new Rect(Screen.width / 2, Screen.height / 2, Screen.width / 2, Screen.height / 2);
            imgListBean.setBounds(bounds);
            List<ImgListBean> imgList = new ArrayList<>();
            imgList.add(imgListBean);
            PreviewImageUtil.startActivity(this, imgList, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from WebCommentActivity restarts the reading-duration tracking that onStop
        // ended.
        if(gotoReply)
        {
            GetuiEventTracker.beginNewsDuration(correlateId,channelId,channelName,title,linkUrl);
            gotoReply=false;
        }

        // Link-type comments are written in WebCommentActivity, so the list here is fetched again
        // on each return.
        if (uniqueType == AppType.TYPE_IMG_TEXT_LINK) {
            //重新加载评论
            getCommentList();
        }
        // The activity registers again as the service's change listener on every resume, so state
        // and position callbacks reach this page while it is in front.
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.setChange(this);
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        if (event.isLoginSuccess()) {
            String newUrl = linkUrl + "&appUserId=" + UserInfo.getBase().getAppUserId();
            YLog.i("ImgTextWebActivity newUrl =  " + newUrl);
            webView.loadUrl(newUrl);
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(webView!=null)
                        webView.clearHistory();
                }
            },200);
            checkFavStatus();
        }
    }

    @Override
    public void onClick(View v) {
        // The favourite branch repeats onCollectClick, including the check for a null tag.
        switch (v.getId()) {
            case R.id.ivFavourite:
                if (UserInfo.isLogin()) {
                    InputMethodUtils.hide(context);
                    if (null == ivFavourite.getTag()) {
                        return;
                    }
                    ivFavourite.setEnabled(false);
                    String favType = ivFavourite.getTag().toString();
                    favouriteNews(favType);
                } else {
                    loginInfo();
                }
                break;
            case R.id.right_second_img:
                // The header horn shows the seek bar, then falls through into the iv_play case to
                // share its play/pause toggle.
                seekBarLayout.setVisibility(View.VISIBLE);
            case R.id.iv_play:
                if ("1".equals(ivPlay.getTag())) {
                    stopNews();
                } else {
                    playNews();
                }
                break;
            case R.id.ll_bottom_comment:
                // Commenting requires login. The plain type opens ReplyActivity for a new comment;
                // other types open the dialog with an empty hint.
                if (UserInfo.isLogin()) {
                    if (uniqueType == AppType.TYPE_IMG_TEXT) {
                        Intent intent = new Intent(this, ReplyActivity.class);
                        intent.putExtra("replyUserId", UserInfo.getBase().getAppUserId());
                        intent.putExtra("correlateId", correlateId);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    } else {
                        showInputMsgDialog("");
                    }
                } else {
                    loginInfo();
                }
                break;
            case R.id.ll_bottom_share:
                // The bottom share button hides the refresh and back-home options; the header
                // button shows them.
                share(false);
                break;
            case R.id.right_img:
                share(true);
                break;
            case R.id.rl_comment:
                // For non-plain types, comments live in WebCommentActivity and gotoReply marks the
                // trip for onResume. For the plain type the page scrolls past the WebView and the
                // recommendations to the comment section; the scroll is posted so it runs after
                // the pending layout pass.
                if (uniqueType != AppType.TYPE_IMG_TEXT) {
                    Intent intent = new Intent(context, WebCommentActivity.class);
                    intent.putExtra("correlateId", correlateId);
                    intent.putExtra("type", "1");
                    intent.putExtra("picUrl", imgUrl);
                    intent.putExtra("title", title);
                    intent.putExtra("tvPlayTime", createTime);
                    intent.putExtra("linkUrl", linkUrl);
                    startActivity(intent);
                    gotoReply=true;
                } else {
                    if (commentLayout.getVisibility() == View.VISIBLE) {
                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.scrollTo(0, webView.getMeasuredHeight() + recommendLayout.getMeasuredHeight());
                            }
                        });
                    }
                }
                break;
        }
    }


    /**
     * Pauses whichever player is active. Clearing isRun stops positionRunnable at its next tick,
     * onStateChange(2) resets the icons, and audio focus is released.
     */
    private void stopNews() {
        if (isFromListenNews) {
            MyPlayer.getInstance().mPause();
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
        isRun = false;
        onStateChange(2);
        if (mAm != null) {
            //使用其他音频媒体前，释放焦点
            mAm.abandonAudioFocus(mAudioFocusChangeListener);
        }
    }

    /**
     * Stops the comment voice clip and its playing animation in the adapter.
     */
    private void stopVoice() {
        if (voicePlayer != null) {
            voicePlayer.stop();
        }
        if (commentAdapter != null) {
            commentAdapter.stopPlayVoiceAnim();
        }
    }

    /**
     * News audio is paused first so that the two do not play at once. A single MediaPlayer is
     * reused; reset returns it to the idle state before each new source. Playback starts in
     * onPrepared. On completion a VoiceEvent is posted, and this activity's own subscriber stops
     * the adapter animation.
     */
    private void playVoice(String voiceUrl) {
        stopNews();
        if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();
        }
        voicePlayer.reset();
        try {
            voicePlayer.setDataSource(voiceUrl);
            voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            voicePlayer.prepareAsync();
            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }

            });
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    VoiceEvent event = new VoiceEvent();
                    event.setPlayCommented(true);
                    EventBus.getDefault().post(event);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Comment voice is stopped first. Listen-news pages resume the shared player. Otherwise a
     * local IjkMediaPlayer is built and prepared on the first call and started by onPrepared;
     * later calls resume it directly and restart position polling. The listeners are set again on
     * each call.
     */
    private void playNews() {
        stopVoice();
        if (isFromListenNews) {
            MyPlayer.getInstance().play();
        } else {
            if (mediaPlayer == null) {
                mediaPlayer = new IjkMediaPlayer();
                mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);//关闭硬解码
                mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
                mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
                mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
                mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
                mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
                mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
                mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1); //支持accurate seek
                mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
                mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
                try {
                    // newsAudioUrl is used as it is at this moment, so the first play uses the URL
                    // that getNewsRadioUrl found.
                    mediaPlayer.setDataSource(newsAudioUrl);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                mediaPlayer.start();
                isRun = true;
                handler.post(positionRunnable);
            }

            mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    iMediaPlayer.start();
                    isRun = true;
                    handler.post(positionRunnable);
                }
            });

            // The isRun check makes this act once per playback. The bar first jumps to the end;
            // 200 ms later it rewinds to 0, the player seeks to the start and onStateChange(0)
            // shows the play icon, ready for the next tap.
            mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {
                    YLog.e("===onCompletion=====" + isRun);
                    if (!isRun) return;
                    isRun = false;
                    seekBar.setProgress(seekBar.getMax());
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                    seekBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            seekBar.setProgress(0);
                            mediaPlayer.seekTo(0);
                            tvCurrentTime.setText(TimerUtils.secToTime(0));
                            onStateChange(0);
                        }
                    }, 200);

                }
            });

            // After an error the player is released and the field cleared, so the next playNews
            // builds a new one from the start. Returning true marks the error as handled.
            mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                    YLog.e("===onError=" + i);
                    isRun = false;
                    YToast.shortToast(context, "播放失败！");
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    return true;
                }
            });

            // Focus is requested only for the local player; stopNews and a permanent loss release
            // it.
            if (mAm != null) {
                mAm.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
        seekBarLayout.setVisibility(View.VISIBLE);
        // The bar stays disabled until onPosChange gets a duration over one second, so the user
        // cannot seek before the length is known.
        seekBar.setEnabled(false);
    }

    /**
     * Runs every 200 ms while isRun is true and keeps rescheduling even while the player is not
     * yet playing. It marks the state as playing once and pushes position and duration into
     * onPosChange.
     */
    private final Runnable positionRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isRun) return;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (curState != 1) {
                    onStateChange(1);
                }
                onPosChange((int) mediaPlayer.getCurrentPosition(), (int) mediaPlayer.getDuration());
            }
            handler.postDelayed(this, 200);
        }
    };

    /**
     * Builds the public link: inApp=1 becomes inApp=0, the user's appUserId=<id> is removed and
     * openType=1 is added. Example: "…?appUserId=42&inApp=1&…" becomes "…?&inApp=0&…&openType=1".
     */
    private void share(boolean showExtra) {
        String shareUrl;
        if (UserInfo.isLogin()) {
            String userId = UserInfo.getBase().getAppUserId();
            shareUrl = linkUrl.replace("inApp=1", "inApp=0").replace("appUserId=" + userId, "") + "&openType=1";
        } else {
            shareUrl = linkUrl.replace("inApp=1", "inApp=0") + "&openType=1";
        }
        String img = imgUrl;
        ShareBean shareBean = new ShareBean();
        shareBean.setShareUrl(shareUrl);
        shareBean.setImgUrl(img);
        shareBean.setTitle(title);
        shareBean.setContent("喜欢听");
        shareBean.setChannel(0);
        shareBean.setCorrelateId(correlateId);
        shareBean.setType(5);
        shareBean.setObjType(AppUserRecord.ObjType.IMG_TEXT);
        shareBean.setVoidType(2);
        shareBean.setShowCollect(1);
        // showExtra is true only for the header button; it adds the refresh and back-home options,
        // whose actions return through onRefreshClick and the share callbacks.
        if (showExtra) {
            shareBean.setShowRefresh(1);
            shareBean.setShowBackHome(1);
        } else {
            shareBean.setShowRefresh(0);
            shareBean.setShowBackHome(0);
        }
        shareBean.setShowPoster(1);
        shareBean.setAnchorId(channelId);
        shareBean.setExpertName(channelName);
        ShareBean.ResourceBean resourceBean = new ShareBean.ResourceBean();
        resourceBean.setUniqueType(6);
        resourceBean.setLinkUrl(linkUrl);
        resourceBean.setResourceCover(img);
        shareBean.setResourceBean(resourceBean);
        ShareDialog.showDialog(context, shareBean, null, this);
    }

    /**
     * 获取频道和解析资讯url需要的参数
     */
    private void getNewsData() {
        NewsApi newsApi = new NewsApi();
        newsApi.getNewsData(context, correlateId, new AppCallBack<NewsResultBean>(context) {
            @Override
            public void onResultOk(NewsResultBean obj) {
                super.onResultOk(obj);
                if (obj.getStatus() == 1) {
                    if (obj.getCategoryList() != null && obj.getCategoryList().size() > 0) {
                        channelId = String.valueOf(obj.getCategoryList().get(0).getCategoryId());
                        channelName = obj.getCategoryList().get(0).getCategoryName();

                        GetuiEventTracker.countNewsClick(correlateId, channelId, channelName, title);
                        GetuiEventTracker.beginNewsDuration(correlateId, channelId, channelName, title, linkUrl);
                        // Only entry 1 also reports the push open with pushId.
                        if(entry==1)
                            GetuiEventTracker.countPush(pushId,correlateId, channelId, channelName, title);

                    }
                } else {
                    YToast.shortToast(context, obj.getDes());
                    finish();
                }
            }
        });
    }

    /**
     * 资讯评论
     */
    private void publishToServer(String msg) {
        // Comments that are empty or only whitespace are rejected before any request is sent.
        if (TextUtils.isEmpty(msg.trim())) {
            YToast.shortToast(context, "评论不能为空");
            return;
        }
        // The reply fields set by the latest CommentGetFirstEvent or CommentGetSecondEvent go out
        // here. Provider code "3010" matches the fallback added to the page URL.
        new CommentApi().sendComment(this,
                "",
                "",
                contentType,
                msg,
                correlateId,
                null,
                replyCommentId,
                replyUserId,
                replyUserName,
                "",
                "3010",
                type,
                beReplyCommentId,
                "",
                "",
                "",
                "",
                new AppCallBack<SendCommentBean>(this) {
                    @Override
                    public void onResultOk(SendCommentBean sendCommentBean) {
                        super.onResultOk(sendCommentBean);
                        String des=sendCommentBean.getDes();
                        YToast.shortToast(context,des );
                        // After a successful post the cursor is reset, so the list reloads from
                        // the first page and the new comment appears.
                        fId = "0";
                        lastId = "0";
                        lastReplyTime = "";
                        getCommentList();
                        GetuiEventTracker.countNewsComment(correlateId, channelId, channelName, title, linkUrl);

                        // A reply action is reported only for replies, with the replied-to comment
                        // id parsed as a long and the response id as the target user.
                        if(!TextUtils.isEmpty(replyCommentId)) {
                            ReportActionEntity actionEntity = new ReportActionEntity();
                            actionEntity.setOrigin_item_id(StringUtils.isEmpty(replyCommentId) ? 0 : Long.parseLong(replyCommentId));
                            actionEntity.setAction_type(ReportActionType.COMMENT_REPLAY.getValue());
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("target_user_id", sendCommentBean.getId());
                            actionEntity.setExtra(map);
                            actionEntity.setItem_type(1);   //FeedType  1 新闻资讯
                            NewBlueRecord.action(actionEntity);
                        }
                    }

                    @Override
                    public void onResultError(SendCommentBean sendCommentBean) {
                        super.onResultError(sendCommentBean);
                        YToast.shortToast(ImgTextWebActivity.this, sendCommentBean.getDes());
                    }
                });
    }

    private void loginInfo() {
        JumpUtil.jumpLogin(context);
    }

    /**
     * super.finish runs first and the cleanup below still runs in the same call. Polling is
     * stopped and both players are released, so no callbacks reach views that are gone. A view
     * event is then reported with the time spent since onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        InputMethodUtils.hide(this);
        isRun = false;
        handler.removeCallbacks(positionRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
        long currentTimeStamp = System.currentTimeMillis();
        long timeDiff = currentTimeStamp - lastTimeStamp;

        //阅读埋点上报
        ReportActionEntity actionEntity = new ReportActionEntity();
        actionEntity.setAction_type(ReportActionType.VIEW.getValue());
        actionEntity.setItem_type(1); //FeedType  1 图文
        actionEntity.setOrigin_item_id(StringUtils.isEmpty(correlateId) ? 0 : Long.parseLong(correlateId));
        actionEntity.setAction_duration(timeDiff);

        final Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("action_status","1");
        actionEntity.setExtra(extraMap);

        NewBlueRecord.action(actionEntity);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GetuiEventTracker.endNewsDuration(correlateId,channelId,channelName,title,linkUrl,maxPercent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    return true;
                }
                finish();
            }
            return true;
        }
        return false;
    }

    /**
     * Highest progress animated so far. It is reset to 0 when the fade ends, so the next page load
     * can animate from the start.
     */
    private int oldProgress=0;

    /**
     * Lower values than the last one are ignored, so the bar never moves backwards. Each update is
     * a 300 ms eased animation from currentProgress to the new value.
     */
    private void startProgressAnimation(int newProgress) {
        if(newProgress>=oldProgress){
            oldProgress=newProgress;
            mProgressBar.setAlpha(1.0f);
            mProgressBar.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofInt(mProgressBar, "progress", currentProgress, oldProgress);
            animator.setDuration(300);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

    /**
     * Fades the bar out over 1.5 s while filling the rest of it. Example: starting at 80 the
     * offset is 20, so halfway through the bar shows 90. At the end it is hidden and reset, and
     * isAnimStart is cleared.
     */
    private void startDismissAnimation(final int progress) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mProgressBar, "alpha", 1.0f, 0.0f);
        animator.setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = valueAnimator.getAnimatedFraction();
                int offset = 100 - progress;
                mProgressBar.setProgress((int) (progress + offset * fraction));
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressBar.setProgress(0);
                mProgressBar.setVisibility(View.GONE);
                oldProgress = 0;
                isAnimStart = false;
            }
        });
        animator.start();
    }

    @Override
    int getWebViewId() {
        return R.id.web_view;
    }

    @Override
    protected void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.showCustomView(view, callback);
        if (mCustomView != null) { //已经有了返回
            //不做操作
            callback.onCustomViewHidden();
            return;
        }
        headerLayout.setVisibility(View.GONE);
        viewInput.setVisibility(View.GONE);
        mCustomView = view;
        mCustomView.setVisibility(View.VISIBLE);
        mCallBack = callback;

        flVideo.addView(mCustomView);
        flVideo.setVisibility(View.VISIBLE);
        flVideo.bringToFront();

        view.setBackgroundColor(Color.parseColor("#000000"));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void hideCustomView() {

        super.hideCustomView();

        headerLayout.setVisibility(View.VISIBLE);
        viewInput.setVisibility(View.VISIBLE);
        mCustomView.setVisibility(View.GONE);
        flVideo.removeView(mCustomView);
        mCustomView = null;
        flVideo.setVisibility(View.GONE);
        mCallBack.onCustomViewHidden();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(VoiceEvent event) {
        if (event.isPlayCommented()) {
            if (commentAdapter != null) {
                commentAdapter.stopPlayVoiceAnim();
            }
        }
    }
}
