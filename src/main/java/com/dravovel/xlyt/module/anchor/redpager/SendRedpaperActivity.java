/*
 * Hosts three send-packet fragments, for score, money and virtual money, behind a row of tabs.
 * onCreate reads the anchor and currency extras and builds the header and tabs. It then requests
 * the anchor's account balances, and the fragments are created only when that request finishes,
 * whatever its outcome. initData adds all three fragments to one container and shows the score
 * tab. setTab then switches between the fragments by hiding the other two and showing the chosen
 * one. The header's right text opens the packet history for the anchor.
 */
package com.dravovel.xlyt.module.anchor.redpager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.gift.GiftApi;
import com.dravovel.xlyt.Api.gift.RewardTotalBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.databinding.SendredpaperBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.InputMethodUtils;

import skin.support.content.res.SkinCompatResources;

public class SendRedpaperActivity extends AppBaseActivity<SendredpaperBinding> implements View.OnClickListener{
    private String anchorId;
    private String anchorIcon;
    private String anchorName;
    private SendRedPacketFragment scoreFragment;
    private SendRedPacketFragment moneyFragment;
    private SendRedPacketFragment virtualMoneyFragment;
    /**
     * Starts at -1 so the first setTab(0) from initData is not skipped by the equality check.
     */
    private int currentIndex = -1;//当前选择的fragment
    private String broadcastId;
    private String moneyName,moneyCount;
    private String totalJF;
    private String totalXNB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        anchorId=getIntent().getStringExtra("anchorId");
        anchorName=getIntent().getStringExtra("anchorName");
        anchorIcon= getIntent().getStringExtra("anchorIcon");
        anchorId = getIntent().getStringExtra("anchorId");
        broadcastId = getIntent().getStringExtra("broadcastId");
        moneyName=getIntent().getStringExtra("moneyName");
        moneyCount=getIntent().getStringExtra("moneyCount");
        initView();
    }

    private void initView() {
        vb.scoreTabTxt.setOnClickListener(this);
        vb.moneyTabTxt.setOnClickListener(this);
        vb.virtualmoneyTabTxt.setOnClickListener(this);
        initHeader("发红包");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("历史红包");
        rightTxt.setOnClickListener(this);
        //更改红包标题
        vb.scoreTabTxt.setText(Constants.scoreName + "红包");
        vb.virtualmoneyTabTxt.setText(Constants.xnbName+"红包");
        YLog.e("Constants.scoreName = " + Constants.scoreName);
        YLog.e("Constants.xnbName = " + Constants.xnbName);
        getAnchorAccountSum();
    }

    private void initData() {
        // The server balances are used only when both the JF and the XNB balance were found.
        // Otherwise both fragments fall back to the moneyCount passed in the intent. The money
        // fragment always gets moneyCount. Fragment types 0, 1 and 2 match the tab indexes used by
        // setTab.
        if (!StringUtils.isEmpty(totalJF) && !StringUtils.isEmpty(totalXNB)) {
            scoreFragment = SendRedPacketFragment.getInstance(0, anchorId, anchorName, anchorIcon, broadcastId, moneyName, totalJF);
            virtualMoneyFragment = SendRedPacketFragment.getInstance(2, anchorId, anchorName, anchorIcon, broadcastId, moneyName, totalXNB);
        } else {
            scoreFragment = SendRedPacketFragment.getInstance(0, anchorId, anchorName, anchorIcon, broadcastId, moneyName, moneyCount);
            virtualMoneyFragment = SendRedPacketFragment.getInstance(2, anchorId, anchorName, anchorIcon, broadcastId, moneyName, moneyCount);
        }
        moneyFragment = SendRedPacketFragment.getInstance(1, anchorId, anchorName, anchorIcon, broadcastId, moneyName, moneyCount);

        // commitAllowingStateLoss does not throw if this runs from the network callback after the
        // activity's state has been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, scoreFragment)
                .add(R.id.fragment_layout, moneyFragment)
                .add(R.id.fragment_layout, virtualMoneyFragment).commitAllowingStateLoss();

        setTab(0);
    }

    /**
     * 加载主播账户余额
     */
    private void getAnchorAccountSum() {

        GiftApi giftApi = new GiftApi();
        // onResultOk, onResultError and onNull all end in initData, so the fragments are built
        // whether or not the balances arrive.
        giftApi.getAnchorAccountSum(this, anchorId,anchorId,"", new AppCallBack<RewardTotalBean>(this) {
            @Override
            public void onResultOk(RewardTotalBean result) {
                super.onResultOk(result);
                if (result.getCon() != null && result.getCon().size() > 0) {

                    for (int i = 0; i < result.getCon().size(); i ++) {

                        // The balances are matched by money type. If a type appears more than
                        // once, the last entry wins. Other types are ignored.
                        if (result.getCon().get(i).getMoneyType().equals("JF")) {
                            totalJF = result.getCon().get(i).getBalance();
                        } else if (result.getCon().get(i).getMoneyType().equals("XNB")) {
                            totalXNB = result.getCon().get(i).getBalance();
                        }
                    }

                }
                initData();
            }

            @Override
            public void onResultError(RewardTotalBean result) {
                super.onResultError(result);
                initData();
            }

            @Override
            public void onNull() {
                super.onNull();
                initData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == rightTxt) {
            Intent intent = new Intent(this, RedPacketsHistoryActivity.class);
            intent.putExtra("anchorId",anchorId);
            startActivity(intent);
        } else if (v == vb.scoreTabTxt) {
            setTab(0);
        } else if (v == vb.moneyTabTxt) {
            setTab(1);
        } else if (v == vb.virtualmoneyTabTxt) {
            setTab(2);
        }
    }

    private void setTab(int index) {
        // Clicking the tab already shown does nothing.
        if (currentIndex == index) {
            return;
        }
        if (scoreFragment == null) {
            return;
        }
        // Every tab is first reset to grey with its underline hidden, and then only the chosen tab
        // is highlighted. An index other than 0, 1 or 2 leaves every tab reset and no fragment
        // switched, but is still recorded.
        vb.moneyTabTxt.setTextColor(getResources().getColor(R.color.font_gray_dark));
        vb.scoreTabTxt.setTextColor(getResources().getColor(R.color.font_gray_dark));
        vb.virtualmoneyTabTxt.setTextColor(getResources().getColor(R.color.font_gray_dark));
        vb.moneyLineView.setVisibility(View.INVISIBLE);
        vb.scoreLineView.setVisibility(View.INVISIBLE);
        vb.virtualmoneyLineView.setVisibility(View.INVISIBLE);
        if (index == 0) {
            vb.scoreTabTxt.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
            vb.scoreLineView.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().hide(moneyFragment).hide(virtualMoneyFragment).show(scoreFragment).commitAllowingStateLoss();
        } else if (index == 1) {
            vb.moneyTabTxt.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
            vb.moneyLineView.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().hide(scoreFragment).hide(virtualMoneyFragment).show(moneyFragment).commit();
        }else if (index == 2) {
            vb.virtualmoneyTabTxt.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
            vb.virtualmoneyLineView.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().hide(scoreFragment).hide(moneyFragment).show(virtualMoneyFragment).commit();
        }
        currentIndex = index;
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The soft keyboard, which a fragment's input may have opened, is hidden whenever the
        // screen pauses.
        InputMethodUtils.hide(this);
    }
}
