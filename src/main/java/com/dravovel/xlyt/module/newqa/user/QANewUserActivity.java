/*
 * Hosts a two-page "my Q&A" screen: a ViewPager with the question list and the watch list, joined
 * to a custom TabLayout. It also handles three events. A QuestionEvent opens a ReplyFragment in
 * fragment_layout. A QAEvent of type "2" detaches that fragment. A SkinSuccessEvent redraws the
 * tab views. The replyFragment field is the state the first two handlers share.
 */
package com.dravovel.xlyt.module.newqa.user;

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
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class QANewUserActivity extends AppActivity {
    ViewPager viewPager;
    TabLayout tabLayout;
    RelativeLayout headLayout;
    private TabsPagerAdapter tabAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_user_home);
        // The views are looked up before initView runs, because initView uses viewPager and
        // tabLayout straight away.
        headLayout = findViewById(R.id.head_layout);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        initView();
        initData();
    }

    private void initView() {
        //初始化导航栏
        initHeader("我的问答");
        fragments.add(QANewUserQuestionFragment.getInstance());
        fragments.add(QANewUserWatchFragment.getInstance());
        // Titles are added in the same order as the fragments, so the first label sits beside the
        // question list and the second beside the watch list.
        titleList = new ArrayList<>();
        titleList.add("我问");
        titleList.add("围观");
        tabAdapter = new TabsPagerAdapter(getSupportFragmentManager(), titleList, fragments);
        // With only two pages, a limit of one keeps both fragments alive while swiping between
        // them.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(tabAdapter);
        //设置tablayout指示器的效果 == 均分
        tabLayout.setTabMode(1);
        //将tabLayout与viewPager连起来
        tabLayout.setupWithViewPager(viewPager);
        //设置自定义view
        setTabCustomView(tabLayout, viewPager, titleList, 0);
        playBtnView = findViewById(R.id.play_btn);
    }

    private void initData() {

    }

    private ReplyFragment replyFragment;

    @Subscribe
    public void onEvent(QuestionEvent event) {
        // The existing fragment is reused while it is still added; a new one is built from the
        // event's question id and type only when none exists or it has been removed.
        if (replyFragment == null || !replyFragment.isAdded()) {
            replyFragment = ReplyFragment.getInstance(event.getBean().getQuestionId(), String.valueOf(event.getType()),true);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_layout, replyFragment).show(replyFragment)
                .commit();
    }

    @Subscribe
    public void onEvent(QAEvent event) {
        // The type is compared as the string "2", and nothing happens if no reply panel was ever
        // opened.
        if (event.getType().equals(String.valueOf(2)) && replyFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_layout, replyFragment)
                    .detach(replyFragment)
                    .commit();
        }
    }
    @Subscribe
    public void onEvent(SkinSuccessEvent event){
        // Passing the current item rather than 0 keeps the selected tab after a skin change.
        setTabCustomView(tabLayout, viewPager,titleList,viewPager.getCurrentItem());
    }
}
