/*
 * Shows ranking lists as swipeable tabs, either site-wide when no anchorId extra is given or for
 * one anchor when it is. onCreate reads the intent extras, then initData builds the tab titles in
 * rankNameList, picks the starting tab from rankingType and hooks a page listener that swaps the
 * header background. initFragment then builds the fragments in the same order, so index i in each
 * list describes the same ranking. A help icon, shown only in site-wide mode, opens a dialog that
 * explains the currencies using the configured currency names.
 */
package com.dravovel.xlyt.module.rank;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.databinding.ActivityRankingStyle2Binding;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.util.Util;

import java.util.ArrayList;
import java.util.List;

public class RankingStyle2Activity extends AppBaseActivity<ActivityRankingStyle2Binding> implements View.OnClickListener {
    private Context context = this;
    private String rankingType, anchorId, anchorName,dateType;
    private List<String> rankNameList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the tab opened first; stays 0 when rankingType matches none of the checked codes.
     */
    private int selectTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        rankingType = getIntent().getStringExtra("rankingType");
        anchorId = getIntent().getStringExtra("anchorId");
        anchorName = getIntent().getStringExtra("anchorName");
        dateType = getIntent().getStringExtra("dateType");
        // Both a missing and an empty extra fall back to the all-time period "total".
        if (TextUtils.isEmpty(dateType)) {
            dateType = "total";
        }
        // Runs only after every extra has been read, because both tab titles and fragments depend
        // on them.
        initData();
    }

    @Override
    protected void initAppView() {
        super.initAppView();
        vb.imgBack.setOnClickListener(this);
        vb.imgQuestion.setOnClickListener(this);
    }

    private void initData() {
        // Site-wide mode always has exactly four tabs, so the positions chosen below are fixed.
        if (TextUtils.isEmpty(anchorId)) {
            vb.imgQuestion.setVisibility(View.VISIBLE);
            rankNameList.add("主播" + Constants.xnbName + "榜");
            rankNameList.add("主播" + Constants.scoreName + "榜");
            rankNameList.add("栏目点赞榜");
            rankNameList.add("最佳人气榜");
            if ("XNB".equals(rankingType)) {
                selectTab = 0;
            } else if ("JF".equals(rankingType)) {
                selectTab = 1;
            } else if ("3".equals(rankingType)) {
                selectTab = 2;
            } else if ("FANS".equals(rankingType)) {
                selectTab = 3;
            }
        } else {
            vb.imgQuestion.setVisibility(View.GONE);
            // Shortens long names for the tab titles, e.g. "ABCDEFGH" becomes "ABCDEF..."; names
            // of six characters or fewer are left as they are.
            if (!TextUtils.isEmpty(anchorName) && anchorName.length() > 6) {
                anchorName = anchorName.substring(0, 6) + "...";
            }
            rankNameList.add(Constants.xnbName + "打赏排行榜");
            rankNameList.add(Constants.scoreName + "打赏排行榜");
            // The fans and guard tabs are optional, so anchor mode has two to four tabs, and a
            // tab's position depends on which switches are on.
            if (Constants.switchFansOpen) {
                rankNameList.add(anchorName + "粉丝榜");
            }
            if (Constants.switchGuardOpen) {
                rankNameList.add(anchorName + "守护榜");
            }
            if ("XNB".equals(rankingType)) {
                selectTab = 0;
            } else if ("JF".equals(rankingType)) {
                selectTab = 1;
            } else if ("QMD".equals(rankingType)) {
                // If the fans tab is switched off, a "QMD" request leaves selectTab at 0.
                if (Constants.switchFansOpen) {
                    selectTab = 2;
                }
            } else if ("SH".equals(rankingType)) {
                if (Constants.switchGuardOpen) {
                    // The guard tab sits after the fans tab when that exists, so it is index 3
                    // with fans on and index 2 with fans off.
                    selectTab = Constants.switchFansOpen ? 3 : 2;
                }
            }
        }
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (TextUtils.isEmpty(anchorId)) {
                    if (position == 0) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style2_xnb);
                    } else if (position == 1) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style2_jf);
                    } else if (position == 2) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style2_praise);
                    } else if (position == 3) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style2_fans);
                    }
                } else {
                    if (position == 0) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style2_reward_xnb);
                    } else if (position == 1) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style2_reward_jf);
                    } else if (position == 2 && Constants.switchFansOpen) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style2_qmd);
                    } else if (position == 3 || position == 2) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style2_sh);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        initFragment();
    }

    private void initFragment() {
        // Clearing first keeps a repeated call from appending a second set of pages.
        fragments.clear();
        if (TextUtils.isEmpty(anchorId)) {
            fragments.add(RankingStyle2Fragment.getInstance(dateType, "XNB"));
            fragments.add(RankingStyle2Fragment.getInstance(dateType, "JF"));
            fragments.add(RankingStyle2Fragment.getInstance(dateType, "3"));
            // The fans ranking ignores the requested period and always loads "total".
            fragments.add(RankingStyle2Fragment.getInstance("total", "FANS"));
        } else {
            fragments.add(RankingStyle2Fragment.getInstance(anchorId, dateType, "XNB"));
            fragments.add(RankingStyle2Fragment.getInstance(anchorId, dateType, "JF"));
            if (Constants.switchFansOpen) {
                fragments.add(RankingStyle2Fragment.getInstance(anchorId, dateType, "QMD"));
            }
            if (Constants.switchGuardOpen) {
                fragments.add(RankingStyle2Fragment.getInstance(anchorId, dateType, "SH"));
            }
        }
        // Titles and fragments are passed together, so both lists must have been built with the
        // same switch checks.
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager(), rankNameList, fragments);
        vb.viewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps every ranking page alive while swiping, so
        // none is rebuilt.
        vb.viewPager.setOffscreenPageLimit(fragments.size());
        vb.tabLayout.setupWithViewPager(vb.viewPager);
        // Applies the custom tab views and opens the tab chosen in selectTab.
        setTabCustomView(vb.tabLayout, vb.viewPager, rankNameList, selectTab,
                17, 13, R.color.white, R.color.white, R.color.white, 0);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference with the bound views.
        if (v == vb.imgBack) {
            finish();
        } else if (v == vb.imgQuestion) {
            showExplanationDialog();
        }
    }

    public void showExplanationDialog() {
        // show() is called before setContentView so the custom layout replaces the AlertDialog's
        // default content after the dialog has been created.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        View view = View.inflate(context, R.layout.rank_explanation_dialog, null);
        TextView titleOne = view.findViewById(R.id.tv_jf_title);
        TextView contentOne = view.findViewById(R.id.tv_jf_content);
        TextView titleTwo = view.findViewById(R.id.tv_xnb_title);
        TextView contentTwo = view.findViewById(R.id.tv_xnb_content);

        // Replaces the default currency words in the layout text with the names configured in
        // Constants, so the dialog matches the tab titles.
        titleTwo.setText(titleTwo.getText().toString().replace("虚拟币", Constants.xnbName));
        contentTwo.setText(contentTwo.getText().toString().replace("虚拟币", Constants.xnbName));
        titleOne.setText(titleOne.getText().toString().replace("积分", Constants.scoreName));
        contentOne.setText(contentOne.getText().toString().replace("积分", Constants.scoreName));


        dialog.setContentView(view);
        // The OK button only dismisses; touching outside or pressing back also closes the dialog
        // because of the flags above.
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Window attributes are changed after show(), once the window exists; the 302 by 442 dp
        // size is converted to pixels for the current screen density.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = Util.dip2px(this, 302);
        lp.height = Util.dip2px(this, 442);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.drawable.shape_round_white_bg);
    }
}
