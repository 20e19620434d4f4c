/*
 * Shows news headlines as pages of HeadLineFragment in a ViewPager with a tab strip, one page per
 * category in a category list fetched over the network. Home instances request their categories as
 * soon as the view is created, and other instances wait for fetchData. Each response is serialized
 * and compared with the copy cached in shared preferences under a "HeadLineMenu" key. Only a
 * changed response is stored and triggers initViewPager, which rebuilds the pages from the cache.
 * Page changes post a VideoInterruptEvent, and a SkinSuccessEvent restyles the tabs.
 */
package com.dravovel.xlyt.module.headLine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.init.CategoryBean;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.module.video.VideoInterruptEvent;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HeadLineMainFragment extends AppLazyFragment {
    private static final String TAG = "HeadLineMainFragment";
    private Context context;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private TabsPagerAdapter pagerAdapter;
    private CategoryBean menuBean;
    private boolean isInHomeFragment;//判断是不是首页内的新闻资讯
    /**
     * Appended to the cache key and sent with the home request; if it is never set, the key
     * becomes "HeadLineMenunull" by Java string concatenation.
     */
    private String headLineMenuId;
    private View tabLine;

    /**
     * @param isInHomeFragment 参数值为true:首页内的新闻资讯fragment，false:资讯导航的新闻资讯fragment
     * @return HeadLineMainFragment
     */
    public static HeadLineMainFragment newInstance(boolean isInHomeFragment) {
        HeadLineMainFragment fragment = new HeadLineMainFragment();
        Bundle bundle = new Bundle();
        // onCreateView reads this key back to decide which API, cache key and tab styling to use.
        bundle.putBoolean("isInHomeFragment", isInHomeFragment);
        if (fragment.isAdded()) {
            fragment.getArguments().putAll(bundle);
        } else {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the API calls and SPUtils lookups, including those made inside the asynchronous
        // callbacks.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.headline_main_fragment, null);
        tabLine = view.findViewById(R.id.tab_line);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        // Missing arguments and a false value both give false.
        isInHomeFragment = getArguments() != null && getArguments().getBoolean("isInHomeFragment");
        // Only home instances load here; other instances load only when fetchData runs.
        if (getArguments() != null && isInHomeFragment) {
            initData();
        }
        return view;
    }

    //设置主页中资讯的二级菜单id
    public void setHomeMenuId(String menuId) {
        // Must be called before the request runs, because the id forms both the request parameter
        // and the cache key.
        headLineMenuId = menuId;
    }

    private void initData() {
        getHeadLineMenu();
    }

    /**
     * 获取资讯头条的菜单
     */
    private void getHeadLineMenu() {
        if (isInHomeFragment) {//判断是不是首页内的新闻资讯
            new InitApi().getHeadlineCategoryList(context, headLineMenuId, new AppCallBack<CategoryBean>(context) {
                @Override
                public void onResultOk(CategoryBean obj) {
                    super.onResultOk(obj);
                    // The cached JSON string is compared with the new response; an identical
                    // response leaves the existing pages untouched and makes no rebuild.
                    if (!new Gson().toJson(obj).equals(SharePreferenceDataUtil.getSharedStringData(HeadLineMainFragment.this.context, "HeadLineMenu" + headLineMenuId))) {
                        SPUtils.getInstance(HeadLineMainFragment.this.context).putObj("HeadLineMenu" + headLineMenuId, obj);
                        initViewPager();
                    }
                }

                @Override
                public void onNull() {
                    super.onNull();
                    // With no data returned, pages are still rebuilt from whatever is cached, or
                    // from the single empty fallback page.
                    initViewPager();
                }
            });
        } else {
            // Non-home instances call getCategoryList with fixed arguments and cache under the
            // plain "HeadLineMenu" key, so they all share one cache entry.
            new InitApi().getCategoryList(context, 0, "1", new AppCallBack<CategoryBean>(context) {
                @Override
                public void onResultOk(CategoryBean obj) {
                    super.onResultOk(obj);
                    if (!new Gson().toJson(obj).equals(SharePreferenceDataUtil.getSharedStringData(HeadLineMainFragment.this.context, "HeadLineMenu"))) {
                        SPUtils.getInstance(HeadLineMainFragment.this.context).putObj("HeadLineMenu", obj);
                        initViewPager();
                    }
                }

                @Override
                public void onNull() {
                    super.onNull();
                    initViewPager();
                }
            });
        }
    }

    private void initViewPager() {
        // Both lists are cleared first so that a repeated rebuild does not append duplicate titles
        // and pages.
        titles.clear();
        fragments.clear();
        if (isInHomeFragment) {
            menuBean = SPUtils.getInstance(context).getObj("HeadLineMenu" + headLineMenuId, CategoryBean.class);
        } else {
            menuBean = SPUtils.getInstance(context).getObj("HeadLineMenu", CategoryBean.class);
        }
        if (menuBean != null && menuBean.getCon() != null && menuBean.getCon().size() > 0) {
            // With two or more categories, the tab strip is shown and pages are created in list
            // order; for example, three categories give three titled pages.
            if (menuBean.getCon().size() > 1) {
                if (tabLayout != null) {
                    tabLayout.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < menuBean.getCon().size(); i++) {
                    titles.add(menuBean.getCon().get(i).getCategoryName());
                    HeadLineFragment fragment = new HeadLineFragment();
                    fragment.setCategoryId(menuBean.getCon().get(i).getCategoryId());
                    fragments.add(fragment);
                }
            } else {
                // A single category gets one page and no tab strip or tab line.
                if (tabLayout != null) {
                    tabLayout.setVisibility(View.GONE);
                    tabLine.setVisibility(View.GONE);
                }
                titles.add(menuBean.getCon().get(0).getCategoryName());
                HeadLineFragment fragment = new HeadLineFragment();
                fragment.setCategoryId(menuBean.getCon().get(0).getCategoryId());
                fragments.add(fragment);
            }
        } else {
            // A missing bean or empty list still yields one untitled page with no category id, so
            // the pager is never empty.
            if (tabLayout != null) {
                tabLayout.setVisibility(View.GONE);
                tabLine.setVisibility(View.GONE);
            }
            titles.add("");
            fragments.add(new HeadLineFragment());
        }
        // Checked after the lists are built but before getChildFragmentManager, which requires the
        // fragment to be attached.
        if (!isAdded())
            return;
        pagerAdapter = new TabsPagerAdapter(getChildFragmentManager(), titles, fragments);
        // Keeps up to five pages on each side of the current one alive instead of recreating them
        // on swipe.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Every page switch broadcasts an interrupt so that video playing on the previous
                // page stops.
                VideoInterruptEvent event = new VideoInterruptEvent();
                EventBus.getDefault().post(event);
                YLog.d("打断视频播放from HeadLineMainFragment");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        tabLayout.setTabMode(0);
        tabLayout.setupWithViewPager(viewPager);
        if (isInHomeFragment) {
            // Home and non-home instances pass different size values to setTabCustomView, and all
            // other arguments are identical.
            setTabCustomView(tabLayout, viewPager, titles, 0, 15, 13, R.color.tab_select_color, R.color.tab_normal_color, R.color.colorPrimary);
        } else {
            setTabCustomView(tabLayout, viewPager, titles, 0, 17, 14, R.color.tab_select_color, R.color.tab_normal_color, R.color.colorPrimary);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void fetchData() {
        // For home instances this repeats the request already started in onCreateView.
        initData();
    }

    @Subscribe
    public void onEvent(SkinSuccessEvent skinSuccessEvent) {
        // Reapplies the same tab styling as initViewPager to the current titles, so tabs pick up
        // the new skin colours without a rebuild.
        if (isInHomeFragment) {
            setTabCustomView(tabLayout, viewPager, titles, 0, 15, 13, R.color.tab_select_color, R.color.tab_normal_color, R.color.colorPrimary);
        } else {
            setTabCustomView(tabLayout, viewPager, titles, 0, 17, 14, R.color.tab_select_color, R.color.tab_normal_color, R.color.colorPrimary);
        }
    }
}
