/*
 * Base activity that screens extend for shared setup and lifecycle work. While the window is built
 * it applies the app font scale and, in gray mode, a gray content root. onCreate picks a theme,
 * then calls the hooks beforeInitView, init, loadFram and initAppView in that order. Static flags
 * in Constants link onStop to the next onResume, so a return from background is reported and the
 * floating play bar is restored. It also helps with header bars, permission requests, file-chooser
 * and share results, and custom tab styling; the tab code shares one holder field that every tab
 * event overwrites.
 */
package com.dravovel.xlyt.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.ui.BaseActivity;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerService;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.DataCollectConstant;
import com.dravovel.xlyt.components.useraction.DataCollectSDK;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.module.floatBar.FloatWindowPlayBar;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.homepage.gray.GrayRelativeLayout;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.ShareUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.util.permission.GrantListener;
import com.dravovel.xlyt.util.permission.PermissionVerifyUtil;
import com.dravovel.xlyt.view.CustomerTabTextViewHolder;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.tablayout.TabLayout;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

public class AppActivity extends BaseActivity implements XlPlayerService.IChange {
    /**
     * Holds the runtime subclass's simple name, so each screen logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Stays true from onResume until onStop sets it false, and starts true so it reads active
     * before the first resume.
     */
    protected boolean isActive = true;
    /**
     * When true, shouldWhiteTheme returns false, so neither the white theme in onCreate nor the
     * white header is applied.
     */
    private boolean keepStatusBarColor = false;

