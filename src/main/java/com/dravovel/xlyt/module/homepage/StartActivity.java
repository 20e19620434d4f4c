/*
 * Runs the app's launch screen: it checks whether the privacy terms were accepted, gets an access
 * token, loads the server feature switches and startup data, then either shows a splash ad with a
 * countdown or moves straight on to the guide or main screen. Launch data from push extras or a
 * deep-link URI is handled in one of two ways. When the app is already running underneath, it
 * opens its target screen at once and this screen closes; otherwise it is held in fields that
 * skip() forwards to the main screen. Control converges on message 102 of mHandler, the countdown
 * runnable and the bFinish flag. onPause and onResume flip bReadAdv so the countdown stops while
 * another screen covers this one. Results are shared through static Constants fields and the
 * preference stores.
 */
package com.dravovel.xlyt.module.homepage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.hubcloud.adhubsdk.AdListener;
import com.hubcloud.adhubsdk.SplashAd;
import com.hubcloud.adhubsdk.internal.AdHubImpl;
import com.solvitor.sdk.constant.YConfig;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.account.UserBean;
import com.dravovel.xlyt.Api.User.bean.LabelBean;
import com.dravovel.xlyt.Api.init.AdvertBean;
import com.dravovel.xlyt.Api.init.AppInitDataBean;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.Api.init.SystemMenuBean;
import com.dravovel.xlyt.Api.init.SystemSwitchBean;
import com.dravovel.xlyt.Api.init.TokenBean;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.service.PlayerService;
import com.dravovel.xlyt.components.service.RefreshTokenService;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.square.SquareDetailActivity;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.components.webinfo.SaBiWebActivity;
import com.dravovel.xlyt.constant.AdHubConstant;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.homepage.basemode.BaseModeAppActivity;
import com.dravovel.xlyt.module.homepage.basemode.BaseModeSettingActivity;
import com.dravovel.xlyt.module.mine.skins.model.SkinBean;
import com.dravovel.xlyt.module.mine.skins.utils.SkinDownloadManager;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.shortAudio.ShortAudioActivity;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.SkinCompatManager;

/**
 * The class is its own click listener only for rlJump, the tap area over a shown picture ad.
 */
public class StartActivity extends AppFragmentActivity implements View.OnClickListener {
    private Context context;
    private ImageView advImg;
    private RelativeLayout rlJump;
    /**
     * Set only from TV-column launch extras and forwarded unchanged to the main screen.
     */
    private int clickCount;
    /**
     * Time of the last back press; starting at 0 means the first press always takes the toast
     * branch, because the difference from 0 is far above 2000 ms.
     */
    private long touchTime = 0;
    /**
     * Filled in initBaseData and read there again for its version code and name.
     */
    private PackageInfo info;
    private String version, uniqueType;//安装包版本名称
    private int versionCode;//安装包版本号
    /**
     * True when no "isshow"+versionCode flag is stored, meaning this version code is being
     * launched for the first time; it sends the user to GuideActivity and bypasses the splash ad
     * request.
     */
    private boolean firstLoad = false;
     private TextView delete;//广告剩余时间
    /**
     * Splash ad returned by getWindowAdvert; while it stays null, jumpToMain treats the launch as
     * having no ad.
     */
    private AdvertBean initBean;
    /**
     * Set once a jump out of this screen has happened; the countdown, the skip label and message
     * 102 check it so that they do not call skip a second time.
     */
    boolean bFinish = false;
    /**
     * bReadAdv is true between onPause and onResume and halts the countdown; isTokenSuccess
     * becomes true in initData and lets onResume trigger the jump after the user returns.
     */
    boolean bReadAdv = false, isTokenSuccess = false;//需要读屏、token

    //跳转数据（过程参数）
    private String  channelId;// 频道ID
    /**
     * Launch parameters default to empty strings; handlePush, handleIntent or h5LaunchApp
     * overwrite some of them, and skip copies them all into the main screen intent.
     */
    private String  webUrl = "", title = "",  albumId = "", songId = "", videoId = "", anchorId = "", questionId = "", informationId = "", videoCollectionId = "", shortAudioId = "", expertId = "";
    private String   radioStationId = "", radioModelType = "", radioName = "", playUrl = "";
    private String imgUrl = "", shareUrl = "", activityId = "", createTime = "", resourceId = "", channelLogo = "", fandomId = "", userId = "", orderType = "", headColor = "";
    private String columnId;//栏目主页ID
    private String resourceType = ""; // 资源类型
    private String h5Type;//h5各个模块type
    private int collectionType = 0;   //收藏类型
    private int goodsType = 0;// 商品类型

    /**
     * Seconds shown on the skip label; the runnable shows 3, 2 and 1 one second apart and calls
     * skip when it reaches 0, so a shown ad stays about three seconds.
     */
    private int countDowndTimes = 3;
    /**
     * Created only when there is no network at start; onDestroy cancels it so the toast cannot
     * appear after the screen is gone.
     */
    private CountDownTimer toastTimer;
    /**
     * Becomes true only when the delayed runnable posted from the GIF listener runs; until then
     * jumpToMain returns early whenever the start GIF is enabled.
     */
    private boolean animComplete = false; // Gif播放完成标志
    /**
     * True after onRestart, cleared again in onStop.
     */
    private boolean isFromBackground = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The registration receives TokenEvent through onEvent and is removed in onDestroy.
        EventBus.getDefault().register(this);
        Constants.appIsRunning = true;
        // Android accepts a window feature request only before any content is set; setContentView
        // comes later in initView, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersiveUtil.goneSystemUi(getWindow());
        // Cached album data under the "albumInfo" tag is dropped at each start.
        SPUtils.getInstance(this).removeTag(this, "albumInfo");
        AdHubConstant.init(this);//广告初始化


