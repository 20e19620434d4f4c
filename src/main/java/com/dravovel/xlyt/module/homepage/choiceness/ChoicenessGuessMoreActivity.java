/*
 * Shows a tabbed page of extra recommendations, one tab per category passed in the starting
 * Intent. onCreate first reads the Intent extras in initView, then initData turns each category
 * into a tab name and a GuessMoreFragment carrying the category id, section id and type. A
 * TabsPagerAdapter pairs the tab names and fragments in the same order. A SkinSuccessEvent
 * re-applies the custom tab views on the current tab.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.CategoryBean;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 猜你喜欢添加更多的功能
 */
public class ChoicenessGuessMoreActivity extends AppActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PlayBtnView playBtn;
    private TabsPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private List<String> tagNameList = new ArrayList<String>();
    private String title;//标题
    private List<CategoryBean> categoryList = new ArrayList<CategoryBean>();
    private String sectionId;
    private int position = 0;
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guess_more_main);
        initView();
        initData();
    }

    /**
     * 初始化View
     */
    private void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        playBtn = findViewById(R.id.play_btn);
        // The Intent must carry categoryList under this key, since initData iterates it without a
        // null check; position picks the tab shown first and defaults to 0.
        categoryList = (List<CategoryBean>) getIntent().getSerializableExtra("categoryList");
        sectionId = getIntent().getStringExtra("sectionId");
        type = getIntent().getStringExtra("type");
        position = getIntent().getIntExtra("position", 0);
        title = getIntent().getStringExtra("title");
        initHeader(title);
        playBtnView = findViewById(R.id.play_btn);
        tabLayout.setTabMode(0);

    }


    /**
     * 根据分类列表生成标签名并初始化页面
     */
    private void initData() {
        for (int i = 0; i < categoryList.size(); i++) {
            tagNameList.add(categoryList.get(i).getCategoryName());
        }
        initFragment();
    }

    private void initFragment() {
        // With an empty category list no fragments are made and the pager has no pages.
        if (categoryList.size() > 0) {
            fragments.clear();
            for (int i = 0; i < categoryList.size(); i++) {
                GuessMoreFragment guessMoreFragment = GuessMoreFragment.getInstance(categoryList.get(i).getCategoryId(), sectionId, type);
                fragments.add(guessMoreFragment);
            }
        }
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), tagNameList, fragments);
        // The limit equals the page count, so every category page is kept once created instead of
        // being rebuilt while swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Custom tab views are built with tab 0 marked first, and setCurrentItem then moves to the
        // requested tab.
        setTabCustomView(tabLayout, viewPager, tagNameList, 0);
        viewPager.setCurrentItem(position);
    }

    /**
     * 换皮肤成功事件
     */
    @Subscribe
    public void onEvent(SkinSuccessEvent skinSuccessEvent) {
        // The current item is passed so the restyled tabs keep the selection the user is on.
        setTabCustomView(tabLayout, viewPager, tagNameList, viewPager.getCurrentItem());

    }

}
