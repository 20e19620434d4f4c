/*
 * Shows one first-level news category as a tab strip over a pager of SquareTabFragment lists. The
 * factory stores the category ID and type as arguments, and onCreateView reads them back to choose
 * a path. Type 1 asks the server for second-level categories and builds one page per entry. Type 2
 * builds a single page directly. Both paths end by refilling the shared titleList and fragments
 * lists and installing a new TabsPagerAdapter on the pager linked to the tab strip, and an empty
 * server result falls back to the single-page path.
 */
package com.dravovel.xlyt.components.square;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dravovel.xlyt.Api.init.CategoryBean;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description：快讯二级分类的fragment
 */

public class SquareSecondFragment extends AppFragment {
    private Context context;
    private TabLayout tabLayout;
    private InnerViewPager viewPager;

    private TabsPagerAdapter pagerAdapter;
    private List<CategoryBean.ConBean> classifyList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    private String categoryId; //一级分类ID
    private int categoryType; //一级分类类型：1有二级分类，2无二级分类

    /**
     * Values go through a Bundle so they survive the system recreating the fragment; onCreateView
     * reads them under the same keys.
     */
    public static SquareSecondFragment getInstance(String categoryId, int categoryType) {
        Bundle args = new Bundle();
        SquareSecondFragment fragment = new SquareSecondFragment();
        args.putString("categoryId", categoryId);
        args.putInt("categoryType", categoryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the API call and its callback, which are both built with this context.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_square_second, container, false);
        initView(view);

        // Without arguments categoryType stays 0, so neither branch below runs and the pager gets
        // no adapter.
        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId");
            categoryType = getArguments().getInt("categoryType");
        }

        if (categoryType == 1) {
            getSecondClassifyList();
        } else if (categoryType == 2) {
            // Type 2 passes an empty first-level ID and puts the first-level ID in the
            // second-level slot.
            initFragment("", categoryId);
        }

        return view;
    }

    private void initView(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(4);

        tabLayout.setTabMode(0);
    }


    /**
     * 获取二级分类list
     */
    private void getSecondClassifyList() {
        new InitApi().getSecondCategoryList(context, categoryId, new AppCallBack<CategoryBean>(context) {
            @Override
            public void onResultOk(CategoryBean m) {
                super.onResultOk(m);
                // The response can arrive after the fragment is detached; getChildFragmentManager
                // would then throw, so the result is dropped.
                if (!isAdded()) return;
                classifyList.clear();
                if (m.getCon() != null) {
                    classifyList.addAll(m.getCon());
                }
                // The strip shows only for two or more subcategories: a response with 3 entries
                // gives 3 tabs and 3 pages, while exactly 1 entry gives one page with the strip
                // hidden.
                if (m.getCon() != null && m.getCon().size() != 0) {
                    tabLayout.setVisibility(View.VISIBLE);
                    if (m.getCon().size() == 1) {
                        tabLayout.setVisibility(View.GONE);
                    }
                    titleList.clear();
                    fragments.clear();
                    // Titles and pages are added in the same order, so index i of titleList labels
                    // page i in the adapter.
                    for (int i = 0; i < classifyList.size(); i++) {
                        titleList.add(classifyList.get(i).getCategoryName());
                        fragments.add(SquareTabFragment.getInstance(categoryId, classifyList.get(i).getCategoryId()));
                    }
                    pagerAdapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragments);
                    viewPager.setAdapter(pagerAdapter);
                    tabLayout.setupWithViewPager(viewPager);

                    setTabCustomView(tabLayout, viewPager, titleList, 0, 17,
                            14, R.color.tab_select_color, R.color.tab_normal_color,
                            R.color.colorPrimary);
                } else {
                    // A null or empty subcategory list falls back to one page for the first-level
                    // ID with an empty second-level ID.
                    initFragment(categoryId, "");
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                // onNull takes the same fallback as an empty list.
                initFragment(categoryId, "");
            }
        });
    }

    /**
     * Builds one page under a single fixed title and hides the strip, since a lone tab has nothing
     * to switch to. Both lists are cleared first so earlier pages do not linger in the adapter.
     */
    private void initFragment(String categoryId, String secCategoryId) {
        titleList.clear();
        titleList.add("默认");
        fragments.clear();
        // A child fragment manager is needed, so nothing is installed once detached, though the
        // lists are still reset.
        if (isAdded()) {
            SquareTabFragment squareTabFragment = SquareTabFragment.getInstance(categoryId, secCategoryId);
            fragments.add(squareTabFragment);
            pagerAdapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragments);
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);

            setTabCustomView(tabLayout, viewPager, titleList, 0, 17,
                    14, R.color.tab_select_color, R.color.tab_normal_color,
                    R.color.colorPrimary);
            tabLayout.setVisibility(View.GONE);
        }
    }
}
