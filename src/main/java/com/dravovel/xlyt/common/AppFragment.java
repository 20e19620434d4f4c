/*
 * Base fragment that adds runtime-permission handling, page-time analytics and tab styling on top
 * of BaseFragment. A PermissionVerifyUtil is created lazily in onAttach, onCreateView or
 * applyPermission, whichever runs first. applyPermission starts a request through it, and
 * onRequestPermissionsResult feeds the system's answer back, so both calls must go to the same
 * instance. onCreateView records a start time that onDestroyView turns into whole seconds for the
 * page trend report. The setTabCustomView and setRoundTabView variants give each tab a custom text
 * view, mark the initial selection and keep the tab style and the ViewPager page in step through a
 * selection listener.
 */
package com.dravovel.xlyt.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.sdk.ui.BaseFragment;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.DataCollectConstant;
import com.dravovel.xlyt.components.useraction.DataCollectSDK;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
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

public class AppFragment extends BaseFragment {
    /**
     * Shared with subclasses; every path that uses it creates it first if it is still null, so the
     * request and its result go through the same instance.
     */
    protected PermissionVerifyUtil permissionVerifyUtil;
    /**
     * Scratch holder, rebuilt for each tab in the setup loops and in every listener callback; it
     * only points at the tab view most recently touched.
     */
    private CustomerTabTextViewHolder holder = null;
    /**
     * Set in onCreateView and read in onDestroyView to work out how long the view was alive.
     */
    private long lastTimeStamp;

    /**
     * First of the three places that create the permission helper, so it exists before any view is
     * built.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        if (null == permissionVerifyUtil)
            permissionVerifyUtil = new PermissionVerifyUtil(getActivity(), this);
    }

    /**
     * Logs the concrete subclass name so each fragment shown can be traced, then defers to
     * BaseFragment for the view itself.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        YLog.i("fragment >>> " + this.getClass().getSimpleName());
        // Starts the visible-time clock; a view recreated on the same instance restarts it.
        lastTimeStamp = System.currentTimeMillis();
        // Repeated guard in case onAttach was not reached first; an instance created earlier is
        // reused.
        if (null == permissionVerifyUtil)
            permissionVerifyUtil = new PermissionVerifyUtil(getActivity(), this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void enableRefresh(boolean enable) {

    }

    /**
     * Short form for opening another screen with an explicit Intent built from the host activity.
     */
    protected void startActivity(Class<?> clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        startActivity(intent);
    }

    /**
     * Starts a permission request for requestCode; the caller's listener is told only when the
     * permission is granted, and both deny outcomes are only logged.
     */
    protected void applyPermission(int requestCode, ApplyPermissionListener listener) {
        if (null == permissionVerifyUtil)
            permissionVerifyUtil = new PermissionVerifyUtil(getActivity(), this);

        // The GrantListener is called back later, after onRequestPermissionsResult passes the
        // system's result to permissionVerifyUtil.
        permissionVerifyUtil.apply(requestCode, new GrantListener() {
            @Override
            public void onAgree() {
                YLog.d("AppFragment: 权限已同意");
                // The listener may be null, for a caller that only wants the request made.
                if (null != listener) {
                    listener.onPermissionAllowed();
                }
            }

            /**
             * 权限被拒绝，未点击不再询问
             */
            @Override
            public void onDeny() {
                YLog.d("AppFragment: 权限被拒绝，未点击不再询问");
            }

            /**
             * 权限被拒绝，并点击了不再询问
             */
            @Override
            public void onDenyNotAskAgain() {
                YLog.d("AppFragment: 权限被拒绝，并点击了不再询问");
            }
        });
    }

