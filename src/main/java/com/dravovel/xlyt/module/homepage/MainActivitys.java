/*
 * Runs the app's main screen. It builds one pager page and one bottom-menu tab for each system
 * menu item that has a fragment, keeping both lists index-aligned, then selects the host-page tab.
 * The menu comes from the cached SystemMenuBean or, when that is empty, from a network request
 * whose result is cached only if it has four or more items. Every tab change goes through setTab,
 * whether it comes from a menu tap, an EventBus event or a font-size rebuild, and setTab keeps
 * currIndex and the HomeFragment flag in step. Launch and later intents go through handlePush to
 * detail screens, while a close broadcast or a quick double back press stops the player service
 * and kills the process.
 */
package com.dravovel.xlyt.module.homepage;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.User.message.MyMessageApi;
import com.dravovel.xlyt.Api.User.message.NewMsgBean;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.Api.init.SystemMenuBean;
import com.dravovel.xlyt.Api.service.ServiceApi;
import com.dravovel.xlyt.Api.service.UpdateBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.brokenews.MultiBrokeFragment;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.square.SquareDetailActivity;
import com.dravovel.xlyt.components.square.SquareFragment;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.components.webinfo.SaBiWebActivity;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.MenuItemSelectEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.headLine.HeadLineMainFragment;
import com.dravovel.xlyt.module.home.HomeFragment;
import com.dravovel.xlyt.module.homepage.style.RecommendFragment;
import com.dravovel.xlyt.module.live.CNRLiveInteractiveFragment;
import com.dravovel.xlyt.module.live.LiveInteractiveFragment;
import com.dravovel.xlyt.module.mall.main.MallFragment;
import com.dravovel.xlyt.module.mine.RedPointEvent;
import com.dravovel.xlyt.module.mine.firstmine.FirstMineFragment;
import com.dravovel.xlyt.module.mine.secondmine.SecondMineFragment;
import com.dravovel.xlyt.module.mine.setting.font.FontSizeChangeEvent;
import com.dravovel.xlyt.module.mine.thirdmine.FourthMineFragment;
import com.dravovel.xlyt.module.mine.thirdmine.ThirdMineFragment;
import com.dravovel.xlyt.module.newClassify.NewClassifyFragment;
import com.dravovel.xlyt.module.newfm.FMFragment;
import com.dravovel.xlyt.module.newqa.main.NewQAMainFragment;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.radio.RadioListFragment;
import com.dravovel.xlyt.module.serviceMenu.ServiceTabFragment;
import com.dravovel.xlyt.module.shortAudio.ShortAudioActivity;
import com.dravovel.xlyt.module.tv.main.TvMainFragment;
import com.dravovel.xlyt.module.video.VideoHomeFragment;
import com.dravovel.xlyt.module.video.port.LabelsVideoFragment;
import com.dravovel.xlyt.module.video.port.SmallVideoFragment;
import com.dravovel.xlyt.module.village.VillageSituationFragment;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.UpdateUtil;
import com.dravovel.xlyt.view.PlayBtnView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Main screen: one pager page per bottom tab and the play button. The tabs come from the system
 * menu (InitApi.getSystemMenu, cached under "SystemMenu" by StartActivity) and are drawn by
 * MainMenuRecyclerAdapter; each menu type shows its own tab fragment. Player callbacks reach the
 * play button through AppActivity.
 */
@SuppressLint("NewApi")
public class MainActivitys extends AppActivity {
    /**
     * Length in milliseconds of the window in which a second back press exits instead of showing
     * the hint again.
     */
    private long waitTime = 2000;
    /**
     * Time of the last back press that showed the hint. Starting at 0 makes the first press always
     * show the hint, because the current time minus 0 is far above waitTime.
     */
    private long touchTime = 0;
    /**
     * Overwritten in loadFram by the launch intent's "version" extra, so the empty default never
     * survives; it is null when the intent carries no such extra.
     */
    private String version = "";
    /**
     * Written only by setTab after its bounds check, so it always names a page of the list that
     * was current at that moment; the font-size rebuild reads it to return to the same tab.
     */
    private int currIndex = 0;
    private ViewPager viewPager;
    /**
     * Pages in tab order, replaced by a new list on each InitViewPager; index i here is the page
     * for menuList index i. Null until a menu has been built, which setTab checks.
     */
    public List<Fragment> fragmentss;
    private MyFragmentAdapter fragmentAdapter;
    private RecyclerView menuView;
    private MainMenuRecyclerAdapter menuAdapter;
    /**
     * Menu items that got a page. The same list object is cleared and refilled on each rebuild
     * rather than replaced.
     */
    private List<SystemMenuBean.SystemMenuItem> menuList = new ArrayList<>();

