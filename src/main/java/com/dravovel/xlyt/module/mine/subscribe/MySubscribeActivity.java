/*
 * Shows the subscriptions screen as a ViewPager with two tabs, albums and columns, each backed by
 * a fragment that loads its own list when its view is built. onCreate sets the layout and header,
 * then initView wires the pager, tabs and adapter. EventBus events keep it current: a subscription
 * change swaps in a fresh fragment, and a skin change redraws the tabs.
 */
package com.dravovel.xlyt.module.mine.subscribe;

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

/**
 * 我的订阅
 */
public class MySubscribeActivity extends AppActivity {

    /**
     * Tab titles, kept parallel to fragments: index 0 is albums and index 1 is columns, positions
     * that onEvent relies on.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private TabsPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_subscribe);
        initHeader("我的订阅");
        initView();
    }


    private void initView() {
        viewPager = findViewById(R.id.view_pager);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either list.
        viewPager.setOffscreenPageLimit(2);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // fixed tab mode
        tabLayout.setTabMode(1);
        fragments.clear();
        fragments.add(SubAlbumFragment.getInstance());
        fragments.add(SubColumnFragment.getInstance());
        titleList.add("专辑");
        titleList.add("栏目");
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), titleList, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Runs last, after adapter and tabs are wired, with page 0 marked as current.
        setTabCustomView(tabLayout, viewPager, titleList, 0);
    }

    /**
     * 取消或者订阅专辑、栏目 刷新
     */
    @Subscribe
    public void onEvent(SubscribeEvent event) {
        // The new instance fetches its list again in onCreateView; removeAlbum wins if both remove
        // flags are set, and the add flags lead only to the notify.
        if (event.isRemoveAlbum()) {
            fragments.remove(0);
            fragments.add(0, SubAlbumFragment.getInstance());
        } else if (event.isRemoveColumn()) {
            fragments.remove(1);
            fragments.add(1, SubColumnFragment.getInstance());
        }
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * 换肤后重新绘制Tab
     */
    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        // Keeps the page the user is on selected while the tabs are redrawn.
        setTabCustomView(tabLayout, viewPager, titleList, viewPager.getCurrentItem());
    }

}
