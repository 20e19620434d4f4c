/*
 * Runs the anchor profile screen. One ListView keeps a fixed header card, and its extra headers
 * and adapter change between four tabs: products (video, album and short-audio sub-lists), dynamic
 * posts, live comments with a topic pager, and a shop list. getAnchorIfo drives the screen: its
 * reply sets broadcastId, switchStatus and liveShowTag, then initTabsData picks the adapter,
 * headers and loaders, and setAnchorInfo fills the card. Paging lives in string cursors plus the
 * shared isRefresh flag, which each loader reads to choose between replacing and appending.
 * EventBus handlers reload comments and posts, and comment events set the reply target that
 * publishToServer sends.
 */
package com.dravovel.xlyt.module.anchor.info;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.google.gson.reflect.TypeToken;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorColumnInfo;
import com.dravovel.xlyt.Api.anchor.bean.AnchorDynamicListBean;
import com.dravovel.xlyt.Api.anchor.bean.AnchorFollowBean;
import com.dravovel.xlyt.Api.anchor.bean.AnchorInfo;
import com.dravovel.xlyt.Api.anchor.bean.AnchorProductListBean;
import com.dravovel.xlyt.Api.anchor.bean.AnchorVideoListBean;
import com.dravovel.xlyt.Api.anchor.bean.MShopListBean;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.Api.fandom.FandomAnchorBean;
import com.dravovel.xlyt.Api.gift.GiftApi;
import com.dravovel.xlyt.Api.gift.ReqGiftBean;
import com.dravovel.xlyt.Api.gift.ReqGiftSend;
import com.dravovel.xlyt.Api.gift.RewardSwitchBean;
import com.dravovel.xlyt.Api.gift.RewardTotalBean;
import com.dravovel.xlyt.Api.redpaper.GetRedpaperBean;
import com.dravovel.xlyt.Api.redpaper.RedpaperApi;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.gift.GiftFragment;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.CommentGetSecondEvent;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.events.PlayUpdateEvent;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.anchor.info.dynamic.AnchorDynamicAdapter;
import com.dravovel.xlyt.module.anchor.info.dynamic.AnchorDynamicDetailActivity;
import com.dravovel.xlyt.module.anchor.info.dynamic.CreateImageTextActivity;
import com.dravovel.xlyt.module.anchor.info.dynamic.CreateLinkActivity;
import com.dravovel.xlyt.module.anchor.info.dynamic.DynamicRefreshEvent;
import com.dravovel.xlyt.module.anchor.info.mShop.MShopAdapter;
import com.dravovel.xlyt.module.anchor.info.product.AnchorProductAdapter;
import com.dravovel.xlyt.module.anchor.info.product.AnchorShortAudioAdapter;
import com.dravovel.xlyt.module.anchor.info.product.AnchorVideoAdapter;
import com.dravovel.xlyt.module.anchor.redpager.RedpaperDetailActivity;
import com.dravovel.xlyt.module.anchor.redpager.SendRedpaperActivity;
import com.dravovel.xlyt.module.comment.CommentAdapter;
import com.dravovel.xlyt.module.live.chatroom.FollowEvent;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.module.play.topic.EmptyDataEvent;
import com.dravovel.xlyt.module.play.topic.TopicFragment;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.shortAudio.ShortAudioActivity;
import com.dravovel.xlyt.util.AndroidAdjustResizeBugFix;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JsonUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.NoScrollViewPager;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.dialog.SystemDialog;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * 主播详情页
 */
public class AnchorInfoDetailActivity extends AppActivity implements View.OnClickListener, GiftFragment.OnGiftSendListener {

    private LinearLayout shortAudioLayout, privateMsgLL;
    private ImageView anchorHeadIv;
    /**
     * oldBgUrl holds the last background image URL, taken from the anchor record or from the
     * change-background result. It is passed back to AnchorChangeBgActivity as the starting image.
     */
    private String anchorPic, anchorName, broadcastName, anchorIcon, oldBgUrl;
    /**
     * anchorId starts as the intent extra and is overwritten in setAnchorInfo with the id the
     * server returns. broadcastId stays null until getAnchorIfo succeeds, so share, reward and
     * red-paper actions only get a real value after the first reply.
     */
    public String anchorId, broadcastId;
    private View viewInput, viewEditText, private_text;
    private View headerFrameLayout, header2, header3;
    private ListView listView;
    private TextView tvEmpty;
    private TextView tvTabLiveLine, tvTabDynamicLine, tvTabProductLine, tvTabMshop, tvTabMShopLine, tvNoLive;
    private TextView tvAnchorName;
    private TextView tvFansNum, productEmpty, shortAudioTv;
    private TextView tvLiveCommentCount;
    private EditText editText;
    private TextView tvSend;
    private TextView tvCreateDynamic;
    private ImageView imgDropDown;
    private AnchorDynamicAdapter anchorDynamicAdapter;
    private AnchorProductAdapter anchorAlbumAdapter;
    private AnchorShortAudioAdapter anchorShortAudioAdapter;
    private AnchorVideoAdapter anchorVideoAdapter;
    private MShopAdapter mShopAdapter;
    private CommentAdapter commentAdapter;
    /**
     * Reply target for the input box. CommentGetFirstEvent and CommentGetSecondEvent fill these
     * fields and publishToServer sends them; they stay set after a send until another comment
     * event replaces them. contentType is also rewritten on every getCommentList call, to "" for
     * general comments or "5" for reward comments.
     */
    private String replyCommentId, replyUserId, replyUserName, beReplyCommentId, contentType;
    /**
     * Always holds one entry, the current anchor, rebuilt in setAnchorInfo. It is what
     * GiftFragment and ReplyActivity receive as the anchor list.
     */
    private List<AnchorpersonListEntity> anchorpersonList = new ArrayList<>();
    private ImageView ivAnchorBG, followImg, ivReward, iv_redpaper;//背景图，关注按钮，打赏按钮，红包按钮
    private TextView albumTv, videoTv;
    private GiftFragment giftFragment;
    /**
     * careType is the action sent with the next follow request, not the current state shown. "0"
     * is stored while the user follows the anchor, so the next tap unfollows; "1" is stored while
     * not following. followAnchor flips it after each success.
     */
    private String careType = "1";
    /**
     * Filled once from the anchor record. It is then adjusted locally by plus or minus one on
     * follow and unfollow, without re-reading the server count.
     */
    private int fansNum;
    private RefreshLayout refreshLayout;
    private LinearLayout attentionLL, fansNumLL,
            llRewardJf, llRewardRmb, llTabComment;
    private TextView tvRewardJf, tvRewardRmb;
    private RelativeLayout fandomEnterRl;
    private TextView fandomNameTv;
    //粉丝名称
    private String fansNickName;


    /**
     * The token dialog opened by showTokenDialog. getRedPaper dismisses it on success, and on an
     * empty reply only when the red bag type is "0".
     */
    private Dialog redBagDialog;
    private RewardSwitchBean rewardSwitchBean;
    private List<FandomAnchorBean> fandomAnchorList = new ArrayList<>();

    public static final int REQUEST_CODE = 999;
    /**
     * Set before jumping to login. onResume treats the flag, together with a logged-in user, as a
     * return from login and reloads everything once.
     */
    private boolean toLogin = false;
    private Context context;
    /**
     * Taken from the "JF" row in getAnchorAccountSum and forwarded to the red-paper send and
     * detail pages. Both stay empty strings until that call returns a JF row.
     */
    private String moneyName = "", moneyCount = "";
    /**
     * 当前tab页的索引，0为产品，1为动态，2为直播，3为商店
     */
    private int tabIndex = 0, commentTabIndex = 0, productIndex = 0;
    /**
     * Tracks whether the global layout listener last saw the soft keyboard open, so the close
     * branch runs once per close rather than on every layout pass.
     */
    boolean isOpened = false;
    /**
     * Passed unchanged as the type argument of the comment list, comment send and reply calls.
     * getCommentList has an int parameter with the same name, so it reaches this field through
     * this.type.
     */
    private String type = "8";
    private int liveShowTag = 0;// 1展示，0隐藏
    /**
     * Set only on refresh (not first load) when the live-tab flag in the new anchor record differs
     * from the previous one. initTabsData(false) then re-lays out the tabs instead of just
     * reloading data.
     */
    private boolean isLiveShowChanged = false;
    private LinearLayout productLayout;

    //直播（topic）
    private NoScrollViewPager viewPager;
    /**
     * Replaced each time setTopicFragment attaches a new topic page. It stays null until the live
     * tab is first shown with its header in place.
     */
    private TopicFragment topicFragment;
    //直播切换
    private FrameLayout topicFrameLayout;
    private LivePagerAdapter pagerAdapter;
    /**
     * Shared with pagerAdapter, so clearing and refilling it followed by notifyDataSetChanged
     * updates the pager. Each entry supplies the programId and columnId used for comments, gifts
     * and reports.
     */
    private List<AnchorColumnInfo.ConBean> liveList = new ArrayList<>();
    /**
     * currentPos is the selected pager page and indexes liveList in setTopicFragment and
     * getRedPaper. viewPagerPos remembers the page chosen through the pager arrows.
     */
    private int currentPos = 0;
    /**
     * Paging cursors. A Fid of "0" means "first page": the next reply then clears the list instead
     * of appending. After each page, the Fid takes the server's current count, and lastId and
     * replyTime take the id and create time of the page's last item. Every reset sets all three
     * back to "0", "0" and "".
     */
    private String programId, columnId, commentFid = "0",
            rewardCommentFid = "0", dynamicFid = "0",
            commentLastId = "0", rewardCommentLastId = "0",
            commentLastReplyTime = "", rewardLastReplyTime = "";
    /**
     * 评论总数
     */
    private int commentCount, commentGiftCount;

    /**
     * Plays comment voice clips, separately from the app's main player. stopVoice releases it and
     * sets it to null; playVoice creates a new one when needed, so code must not assume it is
     * non-null.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private int mediaState = 0; // 0未播放 1准备中 2播放中
    private List<CommentBean.ConBean> commentList = new ArrayList<>(),
            rewardCommentList = new ArrayList<>();
    /**
     * URL of the clip being prepared. It lets playVoice ignore a repeat tap on the same clip while
     * preparation is still running.
     */
    private String songName, currentVoiceUrl = "";
    private RelativeLayout rlTabLive;
    /**
     * Shared by every loader callback: true means replace the stored list, false means append.
     * Pull-to-refresh and resets set it to true, load-more sets it to false, and nothing restores
     * it per request. A reply arriving after the flag changes uses the newer value.
     */
    private boolean isRefresh = true;

    private List<AnchorDynamicListBean.ConBean> dynamicList = new ArrayList<>();
    private List<AnchorProductListBean.ConBean> albumList = new ArrayList<>();
    private List<ShortAudioBean> shortAudioList = new ArrayList<>();
    private List<AnchorVideoListBean.ConBean> videoList = new ArrayList<>();
    /**
     * firstLoadDynamic keeps the dynamic tab from showing its empty text before the first dynamic
     * request has been sent. isClickItem records an item tap made while logged out, so onResume
     * can treat a later login as a return from login.
     */
    private boolean firstLoadDynamic = true,isClickItem = false;

    /**
     * Only "1" enables the reward switch fetch, the general/reward comment drop-down, and the
     * fandom entry.
     */
    private String switchStatus;//打赏开关状态
    private List<MShopListBean.MShopBean> mShopBeanList = new ArrayList<>();

    /**
     * isFirstOpen lets jumpType choose the product sub-tab only once; setAnchorTab clears it after
     * the first use. jumpType "1" opens short audio and "2" opens albums.
     */
    private boolean isFirstOpen = true;
    private String jumpType;

