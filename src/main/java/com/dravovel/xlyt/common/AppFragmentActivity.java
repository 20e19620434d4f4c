/*
 * Base activity that applies the app's saved font scale, forwards lifecycle events to an
 * ActivityLifeCycle helper, handles runtime permissions and reports time on page when destroyed.
 * The font scale is fixed in attachBaseContext before any resources are loaded. onCreate creates
 * the permission helper, records the start time, notifies the lifecycle helper and then calls the
 * init hook that subclasses override. onResume starts PlayerService again whenever Constants says
 * it was destroyed. The setTabCustomView overloads style tabs and link them to a ViewPager in the
 * same way as the fragment base class.
 */
package com.dravovel.xlyt.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.sdk.ui.ActivityLifeCycle;
import com.solvitor.sdk.ui.ActivityLifeCycleImpl;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerService;
import com.dravovel.xlyt.components.useraction.DataCollectConstant;
import com.dravovel.xlyt.components.useraction.DataCollectSDK;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.util.permission.GrantListener;
import com.dravovel.xlyt.util.permission.PermissionVerifyUtil;
import com.dravovel.xlyt.view.CustomerTabTextViewHolder;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import skin.support.content.res.SkinCompatResources;

public class AppFragmentActivity extends FragmentActivity {
    /**
     * The concrete subclass name, so logs from any screen carry their own tag.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected PermissionVerifyUtil permissionVerifyUtil;
    /**
     * Scratch holder, overwritten for each tab in setup and in every tab callback.
     */
    private CustomerTabTextViewHolder holder = null;
    /**
     * Receives onCreate, onResume, onPause, onStop and onDestroy, each right after the framework's
     * own call returns.
     */
    private ActivityLifeCycle activityLifeCycle = new ActivityLifeCycleImpl(this);
    private long lastTimeStamp;

    @Override
    protected void attachBaseContext(Context newBase) {
        // 应用保存的字体缩放比例
        Configuration newConfig = newBase.getResources().getConfiguration();
        // The scale from CntCenteApp is written into the configuration before the new context is
        // built. Every resource this activity loads, including dimensions in sp, follows the app
        // setting rather than only the system's.
        newConfig.fontScale = CntCenteApp.getInstance().getFontScale();
        super.attachBaseContext(newBase.createConfigurationContext(newConfig));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start of the time-on-page measure that onDestroy reports.
        lastTimeStamp = System.currentTimeMillis();
        // Unlike the fragment base class, the helper gets null as its second argument and is
        // created only here, so applyPermission must not run before onCreate.
        if (null == permissionVerifyUtil)
            this.permissionVerifyUtil = new PermissionVerifyUtil(this, null);

        activityLifeCycle.onCreate();

        YLog.i("页面跳转 >>> " + this.getLocalClassName());

        // Runs after super.onCreate and the lifecycle helper. A subclass that overrides init can
        // rely on the permission helper and the start time already being set.
        init();
    }