    @Override
    protected void loadFram() {
        // The layout must be set before any findViewById below, including the ones in initView.
        setContentView(R.layout.layout_activity_main);
        //上传用户行为
        UserBehaviourHttp.User_App("2", MainActivitys.this);

        version = getIntent().getStringExtra("version");

        playBtnView = (PlayBtnView) findViewById(R.id.play_btn);
        // The auto-login failure hint needs all three conditions: the launch was a first login,
        // the login did not succeed, and a saved password exists.
        boolean isFirstLogin = getIntent().getBooleanExtra("isFirstLogin", false);
        boolean isLoginSuc = getIntent().getBooleanExtra("isLoginSuc", false);
        String password = SharePreferenceDataUtil.getSharedStringData(this, "loginpassword");

        if (isFirstLogin && !isLoginSuc && StringUtils.isNotEmpty(password)) {
            Toast.makeText(this, "自动登录失败，请重新登录！", Toast.LENGTH_LONG).show();
        }

        // versionFlag works as a one-shot switch: sendVersionReq clears it before requesting, so
        // the update check runs once and then not again until the flag is set true elsewhere.
        boolean isUpdate = SharePreferenceDataUtil.getSharedBooleanData(MainActivitys.this, "versionFlag");
        if (isUpdate) {
            //读取版本信息
            sendVersionReq();
        }

        // The message count reads the current user's id, so it is asked only when logged in.
        if (UserInfo.isLogin()) {
            //我的消息
            getMyMsgInfo();
        }
        // Kept in a field so that onDestroy can unregister it; the filter admits only the
        // xlyt_CLOSE action.
        broadcastReciver = new MyBroadcastReciver();
        IntentFilter filters = new IntentFilter("xlyt_CLOSE");
        registerReceiver(broadcastReciver, filters);
        initView();
        // A push or link carried by the launch intent is handled once the pager is set up.
        handlePush(getIntent());
    }

