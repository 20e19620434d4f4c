/*
 * Sets up process-wide state when the app starts: it fixes a persistent device id, configures the
 * HTTP environment and log level, and initializes image loaders, skins, the float bar and
 * broadcast receivers. Third-party SDKs start only once the stored privacy consent flag is 1. Much
 * of its output goes into static fields of Constants, which other code reads later, and mInstance
 * is published first so helpers that call getInstance() work during onCreate. It also serves base
 * class hooks: signed request headers, storage prefixes, and a throttled HTTP error handler that
 * refreshes tokens. Process checks read /proc so that most SDKs start only in the main process.
 */
package com.dravovel.xlyt.module.homepage;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.getui.gs.ias.core.GsConfig;
import com.getui.gs.sdk.GsManager;
import com.google.gson.Gson;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.ui.BaseApp;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.Api.init.SystemSwitchBean;
import com.dravovel.xlyt.components.emoji.EmojiUtil;
import com.dravovel.xlyt.components.imageselect.ImageSelectUtil;
import com.dravovel.xlyt.components.preview.PreviewImageLoader;
import com.dravovel.xlyt.components.screenLock.ScreenLockActivity;
import com.dravovel.xlyt.components.service.NoticePlayBroadcastReceiver;
import com.dravovel.xlyt.components.service.RefreshTokenService;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.GetuiEventTracker;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.NoticeConstant;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.floatBar.FloatWindowPlayBar;
import com.dravovel.xlyt.module.mine.setting.about.ContactInfoListBean;
import com.dravovel.xlyt.module.mine.skins.utils.CustomSDCardLoader;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.play.reply.GuardBubble;
import com.dravovel.xlyt.util.FileUtils;
import com.dravovel.xlyt.util.JsonReaderUtils;
import com.dravovel.xlyt.util.ParamSignUtils;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.ShareUtil;
import com.dravovel.xlyt.util.SpApp;
import com.dravovel.xlyt.util.Util;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.previewlibrary.ZoomMediaLoader;
import com.qiniu.droid.rtc.QNRTCEnv;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Response;

import skin.support.SkinCompatManager;
import skin.support.app.SkinCardViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;
import skin.support.design.app.SkinMaterialViewInflater;
import skin.support.utils.Slog;

public class CntCenteApp extends BaseApp {

    /**
     * Set at the start of onCreate and null before it; getInstance, isMainProcess,
     * getMetaDataValue and initThirdSDK all depend on it.
     */
    private static CntCenteApp mInstance;
    /**
     * True until the first getFontScale call, which reads the stored font index once; later calls
     * use the cached Constants.currentFontIndex.
     */
    private boolean isInit = true;
    /**
     * Time in ms of the last HTTP error that was handled; it starts at 0, so the first error is
     * never throttled.
     */
    private static long lastHttpErrorTime;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first because the calls below reach the app through getInstance().
        mInstance = this;
        // The id is fixed before initThirdSDK, which passes Constants.UNIQUE_ID to CrashReport,
        // and before any request whose headers carry it as equipment.
        initUniqueId(this);
        closeAndroidPDialog();
        HttpClentLinkNet.configEnvironment("2");
        HttpClentLinkNet.configAppSetting();
        YLog.setLevel(SPUtils.getInstance(this).getInt("YLogLevel",Log.ERROR));
        if (isMainProcess()) {
            // Pre-init runs in the main process whether or not consent was given; the full
            // UMConfigure.init waits for consent in initThirdSDK.
            UMConfigure.preInit(this,getMetaDataValue("UMENG_APPKEY"),getMetaDataValue("UMENG_CHANNEL"));
        }
        initThirdSDK();
        initApplication();
        //悬浮窗
        FloatWindowPlayBar.getInstance(this).initFloatWindow();
        // When these preferences were never written, float-video playback defaults to off and
        // background playback to on.
        Constants.needFloatWindowVideo = SharePreferenceDataUtil.getSharedBooleanData(this, "float_play_video", false);
        Constants.needBackgroundPlay = SharePreferenceDataUtil.getSharedBooleanData(this, "background_play", true);
        //Universal imageloader  配置
        String cacheDir = FileUtils.getCacheDir(this);
        File cacheFile = new File(cacheDir);
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(getApplicationContext());
        try {
            builder.diskCache(new LruDiskCache(cacheFile, null, new HashCodeFileNameGenerator(), 100 * 1024 * 1024, 500));
        } catch (IOException e) {
            e.printStackTrace();
            builder.diskCacheSize(100 * 1024 * 1024).diskCacheFileCount(500);
        }
        ImageLoaderConfiguration config = builder.build();
        ImageLoader.getInstance().init(config);

