package com.dravovel.xlyt.module;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.cloudbox.model.SoundBoxState;
import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.favourite.FavouriteAlbumListBean;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.Api.song.SongApi;
import com.dravovel.xlyt.Api.song.SongInfoBean;
import com.dravovel.xlyt.Api.video.VideoApi;
import com.dravovel.xlyt.Api.video.bean.VideoListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.advertise.Advertise;
import com.dravovel.xlyt.components.advertise.AdvertiseList;
import com.dravovel.xlyt.components.advertise.AdvertiseUnitl;
import com.dravovel.xlyt.components.db.CloudBoxDao;
import com.dravovel.xlyt.components.service.UpdateService;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.user_action.UploadUserAction;
import com.dravovel.xlyt.components.user_action.UserBehaviourHttp;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.DingEvent;
import com.dravovel.xlyt.model.JsonResult;
import com.dravovel.xlyt.model.UpdateItem;
import com.dravovel.xlyt.module.homepage.classify.ClassificationFragment;
import com.dravovel.xlyt.module.homepage.recommend.choiceness.ChoicenessFragment;
import com.dravovel.xlyt.module.mine.MyCloudBoxMainFragment;
import com.dravovel.xlyt.module.mine.favorite.FavorAlbumCountEvent;
import com.dravovel.xlyt.module.mine.mynews.MyNewsItem;
import com.dravovel.xlyt.module.mine.mynews.MyNewsParseDataUtil;
import com.dravovel.xlyt.module.mine.setting.AboutMeParseUtil;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.radio.RadioListFragment;
import com.dravovel.xlyt.module.radio.RadioStationFragment;
import com.dravovel.xlyt.module.radio.anchor.AnchorDetailActivity;
import com.dravovel.xlyt.module.search.SearchActivity;
import com.dravovel.xlyt.module.single.SingleActivity;
import com.dravovel.xlyt.module.video.VideoActivity;
import com.dravovel.xlyt.util.CatogeryDataParseUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.dravovel.xlyt.view.DialogShow;
import com.dravovel.xlyt.view.PlayButtomView;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Main screen holding four pager tabs, a search icon and the bottom play bar. It receives player
 * callbacks through XlPlayerService.IChange and updates the bar and the radio page from them.
 */
@SuppressLint("NewApi")
public class MainActivitys extends CActivity implements XlPlayerService.IChange {
    /**
     * Number of slots the tab bar width is divided into for placing the cursor.
     */
    private static final int pageSize = 5;
    private long waitTime = 2000;
    private long touchTime = 0;
    private ArrayList<UpdateItem> update = null;
    private String version = "";
    private int offset = 0;
    private int currIndex = 0;
    private TextView tab1, tab2, tab3, tab4;
    private ImageView tab_5;
    private int bmpW;
    private ImageView imageView;
    private ViewPager viewPager;
    public List<Fragment> fragmentss;
    private int selectedColor;
    private int unSelectedColor;
    private MyFragmentAdapter fragmentAdapter;
    private ImageView ivRedPoint;

    public PlayButtomView buttomView;

    @Override
    protected void InitView() {
    }