    /**
     * Empty hook for subclasses to do setup at the end of onCreate.
     */
    protected void init() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        activityLifeCycle.onResume();
        // Checked on every resume, so returning to any screen after the service has gone starts it
        // again.
        if (Constants.isPlayerServiceDestroyed) {
            YLog.e("==isPlayerServiceDestroyed===" + " true " + this);
            Intent intent = new Intent(this, PlayerService.class);
            startService(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityLifeCycle.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityLifeCycle.onStop();
    }

    /**
     * Permission request for requestCode. The listener hears only the granted outcome; both deny
     * outcomes are just logged.
     */
    public void applyPermission(int requestCode, ApplyPermissionListener listener) {

        // No null check here, unlike the fragment; permissionVerifyUtil is set in onCreate.
        permissionVerifyUtil.apply(requestCode, new GrantListener() {
            @Override
            public void onAgree() {
                YLog.d("AppFragmentActivity: 权限已同意");
                if (null != listener) {
                    listener.onPermissionAllowed();
                }
            }

            /**
             * 权限被拒绝，未点击不再询问
             */
            @Override
            public void onDeny() {
                YLog.d("AppFragmentActivity: 权限被拒绝，未点击不再询问");
            }

            /**
             * 权限被拒绝，并点击了不再询问
             */
            @Override
            public void onDenyNotAskAgain() {
                YLog.d("AppFragmentActivity: 权限被拒绝，并点击了不再询问");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != permissionVerifyUtil) {
            // Request code 8192 is passed to onceTimeApplyResult with the permission names, and
            // every other code to singleApplyResult.
            if (requestCode == PermissionVerifyUtil.ONCE_TIME) {
                permissionVerifyUtil.onceTimeApplyResult(permissions, grantResults);
            } else {
                permissionVerifyUtil.singleApplyResult(requestCode, grantResults);
            }
        }
    }

    /**
     * The lifecycle helper is notified first, then the elapsed time is sent with the class names
     * and the current local time formatted as yyyy-MM-dd HH:mm:ss.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityLifeCycle.onDestroy();
        // Truncated seconds since onCreate: 61,900 ms gives 61.
        long pageTime = (System.currentTimeMillis() - lastTimeStamp) / 1000;
        // 页面趋势统计
        DataCollectSDK.pageTrendStatistics(DataCollectConstant.baseURL, DataCollectConstant.UUID,
                DataCollectConstant.applicationCode, "1", 0,
                getClass().getSimpleName(), getClass().getName(), DataCollectConstant.imei,
                DataCollectConstant.ip, 1, 0,
                "1", DataCollectConstant.regionName, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()),
                "1", DataCollectConstant.sourceType, pageTime, UserInfo.getBase().getAppUserId(), new DataCollectSDK.SDKCallback() {
                    @Override
                    public void onSuccess(DataCollectSDK.BaseResultBean resultBean) {

                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
    }

    /**
     * Fixed styling: colorPrimary indicator, 17-size bold selected text, 14 normal on later
     * deselection, and tab_select_color and tab_normal_color for the text.
     */
    public void setTabCustomView(final TabLayout tabLayout, final ViewPager viewPager, final List<String> mTitles, final int selectTab) {
        tabLayout.setSelectedTabIndicatorWidth(Constants.TAB_INDICATOR_WIDTH);
        tabLayout.setSelectedTabIndicatorColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
        // Tabs must already exist; a title without a tab at its index is skipped.
        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.custom_tab_text_layout);
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                holder.tabNameTv.setText(mTitles.get(i));
                // Every tab starts in the normal colour, and the one at selectTab is then
                // recoloured and enlarged.
                holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), R.color.tab_normal_color));
                if (i == selectTab) {
                    holder.tabNameTv.setSelected(true);
                    holder.tabNameTv.setTextSize(17);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), R.color.tab_select_color));
                }

                viewPager.setCurrentItem(selectTab);
            }
        }

        // Added on every call, so repeat calls on the same TabLayout stack listeners.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                if (holder.tabNameTv != null) {
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), R.color.tab_select_color));
                    holder.tabNameTv.setSelected(true);
                    holder.tabNameTv.setTextSize(17);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                if (holder.tabNameTv != null) {
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), R.color.tab_normal_color));
                    holder.tabNameTv.setSelected(false);
                    holder.tabNameTv.setTextSize(14);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Full form, with indicatorWidth as an extra option; text colours are always applied here, as
     * there is no on/off flag.
     */
    public void setTabCustomView(final TabLayout tabLayout, final ViewPager viewPager, final List<String> mTitles, final int selectTab,
                                 final int selectFontSize, final int normalFontSize, final int selectColor, final int normalColor, int indicatorColor, int indicatorWidth) {
        // Zero means use Constants.TAB_INDICATOR_WIDTH; any other value is passed through as
        // given.
        if (indicatorWidth != 0) {
            tabLayout.setSelectedTabIndicatorWidth(indicatorWidth);
        } else {
            tabLayout.setSelectedTabIndicatorWidth(Constants.TAB_INDICATOR_WIDTH);
        }

        // Indicator colour is resolved through SkinCompatResources from this activity, while the
        // text colours use ContextCompat.getColor.
        tabLayout.setSelectedTabIndicatorColor(SkinCompatResources.getColor(this, indicatorColor));

        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.custom_tab_text_layout);
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                holder.tabNameTv.setText(mTitles.get(i));
                // Unselected tabs get normalColor but keep the layout's text size until the
                // listener first unselects them.
                holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), normalColor));
                if (i == selectTab) {
                    holder.tabNameTv.setSelected(true);
                    holder.tabNameTv.setTextSize(selectFontSize);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), selectColor));
                }
            }
        }
        // With 4 titles and selectTab 3, the page change is posted to run later; with selectTab 1
        // it happens at once.
        if (mTitles.size() > 1 && selectTab == mTitles.size() - 1) {
            // 选中最后一个tab时，延后到布局完成再切换
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(selectTab);
                }
            });
        } else {
            viewPager.setCurrentItem(selectTab);
        }

        // Restyles the newly selected tab and moves the ViewPager to its index. A tab with no text
        // view is left alone and the page does not change.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                if (holder.tabNameTv != null) {
                    holder.tabNameTv.setSelected(true);
                    holder.tabNameTv.setTextSize(selectFontSize);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), selectColor));
                    viewPager.setCurrentItem(tab.getPosition());
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores normalFontSize, the normal face and normalColor on the tab losing
                // selection.
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                if (holder.tabNameTv != null) {
                    holder.tabNameTv.setSelected(false);
                    holder.tabNameTv.setTextSize(normalFontSize);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), normalColor));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
