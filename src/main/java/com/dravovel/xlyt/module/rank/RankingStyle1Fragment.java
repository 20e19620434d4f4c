/*
 * Builds a tabbed ranking screen whose pages are RankingStyle1SubFragment instances, one per date
 * period. onAttach keeps the Context that onCreateView needs to inflate the layout, then
 * onCreateView reads the arguments and calls initFragment once the tab and pager views are found.
 * initFragment picks a single hidden-tab page for FANS, QMD and SH rankings, or four visible tabs
 * for any other type. It then moves the pager to the page matching dateType.
 */
package com.dravovel.xlyt.module.rank;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RankingStyle1Fragment extends AppFragment {

    private Context context;
    private String rankingType;
    private String dateType;
    private String anchorId;  // 主播ID
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabsPagerAdapter pagerAdapter;//viewpager对应的适配器
    private List<String> dateList = new ArrayList<>();//tabLayout的title
    private List<Fragment> fragments = new ArrayList<>();//ViewPager的数据

    /**
     * Without an anchorId the argument reads back as null, so every sub-page receives a null
     * anchorId and loads the anchor ranking instead of fan data.
     */
    public static RankingStyle1Fragment getInstance(String dateType, String rankingType) {
        RankingStyle1Fragment instance = new RankingStyle1Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("dateType", dateType);
        bundle.putString("rankingType", rankingType);
        instance.setArguments(bundle);
        return instance;
    }

    // 带主播ID的排行
    public static RankingStyle1Fragment getInstance(String anchorId, String dateType, String rankingType) {
        RankingStyle1Fragment instance = new RankingStyle1Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("anchorId", anchorId);
        bundle.putString("dateType", dateType);
        bundle.putString("rankingType", rankingType);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for View.inflate in onCreateView, which runs after onAttach.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_ranking_style1, null);
        anchorId = getArguments().getString("anchorId");
        dateType = getArguments().getString("dateType");
        rankingType = getArguments().getString("rankingType");
        // A missing or empty dateType falls back to "total", so the pager opens on page 0.
        if (StringUtils.isEmpty(dateType)) {
            dateType = "total";
        }
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        // Must run after tabLayout and viewPager are assigned, because initFragment uses both.
        initFragment();
        return view;
    }

    private void initFragment() {
        // The fragment instance outlives its view, so both lists are emptied before refilling;
        // otherwise a rebuilt view would append a second set of tabs and pages.
        fragments.clear();
        dateList.clear();
        // These three types only get the all-time page, created with "total" whatever dateType
        // says, and the tab strip is hidden because there is nothing to switch between.
        if ("FANS".equals(rankingType) || "QMD".equals(rankingType) || "SH".equals(rankingType)) {
            fragments.add(RankingStyle1SubFragment.getInstance(anchorId, "total", rankingType));
            dateList.add("总");
            pagerAdapter = new TabsPagerAdapter(getChildFragmentManager(), dateList, fragments);
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            setTabCustomView(tabLayout, viewPager, dateList, 0);
            tabLayout.setVisibility(View.GONE);
        } else {
            dateList.add("总");
            dateList.add("月");
            dateList.add("周");
            dateList.add("日");
            tabLayout.setVisibility(View.VISIBLE);
            fragments.add(RankingStyle1SubFragment.getInstance(anchorId, "total", rankingType));
            fragments.add(RankingStyle1SubFragment.getInstance(anchorId, "month", rankingType));
            fragments.add(RankingStyle1SubFragment.getInstance(anchorId, "week", rankingType));
            fragments.add(RankingStyle1SubFragment.getInstance(anchorId, "day", rankingType));
            pagerAdapter = new TabsPagerAdapter(getChildFragmentManager(), dateList, fragments);
            viewPager.setAdapter(pagerAdapter);
            // With four pages, a limit of 4 keeps every page alive once built, so swiping back
            // does not recreate a sub-page and refetch its ranking.
            viewPager.setOffscreenPageLimit(4);
            tabLayout.setupWithViewPager(viewPager);
            setTabCustomView(tabLayout, viewPager, dateList, 0, 17, 14, R.color.white, R.color.trans_white_50, R.color.white);
        }
        // The indices follow the order the pages were added: for example "week" selects index 2,
        // the third sub-fragment. An unmatched dateType leaves the pager on its first page.
        if ("total".equals(dateType)) {
            viewPager.setCurrentItem(0, true);
        } else if ("month".equals(dateType)) {
            viewPager.setCurrentItem(1, true);
        } else if ("week".equals(dateType)) {
            viewPager.setCurrentItem(2, true);
        } else if ("day".equals(dateType)) {
            viewPager.setCurrentItem(3, true);
        }
    }

}
