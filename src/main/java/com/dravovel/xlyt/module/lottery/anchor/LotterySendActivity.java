/*
 * Hosts the two lottery start tabs, timed and rush, as fragments built with the same broadcast,
 * column, program and switch context from the intent. An optional objectBean from the edit flow
 * goes to both fragments and, when its type is 1, opens the rush tab. The header's right text
 * opens history, and the back image hides the keyboard and closes the screen. A skin change event
 * redraws the tab views for the current page.
 */
package com.dravovel.xlyt.module.lottery.anchor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.Api.lottery.AnchorLotteryInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.service.RefreshTokenService;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LotterySendActivity extends AppActivity implements View.OnClickListener {

    private TabLayout tablayout;
    private ViewPager vpLottery;
    private TabsPagerAdapter pagerAdapter;

    /**
     * Kept index-aligned with titleList: index 0 is the timed tab and index 1 the rush tab.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    private String broadcastId;
    private String anchorId;
    private String anchorName;
    private String columnId;

    private String programId;//当前节目Id
    /**
     * The "0" default is overwritten in initView by the extra, which is null when absent.
     */
    private String columnType = "0";//当前栏目类型
    private boolean switchStatus = false;//开关状态
    private AnchorLotteryInfoBean.ObjectBean objectBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_send_activity);
        tablayout = findViewById(R.id.tablayout);
        vpLottery = findViewById(R.id.vp_lottery);

        initHeader("发起抽奖");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("历史抽奖");
        rightTxt.setOnClickListener(this);
        backImg.setOnClickListener(this);

        RefreshTokenService.getInstence().getUserAccount(this);
        initView();
    }

    private void initView() {
        titleList.add("计时抽奖");
        titleList.add("冲顶抽奖");
        broadcastId = getIntent().getStringExtra("broadcastId");
        anchorId = getIntent().getStringExtra("anchorId");
        // The name comes from the logged-in profile and is passed only to the timed fragment.
        anchorName = UserInfo.getBase().getNickName();
        columnId = getIntent().getStringExtra("columnId");
        programId = getIntent().getStringExtra("programId");
        switchStatus = getIntent().getBooleanExtra("switchStatus", false);
        columnType = getIntent().getStringExtra("columnType");
        // Null unless the edit flow passed a bean.
        objectBean = (AnchorLotteryInfoBean.ObjectBean) getIntent().getSerializableExtra("objectBean");

        fragmentList.add(LotteryCountFragment.getInstance(broadcastId, anchorId, anchorName, columnId, programId, switchStatus, columnType, objectBean));
        fragmentList.add(LotteryRushFragment.getInstance(broadcastId, anchorId, columnId, programId, switchStatus, columnType, objectBean));
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        vpLottery.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(vpLottery);
        // Tab views are styled with index 0 selected before any page switch below.
        setTabCustomView(tablayout, vpLottery, titleList, 0);

        // Type 1 is the rush lottery, so the pager jumps to its tab at index 1.
        if (objectBean != null && objectBean.getLotteryType() == 1) {
            vpLottery.setCurrentItem(1);
        }
    }


    @Override
    public void onClick(View view) {
        if (view == rightTxt) {//切换到历史抽奖界面
            Intent intent = new Intent(LotterySendActivity.this, LotteryHistoryActivity.class);
            intent.putExtra("anchorId", anchorId);
            intent.putExtra("columnId", columnId);
            startActivity(intent);
        } else if (view == backImg) {//返回
            // Hides the keyboard first so it does not stay open after the screen closes.
            InputMethodUtils.hide(this);
            finish();
        }
    }

    /**
     * Re-applies the custom tab views after a skin change, passing the current page so the
     * selected styling stays on the visible tab.
     */
    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        setTabCustomView(tablayout, vpLottery, titleList, vpLottery.getCurrentItem());
    }
}