    /**
     * Restored in the PlayUpdateEvent handler after the pager is redrawn, so the page picked with
     * the arrows stays selected.
     */
    private int viewPagerPos = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);

       AndroidAdjustResizeBugFix.assistActivity(findViewById(android.R.id.content));

        // Both extras must be read before initView, because initView starts the first anchor, shop
        // and list requests with anchorId.
        anchorId = getIntent().getStringExtra("anchorId");
        jumpType = getIntent().getStringExtra("jumpType");

        // The listener is registered here, before initView, but it only fires on layout passes
        // after onCreate returns. By then initView has set viewInput and editText, which the
        // listener uses.
        setListenerToRootView();//解决状态栏半透明和软键盘的问题
        context = AnchorInfoDetailActivity.this;
        initView();
    }

    /**
     * Order matters: initAnchorInfoView creates refreshLayout, listView and the adapters;
     * initTabsView creates the input views and tab lines that setAnchorTab changes; the scroll and
     * refresh listeners need listView and refreshLayout. The network loads start last.
     */
    protected void initView() {
        initHeader("", true);
        // Header buttons: rightImg shares, rightSecondTxt reports, and rightSecondImg opens the
        // background changer. setAnchorInfo later shows only one of rightSecondTxt and
        // rightSecondImg, depending on whether the viewer owns the page.
        rightSecondTxt.setText("举报");
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        rightSecondTxt.setOnClickListener(this);
        rightSecondImg.setOnClickListener(this);

        headerLayout.setBackgroundColor(getResources().getColor(R.color.transparent));

        headerFrameLayout = findViewById(R.id.head_frame_layout);
        // The header frame is made visible 500 ms after setup, not right away.
        headerFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                headerFrameLayout.setVisibility(View.VISIBLE);
            }
        }, 500);

        initAnchorInfoView();
        initTabsView();
        handleTransparentChange();
        initRefreshLoadMore();
        initMShopList();

        // The wait dialog is dismissed in both the success and the empty callback of getAnchorIfo.
        DialogUtils.showWaitDialog(context, "正在加载...");
        getAnchorIfo(true);
    }

    /**
     * Applies one header look in a single call: the background colour plus the back, share and
     * skin icons. The scroll handler uses it for each transparency range of the non-white theme.
     */
    private void setHeaderLayoutColorAndIcon(int colorId, int backId, Drawable shareId, Drawable skinId) {
        headerFrameLayout.setBackgroundColor(colorId);
        backImg.setImageResource(backId);//返回按钮
        rightImg.setImageDrawable(shareId);//分享按钮
        rightSecondImg.setImageDrawable(skinId);//换肤按钮
    }

    /**
     * 主播相关的View
     */
    private void initAnchorInfoView() {
        // Contains the list and drives the pull-to-refresh and load-more callbacks set in
        // initRefreshLoadMore. Every loader ends by calling finishRefreshing and finishLoadmore on
        // it.
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        // 设置风格
        refreshLayout.setHeaderUIStyle(AnchorInfoDetailActivity.this, RefreshLayout.HeaderUiStyle.CIRCLE);

        listView = (ListView) findViewById(R.id.list_view);
        // 列表点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembers that a logged-out user tapped an item. After they log in from the
                // opened page, onResume reloads the screen.
                isClickItem = !UserInfo.isLogin();
                if (tabIndex == 1 && dynamicList.size() >= position) {
                    Intent intent = new Intent(context, AnchorDynamicDetailActivity.class);
                    intent.putExtra("dynamicId", dynamicList.get(position - 1).getId());
                    intent.putExtra("anchorId", anchorId);
                    startActivity(intent);
                } else if(tabIndex == 0){
                    if(productIndex == 2 && shortAudioList.size() >= position-1){
                        // Playback starts before the player page opens. The list index is also
                        // stored in Constants.shortAudioPosition, so other screens can find the
                        // current item.
                        MyPlayer.getInstance().playShortAudio(shortAudioList.get(position-2),shortAudioList,1);
                        Intent intent = new Intent(context, ShortAudioActivity.class);
                        intent.putExtra("id", shortAudioList.get(position-2).getId());
                        intent.putExtra("position",position-2);
                        Constants.shortAudioPosition = position-2;
                        startActivity(intent);
                    }else if (productIndex == 1 && albumList.size() >= position - 1) {
                        JumpUtil.jumpAlbum(context, albumList.get(position - 2).getColumnId(), "3010", false);
                    } else if(productIndex == 0 && videoList.size() >= position - 1){
                        AnchorVideoListBean.ConBean con = videoList.get(position - 2);
                        if (con != null) {
                            // A showType of 0 opens jumpVideo; any other value opens
                            // jumpVideoPort.
                            if (con.getShowType() == 0) {
                                JumpUtil.jumpVideo(context, 12, con.getId());
                            } else {
                                JumpUtil.jumpVideoPort(context, 12, con.getId());
                            }
                        }
                    }
                } else if (tabIndex == 3 && mShopAdapter.getList().size() >= position) {
                    AppUserRecord.record(context, "", AppUserRecord.ActionType.LOOK,
                            mShopAdapter.getList().get(position - 1).getGoodsId(),
                            "", "", AppUserRecord.ObjType.MSHOP);
                    JumpUtil.jumpShop(AnchorInfoDetailActivity.this, mShopAdapter.getList().get(position - 1).getGoodsUrl());
                }
            }
        });

        // Each header is added as not selectable, so taps on headers never reach the item listener
        // above.
        View view = View.inflate(AnchorInfoDetailActivity.this, R.layout.anchor_info_header1, null);
        listView.addHeaderView(view, null, false);

        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);//空数据时的文字占位
        ivAnchorBG = (ImageView) view.findViewById(R.id.iv_anchor_bg);
        tvAnchorName = (TextView) view.findViewById(R.id.tv_anchor_name);
        tvFansNum = (TextView) view.findViewById(R.id.tv_anchor_fans_num);
        followImg = (ImageView) view.findViewById(R.id.follow_img);//关注图片
        attentionLL = (LinearLayout) view.findViewById(R.id.ll_attention);//关注按钮
        privateMsgLL = (LinearLayout) view.findViewById(R.id.ll_private_msg);

        tvRewardJf = (TextView) view.findViewById(R.id.tv_anchor_jf_num);
        tvRewardRmb = (TextView) view.findViewById(R.id.tv_anchor_xnb_num);
        fansNumLL = (LinearLayout) view.findViewById(R.id.ll_anchor_fans_num);
        llRewardJf = (LinearLayout) view.findViewById(R.id.ll_anchor_jf_num);
        llRewardRmb = (LinearLayout) view.findViewById(R.id.ll_anchor_xnb_num);
        anchorHeadIv = (ImageView) view.findViewById(R.id.iv_anchor_head);//主播头像

        // These views come from the activity layout, not the list header, so they stay on screen
        // while the list scrolls.
        ivReward = (ImageView) findViewById(R.id.iv_reward);
        iv_redpaper = (ImageView) findViewById(R.id.iv_redpaper);
        fandomEnterRl = (RelativeLayout) findViewById(R.id.rl_fandom_enter);
        fandomNameTv = (TextView) findViewById(R.id.tv_fandom_name);

        llRewardJf.setOnClickListener(this);
        llRewardRmb.setOnClickListener(this);
        fansNumLL.setOnClickListener(this);
        ivReward.setOnClickListener(this);
        followImg.setOnClickListener(this);
        iv_redpaper.setOnClickListener(this);
        private_text = view.findViewById(R.id.private_text);//私信按钮

        // Runs only after private_text and privateMsgLL are found, because it hides them or sets
        // their click listener.
        setPrivateShow();

        //直播相关的View
        header2 = View.inflate(AnchorInfoDetailActivity.this, R.layout.anchor_info_header2, null);
        listView.addHeaderView(header2, null, false);

        tvNoLive = (TextView) header2.findViewById(R.id.tv_no_live);
        topicFrameLayout = (FrameLayout) header2.findViewById(R.id.fl_topic);
        //设置topic页面（即账号没有专区页面）
        viewPager = (NoScrollViewPager) header2.findViewById(R.id.live_viewpager);

        // The adapter keeps the same liveList instance, so getAnchorColumnInfo only needs to
        // refill that list and call notifyDataSetChanged.
        pagerAdapter = new LivePagerAdapter(context, liveList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Changing program changes programId, so both comment lists are cleared and
                // reloaded from the first page. commentTabIndex goes back to general comments.
                currentPos = i;
                setTopicFragment(currentPos);
                //切换后数据，刷新为0
                commentTabIndex = 0;
                commentList.clear();
                rewardCommentList.clear();
                initCommentTab();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The pager's own arrows move one page left or right. The chosen page is kept in
        // viewPagerPos for PlayUpdateEvent to restore.
        pagerAdapter.setListener(new LivePagerAdapter.IPositionClickListener() {
            @Override
            public void onClick(int position, boolean nextPage) {
                if (nextPage) {
                    viewPager.setCurrentItem(position + 1);
                    viewPagerPos = position + 1;
                } else {
                    viewPager.setCurrentItem(position - 1);
                    viewPagerPos = position - 1;
                }
            }
        });

        //互动评论（意见评论、打赏评论，话题点评）
        llTabComment = (LinearLayout) header2.findViewById(R.id.ll_tab_comment);
        tvLiveCommentCount = (TextView) header2.findViewById(R.id.tv_live_comment_count);
        imgDropDown = (ImageView) header2.findViewById(R.id.img_drop_down);
        // The adapter starts with commentList as its list. setCommentTab and setAnchorTab later
        // refill the adapter's list from commentList or rewardCommentList, depending on the
        // selected comment tab.
        commentAdapter = new CommentAdapter(AnchorInfoDetailActivity.this, R.layout.item_comment_anchor_info, 2,
                commentList, UserInfo.getAnchorpersonUserId(), isAnchor(), type, isAnchor());
        listenCommentAdapter();

        //主播专区相关的View
        header3 = View.inflate(AnchorInfoDetailActivity.this, R.layout.anchor_info_header3, null);
        listView.addHeaderView(header3, null, false);
        productEmpty = (TextView) header3.findViewById(R.id.product_empty_tv);//空数据view
        shortAudioTv = (TextView) header3.findViewById(R.id.anchor_shortAudio_tv);
        //公版名称
        shortAudioTv.setText(Constants.shortAudioName);

        shortAudioTv.setOnClickListener(this);
        albumTv = (TextView) header3.findViewById(R.id.anchor_album_tv);
        albumTv.setOnClickListener(this);
        videoTv = (TextView) header3.findViewById(R.id.anchor_video_tv);//视频按钮
        videoTv.setOnClickListener(this);
        productLayout = (LinearLayout) header3.findViewById(R.id.product_layout);
        shortAudioLayout = (LinearLayout) header3.findViewById(R.id.ll_anchor_shortAudio);//短音频
        // The short-audio button row is shown only when the global short-audio switch is on.
        // setAnchorTab also uses that switch to choose the default sub-tab.
        if(Constants.switchShortAudio){
            shortAudioLayout.setVisibility(View.VISIBLE);
        }else {
            shortAudioLayout.setVisibility(View.GONE);
        }

        // Each adapter is built on the activity's own list. Loaders fill dynamicList, albumList,
        // shortAudioList and videoList, then call notifyDataSetChanged.
        anchorDynamicAdapter = new AnchorDynamicAdapter(AnchorInfoDetailActivity.this, dynamicList, true);
        anchorAlbumAdapter = new AnchorProductAdapter(this, albumList);
        anchorShortAudioAdapter = new AnchorShortAudioAdapter(this,shortAudioList);
        anchorVideoAdapter = new AnchorVideoAdapter(this, videoList);
    }

    /** The comment adapter's voice and delete callbacks, set on each adapter the page makes. */
    private void listenCommentAdapter() {
        commentAdapter.setiPlayVoice(new CommentAdapter.IPlayVoice() {
            @Override
            public void play(String voice) {
                playVoice(voice);
            }
        });
        commentAdapter.setiDeleteCommentSuc(new CommentAdapter.IDeleteCommentSuc() {
            // The adapter reports the deleted row. When isMain is true, one comment comes off the
            // count; otherwise the row's getDetailsCount plus one comes off. Example: a count of
            // 20 and a row with 3 details leaves 16. The row is read from the adapter before it is
            // removed from commentList.
            @Override
            public void onSucess(int id, boolean isMain) {
                if (isMain) {
                    commentCount--;
                } else {
                    commentCount = commentCount - commentAdapter.getList().get(id).getDetailsCount() - 1;
                }
                tvLiveCommentCount.setText("互动评论 (" + commentCount + "条)");
                if (commentList.size() > id) {
                    commentList.remove(id);
                }
            }
        });
    }

    /**
     * True only when a user is logged in and anchorId matches that user's admin id. The comment
     * adapter uses it to give the page owner the owner's controls.
     */
    private boolean isAnchor() {
        if (anchorId == null) return false;
        else if (UserInfo.isLogin() && anchorId.equals(UserInfo.getBase().getAdminId())) return true;
        else return false;
    }

    /**
     * On the viewer's own page both private-message views are hidden. Otherwise only the click
     * listener is set, and the views keep their layout visibility.
     */
    public void setPrivateShow() {
        if (UserInfo.getAnchorId().equals(anchorId)) {
            private_text.setVisibility(View.GONE);
            privateMsgLL.setVisibility(View.GONE);
        } else {
            private_text.setOnClickListener(this);
        }
    }

    /**
     * mediaState moves from 0 (idle) to 1 (preparing) to 2 (playing), and back to 0 on completion
     * or error.
     */
    public void playVoice(String voiceUrl) {
        // A second tap on the clip that is still preparing is ignored. A different URL, or the
        // same URL after playback has started, resets the player and starts again.
        if (mediaState == 1) {
            if (currentVoiceUrl.equals(voiceUrl)) {
                return;
            }
        }
        // stopVoice releases the player and sets it to null, so it is rebuilt here before reuse.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            currentVoiceUrl = voiceUrl;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(voiceUrl);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            mediaState = 1;
            // The listeners are registered after prepareAsync. prepareAsync returns at once, and
            // the prepared callback arrives later on the main thread, so it still reaches this
            // listener.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    mediaState = 2;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaState = 0;
                    // When the comment adapter paused the main player to play a clip, the main
                    // player resumes when the clip ends. The flag is cleared either way.
                    if (commentAdapter.isbPauseByCommentListern()) {
                        MyPlayer.getInstance(context).play();
                    }
                    commentAdapter.setbPauseByCommentListern(false);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    mediaState = 0;
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen is paused, so it is not left open over
        // another screen.
        InputMethodUtils.hide(this);
    }

    public void stopVoice() {
        // Acts only while a clip is playing. A player that is still preparing or has finished is
        // neither stopped nor released here.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;

            mediaState = 0;
            commentAdapter.setbPauseByCommentListern(false);

        }
    }


    //评论列表

    private void getCommentList(int type) {
        // The int parameter picks the list: 0 loads general comments and 1 loads reward comments.
        // Each list has its own cursor triple, read here. fId is kept so the reply can tell a
        // first page from a load-more page.
        String fId;
        String lastId;
        String replyTime;
        if (type == 0) {
            contentType = "";
            fId = commentFid;
            lastId = commentLastId;
            replyTime = commentLastReplyTime;
        } else {
            contentType = "5";
            fId = rewardCommentFid;
            lastId = rewardCommentLastId;
            replyTime = rewardLastReplyTime;
        }
        CommentApi commentApi = new CommentApi();

        // this.type is the string field sent to the server. The plain type inside the callback is
        // the int parameter captured from this call.
        commentApi.getSpecialCommentList(this, anchorId, contentType, programId, fId, lastId,
                replyTime, this.type, UserInfo.getAnchorpersonUserId(), new AppCallBack<CommentBean>(this) {
                    @Override
                    public void onResultOk(CommentBean bean) {
                        super.onResultOk(bean);
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        if (type == 0) {
                            tvLiveCommentCount.setText("互动评论 (" + bean.getDes() + ")");
                            // bean.getDes() must hold a plain integer string here;
                            // Integer.parseInt throws on anything else. The same text is also
                            // shown as the label before parsing.
                            commentCount = Integer.parseInt(bean.getDes());
                            if (bean.getCon() != null) {
                                // A cursor of "0" means this reply is the first page, so both the
                                // stored list and the adapter's list are emptied before the new
                                // items are appended.
                                if (commentFid.equals("0")) {
                                    commentList.clear();
                                    commentAdapter.getList().clear();
                                }
                                // The next cursor is the server's current count, while lastId and
                                // replyTime come from the page's last item. An empty page updates
                                // only the count.
                                commentFid = "" + bean.getCurcount();
                                if (bean.getCon() != null && bean.getCon().size() > 0) {
                                    commentAdapter.getList().addAll(bean.getCon());
                                    commentList.addAll(bean.getCon());
                                    commentLastId = bean.getCon().get(bean.getCon().size() - 1).getId();
                                    commentLastReplyTime = bean.getCon().get(bean.getCon().size() - 1).getCreateTime();
                                }
                            }
                        } else {
                            if (bean.getCon() != null) {
                                if (rewardCommentFid.equals("0")) {
                                    rewardCommentList.clear();
                                    commentAdapter.getList().clear();
                                    // The reward total is taken only from a first page. Later
                                    // pages leave commentGiftCount unchanged, and a first page
                                    // with no items sets it to 0.
                                    commentGiftCount = Integer.parseInt(bean.getDes());
                                }
                                rewardCommentFid = "" + bean.getCurcount();
                                if (bean.getCon() != null && bean.getCon().size() > 0) {
                                    commentAdapter.getList().addAll(bean.getCon());
                                    rewardCommentList.addAll(bean.getCon());
                                    rewardCommentLastId = bean.getCon().get(bean.getCon().size() - 1).getId();
                                    rewardLastReplyTime = bean.getCon().get(bean.getCon().size() - 1).getCreateTime();
                                }
                            } else {
                                if (rewardCommentFid.equals("0")) {
                                    commentGiftCount = 0;
                                }
                            }
                        }
                        // Rebuilds the adapter from whichever list commentTabIndex selects. A
                        // reward reply arriving while general comments are shown does not change
                        // what is displayed.
                        setCommentTab(commentTabIndex);
                        boolean isNoData = false;
                        // The toast appears only for load-more requests (fId not "0") that return
                        // no items. An empty first page shows no toast.
                        if (!"0".equals(fId) && (bean.getCon() == null || bean.getCon().size() == 0)) {
                            isNoData = true;
                        }
                        if (isNoData) {
                            YToast.shortToast(context, getResources().getString(R.string.no_more_date_to_load));
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                    }
                });
    }




    /**
     * 获取对应主播专区UI（节目和话题）
     */
    private void getAnchorColumnInfo(final boolean isFirst) {
        // Fetches the anchor's program list for the live pager. On the first load it also starts
        // both comment lists; on a refresh the comments are reloaded by loadDataByIndex instead.
        AnchorListApi anchorListApi = new AnchorListApi();
        anchorListApi.getAnchorColumnInfo(this, anchorId, new AppCallBack<AnchorColumnInfo>(this) {
            @Override
            public void onResultOk(AnchorColumnInfo info) {
                super.onResultOk(info);
                if (info.getCon() != null) {
                    liveList.clear();
                    liveList.addAll(info.getCon());
                    pagerAdapter.notifyDataSetChanged();
                    // Re-attaches the topic fragment for the kept page index. This works as long
                    // as the new list still has an entry at currentPos; an exception there is
                    // caught and printed inside setTopicFragment.
                    setTopicFragment(currentPos);
                    if (isFirst) {
                        initCommentTab();//初始化评论
                    }
                }
                // The "no live" text follows the list's size after the reply, including when the
                // reply carried no list and the old entries were kept.
                if (liveList == null || liveList.size() == 0) {
                    tvNoLive.setVisibility(View.VISIBLE);
                } else {
                    tvNoLive.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initCommentTab() {
        // With rewards on, both comment lists are reset and loaded, and the label opens the
        // general/reward popup. With rewards off, only general comments load, and the label is
        // shown but not clickable.
        if ("1".equals(switchStatus)) {
            tvLiveCommentCount.setVisibility(View.VISIBLE);
            imgDropDown.setVisibility(View.VISIBLE);
            // 设置点击事件
            llTabComment.setOnClickListener(this);
            llTabComment.setClickable(true);

            isRefresh = true;
            commentFid = "0";
            commentLastId = "0";
            commentLastReplyTime = "";
            getCommentList(0);
            rewardCommentFid = "0";
            rewardCommentLastId = "0";
            rewardLastReplyTime = "";
            getCommentList(1);
        } else {
            commentFid = "0";
            commentLastId = "0";
            commentLastReplyTime = "";
            getCommentList(0);

            imgDropDown.setVisibility(View.GONE);
            llTabComment.setOnClickListener(null);
            llTabComment.setClickable(false);
            tvLiveCommentCount.setVisibility(View.VISIBLE);
        }
    }

    private void initMShopList() {
        // The whole shop feature is behind Constants.switchMShopOpen. With it off, mShopAdapter
        // stays null, and the shop tab is also hidden in initTabsView.
        if (Constants.switchMShopOpen) {
            if (mShopAdapter == null) {
                mShopAdapter = new MShopAdapter(this, mShopBeanList);
            }

            AnchorListApi apiService = new AnchorListApi();
            apiService.getMShopList(this, anchorId, new AppCallBack<MShopListBean>(this) {
                @Override
                public void onResultOk(MShopListBean bean) {
                    super.onResultOk(bean);
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                    // The shop list has no cursor: a refresh replaces the list, and a load-more
                    // appends the same request's result. setAnchorTab turns load-more off on tab
                    // 3.
                    if (isRefresh) {
                        mShopAdapter.getList().clear();
                    }
                    if (bean.getCon() != null) {
                        mShopAdapter.getList().addAll(bean.getCon());
                    }
                    mShopAdapter.notifyDataSetChanged();

                    // The empty text is shown with 100 dp top and 150 dp bottom padding, whichever
                    // tab is current.
                    if (mShopAdapter.getList().size() == 0) { //空数据
                        tvEmpty.setVisibility(View.VISIBLE);
                        tvEmpty.setPadding(0, Util.dip2px(context, 100), 0, Util.dip2px(context, 150));
                        tvEmpty.setText(getResources().getString(R.string.product_empty_view));
                    } else {
                        tvEmpty.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onResultError(MShopListBean bean) {
                    super.onResultError(bean);
                    YToast.shortToast(AnchorInfoDetailActivity.this, bean.getDes());
                }

                @Override
                public void onNull() {
                    super.onNull();
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                    //空数据，即加载失败
                    if (mShopAdapter.getList().size() == 0) {
                        tvEmpty.setVisibility(View.VISIBLE);
                        tvEmpty.setPadding(0, Util.dip2px(context, 100), 0, Util.dip2px(context, 150));
                        tvEmpty.setText(getResources().getString(R.string.product_empty_view));
                    } else {
                        tvEmpty.setVisibility(View.GONE);
                    }
                }
            });
        }
    }


    /**
     * 设置评论tab内容
     */
    private void setCommentTab(int index) {
        // Copies the chosen list into the adapter and sets the matching label, "互动评论" with
        // commentCount or "打赏动态" with commentGiftCount. An index other than 0 or 1 only stores the
        // index.
        commentTabIndex = index;
        isRefresh = true;
        if (index == 0) {
            commentAdapter.getList().clear();
            commentAdapter.getList().addAll(commentList);
            commentAdapter.notifyDataSetChanged();
            tvLiveCommentCount.setText("互动评论 (" + commentCount + "条)");
        } else if (index == 1) {
            commentAdapter.getList().clear();
            commentAdapter.getList().addAll(rewardCommentList);
            commentAdapter.notifyDataSetChanged();
            tvLiveCommentCount.setText("打赏动态 (" + commentGiftCount + "条)");
        }
    }

    /**
     * 加载Topic页面
     *
     * @param index
     */
    private void setTopicFragment(int index) {
        // Does nothing while liveList is empty. Otherwise it updates programId and columnId for
        // the given page. Any exception from a bad index is caught and printed.
        if(liveList == null || liveList.size() == 0) return;
        try{
            programId = liveList.get(index).getProgramId();
            columnId = liveList.get(index).getColumnId();
            // A program with an interval of 0 is treated as playback. The same rule decides the
            // red-paper report in getRedPaper.
            boolean isPlayBack = liveList.get(index).getInterval() == 0;
            // The fragment is attached only while the list holds exactly two headers (the card and
            // the live header) and the live tab is current. At first setup all three headers are
            // present, so no fragment is attached until the live tab is opened.
            if(listView.getHeaderViewsCount() == 2 && tabIndex == 2){
                topicFragment = TopicFragment.getSingleInstance(programId, columnId, broadcastId, anchorId, isPlayBack);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_topic, topicFragment).commitAllowingStateLoss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 隐藏topic的布局
     *
     * @param event
     */
    @Subscribe
    public void onEvent(EmptyDataEvent event) {
        // The topic fragment reports whether it has content, and its frame is shown or hidden to
        // match.
        if (topicFrameLayout != null) {
            if (event.isShowLayout()) {
                topicFrameLayout.setVisibility(View.VISIBLE);
            } else {
                topicFrameLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化底部的点击事件
     */
    private void initTabsView() {
        rlTabLive = (RelativeLayout) findViewById(R.id.rl_tab_live);
        tvTabLiveLine = (TextView) findViewById(R.id.tv_tab_live_line);
        RelativeLayout rlTabNews = (RelativeLayout) findViewById(R.id.rl_tab_dynamic);
        tvTabDynamicLine = (TextView) findViewById(R.id.tv_tab_dynamic_line);
        RelativeLayout rlTabProduct = (RelativeLayout) findViewById(R.id.rl_tab_product);
        tvTabProductLine = (TextView) findViewById(R.id.tv_tab_product_line);
        RelativeLayout rlTabMShop = (RelativeLayout) findViewById(R.id.rl_tab_MShop);
        tvTabMshop = (TextView) findViewById(R.id.tv_tab_MShop);
        tvTabMShopLine = (TextView) findViewById(R.id.tv_tab_MShop_line);

        // The shop tab only appears when the shop switch is on. Its click handler therefore only
        // runs when mShopAdapter has been created.
        if (Constants.switchMShopOpen) {
            rlTabMShop.setVisibility(View.VISIBLE);
        } else {
            rlTabMShop.setVisibility(View.GONE);
        }
        rlTabLive.setOnClickListener(this);
        rlTabNews.setOnClickListener(this);
        rlTabProduct.setOnClickListener(this);
        rlTabMShop.setOnClickListener(this);

        tvCreateDynamic = (TextView) findViewById(R.id.tv_create_dynamic);
        tvCreateDynamic.setOnClickListener(this);

        viewInput = findViewById(R.id.view_input);
        viewEditText = findViewById(R.id.view_edit_text);
        editText = (EditText) findViewById(R.id.et_input);
        tvSend = (TextView) findViewById(R.id.tv_send);
        tvSend.setOnClickListener(this);
        // The send button is enabled only for non-empty text and grey while disabled.
        // publishToServer still rejects text that is only whitespace.
        editText.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(getResources().getColor(R.color.font_gray));
                } else {
                    tvSend.setEnabled(true);
                    tvSend.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
                }
            }
        });

        View commentTextView = findViewById(R.id.comment_layout);
        commentTextView.setOnClickListener(this);

    }

    /**
     * 处理滚动改变
     */
    private void handleTransparentChange() {
        // Fades the title bar in as the list scrolls, using getScrollY, a value in pixels.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Three ranges: 7 or less is fully transparent, 8 to 89 is partly opaque, and 90
                // or more is fully opaque. Alpha is scrollY * 255 / 90 with integer division, so a
                // scrollY of 45 gives an alpha of 127.
                int scrollY = getScrollY();
                if (scrollY > 7 && scrollY < 90) {
                    int alpha = scrollY * 255 / 90;
                    //当前主题为白色主题
                    if(ViewUtil.isWhiteTheme()){
                        headerFrameLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                        //白色主题中title文字是黑色
                        titleTxt.setTextColor(getResources().getColor(R.color.font_brown));
                        titleTxt.setTextColor(titleTxt.getTextColors().withAlpha(alpha));
                        backImg.setImageResource(R.drawable.icon_back_black);
                        rightImg.setImageResource(R.drawable.ic_share);
                        rightSecondImg.setImageResource(R.drawable.ic_skin);
                        rightSecondTxt.setTextColor(getResources().getColor(R.color.font_brown));
                    }else {
                        int transColor = context.getResources().getColor(R.color.colorPrimary);
                        Drawable tintImg = getResources().getDrawable(R.drawable.ic_share);
                        Drawable tintImgSkin = getResources().getDrawable(R.drawable.ic_skin);
                        setHeaderLayoutColorAndIcon(transColor,R.drawable.icon_back_white,ViewUtil.tintWhite(tintImg),ViewUtil.tintWhite(tintImgSkin));

                        ImmersiveUtil.modifyStatusBarTextColor(AnchorInfoDetailActivity.this,false);
                        titleTxt.setTextColor(getResources().getColor(R.color.white));//标题文字随滑动透明观察效果
                        titleTxt.setTextColor(titleTxt.getTextColors().withAlpha(alpha));
                        rightSecondTxt.setTextColor(getResources().getColor(R.color.white));
                    }
                    titleLine.setVisibility(View.GONE);
                    // The alpha is applied after the background colour is set, because
                    // setBackgroundColor replaces the background drawable with a fully opaque one.
                    headerFrameLayout.getBackground().setAlpha(alpha);
                } else if (scrollY >= 90) {
                    titleLine.setVisibility(View.VISIBLE);
                    if(ViewUtil.isWhiteTheme()){
                        ImmersiveUtil.modifyStatusBarTextColor(AnchorInfoDetailActivity.this,true);
                        headerFrameLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                        //白色主题中title文字是黑色
                        titleTxt.setTextColor(getResources().getColor(R.color.font_brown));
                        titleTxt.setTextColor(titleTxt.getTextColors().withAlpha(255));
                        backImg.setImageResource(R.drawable.icon_back_black);
                        rightImg.setImageResource(R.drawable.ic_share);
                        rightSecondImg.setImageResource(R.drawable.ic_skin);
                        rightSecondTxt.setTextColor(getResources().getColor(R.color.font_brown));

                    }else {
                        ImmersiveUtil.modifyStatusBarTextColor(AnchorInfoDetailActivity.this,false);

                        int transColor = context.getResources().getColor(R.color.colorPrimary);
                        Drawable tintImg = getResources().getDrawable(R.drawable.ic_share);
                        Drawable tintImgSkin = getResources().getDrawable(R.drawable.ic_skin);
                        setHeaderLayoutColorAndIcon(transColor,R.drawable.icon_back_white,ViewUtil.tintWhite(tintImg),ViewUtil.tintWhite(tintImgSkin));

                        titleTxt.setTextColor(getResources().getColor(R.color.white));
                        titleTxt.setTextColor(titleTxt.getTextColors().withAlpha(255));
                        rightSecondTxt.setTextColor(getResources().getColor(R.color.white));
                    }

                } else {
                    // At the top of the list the bar is transparent with white icons. The
                    // status-bar text colour is the reverse of the one used in the opaque range
                    // for each theme.
                    titleLine.setVisibility(View.GONE);
                    int transColor = getResources().getColor(R.color.transparent);
                    Drawable tintImg = getResources().getDrawable(R.drawable.ic_share);
                    Drawable tintImgSkin = getResources().getDrawable(R.drawable.ic_skin);
                    setHeaderLayoutColorAndIcon(transColor,R.drawable.icon_back_white,ViewUtil.tintWhite(tintImg),ViewUtil.tintWhite(tintImgSkin));

                    rightSecondTxt.setTextColor(getResources().getColor(R.color.white));
                    titleTxt.setTextColor(getResources().getColor(R.color.white));
                    titleTxt.setTextColor(titleTxt.getTextColors().withAlpha(0));

                    if(ViewUtil.isWhiteTheme()){
                        ImmersiveUtil.modifyStatusBarTextColor(AnchorInfoDetailActivity.this,false);
                    }else {
                        ImmersiveUtil.modifyStatusBarTextColor(AnchorInfoDetailActivity.this,true);
                    }

                }
            }
        });
    }

    public int getScrollY() {
        // With no child laid out yet, the scroll is reported as 0, which keeps the header
        // transparent.
        View c = listView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int top = c.getTop();
        // Because firstVisiblePosition is 0 in this branch, the result is just -top. A first child
        // with its top at -45 px gives 45.
        if (firstVisiblePosition == 0) {
            int height = c.getHeight();
            return firstVisiblePosition * height - top;
        } else {
            // Once the first row has scrolled out, a fixed value is returned instead of a measured
            // one. At a density of 1 it is 500, well past the 90 limit, so the bar is fully
            // opaque.
            return (int) (500 * Screen.density);
        }
    }

    /**
     * 初始化刷新库
     */
    private void initRefreshLoadMore() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh resets only the cursors of the current tab, then reloads the
                // anchor record. That path ends in initTabsData(false), which calls
                // loadDataByIndex for the data.
                isRefresh = true;
                if (tabIndex == 2) {
                    commentFid = "0";
                    commentLastId = "0";
                    commentLastReplyTime = "";
                    rewardCommentFid = "0";
                    rewardCommentLastId = "0";
                    rewardLastReplyTime = "";
                } else if (tabIndex == 1) {
                    dynamicFid = "0";
                }
                getAnchorIfo(false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more appends to the current tab through the cursors left by the previous
                // page.
                isRefresh = false;
                loadDataByIndex();
            }
        });
    }

    /**
     * Loads the current tab's data. Tab 2 loads the selected comment sub-list, tab 1 posts, tab 0
     * both albums/short audio and videos, and tab 3 the shop list.
     */
    private void loadDataByIndex() {
        if (tabIndex == 2) {
            getCommentList(commentTabIndex);
        } else if (tabIndex == 1) {
            getAnchorDynamicList();
        } else if (tabIndex == 0) {
            getAnchorProductList();
            getAnchorVideoList();
        }else if(tabIndex == 3){
            initMShopList();
        }
    }

    /**
     * 获取主播信息
     */
    private void getAnchorIfo(final boolean isFirst) {
        // The old tag is captured before the request, so the reply can compare it with the new one
        // and set isLiveShowChanged.
        int lastLiveShowTag = liveShowTag;
        AnchorListApi anchorListApi = new AnchorListApi();
        // Logged-out viewers are identified by Constants.UNIQUE_ID, so follow state and similar
        // per-user fields still come back.
        String userId = UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : Constants.UNIQUE_ID;
        anchorListApi.getAnchorInfo(this, anchorId, userId, "", new AppCallBack<AnchorInfo>(this) {
            @Override
            public void onResultOk(AnchorInfo bean) {
                super.onResultOk(bean);

                DialogUtils.dismissDialog();
                if (bean.getEntity() != null) {
                    final AnchorInfo.AnchorEntity entity = bean.getEntity();
                    broadcastId = entity.getBroadcastId();
                    switchStatus = entity.getSwitchStatus();
                    anchorPic = entity.getAnchorpersonPic();
                    // The reward switch is fetched only when the anchor record has switchStatus
                    // "1". The account totals are fetched every time.
                    if("1".equals(switchStatus)){
                        getRewardSwitch(false);
                    }
                    getAnchorAccountSum();
                    final String fandomName = entity.getFandomName();

                    // The fandom entry needs the global fandom switch, rewards on and a non-empty
                    // fandom name. A tap by a logged-out user goes to login instead.
                    if (Constants.switchFandom && "1".equals(switchStatus) && (fandomName != null && !fandomName.equals(""))) {
                        fandomEnterRl.setVisibility(View.VISIBLE);
                        fandomNameTv.setText(fandomName);
                        fandomEnterRl.setBackgroundResource(R.drawable.shape_corner_round_fandom_pink_xl);
                        fandomNameTv.setTextColor(AnchorInfoDetailActivity.this.getResources().getColor(R.color.color_fandom_pink_font_xl));

                        fandomEnterRl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserInfo.isLogin()) {

                                    ReqGiftBean giftBean = new ReqGiftBean();
                                    giftBean.setCorrelateId(programId);
                                    giftBean.setObjectType("3");
                                    giftBean.setRewardObjectId(entity.getAnchorpersonId());
                                    giftBean.setRewardObjectName(entity.getAnchorpersonName());

                                    if (!TextUtils.isEmpty(UserInfo.getBase().getAdminId())) {
                                        giftBean.setUserAnchorId(UserInfo.getBase().getAdminId());
                                    }
                                    giftBean.setUserId(UserInfo.getBase().getAppUserId());
                                    giftBean.setUserName(UserInfo.getBase().getNickName());
                                    giftBean.setUserIcon(UserInfo.getBase().getUserIcon());
                                    giftBean.setUserLevelIcon(UserInfo.getUserLevelInfo().getLevelIcon());

                                    // The shared list is rebuilt with only this anchor on every
                                    // tap before the dialog opens.
                                    fandomAnchorList.clear();
                                    FandomAnchorBean anchorBean = new FandomAnchorBean();
                                    anchorBean.setAnchorId(entity.getAnchorpersonId());
                                    anchorBean.setAnchorName(entity.getAnchorpersonName());
                                    anchorBean.setAnchorIcon(entity.getAnchorpersonPic());
                                    fandomAnchorList.add(anchorBean);

                                    DialogShow.enterFandomDialog(AnchorInfoDetailActivity.this, fandomAnchorList, giftBean, 0);
                                } else {
                                    gotoLogin();
                                }

                            }
                        });
                    } else {
                        fandomEnterRl.setVisibility(View.GONE);
                    }
                    // Only an anchorzoneModelType of "1" enables the live tab; a missing or empty
                    // value is treated like any other value.
                    if (null != entity.getAnchorzoneModelType() && !TextUtils.isEmpty(entity.getAnchorzoneModelType())) {
                        if ("1".equals(entity.getAnchorzoneModelType())) {
                            liveShowTag = 1;
                            rlTabLive.setVisibility(View.VISIBLE);
                        } else {
                            liveShowTag = 0;
                            rlTabLive.setVisibility(View.GONE);
                        }
                    } else {
                        liveShowTag = 0;
                        rlTabLive.setVisibility(View.GONE);
                    }
                    // On the first open, jumpType "1" or "2" forces the product tab so
                    // setAnchorTab can then pick the requested sub-tab.
                    if(isFirstOpen){
                        if("1".equals(jumpType) || "2".equals(jumpType)){
                            tabIndex = 0;
                        }
                    }
                    if (!isFirst) {
                        isLiveShowChanged = liveShowTag != lastLiveShowTag;
                    }

                    // A television anchor never shows the live tab button, though liveShowTag
                    // keeps the value set above and still controls the rest of the live setup.
                    if(entity.getIsTelevisionAnchor() == 1){
                        rlTabLive.setVisibility(View.GONE);
                    }

                    // The tabs are set up before the card is filled. setAnchorInfo then overwrites
                    // anchorId with the server's id, after the first list requests have been sent.
                    initTabsData(isFirst);

                    setAnchorInfo(entity);
                }
            }

            @Override
            public void onNull() {
                super.onNull();

                DialogUtils.dismissDialog();
                // With no anchor record, the first load falls back to the dynamic tab. The card
                // stays empty.
                if (isFirst) {
                    tabIndex = 1;
                }
                initTabsData(isFirst);
            }
        });

    }

    /**
     * 初始化tabs Data
     */
    private void initTabsData(final boolean isFirst) {
        // 第一次加载时
        if (isFirst) {
            // 1、显示频道/音频直播tabView隐藏动态tabView
            if (liveShowTag == 1) {
                // On the first load, a live-enabled anchor starts on the comment adapter and
                // fetches programs (which also loads comments); others start on posts.
                // setAnchorTab then sets the adapter for tabIndex, and posts, albums and videos
                // are all loaded up front.
                listView.setAdapter(commentAdapter);
                getAnchorColumnInfo(true);//获取主播专区UI（节目和话题）
            } else {
                listView.setAdapter(anchorDynamicAdapter);
            }
            // 2、直播和专栏信息
            setAnchorTab(tabIndex);
            // 3、第一次加载动态相关接口
            getAnchorDynamicList();
            getAnchorProductList();
            getAnchorVideoList();
        } else {
            isRefresh = true;
            // 若刷新请求时，liveShowTag发生变化
            if (isLiveShowChanged) {
                // If the live tab was turned on, the tabs are re-laid out for the current index
                // and its data reloaded. If it was turned off while the live tab was current, the
                // screen moves to posts and returns early, so no program list is fetched.
                if (liveShowTag == 1) {
                    setAnchorTab(tabIndex);
                    loadDataByIndex();
                } else {
                    if (tabIndex == 2) {
                        setAnchorTab(1);
                        getAnchorDynamicList();
                        return;
                    } else {
                        loadDataByIndex();
                    }
                }
            } else {
                loadDataByIndex();
            }
            // The program list is refreshed on every refresh while live is enabled, which also
            // re-attaches the topic fragment.
            if (liveShowTag == 1) {
                getAnchorColumnInfo(false);//获取主播专区UI（节目和话题页面）
            }
        }
    }

    /**
     * 获取主播动态列表
     */
    private void getAnchorDynamicList() {
        AnchorListApi anchorListApi = new AnchorListApi();
        String userId = UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : Constants.UNIQUE_ID;
        // Cleared before the request is sent, so switching to the dynamic tab during the request
        // may already show the empty text.
        firstLoadDynamic = false;
        anchorListApi.getAnchorDynamicList(this, anchorId, dynamicFid, userId, new AppCallBack<AnchorDynamicListBean>(this) {
            @Override
            public void onResultOk(AnchorDynamicListBean bean) {
                super.onResultOk(bean);

                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();

                // isRefresh is read when the reply arrives, not when the request was sent.
                if (isRefresh) {
                    dynamicList.clear();
                }
                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    dynamicList.addAll(bean.getCon());
                    // The cursor becomes the id of the last post in this page. An empty page
                    // leaves it unchanged, and the next load-more asks for the same position
                    // again.
                    dynamicFid = bean.getCon().get(bean.getCon().size() - 1).getId();
                }
                anchorDynamicAdapter.notifyDataSetChanged();

                // The empty text is shown only while the dynamic tab is current, because tvEmpty
                // sits in the shared card header.
                if (dynamicList.size() == 0 && tabIndex == 1) { //空数据
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setPadding(0, Util.dip2px(context, 100), 0, Util.dip2px(context, 150));
                    setDynamicText();
                } else {
                    tvEmpty.setVisibility(View.GONE);
                }

                boolean isNoData = false;
                // A non-"0" cursor with an empty page means the end of the list was reached, so
                // the "no more data" toast appears. An empty first page shows none.
                if (!"0".equals(dynamicFid) && (bean.getCon() == null || bean.getCon().size() == 0)) { //判断当前页内容
                    isNoData = true;
                }

                if (isNoData) {
                    YToast.shortToast(context, getResources().getString(R.string.no_more_date_to_load));
                }
            }

            @Override
            public void onNull() {
                super.onNull();

                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();

                if (dynamicList.size() == 0 && tabIndex == 1) { //空数据
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setPadding(0, Util.dip2px(context, 100), 0, Util.dip2px(context, 150));
                    setDynamicText();
                } else {
                    tvEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置主播详情
     *
     * @param entity
     */
    private void setAnchorInfo(AnchorInfo.AnchorEntity entity) {

        // The page owner gets the background button (rightSecondImg) and no follow row; everyone
        // else gets the follow row and the report text.
        if (UserInfo.isLogin()) {
            if (anchorId.equals(UserInfo.getBase().getAdminId())) {
                attentionLL.setVisibility(View.GONE);
                rightSecondImg.setVisibility(View.VISIBLE);
                rightSecondTxt.setVisibility(View.GONE);
            } else {
                attentionLL.setVisibility(View.VISIBLE);
                rightSecondImg.setVisibility(View.GONE);
                rightSecondTxt.setVisibility(View.VISIBLE);
            }
        } else {
            attentionLL.setVisibility(View.VISIBLE);
            rightSecondImg.setVisibility(View.GONE);
            rightSecondTxt.setVisibility(View.VISIBLE);
        }

        // 是否关注
        if (entity.getIsFollow() == 1) {
            // careType is set to the action the next tap will send: "0" (unfollow) when followed
            // and "1" (follow) when not. Server-supplied icons replace the default follow images
            // when present.
            careType = "0";// 关注
            if (TextUtils.isEmpty(entity.getFocusIcon())) {
                followImg.setImageResource(R.drawable.anchor_default_follow);
                followImg.setBackgroundResource(R.drawable.bg_transparent_30_black);
            } else {
                YPic.with(context).into(followImg).scaleType(YPic.Scale.FIT).load(entity.getFocusIcon());
            }
        } else {
            careType = "1";// 取消关注
            if (TextUtils.isEmpty(entity.getUnfocusIcon())) {
                followImg.setImageResource(R.drawable.anchor_default_unfollow);
                followImg.setBackgroundResource(R.drawable.bg_color_primary_translucent);
            } else {
                YPic.with(context).into(followImg).scaleType(YPic.Scale.FIT).load(entity.getUnfocusIcon());
            }
        }

        anchorIcon = entity.getAnchorpersonPic();
        // anchorId is replaced by the server's id here. Later requests, share links and intents
        // use this value.
        anchorId = entity.getAnchorpersonId();
        anchorName = entity.getAnchorpersonName();

        broadcastName = entity.getBroadcastName();
        // Rebuilds the single-anchor list that the gift dialog and ReplyActivity receive.
        AnchorpersonListEntity anchorEntity = new AnchorpersonListEntity();
        anchorEntity.setAnchorpersonId(entity.getAnchorpersonId());
        anchorEntity.setAnchorpersonName(anchorName);
        anchorEntity.setAnchorpersonPic(entity.getAnchorpersonPic());
        anchorpersonList.clear();
        anchorpersonList.add(anchorEntity);

        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText(anchorName + "的专区");
        tvAnchorName.setText(anchorName);
        fansNum = entity.getFansNum();
        YPic.with(this).into(anchorHeadIv).
                resize(80,80).
                placeHolder(R.drawable.icon_default_head_square).
                load(entity.getAnchorpersonPic());
        // fansNickName falls back to "粉丝" when the anchor has none.
        if (!TextUtils.isEmpty(entity.getFansNickName())) {
            fansNickName = entity.getFansNickName();
        } else {
            fansNickName = "粉丝";
        }
        tvFansNum.setText(FormatUtil.getTenThousandNumW(fansNum));

        // Without a background URL the default drawable is set as the view's background, and
        // oldBgUrl keeps its previous value.
        if (!TextUtils.isEmpty(entity.getBgUrl())) {
            YPic.with(context).into(ivAnchorBG).load(entity.getBgUrl());
            oldBgUrl = entity.getBgUrl();
        } else {
            ivAnchorBG.setBackgroundResource( R.drawable.icon_anchor_detail_bg);
        }
    }

    /**
     * Switches tabs. It hides all four underlines, stores the index, and stops any refresh
     * animation before setting up the new tab's headers, input views, margins and adapter.
     */
    private void setAnchorTab(int index) {
        tvTabLiveLine.setVisibility(View.INVISIBLE);
        tvTabDynamicLine.setVisibility(View.INVISIBLE);
        tvTabProductLine.setVisibility(View.INVISIBLE);
        tvTabMShopLine.setVisibility(View.INVISIBLE);

        tabIndex = index;
        // The shop tab has no paging, so load-more is turned off there and on for the other tabs.
        // setAnchorProductTab turns it off again for the product tab.
        if (index == 3) {
            refreshLayout.setEnableLoadmore(false);
        } else {
            refreshLayout.setEnableLoadmore(true);
        }
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();

        switch (index) {
            case 0:
                // The product tab keeps the card and product headers. The product header is added
                // back only when the card is the last header left.
                if (header2 != null) {
                    listView.removeHeaderView(header2);
                }
                if(listView.getHeaderViewsCount() == 1){
                    listView.addHeaderView(header3,null,false);
                }

                viewInput.setVisibility(View.GONE);
                viewEditText.setVisibility(View.GONE);
                tvCreateDynamic.setVisibility(View.GONE);

                ViewUtil.setMargins(listView, 0, 0, 0, 0);

                tvTabProductLine.setVisibility(View.VISIBLE);
                // jumpType applies once. After the first open, the default sub-tab is video when
                // short audio is switched on and albums otherwise.
                if(isFirstOpen && ("1".equals(jumpType) || "2".equals(jumpType))){
                    isFirstOpen = false;
                    if("1".equals(jumpType)){
                        setAnchorProductTab(2);
                    }
                    if("2".equals(jumpType)){
                        setAnchorProductTab(1);
                    }
                }else {
                    if(Constants.switchShortAudio){
                        setAnchorProductTab(0);
                    }else {
                        setAnchorProductTab(1);
                    }
                }
                break;
            case 1:
                // Posts use only the card header. The create button and bottom margin depend on
                // whether the viewer owns the page, so they are set by setCreateButtonStatue.
                if (header2 != null) {
                    listView.removeHeaderView(header2);
                }
                if (header3 != null) {
                    listView.removeHeaderView(header3);
                }

                viewInput.setVisibility(View.GONE);
                viewEditText.setVisibility(View.GONE);
                setCreateButtonStatue();

                tvTabDynamicLine.setVisibility(View.VISIBLE);
                listView.setAdapter(anchorDynamicAdapter);
                // The empty text is held back until the first post request has been sent, so an
                // unloaded list is not shown as empty.
                if (dynamicList.size() == 0 && !firstLoadDynamic) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setPadding(0, Util.dip2px(context, 100), 0, Util.dip2px(context, 150));
                    setDynamicText();
                } else {
                    tvEmpty.setVisibility(View.GONE);
                }
                break;
            case 2:
                // The live header is added only when the card is the last header left, and the
                // topic fragment is attached then if none exists. The 50 dp bottom margin keeps
                // the last comment above the input bar.
                if (header3 != null) {
                    listView.removeHeaderView(header3);
                }
                if(listView.getHeaderViewsCount() == 1){
                    listView.addHeaderView(header2,null,false);
                    if (topicFragment == null) {
                        setTopicFragment(currentPos);
                    }
                }

                viewInput.setVisibility(View.VISIBLE);
                viewEditText.setVisibility(View.VISIBLE);
                tvCreateDynamic.setVisibility(View.GONE);
                ViewUtil.setMargins(listView, 0, 0, 0, Util.dip2px(context, 50));

                tvTabLiveLine.setVisibility(View.VISIBLE);
                // The adapter's list is refilled from the selected comment list before it is set
                // on the list view.
                if (commentTabIndex == 0) {
                    commentAdapter.getList().clear();
                    commentAdapter.getList().addAll(commentList);
                } else {
                    commentAdapter.getList().clear();
                    commentAdapter.getList().addAll(rewardCommentList);
                }
                listView.setAdapter(commentAdapter);
                tvEmpty.setVisibility(View.GONE);
                break;
            case 3:
                // The shop tab uses the card header only. It shows the shop adapter, and shows
                // tvEmpty while the shop list is empty.
                if (header2 != null) {
                    listView.removeHeaderView(header2);
                }
                if (header3 != null) {
                    listView.removeHeaderView(header3);
                }

                viewInput.setVisibility(View.GONE);
                viewEditText.setVisibility(View.GONE);
                tvCreateDynamic.setVisibility(View.GONE);
                ViewUtil.setMargins(listView, 0, 0, 0, 0);

                tvTabMShopLine.setVisibility(View.VISIBLE);
                listView.setAdapter(mShopAdapter);
                if (mShopAdapter.getList().size() == 0) { //空数据
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setPadding(0, Util.dip2px(context, 100), 0, Util.dip2px(context, 150));
                    tvEmpty.setText(getResources().getString(R.string.product_empty_view));
                } else {
                    tvEmpty.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Selects a product sub-list: 0 video, 1 album, 2 short audio. The styles set first are
     * defaults; each case then overrides all three buttons, and the selected one gets the primary
     * shape and white text.
     */
    private void setAnchorProductTab(int index) {
        shortAudioTv.setBackgroundResource(R.drawable.shape_corner_round_primary);
        shortAudioTv.setTextColor(getResources().getColor(R.color.white));
        albumTv.setBackgroundResource(R.drawable.shape_corner_round_gray);
        albumTv.setTextColor(getResources().getColor(R.color.dark_black));
        videoTv.setBackgroundResource(R.drawable.shape_corner_round_gray);
        videoTv.setTextColor(getResources().getColor(R.color.dark_black));
        tvEmpty.setVisibility(View.GONE);

        productIndex = index;
        // Product lists have no paging, so load-more is always off after a sub-tab change.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();

        switch (index) {
            case 0:
                shortAudioTv.setBackgroundResource(R.drawable.shape_corner_round_gray);
                shortAudioTv.setTextColor(this.getResources().getColor(R.color.c_9ea8ab));
                albumTv.setBackgroundResource(R.drawable.shape_corner_round_gray);
                albumTv.setTextColor(this.getResources().getColor(R.color.c_9ea8ab));
                videoTv.setBackgroundResource(R.drawable.shape_corner_round_primary);
                videoTv.setTextColor(this.getResources().getColor(R.color.white));
                listView.setAdapter(anchorVideoAdapter);
                if (videoList.size() > 0) { //空数据
                    productEmpty.setVisibility(View.GONE);
                } else {
                    productEmpty.setVisibility(View.VISIBLE);
                    productEmpty.setPadding(0, Util.dip2px(context, 100), 0, Util.dip2px(context, 150));
                    productEmpty.setText(getResources().getString(R.string.product_empty_view));
                }
                break;
            case 1:
                shortAudioTv.setBackgroundResource(R.drawable.shape_corner_round_gray);
                shortAudioTv.setTextColor(this.getResources().getColor(R.color.c_9ea8ab));
                albumTv.setBackgroundResource(R.drawable.shape_corner_round_primary);
                albumTv.setTextColor(this.getResources().getColor(R.color.white));
                videoTv.setBackgroundResource(R.drawable.shape_corner_round_gray);
                videoTv.setTextColor(this.getResources().getColor(R.color.c_9ea8ab));
                listView.setAdapter(anchorAlbumAdapter);
                if (albumList.size() > 0) { //空数据
                    productEmpty.setVisibility(View.GONE);
                } else {
                    productEmpty.setVisibility(View.VISIBLE);
                    productEmpty.setPadding(0, Util.dip2px(context, 100), 0, Util.dip2px(context, 150));
                    productEmpty.setText(getResources().getString(R.string.product_empty_view));
                }
                break;
            case 2:
                shortAudioTv.setBackgroundResource(R.drawable.shape_corner_round_primary);
                shortAudioTv.setTextColor(this.getResources().getColor(R.color.white));
                albumTv.setBackgroundResource(R.drawable.shape_corner_round_gray);
                albumTv.setTextColor(this.getResources().getColor(R.color.c_9ea8ab));
                videoTv.setBackgroundResource(R.drawable.shape_corner_round_gray);
                videoTv.setTextColor(this.getResources().getColor(R.color.c_9ea8ab));
                listView.setAdapter(anchorShortAudioAdapter);
                if(shortAudioList.size() > 0){
                    productEmpty.setVisibility(View.GONE);
                }else {
                    productEmpty.setVisibility(View.VISIBLE);
                    productEmpty.setPadding(0, Util.dip2px(context, 100), 0, Util.dip2px(context, 150));
                    productEmpty.setText(getResources().getString(R.string.product_empty_view));
                }
                break;
            default:
                break;
        }
    }


    /**
     * 设置主播动态空数据时的文字
     */
    public void setDynamicText() {
        // The page owner sees the prompt to create posts; other viewers see the plain empty text.
        if (UserInfo.getAnchorId().equals(anchorId)) { //判断在登陆并且主播Id是自己登陆账号的主播Id
            tvEmpty.setText(getResources().getString(R.string.dynamic_empty_view_self));
        } else {
            tvEmpty.setText(getResources().getString(R.string.dynamic_empty_view));
        }
    }


    /**
     * 分享
     */
    private void clickShare() {
        // The link carries anchorId and broadcastId, so sharing before getAnchorIfo succeeds puts
        // the initial values into the URL.
        String shareUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/anchorZone?anchorId=" + anchorId + "&broadcastId=" + broadcastId
                + "&providerCode=3010&version=6.5.0&appCode=3010";
        ShareBean shareBean = new ShareBean();
        shareBean.setShareUrl(shareUrl);
        shareBean.setImgUrl(anchorPic);
        shareBean.setTitle(anchorName + "--" + broadcastName + "主播");
        shareBean.setContent(broadcastName);
        shareBean.setAnchorpersonId(anchorId);
        shareBean.setCorrelateId(anchorId);
        shareBean.setType(0);
        shareBean.setParentId("");
        shareBean.setAnchorId("");
        shareBean.setObjType(AppUserRecord.ObjType.ANCHOR);
        shareBean.setVoidType(1);
        shareBean.setShowCollect(0);
        shareBean.setShowRefresh(0);
        shareBean.setShowBackHome(0);

        ShareDialog.showDialog(context, shareBean, null, null);
    }

    /**
     * Sets toLogin so onResume reloads the page after the login screen returns.
     */
    private void gotoLogin() {
        toLogin = true;
        JumpUtil.jumpLogin(this);
    }

    /**
     * 关注事件
     */
    public void followAnchor() {
        // The button is disabled until the reply; onNull and a successful reply enable it again.
        // The request sends the pending action in careType.
        followImg.setClickable(false);
        AnchorListApi anchorListApi = new AnchorListApi();
        anchorListApi.followAnchor(this, anchorId, careType,
                UserInfo.getBase().getAppUserId(), new AppCallBack<AnchorFollowBean>(this, true) {
                    @Override
                    public void onResultOk(AnchorFollowBean bean) {
                        super.onResultOk(bean);

                        followImg.setClickable(true);
                        // Example: careType "1" (not following) is sent, the else branch runs,
                        // fans go up by one, and careType becomes "0". A FollowEvent is posted
                        // either way so other screens can update.
                        if ("0".equals(careType)) {
                            // 取消关注
                            FollowEvent event = new FollowEvent();
                            event.setAnchorId(anchorId);
                            event.setFollow(false);
                            EventBus.getDefault().post(event);
                            YToast.shortToast(context, "已取消关注");
                            fansNum--;
                            tvFansNum.setText(FormatUtil.getTenThousandNumW(fansNum));
                            careType = "1";
                            UserInfo.setFollowNums(false);
                        } else {
                            FollowEvent event = new FollowEvent();
                            event.setAnchorId(anchorId);
                            event.setFollow(true);
                            EventBus.getDefault().post(event);
                            YToast.shortToast(context, "关注成功");
                            fansNum++;
                            tvFansNum.setText(FormatUtil.getTenThousandNumW(fansNum));
                            careType = "0";
                            UserInfo.setFollowNums(true);
                        }
                        // Without a server icon, the default image matches the new careType;
                        // otherwise the single returned focus icon is shown.
                        if (TextUtils.isEmpty(bean.getFocusIcon())) {
                            if ("0".equals(careType)) {
                                followImg.setImageResource(R.drawable.anchor_default_follow);
                                followImg.setBackgroundResource(R.drawable.bg_transparent_30_black);
                            } else {
                                followImg.setImageResource(R.drawable.anchor_default_unfollow);
                                followImg.setBackgroundResource(R.drawable.bg_color_primary_translucent);
                            }
                        } else {
                            YPic.with(context).into(followImg).scaleType(YPic.Scale.FIT).load(bean.getFocusIcon());
                        }
                    }

                    @Override
                    public void onResultError(AnchorFollowBean bean) {
                        super.onResultError(bean);

                        followImg.setClickable(true);
                        YToast.shortToast(context, bean.getDes());
                    }

                    @Override
                    public void onNull() {
                        super.onNull();

                        followImg.setClickable(true);
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the program pager on every resume, so its play-state highlight is current.
        if(pagerAdapter != null){
            pagerAdapter.notifyDataSetChanged();
        }
        // A tap made while logged out counts as a login trip once the user is logged in.
        if (UserInfo.isLogin() && isClickItem) {
            toLogin = true;
            isClickItem = false;
        }
        // Runs once per return from login. It rebuilds the comment adapter for live anchors,
        // resets the current tab's cursors and reloads the anchor record, then updates owner-only
        // controls for the new user.
        if (UserInfo.isLogin() && toLogin) {
            toLogin = false;
            if (liveShowTag == 1) {
                commentAdapter = new CommentAdapter(AnchorInfoDetailActivity.this,
                        commentList, UserInfo.getAnchorpersonUserId(), isAnchor(), type, isAnchor());
                listenCommentAdapter();
                if (tabIndex == 2) {
                    listView.setAdapter(commentAdapter);
                }
                setAnchorTab(tabIndex);
            }
            isRefresh = true;
            if (tabIndex == 2) {
                commentFid = "0";
                commentLastId = "0";
                commentLastReplyTime = "";
                rewardCommentFid = "0";
                rewardCommentLastId = "0";
                rewardLastReplyTime = "";
            } else if (tabIndex == 1) {
                dynamicFid = "0";
            }
            getAnchorIfo(false);
            setCreateButtonStatue();
            setPrivateShow();
        }
    }

    /**
     * 返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The background changer uses REQUEST_CODE as both request and result code, and returns
        // the new URL under "newBgImg". Code 888 comes back from the red-paper pages and reloads
        // the reward switch so the button tag and icon are current.
        if (requestCode == REQUEST_CODE && resultCode == REQUEST_CODE) { //更换背景图完成
            if (data != null) {
                oldBgUrl = data.getStringExtra("newBgImg");
                YPic.with(context).into(ivAnchorBG).load(oldBgUrl);
            }
        } else if(requestCode == 888){
            getRewardSwitch(false);
        }
    }

    /**
     * 刷新评论列表
     *
     * @param event
     */
    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        // Only type 0 events are handled. "comment" and "top" reload general comments; "reply"
        // reloads whichever sub-list is selected. publishToServer posts the "reply" form after a
        // send.
        if (event.getType() == 0) {
            isRefresh = true;
            if ("comment".equals(event.getTag()) || "top".equals(event.getTag())) {
                commentFid = "0";
                commentLastId = "0";
                commentLastReplyTime = "";
                getCommentList(0);
            } else if ("reply".equals(event.getTag())) {

                isRefresh = true;
                if (commentTabIndex == 0) {
                    commentFid = "0";
                    commentLastId = "0";
                    commentLastReplyTime = "";
                    getCommentList(0);
                } else if (commentTabIndex == 1) {
                    rewardCommentFid = "0";
                    rewardCommentLastId = "0";
                    rewardLastReplyTime = "";
                    getCommentList(1);
                }

            }
        }
    }

    /**
     * 刷新动态列表
     *
     * @param event
     */
    @Subscribe
    public void onEvent(DynamicRefreshEvent event) {
        // A full refresh restarts posts from the first page. Otherwise the post with the matching
        // id is edited in place, with no request.
        if (event.isRefresh()) {
            isRefresh = true;
            dynamicFid = "0";
            getAnchorDynamicList();
            tvEmpty.setVisibility(View.GONE);
        } else {
            ListIterator<AnchorDynamicListBean.ConBean> listIterator = dynamicList.listIterator();
            while (listIterator.hasNext()) {
                AnchorDynamicListBean.ConBean conBean = listIterator.next();
                if (conBean.getId().equals(event.getResourceId())) {
                    // Type 0 posts are image and text: the text and image list JSON replace the
                    // old values. Any other type is treated as a link post, and its title,
                    // content, cover and URL are replaced.
                    if (conBean.getType() == 0) {
                        conBean.setContent(event.getText());
                        List<ImgListBean> imgListBeans = (List<ImgListBean>) JsonUtil.parseJson(event.getImageJson(), new TypeToken<List<ImgListBean>>() {
                        }.getType());
                        conBean.setImgList(imgListBeans);
                    } else {
                        conBean.setTitle(event.getLinkTitle());
                        conBean.setContent(event.getLinkContent());
                        conBean.setCover(event.getLinkCover());
                        conBean.setLinkUrl(event.getLinkUrl());
                    }
                    listIterator.set(conBean);
                }
            }
            anchorDynamicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 直播节目单UI第一个节目高亮刷新功能
     *
     * @param event
     */
    @Subscribe
    public void onEvent(PlayUpdateEvent event) {
        // For any event type other than -100, the pager is redrawn and returned to viewPagerPos
        // when the player service is running, the current column id is "-1", and the current
        // entity's id matches a program in liveList.
        if (event.getType() != -100) { //节目单刷新
            for (int i = 0;i < liveList.size();i++) {
                if (pagerAdapter != null && XlPlayerService.instance != null && "-1".equals(Constants.curColumnId)
                        && Constants.curEntity != null && StringUtils.isNotEmpty(Constants.curEntity.getId())
                        && Constants.curEntity.getId().equals(liveList.get(i).getProgramId())) {
                    pagerAdapter.notifyDataSetChanged();
                    viewPager.setCurrentItem(viewPagerPos);

                }
            }
        }
    }

    /**
     * Sets the reward and red-paper buttons from the switch reply. With sendRedPaper true it then
     * grabs a red paper, either directly or through the token dialog.
     */
    private void getRewardSwitch(final boolean sendRedPaper) {
        GiftApi apiService = new GiftApi();
        apiService.getRewardSwitch(this, broadcastId, anchorId, new AppCallBack<RewardSwitchBean>(this) {
            @Override
            public void onResultOk(RewardSwitchBean bean) {
                super.onResultOk(bean);

                rewardSwitchBean = bean;

                if (bean.getSwitchStatus().equals("1")) { //打开
                    ivReward.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getRewardIcon())) {
                        YPic.with(context).into(ivReward).shape(YPic.Shape.CIRCLE).load(bean.getRewardIcon());
                    }
                    // The red-paper button's tag tells onClick what a tap does: "0" grabs, "1"
                    // opens the send page, "2" opens the details page, and "-1" means a grab is in
                    // progress.
                    if (!TextUtils.isEmpty(bean.getGetRedGiftBag()) && bean.getGetRedGiftBag().equals("1")) { //打开
                        iv_redpaper.setVisibility(View.VISIBLE);
                        // With grabbing enabled, the page owner gets tag "2" (details) and other
                        // users get tag "0" (grab).
                        if (UserInfo.isLogin() && UserInfo.getBase().getAdminId() != null && UserInfo.getBase().getAdminId().equals(anchorId)) {
                            iv_redpaper.setTag("2");
                            if (!TextUtils.isEmpty(bean.getRedGiftBagIcon())) {
                                YPic.with(context).into(iv_redpaper).shape(YPic.Shape.CIRCLE).load(bean.getRedGiftBagIcon());
                            } else {
                                iv_redpaper.setImageResource(R.drawable.ic_redpaper_send);
                            }
                        } else {
                            iv_redpaper.setTag("0");
                            if (!TextUtils.isEmpty(bean.getGetRedGiftBagIcon())) {
                                YPic.with(context).into(iv_redpaper).shape(YPic.Shape.CIRCLE).load(bean.getGetRedGiftBagIcon());
                            }
                        }
                    } else {
                        // With grabbing not enabled, the owner still gets the send button (tag
                        // "1"). Other users see the grab button only when getRedGiftBag is "2";
                        // otherwise the button is INVISIBLE, which keeps its space.
                        if (UserInfo.isLogin() && UserInfo.getBase().getAdminId() != null && UserInfo.getBase().getAdminId().equals(anchorId)) {
                            iv_redpaper.setVisibility(View.VISIBLE);
                            iv_redpaper.setTag("1");
                            if (!TextUtils.isEmpty(bean.getRedGiftBagIcon())) {
                                YPic.with(context).into(iv_redpaper).shape(YPic.Shape.CIRCLE).load(bean.getRedGiftBagIcon());
                            } else {
                                iv_redpaper.setImageResource(R.drawable.ic_redpaper_send);
                            }
                        } else if ("2".equals(bean.getGetRedGiftBag())) { //获取主播红包入口打开
                            iv_redpaper.setTag("0");
                            iv_redpaper.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(bean.getGetRedGiftBagIcon())) {
                                YPic.with(context).into(iv_redpaper).shape(YPic.Shape.CIRCLE).load(bean.getGetRedGiftBagIcon());
                            }
                        } else {
                            iv_redpaper.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    ivReward.setVisibility(View.INVISIBLE);
                }

                // A red bag of type "1" that the user may still grab goes through the token dialog
                // first; every other case grabs at once.
                if (sendRedPaper) {
                    if("1".equals(rewardSwitchBean.getRedBagType()) && "1".equals(rewardSwitchBean.getIfUserCanRob())){
                        showTokenDialog();
                    }else {
                        getRedPaper();
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    /**
     * 主播累计积分、虚拟币
     */
    private void getAnchorAccountSum() {
        // The anchor id is sent for both id arguments. Rows with moneyType "JF" and "XNB" fill the
        // two totals.
        GiftApi apiService = new GiftApi();
        apiService.getAnchorAccountSum(this, anchorId, anchorId, "", new AppCallBack<RewardTotalBean>(this) {
            @Override
            public void onResultOk(RewardTotalBean bean) {
                super.onResultOk(bean);

                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    // Both totals are hidden first and shown again only for the types present, so
                    // a missing type stays hidden.
                    llRewardJf.setVisibility(View.GONE);
                    llRewardRmb.setVisibility(View.GONE);
                    for (int i = 0; i < bean.getCon().size(); i++) {
                        if (bean.getCon().get(i).getMoneyType().equals("JF")) {
                            llRewardJf.setVisibility(View.VISIBLE);
                            moneyName = bean.getCon().get(i).getMoneyName();
                            moneyCount = bean.getCon().get(i).getBalance();

                            // getSummoney must be a plain integer string; Integer.valueOf throws
                            // otherwise. Only the JF row provides moneyName and moneyCount.
                            tvRewardJf.setText(FormatUtil.getTenThousandNumW(Integer.valueOf(bean.getCon().get(i).getSummoney()).intValue()));
                        } else if (bean.getCon().get(i).getMoneyType().equals("XNB")) {
                            llRewardRmb.setVisibility(View.VISIBLE);
                            tvRewardRmb.setText(FormatUtil.getTenThousandNumW(Integer.valueOf(bean.getCon().get(i).getSummoney()).intValue()));
                        }
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    final void getRedPaper() {
        // Tag "-1" matches none of the onClick branches, so taps do nothing while the request is
        // running.
        iv_redpaper.setTag("-1"); //加载中
        DialogUtils.showWaitDialog(AnchorInfoDetailActivity.this, "正在加载...");
        new RedpaperApi().getRedpaper(this, anchorId, UserInfo.getBase().getAppUserId(), new AppCallBack<GetRedpaperBean>(this) {
            @Override
            public void onResultOk(GetRedpaperBean bean) {
                super.onResultOk(bean);

                iv_redpaper.setTag("0");
                if (redBagDialog != null) {
                    redBagDialog.dismiss();
                }
                Constants.curAnchorRedbagId = bean.getRedgiftbagId();
                // The cached switch is marked as no longer grabbable, so the next grab skips the
                // token dialog and calls getRedPaper directly.
                rewardSwitchBean.setIfUserCanRob("0");//设置用户不可再抢标志
                DialogUtils.dismissDialog();

                DialogShow.getRedPaperDialogXl(AnchorInfoDetailActivity.this, false, bean.getAnchorIcon(), bean.getAnchorName(),
                        bean.getAdLinkUrl(), bean.getAdLogoUrl(),bean.getRedgiftbagName(), bean.getStatus(),
                        bean.getIntegral(), bean.getIntegralAlias(), bean.getRedgiftbagType(),null);
                if(liveList == null || liveList.size() == 0) return;
                // The report is sent only for a playback program (interval 0) and a status other
                // than 2. Without programs nothing is reported.
                boolean isPlayBack = liveList.get(currentPos).getInterval() == 0;
                if (isPlayBack && bean.getStatus() != 2) { //红包领取成功，上报大数据
                    UserBehaviourHttp.liveRecord(columnId, programId, String.valueOf(bean.getRedgiftbagId()), 214);
                }

            }

            @Override
            public void onNull() {
                // An empty reply restores the grab tag. The token dialog is closed only for red
                // bag type "0".
                iv_redpaper.setTag("0");

                DialogUtils.dismissDialog();
                //红包类型为0时关闭弹框
                if (redBagDialog != null && "0".equals(rewardSwitchBean.getRedBagType())) {
                    redBagDialog.dismiss();
                }
                super.onNull();
            }

            @Override
            public void onResultError(GetRedpaperBean bean) {
                super.onResultError(bean);

                iv_redpaper.setTag("0");
                DialogUtils.dismissDialog();
                YToast.shortToast(AnchorInfoDetailActivity.this, bean.getDes());
            }
        });
    }

    @Override
    public void onSend(ReqGiftSend bean,  int type) {
        // Called by GiftFragment after a gift is sent. It reports the event, refreshes the totals,
        // and reloads reward comments from the first page.
        UserBehaviourHttp.User_Program("11", broadcastId, broadcastName, columnId, PlayerConstant.getEntity().getName());

        getAnchorAccountSum();
        // 刷新打赏动态
        isRefresh = true;
        rewardCommentFid = "0";
        rewardCommentLastId = "0";
        rewardLastReplyTime = "";
        getCommentList(1);

        // 打赏送礼 入粉
        if (Constants.switchFandom && "1".equals(switchStatus) && type == 1) {

            FandomAnchorBean anchorBean = new FandomAnchorBean();
            anchorBean.setAnchorId(bean.getAnchorBean().getAnchorId());
            anchorBean.setAnchorName(bean.getAnchorBean().getAnchorName());
            anchorBean.setAnchorIcon(bean.getAnchorBean().getAnchorIcon());

            List<FandomAnchorBean> anchorList = new ArrayList<>();
            anchorList.add(anchorBean);

            DialogShow.enterFandomDialog(this, anchorList, null, 0);
        }

    }

    @Override
    protected void onDestroy() {
        // giftFragment is assigned when the reward button opens the gift dialog. The static
        // red-bag result dialog is cleared so it no longer points at this screen.
        super.onDestroy();
        if (giftFragment != null) {
            giftFragment.unBindFragment();
        }
        DialogShow.redBagResultDialog = null;

        stopVoice();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void finish() {
        // Clears the static dialog reference on finish as well as on destroy, since finish runs
        // first.
        super.finish();
        DialogShow.redBagResultDialog = null;
    }

    /**
     * 处理状态栏透明和软键盘的关系
     */
    public void setListenerToRootView() {
        // Watches layout changes to tell whether the soft keyboard is shown.
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);

        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The difference between the window root height and the content height grows when
                // the keyboard opens. A difference above 350 px, such as 1920 - 1100 = 820, counts
                // as open.
                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();

                if (heightDiff > 350) { // 高度变化大于350，可认为是键盘已打开
                    isOpened = true;
                    viewInput.setVisibility(View.GONE);
                } else if (isOpened) { // 键盘已关闭
                    // On close, the input bar returns only for live-enabled anchors, and the reply
                    // hint is cleared.
                    if (liveShowTag == 1) {
                        viewInput.setVisibility(View.VISIBLE);
                    }
                    editText.setHint("");
                    isOpened = false;
                }
            }
        });
    }

    @Subscribe
    public void onEvent(CommentGetFirstEvent event) {
        // A first-level comment was tapped: the reply targets that comment and its reply user.
        contentType = event.getComment().getContentType();
        showInputLayout(event.getComment().getDiscussantName());
        replyCommentId = event.getComment().getId();
        replyUserId = event.getComment().getReplyUserId();
        replyUserName = event.getComment().getReplyUserName();
        beReplyCommentId = null;
    }

    @Subscribe
    public void onEvent(CommentGetSecondEvent event) {
        // A second-level reply was tapped: replyCommentId is its parent, the discussant becomes
        // the reply user, and beReplyCommentId keeps the tapped reply's own id.
        String discussantName = event.getSecondComment().getDiscussantName();

        contentType = event.getSecondComment().getContentType();
        showInputLayout(discussantName);
        replyCommentId = event.getSecondComment().getReplyCommentId();
        replyUserId = event.getSecondComment().getDiscussantId();
        replyUserName = event.getSecondComment().getDiscussantName();
        beReplyCommentId = event.getSecondComment().getId();
    }

    /**
     * Sets the hint to name the reply target, or "匿名用户" when the name is empty, then moves focus
     * to the text box and opens the keyboard.
     */
    private void showInputLayout(String discussantName) {
        if (StringUtils.isNotEmpty(discussantName)) {
            editText.setHint(getPrivateCommentTag() + "回复  "+discussantName + ":");
        } else {
            editText.setHint(getPrivateCommentTag() + "回复  匿名用户:");
        }
        editText.setVisibility(View.VISIBLE);

        // 设置焦点到editText上
        editText.setFocusable(true);
        // The box must be focusable in touch mode for requestFocus to take effect before the
        // keyboard is shown.
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        InputMethodUtils.show(this, editText);
    }

    private String getPrivateCommentTag() {
        // Only contentType "6" adds the "私信" prefix to the hint.
        if (contentType != null && contentType.equals("6")) {
            return "私信";
        }
        return "";
    }

    /**
     * 主播互动上传数据
     */
    public void publishToServer(String name) {
        // name must not be null, because it is trimmed. Text made only of whitespace is rejected
        // with a toast before any request is sent.
        songName = "";
        if (Constants.curSong != null) {
            songName = Constants.curSong.getName();
        }

        if (TextUtils.isEmpty(name.trim())) {
            YToast.shortToast(this, "评论不能为空");
            return;
        }
        CommentApi commentApi = new CommentApi();
        commentApi.sendComment(this, "", "",
                contentType, name, programId, null, replyCommentId, replyUserId, replyUserName, songName, HttpClentLinkNet.providerCode, type, beReplyCommentId, "", "", "", "", new AppCallBack<SendCommentBean>(this) {
                    @Override
                    public void onResultOk(SendCommentBean bean) {
                        super.onResultOk(bean);
                        YToast.shortToast(context, bean.getDes());

                        // Posting the "reply" event makes this activity's own handler reload the
                        // selected comment list from the first page.
                        CommentRefreshEvent event = new CommentRefreshEvent();
                        event.setType(0);
                        event.setTag("reply");
                        EventBus.getDefault().post(event);

                        editText.setText("");
                        InputMethodUtils.hide(context);
                        //评论成功、上报大数据
                        UserBehaviourHttp.User_Program("8", broadcastId, broadcastName, programId, songName);

                        // The reply action is reported only when beReplyCommentId is set, that is
                        // after a second-level reply was chosen. beReplyCommentId must then be a
                        // numeric string for Long.parseLong.
                        if( !TextUtils.isEmpty(beReplyCommentId)){
                            ReportActionEntity reportActionEntity = new ReportActionEntity();
                            long origin_item_id = StringUtils.isEmpty(beReplyCommentId) ? 0 : Long.parseLong(beReplyCommentId);
                            reportActionEntity.setOrigin_item_id(origin_item_id);
                            reportActionEntity.setAction_type(ReportActionType.COMMENT_REPLAY.getValue());
                            HashMap<String, Object> extra = new HashMap<>();
                            extra.put("target_user_id",bean.getId());
                            reportActionEntity.setExtra(extra);
                            reportActionEntity.setItem_type(6);
                            NewBlueRecord.action(reportActionEntity);
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        DialogUtils.dismissDialog();
                    }
                });
    }

    /**
     * 根据主播id设置创建按钮状态（图文、链接）
     */
    public void setCreateButtonStatue() {
        // Only the page owner sees the create button. The 50 dp bottom margin keeps the list clear
        // of it; everyone else gets no margin.
        if (UserInfo.isLogin()) {
            if (UserInfo.getBase().getAdminId() != null && UserInfo.getBase().getAdminId().equals(anchorId)) {
                tvCreateDynamic.setVisibility(View.VISIBLE);
                ViewUtil.setMargins(listView, 0, 0, 0, Util.dip2px(context, 50));
            } else {
                tvCreateDynamic.setVisibility(View.GONE);
                ViewUtil.setMargins(listView, 0, 0, 0, 0);
            }
        } else {
            tvCreateDynamic.setVisibility(View.GONE);
            ViewUtil.setMargins(listView, 0, 0, 0, 0);
        }
    }

    /**
     * 获取主播专区产品中心列表数据
     */
    private void getAnchorProductList() {
        // One reply carries both albums and short audio. isRefresh decides between replacing and
        // appending for each, and short audio is read only when its switch is on.
        AnchorListApi listApi = new AnchorListApi();
        listApi.getAnchorProductList(this, anchorId, new AppCallBack<AnchorProductListBean>(this) {
            @Override
            public void onResultOk(AnchorProductListBean bean) {
                super.onResultOk(bean);
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                if (bean.getCon() != null) {
                    if (isRefresh) {
                        albumList.clear();
                    }
                    albumList.addAll(bean.getCon());
                    anchorAlbumAdapter.notifyDataSetChanged();
                    // The empty text is updated only for the sub-tab on screen, so a reply for
                    // another sub-tab does not disturb it.
                    if (productIndex == 1) {
                        if (albumList.size() > 0) { //空数据
                            productEmpty.setVisibility(View.GONE);
                        } else {
                            productEmpty.setVisibility(View.VISIBLE);
                            productEmpty.setPadding(0, Util.dip2px(context, 100), 0, Util.dip2px(context, 150));
                            productEmpty.setText(getResources().getString(R.string.product_empty_view));
                        }
                    }
                }
                if(Constants.switchShortAudio){
                    if(bean.getShortAudioList() != null){
                        if(isRefresh){
                            shortAudioList.clear();
                        }
                        shortAudioList.addAll(bean.getShortAudioList());
                        anchorShortAudioAdapter.notifyDataSetChanged();
                        if(productIndex == 2){
                            if(shortAudioList.size() > 0){
                                productEmpty.setVisibility(View.GONE);
                            }else {
                                productEmpty.setVisibility(View.VISIBLE);
                                productEmpty.setPadding(0, Util.dip2px(context, 100), 0, Util.dip2px(context, 150));
                                productEmpty.setText(getResources().getString(R.string.product_empty_view));
                            }
                        }
                    }
                }

                boolean isNoData = false;
                // On load-more, the toast depends only on the short-audio part of the reply being
                // empty, whatever the album part holds.
                if (!isRefresh && (bean.getShortAudioList() == null || bean.getShortAudioList().size() == 0)) {
                    isNoData = true;
                }

                if (isNoData) {
                    YToast.shortToast(context, getResources().getString(R.string.no_more_date_to_load));
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * 获取主播专区视频列表数据
     */
    private void getAnchorVideoList() {
        // Loads videos without a cursor and leaves the refresh animation to the other loaders
        // called alongside it.
        AnchorListApi listApi = new AnchorListApi();
        listApi.getAnchorVideoList(this, anchorId, new AppCallBack<AnchorVideoListBean>(this) {
            @Override
            public void onResultOk(AnchorVideoListBean bean) {
                super.onResultOk(bean);
                // A null or empty reply changes nothing, so a refresh that returns no videos keeps
                // the earlier ones.
                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    if (isRefresh) {
                        videoList.clear();
                        anchorVideoAdapter.getList().clear();
                    }
                    videoList.addAll(bean.getCon());
                    anchorVideoAdapter.getList().addAll(bean.getCon());
                    anchorVideoAdapter.notifyDataSetChanged();
                    if (productIndex == 0) {
                        if (videoList.size() > 0) { //空数据
                            productEmpty.setVisibility(View.GONE);
                        } else {
                            productEmpty.setVisibility(View.VISIBLE);
                            productEmpty.setPadding(0, Util.dip2px(context, 100), 0, Util.dip2px(context, 150));
                            productEmpty.setText(getResources().getString(R.string.product_empty_view));
                        }
                    }
                }
            }
        });
    }

    /**
     * 弹出令牌弹窗
     */
    private void showTokenDialog() {
        // Any open token dialog is closed first, so only one is ever on screen.
        if (redBagDialog != null && redBagDialog.isShowing()) {
            redBagDialog.dismiss();
        }

        // getRedBagType must be a numeric string for Integer.parseInt. Whichever button is
        // pressed, the callback goes on to grab the red paper.
        redBagDialog = DialogShow.showRobRedpaperDialog(this, 0, Integer.parseInt(rewardSwitchBean.getRedBagType()), "", "",
                new DialogShow.IBackCallBack() {
                    @Override
                    public void OnChoose(boolean isNegativeBtn) {
                        getRedPaper();
                    }
                });
    }
    @Override
    public void onClick(View v) {
        // One handler serves every clickable view, dispatching on the view id.
        switch (v.getId()) {
            case R.id.ll_tab_comment://评论反选
                createPopupWindow(context, tvLiveCommentCount);
                break;
            case R.id.right_second_txt://举报
                SystemDialog.showReportDialog(context);
                break;
            case R.id.right_img://分享
                clickShare();
                break;
            case R.id.comment_layout: //主播互动点击
                // Replies need a program to attach to, so with no programs the tap only shows a
                // toast.
                if (liveList.size() == 0) {
                    YToast.shortToast(context, "暂无直播内容,无法评论!");
                    return;
                }
                beforeStartReplyActivity(false);
                break;
            case R.id.right_second_img://更换背景图
                // Opened for a result: a result code of REQUEST_CODE with "newBgImg" updates the
                // background in onActivityResult.
                Intent intent = new Intent(context, AnchorChangeBgActivity.class);
                intent.putExtra("anchorId", anchorId);
                intent.putExtra("oldBgUrl", oldBgUrl);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.rl_tab_live: //直播
                setAnchorTab(2);
                break;
            case R.id.rl_tab_dynamic: //动态
                setAnchorTab(1);
                break;
            case R.id.rl_tab_product: //产品
                setAnchorTab(0);
                break;
            case R.id.private_text://私信按钮
                beforeStartReplyActivity(true);
                break;
            case R.id.rl_tab_MShop: //移动商店
                setAnchorTab(3);
                break;
            case R.id.tv_create_dynamic://创建按钮
                DialogShow.showDynamicDialog(context, new DialogShow.ISelectPhotoCallback() {
                    @Override
                    public void clickGallery() {
                        /** 创建链接跳转到创建链接界面 */
                        Intent intent = new Intent(context, CreateLinkActivity.class);
                        intent.putExtra("anchorId", anchorId);
                        startActivity(intent);
                    }

                    @Override
                    public void clickCamera() {
                        /** 创建图文跳转到创建图文界面 */
                        Intent intent = new Intent(context, CreateImageTextActivity.class);
                        intent.putExtra("anchorId", anchorId);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.anchor_album_tv://专辑
                setAnchorProductTab(1);
                break;
            case R.id.anchor_video_tv://视频
                setAnchorProductTab(0);
                break;
            case R.id.anchor_shortAudio_tv://短音频
                setAnchorProductTab(2);
                break;
            case R.id.follow_img://关注用户头像
                // Following, sending and the reward and red-paper actions below all need a login;
                // logged-out taps go through gotoLogin so the page reloads on return.
                if (UserInfo.isLogin()) {
                    followAnchor();
                } else {
                    gotoLogin();
                }
                break;
            case R.id.tv_send://发布评论
                if (UserInfo.isLogin()) {
                    InputMethodUtils.hide(context);

                    publishToServer(editText.getText().toString());
                } else {
                    gotoLogin();
                }
                break;
            case R.id.ll_anchor_fans_num://跳转到粉丝圈排行榜
                if (Constants.switchFansOpen) {
                    JumpUtil.jumpRanking(context, "QMD", "total", anchorId, anchorName);
                }
                break;
            case R.id.ll_anchor_jf_num://跳转积分帖子排行榜
                JumpUtil.jumpRanking(context, "JF", "total", anchorId, anchorName);
                break;
            case R.id.ll_anchor_xnb_num://跳转到人民币帖子排行榜
                JumpUtil.jumpRanking(context, "XNB", "total", anchorId, anchorName);
                break;



            case R.id.iv_reward://打赏
                if (UserInfo.isLogin()) {
                    // The gift request targets this anchor and the current programId, and carries
                    // the viewer's id, name, icon and level icon. The admin id is added only when
                    // present.
                    ReqGiftBean giftBean = new ReqGiftBean();
                    giftBean.setCorrelateId(programId);
                    giftBean.setObjectType("3");
                    giftBean.setRewardObjectId(anchorId);
                    giftBean.setRewardObjectName(anchorName);
                    if (!TextUtils.isEmpty(UserInfo.getBase().getAdminId())) {
                        giftBean.setUserAnchorId(UserInfo.getBase().getAdminId());
                    }
                    giftBean.setUserId(UserInfo.getBase().getAppUserId());
                    giftBean.setUserName(UserInfo.getBase().getNickName());
                    giftBean.setUserIcon(UserInfo.getBase().getUserIcon());
                    giftBean.setUserLevelIcon(UserInfo.getUserLevelInfo().getLevelIcon());

                    giftFragment = GiftFragment.getInstance(giftBean, broadcastId, anchorpersonList, false, "");
                    giftFragment.setOnGiftSendListener(this);


                    giftFragment.show(getSupportFragmentManager(), "AnchorDetailActivity");
                } else {
                    gotoLogin();
                }
                break;
            case R.id.iv_redpaper://红包点击事件
                if (UserInfo.isLogin()) {
                    // The tag set in getRewardSwitch chooses the action: "0" refreshes the switch
                    // and then grabs, "1" opens the send page, and "2" opens the details page. Tag
                    // "-1" matches none, so it does nothing.
                    if (iv_redpaper.getTag().equals("0")) {// getRewardSwitch参数为true时调用抢红包接口
                        getRewardSwitch(true);
                    } else if (iv_redpaper.getTag().equals("1")) {
                        //发送红包页面
                        Intent sendRedbag = new Intent(this, SendRedpaperActivity.class);
                        sendRedbag.putExtra("anchorId", anchorId);
                        sendRedbag.putExtra("anchorName", anchorName);
                        sendRedbag.putExtra("anchorIcon", anchorIcon);
                        sendRedbag.putExtra("broadcastId", broadcastId);
                        sendRedbag.putExtra("moneyName", moneyName);
                        sendRedbag.putExtra("moneyCount", moneyCount);
                        startActivityForResult(sendRedbag, 888);
                    } else if (iv_redpaper.getTag().equals("2")) {
                        //红包详情页面
                        Intent redpaperDetail = new Intent(this, RedpaperDetailActivity.class);
                        redpaperDetail.putExtra("anchorId", anchorId);
                        redpaperDetail.putExtra("broadcastId", broadcastId);
                        redpaperDetail.putExtra("moneyName", moneyName);
                        redpaperDetail.putExtra("moneyCount", moneyCount);
                        startActivityForResult(redpaperDetail, 888);
                    }
                } else {
                    gotoLogin();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the reply screen for a logged-in user; otherwise it goes to login first.
     */
    public void beforeStartReplyActivity(boolean bPrivate) {
        if (UserInfo.isLogin()) {
            startReplyActivity(bPrivate);
        } else {
            gotoLogin();
        }
    }

    public void startReplyActivity(boolean bPrivate) {
        Intent intent = new Intent(this, ReplyActivity.class);
        intent.putExtra("anchorId", anchorId);
        intent.putExtra("bPrivateReply", bPrivate);
        // The anchor is both the page and the reply target, and the current programId is the
        // correlate id. bPrivateReply chooses a private message over a public comment.
        intent.putExtra("replyUserId", anchorId);
        intent.putExtra("correlateId", programId);
        intent.putExtra("type", type);
        intent.putExtra("anchorpersonList", (Serializable) anchorpersonList);
        startActivity(intent);
    }


    /**
     * Builds a 176 dp wide popup offering "互动评论" and "打赏动态". The row index tapped (0 or 1) is
     * passed to setCommentTab, then the popup closes.
     */
    public PopupWindow createPopupWindow(final Context context, View v) {
        View contentView = View.inflate(context, R.layout.popup_window_rank_names, null);
        PopupWindow popupWindow = new PopupWindow(contentView, Util.dip2px(context, 176),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        int[] pos = calculatePopWindowPos(v, contentView);
        // Only the computed y is used; x is fixed at 30 px from the left.
        popupWindow.showAtLocation(contentView, Gravity.TOP | Gravity.LEFT, 30, pos[1]);

        ListView listView = (ListView) contentView.findViewById(R.id.list_view);
        List<String> list = new ArrayList<>();
        list.add("互动评论");
        list.add("打赏动态");

        CommentNamesAdapter adapter = new CommentNamesAdapter(context, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                setCommentTab(i);
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * 计算PopWindow显示的位置
     *
     * @param v
     * @param contentView
     * @return
     */
    private static int[] calculatePopWindowPos(final View v, final View contentView) {
        // Places the popup below the anchor view, or above it when the space below is too small.
        // Example: screen 1920, anchor top 1700 and height 60 leave 160 px below; a 300 px popup
        // then goes up to 1700 - 300 - 30 = 1370. windowPos[0] holds the popup width.
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        v.getLocationOnScreen(anchorLoc);
        final int anchorHeight = v.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = Screen.height;
        final int screenWidth = Screen.width;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight - 30;
        } else {
            windowPos[0] = windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    /**
     * EventBus响应语音
     *
     * @param event
     */
    @Subscribe
    public void onEvent(VoiceEvent event) {
        // When the event says a comment voice was played, the adapter's voice animation is
        // stopped, provided the adapter exists.
        if (event.isPlayCommented()) {
            if (commentAdapter != null) {
                commentAdapter.stopPlayVoiceAnim();
            }
        }
    }

}
