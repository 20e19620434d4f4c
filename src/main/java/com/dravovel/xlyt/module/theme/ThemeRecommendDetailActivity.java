/*
 * Shows one theme's recommendation page. It reads the theme id, name, description, cover and a
 * cover flag from the launching intent, fetches the theme's banner and content sections, and lists
 * them through a RecommendAdapter wrapped in a HeaderViewAdapter whose one header holds either a
 * banner carousel or a cover block with title and description. The cover flag, read once in
 * onCreate, picks the theme, the header styling and whether pull-to-refresh is on, and the scroll
 * listener then fades and recolors the header against an estimated scroll offset. The favourite
 * icon's view tag ("0" or "1") carries the collected state between the status check, the click
 * handler and the collect/cancel request, and a floating favourite prompt appears after deep
 * scrolling when the theme is not collected. EventBus events for login, short audio and playback
 * refresh parts of the list, and auto-played list video is stopped when the activity pauses.
 */
package com.dravovel.xlyt.module.theme;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.donkingliang.headerviewadapter.adapter.HeaderViewAdapter;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.theme.ThemeApi;
import com.dravovel.xlyt.Api.theme.ThemeFavStatusBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityThemeRecommendDetailBinding;
import com.dravovel.xlyt.events.PlayUpdateEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.banner.BannerIndicator;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.homepage.style.RecommendAdapter;
import com.dravovel.xlyt.module.mine.favorite.FavouriteEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.shortAudio.ShortAudioCompleteEvent;
import com.dravovel.xlyt.module.shortAudio.ShortAudioDeleteEvent;
import com.dravovel.xlyt.module.shortAudio.ShortAudioLoadEvent;
import com.dravovel.xlyt.module.tv.main.AutoPlayUtils;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThemeRecommendDetailActivity extends AppBaseActivity<ActivityThemeRecommendDetailBinding> implements View.OnClickListener {

    /**
     * The activity itself, used as the Context for API callbacks, image loading and view helpers,
     * and cast back to Activity when the status bar text color is changed.
     */
    private Context context = this;

    private RecommendAdapter adapter;
    private HeaderViewAdapter headerViewAdapter;
    /**
     * Cleared and refilled in place on every load, then the wrapping adapter is notified; this
     * same list instance was passed to RecommendAdapter when it was built.
     */
    private List<RecommendBean.ConBean> dataList = new ArrayList<>();
    /**
     * Together with isListEmpty, decides in checkEmpty whether the empty view shows; both must be
     * true for it to appear.
     */
    private boolean isBannerEmpty;
    private boolean isListEmpty;

    /* Header 布局 */
    private Banner banner;
    private RelativeLayout infoLayout;
    private ImageView bgImg;
    private TextView tvTitle;
    private TextView tvDes;
    private View cornerLayout;
    /**
     * Entries from the latest response; the banner click listener indexes into it by the clicked
     * position.
     */
    private List<RecommendBean.BannerListBean> bannerList = new ArrayList<>();

    private String themeId;
    private String themeName;
    private String themeDes;
    private String themeCover;

    //是否需要弹出：收藏专题浮窗
    private boolean needShowFavouriteWindow = false;

    //Header 是否透明色 - 用于监听 RecyclerView 滚动时做处理
    private boolean isHeaderTransColor = true;

    /**
     * 1 selects the cover layout; any other value (the intent default is 0) selects the banner
     * layout, though initBanner fills the banner only when this is exactly 0.
     */
    private int isShowCover;

    /**
     * Player returned by the auto-play helper when scrolling stops; it stays null until the first
     * auto-play pass, and stopVideoPlay does nothing while it is null.
     */
    private Jzvd jzPlayer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        themeId = getIntent().getStringExtra("themeId");
        themeName = getIntent().getStringExtra("themeName");
        themeDes = getIntent().getStringExtra("themeDes");
        themeCover = getIntent().getStringExtra("themeCover");
        isShowCover = getIntent().getIntExtra("isShowCover", 0);

        // The theme is set before super.onCreate so it is in place before the layout views are
        // created.
        if (isShowCover == 1) {
            setKeepStatusBarColor(true);
            setTheme(R.style.status_bar_theme);
        } else {
            setTheme(R.style.default_ui_bg);
        }
        super.onCreate(savedInstanceState);
        // initView has to run before checkFavStatus and initData, because it sets the favourite
        // icon's initial "0" tag and creates the header views and adapter that their callbacks
        // update.
        initView();
        checkFavStatus();
        initData();

        // 行为上报
        ReportActionEntity log = new ReportActionEntity();
        log.setAction_type(ReportActionType.VIEW.getValue());
        // An empty theme id is reported as origin item 0; otherwise the id string is parsed as a
        // long.
        log.setOrigin_item_id(StringUtils.isEmpty(themeId) ? 0 : Long.parseLong(themeId));
        int origin_item = 10;
        log.setItem_type(origin_item);
        NewBlueRecord.action(log);
    }

    private void initView() {
        // The floating favourite prompt shares onClick with the header favourite icon, so both go
        // through the same login check and toggle.
        vb.winFav.favLayout.setOnClickListener(this);

        // Inflated without a parent and added as the adapter's header row, so in the scroll
        // estimate it sits at position 0.
        View headerView = View.inflate(context, R.layout.layout_header_banner, null);
        infoLayout = headerView.findViewById(R.id.info_layout);
        bgImg = headerView.findViewById(R.id.bg_img);
        tvTitle = headerView.findViewById(R.id.tv_title);
        tvDes = headerView.findViewById(R.id.tv_des);
        cornerLayout = headerView.findViewById(R.id.corner_layout);
        banner = headerView.findViewById(R.id.banner);

        // Cover mode: a transparent header bar over a full-width cover image with the theme title
        // and description, no pull-to-refresh or overscroll, and the banner hidden; the scroll
        // listener later turns the bar solid as the cover scrolls away.
        if (isShowCover == 1) {
            initHeader(themeName, true);
            ViewUtil.tintImageView(this, rightImg, R.color.white);
            ViewUtil.tintImageView(this, rightSecondImg, R.color.white);
            vb.refreshLayout.setEnableRefresh(false);
            vb.refreshLayout.setEnableOverScroll(false);
            // The cast applies to the dimension before the arithmetic, so the padding is an
            // integer two-thirds of it, e.g. 25.5 becomes 25, then 50 / 3 = 16 pixels.
            int statusBarHeight = (int) getResources().getDimension(R.dimen.status_bar_height)*2/3;
            vb.headFrameLayout.setPadding(0, statusBarHeight, 0, 0);
            headerLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            vb.headFrameLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            cornerLayout.setBackgroundResource(R.drawable.shape_corner_round_white_top_left_right);
            banner.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
            tvTitle.setText(themeName);
            tvDes.setText(themeDes);
            // The cover is requested at screen width by 230, square-shaped, with a placeholder
            // drawable until it loads.
            YPic.with(context)
                    .shape(YPic.Shape.SQUARE)
                    .placeHolder(R.drawable.default_play_square)
                    .resize(YPic.screenWidth, 230)
                    .into(bgImg)
                    .load(themeCover);

        } else {
            initHeader(themeName);

            // Non-cover mode: header icons are tinted brown on the white theme and white
            // otherwise, the banner block replaces the cover block, and the refresh layout is
            // anchored below the header frame; cover mode never adds this rule.
            if (ViewUtil.isWhiteTheme()) {
                ViewUtil.tintImageView(this, rightImg, R.color.font_brown);
                ViewUtil.tintImageView(this, rightSecondImg, R.color.font_brown);
            } else {
                ViewUtil.tintImageView(this, rightImg, R.color.white);
                ViewUtil.tintImageView(this, rightSecondImg, R.color.white);
            }

            banner.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vb.refreshLayout.getLayoutParams();
            params.addRule(RelativeLayout.BELOW,R.id.head_frame_layout);
            vb.refreshLayout.setLayoutParams(params);
        }
        // Share icon on the right, favourite icon beside it; the favourite starts empty with tag
        // "0" until checkFavStatus answers, and that tag later becomes the type argument of
        // favouriteTheme.
        rightImg.setVisibility(View.VISIBLE);
        rightSecondImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.drawable.icon_share_black);
        rightSecondImg.setImageResource(R.drawable.icon_favourite_empty);
        rightImg.setOnClickListener(this);
        rightSecondImg.setOnClickListener(this);
        rightSecondImg.setTag("0");

        adapter = new RecommendAdapter(context, dataList);
        adapter.setFragmentManager(getSupportFragmentManager());
        vb.recyclerView.setEmptyView(vb.empty.getRoot());
        // Data changes are announced through headerViewAdapter, not the inner adapter, and
        // positions seen by the layout manager include the header row.
        headerViewAdapter = new HeaderViewAdapter(adapter);
        headerViewAdapter.addHeaderView(headerView);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vb.recyclerView.setAdapter(headerViewAdapter);

        // Load-more is off because one request returns the whole page; pull-to-refresh simply
        // repeats initData.
        vb.refreshLayout.setEnableLoadmore(false);
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initData();
            }
        });

        vb.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Auto-play runs only when scrolling settles and the video auto-play setting is on;
            // AbsListView's idle constant has the same value, 0, as RecyclerView's. The returned
            // player is kept for stopVideoPlay.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && ViewUtil.isVideoAutoPlay()) {  //停止滚动
                    jzPlayer = AutoPlayUtils.onScrollPlayVideoRecommendAdapter(recyclerView, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                }
            }

            // Runs on every scroll step in both modes: first the favourite prompt check, then, in
            // cover mode only, the header fade driven by getScrollY.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int scrollY = getScrollY();

                // The prompt appears once the estimated offset reaches twice the screen height;
                // clearing the flag first keeps it from showing again until checkFavStatus sets it
                // back, and a posted task hides it after 5000 ms.
                if (needShowFavouriteWindow && scrollY >= 2 * Screen.height) {
                    needShowFavouriteWindow = false;
                    vb.winFav.getRoot().setVisibility(View.VISIBLE);
                    //浮窗显示 5 秒后，主动隐藏
                    vb.winFav.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vb.winFav.getRoot().setVisibility(View.GONE);
                        }
                    }, 5 * 1000);
                }

                // Distance over which the cover fades: cover block height minus the header bar and
                // the rounded corner strip, e.g. 700 - 150 - 50 = 500 pixels.
                int allowOverScrollHeight = infoLayout.getHeight() - vb.headFrameLayout.getHeight() - cornerLayout.getHeight();
                if (isShowCover == 1) {
                    // At the very top the header is fully transparent: title and description fully
                    // opaque, toolbar title hidden, back and share icons white, and the favourite
                    // icon colorPrimary if collected or white if not.
                    if (scrollY == 0) {
                        ImmersiveUtil.modifyStatusBarTextColor((Activity) context, false);
                        vb.headFrameLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                        tvTitle.setVisibility(View.VISIBLE);
                        tvDes.setVisibility(View.VISIBLE);
                        tvTitle.setTextColor(tvTitle.getTextColors().withAlpha(255));
                        tvDes.setTextColor(tvDes.getTextColors().withAlpha(255));
                        isHeaderTransColor = true;
                        cornerLayout.setBackgroundResource(R.drawable.shape_corner_round_white_top_left_right);
                        titleTxt.setVisibility(View.INVISIBLE);

                        if ("1".equals(rightSecondImg.getTag().toString())) {
                            ViewUtil.tintImageView(context,rightSecondImg, R.color.colorPrimary);
                        } else {
                            ViewUtil.tintImageView(context,rightSecondImg, R.color.white);
                        }
                        ViewUtil.tintImageView(context,backImg, R.color.white);
                        ViewUtil.tintImageView(context,rightImg, R.color.white);

                    } else if (scrollY >= allowOverScrollHeight) {
                        // Past the fade distance the bar turns solid (white on the white theme,
                        // colorPrimary otherwise), the cover content is hidden, the toolbar title
                        // shows, and isHeaderTransColor becomes false so later favourite updates
                        // pick the solid-bar tints; these tints must stay in step with
                        // checkFavStatus and favouriteTheme.
                        ImmersiveUtil.modifyStatusBarTextColor((Activity) context, ViewUtil.isWhiteTheme());
                        if (ViewUtil.isWhiteTheme()) {
                            vb.headFrameLayout.setBackgroundColor(getResources().getColor(R.color.white));
                        } else {
                            vb.headFrameLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }

                        bgImg.setVisibility(View.INVISIBLE);
                        tvTitle.setVisibility(View.INVISIBLE);
                        tvDes.setVisibility(View.INVISIBLE);
                        isHeaderTransColor = false;
                        cornerLayout.setBackgroundColor(getResources().getColor(R.color.white));
                        titleTxt.setVisibility(View.VISIBLE);

                        if (ViewUtil.isWhiteTheme()) {
                            titleTxt.setTextColor(getResources().getColor(R.color.font_brown));
                            ViewUtil.tintImageView(context, backImg, R.color.font_brown);
                            ViewUtil.tintImageView(context, rightImg, R.color.font_brown);
                        } else {
                            titleTxt.setTextColor(getResources().getColor(R.color.white));
                            ViewUtil.tintImageView(context, backImg, R.color.white);
                            ViewUtil.tintImageView(context, rightImg, R.color.white);
                        }

                        if ("1".equals(rightSecondImg.getTag().toString())) {
                            if(ViewUtil.isWhiteTheme()) {
                                ViewUtil.tintImageView(context, rightSecondImg, R.color.colorPrimary);
                            } else {
                                ViewUtil.tintImageView(context, rightSecondImg, R.color.white);
                            }
                        } else {

                            if(ViewUtil.isWhiteTheme()) {
                                ViewUtil.tintImageView(context, rightSecondImg, R.color.font_brown);
                            } else {
                                ViewUtil.tintImageView(context, rightSecondImg, R.color.white);
                            }
                        }

                    } else if (scrollY > 30) {
                        ImmersiveUtil.modifyStatusBarTextColor((Activity) context, false);
                        // Above 30 pixels and below the fade distance the text fades in
                        // proportion: with a 500 pixel distance and offset 250, alpha is 250 * 255
                        // / 500 = 127, so the text alpha is min(255, 255 - 127 + 10) = 138.
                        // Offsets from 1 to 30 below the fade distance match no branch and leave
                        // the header as it was.
                        int alpha = scrollY * 255 / allowOverScrollHeight;
                        tvTitle.setTextColor(tvTitle.getTextColors().withAlpha(Math.min(255, 255 - alpha + 10)));
                        tvDes.setTextColor(tvDes.getTextColors().withAlpha(Math.min(255, 255 - alpha + 10)));
                        vb.headFrameLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                        tvTitle.setVisibility(View.VISIBLE);
                        tvDes.setVisibility(View.VISIBLE);
                        // The cover image is shown again here because the solid-bar branch hides
                        // it; the top branch never changes its visibility.
                        bgImg.setVisibility(View.VISIBLE);
                        isHeaderTransColor = true;
                        cornerLayout.setBackgroundResource(R.drawable.shape_corner_round_white_top_left_right);
                        titleTxt.setVisibility(View.INVISIBLE);

                        if ("1".equals(rightSecondImg.getTag().toString())) {
                            ViewUtil.tintImageView(context,rightSecondImg, R.color.colorPrimary);
                        } else {
                            ViewUtil.tintImageView(context,rightSecondImg, R.color.white);
                        }
                        ViewUtil.tintImageView(context,backImg, R.color.white);
                        ViewUtil.tintImageView(context,rightImg, R.color.white);
                    }
                }
            }
        });
    }

    /**
     * 初始化 Header 布局的 Banner
     */
    private void initBanner(RecommendBean bean) {
        // The banner is filled only in banner mode with a non-empty list; in cover mode, or with
        // no banner entries, it is hidden and counted as empty, so the empty view then depends on
        // the list alone.
        if (bean.getBannerList() != null && bean.getBannerList().size() > 0 && isShowCover == 0) {
            isBannerEmpty = false;
            banner.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(bean.getBannerList());
            if (ViewUtil.isWhiteTheme()) {
                BannerUtil.handleImageLoader(banner, bannerList, BannerStyle.ROUND_CORNER,true);
            } else {
                BannerUtil.handleImageLoader(banner, bannerList, BannerStyle.SQUARE,false);
            }
            banner.setIndicator(new BannerIndicator(context));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object o, int position) {
                    // Clicks resolve against bannerList, which is refilled on each load, and pass
                    // the entry with the fixed value 8 to the shared banner click handler.
                    BannerClickHandler.getInstance().onBannerClick(context, bannerList.get(position), 8);
                }
            });
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
            isBannerEmpty = true;
        }
    }

    /**
     * 推荐专题接口
     */
    public void initData() {
        // Fetches banner and sections for themeId; called from onCreate and by pull-to-refresh,
        // and each success fully replaces the banner and list contents.
        ThemeApi api = new ThemeApi();
        api.getThemeRecommendInfo(context, themeId, new AppCallBack<RecommendBean>(context) {
            @Override
            public void onResultOk(RecommendBean bean) {
                super.onResultOk(bean);
                // Filtering changes the response's own section list before it is copied, and the
                // refresh spinner is stopped before the views are rebuilt.
                filterEmptyData(bean);
                vb.refreshLayout.finishRefreshing();

                //Banner
                initBanner(bean);

                //List
                dataList.clear();
                // isListEmpty is computed after filtering, so a response whose sections are all
                // filtered out counts as empty.
                if (bean.getCon() != null) {
                    dataList.addAll(bean.getCon());
                }
                headerViewAdapter.notifyDataSetChanged();
                isListEmpty = dataList.size() == 0;

                checkEmpty();
            }

            @Override
            public void onNull() {
                super.onNull();
                vb.refreshLayout.finishRefreshing();
            }
        });
    }

    /**
     * Drops, in place, every section with no detail items, except sections whose type, compared as
     * text, is 17 or whose style is 33; those stay even when empty. For example a type 5, style 1
     * section with a null detail list is removed, while a type 17 section with an empty list
     * stays. Iterator.remove lets the list shrink during the walk without a
     * ConcurrentModificationException.
     */
    private void filterEmptyData(RecommendBean bean) {
        if (bean != null && bean.getCon() != null) {
            Iterator<RecommendBean.ConBean> iterator = bean.getCon().iterator();
            while (iterator.hasNext()) {
                RecommendBean.ConBean item = iterator.next();
                List<RecommendBean.ConBean.DetailListBean> detailList = item.getDetailList();
                if ((detailList == null || detailList.size() == 0) && !"17".equals(String.valueOf(item.getType())) && 33 != item.getStyle()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The empty view shows only when both the banner and the list are empty; content in either one
     * hides it.
     */
    private void checkEmpty() {
        if (isBannerEmpty && isListEmpty) {
            vb.empty.getRoot().setVisibility(View.VISIBLE);
        } else {
            vb.empty.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Uses EventBus's default posting-thread delivery; a successful login re-queries the favourite
     * state, updating the icon tag and the prompt flag.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        if (event.isLoginSuccess()) {
            checkFavStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortAudioDeleteEvent event) {
        // The index comes from the event and is passed straight to the adapter.
        adapter.removeShortAudioFragment(event.getIndex());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortAudioLoadEvent event) {
        adapter.updateList(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortAudioCompleteEvent event) {
        // Redraws every row, header included, through the wrapping adapter.
        headerViewAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayUpdateEvent event) {
        // Events with type -100 are ignored; others update the play state at the event's index.
        if (adapter != null && event.getType() != -100) {
            adapter.updatePlayState(event.getIndex(), event.getType());
        }
    }

    @Override
    public void onClick(View v) {
        // Both favourite controls share this path; the icon's tag ("0" not collected, "1"
        // collected) is passed as the request type, so "0" collects and "1" cancels. Logged-out
        // users are sent to login instead, and the floating prompt is hidden in every case.
        if (v == rightSecondImg || v == vb.winFav.favLayout) { //收藏专题
            if (UserInfo.isLogin()) {
                if (rightSecondImg.getTag() != null)
                    favouriteTheme(rightSecondImg.getTag().toString());
            } else {
                JumpUtil.jumpLogin(context);
            }
            vb.winFav.getRoot().setVisibility(View.GONE);
        } else if (v == rightImg) { //分享专题
            shareTheme();
        }
    }

    /**
     * Reads the collected state for themeId: when collected, the tag becomes "1", the icon turns
     * solid and the prompt is suppressed; otherwise the tag is "0" and needShowFavouriteWindow is
     * armed for the scroll listener. The tint matches the header: colorPrimary on a transparent
     * cover header, otherwise colorPrimary on the white theme and white elsewhere.
     */
    private void checkFavStatus() {
        ThemeApi api = new ThemeApi();
        api.checkFavStatus(context, themeId, new AppCallBack<ThemeFavStatusBean>(context) {
            @Override
            public void onResultOk(ThemeFavStatusBean bean) {
                super.onResultOk(bean);
                if (bean.getIsThemeCollect() == 1) { //已收藏
                    needShowFavouriteWindow = false;
                    rightSecondImg.setTag("1");
                    rightSecondImg.setImageResource(R.drawable.icon_favourite_solid);
                    if (isShowCover == 1) {
                        if (isHeaderTransColor) {
                            ViewUtil.tintImageView(context,rightSecondImg,R.color.colorPrimary);
                        } else {
                            if (ViewUtil.isWhiteTheme()) {
                                ViewUtil.tintImageView(context, rightSecondImg, R.color.colorPrimary);
                            } else {
                                ViewUtil.tintImageView(context, rightSecondImg, R.color.white);
                            }
                        }
                    } else {
                        if (ViewUtil.isWhiteTheme()) {
                            ViewUtil.tintImageView(context, rightSecondImg, R.color.colorPrimary);
                        } else {
                            ViewUtil.tintImageView(context, rightSecondImg, R.color.white);
                        }
                    }
                } else {
                    rightSecondImg.setTag("0");
                    needShowFavouriteWindow = true;
                }
            }

        });
    }

    /**
     * 收藏专题接口
     *
     * @param type 0 点击收藏按钮后：收藏动作，1 点击收藏按钮后：取消收藏动作
     */
    private void favouriteTheme(final String type) {
        // On success with type "0" the icon switches to collected, UserInfo.setCollectNums is
        // called with true and 3, and a FavouriteEvent with favTheme set is posted; with type "1"
        // the icon switches back, the call uses false, and cancelFavTheme is posted. The response
        // description is toasted after either branch.
        FavouriteApi api = new FavouriteApi();
        api.themeCollectInfo(context, themeId, type, new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                if ("0".equals(type)) { //收藏成功：更新 item 为高亮状态
                    needShowFavouriteWindow = false;

                    rightSecondImg.setTag("1");
                    rightSecondImg.setImageResource(R.drawable.icon_favourite_solid);
                    if (isShowCover == 1) {
                        if (isHeaderTransColor) {
                            ViewUtil.tintImageView(context,rightSecondImg,R.color.colorPrimary);
                        } else {
                            if (ViewUtil.isWhiteTheme()) {
                                ViewUtil.tintImageView(context, rightSecondImg, R.color.colorPrimary);
                            } else {
                                ViewUtil.tintImageView(context, rightSecondImg, R.color.white);
                            }
                        }
                    } else {
                        if (ViewUtil.isWhiteTheme()) {
                            ViewUtil.tintImageView(context, rightSecondImg, R.color.colorPrimary);
                        } else {
                            ViewUtil.tintImageView(context, rightSecondImg, R.color.white);
                        }
                    }

                    UserInfo.setCollectNums(true, 3);
                    FavouriteEvent event = new FavouriteEvent();
                    event.setFavTheme(true);
                    EventBus.getDefault().post(event);

                } else if ("1".equals(type)) { //取消收藏成功：更新 item 为普通状态
                    // Uncollected tint: white on the transparent cover header, otherwise
                    // font_brown on the white theme and white elsewhere, the same colors the
                    // scroll listener uses for an uncollected icon.
                    rightSecondImg.setTag("0");
                    rightSecondImg.setImageResource(R.drawable.icon_favourite_empty);
                    if (isShowCover == 1) {
                        if (isHeaderTransColor) {
                            ViewUtil.tintImageView(context, rightSecondImg, R.color.white);
                        } else {
                            if (ViewUtil.isWhiteTheme()) {
                                ViewUtil.tintImageView(context, rightSecondImg, R.color.font_brown);
                            } else {
                                ViewUtil.tintImageView(context, rightSecondImg, R.color.white);
                            }
                        }
                    } else {
                        if (ViewUtil.isWhiteTheme()) {
                            ViewUtil.tintImageView(context, rightSecondImg, R.color.font_brown);
                        } else {
                            ViewUtil.tintImageView(context, rightSecondImg, R.color.white);
                        }
                    }

                    UserInfo.setCollectNums(false, 3);
                    FavouriteEvent event = new FavouriteEvent();
                    event.setCancelFavTheme(true);
                    EventBus.getDefault().post(event);
                }
                YToast.shortToast(context, bean.getDes());
            }
        });
    }

    /**
     * 分享专题
     */
    private void shareTheme() {
        // The share link is the share host plus the topArea path with this theme's id and fixed
        // query values.
        String url = HttpClentLinkNet.UMENG_SHARE_IP + "/topArea?themeId=" + themeId
                + "&providerCode=3010&version=6.5.0&appCode=3010";

        // The dialog hides the collect, refresh and back-home actions and offers a theme poster
        // built below from the title, description and cover.
        ShareBean shareBean = new ShareBean();
        shareBean.setShareUrl(url);
        shareBean.setImgUrl(themeCover);
        shareBean.setTitle(themeName);

        String content = "发现一个不错的专题，快来寻找为你精选的内容吧~";
        shareBean.setContent(content);
        shareBean.setCorrelateId(themeId);
        shareBean.setType(90);
        shareBean.setParentId("");
        shareBean.setAnchorId("");
        shareBean.setObjType(AppUserRecord.ObjType.THEME);
        shareBean.setVoidType(1);
        shareBean.setShowCollect(0); //不显示收藏
        shareBean.setShowRefresh(0); //不显示刷新
        shareBean.setShowBackHome(0); //不显示返回首页
        shareBean.setShowPoster(1); //显示专题海报

        ShareBean.ResourceBean posterBean = new ShareBean.ResourceBean();
        posterBean.setUniqueType(AppType.TYPE_THEME);
        posterBean.setResourceTitle(themeName);
        posterBean.setResourceDes(themeDes);
        posterBean.setResourceCover(themeCover);
        shareBean.setResourceBean(posterBean);

        ShareDialog.showDialog(ThemeRecommendDetailActivity.this, shareBean, null, null);
    }

    /**
     * 按第一个可见 item 的位置和高度估算 RecyclerView 已滚动的距离
     */
    private int getScrollY() {
        // Offset is position times the first visible row's height minus that row's top. E.g. row 2
        // visible, 400 pixels tall, top at -120: 2 * 400 - (-120) = 920. At the top, the header at
        // position 0 with top 0 gives 0. Returns 0 when no layout manager or view is found.
        LinearLayoutManager layoutManager = (LinearLayoutManager) vb.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int position = layoutManager.findFirstVisibleItemPosition();
            View firstVisiableChildView = layoutManager.findViewByPosition(position);
            if (firstVisiableChildView != null) {
                int itemHeight = firstVisiableChildView.getHeight();
                return (position) * itemHeight - firstVisiableChildView.getTop();
            }
        }
        return 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any auto-played list video when the activity leaves the foreground.
        stopVideoPlay();
    }

    private void stopVideoPlay() {
        // Two separate try blocks, so a failure while asking the helper to stop the visible range
        // still lets the direct pause run; the helper's return value replaces jzPlayer before it
        // is paused.
        if (jzPlayer != null) {
            try {
                LinearLayoutManager linearLayoutManage = (LinearLayoutManager) vb.recyclerView.getLayoutManager();
                jzPlayer = AutoPlayUtils.onStopVideoRecommendAdapter(
                        vb.recyclerView,
                        linearLayoutManage.findFirstVisibleItemPosition(),
                        linearLayoutManage.findLastVisibleItemPosition());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jzPlayer.mediaInterface.pause();
                jzPlayer.onStatePause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
