/*
 * Shows a radio station page: a ListView whose header holds a banner carousel, a horizontal strip
 * of classifications, a grid of tags and a cover-flow carousel of stations, with FMMultiAdapter
 * section rows below. Data comes in through fetchData, the AppLazyFragment hook, or through
 * onCreateView when the fragment is hosted as an activity. Either way it passes through getLocate
 * and getFMData, and fetchData also first fills the views from JSON cached in shared preferences.
 * The FMApi success callback caches the response, refills every list in place and rebuilds the
 * station carousel. The static fields on Constants (radioDetailBean, radioDetailList,
 * radioModuleIsPlay, radioType, radioModulePosition) link the carousel to the player service, and
 * PlayUpdateEvent and the visibility and resume callbacks keep the play/pause icons in step with
 * that shared state.
 */
package com.dravovel.xlyt.module.newfm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.live.mode.LiveInteractiveBean;
import com.dravovel.xlyt.Api.radio.FMApi;
import com.dravovel.xlyt.Api.radio.FMStationBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.events.PlayUpdateEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.banner.BannerIndicator;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.newfm.radioModule.RadioRecyclerAdapter;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.util.NoJumpUntil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.view.radiorecyclerview.RecyclerCoverFlow;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 电台fragment
 */
public class FMFragment extends AppLazyFragment {

    /**
     * Hosts headerView as its header and the multiList sections as rows; emptyCommonLayout is
     * registered as its empty view in initView.
     */
    ListView listView;
    RefreshLayout refreshLayout;

    private RecyclerView rvType;
    private GridView gvTag;
    private FMTypeAdapter typeAdapter;
    private FMTagAdapter tagAdapter;
    private Banner banner;

    /**
     * multiAdapter, typeAdapter and tagAdapter all hold these list objects, so the code clears and
     * refills them in place rather than replacing them; assigning a new list would leave an
     * adapter showing stale data.
     */
    private FMMultiAdapter multiAdapter;
    private List<LiveInteractiveBean.BroadcastSectionBean> multiList = new ArrayList<>();
    private View view, headerView;


    //多电台数据　
    private FrameLayout radioModelLL; //电台外部容器
    private RelativeLayout rlRadioPlay; //触摸播放暂停区
    private ImageView radioPlayIv, radioPauseIv, radioLogoIv; //logo及播放暂停
    private TextView radioNameTv, columnNameTv;
    private RelativeLayout recyclerRL; //滑动区
    private RecyclerCoverFlow recyclerView;
    private RadioRecyclerAdapter mAdapter;
    private List<RecommendBean.BannerListBean> bannerList = new ArrayList<>();
    private List<FMStationBean.ClassifyListBean> classifyList = new ArrayList<>();
    private List<FMStationBean.CategoryListBean> tagList = new ArrayList<>();
    private List<FMStationBean.RadioDetailListBean.ProgramListBean> programList = new ArrayList<>();
    /**
     * Index into the current station list of the station shown in the carousel; it is reset to 0
     * when the list has fewer than five stations or the playing station is no longer in it.
     */
    private int radioPosition = 0;
    private final int INIT_POSITION = 1000;
    private boolean radioIsScroll = false;
    private LottieAnimationView animView;
    private Context context;

    /**
     * setUserVisibleHint resyncs the carousel only while this is true, so a tab made visible
     * before onResume or after onPause does nothing.
     */
    private boolean isResumed = false;//是否处于resume状态
    private boolean isInit = true;

    /**
     * Read from the arguments in onCreateView. In activity mode data loads in onCreateView and
     * resyncing happens in onResume; otherwise resyncing happens in setUserVisibleHint.
     */
    private boolean asActivity = false;//是否作为activity调用

    LinearLayout emptyCommonLayout;


