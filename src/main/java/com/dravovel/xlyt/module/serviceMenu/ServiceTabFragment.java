/*
 * Hosts a tabbed pager of service pages built from a remote list. initData fetches that list from
 * one of two APIs chosen by Constants.serviceMenuMode and stores it as JSON in shared preferences.
 * initView then reads the stored JSON back and builds one title and one child fragment per entry
 * before initViewPager wires them up. The onNull callbacks also call initView, so a reply with no
 * data renders whatever was cached before, or the empty view. Loading starts in onCreateView when
 * the asActivity argument is true, and otherwise through fetchData.
 */
package com.dravovel.xlyt.module.serviceMenu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.home.HomeApi;
import com.dravovel.xlyt.Api.init.CategoryBean;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.home.HomeMenuBean;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ServiceTabFragment extends AppLazyFragment {
    TabLayout tabLayout;
    ViewPager viewPager;
    LinearLayout emptyView;

    /**
     * Saved in onAttach; the API calls, callbacks and shared preference reads all use it.
     */
    private Context context;

    /**
     * tabList backs the category mode and newTabList backs menu mode 1; each is cleared and
     * refilled from the parsed cache.
     */
    private List<CategoryBean.ConBean> tabList = new ArrayList<>();
    private List<HomeMenuBean.HomeMenuItem> newTabList = new ArrayList<>();
    /**
     * fragments and titles are parallel lists: titles at index i labels page i. Both are cleared
     * at the top of initView so that reloads stay aligned.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private TabsPagerAdapter pagerAdapter;

    /**
     * Read from the arguments in onCreateView; only the mode 1 request sends it.
     */
    private String appMenuId ;
    private CategoryBean categoryBeanOld;
    private HomeMenuBean categoryBean;

    /**
     * Packs asActivity and appMenuId into the arguments. With true, the fragment loads as soon as
     * its view is created; with false, it waits for fetchData.
     */
    public static ServiceTabFragment newInstance(boolean asActivity, String appMenuId) {
        ServiceTabFragment fragment = new ServiceTabFragment();
        //活动传值
        Bundle b = new Bundle();
        b.putBoolean("asActivity", asActivity);
        b.putString("appMenuId", appMenuId);
        if (fragment.isAdded()) {
            fragment.getArguments().putAll(b);
        } else {
            fragment.setArguments(b);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_tab_fragment, null);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        emptyView = view.findViewById(R.id.emptyView);

        // Read before the asActivity check because initData needs it for the mode 1 request.
        if (getArguments() != null) {
            appMenuId = getArguments().getString("appMenuId");
        }
        if (getArguments() != null && getArguments().getBoolean("asActivity")) {
            YLog.d("---ServiceTabFragment---onCreateView---");
            initData();
        }
        return view;
    }

    private void initData() {
        // Mode 1 asks for the home menu under appMenuId; any other value asks for the category
        // list with fixed arguments 6 and "0".
        if (Constants.serviceMenuMode == 1) {
            HomeApi api = new HomeApi();
            api.getHomeMenu(context, appMenuId, new AppCallBack<HomeMenuBean>(context) {
                @Override
                public void onResultOk(HomeMenuBean bean) {
                    super.onResultOk(bean);
                    Gson gson = new Gson();
                    // The result is cached rather than used directly. initView always reads from
                    // shared preferences, so both fresh and cached data go through the same
                    // parsing path.
                    String s = gson.toJson(bean);
                    if (StringUtils.isNotEmpty(s)) {
                        SharePreferenceDataUtil.setSharedStringData(ServiceTabFragment.this.context, "serviceCategory", s);
                    }
                    initView();
                }

                @Override
                public void onNull() {
                    super.onNull();
                    initView();
                }
            });
        } else {
            InitApi api = new InitApi();
            api.getCategoryList(context, 6, "0", new AppCallBack<CategoryBean>(context) {
                @Override
                public void onResultOk(CategoryBean bean) {
                    super.onResultOk(bean);
                    Gson gson = new Gson();
                    String s = gson.toJson(bean);
                    if (StringUtils.isNotEmpty(s)) {
                        // A separate key from mode 1's "serviceCategory", so switching modes never
                        // parses the other mode's JSON.
                        SharePreferenceDataUtil.setSharedStringData(ServiceTabFragment.this.context, "serviceCategoryOld", s);
                    }
                    initView();
                }

                @Override
                public void onNull() {
                    super.onNull();
                    initView();
                }
            });
        }
    }

    private void initView() {
        // Clearing both lists first keeps titles and fragments the same length when fetchData runs
        // again.
        titles.clear();
        fragments.clear();
        // 栏目模式：1 读取首页菜单缓存，其他读取分类缓存
        if (Constants.serviceMenuMode == 1) {
            String s = SharePreferenceDataUtil.getSharedStringData(context,"serviceCategory");
            Gson gson = new Gson();
            categoryBean = gson.fromJson(s, HomeMenuBean.class);
            // A parse that yields null, a missing con list or an empty list all lead to showEmpty.
            if (categoryBean != null && categoryBean.getCon() != null && categoryBean.getCon().size() > 0) {
                viewPager.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                newTabList.clear();
                newTabList.addAll(categoryBean.getCon());
                // With more than one entry the tab strip is shown; with exactly one it is hidden
                // and the pager holds a single page. For example, three menus give three titles
                // and three NewServiceFragment pages with tabs visible.
                if (newTabList.size() > 1) {
                    tabLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < newTabList.size(); i++) {
                        titles.add(newTabList.get(i).getAppMenuName());
                        fragments.add(NewServiceFragment.newInstance(false, newTabList.get(i).getAppMenuId()));
                    }
                } else if (newTabList.size() == 1) {
                    tabLayout.setVisibility(View.GONE);
                    titles.add(newTabList.get(0).getAppMenuName());
                    fragments.add(NewServiceFragment.newInstance(false, newTabList.get(0).getAppMenuId()));
                }
                initViewPager();
            } else {
                showEmpty();
            }
        } else {
            String s = SharePreferenceDataUtil.getSharedStringData(context,"serviceCategoryOld");
            Gson gson = new Gson();
            categoryBeanOld = gson.fromJson(s, CategoryBean.class);
            // Same checks for the category cache; any failure falls through to showEmpty.
            if (categoryBeanOld != null && categoryBeanOld.getCon() != null && categoryBeanOld.getCon().size() > 0) {
                viewPager.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                tabList.clear();
                tabList.addAll(categoryBeanOld.getCon());
                if (tabList.size() > 1) {
                    tabLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < tabList.size(); i++) {
                        titles.add(tabList.get(i).getCategoryName());
                        // Each page is a ServiceFragment keyed by the entry's categoryId, with
                        // false as its first argument.
                        fragments.add(ServiceFragment.newInstance(false, tabList.get(i).getCategoryId()));
                    }
                } else if (tabList.size() == 1) {
                    tabLayout.setVisibility(View.GONE);
                    titles.add(tabList.get(0).getCategoryName());
                    fragments.add(ServiceFragment.newInstance(false, tabList.get(0).getCategoryId()));
                }
                initViewPager();
            } else {
                showEmpty();
            }
        }
    }

    private void initViewPager() {
        // A new adapter is built on every load from the current lists. Using the child fragment
        // manager nests the pages inside this fragment.
        pagerAdapter = new TabsPagerAdapter(getChildFragmentManager(), titles, fragments);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(0);
        tabLayout.setupWithViewPager(viewPager);
        setTabCustomView(tabLayout, viewPager, titles, 0);
    }

    /**
     * Hides both the tab strip and the pager so that only the empty view remains.
     */
    private void showEmpty() {
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void fetchData() {
        YLog.d("---ServiceTabFragment---fetchData---");
        initData();
    }
}