    /**
     * 重写Activity  的方法，使其可以自行设置字体比例
     *
     * @param baseContext
     */
    @Override
    protected void attachBaseContext(Context baseContext) {
        // The app-wide font scale from CntCenteApp is written into the configuration before the
        // new context is built from it, so text sizes resolved through this activity use that
        // scale instead of the system's.
        Configuration newConfig = baseContext.getResources().getConfiguration();
        newConfig.fontScale = CntCenteApp.getInstance().getFontScale();
        super.attachBaseContext(baseContext.createConfigurationContext(newConfig));
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        int id = 0;
        String idString = null;
        // The attributes are scanned only when gray mode is on (switchGrayMode == 1) and the view
        // is a FrameLayout; every other view falls straight through to default inflation.
        if (Constants.switchGrayMode == 1 && "FrameLayout".equals(name)) {
            //获AttributeSet属性 获取app:id的id，资源索引
            for (int i = 0; i < attrs.getAttributeCount(); i++) {            //获取属性名
                String attrName = attrs.getAttributeName(i);
                String attrValue = attrs.getAttributeValue(i);
                if (attrName.equals("id")) {
                    // The id value carries one prefix character before the numeric resource id,
                    // which substring(1) drops, so "@123" becomes 123; a non-numeric value throws
                    // NumberFormatException.
                    id = Integer.parseInt(attrValue.substring(1));
                    idString = getResources().getResourceName(id);
                    //资源名为 android:id/content 时替换为灰色布局
                    if ("android:id/content".equals(idString)) {
                        // Only the frame whose resource name is the window content view becomes a
                        // GrayRelativeLayout, so all page content sits inside it; other
                        // FrameLayouts keep their normal type.
                        return new GrayRelativeLayout(context, attrs);
                    }
                }
            }
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    /**
     * 获取某色值
     *
     * @param id
     * @return
     */
    public int color(int id) {
        // Resolves a color resource id against this activity's context and theme.
        return ContextCompat.getColor(this, id);
    }

    /**
     * Request code for the single-Uri chooser callback in onActivityResult; code 5 below serves
     * the Uri-array callback.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 1;
    private static final int FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 = 5;
    /**
     * Waiting chooser callbacks; onActivityResult delivers to each one once and then clears it, so
     * a second result for the same code is ignored.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Creation time; onResume and onDestroy measure durations from it.
        lastTimeStamp = System.currentTimeMillis();
        //当前页面若需要为黑色主题，则需要在onCreate方法前调用setKeepStatusBarColor(true)
        if (!keepStatusBarColor && shouldWhiteTheme() && !(this instanceof MainActivitys)) {
            //切换标题时，统一修改状态栏文字为黑色
            setTheme(R.style.default_ui_white_bg);
        }
        // The theme is chosen before super.onCreate, because a theme must be in place before views
        // inflate; MainActivitys never gets the white theme here.
        super.onCreate(savedInstanceState);
        // Created only if a subclass has not supplied one already; applyPermission needs it, so
        // permission requests must come after onCreate.
        if (permissionVerifyUtil == null) {
            permissionVerifyUtil = new PermissionVerifyUtil(this, null);
        }
        // The hooks run in this fixed order and before EventBus registration, so an event posted
        // from inside them does not reach this activity's onEvent.
        beforeInitView();
        init();
        loadFram();
        initAppView();
        YLog.i("页面跳转 >>> " + getLocalClassName());
        // Paired with the unregister in onDestroy; onEvent(AppBaseBean) is the subscriber, empty
        // here so subclasses can override it.
        EventBus.getDefault().register(this);
        // A saved state means the system is re-creating the activity; rather than restoring it,
        // restartApplication relaunches the app and ends this process.
        if (savedInstanceState != null) {
            YLog.e("重新打开页面");
            restartApplication(AppActivity.this);
        }
    }

    /**
     * 是否需要白色主题设置
     *
     * @return
     */
    protected boolean shouldWhiteTheme() {
        // Gives true only when the global white theme is on and this page has not asked to keep
        // its status bar color, e.g. white theme with keep=true gives false.
        if (ViewUtil.isWhiteTheme()) {
            return !keepStatusBarColor;
        }
        return false;
    }

    /**
     * 页面是否需要保持颜色
     */
    protected void setKeepStatusBarColor(boolean keepColor) {
        // Must be called before super.onCreate to affect the theme; initHeader later overwrites it
        // with its own argument.
        this.keepStatusBarColor = keepColor;
    }

    protected void initHeader(final String title) {
        // Passes keepStatusColor=false, which also clears an earlier setKeepStatusBarColor(true).
        initHeader(title, false);
    }

    protected View titleLine;
    protected ImageView backImg, rightImg, rightSecondImg;
    protected TextView titleTxt, rightTxt, rightSecondTxt;
    protected RelativeLayout headerLayout;

    /**
     * 需要设置keepStatusColor 的值
     *
     * @param title
     * @param keepStatusColor
     */
    protected void initHeader(final String title, boolean keepStatusColor) {
        // The content view must already hold these ids, so call this after setContentView; a
        // missing back_img or title_txt makes the next lines throw NullPointerException.
        headerLayout = findViewById(R.id.head_layout);
        backImg = findViewById(R.id.back_img);
        rightImg = findViewById(R.id.right_img);
        rightSecondImg = findViewById(R.id.right_second_img);
        titleTxt = findViewById(R.id.title_txt);
        rightTxt = findViewById(R.id.right_txt);
        rightSecondTxt = findViewById(R.id.right_second_txt);
        titleLine = findViewById(R.id.title_line);
        backImg.setOnClickListener(v -> finish());
        titleTxt.setText(title);
        setKeepStatusBarColor(keepStatusColor);
        // The keep flag was just set from the argument, so the white header appears only with the
        // global white theme and keepStatusColor false; otherwise the header keeps its layout
        // styling.
        if (shouldWhiteTheme() && !keepStatusBarColor) {
            showWhiteHeader(true);
        }
    }

    protected void showWhiteHeader(boolean isWhite) {
        // Uses the views found by initHeader, so initHeader must run first.
        if (isWhite) {
            //沉浸式白色主题设置
            backImg.setImageResource(R.drawable.icon_back_black);
            titleTxt.setTextColor(ContextCompat.getColor(this, R.color.font_brown));
            headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            ImmersiveUtil.modifyStatusBarTextColor(this, true);
            ImmersiveUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
            rightTxt.setTextColor(ContextCompat.getColor(this, R.color.font_brown));
            rightSecondTxt.setTextColor(ContextCompat.getColor(this, R.color.font_brown));
            // The translucent flag is cleared only on KitKat and newer, so the solid white status
            // bar color set above shows instead of a see-through bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //取消透明状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

        } else {
            //沉浸式蓝色主题设置
            backImg.setImageResource(R.drawable.icon_back_white);
            // The blue branch turns the back icon, title and second right text white but leaves
            // rightTxt's color unchanged; the header background comes from skin resources, so it
            // follows the active skin.
            titleTxt.setTextColor(ContextCompat.getColor(this, R.color.white));
            rightSecondTxt.setTextColor(ContextCompat.getColor(this, R.color.white));
            headerLayout.setBackgroundColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
            ImmersiveUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
            ImmersiveUtil.modifyStatusBarTextColor(this, false);
        }
    }

    protected void setFooter(ListView lv) {
        // Inflated without a parent, so the footer layout's root layout params are not applied
        // before it is added under the list.
        View footerView = LayoutInflater.from(this)
                .inflate(R.layout.footview_empty, null);
        lv.addFooterView(footerView);
    }

    /**
     * Empty hooks for subclasses, called from onCreate in the order beforeInitView, init,
     * loadFram, initAppView.
     */
    protected void beforeInitView() {

    }

    protected void loadFram() {
    }

    protected void init() {
    }

    protected void initAppView() {
    }

    public void startActivity(Class<?> cn) {
        // Starts an activity by class alone, with no extras or flags.
        Intent intent = new Intent(this, cn);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(AppBaseBean bean) {

    }

    /**
     * Set by subclasses that show a play button; onResume, onSongChange and onStateChange skip it
     * while it is null.
     */
    public PlayBtnView playBtnView;
    /**
     * Set once in onCreate and never reset, so the durations in onResume and onDestroy count from
     * this activity's creation.
     */
    private long lastTimeStamp;

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        isActive = true;
        if (playBtnView != null) {
            // The play button is hidden while the floating window is in use, so only one of the
            // two controls shows.
            if (Constants.needFloatWindow) {
                playBtnView.setVisibility(View.GONE);
            } else {
                playBtnView.setVisibility(View.VISIBLE);
            }
        }
        // onStop sets isBackground when the whole app leaves the foreground. The first activity to
        // resume afterwards reports one APP_EXIT action timed from its own onCreate, then clears
        // the flag so the report is sent once per return.
        if (Constants.isBackground) {
            long pageDuration = System.currentTimeMillis() - lastTimeStamp;
            ReportActionEntity entity = new ReportActionEntity();
            entity.setAction_type(ReportActionType.APP_EXIT.getValue());
            entity.setItem_type(51);
            entity.setAction_duration(pageDuration);
            NewBlueRecord.action(entity);
            Constants.isBackground = false;
            // The floating bar that onStop closed is shown again, unless inFragmentClose says to
            // keep it closed; nothing happens if it was not showing.
            if (Constants.floatWindowIsShow) {
                if (Constants.inFragmentClose) {
                    FloatWindowPlayBar.getInstance(CntCenteApp.getInstance()).closeFloatWindow();
                } else {
                    FloatWindowPlayBar.getInstance(CntCenteApp.getInstance()).showFloatWindow();
                }
            }
        }
        // This activity becomes the player's change listener and is synced at once with the
        // current state and song, so the play button is right without waiting for the next change.
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.setChange(this);
            onStateChange(XlPlayerService.instance.getState());
            onSongChange();
        }
        super.onResume();
        // If the player service has been destroyed it is started again; this repeats on every
        // resume for as long as the flag stays set.
        if (Constants.isPlayerServiceDestroyed) {
            YLog.e("==isPlayerServiceDestroyed=== true " + this);
            startService(new Intent(this, PlayerService.class));
        }
    }

    protected PermissionVerifyUtil permissionVerifyUtil;

    /**
     * 申请权限
     *
     * @param permissionState
     * @param applyPermissionListener
     */
    public void applyPermission(int permissionState, final ApplyPermissionListener applyPermissionListener) {
        // Only agreement reaches the caller's listener; both deny paths only log, so a refusal
        // gives the caller no callback.
        permissionVerifyUtil.apply(permissionState, new GrantListener() {
            @Override
            public void onAgree() {
                YLog.d("AppActivity: 权限已同意");
                if (applyPermissionListener != null)
                    applyPermissionListener.onPermissionAllowed();
            }

            @Override
            public void onDeny() {
                YLog.d("AppActivity: 权限被拒绝，未点击不再询问");
            }

            @Override
            public void onDenyNotAskAgain() {
                YLog.d("AppActivity: 权限被拒绝，并点击了不再询问");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed on only when permissionVerifyUtil exists: request code 8192 goes to
        // onceTimeApplyResult with the permission names, and every other code goes to
        // singleApplyResult.
        if (permissionVerifyUtil != null) {
            if (requestCode == PermissionVerifyUtil.ONCE_TIME) {
                permissionVerifyUtil.onceTimeApplyResult(permissions, grantResults);
            } else {
                permissionVerifyUtil.singleApplyResult(requestCode, grantResults);
            }
        }
    }

    /**
     * 重启应用
     *
     * @param mContext
     */
    public void restartApplication(Context mContext) {
        final Intent intent = mContext.getPackageManager()
                .getLaunchIntentForPackage(mContext.getPackageName());
        // The launch activity is started, every activity tracked by ActivityStackManager is
        // finished, and then the process is killed, so the app comes back in a fresh process.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityStackManager.getInstance().popAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        // Cleared before super.onStop, so code reached from the stop sees the activity as
        // inactive.
        isActive = false;
        super.onStop();
        // Only when the whole app has gone to background are the flag and time recorded and the
        // floating bar closed; onResume undoes this on return.
        if (Util.isBackground(this)) {
            Constants.isBackground = true;
            Constants.curMilliseconds = System.currentTimeMillis();
            FloatWindowPlayBar floatWindowPlayBar = FloatWindowPlayBar.getInstance(CntCenteApp.getInstance());
            floatWindowPlayBar.closeFloatWindow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Whole seconds since onCreate, truncated: 90500 ms gives 90.
        long stayTime = (System.currentTimeMillis() - lastTimeStamp) / 1000;
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String createTime = sd.format(new Date());
        // Sends the page's simple and full class names, device, region, creation time and stay
        // time; both callbacks are empty, so success or failure changes nothing here.
        DataCollectSDK.pageTrendStatistics(DataCollectConstant.baseURL, DataCollectConstant.UUID, DataCollectConstant.applicationCode, "1", 0L,
                this.getClass().getSimpleName(), this.getClass().getName(), DataCollectConstant.imei, DataCollectConstant.ip, 1L,
                0L, "1", DataCollectConstant.regionName, createTime, "1", DataCollectConstant.sourceType, stayTime, UserInfo.getBase().getAppUserId(), new DataCollectSDK.SDKCallback() {
                    @Override
                    public void onSuccess(DataCollectSDK.BaseResultBean baseResultBean) {
                    }

                    @Override
                    public void onFailure(String s) {
                    }
                });
    }

    /**
     * Playback position updates are ignored at this level.
     */
    @Override
    public void onPosChange(int duration, int currentPosition) {

    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();

    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 1 feeds the single-Uri callback; a cancel or a missing intent delivers null.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == mUploadMessage)
                return;
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5)
                return;
            // The array callback always gets an array: one Uri when a file was picked, otherwise
            // an empty one, e.g. a cancel gives new Uri[]{}.
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{
                        result
                });
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        } else {
            // Every other request code goes to ShareUtil, so share results reach it without
            // subclasses overriding this method.
            ShareUtil.getInstance(this).onActivityResult(requestCode,
                    resultCode, intent);
        }
    }

    /**
     * Player callbacks from XlPlayerService.IChange, passed on to the play button when a subclass
     * has set one.
     */
    @Override
    public void onSongChange() {
        if (playBtnView != null) {
            playBtnView.onSongChange();
        }
    }

    @Override
    public void onStateChange(int stateCode) {
        if (playBtnView != null) {
            playBtnView.onStateChange(stateCode);
        }
    }

    /**
     * Shared by both setTabCustomView overloads and all their listeners; each tab set-up or tab
     * event replaces it, so it only points at the last tab handled.
     */
    private CustomerTabTextViewHolder holder = null;

    public void setTabCustomView(TabLayout tabLayout, final ViewPager viewPager, List<String> titles, final int selectIndex) {

        // Uses the default indicator width and the skin's primary color for the indicator.
        tabLayout.setSelectedTabIndicatorWidth(Constants.TAB_INDICATOR_WIDTH);

        tabLayout.setSelectedTabIndicatorColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
        // The TabLayout must already hold its tabs; a null tab for an index is skipped.
        for (int i = 0; i < titles.size(); i++) {
            //将自定义布局转换为tab
            @SuppressLint("InflateParams") TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                // Every tab gets the custom text layout in the normal color; only the tab at
                // selectIndex is made selected, 17 sp, bold and in the selected color.
                tab.setCustomView(R.layout.custom_tab_text_layout);
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                holder.tabNameTv.setText(titles.get(i));

                holder.tabNameTv.setTextColor(ContextCompat.getColor(this, R.color.tab_normal_color));
                //选中indexTab

                if (i == selectIndex) {
                    holder.tabNameTv.setSelected(true);
                    holder.tabNameTv.setTextSize(17);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(this, R.color.tab_select_color));
                }
            }
        }
        // Selecting the last of several tabs is posted to run after the TabLayout's queued work;
        // other cases run at once. With 3 titles, selectIndex 2 is posted while 0 or 1 is
        // immediate, and a single title is always immediate.
        if (titles.size() > 1 && selectIndex == titles.size() - 1) {
            tabLayout.post(() -> viewPager.setCurrentItem(selectIndex));
        } else {
            viewPager.setCurrentItem(selectIndex);
        }


