/*
 * Shows the user's orders as five tabs. Each tab is a MyOrderListFragment filtered by one state
 * code, and the header's right button opens AfterSaleActivity. The title list and the fragment
 * list are built in the same order, so tab i labels page i. An OrderRefreshEvent with flag 1 makes
 * every page reload from its first page. A SkinSuccessEvent redraws the tab views and keeps the
 * current tab.
 */
package com.dravovel.xlyt.module.mall.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.events.OrderRefreshEvent;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @dw 我的订单
 */
public class MyOrderActivity extends AppActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    private TabsPagerAdapter pagerAdapter;
    /**
     * Parallel to fragments: same size and same order, because the adapter pairs a title with a
     * page by index.
     */
    private List<String> titleList=new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        initView();
        initData();
    }

    private void initView() {
        initHeader("我的订单");
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.drawable.icon_after_sale_white);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MyOrderActivity.this, AfterSaleActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initData(){
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("已完成");
        fragments.add(MyOrderListFragment.getInstance("-1"));
        fragments.add(MyOrderListFragment.getInstance("10"));
        fragments.add(MyOrderListFragment.getInstance("20"));
        fragments.add(MyOrderListFragment.getInstance("30"));
        fragments.add(MyOrderListFragment.getInstance("40"));
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), titleList, fragments);
        viewPager.setAdapter(pagerAdapter);
        // With five pages, a limit of five keeps all of them created, so each page loads on start
        // and stays alive for refreshAll.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.setTabMode(0);
        tabLayout.setupWithViewPager(viewPager);
        setTabCustomView(tabLayout, viewPager, titleList, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderRefreshEvent event){
        if (event.getIsRefresh() == 1){
            //刷新所有页面数据
            refreshAll();
        }
    }
    //刷新所有页面数据
    private void refreshAll() {
        // Passing 0 makes each fragment clear its list and fetch the first page again.
        for (int i = 0; i < fragments.size(); i++) {
            ((MyOrderListFragment)fragments.get(i)).initData(0);
        }
    }
    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        // Uses the current item, so the rebuilt tab views keep the selection instead of marking
        // the first tab as at start-up.
        setTabCustomView(tabLayout, viewPager, titleList, viewPager.getCurrentItem());
    }
}