    /**
     * Receives the system's permission answer and hands it to the helper so the matching
     * GrantListener above can fire.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != permissionVerifyUtil) {
            // Request code 8192 goes to onceTimeApplyResult along with the permission names; any
            // other code goes to singleApplyResult keyed by that code.
            if (requestCode == PermissionVerifyUtil.ONCE_TIME) {
                permissionVerifyUtil.onceTimeApplyResult(permissions, grantResults);
            } else {
                permissionVerifyUtil.singleApplyResult(requestCode, grantResults);
            }
        }
    }
	
	/**
	 * Reports how long the view was alive, together with the page's simple and full class names,
	 * when the view is torn down.
	 */
	@Override
    public void onDestroyView() {
        super.onDestroyView();
        // Whole seconds, truncated: 95,400 ms since onCreateView gives 95 and 999 ms gives 0.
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
     * Adds an inflated footview_empty layout as the list's footer. Call it before the adapter is
     * set if the platform version needs that order.
     */
    protected void setFooter(ListView mListView) {
        mListView.addFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.footview_empty, null));
    }

    /**
     * 设置tab的自定义view
     */
    public void setTabCustomView(final TabLayout tabLayout, final ViewPager viewPager, final List<String> mTitles, final int selectTab,
                                 final int selectFontSize, final int normalFontSize, final int selectColor, final int normalColor,
                                 int indicatorColor, final boolean needChaneTextColor) {
        // Indicator colour is resolved through SkinCompatResources, while tab text colours below
        // use ContextCompat.getColor directly.
        tabLayout.setSelectedTabIndicatorWidth(Constants.TAB_INDICATOR_WIDTH);
        tabLayout.setSelectedTabIndicatorColor(SkinCompatResources.getColor(getContext(), indicatorColor));
        // Tabs must already exist in tabLayout. A title with no matching tab is skipped, and tabs
        // beyond the list's size get no custom view.
        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.custom_tab_text_layout);
                // Each tab's custom view is the custom_tab_text_layout inflated just above, so
                // tabNameTv is looked up in the new view.
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                holder.tabNameTv.setText(mTitles.get(i));
                // When needChaneTextColor is false, text keeps the colour from the layout, and
                // selectColor and normalColor are never used.
                if (needChaneTextColor) {
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), normalColor));
                }
                // Only the initial tab gets the selected size, bold face and colour. The others
                // keep the layout's default size until the listener first unselects them.
                if (i == selectTab) {
                    holder.tabNameTv.setSelected(true);
                    holder.tabNameTv.setTextSize(selectFontSize);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    if (needChaneTextColor) {
                        holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), selectColor));
                    }
                }
            }
        }
        // Example: with 3 titles and selectTab 2, setCurrentItem is posted to run after the
        // current message. With selectTab 0, or a single title, it runs at once.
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

        // The listener restyles tabs on every later selection change. It is added on each call, so
        // calling this again on the same TabLayout adds one more listener.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab with no custom view gives a null tabNameTv, and the null check then skips
                // both the restyle and the page switch.
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                if (holder.tabNameTv != null) {
                    holder.tabNameTv.setSelected(true);
                    holder.tabNameTv.setTextSize(selectFontSize);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    if (needChaneTextColor) {
                        holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), selectColor));
                    }
                    // A tab tap moves the ViewPager to the same index.
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                if (holder.tabNameTv != null) {
                    holder.tabNameTv.setSelected(false);
                    holder.tabNameTv.setTextSize(normalFontSize);
                    holder.tabNameTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    if (needChaneTextColor) {
                        holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), normalColor));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Uses the default tab_select_color, tab_normal_color and colorPrimary resources with
     * caller-chosen font sizes.
     */
    public void setTabCustomView(final TabLayout tabLayout, final ViewPager viewPager, final List<String> mTitles, final int selectTab,
                                 final int selectFontSize, final int normalFontSize, final boolean needChaneTextColor) {
        setTabCustomView(tabLayout, viewPager, mTitles, selectTab, selectFontSize, normalFontSize, R.color.tab_select_color, R.color.tab_normal_color, R.color.colorPrimary, needChaneTextColor);

    }

    /**
     * Shortest form: 17 for the selected tab and 14 for the others, default colour resources, with
     * text colouring on.
     */
    public void setTabCustomView(final TabLayout tabLayout, final ViewPager viewPager, final List<String> mTitles, final int selectTab) {
        setTabCustomView(tabLayout, viewPager, mTitles, selectTab, 17, 14, R.color.tab_select_color, R.color.tab_normal_color, R.color.colorPrimary, true);
    }

    public void setTabCustomView(final TabLayout tabLayout, final ViewPager viewPager, final List<String> mTitles, final int selectTab, final int selectFontSize, final int normalFontSize,
                                 final int selectColor, final int normalColor, int indicatorColor) {
        setTabCustomView(tabLayout, viewPager, mTitles, selectTab, selectFontSize, normalFontSize, selectColor, normalColor, indicatorColor, true);
    }

    /**
     * 设置圆角自定义tabview
     */
    public void setRoundTabView(final TabLayout tabLayout, final ViewPager viewPager, final List<String> mTitles, final int selectTab) {
        // Zero width and height hide the indicator line. Selection is shown only by the text
        // colour and background swaps below.
        tabLayout.setSelectedTabIndicatorWidth(0);
        tabLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.round_tab_text_layout);
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                holder.tabNameTv.setText(mTitles.get(i));
                // Every tab starts with the normal colour and the gray rounded background; only
                // the selected one is switched to the primary-tinted background.
                holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), R.color.tab_normal_color));
                holder.tabNameTv.setBackgroundResource(R.drawable.shape_corner_round_gray_f8);
                if (i == selectTab) {
                    holder.tabNameTv.setSelected(true);
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), R.color.tab_select_color));
                    holder.tabNameTv.setBackgroundResource(R.drawable.shape_round_bg_primary_trans10);
                }
            }
        }
        // Same deferral rule as in setTabCustomView: only a last-index selection among two or more
        // titles is posted.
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

        // Swaps colour and background on each change but never text size or face, so round tabs
        // keep the layout's font throughout.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                if (holder.tabNameTv != null) {
                    holder.tabNameTv.setSelected(true);
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), R.color.tab_select_color));
                    holder.tabNameTv.setBackgroundResource(R.drawable.shape_round_bg_primary_trans10);
                    // Page switch happens only when the tab has a text view, as in the other tab
                    // listener.
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the same normal colour and gray background that the setup loop gave
                // unselected tabs.
                holder = new CustomerTabTextViewHolder(tab.getCustomView());
                if (holder.tabNameTv != null) {
                    holder.tabNameTv.setSelected(false);
                    holder.tabNameTv.setTextColor(ContextCompat.getColor(tabLayout.getContext(), R.color.tab_normal_color));
                    holder.tabNameTv.setBackgroundResource(R.drawable.shape_corner_round_gray_f8);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
