/*
 * Screen with two tabs, welfare items and lottery entries, each a fragment in a ViewPager. It
 * builds both fragments and their titles in matching order, links the tab layout to the pager and
 * opens on the tab given by the selectTab extra. Event handlers refresh one fragment's list after
 * an exchange, or redraw the tab views after a skin change.
 */
package com.dravovel.xlyt.module.mine.interactive;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MyInteractiveActivity extends AppActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabsPagerAdapter pagerAdapter;
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private AnchorWelfareFragment welfareFragment;
    private MyLotteryFragment lotteryFragment;
    private int selectTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_interactive);
        // Tab index to open with; it is 0, the welfare tab, when the extra is absent.
        selectTab = getIntent().getIntExtra("selectTab", 0);
        initHeader("我的互动");
        initView();
    }

    private void initView() {
        viewPager = findViewById(R.id.view_pager);
        // A limit of 2 keeps both pages alive once created, so each keeps its loaded list when the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout = findViewById(R.id.tab_layout);
        // fixed tab mode
        tabLayout.setTabMode(1);
        fragments.clear();
        welfareFragment = AnchorWelfareFragment.getInstance();
        lotteryFragment = MyLotteryFragment.getInstance();
        // fragments and titleList are indexed together: index 0 is welfare and index 1 is lottery.
        fragments.add(welfareFragment);
        fragments.add(lotteryFragment);
        titleList.add("主播福利");
        titleList.add("我的抽奖");
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), titleList, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        setTabCustomView(tabLayout, viewPager, titleList, selectTab);
    }

    @Subscribe
    public void onEvent(ExchangeEvent event) {
        // Calls straight into the kept fragment instances, which need their views created for the
        // refresh to reach their adapters.
        if (event.getType() == 1) {//主播福利兑换成功后刷新列表
            welfareFragment.getMyWelfareList();
        } else if (event.getType() == 2) {//抽奖兑换成功后刷新列表
            lotteryFragment.getMyLotteryList();
        }
    }

    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        // Passes the current page so that the redraw keeps the tab the user is on.
        setTabCustomView(tabLayout, viewPager, titleList, viewPager.getCurrentItem());
    }
}