        //fresco 配置
        Set<RequestListener> listenerSet = new HashSet<>();
        listenerSet.add(new RequestLoggingListener());
        ImagePipelineConfig imagePipelineConfig = ImagePipelineConfig.newBuilder(this).setRequestListeners(listenerSet).build();
        Fresco.initialize(this, imagePipelineConfig);
        FLog.setMinimumLoggingLevel(FLog.VERBOSE);
        initSkinSupport(this);
        initNoticePlayReceiver();
        //监听锁屏状态
        BroadcastReceiver mScreenOffReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    YLog.e("收到锁屏广播");
                    // The lock-screen player opens only when all of these hold: a current entity
                    // or song exists, the player service reports state 1 (playing, per the inline
                    // note), the current column id is not "-9", and the "screen_lock" preference
                    // is true.
                    if (Constants.curEntity != null || Constants.curSong != null) {
                        if (XlPlayerService.instance != null && PlayerConstant.PLAY_STATUS_ON == XlPlayerService.instance.getState()) {//按屏幕锁屏键时音频在播放
                            if (!"-9".equals(Constants.curColumnId)) {
                                if (SharePreferenceDataUtil.getSharedBooleanData(context, "screen_lock")) {
                                    Intent intent1 = new Intent(context, ScreenLockActivity.class);
                                    // Starting an activity from an application context requires
                                    // FLAG_ACTIVITY_NEW_TASK.
                                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent1);
                                }
                            }
                        }
                    }
                }
            }
        };
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mScreenOffReceiver, iFilter);
    }

    public void initThirdSDK() {
        // Every SDK below is skipped unless the stored "agreePrivate" value equals 1; with any
        // other value the method does nothing.
        int agreePrivate = SPUtils.getInstance(CntCenteApp.mInstance).getInt("agreePrivate");
        if(agreePrivate == 1){//用户同意隐私政策后再去初始化第三方SDK
            // Analytics, sharing, push, crash reporting and RTC start only in the main process,
            // while the NIM client below is initialized in every process.
            if (isMainProcess()) {
                UMConfigure.init(CntCenteApp.this, UMConfigure.DEVICE_TYPE_PHONE, "");
                UMConfigure.setLogEnabled(true);
                ShareUtil.getInstance(CntCenteApp.this).init();
                //Gs(个推)-初始化sdk
                GsManager.getInstance().init(this);
                GsConfig.setDebugEnable(false);
                GetuiEventTracker.countStart();
                PushManager.getInstance().initialize(this);
                // 设置用户ID
                PushManager.getInstance().bindAlias(this, UserInfo.getBase().getAppUserId());
                PushManager.getInstance().setDebugLogger(CntCenteApp.this, new IUserLoggerInterface() {
                    @Override
                    public void log(String s) {
                        YLog.e("getui:" + s);
                    }
                });
                String processName = getProcessName(Process.myPid());
                CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
                // Crash reports are uploaded from the main process, or when the process name could
                // not be read and is null.
                strategy.setUploadProcess(processName == null || processName.equals(getPackageName()));
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
                CrashReport.setDeviceId(CntCenteApp.this, Constants.UNIQUE_ID);
                NewBlueRecord.init(this);
                QNRTCEnv.init(this);
            }
            DemoCache.setContext(this);
            YLog.e("NIMClient.getStatus() = "+NIMClient.getStatus());
            // Receives loginInfo(), which always returns null, together with the options built by
            // options().
            NIMClient.init(mInstance, loginInfo(), options());
        }
    }

    private void initNoticePlayReceiver() {
        // Registered once here and never unregistered; it receives broadcasts carrying
        // NoticeConstant.INTENT_ACTION.
        NoticePlayBroadcastReceiver receiver = new NoticePlayBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(NoticeConstant.INTENT_ACTION);
        registerReceiver(receiver, filter);
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static CntCenteApp getInstance() {
        return mInstance;
    }


    public float getFontScale() {
        int k = 0;
        if (isInit) {
            // On the first call, the stored "key_font_index" is read with default 1 when
            // Util.hasCommunity() is true and 0 otherwise, then cached in
            // Constants.currentFontIndex. After that, code that changes that field changes the
            // result without touching preferences.
            k = Util.hasCommunity() ? SPUtils.getInstance(CntCenteApp.mInstance).getInt("key_font_index", 1) : SPUtils.getInstance(CntCenteApp.mInstance).getInt("key_font_index", 0);
            Constants.currentFontIndex = k;
            isInit = false;
        } else {
            k = Constants.currentFontIndex;
        }
        return getFontScaleByIndex(k);
    }

    /**
     * Maps a font index to a scale. At or below zero it is 1 + 0.1 × index, so -2 gives 0.8 and 0
     * gives 1.0. Above zero it is 1.1 + 0.1 × index, so 1 gives 1.2 and 2 gives 1.3, and no index
     * yields 1.1.
     */
    public float getFontScaleByIndex(int index) {
        float fontSizeScale = 1;
        if (index <= 0) {
            fontSizeScale += 0.1f * index;
        } else {
            fontSizeScale = (float) (0.1f * index + 1.1);
        }
        YLog.d("index = " + index+" , fontSizeScale = " + fontSizeScale);
        return fontSizeScale;
    }

    /**
     * Parses contact_info.json as read by JsonReaderUtils and returns the first entry whose flavor
     * is "xl", or null when none matches.
     */
    public static ContactInfoListBean.ContactInfo getContactInfo() {
        String jsonData = JsonReaderUtils.getJson(CntCenteApp.getInstance(),"contact_info.json");
        Gson gson = new Gson();
        ContactInfoListBean bean = gson.fromJson(jsonData, ContactInfoListBean.class);
        for (int i = 0; i < bean.getContactInfoList().size(); i++) {
            if ("xl".equals(bean.getContactInfoList().get(i).getFlavor())) {
                return bean.getContactInfoList().get(i);
            }
        }
        return null;
    }

    /**
     * 获取 Android 唯一 id（首次随机生成后缓存）
     */
    private String initUniqueId(Context context) {
        // Constants.UNIQUE_ID is assigned even when the stored value is empty, and in that case it
        // is replaced just below by a new id.
        String id = SPUtils.getInstance(context).getString("ANDROID_UNIQUE_ID");
        Constants.UNIQUE_ID = id;
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // A random UUID with its dashes removed gives 32 hex characters; it is stored so every
        // later launch reuses it.
        id = java.util.UUID.randomUUID().toString().replace("-", "");
        Constants.UNIQUE_ID = id;
        SPUtils.getInstance(context).putString("ANDROID_UNIQUE_ID", id);
        return id;
    }

    /**
     * 获取 Mac 地址
     */
    public static String getMacAddress(Context context) {
        // A cached value wins; otherwise the address is looked up once and cached, including the
        // fixed fallback.
        String macAddress = SPUtils.getInstance(context).getString("MAC_ADDRESS");
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        // 尝试自动获取
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // Only the interface named wlan0 is used, with case ignored.
                if (!"wlan0".equalsIgnoreCase(intf.getName())) {
                    continue;
                }
                byte[] mac = intf.getHardwareAddress();
                // A wlan0 without a hardware address returns an empty string that is not cached,
                // so the lookup repeats on the next call.
                if (mac == null) {
                    return "";
                }
                StringBuilder b = new StringBuilder();
                for (byte x : mac) {
                    // Each byte becomes two uppercase hex digits with no separator; for a negative
                    // byte, %02X prints its unsigned value, so -1 gives "FF".
                    b.append(String.format("%02X", x));
                }
                YLog.d("====Mac地址===" + b.toString());
                SPUtils.getInstance(context).putString("MAC_ADDRESS", b.toString());
                return b.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no wlan0 interface exists or listing the interfaces threw; the fallback is
        // cached so later calls return it directly.
        SPUtils.getInstance(context).putString("MAC_ADDRESS", "020000000000");
        return "020000000000";
    }


    public boolean isMainProcess() {
        // True only when /proc/<pid>/cmdline names this package; a failed read gives null, which
        // counts as not the main process.
        String packageName = CntCenteApp.getInstance().getPackageName();
        String processName = getProcessName(Process.myPid());
        YLog.e("packageName = " + packageName+" , processName = "+processName);
        return packageName.equals(processName);
    }


    /**
     * Returns "" when the package lookup fails; for a key missing from the manifest meta-data,
     * Bundle.getString yields null, so callers may receive null.
     */
    public String getMetaDataValue(String key) {
        String value = "";
        Object object;
        try {
            ApplicationInfo appInfo = CntCenteApp.getInstance().getPackageManager().getApplicationInfo(CntCenteApp.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            object = appInfo.metaData.getString(key);
            value = (String) object;
            YLog.e("getMetaDataValue : "+key+" = "+value);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }


    private void initApplication() {
        // The screen size in pixels is stored in Constants for use by code elsewhere.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int hight = dm.heightPixels;
        Constants.screenWidth = screenWidth;
        Constants.screenHeight = hight;

        ZoomMediaLoader.getInstance().init(new PreviewImageLoader());

        ImageSelectUtil.init(this);

        SpApp.INSTANCE.clearVideoSmall(CntCenteApp.getInstance());

        //初始化表情数据
        Constants.filePath = CntCenteApp.getInstance().getExternalCacheDir() + "/yunting/";
        // Prepares storage at Constants.filePath, the external cache dir plus "/yunting/", before
        // the emoji loading thread starts.
        FileUtils.initStorage(Constants.filePath);
        // Emoji data loads on its own thread so onCreate does not wait for it; nothing here joins
        // or checks that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                EmojiUtil.getEmojiData(mInstance);
            }
        }).start();

        // Builds Constants.bubbleMap from three parallel arrays read with the same index, so
        // BUBBLE_COLORS and BUBBLE_PICS must be at least as long as BUBBLE_NAMES; a repeated name
        // keeps its last entry.
        for (int i = 0; i <Constants.BUBBLE_NAMES.length ; i++) {
            GuardBubble guardBubble = new GuardBubble() ;
            guardBubble.setGuardBubbleName(Constants.BUBBLE_NAMES[i]);
            guardBubble.setGuardColor(Constants.BUBBLE_COLORS[i]);
            guardBubble.setBubblePic(Constants.BUBBLE_PICS[i]);
            Constants.bubbleMap.put(Constants.BUBBLE_NAMES[i] , guardBubble) ;
        }

        // Converts 24 dp to pixels for the current screen density.
        Constants.TAB_INDICATOR_WIDTH = Util.dip2px(this,24);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so startup code can load classes that
        // live in secondary dex files.
        MultiDex.install(this);
    }

    public static String getAppVersionName() {
        return Constants.appVersion;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }


    private static String getProcessName(int pid) {
        String processName = null;
        BufferedReader reader = null;
        try {
            // The cmdline file holds the process name followed by NUL bytes; readLine returns it
            // as one line, and trim strips the trailing NULs because it removes every char at or
            // below a space.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Null when the file cannot be read.
        return processName;
    }
    private LoginInfo loginInfo() {
        return null;
    }

    private SDKOptions options() {
        SDKOptions options = new SDKOptions();

        // NIM data is stored under the external cache dir in "/nim", and the thumbnail size is
        // half of Screen.width.
        String sdkPath = getExternalCacheDir() + "/nim";
        options.sdkStorageRootPath = sdkPath;
        options.preloadAttach = false;
        options.thumbnailSize = Screen.width/2;
        options.enableLBSOptimize = false;
        return  options;
    }

    /**
     * BaseApp reads these prefixes and flags; both COS and OSS support are turned on.
     */
    @Override
    public String getCosPrefix() {
        return "cos-vod.media.example";
    }

    @Override
    public String getOssPrefix() {
        return "vendor.example/";
    }

    @Override
    public String getOssPrefix2() {
        return "oss.";
    }

    @Override
    public boolean openCosSupport() {
        return true;
    }

    @Override
    public boolean openOssSupport() {
        return true;
    }



    private void initSkinSupport(Application mApplication) {
        // Skin library debug logging is turned off. External skins load through
        // CustomSDCardLoader, and the three inflaters, together with the status bar flag, extend
        // skinning to Material, ConstraintLayout and CardView views.
        Slog.DEBUG = false;
        // 推荐在Application中初始化
        SkinCompatManager.withoutActivity(this)
                .addStrategy(new CustomSDCardLoader())                       // 自定义加载外部皮肤slk资源策略
                .addInflater(new SkinMaterialViewInflater())            // material design控件换肤初始化 [可选]
                .addInflater(new SkinConstraintViewInflater())          // ConstraintLayout 控件换肤初始化[可选]
                .addInflater(new SkinCardViewInflater())                // CardView v7 控件换肤初始化[可选]
                .setSkinStatusBarColorEnable(true)                     // 开启状态栏换肤[可选]
                .loadSkin();
    }

    private void closeAndroidPDialog(){
        // Runs only on API 28 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Obtains the current ActivityThread through its static currentActivityThread method
            // and sets its mHiddenApiWarningShown field to true by reflection. Each block prints
            // and swallows any exception, so startup continues where these members differ.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHttpError(int code,Response response) {
        // The base handler always runs; the throttle below limits only this class's extra
        // handling.
        super.onHttpError(code,response);
        long currentTime = System.currentTimeMillis();
        // Errors within 2000 ms of the last handled one are dropped. With last = 10000, an error
        // at 11500 (gap 1500) is skipped and one at 12500 is handled. A gap of 0 or less, as when
        // the clock moves back, is not throttled.
        if (currentTime - lastHttpErrorTime > 0 && currentTime - lastHttpErrorTime < 2000) {
            return;
        }
        lastHttpErrorTime = currentTime;
        // Flags the error globally and reports the status code with the request URL before
        // reacting to it.
        Constants.isHttpError = true;
        //统计用户打点数据
        UserBehaviourHttp.uploadTokenException(code,response.request().url().toString());
        // A 401 asks RefreshTokenService to refresh the token; a 406 shows a message that the
        // system time is wrong.
        if (code == 401) {
            YLog.e("===401== " + "token 失效");
            //刷新token
            RefreshTokenService.getInstence().refreshToken(this);
        } else if(code == 406) {
            RefreshTokenService.getInstence().showToast(this,2);
            YLog.e("服务器又挂了----错误码====" + code + ", 原因：系统时间不正确");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    YToast.shortToast(CntCenteApp.this, "系统时间不正确");
                }
            });
        }
    }

    @Override
    public HashMap<String, String> getHeaderMap() {
        // Headers are built fresh on each call, with the timestamp taken at that moment.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("providerCode", "3010");
        headers.put("version", "6.5.0");
        headers.put("equipmentSource", "Android");
        headers.put("accessToken", Constants.accessToken);
        // Falls back to Constants.loginUserId when UserInfo has no app user id.
        headers.put("appUserId", UserInfo.getBase().getAppUserId() != null ? UserInfo.getBase().getAppUserId() : Constants.loginUserId);
        headers.put("equipment", Constants.UNIQUE_ID);
        headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The sign is computed from the map as filled so far and put last, so every other header,
        // including the timestamp, is in what ParamSignUtils.signRandom receives. A header added
        // after this line would be left out of the signature input.
        headers.put("sign", ParamSignUtils.signRandom(headers,null).get("appSign"));
        YLog.d("headers = " + headers.keySet());
        return headers;
    }

    /**
     * Fetches system switches asynchronously and sets three audit flags in Constants when the
     * result arrives.
     */
    public void updateSystemSwitch() {
        InitApi initApi = new InitApi();
        initApi.getSystemSwitch(this,new AppCallBack<SystemSwitchBean>(this) {
            @Override
            public void onResultOk(SystemSwitchBean systemSwitchBean) {
                super.onResultOk(systemSwitchBean);
                // Each known key sets its flag to 1 for the value "1" and to 0 for anything else.
                // Unknown keys are ignored, and a key absent from the response leaves its flag
                // unchanged.
                for (SystemSwitchBean.ConBean con:systemSwitchBean.getCon()) {
                    String key = con.getKey();
                    String value = con.getValue();
                    if ("KEY_RESOURCE_AUDIT".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.switchResourceAudit = 1;
                        } else {
                            Constants.switchResourceAudit = 0;
                        }
                    }
                    if ("KEY_NEWS_LIVE_AUDIT".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.switchNewsLiveAudit = 1;
                        } else {
                            Constants.switchNewsLiveAudit = 0;
                        }
                    }
                    if ("KEY_HOST_DYNAMIC_AUDIT".equals(key)) {
                        if ("1".equals(value)) {
                            Constants.switchHostDynamicAudit = 1;
                        } else {
                            Constants.switchHostDynamicAudit = 0;
                        }
                    }
                }
            }
        });
    }
}