    /**
     * Looks up the pager and menu views, then builds the tabs from the cached menu when it holds
     * at least one item, otherwise from a network request. The font-size event calls it again, and
     * each call creates all pages and tabs anew.
     */
    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.vPager);
        menuView = (RecyclerView) findViewById(R.id.recyclerView);
        SystemMenuBean systemMenus = SPUtils.getInstance(this).getObj("SystemMenu", SystemMenuBean.class);
        if (systemMenus != null && systemMenus.getCon() != null && systemMenus.getCon().size() > 0) {
            InitViewPager(systemMenus.getCon());
        } else {
            // StartActivity had no menu yet (first start, or its request was slower): ask again.
            new InitApi().getSystemMenu(this, new AppCallBack<SystemMenuBean>(this) {
                @Override
                public void onResultOk(SystemMenuBean result) {
                    super.onResultOk(result);
                    // A null or empty result builds nothing and leaves the screen as it was; with
                    // no earlier build, fragmentss stays null and setTab ignores tab requests.
                    if (result != null && result.getCon() != null && result.getCon().size() > 0) {
                        if (result.getCon().size() >= 4) {
                            // A result with one to three items still builds the tabs for this run
                            // but is not cached, so the next initView finds no cache and requests
                            // again.
                            SPUtils.getInstance(CntCenteApp.getInstance()).putObj("SystemMenu", result);
                        }
                        InitViewPager(result.getCon());
                    }
                }
            });
        }
    }

    /**
     * Builds the page and tab lists in one pass over the items, then attaches fresh adapters to
     * both views and selects the start tab.
     */
    private void InitViewPager(List<SystemMenuBean.SystemMenuItem> items) {
        fragmentss = new ArrayList<>();
        menuList.clear();
        // startIndex is an index into menuList, not into items, so skipped types do not shift it.
        // Example: items [type 99, home with the host flag] give menuList [home] and startIndex 0.
        int startIndex = 0;
        for (SystemMenuBean.SystemMenuItem item : items) {
            Fragment fragment = createTabFragment(item);
            // A menu type with no page here gets no tab, so tab and page indexes stay equal.
            if (fragment == null) {
                continue;
            }
            if (item.getIsHostpage() == 1 && startIndex == 0) {
                startIndex = menuList.size();
            }
            menuList.add(item);
            fragmentss.add(fragment);
        }

        // The pager gets a new FragmentStatePagerAdapter over the new list, replacing any adapter
        // from an earlier build.
        fragmentAdapter = new MyFragmentAdapter(fragmentss);
        viewPager.setAdapter(fragmentAdapter);
        // Every tab page stays alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(Math.max(1, fragmentss.size() - 1));

        // One grid column per tab keeps all tabs in a single row. Math.max avoids a span count of
        // 0 when no item got a page, which GridLayoutManager rejects.
        menuView.setLayoutManager(new GridLayoutManager(this, Math.max(1, menuList.size())));
        menuAdapter = new MainMenuRecyclerAdapter(menuList, this);
        menuAdapter.setListener(new MyOnClickListener());
        menuView.setAdapter(menuAdapter);
        // Selection must come after both adapters are set, because setTab bounds-checks against
        // fragmentss and calls menuAdapter.setSelected.
        setTab(startIndex);
    }

    /**
     * The tab page for a menu type, as the bottom menu draws it (MainMenuRecyclerAdapter), or
     * null for a type that has none.
     */
    private Fragment createTabFragment(SystemMenuBean.SystemMenuItem item) {
        // Several types share a page class: 12 and 23 give the home page carrying the item's menu,
        // type and banner ids; 3 and 8 give a radio page; 2 and 10 give a recommend page told its
        // own type. Any type not listed falls out of the switch and returns null.
        switch (item.getType()) {
            case 12://首页
            case 23:
                HomeFragment homeFragment = HomeFragment.newInstance(false);
                homeFragment.setHomeMenuId(item.getAppMenuId());
                homeFragment.setHomeMenuType(item.getType());
                homeFragment.setBannerMenuId(item.getBannerMenuId());
                return homeFragment;
            case 24://电视
                return new TvMainFragment();
            case 3://电台
            case 8:
                // The radio page class is chosen by a global switch, so one item type can yield
                // either page.
                if (Constants.switchNewRadio) {
                    return FMFragment.newInstance(false);
                }
                return RadioListFragment.newInstance(false);
            case 4://分类
                return NewClassifyFragment.newInstance(false);
            case 5://视频
                return VideoHomeFragment.newInstance(false, item.getVideoStyle());
            case 1://我的
                return new FirstMineFragment();
            case 15:
                return new SecondMineFragment();
            case 18:
                return new ThirdMineFragment();
            case 22:
                return new FourthMineFragment();
            case 14://服务
                return ServiceTabFragment.newInstance(false, item.getAppMenuId());
            case 19://生活
                // squareMenuMode 1 selects the multi-broke page; every other value selects the
                // square page.
                if (Constants.squareMenuMode == 1) {
                    return MultiBrokeFragment.getInstance(false);
                }
                return SquareFragment.getInstance(false);
            case 20://村情通
                return VillageSituationFragment.getInstance(false);
            case 6://问政
                return NewQAMainFragment.getInstance("1", item.getAppMenuId(), false);
            case 13://商城
                return MallFragment.newInstance(false);
            case 2://推荐
            case 10:
                return RecommendFragment.newInstance(false, item.getType());
            case 17://小视频
                // The small-video page is built with this item's menu id and index type.
                return new SmallVideoFragment(false, item.getAppMenuId(), item.getIndexType(), false);
            case 11://头条
                return HeadLineMainFragment.newInstance(false);
            case 16://标签视频
                return LabelsVideoFragment.newInstance(false);
            case 7://直播互动
                return LiveInteractiveFragment.newInstance(false);
            case 9:
                return CNRLiveInteractiveFragment.newInstance(false);
        }
        return null;
    }

    /**
     * Passes a bottom-menu tap position straight to setTab, which does the bounds check.
     */
    private class MyOnClickListener implements MainMenuRecyclerAdapter.MenuClickListener {
        @Override
        public void onMenuClick(int position) {
            setTab(position);
        }
    }

    /**
     * 填充ViewPager的数据适配器
     */
    private class MyFragmentAdapter extends FragmentStatePagerAdapter {

        /**
         * The same list object as fragmentss, not a copy.
         */
        private List<Fragment> fragmentList;

        public MyFragmentAdapter(List<Fragment> fragmentList) {
            // Pages are saved and restored through the activity's support fragment manager.
            super(getSupportFragmentManager());
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance rather than creating one; positions run from 0 to
            // getCount() - 1.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    /**
     * Shows the page of the tab and marks the tab selected. Indexes outside the menu are ignored.
     */
    private void setTab(int index) {
        // fragmentss is still null before the first build, for example when an event arrives while
        // the menu request is still pending.
        if (fragmentss == null || index < 0 || index >= fragmentss.size()) {
            return;
        }
        currIndex = index;
        // Passing false turns off the smooth-scroll animation, so the page changes at once.
        viewPager.setCurrentItem(index, false);
        menuAdapter.setSelected(index);
        // Set on every selection, including ones from events and rebuilds, not only from taps.
        Constants.clickTab = true;
        // The home page updates the status bar only while its tab is the selected one.
        for (Fragment fragment : fragmentss) {
            // Comparing by reference picks exactly the fragment at this index, so with two home
            // tabs only the selected one gets true.
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).isMainActHomeIndex = fragment == fragmentss.get(index);
            }
        }
    }

    /**
     * Another screen asks for a bottom tab by its index (e.g. the score tasks).
     */
    @Subscribe
    public void onEvent(MenuItemSelectEvent event) {
        // The index is a position in menuList, so it counts only the tabs that got a page.
        setTab(event.getIndex());
    }

    /**
     * The village or community binding changed: the tab labels that depend on it are redrawn.
     */
    @Subscribe
    public void onEvent(MainMenuRefreshEvent event) {
        if (menuAdapter != null) {
            // The whole list is redrawn, since any tab label may depend on the binding.
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A full-screen portrait video page turns the bottom menu dark while it shows.
     */
    @Subscribe
    public void onEvent(MainMenuBgEvent event) {
        if (menuView != null) {
            // Any event without the change flag sets white, not whatever colour the menu had
            // before.
            menuView.setBackgroundColor(event.isNeedChange() ? Color.BLACK : Color.WHITE);
        }
    }

    /**
     * New messages or favourites put the red point on the "mine" tab.
     */
    @Subscribe
    public void onEvent(RedPointEvent event) {
        if (menuAdapter != null) {
            // Either count above zero shows the point; both at zero hide it.
            menuAdapter.updateRedPoint(event.getMsgNum() > 0 || event.getFavouriteNum() > 0);
        }
    }

    /**
     * The font size changed (the font page or elder mode): the screen takes the new scale and builds
     * its tabs again, staying on the current one.
     */
    @Subscribe
    public void onEvent(FontSizeChangeEvent event) {
        if (event.isNeedRefresh()) {
            // The resources' configuration is changed in place and applied again, so the fragments
            // created by initView use the new scale.
            Configuration config = getResources().getConfiguration();
            config.fontScale = CntCenteApp.getInstance().getFontScale();
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            // currIndex is saved first, because InitViewPager calls setTab(startIndex), which
            // overwrites it before setTab(index) below restores the tab.
            int index = currIndex;
            initView();
            setTab(index);
        }
    }

    /**
     * Created in loadFram and unregistered in onDestroy.
     */
    private MyBroadcastReciver broadcastReciver;

    @Override
    protected void onNewIntent(Intent intent) {
        // Intents delivered to the running activity are routed the same way. getIntent() is not
        // replaced here, so the values loadFram read stay those of the launch.
        super.onNewIntent(intent);
        handlePush(intent);
    }

    /**
     * Opens the screen a push or a link asked for. StartActivity hands on its uniqueType as "type"
     * with the ids it read; an empty or unknown type does nothing. This runs both on creation and
     * for intents delivered to the running activity.
     */
    private void handlePush(Intent intent) {
        // Types 1 and 2 are excluded together with empty ones, so they never open a screen here.
        String type = intent.getStringExtra("type");

        if (!TextUtils.isEmpty(type) && !type.equals("1") && !type.equals("2")) {
            String webUrl = intent.getStringExtra("webUrl");
            String title = intent.getStringExtra("title");
            String imgUrl = intent.getStringExtra("imgUrl");
            String resourceId = intent.getStringExtra("resourceId");
            String channelId = intent.getStringExtra("channelId");
            String playUrl = intent.getStringExtra("playUrl");
            // A non-empty h5Type marks a start from a web page. Then only a few types are routed,
            // all using resourceId as the id, and any other type is ignored even if the branches
            // below would handle it.
            if (!TextUtils.isEmpty(intent.getStringExtra("h5Type"))) {//H5启动APP
                if (type.equals("6") || type.equals("-6")) {
                    // The type text, 6 or -6, is passed on as a number.
                    JumpUtil.jumpImgNews(this, webUrl, title, resourceId, imgUrl, "", Integer.parseInt(type));
                } else if (type.equals("8")) {// 直播
                    JumpUtil.getProgramList(this, channelId);
                } else if (type.equals("33") || type.equals("10") || type.equals("11")) {//视频
                    // Unlike the branch for types 10 and 11 without h5Type, the type string is
                    // passed on with the resource type instead of being mapped to a player mode.
                    JumpUtil.jumpVideo(this, type, resourceId, intent.getStringExtra("resourceType"));
                } else if (type.equals("3")) {//唱片
                    JumpUtil.jumpAlbum(this, resourceId, "3010", false);
                } else if (type.equals("4")) {//单曲
                    JumpUtil.jumpSong(this, resourceId);
                } else if (type.equals("85")) {
                    Intent intentBroke = new Intent(this, SquareDetailActivity.class);
                    intentBroke.putExtra("brokeId", resourceId);
                    startActivity(intentBroke);
                }
            } else if (type.equals("3")) {//跳转到专辑播放界面
                JumpUtil.jumpAlbum(this, intent.getStringExtra("albumId"), "3010", false);
            } else if (type.equals("4")) {//单曲
                JumpUtil.jumpSong(this, intent.getStringExtra("songId"));
            } else if (type.equals("5")) {//活动
                // For types 5 and 6, webUrl is a path joined onto HttpClentLinkNet.BaseAddr with a
                // slash; -5, -6, 39, 42 and 78 use webUrl as given.
                JumpUtil.jumpEvent(this, HttpClentLinkNet.BaseAddr + "/" + webUrl, title, intent.getStringExtra("activityId"), imgUrl, "");
            } else if (type.equals("-5")) {//跳转到H5页面
                Intent intent1 = new Intent(this, MusicHtmlActivity.class);
                intent1.putExtra("htmlurl", webUrl);
                intent1.putExtra("htmltitle", title);
                intent1.putExtra("providerLogo", "-2");
                intent1.putExtra("eventid", intent.getStringExtra("activityId"));
                intent1.putExtra("imgurl", imgUrl);
                intent1.putExtra("type", "2");
                startActivity(intent1);
            } else if (type.equals("-6")) {//图文
                JumpUtil.jumpImgNews(this, webUrl, title, intent.getStringExtra("informationId"), imgUrl, "", AppType.TYPE_IMG_TEXT_LINK);
            } else if (type.equals("6")) {
                JumpUtil.jumpImgNews(this, HttpClentLinkNet.BaseAddr + "/" + webUrl, title, intent.getStringExtra("informationId"), imgUrl, "", AppType.TYPE_IMG_TEXT);
            } else if (type.equals("7")) {//跳转到直播频道
                JumpUtil.jumpBroadcast(this, intent.getStringExtra("radioModelType"), "2", channelId, intent.getStringExtra("radioName"),
                        playUrl, intent.getStringExtra("radioStationId"), intent.getStringExtra("channelLogo"));
            } else if (type.equals("8") || type.equals("9")) {//栏目直播
                JumpUtil.jumpColumnLive(this, intent.getStringExtra("columnId"));
            } else if (type.equals("10") || type.equals("11")) {//视频
                // Type 11 opens the player in mode 12, and type 10 in mode 11.
                PlayerUtil.startVideoPlayActivity(this, intent.getStringExtra("videoId"), type.equals("11") ? 12 : 11);
            } else if (type.equals("12")) {//主播
                JumpUtil.jumpAnchorDetail(this, intent.getStringExtra("anchorId"), "");
            } else if (type.equals("33")) {//视频合辑
                PlayerUtil.startVideoPlayActivity(this, intent.getStringExtra("videoCollectionId"), 16);
            } else if (type.equals("34")) {//随心听
                // A static field set before the activity starts, so it is already in place when
                // ShortAudioActivity is created.
                Constants.shortAudioEnterType = 5;
                startActivity(new Intent(this, ShortAudioActivity.class).putExtra("id", intent.getStringExtra("shortAudioId")));
            } else if (type.equals("38")) {//专家
                JumpUtil.jumpExpert(this, intent.getStringExtra("expertId"));
            } else if (type.equals("39")) {//普通H5跳转
                Intent intent1 = new Intent(this, MusicHtmlActivity.class);
                intent1.putExtra("htmlurl", webUrl);
                intent1.putExtra("htmltitle", title);
                startActivity(intent1);
            } else if (type.equals("41")) {//问答详情
                JumpUtil.jumpQADetail(this, intent.getStringExtra("questionId"), "1");
            } else if (type.equals("42")) {//直播间
                Intent intentWeb = new Intent(this, SaBiWebActivity.class);
                intentWeb.putExtra("url", webUrl);
                intentWeb.putExtra("title", title);
                intentWeb.putExtra("pic", imgUrl);
                intentWeb.putExtra("linkUrl", intent.getStringExtra("shareUrl"));
                startActivity(intentWeb);
            } else if (type.equals("61")) {//热点
                JumpUtil.jumpUGC(this, channelId, resourceId);
            } else if (type.equals("62")) {//合辑
                // The collection type falls back to 0 when the extra is missing.
                JumpUtil.jumpAlbumCollection(this, resourceId, intent.getIntExtra("collectionType", 0));
            } else if (type.equals("68")) {//粉丝群
                JumpUtil.jumpFandomChat(this, resourceId);
            } else if (type.equals("70") || type.equals("71")) {//商品、周边
                // Types 70 and 71 share one jump; goodsType, 0 when absent, tells them apart.
                JumpUtil.jumpGoodsDetail(this, intent.getIntExtra("goodsType", 0), resourceId);
            } else if (type.equals("77")) {//订单
                String userId = intent.getStringExtra("userId");
                // Only the logged-in user's own order is opened.
                if (UserInfo.isLogin() && userId != null && userId.equals(UserInfo.getBase().getAppUserId())) {
                    JumpUtil.jumpOrderDetail(this, userId, resourceId, intent.getStringExtra("orderType"));
                }
            } else if (type.equals("78")) {//小程序
                JumpUtil.jumpWebApp(this, title, webUrl, imgUrl, intent.getStringExtra("headColor"));
            } else if (type.equals("79")) {//音频编辑
                JumpUtil.jumpAudioEdit(this);
            } else if (type.equals("90")) {//专题
                JumpUtil.jumpThemeDetailById(this, resourceId);
            } else if (type.equals("98")) {//电台网络电视直播记录
                JumpUtil.jumpTVBroadcast(this, intent.getStringExtra("radioModelType"), channelId, intent.getStringExtra("radioName"),
                        playUrl, intent.getStringExtra("radioStationId"), intent.getStringExtra("channelLogo"));
            } else if (type.equals("99")) {//电台网络电视观看记录
                // clickCount falls back to 0 when the extra is missing.
                JumpUtil.jumpTVColumn(this, playUrl, intent.getIntExtra("clickCount", 0));
            }
        }
    }


    /**
     * Registered in loadFram with a filter for xlyt_CLOSE only, so every broadcast it gets carries
     * that action.
     */
    private class MyBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The close broadcast ends the app the same way as an exit by the back key: stop
            // the player service, then kill the process.
            if (intent.getAction().equals("xlyt_CLOSE")) {
                Intent serviceIntent = new Intent(MainActivitys.this,
                        XlPlayerService.class);
                stopService(serviceIntent);
                Process.killProcess(Process.myPid());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registerReceiver call in loadFram. The null check covers a destroy that
        // happens before loadFram has registered it.
        super.onDestroy();
        if (broadcastReciver != null) {
            unregisterReceiver(broadcastReciver);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. A second press within waitTime exits the whole process;
        // the first only shows the hint.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Other keys and key-up events reach the default handling at the end.
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    long currentTime = System.currentTimeMillis();
                    // Example: a hint at 10000 ms stores touchTime 10000. A press at 11500 is 1500
                    // ms later, below 2000, and exits; a press at 12000 is exactly 2000 ms later
                    // and only shows the hint again.
                    if ((currentTime - touchTime) >= waitTime) {
                        Toast.makeText(this, "再按一次，退出程序", Toast.LENGTH_SHORT).show();
                        touchTime = currentTime;
                    } else {
                        // Behaviour data is uploaded and the player service is stopped before
                        // the process is killed, because nothing after the kill can be relied
                        // on to run.
                        //上传行为数据
                        UserBehaviourHttp.User_Modules("3", Constants.modulesId, Constants.modulesName);
                        //关闭服务
                        Intent intent = new Intent(MainActivitys.this, XlPlayerService.class);
                        stopService(intent);
                        // finish runs before the kill, so the activity is already finishing when
                        // the process ends.
                        finish();
                        Process.killProcess(Process.myPid());
                    }
                    return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 网络请求读取版本信息
     */
    public void sendVersionReq() {
        // The flag is cleared before the request is sent, so a failed request is not retried on
        // the next launch.
        SharePreferenceDataUtil.setSharedBooleanData(MainActivitys.this, "versionFlag", false);
        ServiceApi.getInstance().getUpdateInfo(this, new AppCallBack<UpdateBean>(this) {
            @Override
            public void onResultOk(UpdateBean result) {
                super.onResultOk(result);
                // Hands the launch-intent version and the server's update object to
                // UpdateUtil.compareToVersion.
                UpdateUtil.compareToVersion(MainActivitys.this, version, false, false, result.getObj());
            }
        });
    }

    // 获取我的消息
    private void getMyMsgInfo() {
        // Asks for the new-message count with the logged-in user's id and anchor id. The reply
        // sets the mine-tab red point directly, the same way a RedPointEvent does.
        new MyMessageApi().getNewMsgNum(this, -1, UserInfo.getBase().getAppUserId(), UserInfo.getAnchorId(), new AppCallBack<NewMsgBean>(this) {
            @Override
            public void onResultOk(NewMsgBean result) {
                super.onResultOk(result);
                // The red point stays until the "mine" tab is selected.
                if (result != null && menuAdapter != null) {
                    // Unread messages or new album songs above zero turn the point on. If the
                    // reply arrives before the menu is built, menuAdapter is still null and the
                    // reply is dropped.
                    menuAdapter.updateRedPoint(result.getEntity() > 0 || result.getSubAlbumSongNum() > 0);
                }
            }
        });
    }
}
