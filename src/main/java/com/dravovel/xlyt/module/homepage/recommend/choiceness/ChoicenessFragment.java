/*
 * Shows the recommended home tab: a row of shortcut entries, a rotating banner strip, a list of
 * content sections, and a floating gift box. A pull-to-refresh that fires once, shortly after the
 * view is built, calls getChoicenessData; its reply fills bannerList, turnList and typeAllList and
 * then posts message 101 to mHandler. Message 101 strips and rewrites the section list, builds the
 * banner strip and installs the section adapter with ad rows. The gift box is fetched on every
 * resume, and its reply is drawn through messages 1004 and 1003. Tapping a shortcut, banner or
 * album starts other screens or starts playback through MyPlayer.
 */
package com.dravovel.xlyt.module.homepage.recommend.choiceness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.account.AccountApi;
import com.dravovel.xlyt.Api.User.account.SignBean;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.Api.recommend.RecommendApi;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CFragment;
import com.dravovel.xlyt.components.advertise.Advertise;
import com.dravovel.xlyt.components.advertise.AdvertiseBean;
import com.dravovel.xlyt.components.advertise.GetAdvertiseHttp;
import com.dravovel.xlyt.components.user_action.UploadUserAction;
import com.dravovel.xlyt.components.youzan.YouzanActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.MainActivitys;
import com.dravovel.xlyt.components.discovery.DiscoveryActivity;
import com.dravovel.xlyt.components.discovery.DiscoveryFragment;
import com.dravovel.xlyt.components.discovery.game.GameListActivity;
import com.dravovel.xlyt.module.homepage.classifycontent.ClassifyAdAdapter;
import com.dravovel.xlyt.components.eventlist.EventListActivity;
import com.dravovel.xlyt.module.mine.coupon.CouponActivity;
import com.dravovel.xlyt.module.mine.coupon.CouponBean;
import com.dravovel.xlyt.module.mine.coupon.GiftBoxBean;
import com.dravovel.xlyt.module.mine.coupon.GiftBoxHttp;
import com.dravovel.xlyt.module.mine.coupon.GiftBoxImpl;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.module.video.VideoHomeActivity;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.dravovel.xlyt.view.flow.CircleFlowIndicator;
import com.dravovel.xlyt.view.flow.ViewFlow;
import com.taobao.newxp.Promoter;
import com.taobao.newxp.common.AlimmContext;
import com.taobao.newxp.view.feed.Feed;
import com.taobao.newxp.view.feed.FeedsManager;
import com.taobao.newxp.view.largeimage.LargeImage;
import com.taobao.newxp.view.largeimage.LargeImageManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Also listens for feed ads produced by the FeedsManager set up in setupAlimama; both callbacks
 * are left empty.
 */
public class ChoicenessFragment extends CFragment implements FeedsManager.IncubatedListener {

    private MainActivitys activity;
    private View view, view_head;
    private ClassifyAdAdapter classifyAdAdapter;
    private ListView choiceTypeListView;
    private ViewFlow vflow;
    /**
     * Static flag that message 1001 sets to true; nothing in this class reads it or resets it.
     */
    public static boolean isChangeData = false;
    /**
     * Once-a-second timer that redraws the section list. initTimer creates it, onPause cancels it
     * and onResume starts it again.
     */
    private CountDownTimer timer;
    private ChoicenessTypeAdapter typeAdapter;

    private RelativeLayout choicenessDataContianer;

    private RelativeLayout scyt_relativelayout_image_slide;
    /**
     * Static, so it is replaced by each new instance in setupAlimama. loadChoiceTypeData reads the
     * feed ad for the HOME_FEED slot from it.
     */
    public static FeedsManager mFeedsMgr;
    private Feed feed;
    private LargeImageManager mController;

    /**
     * Static value passed as "categoryId" when the activity-channel shortcut opens the event list.
     */
    public static String categoryId;// 分类频道id

    /**
     * Banner data shown by the ViewFlow. Server banners, ad SDK images (link type "11") and HTTP
     * ads (link type "-11") all end up in this one list.
     */
    private List<RecommendBean.BannerListBean> bannerList = new ArrayList<>();

    /**
     * Shortcut entries; handleChoicenessData creates exactly one child view in llHome for each
     * entry, and setFunctionData relies on that match.
     */
    private List<RecommendBean.TurnBean> turnList = new ArrayList<>();
    private LinearLayout llHome;

    /**
     * Content sections for the list. Init_Data removes type 5 entries from it and
     * loadChoiceTypeData inserts an ad row at index 2.
     */
    private List<RecommendBean.ConBean> typeAllList = new ArrayList<>();

    /**
     * Ads fetched over HTTP for the image feed and text-image feed slots. They are filled
     * asynchronously and are passed to each new ChoicenessTypeAdapter, so a reply that arrives
     * late only shows once an adapter is rebuilt.
     */
    private AdvertiseBean advertise1, advertise2;

    private LinearLayout loadFailLly;

    private Advertise slotId_1 = Constants.HOME_HEADLINE;
    private Advertise slotId_2 = Constants.HOME_FEED;
    private Advertise slotId_3 = Constants.HOME_INDEX;

