/*
 * Builds a tab pager of news pages from one community tab entry. A caller must hand the entry and
 * the app bar to setData before the view is created, because onCreateView runs initView straight
 * away and reads both. initView turns each category of the entry into one page and one title, in
 * list order, and gives both lists to a TabsPagerAdapter on the child fragment manager, which the
 * tab strip then follows.
 */
package com.dravovel.xlyt.module.village;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dravovel.xlyt.Api.community.CommunityTabBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.components.webinfo.InfoWebFragment;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class VillageNewsTabFragment extends AppLazyFragment {
    /**
     * Set only through setData; when it is null, initView builds a single untitled news page.
     */
    private CommunityTabBean.ConBean tabBean;

    /**
     * Pages and titles run in parallel: the title at index i labels the page at index i. Both are
     * rebuilt from scratch by each initView.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private TabsPagerAdapter pagerAdapter;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private AppBarLayout appBarLayout;
    /**
     * Kept from onAttach and used to inflate the root view, so the fragment must be attached
     * before onCreateView runs.
     */
    private Context context;

    public static VillageNewsTabFragment newInstance() {
        VillageNewsTabFragment fragment = new VillageNewsTabFragment();
        Bundle bundle = new Bundle();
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
        this.context = context;
    }

    /**
     * Only stores the two values; calling it after the view exists changes nothing until the view
     * is created again.
     */
    public void setData(CommunityTabBean.ConBean tabBean, AppBarLayout appBarLayout) {
        this.tabBean = tabBean;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = View.inflate(context, R.layout.village_news_tab_fragment, null);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        initView();
        return root;
    }

    /**
     * Nothing is loaded here; every page comes from the category data given to setData.
     */
    @Override
    public void fetchData() {

    }

    private void initView() {
        // Cleared first so that a view created again does not add a second set of pages and
        // titles.
        titles.clear();
        fragments.clear();
        if (tabBean != null && tabBean.getCategoryList().size() > 0) {
            // With more than one category the tab strip is shown; with exactly one it is hidden
            // and the single page fills the pager.
            if (tabBean.getCategoryList().size() > 1) {
                tabLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < tabBean.getCategoryList().size(); i++) {
                    titles.add(tabBean.getCategoryList().get(i).getCategoryName());
                    String type = tabBean.getCategoryList().get(i).getCategoryType();
                    // A category of type "21" becomes a web page loaded from its index URL; any
                    // other type becomes a news list given the category, the app bar and the group
                    // id. Types "21" then "3" give a web tab followed by a news tab.
                    if (String.valueOf(21).equals(type)) {
                        InfoWebFragment fragment = InfoWebFragment.newInstance(
                                tabBean.getCategoryList().get(i).getIndexUrl());
                        fragments.add(fragment);
                    } else {
                        VillageNewsFragment fragment = new VillageNewsFragment();
                        fragment.setCategoryId(tabBean.getCategoryList().get(i), appBarLayout, tabBean.getCategoryGroupId());
                        fragments.add(fragment);
                    }
                }
            } else {
                tabLayout.setVisibility(View.GONE);
                titles.add(tabBean.getCategoryList().get(0).getCategoryName());
                String type = tabBean.getCategoryList().get(0).getCategoryType();
                if (String.valueOf(21).equals(type)) {
                    InfoWebFragment fragment = InfoWebFragment.newInstance(
                            tabBean.getCategoryList().get(0).getIndexUrl());
                    fragments.add(fragment);
                } else {
                    VillageNewsFragment fragment = new VillageNewsFragment();
                    fragment.setCategoryId(tabBean.getCategoryList().get(0), appBarLayout, tabBean.getCategoryGroupId());
                    fragments.add(fragment);
                }
            }
        } else {
            // No entry or no categories: one empty title and a news list with no category set on
            // it.
            tabLayout.setVisibility(View.GONE);
            titles.add("");
            VillageNewsFragment fragment = new VillageNewsFragment();
            fragments.add(fragment);
        }

        pagerAdapter = new TabsPagerAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(0);
        tabLayout.setupWithViewPager(viewPager);

        setRoundTabView(tabLayout, viewPager, titles, 0);
    }
}
