/*
 * Shows a community home feed: a pull-to-refresh list whose header holds an image banner, a
 * two-line notice flipper and a function grid, followed by recommendation sections. Data arrives
 * either from a JSON copy cached in shared preferences, read in onCreateView, or from CommunityApi
 * in initData. initData prunes the response, caches it and hands it to handleData, which splits it
 * into the header widgets and datList. Banner paging and list scrolling both compute a header
 * color, then push it to the search bar, the status bar and the registered listeners. EventBus
 * subscriptions, registered in onStart and removed in onDestroyView, refresh parts of the feed,
 * and a Handler message re-fetches at the next live time.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.headerviewadapter.adapter.HeaderViewAdapter;
import com.google.gson.Gson;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.community.CommunityApi;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.recommend.TurnBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.components.search.SearchActivity;
import com.dravovel.xlyt.constant.AdHubConstant;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.PlayUpdateEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.banner.BannerImageLoader;
import com.dravovel.xlyt.module.banner.BannerIndicator;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.banner.ColorInfo;
import com.dravovel.xlyt.module.banner.OnBannerPageScrolledListener;
import com.dravovel.xlyt.module.homepage.MainMenuRefreshEvent;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.FunCircleItemClickHandler;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragment;
import com.dravovel.xlyt.module.homepage.style.RecommendAdapter;
import com.dravovel.xlyt.module.mine.SignEvent;
import com.dravovel.xlyt.module.shortAudio.ShortAudioCompleteEvent;
import com.dravovel.xlyt.module.shortAudio.ShortAudioDeleteEvent;
import com.dravovel.xlyt.module.shortAudio.ShortAudioLoadEvent;
import com.dravovel.xlyt.module.village.VillageBindEvent;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoicenessCommunityFragment extends AppLazyFragment {

    public static final String TAG = "ChoicenessCommunityFragment";
    private View view;
    private EmptyRecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private View view_head;
    private LinearLayout listenLayout;
    private RecommendAdapter recommendAdapter;

    private LinearLayout llSearchCommunity;
    private TextView tvVillage, tvSearch;
    private ImageView ivSearch, ivArrow, noticeCover;
    private LinearLayout llViewFlipper;
    private ViewFlipper viewFlipper;


    /**
     * Server banners plus, when AdHub is enabled, one inserted AdHub placeholder; page selection
     * and banner clicks index into this list.
     */
    private final List<RecommendBean.BannerListBean> bannerList = new ArrayList<>();
    private final List<RecommendBean.BannerListBean> advertList = new ArrayList<>();
    /**
     * Receives every turn entry from the response; handleData splits it into listenList and
     * functionList, and clears all three before refilling so a refresh does not duplicate entries.
     */
    private final List<TurnBean> turnList = new ArrayList<>();
    private final List<TurnBean> listenList = new ArrayList<>();
    private final List<TurnBean> functionList = new ArrayList<>();
    /**
     * Shared by reference with RecommendAdapter, so it is cleared and refilled in place and then
     * headerViewAdapter is notified.
     */
    private final List<RecommendBean.ConBean> datList = new ArrayList<>();
    /**
     * Per-page background colors built in initBanner, with one wrap-around entry at each end, and
     * handed to the banner image loader.
     */
    private final List<ColorInfo> colorList = new ArrayList<>();

    private Context context;
    private View adLayout, adhubTag;
    private Banner banner;

    private OnBannerPageScrolledListener listener;
    private ImageView ivBannerHeadBg;
    /**
     * vibrantColor is the color currently applied to the header and reported to listeners; count
     * is the number of server banners, excluding any AdHub entry, and is the modulus used in
     * onPageScrolled.
     */
    private int vibrantColor, count;
    /**
     * isInit limits the color push in onPageSelected to the first selection; isVisibleToUser gates
     * scroll-driven recoloring; isBannerEmpty makes both the banner and the list scroll handlers
     * return early.
     */
    private boolean isInit, isInHomeFragment, isVisibleToUser, isBannerEmpty;
    /**
     * True while the list is scrolled within the banner's height; false means the theme background
     * color is shown instead of banner colors.
     */
    private boolean showBannerColor = true;
    private HeaderViewAdapter headerViewAdapter;
    private ScrollFunCircleFragment funCircleFragment;
    private BannerImageLoader imageLoader;
    /**
     * Set only by pull-to-refresh, so onBannerEmpty is reported to the listener only for
     * refreshes; initBanner clears it after each run.
     */
    private boolean isRefresh = false;
    /**
     * Last RecyclerView scroll state; onScrolled only recolors when it is not idle.
     */
    private int listScrollState;
    private OnListViewScrollListener listViewScrollListener;
    private int menuType;

    public OnBannerPageScrolledListener getListener() {
        return listener;
    }

    public void setListener(OnBannerPageScrolledListener listener) {
        this.listener = listener;
    }

    /**
     * Part of the cache key "choicenessdata" + menuId; setMenuId must run before onCreateView so
     * the cached read uses the same key that initData writes. A null menuId gives the key
     * "choicenessdatanull".
     */
    private String menuId;

    /**
     * Stores asActivity as false, so onCreateView does not fetch and the first network load comes
     * through fetchData.
     */
    public static ChoicenessCommunityFragment newInstance(boolean isInHomeFragment, int menuType) {

        ChoicenessCommunityFragment f = new ChoicenessCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInHomeFragment", isInHomeFragment);
        bundle.putInt("menuType", menuType);
        bundle.putBoolean("asActivity", false);
        if (f.isAdded()) {
            f.getArguments().putAll(bundle);
        } else {
            f.setArguments(bundle);
        }
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Starts from the theme background color so updateColor has a value before any banner
        // color is known.
        vibrantColor = ViewUtil.getThemeBgColor(context,Util.hasCommunity());
        view = inflater.inflate(R.layout.fragment_community_choiceness, null);
        // Must follow the inflate, because initView looks up views in both view and view_head.
        initView();
        if (getArguments() != null) {
            menuType = getArguments().getInt("menuType");
        }
        if (getArguments() != null) {
            isInHomeFragment = getArguments().getBoolean("isInHomeFragment");
            // Inside the home fragment the search bar is hidden and the banner background is
            // padded instead.
            if (isInHomeFragment) {
                hideSearchLayout();
            }
        }

        // Renders the cached copy first so the feed is filled before the network reply arrives.
        String data = SharePreferenceDataUtil.getSharedStringData(context, "choicenessdata" + menuId);
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            RecommendBean bean = gson.fromJson(data, RecommendBean.class);
            // Uses the same 100 ms posted delay as the fresh-data path in initData.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleData(bean);
                }
            }, 100);
        }

        if (getArguments() != null) {
            // When true, the fragment loads immediately instead of waiting for the lazy fetch.
            boolean asActivity = getArguments().getBoolean("asActivity");
            if (asActivity) {
                initData();
            }
        }
        return view;
    }

    /**
     * Hides the search bar and pads the banner background 100 dp at the top; the null check covers
     * calls made before initView.
     */
    private void hideSearchLayout() {
        if (llSearchCommunity != null) {
            llSearchCommunity.setVisibility(View.GONE);
            ivBannerHeadBg.setPadding(0, Util.dip2px(context, 100), 0, 0);
        }
    }

    private void initView() {
        // Inflated on its own and added to the recycler as a header, so the listen, flipper,
        // notice and banner views are looked up in view_head, not in view.
        view_head = LayoutInflater.from(context).inflate(R.layout.main_choiceness_head_lyt, null);
        ivBannerHeadBg = view.findViewById(R.id.iv_banner_head_bg);
        llSearchCommunity = view.findViewById(R.id.ll_search_community);
        LinearLayout llSearch = view.findViewById(R.id.llSearch);
        ImageView ivScan = view.findViewById(R.id.iv_scan);
        ImageView ivQRCode = view.findViewById(R.id.ivQRCode);
        // Scan and QR buttons appear only in community mode, which also selects the header
        // background drawable by the AppFlavor comparisons.
        if (Util.hasCommunity()) {
            ivScan.setVisibility(View.VISIBLE);
            ivQRCode.setVisibility(View.VISIBLE);
            if (AppFlavor.LY.equals("xl")){
                llSearchCommunity.setBackgroundResource(R.drawable.bg_lyt_header);
            } else if (AppFlavor.KH.equals("xl")){
                llSearchCommunity.setBackgroundResource(R.drawable.bg_kh_header);
            }
        } else {
            ivScan.setVisibility(View.GONE);
            ivQRCode.setVisibility(View.GONE);
        }
        ivSearch = view.findViewById(R.id.ivSearch);
        tvSearch = view.findViewById(R.id.tvSearch);
        tvVillage = view.findViewById(R.id.tvVillage);
        LinearLayout llAddress = view.findViewById(R.id.llAddress);
        // Opens village selection; a completed binding comes back as a VillageBindEvent handled in
        // onEvent.
        llAddress.setOnClickListener(v -> {
            JumpUtil.jumpVillageSelect(context, 0, 0);
        });
        if (Util.hasCommunity()) {
            tvSearch.setText("搜索内容");
        }
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchActivity.class);
            }
        });
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jumpQRCode(context, true);
            }
        });
        ivQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jumpUniversalCode(context);
            }
        });

        recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayout emptyView = view.findViewById(R.id.empty_common_layout);

        recyclerView.setEmptyView(emptyView);
        refreshLayout = view.findViewById(R.id.refresh_layout);

        listenLayout = view_head.findViewById(R.id.listen_layout);

        viewFlipper = view_head.findViewById(R.id.view_flipper);

        llViewFlipper = view_head.findViewById(R.id.llViewFlipper);

        ivArrow = view_head.findViewById(R.id.ivArrow);

        noticeCover = view_head.findViewById(R.id.img_cover);

        // Maps the community type to the notice menu id: "3" to "12", "4" to "11", "5" to "13";
        // any other type passes an empty id.
        ivArrow.setOnClickListener(v -> {
            String menuId = "";
            if ("3".equals(UserInfo.getCommunityType(context))) {
                menuId = "12";
            } else if ("4".equals(UserInfo.getCommunityType(context))) {
                menuId = "11";
            } else if ("5".equals(UserInfo.getCommunityType(context))) {
                menuId = "13";
            }
            JumpUtil.jumpNoticeMore(context, "", menuId);
        });

        adLayout = view_head.findViewById(R.id.ad_layout);
        banner = view_head.findViewById(R.id.banner);
        adhubTag = view_head.findViewById(R.id.adhub_tag);

        // Only pull-down refresh is enabled; it sets isRefresh before initData so initBanner
        // reports whether the banner is empty.
        refreshLayout.setEnableLoadmore(false);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isRefresh = true;
                initData();
            }
        });

        // Drives the header color from banner paging; every callback reads state that initBanner
        // sets.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (isBannerEmpty) {// banner 为空
                    return;
                }
                if (positionOffset > 1) {
                    return;
                }
                // Maps the pager position onto a color index. With count 3: position 0 becomes 3,
                // then (3 + 1) % 3 = 1; position 2 gives 0; position 4 exceeds count, becomes 1,
                // then 2.
                if (position == 0) {
                    position = count;
                }
                position = position > count ? 1 : position;
                position = (position + 1) % count;

                if (isAdded()) {
                    // Blends the colors at the index and the next one by the page offset; at
                    // offset 0.5 the result lies halfway between the two.
                    vibrantColor = ColorUtils.blendARGB(
                            imageLoader.getVibrantColor(position),
                            imageLoader.getVibrantColor(position + 1),
                            positionOffset);
                    // Colors are only pushed when a listener is set; updateColor is skipped once
                    // the list has scrolled past the banner, so scrolling the pager then leaves
                    // the theme color in place.
                    if (listener != null) {
                        listener.onPageScrolled(vibrantColor, showBannerColor);
                        if (showBannerColor) {
                            updateColor(vibrantColor, false);
                        }
                    }
                }
            }

            // Shows the AdHub tag for the placeholder page. The first selection pushes that page's
            // color once; isInit is set even without a listener, so a listener attached later does
            // not get this push.
            @Override
            public void onPageSelected(int position) {
                // 当前页为 AdHub 广告时显示 AdHub 标识
                if (bannerList.get(position).isAdHub()) {
                    adhubTag.setVisibility(View.VISIBLE);
                } else {
                    adhubTag.setVisibility(View.GONE);
                }

                if (!isInit) {
                    if (listener != null) {
                        vibrantColor = imageLoader.getVibrantColor(position);
                        listener.onPageScrolled(vibrantColor, showBannerColor);
                        updateColor(vibrantColor, false);
                    }
                    isInit = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // HeaderViewAdapter wraps RecommendAdapter and puts view_head at position 0, so data
        // changes are notified on headerViewAdapter, the adapter attached to the recycler.
        recommendAdapter = new RecommendAdapter(context, datList);
        headerViewAdapter = new HeaderViewAdapter(recommendAdapter);
        headerViewAdapter.addHeaderView(view_head);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(headerViewAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recorded so onScrolled reacts only while the user drags or flings, not to layout
                // passes while idle.
                listScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isBannerEmpty) {
                    return;
                }
                if (listScrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (isVisibleToUser) {
                        int scrollY = getScrollY();
                        // The estimated scroll offset is compared with the banner height to decide
                        // between banner color and theme color.
                        int maxHeight = banner.getHeight();
                        if (scrollY >= 0 && scrollY <= maxHeight) {
                            if (!isBannerEmpty) {
                                showBannerColor = true;
                            }
                            // The same BannerUtil.hideBannerBg(20) check is used in initBanner to
                            // decide whether the head background image is shown.
                            if (BannerUtil.hideBannerBg(20)) {
                                ivBannerHeadBg.setVisibility(View.INVISIBLE);
                            } else {
                                if (!isBannerEmpty) {
                                    ivBannerHeadBg.setVisibility(View.VISIBLE);
                                }
                            }

                            updateColor(vibrantColor, false);
                            // Tints the status bar; under the white theme, dark or light status
                            // text is chosen by whether the color is exactly white.
                            ImmersiveUtil.setStatusBarColor(getActivity(), vibrantColor);
                            if (ViewUtil.isWhiteTheme()) {
                                ImmersiveUtil.modifyStatusBarTextColor(getActivity(), vibrantColor == Color.WHITE);
                            }
                            if (listViewScrollListener != null) {
                                listViewScrollListener.onListViewScroll(vibrantColor, showBannerColor);
                            }

                        } else if (scrollY > maxHeight) {
                            // Past the banner, the background image is hidden and the theme color
                            // is reset on the search bar and the status bar and reported to the
                            // scroll listener.
                            showBannerColor = false;
                            ivBannerHeadBg.setVisibility(View.INVISIBLE);
                            int defaultBgColor = ViewUtil.getThemeBgColor(context,Util.hasCommunity());
                            ImmersiveUtil.setStatusBarColor(getActivity(), defaultBgColor);
                            updateColor(defaultBgColor, true);
                            if (ViewUtil.isWhiteTheme()) {
                                ImmersiveUtil.modifyStatusBarTextColor(getActivity(), defaultBgColor == Color.WHITE);
                            }
                            if (listViewScrollListener != null) {
                                listViewScrollListener.onListViewScroll(defaultBgColor, showBannerColor);
                            }
                        }
                    }
                }
            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
        // Banner autoplay stops in onPause, onStop and when hidden, and restarts in onResume and
        // when shown.
        if (null != banner)
            banner.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // funCircleFragment exists only after handleData found function entries; this refreshes
        // its sign status each time the fragment resumes.
        if (null != functionList && functionList.size() > 0) {
            if (null != funCircleFragment) {
                funCircleFragment.updateSignStatus();
            }
        }
        if (null != banner)
            banner.start();

        // Re-read on each resume so a village changed elsewhere is shown.
        String communityName = UserInfo.getCommunityName(context);
        tvVillage.setText(communityName);

        changeMenuIcon();

    }

    /**
     * 改变顶部menu图标
     */
    private void changeMenuIcon() {
        // Posts a MainMenuRefreshEvent; this fragment only sends it.
        MainMenuRefreshEvent event = new MainMenuRefreshEvent();
        EventBus.getDefault().post(event);
    }

    @Subscribe
    public void onEvent(SignEvent event) {
        // Reacts only to a completed sign whose where value is 0.
        if (event.isbSign()) {
            if (event.getWhere() == 0) {
                if (null != functionList && functionList.size() > 0) {
                    if (null != funCircleFragment) {
                        funCircleFragment.updateSignStatus();
                    }
                }

            }
        }
    }

    @Subscribe
    public void onEvent(VillageBindEvent event) {
        // Only the menuType 20 instance reacts; it re-fetches when the mode switch for the current
        // community type is 1, and updates the village name in every case.
        if (menuType == 20) {
            if ("3".equals(UserInfo.getCommunityType(context))) {
                if (Constants.switchCountryMode == 1){
                    initData();
                }
            } else if ("4".equals(UserInfo.getCommunityType(context))) {
                if (Constants.switchCommunityMode == 1){
                    initData();
                }
            } else if ("5".equals(UserInfo.getCommunityType(context))) {
                if (Constants.switchCompanyMode == 1){
                    initData();
                }
            }

            String communityName = UserInfo.getCommunityName(context);
            tvVillage.setText(communityName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortAudioDeleteEvent event) {
        // Delivered on the main thread because these handlers change adapter contents.
        recommendAdapter.removeShortAudioFragment(event.getIndex());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortAudioLoadEvent event) {
        recommendAdapter.updateList(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortAudioCompleteEvent event) {
        // Notifies headerViewAdapter, so the header and all feed rows rebind.
        headerViewAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayUpdateEvent event) {
        if (recommendAdapter != null) {
            // Events with type -100 do not change play state.
            if (event.getType() != -100)
                recommendAdapter.updatePlayState(event.getIndex(), event.getType());
        }
    }

    // 到下一场直播时间后重新拉取数据
    private Handler mHandler = new Handler(new Handler.Callback() {
        // Message 1001 is scheduled by handleData; any other what value is ignored, and returning
        // true marks the message as handled.
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1001) {
                initData();
            }
            return true;
        }
    });

    public void initData() {
        // The source id follows the community type ("3", "4" or "5"); any other type leaves both
        // ids empty.
        String choiceSrcId = "3";
        String communityId = "";
        if ("3".equals(UserInfo.getCommunityType(context))) {
            communityId = UserInfo.getCommunityId(context);
        } else if ("4".equals(UserInfo.getCommunityType(context))) {
            communityId = UserInfo.getCommunityId(context);
            choiceSrcId = "4";
        } else if ("5".equals(UserInfo.getCommunityType(context))) {
            communityId = UserInfo.getCommunityId(context);
            choiceSrcId = "5";
        } else {
            choiceSrcId = "";
        }

        // Without a community id no request is made.
        if (StringUtils.isEmpty(communityId)) {
            return;
        }


        CommunityApi api = new CommunityApi();
        // Each callback shown ends the refresh animation with finishRefreshing; a network error
        // shows a toast only when the device has no connection.
        api.getMainIndex(context, communityId, choiceSrcId, new AppCallBack<RecommendBean>(context) {
            @Override
            public void onNetError() {
                super.onNetError();
                if (!NetWorkUtil.hasNet(context)) {
                    YToast.shortToast(context, "网络连接已断开");
                }
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onResultOk(RecommendBean result) {
                super.onResultOk(result);
                // Pruning before serialization means the cache and the screen hold the same
                // sections.
                filterEmptyData(result);
                Gson gson = new Gson();
                String data = gson.toJson(result);
                // The response is cached and rendered only when it serializes to a non-empty
                // string.
                if (StringUtils.isNotEmpty(data)) {
                    SharePreferenceDataUtil.setSharedStringData(context, "choicenessdata" + menuId, data);
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handleData(result);
                        }
                    }, 100);
                }
                refreshLayout.finishRefreshing();
            }
        });
    }

    /**
     * Removes sections with a null or empty detail list unless their type is 17 or their style is
     * 33; for example an empty type-5 section is dropped while an empty type-17 section stays.
     */
    private void filterEmptyData(RecommendBean bean) {
        if (bean == null || bean.getCon() == null) {
            return;
        }

        // Iterator.remove edits the response's list in place without a
        // ConcurrentModificationException.
        Iterator<RecommendBean.ConBean> iterator = bean.getCon().iterator();

        while (iterator.hasNext()) {
            RecommendBean.ConBean conBean = iterator.next();
            List<RecommendBean.ConBean.DetailListBean> detailList = conBean.getDetailList();

            // 如果 detailList 数组为空
            if (detailList == null || detailList.size() == 0) {
                // 并且 con.type 不为 17
                if (!"17".equals(String.valueOf(conBean.getType()))
                        // 并且 con.style 不为 33
                        && 33 != conBean.getStyle()
                ) {
                    // 移除此 ConBean
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Fills the header parts in order (function grid, banner, flipper), then the feed list, then
     * schedules the next live refresh; the context check covers a delayed post that runs after the
     * fragment is detached.
     */
    private void handleData(RecommendBean result) {
        if (result == null || context == null) {
            return;
        }
        turnList.clear();
        functionList.clear();
        listenList.clear();
        // A null turn list leaves both derived lists empty, which hides the function grid below.
        if (null != result.getTurnList()) {
            turnList.addAll(result.getTurnList());
        }
        //分类
        for (int i = 0; i < turnList.size(); i++) {
            // Types "10" and "11" with isBig 1 go to listenList; every other entry, including "10"
            // with isBig 0, goes to functionList.
            if ("10".equals(turnList.get(i).getType()) || "11".equals(turnList.get(i).getType())) {
                if (turnList.get(i).getIsBig() == 1) {
                    listenList.add(turnList.get(i));
                } else {
                    functionList.add(turnList.get(i));
                }
            } else {
                functionList.add(turnList.get(i));
            }
        }
        // getChildFragmentManager needs an attached fragment; commitAllowingStateLoss lets the
        // delayed render commit even after state has been saved.
        if (functionList.size() > 0 && isAdded()) {
            // A new grid fragment replaces the previous one on every render; onResume and
            // SignEvent act on the latest one.
            funCircleFragment = ScrollFunCircleFragment.getInstance(functionList, result.getStyle(), "-999", 5, "22");
            getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, funCircleFragment).commitAllowingStateLoss();
            view_head.findViewById(R.id.frame_layout).setVisibility(View.VISIBLE);
        } else {
            view_head.findViewById(R.id.frame_layout).setVisibility(View.GONE);
        }

        initBanner(result);

        initViewFlipper(result);

        datList.clear();
        // An empty or null section list is replaced by one placeholder section with style -1, so
        // the adapter still has a row.
        if (result.getCon() != null && result.getCon().size() > 0) {
            datList.addAll(result.getCon());
        } else {
            RecommendBean.ConBean bean = new RecommendBean.ConBean();
            bean.setStyle(-1);
            datList.add(bean);
        }
        headerViewAdapter.notifyDataSetChanged();
        if (isAdded()) {
            recommendAdapter.setFragmentManager(getChildFragmentManager());
        }

        // Only the first type-5 section whose first detail has a positive nextLiveTime schedules a
        // refresh; a pending 1001 message is removed first, so at most one is queued.
        for (int i = 0; i < datList.size(); i++) {
            if (datList.get(i).getType() == 5 &&
                    datList.get(i).getDetailList() != null &&
                    datList.get(i).getDetailList().size() > 0 &&
                    datList.get(i).getDetailList().get(0).getNextLiveTime() > 0) {
                if (mHandler.hasMessages(1001)) {
                    mHandler.removeMessages(1001);
                }
                // nextLiveTime is in seconds plus a 10 s margin: a value of 60 posts message 1001
                // after (60 + 10) * 1000 = 70000 ms.
                mHandler.sendEmptyMessageDelayed(1001, (datList.get(i).getDetailList().get(0).getNextLiveTime() + 10) * 1000L);
                break;
            }
        }

    }

    /**
     * Builds the notice flipper, two titles per page; with no adverts the whole strip is hidden.
     */
    private void initViewFlipper(RecommendBean result) {
        if (result.getAdvertList() != null && result.getAdvertList().size() > 0) {
            advertList.clear();
            advertList.addAll(result.getAdvertList());
            // Clears pages from the previous response so they do not pile up across refreshes.
            viewFlipper.removeAllViews();
            llViewFlipper.setVisibility(View.VISIBLE);

            if (AppFlavor.KH.equals("xl")){
                llViewFlipper.setBackgroundResource(R.drawable.bg_notice_kh);
                ivArrow.setColorFilter(context.getResources().getColor(R.color.white));
                noticeCover.setImageResource(R.drawable.icon_notice_kh);
            } else {
                llViewFlipper.setBackgroundResource(R.drawable.bg_notice_lyt);
                ivArrow.setColorFilter(context.getResources().getColor(R.color.font_gray));
                noticeCover.setImageResource(R.drawable.icon_notice_lyt);
            }

            // Even indexes become the upper lines and odd ones the lower lines: five adverts give
            // upper 0, 2, 4 and lower 1, 3, so three pages.
            List<RecommendBean.BannerListBean> list1 = new ArrayList<>();
            List<RecommendBean.BannerListBean> list2 = new ArrayList<>();
            for (int i = 0; i < advertList.size(); i++) {
                if (i % 2 == 0) {
                    list1.add(advertList.get(i));
                } else {
                    list2.add(advertList.get(i));
                }
            }
            for (int i = 0; i < list1.size(); i++) {
                View view = View.inflate(context, R.layout.item_view_flipper_lyt, null);
                TextView tv_title_up = view.findViewById(R.id.tv_title_up);
                TextView tv_title_down = view.findViewById(R.id.tv_title_down);

                if (AppFlavor.KH.equals("xl")){
                    tv_title_up.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_title_down.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    tv_title_up.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                    tv_title_down.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }

                tv_title_up.setText(list1.get(i).getTitle());
                // With an odd count the last page has no lower title, so that line is made
                // invisible.
                if (i < list2.size()) {
                    tv_title_down.setVisibility(View.VISIBLE);
                    tv_title_down.setText(list2.get(i).getTitle());
                } else {
                    tv_title_down.setVisibility(View.INVISIBLE);
                }
                viewFlipper.addView(view);

                // Captures the page index for the click listeners, which open the matching advert
                // with source 4.
                final int finalI = i;
                tv_title_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BannerClickHandler.getInstance().onBannerClick(context, list1.get(finalI), 4);
                    }
                });

                tv_title_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BannerClickHandler.getInstance().onBannerClick(context, list2.get(finalI), 4);
                    }
                });
            }

            // A single page does not flip; otherwise pages change every 3000 ms with the in and
            // out animations.
            if (list1.size() == 1) {
                viewFlipper.stopFlipping();
                viewFlipper.setAutoStart(false);
            } else {
                viewFlipper.setAutoStart(true);
                viewFlipper.setFlipInterval(3000);
                viewFlipper.startFlipping();
                viewFlipper.setOutAnimation(context, R.anim.out_animation);
                viewFlipper.setInAnimation(context, R.anim.in_animation);
            }
        } else {
            llViewFlipper.setVisibility(View.GONE);
        }
    }

    /**
     * Requires listenLayout to have at least one child LinearLayout per listenList entry, each
     * holding an ImageView at index 0 and a TextView at index 1.
     */
    private void setListenFunctionData() {
        for (int i = 0; i < listenList.size(); i++) {
            LinearLayout itemView = (LinearLayout) listenLayout.getChildAt(i);
            ImageView iv_img = (ImageView) itemView.getChildAt(0);
            TextView tvName = (TextView) itemView.getChildAt(1);
            tvName.setText(listenList.get(i).getTitle());
            YPic.with(context).into(iv_img).resize(128,128)
                    .shape(YPic.Shape.CIRCLE)
                    .load(listenList.get(i).getIcon());

            // Captures the index so each click opens its own entry.
            final int tmp = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FunCircleItemClickHandler.handleClick(context, tvName, menuId, listenList.get(tmp), "22");
                }
            });
        }
    }

    /**
     * Sets up the banner, its color table and the AdHub placeholder, or hides the ad area and
     * resets colors when there are no banners.
     */
    private void initBanner(RecommendBean result) {
        List<RecommendBean.BannerListBean> bannerListBeans = result.getBannerList();

        if (bannerListBeans != null && result.getBannerList().size() > 0) {
            isBannerEmpty = false;
            // count excludes the AdHub placeholder added below, so the color table and index math
            // cover server banners only.
            count = result.getBannerList().size();

            if (BannerUtil.hideBannerBg(20)) {
                ivBannerHeadBg.setVisibility(View.INVISIBLE);
            } else {
                ivBannerHeadBg.setVisibility(View.VISIBLE);
            }
            // With three banners A, B, C the table holds five colors: C, A, B, C, A.
            colorList.clear();
            // count+2个颜色：0颜色为最后一个颜色，count+1颜色为第一个颜色
            for (int i = 0; i <= count + 1; i++) {
                ColorInfo colorInfo = new ColorInfo();
                if (i == 0) {
                    colorInfo.setImgUrl(result.getBannerList().get(count - 1).getUrl());
                    // A back color that cannot be read falls back to the theme background color.
                    colorInfo.setVibrantColor(ViewUtil.parseBackColor(context, result.getBannerList().get(count - 1).getBackColor()));
                } else if (i == count + 1) {
                    colorInfo.setImgUrl(result.getBannerList().get(0).getUrl());
                    colorInfo.setVibrantColor(ViewUtil.parseBackColor(context, result.getBannerList().get(0).getBackColor()));
                } else {
                    colorInfo.setImgUrl(result.getBannerList().get(i - 1).getUrl());
                    colorInfo.setVibrantColor(ViewUtil.parseBackColor(context, result.getBannerList().get(i - 1).getBackColor()));
                }
                colorList.add(colorInfo);
            }

            // The server list is copied before the AdHub entry is inserted.
            adLayout.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(result.getBannerList());

            // The placeholder goes to index 2 when more than two banners exist, otherwise to the
            // end: four banners give it index 2, two banners give index 2 as the last entry.
            if (AdHubConstant.showAdHub) {
                RecommendBean.BannerListBean adHubBanner = new RecommendBean.BannerListBean();
                adHubBanner.setAdHub(true);
                // 添加到 banner 第三位
                if (bannerList.size() > 2) {
                    bannerList.add(2, adHubBanner);
                } else {
                    // 添加到最后一位
                    bannerList.add(bannerList.size(), adHubBanner);
                }
            }

            // The style depends on the menu type and whether the fragment sits in the home
            // fragment; the loader gets round corners only for ROUND_CORNER.
            BannerStyle bannerStyle = BannerUtil.getStyle(menuType, isInHomeFragment, -1);
            boolean isRoundCorner = bannerStyle == BannerStyle.ROUND_CORNER;
            imageLoader = BannerUtil.handleImageLoader(banner,
                    bannerList, bannerStyle, isRoundCorner);
            // onPageScrolled and onPageSelected read colors from this loader.
            imageLoader.setColorList(colorList);

            banner.setIndicator(new BannerIndicator(context));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Clicks pass the bannerList entry, which may be the AdHub placeholder, with
                    // source 0.
                    BannerClickHandler.getInstance().onBannerClick(context, bannerList.get(position), 0);
                }
            });
            banner.start();

            // The listener learns the banner is non-empty only after a pull-to-refresh.
            if (listener != null) {
                if (isRefresh) {
                    listener.onBannerEmpty(false);
                }
            }

        } else {// banner为空
            // Without banners the header falls back to the theme color and, after a refresh, tells
            // the listener the banner is empty.
            isBannerEmpty = true;

            if (isAdded()) {
                vibrantColor = ViewUtil.getThemeBgColor(context,Util.hasCommunity());
                if (listener != null) {
                    ivBannerHeadBg.setVisibility(View.INVISIBLE);
                    listener.onPageScrolled(vibrantColor, showBannerColor);
                    if (isRefresh) {
                        listener.onBannerEmpty(true);
                    }
                    updateColor(vibrantColor, true);

                }
            }

            adLayout.setVisibility(View.GONE);
        }

        // Cleared for both outcomes so later cached or event-driven renders do not report
        // emptiness.
        isRefresh = false;
    }

    /**
     * Applies a header color to the search bar, its icon and text, and the banner background;
     * isReset asks for the default look instead of a solid color.
     */
    private void updateColor(int color, boolean isReset) {
        if (!isAdded()) {
            return;
        }
        // Pure white counts as a reset, so a white banner shows the default header.
        if (color == Color.WHITE) {
            isReset = true;
        }
        if (isReset && Util.hasCommunity()) {
            if (AppFlavor.LY.equals("xl")){
                llSearchCommunity.setBackgroundResource(R.drawable.bg_lyt_header);
            } else if (AppFlavor.KH.equals("xl")){
                llSearchCommunity.setBackgroundResource(R.drawable.bg_kh_header);
            }
        } else {
            llSearchCommunity.setBackgroundColor(color);

            // Outside the home fragment and without community mode, the search bar's padding is
            // cleared when a solid color is set.
            if (!isInHomeFragment && !Util.hasCommunity()) {
                llSearchCommunity.setPadding(0, 0, 0, 0);
            }
        }

        // Uses the field vibrantColor, not the argument, so the background keeps the last banner
        // color even while a theme color is applied to the search bar.
        ivBannerHeadBg.setBackgroundColor(vibrantColor);

        // The gray search icon and text are used only for a reset without community mode;
        // otherwise they are white.
        if (isReset && !Util.hasCommunity()) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_search);
            ivSearch.setImageDrawable(ViewUtil.tintGray(drawable));
            tvSearch.setTextColor(context.getResources().getColor(R.color.font_gray));
        } else {
            ivSearch.setImageResource(R.drawable.ic_search_white);
            tvSearch.setTextColor(context.getResources().getColor(R.color.white));
        }

    }


    /**
     * Estimates the scroll offset as first visible position times that row's height minus its top:
     * position 1, height 300, top -50 give 300 + 50 = 350.
     */
    public int getScrollY() {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = 0;
        if (manager != null) {
            firstVisibleItem = manager.findFirstVisibleItemPosition();
            View firstView = manager.findViewByPosition(firstVisibleItem);
            if (firstView != null) {
                return firstVisibleItem * firstView.getHeight() - firstView.getTop();
            }
        }
        return 0;
    }

    /**
     * Returns the theme color once the list has scrolled past the banner, otherwise the last
     * banner color.
     */
    public int getVibrantColor() {
        if (!showBannerColor && isAdded()) {// banner颜色不显示时
            return ViewUtil.getThemeBgColor(context,Util.hasCommunity());
        } else {
            return vibrantColor;
        }
    }

    /**
     * Counts the AdHub placeholder too.
     */
    public boolean hasBannerData() {
        return bannerList.size() > 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run more than once while onDestroyView unregisters, and EventBus refuses a
        // second registration, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored for the list scroll handler; the banner plays only while the page is visible.
        this.isVisibleToUser = isVisibleToUser;
        if (banner != null) {
            if (isVisibleToUser) {
                banner.start();
            } else {
                banner.stop();
            }
        }
    }

    /**
     * The lazy-load hook simply starts the network fetch.
     */
    @Override
    public void fetchData() {
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != banner)
            banner.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending 1001 message so no refresh runs after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Listener told about scroll-driven color changes and whether banner color is showing.
     */
    public OnListViewScrollListener getListViewScrollListener() {
        return listViewScrollListener;
    }

    public void setListViewScrollListener(OnListViewScrollListener listViewScrollListener) {
        this.listViewScrollListener = listViewScrollListener;
    }
}