    @Override
    protected void LoadFram() {
        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.mains);
        //上传用户行为
        UserBehaviourHttp.User_App("2", MainActivitys.this);
        //获取广告列表接口
        AdvertiseList al = new AdvertiseList();
        al.setAdvertiseListListener(new AdvertiseList.setAdvertiseListListener() {

            @Override
            public void setAdvertiseList(List<Advertise> ls) {
                // Every slot is cleared first, so a slot missing from the new list does not keep
                // an older ad. Ad ids with no matching slot are skipped.
                CntCenteApp.SaveSlotId("SEARCH_FEED_S", "");
                CntCenteApp.SaveSlotId("IMAGE_FEED_S", "");
                CntCenteApp.SaveSlotId("TEXTIMAGE_FEED_S", "");
                CntCenteApp.SaveSlotId("INTERACTION_FEED_S", "");
                CntCenteApp.SaveSlotId("ALBUM_BANNER_S", "");
                CntCenteApp.SaveSlotId("HOME_SPLASH_S", "");
                CntCenteApp.SaveSlotId("HOME_FEED_S", "");
                CntCenteApp.SaveSlotId("HOME_INDEX_S", "");
                CntCenteApp.SaveSlotId("HOME_HEADLINE_S", "");
                CntCenteApp.SaveSlotId("GAME_HEADLINE_S", "");
                CntCenteApp.SaveSlotId("GAME_FEED_S", "");

                // Only IOException is caught. If serializing one ad fails, the loop stops: slots
                // written before it keep their values, and the rest stay cleared.
                try {
                    if (ls.size() > 0) {
                        for (int i = 0; i < ls.size(); i++) {
                            //将广告对象序列化为字符串后按广告位保存
                            if (ls.get(i).getAdId().equals("SEARCH_FEED")) {
                                CntCenteApp.SaveSlotId("SEARCH_FEED_S", AdvertiseUnitl.serialize(ls.get(i)));
                            } else if (ls.get(i).getAdId().equals("IMAGE_FEED")) {
                                CntCenteApp.SaveSlotId("IMAGE_FEED_S", AdvertiseUnitl.serialize(ls.get(i)));
                            } else if (ls.get(i).getAdId().equals("TEXTIMAGE_FEED")) {
                                CntCenteApp.SaveSlotId("TEXTIMAGE_FEED_S", AdvertiseUnitl.serialize(ls.get(i)));
                            } else if (ls.get(i).getAdId().equals("INTERACTION_FEED")) {
                                CntCenteApp.SaveSlotId("INTERACTION_FEED_S", AdvertiseUnitl.serialize(ls.get(i)));
                            } else if (ls.get(i).getAdId().equals("ALBUM_BANNER")) {
                                CntCenteApp.SaveSlotId("ALBUM_BANNER_S", AdvertiseUnitl.serialize(ls.get(i)));
                            } else if (ls.get(i).getAdId().equals("HOME_SPLASH")) {
                                CntCenteApp.SaveSlotId("HOME_SPLASH_S", AdvertiseUnitl.serialize(ls.get(i)));
                            } else if (ls.get(i).getAdId().equals("HOME_FEED")) {
                                CntCenteApp.SaveSlotId("HOME_FEED_S", AdvertiseUnitl.serialize(ls.get(i)));
                            } else if (ls.get(i).getAdId().equals("HOME_INDEX")) {
                                CntCenteApp.SaveSlotId("HOME_INDEX_S", AdvertiseUnitl.serialize(ls.get(i)));
                            } else if (ls.get(i).getAdId().equals("HOME_HEADLINE")) {
                                CntCenteApp.SaveSlotId("HOME_HEADLINE_S", AdvertiseUnitl.serialize(ls.get(i)));
                            } else if (ls.get(i).getAdId().equals("GAME_HEADLINE")) {
                                CntCenteApp.SaveSlotId("GAME_HEADLINE_S", AdvertiseUnitl.serialize(ls.get(i)));
                            } else if (ls.get(i).getAdId().equals("GAME_FEED")) {
                                CntCenteApp.SaveSlotId("GAME_FEED_S", AdvertiseUnitl.serialize(ls.get(i)));
                            }
                        }
                    }
                } catch (IOException e) {
                    // 序列化失败时忽略
                }
            }

        });
        al.sendAdvertiseList("", "", "1");


        version = getIntent().getStringExtra("version");

        // For a device with its telnet flag set (key is device id plus "telnet"), it is added to
        // the local box list once. The local playback id is never stored.
        if (device != null) {
            String name = device.getDevice().getDeviceName();
            String devid = device.getDevice().getDeviceid();
            boolean isTelnet = SharePreferenceDataUtil.
                    getSharedBooleanData(MainActivitys.this, devid + "telnet");
            if (isTelnet) {
                ArrayList<SoundBoxState> pl = CloudBoxDao.queryAllBox(MainActivitys.this);
                if (!havaDevInDB(pl, device.getDevice().getDeviceid())
                        && !Constants.LOCAL_PLAY_FLAG.equals(device.getDevice().getDeviceid()))
                    CloudBoxDao.insertBox(MainActivitys.this, device.getDevice().getDeviceid(), name);
            }
        }
        buttomView = (PlayButtomView) findViewById(R.id.bottom_play);
        boolean isFirstLogin = getIntent().getBooleanExtra("isFirstLogin", false);
        boolean isLoginSuc = getIntent().getBooleanExtra("isLoginSuc", false);
        String password = SharePreferenceDataUtil.getSharedStringData(this, "loginpassword");

        // The warning appears only after a first-login launch where login failed even though a
        // saved password exists.
        if (isFirstLogin && !isLoginSuc && StringUtils.isNotEmpty(password)) {
            Toast.makeText(this, "自动登录失败，请重新登录！", Toast.LENGTH_LONG).show();
        }

        boolean isUpdate = SharePreferenceDataUtil.getSharedBooleanData(MainActivitys.this, "versionFlag");
        if (isUpdate) {
            //读取版本信息
            sendVersionReq();
        }
        //发送设备状态信息
        sendDeviceIntent("");