    /**
     * Stores the flag under the key "asActivity", which is the same key onCreateView reads back.
     */
    public static FMFragment newInstance(boolean asActivity) {
        FMFragment fragment = new FMFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("asActivity", asActivity);
        if (fragment.isAdded()) {
            fragment.getArguments().putAll(bundle);
        } else {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated without a parent, so attaching it is left to the fragment
        // machinery.
        view = inflater.inflate(R.layout.fragment_fm, null);

        emptyCommonLayout = view.findViewById(R.id.empty_common_layout);
        listView = view.findViewById(R.id.list_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);

        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so each view creation must be matched by a destruction.
        EventBus.getDefault().register(this);

        // Must run before getLocate and getFMData, because their callbacks use the adapters and
        // views it creates.
        initView();
        asActivity = getArguments().getBoolean("asActivity");
        if(getArguments() != null && asActivity){
            //是activity需要获取定位弹出权限框
            getLocate();
            getFMData();
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void initView() {
        // Inflated with the context saved in onAttach, which runs before onCreateView.
        headerView = LayoutInflater.from(context).inflate(R.layout.main_newfm_head, null);
        listView.setEmptyView(emptyCommonLayout);
        banner = headerView.findViewById(R.id.banner);
        rvType = headerView.findViewById(R.id.rv_type);
        gvTag = headerView.findViewById(R.id.gv_tag);

        radioModelLL = headerView.findViewById(R.id.radioModelLL);
        radioLogoIv = headerView.findViewById(R.id.radioLogoIv);
        radioNameTv = headerView.findViewById(R.id.radioNameTv);
        columnNameTv = headerView.findViewById(R.id.columnNameTv);
        rlRadioPlay = headerView.findViewById(R.id.rlRadioPlay);
        rlRadioPlay = headerView.findViewById(R.id.rlRadioPlay);
        radioPlayIv = headerView.findViewById(R.id.ivRadioPlay);
        radioPauseIv = headerView.findViewById(R.id.ivRadioPause);
        recyclerRL = headerView.findViewById(R.id.recyclerRL); //滑动区
        recyclerView = headerView.findViewById(R.id.recyclerView);
        animView = headerView.findViewById(R.id.animView);

        //设置RecyclerView为横向线性布局
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Gap between classification items is 5 times Screen.density; at a density of 3.0 that
        // gives a gap of 15.
        rvType.addItemDecoration(new SpacesItemDecoration((int) (5 * Screen.density)));
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(manager);
        typeAdapter = new FMTypeAdapter(context, classifyList);
        rvType.setAdapter(typeAdapter);

        tagAdapter = new FMTagAdapter(context, tagList);
        gvTag.setAdapter(tagAdapter);

        // Click routing depends on classifyType. Type 1 opens ProvinceListActivity with the name
        // as title. Type 2 opens FMListActivity with the name as both title and province. Any
        // other type opens FMListActivity with the classifyId. Every click is also recorded with
        // the classifyId.
        typeAdapter.setOnItemClickListener(new FMTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                FMStationBean.ClassifyListBean classifyBean = classifyList.get(position);
                if (classifyBean.getClassifyType() == 1) {//智能分类
                    startActivity(new Intent(context, ProvinceListActivity.class).putExtra("title", classifyBean.getClassifyName()));
                } else if (classifyBean.getClassifyType() == 2) {//省份
                    startActivity(new Intent(context, FMListActivity.class).putExtra("title", classifyList.get(position).getClassifyName()).putExtra("province", classifyList.get(position).getClassifyName()));
                } else {//其他
                    startActivity(new Intent(context, FMListActivity.class).putExtra("title", classifyList.get(position).getClassifyName()).putExtra("classifyId", classifyList.get(position).getClassifyId()));
                }
                AppUserRecord.record(context, "", AppUserRecord.ActionType.LOOK, classifyList.get(position).getClassifyId(), "", "", AppUserRecord.ObjType.NEW_FM);
            }
        });

        // Only pull-to-refresh is enabled. A refresh collapses the tag grid back to its short form
        // before fetching again.
        refreshLayout.setEnableLoadmore(false);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                tagAdapter.setShowAll(false);
                getFMData();
            }

        });

        multiAdapter = new FMMultiAdapter(context, multiList);
        listView.setAdapter(multiAdapter);
        listView.addHeaderView(headerView);
    }

    /**
     * 取sp中缓存好的电台列表数据
     */
    private void setSharePreferenceData() {
        // Same key that onResultOk writes, so this shows the last successful response before the
        // network answers.
        String fmData = SharePreferenceDataUtil.getSharedStringData(context, "FmFragmentdata");
        if (!TextUtils.isEmpty(fmData)) {
            // Only the banner, sections, classifications and tags are restored from the cache; the
            // station carousel is left untouched until getFMData succeeds.
            FMStationBean bean = new Gson().fromJson(fmData, FMStationBean.class);
            initBanner(bean);

            // Unlike the network path, a missing or empty list in the cache keeps whatever is
            // already shown instead of clearing it.
            if (bean.getBroadcastSection() != null && bean.getBroadcastSection().size() > 0) {
                multiList.clear();
                multiList.addAll(bean.getBroadcastSection());
            }

            multiAdapter.notifyDataSetChanged();

            if (bean.getClassifyList() != null && bean.getClassifyList().size() > 0) {
                classifyList.clear();
                classifyList.addAll(bean.getClassifyList());
            }
            typeAdapter.notifyDataSetChanged();

            // The tag grid may expand only with more than 8 categories: 9 enables it and 8
            // disables it.
            if(bean.getCategoryList() != null && bean.getCategoryList().size() > 8){ //大于8个电台分类，热门地区显示更多
                tagAdapter.setEnableExpand(true);
            }else {
                tagAdapter.setEnableExpand(false);
            }

            if (bean.getCategoryList() != null && bean.getCategoryList().size() > 0) {
                tagAdapter.getList().clear();
                tagAdapter.getList().addAll(bean.getCategoryList());
            }
            tagAdapter.notifyDataSetChanged();
        }
    }

    private void getFMData() {
        FMApi api = new FMApi();
        // Sends Constants.location. getLocate's callback calls getFMData again once a location
        // arrives, so two requests can be in flight at once.
        api.getNewFm(context, Constants.location, new AppCallBack<FMStationBean>(context) {
            @Override
            public void onNull() {
                // On an empty response only the refresh spinner stops; all lists keep their
                // current contents.
                super.onNull();
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onResultOk(FMStationBean bean) {
                super.onResultOk(bean);
                refreshLayout.finishRefreshing();

                Gson gson = new Gson();
                // The whole bean is serialized so setSharePreferenceData can rebuild the page from
                // it on a later fetchData.
                String fmData = gson.toJson(bean);

                if (StringUtils.isNotEmpty(fmData)) {
                    SharePreferenceDataUtil.setSharedStringData(context, "FmFragmentdata", fmData);
                }
                radioIsScroll = false;
                // initRadioModel runs before Constants.radioDetailList is updated, but the
                // carousel's selection listener reads Constants.radioDetailList. The limit of more
                // than 4 stations matches the one initRadioModel uses to show the carousel.
                initBanner(bean);
                initRadioModel(bean.getRadioDetail());
                if(bean.getRadioDetail() != null && bean.getRadioDetail().size() > 4){
                    Constants.radioDetailList = bean.getRadioDetail();
                }

                // These flags record which header parts received data; they decide below whether a
                // placeholder section is needed.
                boolean isShowRadio = false;
                boolean isShowType = false;
                boolean isShowTag = false;
                if (bean.getRadioDetail() != null && bean.getRadioDetail().size() > 0) {
                    isShowRadio = true;
                }
                // The network path always clears, so a response with no classifications empties
                // the strip.
                classifyList.clear();
                if (bean.getClassifyList() != null && bean.getClassifyList().size() > 0) {
                    classifyList.addAll(bean.getClassifyList());
                    isShowType = true;
                }
                typeAdapter.notifyDataSetChanged();

                if(bean.getCategoryList() != null && bean.getCategoryList().size() > 8){ //大于8个电台分类，热门地区显示更多
                    tagAdapter.setEnableExpand(true);
                }else {
                    tagAdapter.setEnableExpand(false);
                }
                tagAdapter.getList().clear();
                if (bean.getCategoryList() != null && bean.getCategoryList().size() > 0) {
                    tagAdapter.getList().addAll(bean.getCategoryList());
                    isShowTag = true;
                }
                tagAdapter.notifyDataSetChanged();

                // If there are no sections but the banner, carousel, classifications or tags have
                // data, one placeholder section with layout -1 is added. This keeps multiAdapter
                // non-empty, because ListView checks only the wrapped adapter, not its header,
                // when deciding to show emptyCommonLayout. With nothing at all, the list stays
                // empty and the empty view is shown.
                multiList.clear();
                if (bean.getBroadcastSection() != null && bean.getBroadcastSection().size() > 0) {
                    multiList.addAll(bean.getBroadcastSection());
                } else if ((bean.getBannerList() != null && bean.getBannerList().size() > 0) || isShowRadio || isShowType || isShowTag) {
                    LiveInteractiveBean.BroadcastSectionBean section =
                            new LiveInteractiveBean.BroadcastSectionBean();
                    section.setLayout(-1);
                    section.setSectionId(0);
                    section.setShowRow(0);
                    section.setSectionDetails(null);
                    section.setSectionName("");

                    List<LiveInteractiveBean.BroadcastSectionBean> sectionList = new ArrayList<>();
                    sectionList.add(section);
                    multiList.addAll(sectionList);
                }
                multiAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Hides the banner when there are no items. Otherwise it copies the items into bannerList,
     * which the click listener indexes by position, applies the style and the custom indicator,
     * and starts the carousel.
     */
    private void initBanner(FMStationBean bean) {
        //设置轮播图
        if (bean.getBannerList() != null && bean.getBannerList().size() > 0) {
            banner.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(bean.getBannerList());
            BannerStyle bannerStyle =
                    BannerUtil.getStyle(8, false, -1); // 创建默认banner样式;
            // 实现图片轮播时的逻辑处理
            BannerUtil.handleImageLoader(banner, bannerList, bannerStyle, true);
            banner.setIndicator(new BannerIndicator(context)); //自定义指示器

            // 监听点击事件
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    BannerClickHandler.getInstance().onBannerClick(context, bannerList.get(position), 0);

                }
            });
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the carousel only for 5 or more stations. It picks the station matching
     * Constants.radioDetailBean by broadcast id and finds the program on air. It writes the chosen
     * position and station back to Constants and builds the adapter on first use or refills it
     * later. Finally it updates the play/pause icons and may restart playback.
     */
    private void initRadioModel(List<FMStationBean.RadioDetailListBean> radioDetailList) {

        if (radioDetailList != null && radioDetailList.size() > 4) {
            radioModelLL.setVisibility(View.VISIBLE);
            radioPosition = 0;//初始化电台列表当前第一个电台
            if (Constants.radioDetailBean != null) {
                boolean isNext = true;
                // There is no break, so if several stations share the id, the last match wins.
                for (int i = 0; i < radioDetailList.size(); i++) {
                    if (radioDetailList.get(i).getBroadCastId().equals(Constants.radioDetailBean.getBroadCastId())) {
                        isNext = false;
                        radioPosition = i;
                    }
                }
                // If the playing station is missing from the new data, the first station is
                // selected and the shared play flag is cleared, so the icons below show paused.
                if (isNext) {//新数据中没有当前正在播放的电台,设置为第一个
                    radioPosition = 0;
                    radioIsScroll = false;
                    Constants.radioModuleIsPlay = false;
                } else {
                    if (Constants.radioModuleIsPlay) {
                        radioIsScroll = true;
                    } else {
                        radioIsScroll = false;
                    }
                }
            }
            String currentName = "";
            programList.clear();
            // Each program whose parsed start and end times contain the current time sets
            // currentName; if the ranges overlap, the last matching program wins. With none
            // matching, the line below the station name is hidden.
            if (radioDetailList.get(radioPosition).getProgramList() != null) {
                programList.addAll(radioDetailList.get(radioPosition).getProgramList());
                //查询当前正在播放的节目
                for (int i = 0; i < programList.size(); i++) {
                    long startTime = TimerUtils.parseTime(programList.get(i).getStartTime());
                    long endTime = TimerUtils.parseTime(programList.get(i).getEndTime());
                    boolean isInTime = TimerUtils.currentInTimeScope(System.currentTimeMillis(), startTime, endTime);
                    if (isInTime) {
                        currentName = programList.get(i).getName();
                    }
                }
            }
            radioNameTv.setText(radioDetailList.get(radioPosition).getBroadCastName());
            if (StringUtils.isEmpty(currentName)) {
                columnNameTv.setText("");
                columnNameTv.setVisibility(View.GONE);
            } else {
                columnNameTv.setText("正在直播：" + currentName);
                columnNameTv.setVisibility(View.VISIBLE);
            }

            // These shared values let the other callbacks, and the code behind them, know which
            // station the carousel points at.
            Constants.radioModulePosition = radioPosition;
            Constants.radioDetailBean = radioDetailList.get(radioPosition);

            // A null mAdapter means this is the first build, so listeners are attached only once.
            // Touches on recyclerRL are forwarded to recyclerView so the whole wider area scrolls
            // the carousel.
            if (mAdapter == null) {
                recyclerRL.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return recyclerView.dispatchTouchEvent(motionEvent);
                    }
                });

                // The adapter keeps this list object; later calls replace its contents through
                // getList().
                mAdapter = new RadioRecyclerAdapter(context, radioDetailList);
                recyclerView.setAdapter(mAdapter);
                recyclerView.setFlatFlow(false); // true平面滚动／false叠加滚动
                recyclerView.set3DItem(true); // false取消3D效果
                recyclerView.setGreyItem(false);//设置灰度渐变
                recyclerView.setAlphaItem(true);//设置半透渐变
                recyclerView.setLoop(); // 设置支持循环

                recyclerView.setIntervalRatio(0.6f);//设置item间距
                // The cover flow loops, so the selected position can exceed the list size;
                // changeRadioPlay reduces it with a modulo against Constants.radioDetailList.
                recyclerView.setOnItemSelectedListener(position -> changeRadioPlay(position, Constants.radioDetailList));
                // Toggles playback from the shared flag. When playing, it shows the pause icon,
                // pauses MyPlayer and clears the flag. Otherwise it shows the play icon, sets
                // radioType to 0 and starts the station at radioPosition with its name, play URL,
                // logo and id.
                rlRadioPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Constants.radioModuleIsPlay) {
                            radioPlayIv.setVisibility(View.GONE);
                            radioPauseIv.setVisibility(View.VISIBLE);
                            MyPlayer.getInstance(context).mPause();

                            Constants.radioModuleIsPlay = false;
                        } else {
                            showGif();
                            Constants.radioModuleIsPlay = true;
                            Constants.radioType = 0;
                            NoJumpUntil.RadioNoJump(context, mAdapter.getList().get(radioPosition).getBroadCastName(), mAdapter.getList().get(radioPosition).getPlayUrl(), mAdapter.getList().get(radioPosition).getLogoUrl(), mAdapter.getList().get(radioPosition).getBroadCastId());
                        }
                    }
                });
            } else {
                mAdapter.getList().clear();
                mAdapter.getList().addAll(radioDetailList);
                mAdapter.notifyDataSetChanged();
            }
            radioIsScroll = true;

            // Playback is restarted only when isPlayRadioModel confirms this station is the
            // player's source, which also ensures XlPlayerService.instance is non-null before
            // getState is called, and the player is not already on.
            if (Constants.radioModuleIsPlay) {
                showGif();
                if (isPlayRadioModel() && XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON) {
                    NoJumpUntil.RadioNoJump(context, mAdapter.getList().get(radioPosition).getBroadCastName(), mAdapter.getList().get(radioPosition).getPlayUrl(), mAdapter.getList().get(radioPosition).getLogoUrl(), mAdapter.getList().get(radioPosition).getBroadCastId());
                }
            } else {
                // When the shared flag says not playing, the pause icon is shown.
                radioPlayIv.setVisibility(View.GONE);
                radioPauseIv.setVisibility(View.VISIBLE);
                if ("-8".equals(Constants.curColumnId) && XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON) {
                    XlPlayerService.instance.getState();
                }
            }
        } else {
            // With fewer than five stations the carousel is hidden and every shared carousel value
            // is reset, so later callbacks treat the module as idle.
            radioModelLL.setVisibility(View.GONE);
            radioPosition = 0;
            Constants.radioModulePosition = 0;
            Constants.radioModuleIsPlay = false;
            Constants.radioDetailBean = null;
        }
    }

    /**
     * Handles a carousel selection: it maps the looped position into the list, shows that
     * station's name and current program, marks it as playing and starts it, so selecting a
     * station also plays it.
     */
    private void changeRadioPlay(int position, List<FMStationBean.RadioDetailListBean> radioDetailList) {

        int count = radioDetailList.size();
        for (int i = 0; i < radioDetailList.size(); i++) {
            // With 5 stations, selected position 1003 gives radioPosition 3.
            radioPosition = position % radioDetailList.size();
        }
        // With an empty list the loop does not run and radioPosition keeps its old value; this
        // check returns when that value is past the end.
        if (radioPosition >= count) {
            return;
        }
        String currentName = "";
        programList.clear();
        if (radioDetailList.get(radioPosition).getProgramList() != null) {
            programList.addAll(radioDetailList.get(radioPosition).getProgramList());
            //查询当前正在播放的节目
            for (int i = 0; i < programList.size(); i++) {
                long startTime = TimerUtils.parseTime(programList.get(i).getStartTime());
                long endTime = TimerUtils.parseTime(programList.get(i).getEndTime());
                boolean isInTime = TimerUtils.currentInTimeScope(System.currentTimeMillis(), startTime, endTime);
                if (isInTime) {
                    currentName = programList.get(i).getName();
                }
            }
        }
        radioNameTv.setText(radioDetailList.get(radioPosition).getBroadCastName());
        if (StringUtils.isEmpty(currentName)) {
            columnNameTv.setText("");
            columnNameTv.setVisibility(View.GONE);
        } else {
            columnNameTv.setText("正在直播：" + currentName);
            columnNameTv.setVisibility(View.VISIBLE);
        }
        // Unlike the toggle, changing stations always sets the play icon and the shared flags,
        // whatever the previous state.
        showGif();
        Constants.radioModuleIsPlay = true;
        Constants.radioType = 0;
        Constants.radioModulePosition = radioPosition;
        Constants.radioDetailBean = radioDetailList.get(radioPosition);
        NoJumpUntil.RadioNoJump(context, radioDetailList.get(radioPosition).getBroadCastName(), radioDetailList.get(radioPosition).getPlayUrl(), radioDetailList.get(radioPosition).getLogoUrl(), radioDetailList.get(radioPosition).getBroadCastId());

    }

    /**
     * 展示播放状态
     */
    private void showGif() {
        radioPauseIv.setVisibility(View.GONE);
        radioPlayIv.setVisibility(View.VISIBLE);
    }

    /**
     * 播放状态通知
     * 1  播放
     * 3  播放结束
     *
     * @param event
     */
    @Subscribe
    public void onEvent(PlayUpdateEvent event) {
        if (event.getType() != -100) {
            if (isPlayRadioModel()) {
                if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                    showGif();
                    Constants.radioModuleIsPlay = true;
                    Constants.radioType = 0;
                    animView.playAnimation();
                } else if (XlPlayerService.instance != null && XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_BUFFERING) {
                    radioPlayIv.setVisibility(View.GONE);
                    radioPauseIv.setVisibility(View.VISIBLE);
                    Constants.radioModuleIsPlay = false;
                    animView.pauseAnimation();
                }
            } else {
                radioPlayIv.setVisibility(View.GONE);
                radioPauseIv.setVisibility(View.VISIBLE);
                Constants.radioModuleIsPlay = false;
                animView.pauseAnimation();
            }

        }

    }

    /**
     * 当前是否是播放的电台模块
     *
     * @return
     */
    private boolean isPlayRadioModel() {
        if (XlPlayerService.instance != null && ("-8".equals(Constants.curColumnId)) && Constants.curEntity != null && StringUtils.isNotEmpty(Constants.curEntity.getChannelId()) && Constants.radioType == 0 && Constants.radioDetailBean != null && Constants.curEntity.getChannelId().equals(Constants.radioDetailBean.getBroadCastId())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取当前定位
     */
    private void getLocate() {
        if (Util.hasSomePermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && Constants.locBean != null
        ) {

        } else {
            applyPermission(4103, new ApplyPermissionListener() {
                @Override
                public void onPermissionAllowed() {
                    Util.locate(context, false, new Util.LocListener() {
                        @Override
                        public void onLocResult(AMapLocation locBean) {
                            tagAdapter.setShowAll(false);
                            getFMData();
                        }
                    });
                }
            });
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed && !asActivity) {
            YLog.d("FMFragment" + " 当前 可见");
            if (Constants.radioDetailList != null && isPlayRadioModel()) {
                radioIsScroll = false;
                initRadioModel(Constants.radioDetailList);
            }
        } else {
            YLog.d("FMFragment" + " 当前 不可见");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        boolean visibility = true;
        if (visibility && asActivity) {
            YLog.d("FMFragment" + " 当前 可见");
            if (Constants.radioDetailList != null && isPlayRadioModel()) {
                radioIsScroll = false;
                initRadioModel(Constants.radioDetailList);
            } else {
                Constants.radioModuleIsPlay = false;
            }
        } else {
            YLog.d("FMFragment" + " 当前 不可见");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView, so no events reach this fragment after its views
        // are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void fetchData() {

        setSharePreferenceData();
        getLocate();
        getFMData();
    }
}
