/*
 * Shows the station picker as a full-width window at the bottom, with one tab and one station-list
 * fragment per category passed in the launching intent. The intent supplies the categories, the
 * starting tab and the station position to mark; only the fragment at the starting tab is told to
 * mark it. The activity listens on the default EventBus from onCreate to onDestroy: a pick event
 * of type 1 from any fragment closes it, and a skin change rebuilds the custom tab views.
 */
package com.dravovel.xlyt.module.fm;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.Api.init.CategoryBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 电台列表页面
 */
public class RadioFMListActivity extends AppFragmentActivity {
    private TabLayout tabLayout;//装载分类Tab
    private ViewPager viewPager;//装载分类Fragment
    List<CategoryBean.ConBean> tags = new ArrayList<>();//分类列表
    private List<Fragment> fragments = new ArrayList<>();
    private View cancelView;

    private int tagPos = 0;
    private List<String> tagStrs;
    private int radioPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_radio_fm_list);
        // Window attributes are changed after setContentView so the page sits at the bottom at
        // full width and uses the BottomDialogAnimation style.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomDialogAnimation; //添加动画
        getWindow().setAttributes(lp);

        // Must stay paired with the unregister in onDestroy; both onEvent handlers depend on it.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        cancelView = findViewById(R.id.cancel_view);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        fragments.clear();

        tagPos = getIntent().getIntExtra("tagPos", 0);
        tags = (List<CategoryBean.ConBean>) getIntent().getSerializableExtra("tags");
        radioPos = getIntent().getIntExtra("radioPos", 0);
        //每个分类对应一个电台列表Fragment
        tagStrs = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            fragments.add(new RadioFMSelectFragment(i, tags.get(i).getCategoryId(), radioPos, i == tagPos));
            tagStrs.add(tags.get(i).getCategoryName());
        }
        // With no categories, one fragment with an empty category id and a blank title keeps the
        // pager non-empty, and the tab bar is hidden below.
        if (tags.size() == 0) {
            fragments.add(new RadioFMSelectFragment(0, "", radioPos, true));
            tagStrs.add("");
        }
        tabLayout.setTabMode(0);
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager(), tagStrs, fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The current item is set after setupWithViewPager so the tab strip follows it, and the
        // custom tab views are then built for that same position.
        viewPager.setCurrentItem(tagPos);
        setTabCustomView(tabLayout, viewPager, tagStrs, tagPos);

        if (tags == null || tags.size() == 0) {
            tabLayout.setVisibility(View.GONE);
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Subscribe
    public void onEvent(RadioFMEvent event) {
        if (1 == event.getEventType()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both animations drops the transition on every close, whether from the cancel
        // view or from a pick event.
        overridePendingTransition(0, 0);
    }

    /**
     * 换肤回调
     */
    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        // Uses the pager's current page rather than tagPos, so the highlighted tab stays where the
        // user left it.
        setTabCustomView(tabLayout, viewPager, tagStrs, viewPager.getCurrentItem());
    }
}
