/*
 * Hosts the "我的下载" screen as two tabs, with completed downloads first and in-progress downloads
 * second. Each tab pairs a title with a fragment through TabsPagerAdapter, and the custom tab
 * views are built again when a skin change event arrives.
 */
package com.dravovel.xlyt.module.mine.mydownload;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.ActivityMyDownloadBinding;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的下载
 */
public class MyDownloadActivity extends AppBaseActivity<ActivityMyDownloadBinding> {

    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader("我的下载");
        initView();
    }

    protected void initView() {
        vb.tabLayout.setTabMode(1); // fixed tab mode
        fragments.clear();
        // The fragment order must match titleList, since TabsPagerAdapter receives both lists and
        // index 0 is "已下载".
        fragments.add(DownloadCompleteFragment.getInstance());
        fragments.add(DownloadLoadingFragment.getInstance());
        titleList.add("已下载");
        titleList.add("下载中");
        TabsPagerAdapter tabsPagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), titleList, fragments);
        vb.viewPager.setAdapter(tabsPagerAdapter);
        vb.tabLayout.setupWithViewPager(vb.viewPager);
        // The last argument marks tab 0 as the selected tab when the custom views are first built.
        setTabCustomView(vb.tabLayout, vb.viewPager, titleList, 0);
    }

    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        // Rebuilds the custom tab views after a skin change and passes the current page so the
        // selected tab stays highlighted.
        setTabCustomView(vb.tabLayout, vb.viewPager, titleList, vb.viewPager.getCurrentItem());
    }

}