        // Both checks are required because these requests read the current user's id.
        if (Constants.userMode != null && Constants.isLogin) {
            //我的消息
            getMyMsgInfo();
            //系统消息
            getSysMsgInfo();
            getFavorAlbumList();
        }
        broadcastReciver = new MyBroadcastReciver();
        IntentFilter filters = new IntentFilter("xlyt_CLOSE");
        registerReceiver(broadcastReciver, filters);
        initView();
        // A push carried by the launch intent is handled once the pager is set up.
        handlePush(getIntent());
    }

    @Override
    protected void onResume() {
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.setChange(this);
            // State 0 hides the bottom bar, the same as in onStateChange. Any other state shows it
            // and syncs the song and state.
            if (XlPlayerService.instance.getState() != 0) {
                buttomView.setVisibility(View.VISIBLE);
                buttomView.onSongChange();
                buttomView.onStateChange(XlPlayerService.instance.getState());
                // Index 2 is the radio slot. The size check passes only once InitViewPager has
                // filled the list, which always holds four entries.
                if (fragmentss.size() > 0 && fragmentss.get(2) instanceof RadioStationFragment) {
                    ((RadioStationFragment) fragmentss.get(2)).onStateChange();
                }
            }
        }
        super.onResume();
    }


    private void initView() {
        selectedColor = getResources().getColor(R.color.top_title_yes);
        unSelectedColor = getResources().getColor(R.color.font_brown);
        ivRedPoint = (ImageView) findViewById(R.id.iv_red_point);
        InitImageView();
        InitTextView();
        InitViewPager();
    }

    @Subscribe
    public void onEvent(DingEvent event) {
        // Slot 2 is replaced in place: remove, then add at the same index. The list stays at four
        // entries and the other tab indexes do not shift. This assumes InitViewPager has already
        // filled the list.
        fragmentss.remove(2);
        if (event.isDing()) {
            fragmentss.add(2, RadioStationFragment.getInstance(event.getAnchorId(), event.getRadioName(), event.getRadioId(), event.getPlayurl(), event.getPic()));
        } else {
            fragmentss.add(2, RadioListFragment.getInstance());
        }
        fragmentAdapter.notifyDataSetChanged();

    }

    private void InitImageView() {
        imageView = (ImageView) findViewById(R.id.cursor);
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.tabbar).getWidth();
        DisplayMetrics dm = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The screen width is widened by 5% and split into pageSize equal slots before the cursor
        // is centred in the first slot.
        int screenW = dm.widthPixels + (int) ((float) dm.widthPixels * 0.05);
        offset = (screenW / pageSize - bmpW) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        imageView.setImageMatrix(matrix);
    }

    private void InitTextView() {
        tab1 = (TextView) findViewById(R.id.tab_1);
        tab2 = (TextView) findViewById(R.id.tab_2);
        tab3 = (TextView) findViewById(R.id.tab_3);
        tab4 = (TextView) findViewById(R.id.tab_4);
        tab_5 = (ImageView) findViewById(R.id.tab_5);

        tab_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(
                        MainActivitys.this, SearchActivity.class));
            }
        });

        tab1.setText("我的");
        tab2.setText("推荐");
        tab3.setText("电台");
        tab4.setText("分类");

        // Tab indexes must match the order of fragmentss: mine, recommend, radio, classify.
        tab1.setOnClickListener(new MyOnClickListener(0));
        tab2.setOnClickListener(new MyOnClickListener(1));
        tab3.setOnClickListener(new MyOnClickListener(2));
        tab4.setOnClickListener(new MyOnClickListener(3));
    }

    private void InitViewPager() {
        viewPager = (ViewPager) findViewById(R.id.vPager);
        fragmentss = new ArrayList<>();
        fragmentss.add(new MyCloudBoxMainFragment());
        fragmentss.add(new ChoicenessFragment());

        if (Constants.userMode != null && !TextUtils.isEmpty(Constants.userMode.getTackId())) {
            String anchorId = Constants.userMode.getTackRadio();
            String radioId = Constants.userMode.getTackId();
            String radioName = Constants.userMode.getTackName();
            String playUrl = Constants.userMode.getTackAddress();
            String pic = Constants.userMode.getTackLogo();

            fragmentss.add(RadioStationFragment.getInstance(anchorId, radioName, radioId, playUrl, pic));
        } else {
            fragmentss.add(RadioListFragment.getInstance());
        }

        fragmentss.add(new ClassificationFragment());

        fragmentAdapter = new MyFragmentAdapter(fragmentss);
        viewPager.setAdapter(fragmentAdapter);

        // A limit of 3 on each side covers all four pages, so none of them is detached while the
        // user swipes.
        viewPager.setOffscreenPageLimit(3);
        // The listener is set before setCurrentItem. Moving off page 0 then goes through
        // onPageSelected, which highlights the starting tab and places the cursor.
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Start on the radio tab when the user has a tracked station, otherwise on the recommend
        // tab. The condition matches the one used to choose the slot 2 fragment.
        if (Constants.userMode != null && !TextUtils.isEmpty(Constants.userMode.getTackId())) {
            viewPager.setCurrentItem(2);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    private class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * 定义一个ViewPager页面切换监听器
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Width of one tab slot, which is the cursor bitmap plus a margin on each side. For
         * example, widthPixels 1080 gives screenW 1134, and 1134 / 5 = 226. With bmpW 100, offset
         * is 63 and one is 226. These are read when the listener is built, so InitImageView must
         * run before InitViewPager.
         */
        int one = offset * 2 + bmpW;
        int two = one * 2;

        @Override
        public void onPageSelected(int index) {
            // The cursor slides from the old slot to the new one. currIndex is updated after the
            // animation is built because it is the start point for the next switch. setFillAfter
            // keeps the cursor at the end position.
            Animation animation = new TranslateAnimation(one * currIndex, one
                    * index, 0, 0);
            currIndex = index;
            animation.setFillAfter(true);
            animation.setDuration(300);
            imageView.startAnimation(animation);
            Constants.clickTab = true;

            if (index == 2) {
                // Any non-null tack id selects the station page here, including an empty one.
                // InitViewPager uses TextUtils.isEmpty instead.
                if (Constants.userMode != null && Constants.userMode.getTackId() != null) {
                    // The station page is already in place, but it is still rebuilt through
                    // POSITION_NONE so it reflects the current userMode.
                    if (fragmentss.get(2).getClass().getSimpleName().equals("RadioStationFragment")) {
                        fragmentAdapter.notifyDataSetChanged();
                    } else {
                        fragmentss.remove(2);
                        String anchorId = Constants.userMode.getTackRadio();
                        String radioId = Constants.userMode.getTackId();
                        String radioName = Constants.userMode.getTackName();
                        String playUrl = Constants.userMode.getTackAddress();
                        String pic = Constants.userMode.getTackLogo();

                        fragmentss.add(2, RadioStationFragment.getInstance(anchorId, radioName, radioId, playUrl, pic));
                        fragmentAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Without a tracked station, a leftover station page is switched back to the
                    // list. An existing list page is left untouched.
                    if (fragmentss.get(2).getClass().getSimpleName().equals("RadioStationFragment")) {
                        fragmentss.remove(2);
                        fragmentss.add(2, RadioListFragment.getInstance());
                        fragmentAdapter.notifyDataSetChanged();
                    }
                }
            }
            setTab(index);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }

    /**
     * 填充ViewPager的数据适配器
     */
    private class MyFragmentAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragmentList;

        public MyFragmentAdapter(List<Fragment> fragmentList) {
            super(getSupportFragmentManager());
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Any radio page, station or list, reports POSITION_NONE, so notifyDataSetChanged
            // destroys and re-creates page 2 from the list. Swapping slot 2 in fragmentss only
            // shows up on screen because of this. The other pages keep their position and are not
            // rebuilt.
            if (object.getClass().getSimpleName().equals("RadioStationFragment") || object.getClass().getSimpleName().equals("RadioListFragment")) {
                return POSITION_NONE;
            } else {
                return super.getItemPosition(object);
            }
        }
    }

    /**
     * 通过设置字体颜色设置被选中的Tab
     */
    private void setTab(int index) {
        tab1.setTextColor(unSelectedColor);
        tab2.setTextColor(unSelectedColor);
        tab3.setTextColor(unSelectedColor);
        tab4.setTextColor(unSelectedColor);
        // Indexes outside 0–3 leave every tab unselected and send no tracking event.
        switch (index) {
            case 0:
                tab1.setTextColor(selectedColor);
                UploadUserAction.MobileAppTracker("我的", "", "导航", MainActivitys.this);
                break;
            case 1:
                tab2.setTextColor(selectedColor);
                UploadUserAction.MobileAppTracker("推荐", "", "导航", MainActivitys.this);
                break;
            case 2:
                tab3.setTextColor(selectedColor);
                UploadUserAction.MobileAppTracker("电台", "", "导航", MainActivitys.this);
                break;
            case 3:
                tab4.setTextColor(selectedColor);
                UploadUserAction.MobileAppTracker("分类", "", "导航", MainActivitys.this);
                break;
        }
    }

    /**
     * Linear scan by device id. An empty list returns false.
     */
    public boolean havaDevInDB(ArrayList<SoundBoxState> db, String devid) {
        for (SoundBoxState dev : db) {
            if (dev.getDeviceid().equals(devid))
                return true;
        }
        return false;
    }


    private MyBroadcastReciver broadcastReciver;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePush(intent);
    }

    /**
     * Push types: 1 opens a web page, 2 a live channel, 3 an album, 4 a single song, 5 and 6 a
     * video, and 7 an anchor page. An empty or unknown type does nothing. This runs both on
     * creation and for intents delivered to the running activity.
     */
    private void handlePush(Intent intent) {
        String type = intent.getStringExtra("type");

        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {//跳转到H5页面
                String webUrl = intent.getStringExtra("webUrl");
                String tittle = intent.getStringExtra("tittle");
                Intent intent1 = new Intent(this, MusicHtmlActivity.class);
                intent1.putExtra("htmlurl", webUrl);
                intent1.putExtra("htmltitle", tittle);
                startActivity(intent1);
            } else if (type.equals("2")) {//跳转到直播频道
                // A missing channelId is sent as "-1".
                int channelId = intent.getIntExtra("channelId", -1);
                getProgramList(String.valueOf(channelId));
            } else if (type.equals("3")) {//跳转到专辑播放界面
                String albumId = intent.getStringExtra("albumId");
                Intent intentAlbum = new Intent(MainActivitys.this, SingleActivity.class);
                intentAlbum.putExtra("zjId", albumId);
                intentAlbum.putExtra("providerCode", "3010");
                startActivity(intentAlbum);
            } else if (type.equals("4")) {
                String songId = intent.getStringExtra("songId");
                getSongInfo(songId);//单曲
            } else if (type.equals("5") || type.equals("6")) {
                String videoId = intent.getStringExtra("videoId");
                getVideoInfo(type, videoId);
            } else if (type.equals("7")) {
                String anchorId = intent.getStringExtra("anchorId");
                Intent intentAnchor = new Intent(this, AnchorDetailActivity.class);
                intentAnchor.putExtra("anchorId", anchorId);
                startActivity(intentAnchor);
            }
        }
    }


    private class MyBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The close broadcast ends the app the same way as an exit from the back dialog: stop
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. The dialog either exits the whole process or only moves
        // the task to the background, so the activity and player stay alive.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    DialogShow.dialogShow4(MainActivitys.this, new DialogShow.IBackCallBack() {

                        @Override
                        public void OnChoose(boolean bFinish) {
                            // Behaviour data is uploaded and the player service is stopped before
                            // the process is killed, because nothing after the kill can be relied
                            // on to run.
                            if (bFinish) {
                                //上传行为数据
                                UserBehaviourHttp.User_Modules("3", Constants.modulesId, Constants.modulesName);
                                UploadUserAction.IphoneClose();
                                //关闭服务
                                Intent intent = new Intent(MainActivitys.this, XlPlayerService.class);
                                stopService(intent);

                                ActivityManager activityMgr = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                                Process.killProcess(Process.myPid());
                                activityMgr.restartPackage(getPackageName());
                            } else {
                                moveTaskToBack(true);
                            }
                        }
                    });
                    return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 网络请求读取版本信息
     */
    public void sendVersionReq() {
        // The flag is cleared before the request, so each set flag triggers exactly one check,
        // whether or not the request succeeds.
        SharePreferenceDataUtil.setSharedBooleanData(MainActivitys.this, "versionFlag", false);
        String url = HttpClentLinkNet.getInstants().getUpdateUrlPath();
        HttpClentLinkNet.getInstants().sendReqFinalHttp_Get(url, new AjaxCallBack() {

            @Override
            public void onLoading(long count, long current) {
                super.onLoading(count, current);
            }

            @Override
            public void onSuccess(Object t) {
                String jsv = "";
                if (t != null) {
                    jsv = String.valueOf(t);
                }
                JsonResult<UpdateItem> jsonObject = AboutMeParseUtil.getAboutMeData(jsv);
                compareToVersion(jsonObject);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        });
    }


    private void compareToVersion() {
        String ignoreVersion = SharePreferenceDataUtil.getSharedStringData(MainActivitys.this, "ignoreVersion");

        // A version the user chose to ignore is never prompted for again. Only the first entry of
        // update is considered. Callers must make sure update holds at least one item.
        if (!ignoreVersion.equals(update.get(0).getVersionNo())) {
            if (CatogeryDataParseUtil.isUpdate(version, update.get(0).getVersionNo())) {
                int curRemindTime = SharePreferenceDataUtil.getSharedIntData(MainActivitys.this, "curRemindTime");

                // The prompt is shown when the counter is 0, 4 or 7, and every other check only
                // advances the counter. For example, after "not now" sets it to 1, the checks go
                // 1→2, 2→3, 3→4, and the fourth check after that shows the prompt. Accepting the
                // download leaves the counter as it is, so the next check prompts again.
                if (curRemindTime == 0 || curRemindTime == 4 || curRemindTime == 7) {
                    DialogShow.dialogShow1(MainActivitys.this, true, true, update.get(0).getVersionNo(), new DialogShow.ICheckedCallBack() {
                        @Override
                        public void OnCheckedCallBackDispath(boolean bSucceed, boolean bChecked) {
                            if (bSucceed) {
                                //开启一个服务下载文件
                                UpdateService upService = new UpdateService();
                                upService.startDownload(MainActivitys.this, update.get(0).getDownUrl(), update.get(0).getVersionNo());
                            } else {
                                // The checked box marks this version as ignored. Otherwise the
                                // counter goes back to 1, which delays the next prompt.
                                if (bChecked) {//忽略该版本
                                    SharePreferenceDataUtil.setSharedStringData(MainActivitys.this, "ignoreVersion", update.get(0).getVersionNo());
                                } else {//重置提醒计数
                                    SharePreferenceDataUtil.setSharedIntData(MainActivitys.this, "curRemindTime", 1);
                                }
                            }
                        }
                    });

                } else {
                    SharePreferenceDataUtil.setSharedIntData(MainActivitys.this, "curRemindTime", ++curRemindTime);
                }
            }
        }
    }

    //显示安装界面
    public void showInstallDialog(final File path, String version) {
        // Checked again here because this method is public and can be handed any file.
        if (!isOwnSignedPackage(path)) {
            return;
        }
        String ignoreFilePath = SharePreferenceDataUtil.getSharedStringData(MainActivitys.this, "ignoreFilePath");
        // A path the user chose to ignore is not offered again. A newer version yields a different
        // file name, so it is offered.
        if (!path.getAbsolutePath().equals(ignoreFilePath)) {
            DialogShow.dialogShow1(MainActivitys.this, false, true, version, new DialogShow.ICheckedCallBack() {

                @Override
                public void OnCheckedCallBackDispath(boolean bSucceed, boolean bChecked) {
                    if (bSucceed) {
                        SharePreferenceDataUtil.setSharedStringData(MainActivitys.this, "version", "");
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(path), "application/vnd.android.package-archive");
                        startActivity(intent);
                    } else {
                        if (bChecked) {
                            SharePreferenceDataUtil.setSharedStringData(MainActivitys.this, "ignoreFilePath", path.getAbsolutePath());
                        } else {
                            SharePreferenceDataUtil.setSharedIntData(MainActivitys.this, "curInstallTime", 1);
                        }
                    }
                }
            });
        }
    }

    private void compareToVersion(JsonResult<UpdateItem> result) {
        update = result.getList();
        if (update != null && update.size() != 0) {
            if (CatogeryDataParseUtil.isUpdate(version, update.get(0).getVersionNo())) {
                //读取本地存储文件是否已存在
                String path = android.os.Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                // java.io.File collapses the doubled separator, so the file lands directly in the
                // public downloads folder.
                File file = new File(path + "//LTYT" + update.get(0).getVersionNo() + ".apk");
                // An already downloaded and verified package goes straight to the install prompt.
                // Otherwise the download prompt flow runs.
                if (file.exists() && isOwnSignedPackage(file)) {
                    showInstallDialog(file, update.get(0).getVersionNo());
                } else {
                    compareToVersion();
                }
            }
        }
    }

    /**
     * Accepts an archive only if it parses, carries signatures, has this app's package name, and
     * has a signature array equal to the installed one in order and content. Any failure,
     * including a missing installed package, returns false.
     */
    private boolean isOwnSignedPackage(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    // 发送广播 更新UI 发送设备状态信息
    private void sendDeviceIntent(String url) {
        Intent infoIntent = new Intent("android.device.state");
        infoIntent.putExtra("firmwareUrl", url);
        sendBroadcast(infoIntent);
    }

    // 发送广播 更新UI 发送我的云盒信息
    private void sendMyCloudBoxIntent() {
        Intent infoIntent = new Intent("cloundbox.play.mycloudbox");
        sendBroadcast(infoIntent);
    }

    // 获取我的消息
    private void getMyMsgInfo() {
        String url = HttpClentLinkNet.getInstants().getMyMessageUrl(null);
        AjaxParams params = new AjaxParams();
        params.put("type", "1"); // 1:我的内容
        params.put("userId", UserInfo.getUser().getId());
        params.put("pageIndex", "0");
        HttpClentLinkNet.getInstants().sendReqFinalHttp_Post(url, params,
new AjaxCallBack<Object>() {

            @Override
            public void onLoading(long count, long current) {
                super.onLoading(count, current);
            }

            @Override
            public void onSuccess(Object t) {
                if (t != null) {
                    String js = String.valueOf(t);
                    JsonResult<MyNewsItem> items = MyNewsParseDataUtil
                            .parseNewsData(js);
                    HashMap<String, String> retMap = items.getRetMap();
                    int myNewCount = 0;
                    // A missing or empty count counts as 0. Any other value must be numeric,
                    // because a NumberFormatException from parseInt is not caught.
                    if (!StringUtils.isEmpty(retMap.get("count"))) {
                        myNewCount = Integer.parseInt(retMap.get("count"));
                    }
                    int oldNewsCount = SharePreferenceDataUtil
                    .getSharedIntData(MainActivitys.this, "myNewsCount");
                    // The new-message flag is only ever set here, never cleared. Clearing it is
                    // left to other code.
                    if (myNewCount > oldNewsCount) {
                        SharePreferenceDataUtil.setSharedBooleanData(MainActivitys.this, "isnewmsg", true);
                    }
                    // Sent even when there are no new messages, so the mine page refreshes either
                    // way.
                    sendMyCloudBoxIntent();
                }
            }


            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

        });
    }

    // 获取系统消息
    private void getSysMsgInfo() {
        String url = HttpClentLinkNet.getInstants().getMyMessageUrl(null);
        AjaxParams params = new AjaxParams();
        params.put("type", "0"); // 0:系统消息
        params.put("userId", UserInfo.getUser().getId());
        params.put("pageIndex", "0");
        HttpClentLinkNet.getInstants().sendReqFinalHttp_Post(url, params,
new AjaxCallBack<Object>() {

            @Override
            public void onLoading(long count, long current) {
                super.onLoading(count, current);
            }

            @Override
            public void onSuccess(Object t) {
                if (t != null) {
                    String js = String.valueOf(t);
                    JsonResult<MyNewsItem> items = MyNewsParseDataUtil
                            .parseNewsData(js);
                    HashMap<String, String> retMap = items.getRetMap();
                    int sysNewCount = 0;
                    if (!StringUtils.isEmpty(retMap.get("count"))) {
                        sysNewCount = Integer.parseInt(retMap.get("count"));
                    }
                    int oldNewsCount = SharePreferenceDataUtil
                    .getSharedIntData(MainActivitys.this, "sysNewsCount");
                    // Same rule as for personal messages, but compared against the stored system
                    // message count.
                    if (sysNewCount > oldNewsCount) {
                        SharePreferenceDataUtil.setSharedBooleanData(MainActivitys.this, "isnewmsg", true);
                    }
                    sendMyCloudBoxIntent();
                }
            }


            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

        });
    }

    /**
     * 获取节目单
     *
     * @param radioId 电台id
     */
    private void getProgramList(String radioId) {
        // Start and end are both today, so only today's schedule is requested.
        String startdate = DateUtil.getYMD(new Date());
        String enddate = DateUtil.getYMD(new Date());
        String userId;
        // Without a logged-in user, the device MAC is used as the user id.
        if (Constants.userMode == null || !Constants.isLogin) {
            userId = Constants.MAC;
        } else {
            userId = Constants.userMode.getId();
        }

        new RadioApi().getProgramList(MainActivitys.this,
                Constants.MAC, radioId, startdate, enddate, userId, new CallBack<ProgramListModel>(MainActivitys.this) {
                    @Override
                    public void onResultOk(ProgramListModel result) {
                        super.onResultOk(result);
                        List<ProgramListModel.ProgramItem.ProgamlistEntity> programList = new ArrayList<>();

                        // Only the first schedule entry in con is used.
                        if (result != null && result.getCon() != null
                                && result.getCon().get(0) != null && result.getCon().get(0).getProgamlist() != null) {
                            for (int i = 0; i < result.getCon().get(0).getProgamlist().size(); i++) {
                                result.getCon().get(0).getProgamlist().get(i).setBroadcastName(result.getBroadcastName());
                                // Type "1" items play the station stream instead of their own URL.
                                if (result.getCon().get(0).getProgamlist().get(i).getType().equals("1")) {
                                    //类型为1时把电台链接置为播放链接
                                    result.getCon().get(0).getProgamlist().get(i).setPlayUrl(result.getBroadcastPlayUrl());
                                }
                            }
                            programList.addAll(result.getCon().get(0).getProgamlist());

                            for (int i = 0; i < programList.size(); i++) {
                                String currentTime = DateUtil.getTime(new Date());
                                String startTime = programList.get(i).getStartTime();
                                String endTime = programList.get(i).getEndTime();

                                // Every entry that passes both checks starts playback. If more
                                // than one passes, the last one in the list is started last.
                                if (DateUtil.compareTime(currentTime, startTime)
                                        && DateUtil.compareTime(endTime, currentTime)) {
                                    MyPlayer.getInstance(MainActivitys.this).mPlayZhibo(MainActivitys.this, true, programList.get(i));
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

    private void getSongInfo(String songId) {
        //获取单曲接口
        new SongApi().getSongInfo(MainActivitys.this, songId, new CallBack<SongInfoBean>(MainActivitys.this) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(SongInfoBean result) {
                super.onResultOk(result);
                SongInfoBean.SongInfo songBean = result.getSongInfo();
                if (songBean != null) {
                    AlbumInfoBean.AlbumSongInfo nowSong = new AlbumInfoBean.AlbumSongInfo();
                    nowSong.setPlayUrl(songBean.getPlayUrl());
                    nowSong.setName(songBean.getName());
                    nowSong.setLogoUrl(songBean.getLogoUrl());
                    nowSong.setId(songBean.getId());
                    nowSong.setProviderName(HttpClentLinkNet._curColumnId);
                    nowSong.setProviderName("");

                    Constants.curSong = nowSong;
                    Constants.curColumnId="-2";
                    MyPlayer.getInstance(MainActivitys.this).mPlay(MainActivitys.this, 1);
                }
            }
        });
    }

    /**
     * @param type 5视频点播 6视频直播
     * @param id   videoId
     */

    private void getVideoInfo(String type, String id) {
        String videoType = "11";
        // Type "5" requests video type "12", and any other type requests "11". isLive is true only
        // for type "6".
        if (type.equals("5")) {
            videoType = "12";
        }
        new VideoApi().getVideoList(MainActivitys.this, videoType, id, "",
                new CallBack<VideoListBean>(MainActivitys.this) {
                    @Override
                    public void onResultOk(VideoListBean result) {
                        Intent intent = new Intent(MainActivitys.this, VideoActivity.class);
                        intent.putExtra("isLive", type.equals("6"));
                        intent.putExtra("url", result.getVideoInfo().getVideoUrl());
                        intent.putExtra("hostList", (Serializable) result.getVideoInfo().getAnchorpersonList());
                        intent.putExtra("videoTitle", result.getVideoInfo().getVideoTitle());
                        intent.putExtra("id", result.getVideoInfo().getId());
                        intent.putExtra("pv", result.getVideoInfo().getVideoPv());
                        intent.putExtra("coverUrl", result.getVideoInfo().getVideoIcon());
                        intent.putExtra("videoContent", result.getVideoInfo().getVideoIntroduce());
                        intent.putExtra("isBroadcasting", TimerUtils.isDuringTime(result.getVideoInfo().getStartTime(), result.getVideoInfo().getEndTime()));
                        intent.putExtra("h5Url", result.getVideoInfo().getH5Url());
                        startActivity(intent);
                        super.onResultOk(result);
                    }
                });
    }

    @Override
    public void onSongChange() {
        if (buttomView != null) {
            buttomView.onSongChange();
        }
        // Only the station page follows player changes. The list page in slot 2 is not notified.
        if (fragmentss.size() > 0 && fragmentss.get(2) instanceof RadioStationFragment) {
            ((RadioStationFragment) fragmentss.get(2)).onStateChange();
        }
    }

    @Override
    public void onStateChange(int state) {
        if (buttomView != null) {
            buttomView.onStateChange(state);
            // The bottom bar is hidden only for state 0. Every other state shows it.
            if (state == 0) {
                buttomView.setVisibility(View.GONE);
            } else {
                buttomView.setVisibility(View.VISIBLE);
            }
        }

        if (fragmentss.size() > 0 && fragmentss.get(2) instanceof RadioStationFragment) {
            ((RadioStationFragment) fragmentss.get(2)).onStateChange();
        }
    }

    @Override
    public void onPosChange(int pos, int duration) {
        if (buttomView != null) {
            buttomView.onPosChange(pos, duration);
        }
    }

    private void getFavorAlbumList() {
        // Requires Constants.userMode to be non-null. The caller checks this before calling.
        new FavouriteApi().getFavouriteAlbumList(MainActivitys.this, Constants.userMode.getId(), new CallBack<FavouriteAlbumListBean>(MainActivitys.this) {
            @Override
            public void onResultOk(FavouriteAlbumListBean result) {
                if (result != null) {
                    FavorAlbumCountEvent event = new FavorAlbumCountEvent();
                    event.setTotalNum(result.getTotal());
                    MyLog.i("server_port", "=========autoLogin==getTotal======" + result.getTotal());
                    // The count posted here drives the red point in onEvent below.
                    EventBus.getDefault().post(event);
                }
            }
        });
    }

    @Subscribe
    public void onEvent(FavorAlbumCountEvent event) {
        // The red point is hidden only for a total of exactly zero. Any other value shows it.
        if (event.getTotalNum() == 0) {
            ivRedPoint.setVisibility(View.GONE);
        } else {
            ivRedPoint.setVisibility(View.VISIBLE);
        }
    }
}