        // Only a launch through a URI, such as a web page opening the app, carries data here.
        Uri uriData = getIntent().getData();//H5从系统启动APP会执行
        YLog.e("H5 launch app uri = " + uriData);
        // Not being task root means other activities of the app already sit under this one, so the
        // push or link target is opened at once and the screen closes without running startup
        // again. As task root, the launch data is only stored for skip.
        if (uriData == null) {
            if (!isTaskRoot()) {
                handlePush(getIntent());
                finish();
                return;
            } else {
                handleIntent();
            }
        } else {
            if (!isTaskRoot()) {
                h5LaunchApp(uriData, true);
                finish();
                return;
            } else {
                h5LaunchApp(uriData, false);
            }

        }
        // Reached only in the two task-root cases, because both other branches return first.
        initProtocol();


    }

    /**
     * 加载启动页Gif动画
     */
    private void loadGifAnim() {
        // Called from network callbacks that can arrive after the screen started finishing, so no
        // image load is started then.
        if (isFinishing()) {
            return;
        }
        // asGif makes Glide decode the resource as an animated GifDrawable; RESOURCE keeps the
        // decoded result in the disk cache.
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.RESOURCE)//Glide默认可以加载静态图片资源，如果需要加载Gif则必须调用asGif()方法
                .addListener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling; no
                        // delayed jump is posted from this branch.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Glide does not publish per-frame delays, so private fields are read by
                        // reflection along GifDrawable.state, then GifState.frameLoader, then
                        // GifFrameLoader.gifDecoder, to call GifDecoder.getDelay(i). Renamed
                        // internals throw here and land in the catch, and then no delayed jump is
                        // posted.
                        try {
                            Class drawableCls = GifDrawable.class;
                            Field stateField = drawableCls.getDeclaredField("state");
                            stateField.setAccessible(true);
                            Field frameLoaderField = null;
                            Object gifstate = stateField.get(resource);
                            Class gifStateCls = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                            frameLoaderField = gifStateCls.getDeclaredField("frameLoader");
                            frameLoaderField.setAccessible(true);
                            Field gifDecoderField = null;
                            Class frameLoaderCls = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                            gifDecoderField = frameLoaderCls.getDeclaredField("gifDecoder");
                            gifDecoderField.setAccessible(true);
                            Class gifDecoderCls = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object gifDecoder = gifDecoderField.get(frameLoaderField.get(gifstate));//gifDecoder
                            Method getDelay = gifDecoderCls.getDeclaredMethod("getDelay", new Class[]{int.class});
                            getDelay.setAccessible(true);
                            // Playing only once makes the end of the animation match the summed
                            // duration used below.
                            resource.setLoopCount(1);//播放一次
                            //获取动画总时长
                            int frameCount = resource.getFrameCount();
                            // Total play time in milliseconds; for example 30 frames of 100 ms
                            // each add up to 3000 ms.
                            int duration = 0;
                            for (int i = 0; i < frameCount; i++) {
                                int delay = (int) getDelay.invoke(gifDecoder, i);//每帧的时长
                                duration += delay;
                            }
                            YLog.i("===gif duration===" + duration);
                            // After the animation ends, animComplete is set so that the next
                            // jumpToMain call passes its GIF check and continues.
                            advImg.postDelayed(new Runnable() {
                                @Override
                                public void run() {//停止播放
                                    animComplete = true;
                                    jumpToMain();
                                }
                            }, duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide put the drawable into advImg itself.
                        return false;
                    }
                })
                .load(R.drawable.startgif)
                .into(advImg);
    }

    private void initView() {
        // The layout is set only after consent; before that the screen shows just the protocol
        // dialog.
        setContentView(R.layout.advertisement_activity);
        advImg = findViewById(R.id.advertisement_img);
        rlJump = findViewById(R.id.rlJump);
        rlJump.setOnClickListener(this);
        delete = findViewById(R.id.delet);
        // The label that shows the countdown also skips at once when tapped, guarded by bFinish
        // against a second skip.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!bFinish) {
                    skip();
                    bFinish = true;
                }
            }
        });
        // Without a network at start, a "no network" toast is shown once after 5 seconds; onTick
        // has nothing to do.
        if (!NetWorkUtil.hasNet(context)) {
            toastTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    YToast.shortToast(context, getResources().getString(R.string.net_no));
                }
            };
            toastTimer.start();
        }
    }

    private void initBaseData() {
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName;
            versionCode = info.versionCode;
            Constants.appVersion = version;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flag key includes the version code, for example "isshow120", so each new version
        // code counts as a first launch once. The current time is then stored under
        // firstInstallTime, overwriting any earlier value.
        if (StringUtils.isEmpty(SharePreferenceDataUtil.getSharedStringData(this, "isshow" + info.versionCode))) {
            firstLoad = true;
            SharePreferenceDataUtil.setSharedStringData(this, "isshow" + info.versionCode, "yes");
            String installTime = DateUtil.getNowDateStr("yyyy-MM-dd HH:mm:ss");
            YLog.i("====installTime==== " + installTime);
            SPUtils.getInstance(this).putString("firstInstallTime", installTime);
        }
        // The stored "version" is written only while it is empty, so it keeps the version from the
        // first launch that wrote it; the firstset and push flags are set on that same launch.
        if (StringUtils.isEmpty(SharePreferenceDataUtil.getSharedStringData(this, "version").trim())) {
            SharePreferenceDataUtil.setSharedBooleanData(this, "firstset", true);
            try {
                version = info.versionName;
                versionCode = info.versionCode;
                SharePreferenceDataUtil.setSharedStringData(this, "version", version);
                SharePreferenceDataUtil.setSharedIntData(this, "versioncode", versionCode);
                SharePreferenceDataUtil.setSharedBooleanData(this, "push", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // These flags are set on every launch, first or not.
        SharePreferenceDataUtil.setSharedBooleanData(context, "versionFlag", true);
        Constants.is_ok = true;
        Constants.is_can = true;
    }

    private void initProtocol() {
        // A value of 1 is written by initAfterAgree; any other stored value counts as not agreed.
        boolean isAgree = SPUtils.getInstance(this).getInt("agreePrivate", 0) == 1;//是否同意协议
        if (isAgree) {//同意隐私协议
            initView();//初始页面初始化
            initBaseData();//初始化基础数据
            // With a cached logged-in user, startup reuses the stored access token and refresh
            // token instead of asking for a common token.
            UserBean.ConBean bean = SPUtils.getInstance(this).getObj("key_user_info", UserBean.ConBean.class);
            if (bean != null && bean.getBaseInfo() != null) {
                UserInfo.setInfo(bean);
                initData(SPUtils.getInstance(this).getString("key_access_token"), UserInfo.getRefreshToken(this));
            } else {
                getCommonToken();//获取token
            }
        } else if (SPUtils.getInstance(context).getBoolean("SWITCH_BASE_MODE_APP")) {//如果开启极简模式，则跳过协议弹窗
            startActivity(new Intent(context, BaseModeAppActivity.class));
            finish();
        } else {//未同意隐私协议
            // The dialog's callbacks decide what happens next: agreeing runs initAfterAgree and
            // declining offers simplified mode.
            showProtocol();
        }

    }

    private void getCommonToken() {
        new InitApi().getCommonToken(this, new AppCallBack<TokenBean>(this, true) {
            @Override
            public void onResultOk(TokenBean result) {
                super.onResultOk(result);
                // A response without a token object does nothing here, and no retry is scheduled
                // from this branch.
                if (result != null && result.getObject() != null) {
                    initData(result.getObject().getAccessToken(), result.getObject().getRefreshToken());
                    RefreshTokenService.getInstence().updateListenTime(context);
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                //Token获取失败，2秒后重试
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getCommonToken();
                    }
                }, 2000);
            }


        });
    }

    /**
     * 接收token刷新事件
     * 跳转到首页
     *
     * @param event 是否成功的数据
     */
    @Subscribe
    public void onEvent(TokenEvent event) {
        // Clearing every callback on mHandler drops pending token retries, but also any queued
        // message 102 and countdown step.
        mHandler.removeCallbacksAndMessages(null);
        if (event.isRefreshSuccess()) {
            // Only a successful refresh continues, using the token already saved in preferences.
            initData(SPUtils.getInstance(this).getString("key_access_token"), UserInfo.getRefreshToken(this));
        }
    }

    private void initData(String accessToken, String refreshToken) {
        // The GIF is loaded only when both Util checks pass; jumpToMain later waits on
        // Util.hasStartGif() alone.
        if (Util.hasCommunity() && Util.hasStartGif()) {
            loadGifAnim();
        }
        Util.getProvinceCityAreaList(context);
        // Lets onResume send message 102 when the user comes back to this screen.
        isTokenSuccess = true;
        Constants.accessToken = accessToken;
        // The token is kept in three places: Constants for in-memory use, preferences for later
        // launches, and the shared header map so that the requests sent below already carry it.
        UserInfo.setRefreshToken(this, refreshToken);

        SPUtils.getInstance(this).putString("key_access_token", Constants.accessToken);
        YConfig.headerMap.put("accessToken", Constants.accessToken);
        initSystemSwitch();

        // A first launch needs no ad, so jumpToMain runs at once with initBean null, which sends
        // message 102 and leads to GuideActivity.
        if (firstLoad) {
            jumpToMain();
        } else {
            initApp();
        }
        // These requests run in both cases and deliver their results into Constants and
        // preferences whether or not this screen is still open.
        getSystemMenu();
        getAppInitData();
        UserInfo.getLevelRule(context, "3");
        initService();//初始化服务
    }

    /**
     * 当再次打开APP时，获取当前APP开屏页
     */
    private void initApp() {
        // Success and error both go on to jumpToMain; on error initBean stays null, so no ad is
        // shown.
        new InitApi().getWindowAdvert(this, "1", "", new AppCallBack<AdvertBean>(this) {
            @Override
            public void onResultOk(AdvertBean result) {
                super.onResultOk(result);
                initBean = result;
                jumpToMain();
            }

            @Override
            public void onResultError(AdvertBean result) {
                super.onResultError(result);
                jumpToMain();
            }
        });
    }

    private void initSystemSwitch() {
        //获取开关信息
        new InitApi().getSystemSwitch(this, new AppCallBack<SystemSwitchBean>(this) {
            @Override
            public void onResultOk(SystemSwitchBean result) {
                super.onResultOk(result);
                // Each key/value pair is checked against every switch name. Boolean switches are
                // only ever set to true here, never reset, while the int switches are set to 1 or
                // 0 either way.
                for (SystemSwitchBean.ConBean con : result.getCon()) {
                    String key = con.getKey();
                    String value = con.getValue();
                    if ("USER_LABEL".equals(key) && "1".equals(value)) {
                        Constants.switchTagOpen = true;
                    }
                    if ("KEY_FORCE_UPLEVEL".equals(key) && "1".equals(value)) {
                        Constants.switchForceUpdate = true;
                    }
                    if ("KEY_LEVEL_CONFIGURATION".equals(key) && "1".equals(value)) {
                        Constants.switchLevelOpen = true;
                    }
                    if ("KEY_FANS_CONFIGURATION".equals(key) && "1".equals(value)) {
                        Constants.switchFansOpen = true;
                    }
                    if ("KEY_GUARD_CONFIGURATION".equals(key) && "1".equals(value)) {
                        Constants.switchGuardOpen = true;
                    }
                    if ("KEY_GOODS_CONFIGURATION".equals(key) && "1".equals(value)) {
                        Constants.switchMShopOpen = true;
                    }
                    if ("KEY_SKIN_CONFIGURATION".equals(key) && "1".equals(value)) {
                        Constants.switchSkinCenter = true;
                    }
                    if ("KEY_MY_QUESTION".equals(key) && "1".equals(value)) {
                        Constants.switchQAOpen = true;
                    }
                    if ("KEY_MY_MALL".equals(key) && "1".equals(value)) {
                        Constants.switchMall = true;
                    }
                    if ("KEY_MY_INTEGRALMALL".equals(key) && "1".equals(value)) {
                        Constants.switchIntegralMall = true;
                    }
                    if ("KEY_FANDOM_CONFIGURATION".equals(key) && "1".equals(value)) {
                        Constants.switchFandom = true;
                    }
                    // This key has three outcomes: "1" sets switchBind, "2" sets switchVerify, and
                    // any other value sets neither.
                    if ("KEY_SKIP_LOGIN_BIND".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.switchBind = true;
                        }
                        if ("2".equals(value)) {
                            Constants.switchVerify = true;
                        }
                    }
                    if ("CHINA_RADIO_STATION".equals(key) && "1".equals(value)) {
                        Constants.switchNewRadio = true;
                    }
                    if ("KEY_DRIVER_MODE".equals(key) && "1".equals(value)) {
                        Constants.switchDrive = true;
                    }
                    if ("KEY_PAY_ALBUM".equals(key) && "1".equals(value)) {
                        Constants.switchMyPayAlbum = true;
                    }
                    if ("KEY_SHORT_AUDIO".equals(key) && "1".equals(value)) {
                        Constants.switchShortAudio = true;
                    }
                    if ("KEY_THEME".equals(key) && "1".equals(value)) {
                        Constants.switchTheme = true;
                    }
                    // The headline style is copied as it is, provided it is not empty.
                    if ("KEY_HEADLINE_STYLE".equals(key) && StringUtils.isNotEmpty(value)) {
                        Constants.headLineType = value;
                    }
                    if ("KEY_UGC_WORKS".equals(key) && "1".equals(value)) {
                        Constants.switchAudioCreate = true;
                    }
                    if ("KEY_VIP".equals(key) && "1".equals(value)) {
                        Constants.switchVIP = true;
                    }
                    if ("KEY_INTEGRAL_TASK".equals(key) && "1".equals(value)) {
                        Constants.switchScoreTask = true;
                    }
                    // Only "1" selects mode 1; any other value, an empty one included, selects 0.
                    if ("KEY_SERVER_MODE".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.serviceMenuMode = 1;
                        } else {
                            Constants.serviceMenuMode = 0;
                        }
                    }
                    if ("KEY_BROKE_TYPE".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.squareMenuMode = 1;
                        } else {
                            Constants.squareMenuMode = 0;
                        }
                    }
                    //省级端独家资源切换开关
                    if ("KEY_COUNTRY_RECOMMEND_STYLE_3".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.switchCountryMode = 1;
                        } else {
                            Constants.switchCountryMode = 0;
                        }
                    }
                    if ("KEY_COUNTRY_RECOMMEND_STYLE_4".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.switchCommunityMode = 1;
                        } else {
                            Constants.switchCommunityMode = 0;
                        }
                    }
                    // Unlike its neighbours this switch is inverted: only "0" gives 0, and any
                    // other value, for example "2" or an empty string, gives 1.
                    if ("KEY_COUNTRY_RECOMMEND_STYLE_5".equals(key)) {
                        YLog.d("企情通展示样式 value：" + value);
                        if ("0".equals(value)) {
                            Constants.switchCompanyMode = 0;
                        } else {
                            Constants.switchCompanyMode = 1;
                        }
                    }
                    if ("KEY_BROKE_STYLE".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.switchBrokeKey = 1;
                        } else {
                            Constants.switchBrokeKey = 0;
                        }
                    }
                    //一键登陆开关
                    if ("KEY_ONE_CLICK_LOGIN".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.switchOneKeyLogin = 1;//打开
                        } else {
                            Constants.switchOneKeyLogin = 0;//关闭
                        }
                    }
                    //资源审核开关
                    if ("KEY_RESOURCE_AUDIT".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.switchResourceAudit = 1;//打开
                        } else {
                            Constants.switchResourceAudit = 0;//关闭
                        }
                    }
                    //主播图文直播审核开关
                    if ("KEY_NEWS_LIVE_AUDIT".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.switchNewsLiveAudit = 1;//打开
                        } else {
                            Constants.switchNewsLiveAudit = 0;//关闭
                        }
                    }
                    //主播动态审核开关
                    if ("KEY_HOST_DYNAMIC_AUDIT".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.switchHostDynamicAudit = 1;//打开
                        } else {
                            Constants.switchHostDynamicAudit = 0;//关闭
                        }
                    }
                    //文稿是否转文字开关
                    if ("KEY_SPEECH_TO_TEXT".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.switchAI2Text = 1;//打开
                        } else {
                            Constants.switchAI2Text = 0;//关闭
                        }
                    }
                    //区域榜单
                    if ("KEY_IS_OPEN_LIST".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.switchMapRank = 1;//打开
                        } else {
                            Constants.switchMapRank = 0;//关闭
                        }
                    }
                    //是否开启灰色模式
                    if ("KEY_FLOWERFACE".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.switchGrayMode = 1;//打开
                            YLog.d("灰色模式开");

                        } else {
                            Constants.switchGrayMode = 0;//关闭
                            YLog.d("灰色模式关");
                        }
                    }
                }
                // The tag request has to follow the loop, because switchTagOpen is only known
                // after it; it runs on a first launch only.
                if (firstLoad) {//第一次激活app时，标签开关打开则获取标签
                    if (Constants.switchTagOpen) {
                        getTagList();
                    }

                }
            }
        });
    }

    /**
     * 获取guardIcon、scoreName、shortAudioName、xnbName
     * 皮肤初始化
     */
    private void getAppInitData() {
        //APP启动后，显示名字，接口未响应之前显示默认名字
        String guardIcon = SPUtils.getInstance(this).getString("guardIcon");
        String scoreName = SPUtils.getInstance(this).getString("scoreName");
        String shortAudioName = SPUtils.getInstance(this).getString("shortAudioName");
        String xnbName = SPUtils.getInstance(this).getString("xnbName");
        if (!TextUtils.isEmpty(guardIcon))
            Constants.guardIcon = guardIcon;
        if (!TextUtils.isEmpty(scoreName))
            Constants.scoreName = scoreName;
        if (!TextUtils.isEmpty(shortAudioName))
            Constants.shortAudioName = shortAudioName;
        if (!TextUtils.isEmpty(xnbName))
            Constants.xnbName = xnbName;
        new InitApi().getAppInitData(this, new AppCallBack<AppInitDataBean>(this) {
            @Override
            public void onResultOk(AppInitDataBean result) {
                super.onResultOk(result);
                //皮肤
                if (result.getAppSkinPo() != null && !StringUtils.isEmpty(result.getAppSkinPo().getSkinFileName()))
                    applyDialogSkin(result.getAppSkinPo());
                else
                    SkinCompatManager.getInstance().restoreDefaultTheme();
                //更改伴听名字
                if (result.getObject() != null && !TextUtils.isEmpty(result.getObject().getGuardIcon())) {
                    Constants.guardIcon = result.getObject().getGuardIcon();
                    SPUtils.getInstance(context).putString("guardIcon", Constants.guardIcon);
                }
                //更改积分名字
                if (result.getObject() != null && !TextUtils.isEmpty(result.getObject().getIntegralAlias())) {
                    Constants.scoreName = result.getObject().getIntegralAlias();
                    SPUtils.getInstance(context).putString("scoreName", Constants.scoreName);
                }
                YLog.e("===Constants.scoreName=== " + Constants.scoreName);
                //更改随心听名字
                if (result.getObject() != null && !TextUtils.isEmpty(result.getObject().getShortAudioPlateName())) {
                    Constants.shortAudioName = result.getObject().getShortAudioPlateName();
                    SPUtils.getInstance(context).putString("shortAudioName", Constants.shortAudioName);
                }
                //更改虚拟币名字
                if (result.getObject() != null && !TextUtils.isEmpty(result.getObject().getVirtualCurrencyAlias())) {
                    Constants.xnbName = result.getObject().getVirtualCurrencyAlias();
                    SPUtils.getInstance(context).putString("xnbName", Constants.xnbName);
                }
                YLog.e("===Constants.xnbName=== " + Constants.xnbName);
                //更改兑吧的签名
                if (result.getObject() != null && !TextUtils.isEmpty(result.getObject().getSignAddress())) {
                    try {
                        // The address is percent-decoded as UTF-8, for example "a%2Fb" becomes
                        // "a/b"; on a decoding error the old value stays.
                        Constants.duibaSignUrl = URLDecoder.decode(result.getObject().getSignAddress(), "UTF-8");

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // Unlike the names above, topPicUrl and companyUrl are kept only in memory and not
                // written to preferences.
                if (result.getObject() != null && StringUtils.isNotEmpty(result.getObject().getTopPicUrl())) {
                    Constants.topPicUrl = result.getObject().getTopPicUrl();
                }

                if (result.getObject() != null && StringUtils.isNotEmpty(result.getObject().getCompanyUrl())) {
                    Constants.companyUrl = result.getObject().getCompanyUrl();
                }
            }
        });
    }

    private void getSystemMenu() {
        new InitApi().getSystemMenu(this, new AppCallBack<SystemMenuBean>(this) {
            @Override
            public void onResultOk(SystemMenuBean result) {
                super.onResultOk(result);
                if (result != null && result.getCon() != null) {
                    int size = result.getCon().size();
                    // A menu with fewer than 4 entries is ignored; for example, a 3-entry response
                    // leaves the previously stored menu in place.
                    if (size < 4)
                        return;
                    SPUtils.getInstance(CntCenteApp.getInstance()).putObj("SystemMenu", result);
                }
            }
        });
    }

    /**
     * 协议页面
     */
    private void showProtocol() {
        // The body is HTML with two links whose href values differ only in their type value;
        // opening them is left to the dialog.
        DialogShow.showPrivateProtocolDialog(this, AppFlavor.XL.equals("xl") ? "欢迎下载并使用喜欢听" : "个人信息保护指引", "本个人信息保护指引讲通过《用户服务协议》与《隐私政策》帮助你了解我们如何收集、处理个人信息。<br/>1.我们可能会申请系统设备权限收集移动设备识别码，以及收集其他设备信息：网络设备硬件地址、日志信息，用于识别设备，进行信息推送和安全风控，并申请存储权限，用于下载及缓存相关文件。<br/>2.我们可能会申请位置权限，用于帮助获取您周边的电台频率。<br/>3.上述权限以及摄像头、麦克风、相册（存储）、悬浮窗权限均不会默认开启或强制开启收集信息。您有权拒绝开启。拒绝开启不会影响业务正常使用。<br/><br/>查看完整版<a href=\"http://type=1\">《用户服务协议》</a>与<a href=\"http://type=0\">《隐私政策》</a>", false, new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                // Accepting runs the same setup as agreeing from the simplified-mode dialog.
                initAfterAgree();
            }

            @Override
            public void onCancel() {
                // Declining does not close the app; it offers simplified mode instead.
                showBaseModeAppDialog();
            }
        });
    }

    private void initAfterAgree() {
        // Stored first, so the next launch goes straight through initProtocol's agreed branch.
        SPUtils.getInstance(context).putInt("agreePrivate", 1);//同意隐私协议
        // Third-party SDKs are initialised only once consent exists.
        CntCenteApp.getInstance().initThirdSDK();
        // Here the token request is sent before initView and initBaseData, unlike the
        // agreed-at-launch path; initData needs the views and firstLoad that those two set, so its
        // callback must not arrive before this method returns.
        getCommonToken();
        initView();
        initBaseData();
        // Records the app version under which the terms were accepted.
        SPUtils.getInstance(context).putString("privacy_protocol_version", version);
    }

    /**
     * 开启极简模式dialog
     */
    private void showBaseModeAppDialog() {
        DialogShow.showBaseModeApp(context, new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                initAfterAgree();
            }

            @Override
            public void onCancel() {
                // Declining again opens simplified-mode settings; this screen stays open
                // underneath.
                startActivity(new Intent(context, BaseModeSettingActivity.class));
            }
        });
    }

    private void jumpToMain() {
        // Called from several places: the end of the GIF, initData on a first launch, and the ad
        // response. While the GIF is still playing it returns, and the GIF runnable calls it again
        // later.
        if (Util.hasStartGif() && !animComplete) {
            return; // 如果Gif未播放完，不执行跳转操作
        }
        // An ad needs a non-null object and an adView other than "0". Message 102 is queued 3 s
        // out as a fallback, because an image that never loads only reaches the empty onError.
        if (initBean != null && initBean.getObject() != null && initBean.getAdView() != null && !initBean.getAdView().equals("0")) {//广告
            mHandler.sendEmptyMessageDelayed(102, 3000);//防广告加载异常时,3秒后跳转
            // For type "1" the picture is loaded at full screen size; once it shows, the skip
            // controls appear, the fallback is cancelled and the countdown starts.
            if (initBean.getAdView().equals("1")) {//确定是图片广告
                YPic.with(this).into(advImg).shape(YPic.Shape.SQUARE).resize(YPic.screenWidth, YPic.screenHeight).listener(new YPic.Listener() {
                    @Override
                    public void onSuccess(Bitmap bitmap, Object mImageView) {
                        delete.setVisibility(View.VISIBLE);
                        rlJump.setVisibility(View.VISIBLE);
                        if (mHandler.hasMessages(102))
                            mHandler.removeMessages(102);
                        mHandler.post(runnable);
                    }

                    @Override
                    public void onError() {

                    }
                }).load(initBean.getPicAddress());
            } else if (initBean.getAdView().equals("2")) {//其他广告，不处理
            } else if (initBean.getAdView().equals("4") && !TextUtils.isEmpty(AdHubConstant.APP_ID)) {//AdHub广告
                AdHubConstant.showAdHub = true;
                initAdHub();
            }
        } else {
            YLog.i("===无广告，直接跳过，立省3秒===");
            // With no ad the jump is sent at once rather than after the 3 s delay.
            mHandler.sendEmptyMessage(102);
        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Paused screens break the chain here; onResume then sends message 102 directly
            // instead of restarting the countdown.
            if (bReadAdv) {
                return;
            }
            // Trace: the first run shows "跳过 3" and sets 2; one second later "跳过 2", then "跳过 1";
            // on the fourth run the value is 0 and skip is called.
            if (countDowndTimes == 0) {
                if (!bFinish) {
                    skip();
                    bFinish = true;
                }
            } else {
                delete.setText("跳过 " + countDowndTimes);
                countDowndTimes = countDowndTimes - 1;
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * 皮肤加载
     */

    private void applyDialogSkin(SkinBean data) {
        //更换皮肤
        int skinStatus;
        try {
            // The size arrives as a string; if it cannot be parsed, for example null or not
            // numeric, the status is looked up by file name alone.
            long fileSize = Long.valueOf(data.getFileSize());
            skinStatus = SkinDownloadManager.getSkinStatus(this, data.getSkinFileName(), fileSize);
        } catch (Exception e) {
            e.printStackTrace();
            skinStatus = SkinDownloadManager.getSkinStatus(this, data.getSkinFileName());
        }
        // Status 1 applies an already downloaded skin, 0 downloads it and applies it afterwards, 2
        // means it is already in use; any other value does nothing.
        switch (skinStatus) {
            case 1: //皮肤插件已下载，没有应用
                YLog.d("===SKIN_PLUGIN_EXIST===");
                SkinDownloadManager.applySkin(this, data.getSkinFileName(), new SkinCompatManager.SkinLoaderListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess() {
                        YLog.d("===SKIN_APPLY===onSuccess");
                    }

                    @Override
                    public void onFailed(String s) {
                        YLog.d("===SKIN_APPLY===onFailed = " + s);
                    }

                });
                break;
            case 0: //皮肤插件未下载
                YLog.d("===SKIN_PLUGIN_NO_EXIST===");
                SkinDownloadManager.downloadSkin(data.getSkinFileName(), data.getFilePath(), new SkinDownloadManager.OnDownloadListener() {
                    @Override
                    public void onDownloading(final int progress) {
                    }

                    @Override
                    public void onDownloadSuccess() {
                        // After a successful download the skin is applied without a listener; a
                        // failed download leaves the current skin.
                        SkinDownloadManager.applySkin(context, data.getSkinFileName(), null);
                    }

                    @Override
                    public void onDownloadFailed() {
                    }
                });

                break;
            case 2: //皮肤插件正在使用
                YLog.d("===SKIN_PLUGIN_USED===");
                break;
        }
    }

    /**
     * 消息推送(带图文和视频消息)
     */
    private void handlePush(Intent data) {
        // The report goes out only if a branch below sets a non-zero item type: song 4, image-text
        // 1, column live 5, video 2.
        ReportActionEntity entity = new ReportActionEntity();
        entity.setAction_type(ReportActionType.NOTIFICATION.getValue());
        Map<String, Object> extra = new HashMap<>();
        h5Type = "";
        uniqueType = data.getStringExtra("uniqueType");
        if (!TextUtils.isEmpty(uniqueType)) {
            // Types "1" and "2" are ignored here, as they are in handleIntent.
            if (!uniqueType.equals("1") && !uniqueType.equals("2")) {
                // Each branch reads the extras for its type and opens the target screen at once,
                // since this runs only when the app is already running underneath.
                if (uniqueType.equals(String.valueOf(AppType.TYPE_ALBUM))) {//专辑
                    albumId = data.getStringExtra("resourceId");
                    JumpUtil.jumpAlbum(this, albumId, "3010", false);
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_SONG))) {//单曲
                    songId = data.getStringExtra("resourceId");
                    JumpUtil.jumpSong(this, songId);
                    albumId = data.getStringExtra("albumId");
                    channelId = data.getStringExtra("channelId");
                    entity.setItem_type(4);
                    // An empty id is reported as 0; other values go through Long.parseLong.
                    entity.setOrigin_item_id(StringUtils.isEmpty(songId) ? 0 : Long.parseLong(songId));
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_EVENT))) {
                    title = data.getStringExtra("resourceName");
                    activityId = data.getStringExtra("resourceId");
                    imgUrl = data.getStringExtra("resourceLogo");
                    webUrl = data.getStringExtra("resourceUrl");
                    // For this type resourceUrl is relative and gets BaseAddr plus "/" in front;
                    // the link type below uses it as given.
                    JumpUtil.jumpEvent(this, HttpClentLinkNet.BaseAddr + "/" + webUrl, title, activityId, imgUrl, "");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_EVENT_LINK))) {
                    title = data.getStringExtra("resourceName");
                    activityId = data.getStringExtra("resourceId");
                    imgUrl = data.getStringExtra("resourceLogo");
                    webUrl = data.getStringExtra("resourceUrl");
                    createTime = "发布时间：" + data.getStringExtra("createTime");
                    Intent i = new Intent(this, MusicHtmlActivity.class);
                    i.putExtra("htmlurl", webUrl);
                    i.putExtra("htmltitle", title);
                    i.putExtra("providerLogo", "-2");
                    i.putExtra("eventid", activityId);
                    i.putExtra("imgurl", imgUrl);
                    i.putExtra("tvPlayTime", createTime);
                    i.putExtra("type", "2");
                    startActivity(i);

                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_IMG_TEXT_LINK))) {
                    informationId = data.getStringExtra("resourceId");
                    webUrl = data.getStringExtra("resourceUrl");
                    title = data.getStringExtra("resourceName");
                    imgUrl = data.getStringExtra("resourceLogo");
                    createTime = data.getStringExtra("createTime");
                    JumpUtil.jumpImgNews(this, webUrl, title, informationId, imgUrl, createTime, AppType.TYPE_IMG_TEXT_LINK);
                    albumId = data.getStringExtra("albumId");
                    channelId = data.getStringExtra("channelId");
                    entity.setItem_type(1);
                    entity.setOrigin_item_id(StringUtils.isEmpty(informationId) ? 0 : Long.parseLong(informationId));
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_IMG_TEXT))) {
                    informationId = data.getStringExtra("resourceId");
                    webUrl = data.getStringExtra("resourceUrl");
                    title = data.getStringExtra("resourceName");
                    imgUrl = data.getStringExtra("resourceLogo");
                    createTime = data.getStringExtra("createTime");
                    JumpUtil.jumpImgNews(this, HttpClentLinkNet.BaseAddr + "/" + webUrl, title, informationId, imgUrl, createTime, AppType.TYPE_IMG_TEXT);
                    albumId = data.getStringExtra("albumId");
                    channelId = data.getStringExtra("channelId");
                    entity.setItem_type(1);
                    entity.setOrigin_item_id(StringUtils.isEmpty(informationId) ? 0 : Long.parseLong(informationId));
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_RADIO_LIVE))) {
                    channelId = data.getStringExtra("resourceId");
                    radioStationId = data.getStringExtra("subResourceId");
                    radioModelType = data.getStringExtra("templateType");
                    radioName = data.getStringExtra("title");
                    playUrl = data.getStringExtra("playUrl");
                    channelLogo = data.getStringExtra("channelLogo");
                    JumpUtil.jumpBroadcast(this, radioModelType, "2", channelId, radioName, playUrl, radioStationId, channelLogo);
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_COLUMN_LIVE))) {
                    // This reads getIntent() rather than data; the only caller passes getIntent(),
                    // so both are the same intent.
                    columnId = getIntent().getStringExtra("resourceId");
                    JumpUtil.jumpColumnLive(this, columnId);
                    albumId = data.getStringExtra("albumId");
                    channelId = data.getStringExtra("channelId");
                    entity.setItem_type(5);
                    entity.setOrigin_item_id(StringUtils.isEmpty(columnId) ? 0 : Long.parseLong(columnId));
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_VIDEO_LIVE)) || uniqueType.equals(String.valueOf(AppType.TYPE_VIDEO_VOD))) {
                    videoId = data.getStringExtra("resourceId");
                    // Video live and on-demand types go through getVideoInfo, which picks the
                    // enter type from uniqueType.
                    getVideoInfo(videoId);
                    albumId = data.getStringExtra("albumId");
                    channelId = data.getStringExtra("channelId");
                    entity.setItem_type(2);
                    entity.setOrigin_item_id(StringUtils.isEmpty(videoId) ? 0 : Long.parseLong(videoId));
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_ANCHOR))) {
                    JumpUtil.jumpAnchorDetail(this, data.getStringExtra("resourceId"), "");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_VIDEO_COLLECTION))) {
                    videoCollectionId = data.getStringExtra("resourceId");
                    getVideoInfo(videoCollectionId);
                    UserBehaviourHttp.countVideo(videoCollectionId, title, "2", "1");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_SHORT_AUDIO))) {
                    shortAudioId = data.getStringExtra("resourceId");
                    Constants.shortAudioEnterType = 5;
                    startActivity(new Intent(this, ShortAudioActivity.class).putExtra("id", shortAudioId));
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_QA_EXPERT))) {
                    expertId = data.getStringExtra("resourceId");
                    JumpUtil.jumpExpert(this, expertId);
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_LINK_URL))) {
                    webUrl = data.getStringExtra("url");
                    title = data.getStringExtra("title");
                    Intent i = new Intent(this, MusicHtmlActivity.class);
                    i.putExtra("htmlurl", webUrl);
                    i.putExtra("htmltitle", title);
                    startActivity(i);
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_QA_DETAIL))) {
                    questionId = getIntent().getStringExtra("resourceId");
                    JumpUtil.jumpQADetail(this, questionId, "1");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_24WAN_SABI))) {
                    webUrl = data.getStringExtra("url");
                    title = data.getStringExtra("title");
                    imgUrl = data.getStringExtra("logo");
                    shareUrl = data.getStringExtra("url");
                    Intent intent = new Intent(this, SaBiWebActivity.class);
                    intent.putExtra("url", webUrl);
                    intent.putExtra("title", title);
                    intent.putExtra("pic", imgUrl);
                    intent.putExtra("linkUrl", shareUrl);
                    startActivity(intent);
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_UGC))) {
                    //热点id
                    channelId = data.getStringExtra("channelId");
                    String id = data.getStringExtra("resourceId");
                    JumpUtil.jumpUGC(this, channelId, id);
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_ALBUM_COLLECTION))) {
                    //合辑id、合辑类型
                    JumpUtil.jumpAlbumCollection(this, data.getStringExtra("resourceId"), data.getIntExtra("collectionType", 0));

                } else if (uniqueType.equals(String.valueOf(68))) {
                    //粉丝群简介id
                    fandomId = data.getStringExtra("fandomId");
                    JumpUtil.jumpFandomChat(this, fandomId);

                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_GOODS))) {
                    //跳转商品详情
                    String id = data.getStringExtra("resourceId");//商品id
                    int type = data.getIntExtra("goodsType", 0);// 商品类型
                    JumpUtil.jumpGoodsDetail(this, type, id);

                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_SCORE_GOODS))) {
                    //跳转周边
                    String id = data.getStringExtra("resourceId");//商品id
                    int type = data.getIntExtra("goodsType", 0);// 商品类型
                    JumpUtil.jumpGoodsDetail(this, type, id);
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_ORDER_DETAIL))) {
                    // 所属用户ID
                    userId = data.getStringExtra("userId");
                    // 资源ID
                    resourceId = data.getStringExtra("resourceId");
                    // 订单类型
                    orderType = data.getStringExtra("orderType");
                    // The order screen opens only if a user is logged in and that user's id equals
                    // the userId in the push.
                    if (UserInfo.isLogin()) {
                        if (userId.equals(UserInfo.getBase().getAppUserId())) {//判断当前登录用户和消息里的用户是不是一个
                            JumpUtil.jumpOrderDetail(this, userId, resourceId, this.orderType);
                        }
                    }
                } else if (uniqueType.equals(String.valueOf(78))) {
                    webUrl = data.getStringExtra("url");
                    title = data.getStringExtra("title");
                    imgUrl = data.getStringExtra("logo");
                    headColor = getIntent().getStringExtra("headColor");
                    JumpUtil.jumpWebApp(this, title, webUrl, imgUrl, headColor);

                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_AUDIO_EDIT))) {
                    JumpUtil.jumpAudioEdit(this);
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_THEME))) {
                    resourceId = data.getStringExtra("resourceId");
                    JumpUtil.jumpThemeDetailById(this, resourceId);
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_AUDIT))) {//音频审核通知
                    String id = data.getStringExtra("auditRecordId");//审核记录id
                    // The numeric type is passed on to the audit detail screen.
                    JumpUtil.jumpAuditDetail(context, id, Integer.parseInt(uniqueType));
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_TV_COLUMN))) {
                    //电台网络电视观看记录跳转
                    playUrl = getIntent().getStringExtra("playUrl");
                    clickCount = getIntent().getIntExtra("clickCount", 0);
                    JumpUtil.jumpTVColumn(context, playUrl, clickCount);

                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_TV_BROADCAST))) {
                    //电台网络电视直播记录跳转
                    channelId = data.getStringExtra("resourceId");
                    radioStationId = data.getStringExtra("subResourceId");//【子资源id】
                    radioModelType = data.getStringExtra("templateType");//【电台样式】
                    radioName = data.getStringExtra("subResourceName");
                    playUrl = data.getStringExtra("playUrl");
                    channelLogo = data.getStringExtra("channelLogo");//【电台Logo】
                    JumpUtil.jumpTVBroadcast(this, radioModelType, channelId, radioName, playUrl, radioStationId, channelLogo);
                }
            }
        }
        // Album and channel ids are attached only when non-empty; a zero item type sends no report
        // at all.
        if (entity.getItem_type() != 0) {
            if (StringUtils.isNotEmpty(albumId)) {
                extra.put("album_id", albumId);
            }
            if (StringUtils.isNotEmpty(channelId)) {
                extra.put("channel_id", channelId);
            }
            entity.setExtra(extra);
            NewBlueRecord.action(entity);
        }
    }


    private void handleIntent() {
        // The package is set on this screen's own launch intent.
        getIntent().setPackage(getPackageName());
        uniqueType = getIntent().getStringExtra("uniqueType");
        // Nothing is opened here: values are only stored in fields, and skip forwards them to the
        // main screen after the splash.
        if (!TextUtils.isEmpty(uniqueType)) {
            if (!uniqueType.equals("1") && !uniqueType.equals("2")) {
                if (uniqueType.equals(String.valueOf(AppType.TYPE_ALBUM))) {
                    albumId = getIntent().getStringExtra("resourceId");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_SONG))) {
                    songId = getIntent().getStringExtra("resourceId");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_EVENT)) || uniqueType.equals(String.valueOf(AppType.TYPE_EVENT_LINK))) {
                    title = getIntent().getStringExtra("resourceName");
                    activityId = getIntent().getStringExtra("resourceId");
                    imgUrl = getIntent().getStringExtra("resourceLogo");
                    webUrl = getIntent().getStringExtra("resourceUrl");
                    createTime = getIntent().getStringExtra("createTime");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_IMG_TEXT_LINK)) || uniqueType.equals(String.valueOf(AppType.TYPE_IMG_TEXT))) {
                    informationId = getIntent().getStringExtra("resourceId");
                    webUrl = getIntent().getStringExtra("resourceUrl");
                    title = getIntent().getStringExtra("resourceName");
                    imgUrl = getIntent().getStringExtra("resourceLogo");
                    createTime = getIntent().getStringExtra("createTime");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_RADIO_LIVE))) {
                    channelId = getIntent().getStringExtra("resourceId");
                    radioStationId = getIntent().getStringExtra("subResourceId");
                    radioModelType = getIntent().getStringExtra("templateType");
                    // For the radio type the name is read from "resourceName" here, while
                    // handlePush reads "title".
                    radioName = getIntent().getStringExtra("resourceName");
                    playUrl = getIntent().getStringExtra("playUrl");
                    channelLogo = getIntent().getStringExtra("channelLogo");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_COLUMN_LIVE)) || uniqueType.equals(String.valueOf(AppType.TYPE_PROGRAM_LIST))) {
                    channelId = getIntent().getStringExtra("channelId");
                    columnId = getIntent().getStringExtra("resourceId");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_VIDEO_LIVE)) || uniqueType.equals(String.valueOf(AppType.TYPE_VIDEO_VOD))) {
                    videoId = getIntent().getStringExtra("resourceId");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_ANCHOR))) {
                    anchorId = getIntent().getStringExtra("resourceId");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_VIDEO_COLLECTION))) {//视频合辑
                    videoCollectionId = getIntent().getStringExtra("resourceId");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_SHORT_AUDIO))) {//随心听
                    shortAudioId = getIntent().getStringExtra("resourceId");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_QA_EXPERT))) {//专家
                    expertId = getIntent().getStringExtra("resourceId");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_LINK_URL))) {//普通H5跳转
                    webUrl = getIntent().getStringExtra("url");
                    title = getIntent().getStringExtra("title");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_QA_DETAIL))) {//问答详情
                    questionId = getIntent().getStringExtra("resourceId");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_24WAN_SABI))) {
                    //h5跳转直播间
                    webUrl = getIntent().getStringExtra("url");
                    title = getIntent().getStringExtra("title");
                    imgUrl = getIntent().getStringExtra("logo");
                    shareUrl = getIntent().getStringExtra("url");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_UGC))) {
                    //热点id
                    channelId = getIntent().getStringExtra("channelId");
                    resourceId = getIntent().getStringExtra("resourceId");

                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_ALBUM_COLLECTION))) {
                    //合辑id
                    resourceId = getIntent().getStringExtra("resourceId");
                    //合辑类型
                    collectionType = getIntent().getIntExtra("collectionType", 0);

                } else if (uniqueType.equals(String.valueOf(68))) {
                    resourceId = getIntent().getStringExtra("resourceId");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_GOODS))) {
                    //商品id
                    resourceId = getIntent().getStringExtra("resourceId");
                    // 商品类型
                    goodsType = getIntent().getIntExtra("goodsType", 0);
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_SCORE_GOODS))) {
                    //周边id
                    resourceId = getIntent().getStringExtra("resourceId");
                    // 商品类型
                    goodsType = getIntent().getIntExtra("goodsType", 0);
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_ORDER_DETAIL))) {
                    // 所属用户ID
                    userId = getIntent().getStringExtra("userId");
                    // 资源ID
                    resourceId = getIntent().getStringExtra("resourceId");
                    // 订单类型
                    orderType = getIntent().getStringExtra("orderType");
                } else if (uniqueType.equals(String.valueOf(78))) {
                    //资源url
                    webUrl = getIntent().getStringExtra("url");
                    //标题
                    title = getIntent().getStringExtra("title");
                    //图片logo
                    imgUrl = getIntent().getStringExtra("logo");
                    //头部颜色
                    headColor = getIntent().getStringExtra("headColor");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_AUDIO_EDIT))) {//音频编辑，无需参数
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_THEME))) {
                    resourceId = getIntent().getStringExtra("resourceId");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_TV_BROADCAST))) {
                    channelId = getIntent().getStringExtra("resourceId");
                    radioStationId = getIntent().getStringExtra("subResourceId");
                    radioModelType = getIntent().getStringExtra("templateType");
                    radioName = getIntent().getStringExtra("resourceName");
                    playUrl = getIntent().getStringExtra("playUrl");
                    channelLogo = getIntent().getStringExtra("channelLogo");
                } else if (uniqueType.equals(String.valueOf(AppType.TYPE_TV_COLUMN))) {
                    playUrl = getIntent().getStringExtra("playUrl");
                    clickCount = getIntent().getIntExtra("clickCount", 0);
                }
            }
        }

    }


    private void initService() {
        // Player and download services start only after a token has been obtained, because
        // initData is their only caller.
        startService(new Intent(context, XlPlayerService.class));
        startService(new Intent(context, DownloadService.class));
        startService(new Intent(this, PlayerService.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                // 2次点击间隔
                long currentTime = System.currentTimeMillis();

                // Example: a press at 10000 ms shows the toast; another at 11500 ms is within 2000
                // ms and kills the process; one at 12500 instead shows the toast again.
                if ((currentTime - touchTime) >= 2000) {
                    Toast.makeText(this, "再按一次，退出程序", Toast.LENGTH_SHORT).show();
                    touchTime = currentTime;
                } else {
                    Process.killProcess(Process.myPid());

                }
                // The back key is always consumed, so it never simply finishes this screen.
                return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // The check has to run before the reset below. A true bReadAdv means the screen was
        // paused, for example by an opened ad, and the countdown chain stopped, so with a token
        // present the jump is sent directly.
        if (bReadAdv && isTokenSuccess) {//读完广告返回(读屏返回互斥)
            mHandler.sendEmptyMessage(102);
        }
        bReadAdv = false;
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown runnable while something covers this screen.
        bReadAdv = true;

    }

    /**
     * 从后台切回前台
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        isFromBackground = true;
    }

    /**
     * 切后台
     */
    @Override
    protected void onStop() {
        super.onStop();
        isFromBackground = false;
    }

    public void skip() {
        // The guide path passes none of the launch parameters; they reach only the main screen.
        if (firstLoad) {//点击进入引导页
            startActivity(new Intent(context, GuideActivity.class));
            finish();
        } else { //点击进入主页面
            Intent intent = new Intent(context, MainActivitys.class);
            intent.putExtra("version", version);
            intent.putExtra("webUrl", webUrl);
            intent.putExtra("title", title);
            intent.putExtra("channelId", channelId);
            intent.putExtra("columnId", columnId);
            // uniqueType goes out under both "type" and "uniqueType"; fields never set, such as
            // channelId or h5Type, are sent as null.
            intent.putExtra("type", uniqueType);
            intent.putExtra("songId", songId);
            intent.putExtra("albumId", albumId);
            intent.putExtra("videoId", videoId);
            intent.putExtra("anchorId", anchorId);
            intent.putExtra("uniqueType", uniqueType);
            intent.putExtra("resourceId", resourceId);
            intent.putExtra("expertId", expertId);
            intent.putExtra("questionId", questionId);
            intent.putExtra("informationId", informationId);
            intent.putExtra("videoCollectionId", videoCollectionId);
            intent.putExtra("shortAudioId", shortAudioId);
            intent.putExtra("radioStationId", radioStationId);
            intent.putExtra("radioModelType", radioModelType);
            intent.putExtra("radioName", radioName);
            intent.putExtra("imgUrl", imgUrl);
            intent.putExtra("shareUrl", shareUrl);
            intent.putExtra("activityId", activityId);
            intent.putExtra("h5Type", h5Type);
            intent.putExtra("channelLogo", channelLogo);
            intent.putExtra("playUrl", playUrl);
            intent.putExtra("fandomId", fandomId);
            intent.putExtra("collectionType", collectionType);
            intent.putExtra("goodsType", goodsType);
            intent.putExtra("userId", userId);
            intent.putExtra("orderType", orderType);
            intent.putExtra("headColor", headColor);
            intent.putExtra("resourceType", resourceType);
            intent.putExtra("clickCount", clickCount);
            startActivity(intent);
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //广告页的跳转和返回
        if (requestCode == 100 && resultCode == 101) {
            advImg.setVisibility(View.GONE);
            rlJump.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            skip();

        }
    }

    private void getVideoInfo(String resourceId) {
        // Enter type defaults to 11; uniqueType "11" gives 12 and "33" gives 16. The two checks
        // cannot both match, so at most one applies.
        int enterType = 11;
        if (uniqueType.equals("11")) {
            enterType = 12;
        }
        if (uniqueType.equals("33")) {
            enterType = 16;
        }
        PlayerUtil.startVideoPlayActivity(this, resourceId, enterType);
    }

    private void getTagList() {
        UserApi userApi = new UserApi();
        userApi.gettagList(this, new AppCallBack<LabelBean>(this) {
            @Override
            public void onResultOk(LabelBean result) {
                super.onResultOk(result);
                if (result != null && result.getCon() != null) {
                    // The tags are kept only in memory; a response without a list leaves the
                    // previous value.
                    Constants.labelList = result.getCon();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer, every pending handler callback and the event registration are all released,
        // so no jump or toast runs after destruction.
        if (toastTimer != null)
            toastTimer.cancel();
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);

    }

    /**
     * Declared as a field, so the handler binds to the looper of the thread that builds the
     * activity.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 102:
                    // While the global HTTP error flag is set, message 102 is consumed without a
                    // jump; otherwise skip runs once, guarded by bFinish.
                    if (!Constants.isHttpError && !bFinish) {
                        skip();
                        bFinish = true;
                    }
                    break;
            }

            // Returning true marks every message as handled.
            return true;
        }
    });

    @Override
    public void onClick(View view) {
        if (view == rlJump) {
            // Taps do nothing unless a shown ad with a picture address exists.
            if (initBean != null && initBean.getObject() != null && !StringUtils.isEmpty(initBean.getPicAddress()) && initBean.getAdView() != null && !initBean.getAdView().equals("0")) {
                // skip runs before the ad click handler opens the ad's target, with 5 as the
                // source code; a second finish and bFinish follow 3 seconds later.
                skip();
                BannerClickHandler.getInstance().onBannerClick(context, initBean.getObject(), 5);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        bFinish = true;
                    }
                }, 3000);
            }
        }
    }

    /**
     * H5启动APP
     *
     * @param uri        请求数据
     * @param fromOutSdie 为true时直接跳转到对应页面
     */
    private void h5LaunchApp(Uri uri, boolean fromOutSdie) {
        // uniqueType and h5Type get the same query value, and every field is filled from the URI
        // in both modes, so a fresh start forwards them through skip.
        uniqueType = h5Type = uri.getQueryParameter("uniqueType");
        resourceId = uri.getQueryParameter("resourceId");
        channelId = uri.getQueryParameter("channelId");
        columnId = uri.getQueryParameter("columnId");
        title = uri.getQueryParameter("title");
        createTime = uri.getQueryParameter("createTime");
        imgUrl = uri.getQueryParameter("imgUrl");
        webUrl = uri.getQueryParameter("resourceUrl");
        resourceType = uri.getQueryParameter("resourceType");

        // Only when the app was already running is the target opened here; otherwise MainActivitys
        // handles it after the splash.
        if (fromOutSdie) {
            if (uniqueType != null) {
                // parseInt throws NumberFormatException for a value that is not numeric; numeric
                // types not listed below open nothing before the screen finishes.
                switch (Integer.parseInt(uniqueType)) {//规范uniqueType字段
                    case AppType.TYPE_IMG_TEXT_LINK:
                    case AppType.TYPE_IMG_TEXT:
                        JumpUtil.jumpImgNews(this, webUrl, title, resourceId, imgUrl, createTime, Integer.parseInt(uniqueType));
                        break;
                    case AppType.TYPE_COLUMN_LIVE:// 直播
                        // Column live looks up the program list by channelId rather than
                        // resourceId.
                        JumpUtil.getProgramList(this, channelId);
                        break;
                    case AppType.TYPE_VIDEO_COLLECTION: //视频合辑
                        JumpUtil.jumpVideo(this, uniqueType, resourceId, resourceType);
                        break;
                    case AppType.TYPE_ALBUM://唱片
                        JumpUtil.jumpAlbum(this, resourceId, "3010", false);
                        break;
                    case AppType.TYPE_SONG://单曲
                        JumpUtil.jumpSong(this, resourceId);
                        break;
                    case AppType.TYPE_VIDEO_LIVE:
                    case AppType.TYPE_VIDEO_VOD:
                        //点播视频
                        JumpUtil.jumpVideo(this, uniqueType, resourceId, resourceType);
                        break;
                    // Type 85 opens the square detail with the resource id as brokeId.
                    case 85:
                        Intent intent = new Intent(this, SquareDetailActivity.class);
                        intent.putExtra("brokeId", resourceId);
                        startActivity(intent);
                        break;
                }
            }
        }
    }


    /**
     * 集成广告SDK，初始化并加载开屏广告
     */
    private void initAdHub() {
        // The SDK is initialised with the configured app id, and the ad is drawn into
        // adhub_frame_layout.
        AdHubImpl.getInstance().initialize(this, AdHubConstant.APP_ID);
        FrameLayout frameLayout = findViewById(R.id.adhub_frame_layout);
        // 广告回调监听
        AdListener listener = new AdListener() {
            /**
             * 广告获取成功的回调
             */
            @Override
            public void onAdLoaded() {
                YLog.i("AdHub -> onAdLoaded");
                // A loaded ad cancels the 3 s fallback and starts the same countdown as a picture
                // ad.
                if (mHandler.hasMessages(102))
                    mHandler.removeMessages(102);
                mHandler.post(runnable);
            }

            /**
             * 广告展示出来的回调
             */
            @Override
            public void onAdShown() {
                YLog.i("AdHub -> onAdShown");
            }

            /**
             * 广告获取失败的回调
             * @param errCode 错误码
             */
            @Override
            public void onAdFailedToLoad(int errCode) {
                YLog.e("AdHub -> onAdFailedToLoad = " + errCode);
                // A failed load is treated like a loaded one: the fallback is cancelled and the
                // countdown still runs about three seconds before skip.
                if (mHandler.hasMessages(102))
                    mHandler.removeMessages(102);
                mHandler.post(runnable);
            }

            /**
             * 广告关闭的回调
             */
            @Override
            public void onAdClosed() {
                YLog.i("AdHub -> onAdClosed");
                // Closing the ad also starts the countdown, after removing any fallback still
                // queued.
                if (mHandler.hasMessages(102))
                    mHandler.removeMessages(102);
                mHandler.post(runnable);
            }

            /**
             * 广告点击的回调
             */
            @Override
            public void onAdClicked() {
                YLog.i("AdHub -> onAdClicked");
            }
        };
        // The created ad object is not kept; only the listener and frameLayout tie it to this
        // screen.
        new SplashAd(this, frameLayout, listener, AdHubConstant.SPLASH_AD_UNIT_ID);
    }

}