    /**
     * Updated by the list's scroll listener so the timer does not redraw rows while the user
     * scrolls.
     */
    private boolean isScrolling = false;// 是否滚动

    private RelativeLayout my_gitfbox_relat;
    private TextView my_gitfbox_text;
    private ImageView my_gitfbox_logo;

    private GiftBoxHttp giftBoxHttp = new GiftBoxHttp();
    /**
     * Latest gift box reply; null means the box is hidden and the click handler does nothing.
     */
    private GiftBoxBean giftBoxBean;

    public PtrClassicFrameLayout ptrFrameLayout;

    @Override
    public void onAttach(Activity activity) {
        // The cast requires the host activity to be a MainActivitys; any other host throws
        // ClassCastException here.
        this.activity = (MainActivitys) activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate; it can use getActivity() because onAttach has already run.
        setupAlimama(slotId_1, slotId_2);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onComplete(int key, String arg1) {

    }

    @Override
    public void onClick() {

    }

    /**
     * Every UI change after a network reply goes through this main-thread handler, keyed by
     * message number. 101 applies a fresh recommend reply, 1004 and 1003 draw the gift box, and
     * the other codes toast, refetch or rebuild the list.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    MyLog.i("server_port", "首页加载>>>");
                    // Order matters: Init_Data removes type 5 sections first, then the banner
                    // strip is built, then loadChoiceTypeData inserts the ad row into the trimmed
                    // list.
                    Init_Data();
                    loadAdData();
                    loadChoiceTypeData();
                    choicenessDataContianer.setVisibility(View.VISIBLE);
                    loadFailLly.setVisibility(View.INVISIBLE);
                    break;
                case 104:
                    Toast.makeText(activity, "播放失败", Toast.LENGTH_SHORT).show();
                    break;
                case 105:
                    // Drops ad rows of type 11 and rebuilds the adapter without a slot, so no new
                    // ad row is added.
                    for (int i = 0; i < typeAllList.size(); i++) {
                        if (typeAllList.get(i).getType() == 11) {
                            MyLog.i("server_port", "删除》》" + i);
                            typeAllList.remove(i);
                        }
                    }
                    typeAdapter = new ChoicenessTypeAdapter(activity, null, feed, typeAllList, advertise1, advertise2);
                    choiceTypeListView.setAdapter(typeAdapter);
                    typeAdapter.notifyDataSetChanged();
                    break;
                case 106:
                    getChoicenessData();
                    break;
                case 1001:
                    isChangeData = true;
                    break;
                case 1002:
                    MyLog.i("server_port", "推荐>>>>1002");
                    Init_Data();
                    if (typeAdapter != null) {
                        typeAdapter.notifyDataSetChanged();
                    }
                    choicenessDataContianer.setVisibility(View.VISIBLE);
                    loadFailLly.setVisibility(View.INVISIBLE);
                    break;
                case 1003:
                    Animation myAnimation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.gitfbox_open);
                    my_gitfbox_text.setAnimation(myAnimation2);
                    my_gitfbox_text.setVisibility(View.VISIBLE);
                    break;
                case 1004:
                    if (giftBoxBean != null) {
                        my_gitfbox_relat.setVisibility(View.VISIBLE);
                        // The logo is loaded only when its URL is non-empty; otherwise the image
                        // view keeps whatever it already showed.
                        if (giftBoxBean.getLogo() != null && !giftBoxBean.getLogo().equals("")) {
                            YPic.with(getActivity()).
                                    into(my_gitfbox_logo).
                                    load(giftBoxBean.getLogo());
                        }
                        // The teaser text appears only when it is non-empty and getIsRecommend()
                        // is "0". For example, a word "New gift" is shown as "New gift >> " and
                        // then animated by message 1003.
                        if (giftBoxBean.getRecommendWord() != null && !giftBoxBean.getRecommendWord().equals("")&&giftBoxBean.getIsRecommend().equals("0")) {
                            my_gitfbox_text.setText(giftBoxBean.getRecommendWord() + " >> ");
                            mHandler.sendEmptyMessage(1003);
                        }
                    } else {
                        // A null reply hides both the box and its text.
                        my_gitfbox_relat.setVisibility(View.GONE);
                        my_gitfbox_text.setVisibility(View.GONE);
                    }

                    break;
                default:
                    break;
            }
        }
    };

    private void initTimer() {
        // 每次刷新只保留一个计时器
        if (timer != null) {
            timer.cancel();
        }
        // Integer.MAX_VALUE milliseconds is about 24.8 days, so onFinish is in practice never
        // reached. The 1000 ms interval makes onTick a once-a-second redraw.
        timer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isScrolling && typeAdapter != null) {
                    typeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    /**
     * Prepares two ad sources. The headline large image is set up from slotIds and left for
     * loadAdData, and the feed ads come from Constants.IMAGE_FEED and Constants.TEXTIMAGE_FEED. A
     * type of "1" registers the slot with the feed SDK manager, and "0" fetches an ad over HTTP
     * instead. SLOT_A is not read.
     */
    private void setupAlimama(Advertise slotIds, Advertise SLOT_A) {
        AlimmContext.getAliContext().init(getActivity());

        mController = new LargeImageManager(getActivity());
        if (slotIds != null && !slotIds.equals("")) {
            // A type of "0" means the headline slot uses the HTTP ad path, so the SDK controller
            // is created but never initialised or incubated.
            if (!slotIds.getType().equals("0")) {
                mController.init(slotIds.getSlotId());
                mController.incubate();
            }
        }

        mFeedsMgr = new FeedsManager(getActivity());
        mFeedsMgr.setIncubatedListener(this);
        if (Constants.IMAGE_FEED != null && !Constants.IMAGE_FEED.equals("")) {
            // Type "1" slots are added as materials for the incubate call at the end. Type "0"
            // slots fetch the ad for slotId_2 and keep it in advertise1 only when it has a picture
            // URL.
            if (Constants.IMAGE_FEED.getType().equals("1")) {
                mFeedsMgr.addMaterial(Constants.IMAGE_FEED.getSlotId());
            } else if (Constants.IMAGE_FEED.getType().equals("0")) {
                GetAdvertiseHttp getAdvertiseHttp = new GetAdvertiseHttp();
                getAdvertiseHttp.setGetAdvertiseHttpListener(new GetAdvertiseHttp.GetAdvertiseHttpListener() {
                    @Override
                    public void setBean(AdvertiseBean advertiseBean) {
                        if (advertiseBean != null && advertiseBean.getAd_pic_url() != null && !advertiseBean.getAd_pic_url().equals("")) {
                            advertise1 = advertiseBean;
                        }
                    }
                });
                getAdvertiseHttp.SendGetAdvertise(slotId_2.getSlotId());
            }
        }
        if (Constants.TEXTIMAGE_FEED != null && !Constants.TEXTIMAGE_FEED.equals("")) {
            // Same choice for the text-image feed. The HTTP reply for slotId_3 goes to advertise2.
            if (Constants.TEXTIMAGE_FEED.getType().equals("1")) {
                mFeedsMgr.addMaterial(Constants.TEXTIMAGE_FEED.getSlotId());
            } else if (Constants.TEXTIMAGE_FEED.getType().equals("0")) {
                GetAdvertiseHttp getAdvertiseHttp = new GetAdvertiseHttp();
                getAdvertiseHttp.setGetAdvertiseHttpListener(new GetAdvertiseHttp.GetAdvertiseHttpListener() {
                    @Override
                    public void setBean(AdvertiseBean advertiseBean) {
                        if (advertiseBean != null && advertiseBean.getAd_pic_url() != null && !advertiseBean.getAd_pic_url().equals("")) {
                            advertise2 = advertiseBean;
                        }
                    }
                });
                getAdvertiseHttp.SendGetAdvertise(slotId_3.getSlotId());
            }
        }

        // Starts ad loading after all materials are registered; loadChoiceTypeData later asks for
        // the finished product.
        mFeedsMgr.incubate();
    }

    /**
     * Builds a relative page path that callers prefix with HttpClentLinkNet.BaseAddr. For example,
     * isEvent true with id "42" gives "/radio/coampaign_detail/42", and false gives
     * "/radio/news_detail/42".
     */
    public String generateUrl(boolean isEvent, String id) {
        String url;
        if (isEvent) {
            url = "/radio/coampaign_detail/" + id;
        } else {
            // TODO 写死的
            url = "/radio/news_detail/" + id;
        }
        return url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired only once and then reused, so listeners and the delayed
        // auto-refresh are not repeated when the view is requested again.
        if (view == null) {
            view = inflater.inflate(R.layout.main_choiceness_scyt, null);
            my_gitfbox_relat = (RelativeLayout) view.findViewById(R.id.my_gitfbox_relat);
            my_gitfbox_relat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the click with the gift id, part type and part count, then opens a
                    // screen chosen by the gift type: "0" opens a store page, "1" an event page,
                    // "2" a plain web page, "3" a news page and "4" the coupon screen.
                    if (giftBoxBean != null) {
                        GiftBoxHttp.SendGetGiftAppClick(giftBoxBean.getGiftId(), giftBoxBean.getPartType(), giftBoxBean.getPartCount());
                        if (giftBoxBean.getType().equals("0")) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), YouzanActivity.class);
                            intent.putExtra("htmltitle", giftBoxBean.getTitle());
                            intent.putExtra("user_name", DiscoveryFragment.APP_YOUZAN_UA);
                            intent.putExtra("url", giftBoxBean.getUrl());
                            getActivity().startActivity(intent);
                        } else if (giftBoxBean.getType().equals("1")) {
                            String url = null;
                            boolean isOk = false;
                            // When a URL is given and contains the marker string, the marker is
                            // replaced by the logged-in user's id. When no URL is given, an event
                            // URL is built from relationId, with "/" and the user id appended for
                            // a logged-in user; for example, id "7" and user "u1" give BaseAddr +
                            // "/radio/coampaign_detail/7/u1".
                            if (giftBoxBean.getUrl() != null && !giftBoxBean.getUrl().equals("")) {
                                url = giftBoxBean.getUrl();
                                isOk = StringUtils.isHave(url, "linker2583781229caodan001");
                                if (isOk) {
                                    if (Constants.isLogin && Constants.userMode != null) {
                                        url = url.replace("linker2583781229caodan001", Constants.userMode.getId());
                                    }
                                }
                            } else {
                                url = HttpClentLinkNet.BaseAddr + generateUrl(true, giftBoxBean.getRelationId());
                                if (Constants.isLogin && Constants.userMode != null) {
                                    if (Constants.userMode != null) {
                                        url = url + "/" + Constants.userMode.getId();
                                    }
                                }
                            }

                            Intent intent = new Intent(getActivity(), MusicHtmlActivity.class);
                            intent.putExtra("htmlurl", url);
                            intent.putExtra("htmltitle", giftBoxBean.getTitle());
                            intent.putExtra("providerLogo", "-2");
                            intent.putExtra("eventid", giftBoxBean.getRelationId());
                            intent.putExtra("imgurl", giftBoxBean.getCover());
                            intent.putExtra("time", giftBoxBean.getReleaseTime());
                            // A URL containing the marker is flagged with "ts_type" set to "2".
                            // Every other event page gets "type" set to "2" instead.
                            if (isOk) {
                                intent.putExtra("ts_type", "2");
                            } else {
                                intent.putExtra("type", "2");
                            }
                            startActivity(intent);
                        } else if (giftBoxBean.getType().equals("2")) {
                            Intent intent = new Intent(getActivity(), MusicHtmlActivity.class);
                            intent.putExtra("htmlurl", giftBoxBean.getUrl());
                            intent.putExtra("htmltitle", giftBoxBean.getTitle());
                            intent.putExtra("providerLogo", "-2");
                            intent.putExtra("eventid", giftBoxBean.getRelationId());
                            intent.putExtra("type", "4");
                            startActivity(intent);
                        } else if (giftBoxBean.getType().equals("3")) {// 新闻
                            String url = null;
                            // A news gift with no URL of its own falls back to the built news path
                            // for its relationId.
                            if (giftBoxBean.getUrl() != null && !giftBoxBean.getUrl().equals("")) {
                                url = giftBoxBean.getUrl();
                            } else {
                                url = HttpClentLinkNet.BaseAddr + generateUrl(false, giftBoxBean.getRelationId());
                            }
                            Intent intent = new Intent(getActivity(), MusicHtmlActivity.class);
                            intent.putExtra("htmlurl", url);
                            intent.putExtra("htmltitle", giftBoxBean.getTitle());
                            intent.putExtra("providerLogo", "-2");
                            intent.putExtra("eventid", giftBoxBean.getRelationId());
                            intent.putExtra("imgurl", giftBoxBean.getCover());
                            intent.putExtra("time", giftBoxBean.getReleaseTime());
                            intent.putExtra("type", "1");
                            getActivity().startActivity(intent);
                        } else if (giftBoxBean.getType().equals("4")) {// 优惠券
                            Intent intent1 = new Intent(getActivity(), CouponActivity.class);
                            intent1.putExtra("contentId", giftBoxBean.getId());
                            intent1.putExtra("name", giftBoxBean.getTitle());
                            intent1.putExtra("useRule", giftBoxBean.getUseRule());
                            intent1.putExtra("type", "0");
                            getActivity().startActivity(intent1);
                        }
                    }
                }
            });

            my_gitfbox_text = (TextView) view.findViewById(R.id.my_gitfbox_text);
            my_gitfbox_logo = (ImageView) view.findViewById(R.id.my_gitfbox_logo);


            view_head = LayoutInflater.from(activity).inflate(R.layout.main_choiceness_head, null);
            choiceTypeListView = (ListView) view.findViewById(R.id.choiceness_type_list);
            choiceTypeListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    // Any state other than idle counts as scrolling, including a fling.
                    isScrolling = scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });
            ptrFrameLayout = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_frame_layout);
            llHome = (LinearLayout) view_head.findViewById(R.id.ll_home);
            ptrFrameLayout.setPtrHandler(new PtrHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // Refetches the page. The gift box is refreshed here only if one was already
                    // loaded, because onResume fetches it anyway.
                    getChoicenessData();
                    if (giftBoxBean != null) {
                        refreshGiftBox();
                    }
                }
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // Allows the pull only when the section list itself can be pulled down, which
                    // in practice means it is scrolled to the top.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, choiceTypeListView, header);
                }
            });
            choicenessDataContianer = (RelativeLayout) view.findViewById(R.id.scyt_choiceness_data_contianer);
            loadFailLly = (LinearLayout) view.findViewById(R.id.scyt_choiceness_load_fail_lly);
            loadFailLly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getChoicenessData();
                }
            });

            // The header, which holds the shortcut row llHome, must be added before the adapter is
            // set in loadChoiceTypeData.
            choiceTypeListView.addHeaderView(view_head);
            // The automatic pull 500 ms after the view is built triggers onRefreshBegin, which is
            // what loads the page the first time.
            ptrFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ptrFrameLayout.autoRefresh();
                }
            },500);
        }

        return view;
    }

    @Override
    public void onPause() {
        if (timer != null) {
            timer.cancel();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Rebinds the shortcut labels and clicks from data already loaded, so the sign-in label
        // catches up with a login or sign-in made elsewhere.
        if (turnList != null && turnList.size() > 0) {
            setFunctionData();
        }
        refreshGiftBox();
        // start() begins a fresh countdown on the timer that onPause cancelled. Before the first
        // successful load, timer is still null and nothing starts.
        if (timer != null) {
            timer.start();
        }

        super.onResume();
    }

    /**
     * Asks for the current gift box. The reply, which may be null, is stored and applied on the
     * main thread through message 1004; coupon and binding callbacks are ignored.
     */
    public void refreshGiftBox(){
        giftBoxHttp.SendGetGiftBox(new GiftBoxImpl() {
            @Override
            public void SetGiftBoxBean(GiftBoxBean bean) {
                giftBoxBean = bean;
                mHandler.sendEmptyMessage(1004);
            }

            @Override
            public void SetCouponBeanList(List<CouponBean> beanList, String type) {

            }

            @Override
            public void SetGiftBoxIsBinding(boolean isOk) {

            }
        });
    }

    public void getChoicenessData() {
        // Loads the recommend page for the current user. On success the reply is saved as JSON
        // under "choicenessdata" in shared preferences before it is applied.
        new RecommendApi().getRecommend(getActivity(), UserInfo.getUser().getId(), new CallBack<RecommendBean>(getActivity()) {

            @Override
            public void onResultOk(RecommendBean result) {
                super.onResultOk(result);
                String json = new Gson().toJson(result);

                if (StringUtils.isNotEmpty(json)) {
                    SharePreferenceDataUtil.setSharedStringData(activity,
                            "choicenessdata", json);
                    handleChoicenessData(result);
                }
                // Every outcome ends the pull-to-refresh animation. Only success restarts the
                // redraw timer.
                ptrFrameLayout.refreshComplete();
                initTimer();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                // On a network error the old content stays in place and a toast reports the
                // failure.
                YToast.shortToast(activity, "请求失败");
                ptrFrameLayout.refreshComplete();
            }

            @Override
            public void onNull() {
                super.onNull();
                ptrFrameLayout.refreshComplete();
            }

        });
    }


    private void handleChoicenessData(RecommendBean bean) {
        if (bean != null) {
            // A missing banner or shortcut list in the reply keeps the previous entries rather
            // than clearing them.
            if (bean.getBannerList() != null) {
                bannerList.clear();
                bannerList.addAll(bean.getBannerList());
            }
            if (bean.getTurnList() != null) {
                turnList.clear();
                turnList.addAll(bean.getTurnList());
            }


            // Rebuilds one header item per shortcut. With four or fewer, each item is a quarter of
            // the screen width. With more, each is width / 4.5, so on a 1080 px screen six items
            // are 240 px each and four and a half fit across.
            if (turnList.size() > 0) {
                int count = turnList.size();
                llHome.removeAllViews();

                for (int i = 0; i < count; i++) {
                    View item = View.inflate(getActivity(), R.layout.home_head_item, null);
                    int Width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                    if (count <= 4) {
                        params.width = Width / 4;
                        item.setLayoutParams(params);
                    } else {
                        params.width = (int) (Width / 4.5);
                        item.setLayoutParams(params);
                    }
                    llHome.addView(item);
                }
                setFunctionData();
            } else {
                // Once hidden for an empty shortcut list, llHome is not made visible again by a
                // later reply that does have shortcuts.
                llHome.setVisibility(View.GONE);
            }

            // A reply without sections shows the load-failure panel, whose click calls
            // getChoicenessData again. A reply with sections hands the rest of the work to message
            // 101.
            if (bean.getCon() != null) {
                typeAllList.clear();
                typeAllList.addAll(bean.getCon());
                Message msg = new Message();
                msg.what = 101;
                mHandler.sendMessage(msg);
            } else {
                choicenessDataContianer.setVisibility(View.INVISIBLE);
                loadFailLly.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Binds each header child to the shortcut at the same index. Each child is expected to be a
     * LinearLayout whose first child is the icon and second child is the name.
     */
    private void setFunctionData() {
        for (int i = 0; i < turnList.size(); i++) {
            LinearLayout item = (LinearLayout) llHome.getChildAt(i);
            ImageView ivLogo = (ImageView) item.getChildAt(0);
            TextView tvName = (TextView) item.getChildAt(1);
            final int pos = i;
            tvName.setText(turnList.get(i).getTitle());
            YPic.with(getActivity()).
                    into(ivLogo).
                    shape(YPic.Shape.CIRCLE).
                    load(turnList.get(i).getIcon());

            // A type "8" shortcut is a sign-in entry. Its label shows sign-in or signed-in from
            // the user's getIsSign() value, and a logged-out user always sees sign-in.
            if (turnList.get(pos).getType().equals("8")) {
                if (Constants.userMode != null && Constants.isLogin) {
                    if (Constants.userMode.getIsSign() == 0) {
                        tvName.setText("签到");
                    } else if (Constants.userMode.getIsSign() == 1) {
                        tvName.setText("已签到");
                    }
                } else {
                    tvName.setText("签到");
                }
            }

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = null;
                    // A turn type of "1" opens a built-in screen picked by the numeric type. A
                    // non-numeric type makes Integer.valueOf throw. Turn type "2" opens the link
                    // as a web page.
                    if (turnList.get(pos).getTurnType().equals("1")) {
                        int type = Integer.valueOf(turnList.get(pos).getType());
                        switch (type) {
                            case 1:// “游戏频道”  type=1
                                i = new Intent(getActivity(), GameListActivity.class);
                                break;
                            case 2:
                                String APP_YOUZAN_UA = "lantianyunting";
                                i = new Intent(getActivity(), YouzanActivity.class);
                                i.putExtra("htmltitle", turnList.get(pos).getLinkName());
                                i.putExtra("user_name", APP_YOUZAN_UA);
                                i.putExtra("url", turnList.get(pos).getLinkUrl());
                                break;
                            case 4:// “视频频道” type=4
                                i = new Intent(getActivity(), VideoHomeActivity.class);
                                break;
                            case 5:// “活动频道”type=5
                                i = new Intent(getActivity(), EventListActivity.class);
                                i.putExtra("categoryId", categoryId);
                                i.putExtra("titleName",turnList.get(pos).getTitle());
                                break;
                            case 6:// “发现频道”type=6
                                i = new Intent(getActivity(), DiscoveryActivity.class);
                                break;
                            case 7:
                                i = new Intent(getActivity(), MusicHtmlActivity.class);
                                i.putExtra("htmlurl", turnList.get(pos).getLinkUrl());
                                i.putExtra("htmltitle", turnList.get(pos).getTitle());
                                i.putExtra("type", "5");
                                break;
                            case 8:// "签到类型"
                                // A logged-in user signs in only when the entry is enabled ("0")
                                // and not yet signed in. A logged-out user is sent to the login
                                // screen.
                                if (Constants.userMode != null && Constants.isLogin) {
                                    if (turnList.get(pos).getEnable().equals("0")) {
                                        if (Constants.userMode.getIsSign() == 0) {
                                            goToSign(turnList.get(pos).getIntegral(), tvName);
                                        }
                                    } else {
                                        YToast.shortToast(getActivity(),"签到功能还未开启~（￣▽￣）");
                                    }
                                } else {
                                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                                }
                                break;
                            default:
                                break;
                        }
                    } else if (turnList.get(pos).getTurnType().equals("2")) {
                        i = new Intent(getActivity(), MusicHtmlActivity.class);
                        i.putExtra("htmlurl", turnList.get(pos).getLinkUrl());
                        i.putExtra("htmltitle", turnList.get(pos).getLinkName());
                        i.putExtra("imgurl", turnList.get(pos).getLinkLogo());
                        i.putExtra("type", "4");
                    }
                    // The click is reported for every shortcut, even when no screen is opened, as
                    // with sign-in or an unknown type.
                    UploadUserAction.UploadAction("0", turnList.get(pos).getId(), Constants.curColumnId, "16", "ChoicenessFragment", "6");
                    if(i != null) {
                        getActivity().startActivity(i);
                    }
                }
            });
        }
    }

    /**
     * 签到
     */
    private void goToSign(final String integral, final TextView tvName) {
        // Posts the sign-in points change for the logged-in user. Callers have already checked
        // that Constants.userMode is set.
        new AccountApi().integralChange(getActivity(), "" + Constants.userMode.getId(), integral, "0", "", "", new CallBack<SignBean>(getActivity()) {
            @Override
            public void onResultOk(SignBean result) {
                super.onResultOk(result);
                // On success it shows the result dialog, relabels the tapped item and marks the
                // user as signed in. The next setFunctionData then shows the signed-in label.
                new SignDialog().showDialog(getActivity(), integral, result.getIntegralAlias(), "签到成功", 2000);
                tvName.setText("已签到");
                Constants.userMode.setIsSign(1);
            }

            @Override
            public void onResultError(SignBean result) {
                super.onResultError(result);
            }
        });
    }

    /**
     * Rebuilds typeAllList without its type 5 (activity) sections. For each such section that has
     * details, providerCode takes the provider code of its first detail, so with several type 5
     * sections the last one wins. All other sections keep their order.
     */
    private void Init_Data() {
        List<RecommendBean.ConBean> temp = new ArrayList<>();
        if (typeAllList != null && typeAllList.size() > 0) {
            for (int i = 0; i < typeAllList.size(); i++) {
                if (typeAllList.get(i).getType() == 5) {// 活动
                    if (typeAllList.get(i).getType() == 3) {
                        categoryId = typeAllList.get(i).getCategoryId();
                    } else {
                        if (typeAllList.get(i).getDetailList() != null && typeAllList.get(i).getDetailList().size() > 0) {
                            providerCode = typeAllList.get(i).getDetailList().get(0)
                                    .getProviderCode();
                        }
                    }
                } else {
                    temp.add(typeAllList.get(i));
                }
            }
        }

        typeAllList.clear();
        typeAllList.addAll(temp);
    }

    /**
     * Static value that Init_Data sets from the first detail of a type 5 section.
     */
    public static String providerCode;// 活动类型的的providerCode


    /**
     * Builds the banner strip. For an SDK headline slot, it takes the incubated large image and
     * adds it as a banner. For an HTTP slot, it requests an ad whose reply adds a banner later.
     * With no slot, it uses the server banners alone.
     */
    private void loadAdData() {
        LargeImage largeImage = null;
        Promoter promoter = null;

        if (slotId_1 != null) {
            if (slotId_1.getType().equals("1")) {
                // hasProduct is false until the incubate started in setupAlimama has finished, in
                // which case only server banners are shown.
                if (mController.hasProduct()) {
                    largeImage = mController.getProduct();
                    promoter = getTaobaoImage(largeImage);
                }
                classifyAdAdapter = new ClassifyAdAdapter(activity, largeImage, promoter, bannerList, slotId_1);
            } else {

                GetAdvertiseHttp getAdvertiseHttp = new GetAdvertiseHttp();
                getAdvertiseHttp.setGetAdvertiseHttpListener(new GetAdvertiseHttp.GetAdvertiseHttpListener() {
                    @Override
                    public void setBean(AdvertiseBean advertiseBean) {
                        if (advertiseBean != null && advertiseBean.getAd_pic_url() != null && !advertiseBean.getAd_pic_url().equals("")) {
                            // Reports the ad impression first, then appends the ad as a banner
                            // with link type "-11". It is appended to bannerList, which was also
                            // passed to the adapter, so it is not counted in the size check below
                            // if the reply comes later.
                            GetAdvertiseHttp.SendAD_SLOT_REST(advertiseBean.getSlot_id(), advertiseBean.getAd_plan_ID(), "show", advertiseBean.getCpc_Bid());

                            RecommendBean.BannerListBean bannerMode = new RecommendBean.BannerListBean();
                            bannerMode.setLinkType("-11");
                            bannerMode.setUrl(advertiseBean.getAd_pic_url());
                            bannerMode.setLinkUrl(advertiseBean.getAd_url());
                            bannerMode.setBroadcastingName(advertiseBean.getAd_plan_name());
                            bannerMode.setId(advertiseBean.getSlot_id());
                            bannerMode.setColumnId(advertiseBean.getAd_plan_ID());
                            bannerMode.setPrividerCode(advertiseBean.getCpc_Bid());
                            bannerList.add(bannerMode);
                        }

                    }
                });
                getAdvertiseHttp.SendGetAdvertise(slotId_1.getSlotId());
                classifyAdAdapter = new ClassifyAdAdapter(activity, null, null, bannerList, slotId_1);
            }
        } else {
            classifyAdAdapter = new ClassifyAdAdapter(activity, null, null, bannerList, slotId_1);
        }


        vflow = (ViewFlow) view.findViewById(R.id.scyt_choiceness_viewflow);
        scyt_relativelayout_image_slide = (RelativeLayout) view.findViewById(R.id.scyt_relativelayout_image_slide);
        CircleFlowIndicator flowIndicator = (CircleFlowIndicator) view.findViewById(R.id.scyt_choiceness_viewflowindic);
        // With adNum banners the flow starts at position adNum * 1000, for example 3000 for three
        // banners, and then advances on its own every 4500.
        if (bannerList != null && bannerList.size() > 0) {
            scyt_relativelayout_image_slide.setVisibility(View.VISIBLE);
            int adNum = bannerList.size();
            vflow.setAdapter(classifyAdAdapter);
            vflow.setmSideBuffer(adNum);
            vflow.setFlowIndicator(flowIndicator);
            vflow.setTimeSpan(4500);
            vflow.setSelection(adNum * 1000);
            vflow.startAutoFlowTimer();
        } else {
            // With no banners at call time, the whole slide area is hidden.
            scyt_relativelayout_image_slide.setVisibility(View.GONE);
        }

    }


    /**
     * Takes only the first promoter of the large image, reports its impression, and appends it to
     * bannerList as a link type "11" banner. Returns null when there is no image or no promoter.
     */
    private Promoter getTaobaoImage(LargeImage largeImage) {
        Promoter promoter = null;
        if (largeImage != null) {
            List<Promoter> list = largeImage.getPromoters();
            if (list != null && list.size() > 0) {
                MyLog.i("server_port", "广告长度>>>" + list.size());
                promoter = list.get(0);
                largeImage.getDataService(getActivity()).reportImpression(promoter);// 上报广告的曝光
                RecommendBean.BannerListBean bannerMode = new RecommendBean.BannerListBean();
                bannerMode.setLinkType("11");
                bannerMode.setUrl(promoter.img);
                bannerList.add(bannerMode);
            }
        }
        return promoter;
    }


    private void loadChoiceTypeData() {

        // Inserts one ad row at index 2, type 11 for an SDK slot and -11 for an HTTP slot. For
        // example, [A, B, C] becomes [A, B, ad, C] and [A, B] becomes [A, B, ad]; lists shorter
        // than two get no ad row.
        if (slotId_3 != null && typeAllList.size() >= 2) {
            RecommendBean.ConBean typeMode = new RecommendBean.ConBean();
            if (slotId_3.getType().equals("1")) {
                typeMode.setType(11);
            } else if (slotId_3.getType().equals("0")) {
                typeMode.setType(-11);
            }
            typeAllList.add(2, typeMode);
        }

        if (slotId_2 != null && slotId_2.getType().equals("1")) {
            // Takes whatever feed ad the manager has produced by now for the HOME_FEED slot; it is
            // passed to the adapter as is.
            feed = mFeedsMgr.getProduct(slotId_2.getSlotId());// 获取广告对象
        }


        typeAdapter = new ChoicenessTypeAdapter(activity, slotId_3, feed, typeAllList, advertise1, advertise2);
        choiceTypeListView.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();

        // Album taps in the section list come back here for playback.
        typeAdapter.setZhuanJiPlay(new ChoicenessTypeAdapter.MZhuanJiPaly() {
            @Override
            public void play(RecommendBean.ConBean.DetailListBean album) {
                playAlbumOrSong(album);
            }
        });

    }


    /*
     *播放专辑单曲
     */
    private void playAlbumOrSong(RecommendBean.ConBean.DetailListBean album) {
        // Type "4" is played as a live station from today's program list, and type "12" opens the
        // on-demand list through the adapter. Any other type loads the album details and plays
        // them.
        if (album != null) {
            if ("4".equals(album.getType())) {
                getProgramList(album.getAlbumId());
            } else if ("12".equals(album.getType())) {//点播列表
                typeAdapter.startPlayOndemandActivity(album,false);
            } else {
                getZhuanJiXQ(album);
            }
        }
    }

    /**
     * 获取专辑详情
     */
    public void getZhuanJiXQ(RecommendBean.ConBean.DetailListBean album) {
        // Fetches album details with the album's id and provider code, then starts the album at
        // index 0.
        new AlbumApi().getAlbumInfo(activity, 0, album.getAlbumId(), album.getProviderCode(), new CallBack<AlbumInfoBean>(activity) {

            @Override
            public void onResultOk(AlbumInfoBean result) {
                MyPlayer.getInstance(activity).mPlayAlbum(activity, false, result, 0);
                super.onResultOk(result);
            }

            @Override
            public void onResultError(AlbumInfoBean result) {
                super.onResultError(result);
            }
        });
    }

    private void getProgramList(String radioId) {
        // Start and end dates are both today, so only today's programs are requested. The user id
        // is the logged-in user's id, or Constants.MAC for a guest.
        String startdate = DateUtil.getYMD(new Date());
        String enddate = DateUtil.getYMD(new Date());
        String userId;
        if (Constants.userMode != null && Constants.isLogin) {
            userId = Constants.userMode.getId();
        } else {
            userId = Constants.MAC;
        }
        new RadioApi().getProgramList(activity, Constants.MAC, radioId,
                startdate, enddate, userId, new CallBack<ProgramListModel>(activity) {

                    @Override
                    public void onResultOk(ProgramListModel result) {
                        super.onResultOk(result);

                        List<ProgramListModel.ProgramItem.ProgamlistEntity> programList = new ArrayList<>();
                        if (result != null && result.getCon() != null && !result.getCon().isEmpty() && result.getCon().get(0) != null
                                && result.getCon().get(0).getProgamlist() != null) {
                            for (int i = 0; i < result.getCon().get(0).getProgamlist().size(); i++) {
                                // Each program gets the station name. Type "1" programs also take
                                // the station's live play URL, so they play the live stream.
                                result.getCon().get(0).getProgamlist().get(i).setBroadcastName(result.getBroadcastName());
                                if (result.getCon().get(0).getProgamlist().get(i).getType().equals("1")) {
                                    result.getCon().get(0).getProgamlist().get(i).setPlayUrl(result.getBroadcastPlayUrl());
                                }
                            }
                            programList.addAll(result.getCon().get(0).getProgamlist());

                            // 判断节目的播放状态
                            for (int i = 0; i < programList.size(); i++) {
                                String currentTime = DateUtil.getTime(new Date());
                                String startTime = programList.get(i).getStartTime();
                                String endTime = programList.get(i).getEndTime();
                                // isStarted compares the current time with the program's start
                                // time, and isPlaying compares the end time with the current time.
                                // Each program that passes both checks is handed to the player as
                                // live.
                                boolean isStarted = DateUtil.compareTime(currentTime, startTime);
                                boolean isPlaying = DateUtil.compareTime(endTime, currentTime);
                                if (isStarted && isPlaying) {
                                    MyPlayer.getInstance(activity).mPlayZhibo(activity, true, programList.get(i));
                                }
                            }
                        }
                    }

                    @Override
                    public void onResultError(ProgramListModel result) {
                        super.onResultError(result);
                    }
                });

    }
}
