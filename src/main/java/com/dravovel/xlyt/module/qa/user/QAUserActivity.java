/*
 * Shows two tab pages, the question list and the watch list, in a ViewPager tied to a TabLayout.
 * It also opens a ReplyFragment over the screen when a QuestionEvent arrives, and detaches it
 * again when a QAEvent of type "2" arrives. A skin change rebuilds the tab views without moving
 * the selected tab. The three onEvent methods are EventBus subscribers.
 */
package com.dravovel.xlyt.module.qa.user;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.module.play.reply.ReplyFragment;
import com.dravovel.xlyt.module.qa.event.QAEvent;
import com.dravovel.xlyt.module.qa.event.QuestionEvent;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class QAUserActivity extends AppActivity {
    RelativeLayout headLayout;
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Kept in step with titleList. Index 0 is the question page and index 1 is the watch page, and
     * the adapter pairs a fragment with a title by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList;
    private TabsPagerAdapter tabAdapter;

    /**
     * Held across events so that a repeated QuestionEvent reuses the fragment while it is still
     * added.
     */
    private ReplyFragment replyFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_user_home);
        headLayout = findViewById(R.id.head_layout);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        initView();
        initData();
    }

    private void initData() {
    }

    private void initView() {
        initHeader("问答服务");
        fragments.add(QAUserQuestionFragment.getInstance());
        fragments.add(QAUserWatchFragment.getInstance());

        titleList = new ArrayList<>();
        titleList.add("我问");
        titleList.add("围观");

        tabAdapter = new TabsPagerAdapter(getSupportFragmentManager(), titleList, fragments);
        // With only two pages, a limit of one neighbour keeps both fragments alive while switching
        // tabs.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(tabAdapter);
        tabLayout.setTabMode(1);
        tabLayout.setupWithViewPager(viewPager);

        // The last argument is the selected tab index, so the first page starts highlighted.
        setTabCustomView(tabLayout, viewPager, titleList, 0);
        playBtnView = (PlayBtnView) findViewById(R.id.play_btn);
    }


    @Subscribe
    public void onEvent(QuestionEvent event) {
        // A new fragment is built only when none exists or it is no longer added. While it stays
        // added, the question id of a later event is not used.
        if (replyFragment == null || !replyFragment.isAdded()) {
            replyFragment = ReplyFragment.getInstance(event.getBean().getQuestionId(), String.valueOf(event.getType()), true);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, replyFragment)
                .show(replyFragment).commit();
    }

    @Subscribe
    public void onEvent(QAEvent event) {
        // Only type "2" closes the reply fragment. Other QAEvent types are ignored here.
        if (event.getType().equals(String.valueOf(2))) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, replyFragment)
                    .detach(replyFragment).commit();
        }
    }

    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        // Passing the current item keeps the user's tab selected after the skin refresh.
        setTabCustomView(tabLayout, viewPager, titleList, viewPager.getCurrentItem());
    }
}