        //添加tab切换事件监听

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Styles the selected tab, then moves the pager to its position so tabs and pages
                // stay in step; a tab whose view lacks tabNameTv is left alone and the pager does
                // not move for it.
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                //字体颜色以及背景色设置

                if (holder.tabNameTv != null) {
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(AppActivity.this, R.color.tab_select_color));
                    holder.tabNameTv.setSelected(true);                       //必须设置支持背景色操作,否则Selector不生效
                    holder.tabNameTv.setTextSize(17);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    viewPager.setCurrentItem(tab.getPosition());

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The previous tab goes back to 14 sp, normal weight and the normal color.
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                //字体颜色以及背景色设置

                if (holder.tabNameTv != null) {
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(AppActivity.this, R.color.tab_normal_color));
                    holder.tabNameTv.setSelected(false);              //必须设置支持背景色操作,否则Selector不生效
                    holder.tabNameTv.setTextSize(14);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

                }
            }

            // Tapping the tab that is already selected does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

    public void setTabCustomView(TabLayout tabLayout, final ViewPager viewPager, List<String> titles
            , final int selectIndex, int selectTabSize, int tabSize, int selectTabTextColor, int tabTextColor, int selectColor,
                                 int tabIndicatorWidth) {

        // Works like the overload above, but sizes, colors and indicator width come from the
        // caller; sizes are in sp and colors are resource ids. A width of 0 means
        // Constants.TAB_INDICATOR_WIDTH, and any other value, e.g. 40, is used as given.
        if (tabIndicatorWidth != 0) {
            tabLayout.setSelectedTabIndicatorWidth(tabIndicatorWidth);
        } else {
            tabLayout.setSelectedTabIndicatorWidth(Constants.TAB_INDICATOR_WIDTH);
        }
        // The indicator color id is read through skin resources, so it follows the active skin.
        tabLayout.setSelectedTabIndicatorColor(SkinCompatResources.getColor(this, selectColor));
        for (int i = 0; i < titles.size(); i++) {
            //将自定义布局转换为tab
            @SuppressLint("InflateParams") TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                tab.setCustomView(R.layout.custom_tab_text_layout);
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                holder.tabNameTv.setText(titles.get(i));

                // Tab colors are resolved with the TabLayout's context rather than this
                // activity's.
                holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), tabTextColor));
                //选中indexTab

                if (i == selectIndex) {
                    holder.tabNameTv.setSelected(true);
                    holder.tabNameTv.setTextSize(selectTabSize);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), selectTabTextColor));
                }
            }
        }
        // Same deferral rule as the first overload: only the last of two or more tabs is posted.
        if (titles.size() > 1 && selectIndex == titles.size() - 1) {
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(selectIndex);
                }
            });
        } else {
            viewPager.setCurrentItem(selectIndex);
        }


        //添加tab切换事件监听

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab takes selectTabSize, bold and selectTabTextColor, then the
                // pager follows its position.
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                //字体颜色以及背景色设置

                if (holder.tabNameTv != null) {

                    holder.tabNameTv.setSelected(true);                       //必须设置支持背景色操作,否则Selector不生效
                    holder.tabNameTv.setTextSize(selectTabSize);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), selectTabTextColor));
                    viewPager.setCurrentItem(tab.getPosition());

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The previous tab returns to tabSize, normal weight and tabTextColor.
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                //字体颜色以及背景色设置

                if (holder.tabNameTv != null) {
                    holder.tabNameTv.setSelected(false);              //必须设置支持背景色操作,否则Selector不生效
                    holder.tabNameTv.setTextSize(tabSize);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), tabTextColor));

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

}
