/*
 * Shows a tabbed ranking screen: a ViewPager of RankingStyle1Fragment pages under a tab layout,
 * with a header background that follows the selected page. onCreate reads the rankingType,
 * anchorId, anchorName and dateType extras. initData then builds the tab titles, picks the
 * starting tab and attaches the page listener, and finally calls initFragment to build the
 * matching fragments and connect them to the tabs. With no anchorId the screen has four fixed
 * global tabs; with an anchorId it has two reward tabs plus optional fans and guard tabs,
 * controlled by Constants.switchFansOpen and Constants.switchGuardOpen.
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
import com.dravovel.xlyt.databinding.ActivityRankingStyle1Binding;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.util.Util;

import java.util.ArrayList;
import java.util.List;

public class RankingStyle1Activity extends AppBaseActivity<ActivityRankingStyle1Binding> implements View.OnClickListener {

    private Context context = this;
    private String rankingType, anchorId, anchorName, dateType;
    /**
     * Tab titles; the title at index i must describe the fragment at index i in fragments, since
     * both lists are handed to TabsPagerAdapter together.
     */
    private List<String> rankNameList = new ArrayList<>();//排行榜名称列表
    private List<Fragment> fragments = new ArrayList<>();//所有页面集合
    /**
     * Index of the tab shown first; stays 0 when rankingType matches no available tab.
     */
    private int selectTab = 0;//显示在第几页

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        // The extras are read before initData runs, because it depends on all four values.
        rankingType = getIntent().getStringExtra("rankingType");
        anchorId = getIntent().getStringExtra("anchorId");
        anchorName = getIntent().getStringExtra("anchorName");
        dateType = getIntent().getStringExtra("dateType");
        // A missing or empty dateType falls back to "total".
        if (TextUtils.isEmpty(dateType)) {
            dateType = "total";
        }
        initData();
    }

    @Override
    protected void initAppView() {
        super.initAppView();
        vb.imgBack.setOnClickListener(this);
        vb.imgQuestion.setOnClickListener(this);
    }

    private void initData() {
        // No anchorId means global rankings: four fixed tabs and a visible explanation icon.
        if (TextUtils.isEmpty(anchorId)) {
            vb.imgQuestion.setVisibility(View.VISIBLE);
            rankNameList.add("主播" + Constants.xnbName + "榜");
            rankNameList.add("主播" + Constants.scoreName + "榜");
            rankNameList.add("栏目点赞榜");
            rankNameList.add("最佳人气榜");

            // Global mode maps "XNB", "JF", "3" and "FANS" straight to tabs 0 to 3.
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
            // Example: an eight-character name is cut to its first six characters plus "...", and
            // that shortened form is used in the fans and guard tab titles.
            if (!TextUtils.isEmpty(anchorName) && anchorName.length() > 6) {
                anchorName = anchorName.substring(0, 6) + "...";
            }
            rankNameList.add(Constants.xnbName + "打赏排行榜");
            rankNameList.add(Constants.scoreName + "打赏排行榜");
            // Optional tabs shift the indexes of the tabs after them, so the same switch checks
            // are repeated in initFragment and onPageSelected.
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
                if (Constants.switchFansOpen) {
                    selectTab = 2;
                }
            } else if ("SH".equals(rankingType)) {
                // With the guard tab off, "SH" likewise leaves the screen on tab 0.
                if (Constants.switchGuardOpen) {
                    // 粉丝榜关闭时守护榜排在第三页
                    selectTab = Constants.switchFansOpen ? 3 : 2;
                }
            }
        }

        //viewPager
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the tab layout built above: in global mode, positions 0 to 3 map
                // directly to their backgrounds.
                if (TextUtils.isEmpty(anchorId)) {
                    if (position == 0) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style1_xnb);
                    } else if (position == 1) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style1_jf);
                    } else if (position == 2) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style1_praise);
                    } else if (position == 3) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style1_fans);
                    }
                } else {
                    if (position == 0) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style1_reward_xnb);
                    } else if (position == 1) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style1_reward_jf);
                    } else if (position == 2 && Constants.switchFansOpen) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style1_qmd);
                    } else if (position == 2 || position == 3) {
                        vb.ivRankBg.setBackgroundResource(R.drawable.bg_ranking_style1_sh);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        initFragment();


    }

    /**
     * Called from initData once rankNameList is complete; fragments are added in the same order
     * and under the same switch checks, so titles and pages line up.
     */
    private void initFragment() {
        fragments.clear();
        if (TextUtils.isEmpty(anchorId)) {
            fragments.add(RankingStyle1Fragment.getInstance(dateType, "XNB"));
            fragments.add(RankingStyle1Fragment.getInstance(dateType, "JF"));
            fragments.add(RankingStyle1Fragment.getInstance(dateType, "3"));
            // The fans page always uses "total", whatever the dateType extra says.
            fragments.add(RankingStyle1Fragment.getInstance("total", "FANS"));
        } else {
            fragments.add(RankingStyle1Fragment.getInstance(anchorId, dateType, "XNB"));
            fragments.add(RankingStyle1Fragment.getInstance(anchorId, dateType, "JF"));
            if (Constants.switchFansOpen) {
                fragments.add(RankingStyle1Fragment.getInstance(anchorId, dateType, "QMD"));
            }
            if (Constants.switchGuardOpen) {
                fragments.add(RankingStyle1Fragment.getInstance(anchorId, dateType, "SH"));
            }
        }
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager(), rankNameList, fragments);
        vb.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page's fragment alive while the user swipes
        // between tabs.
        vb.viewPager.setOffscreenPageLimit(fragments.size());
        vb.tabLayout.setupWithViewPager(vb.viewPager);
        // Passes selectTab so that the tab picked in initData is the one shown first.
        setTabCustomView(vb.tabLayout, vb.viewPager, rankNameList, selectTab,
                17, 13, R.color.white, R.color.white, R.color.white, 0);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by comparing the clicked view with the bound views, since the activity is the
        // listener for both.
        if (view == vb.imgBack) {
            finish();
        } else if (view == vb.imgQuestion) {
            showExplanationDialog();
        }
    }

    public void showExplanationDialog() {
        // show() runs before setContentView so that the custom layout replaces the alert's default
        // content, and the window attributes are set afterwards so they apply to the shown window.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(true); //触摸屏幕是否可以关闭dialog
        dialog.setCancelable(true); //是否可以响应返回键关闭dialog
        dialog.show();

        View view = View.inflate(context, R.layout.rank_explanation_dialog, null);
        TextView tvTitle1 = view.findViewById(R.id.tv_jf_title);
        TextView tvContent1 = view.findViewById(R.id.tv_jf_content);
        TextView tvTitle2 = view.findViewById(R.id.tv_xnb_title);
        TextView tvContent2 = view.findViewById(R.id.tv_xnb_content);
        // Swaps the fixed default term in each title and body for the configured names in
        // Constants.xnbName and Constants.scoreName.
        tvTitle2.setText(tvTitle2.getText().toString().replace("虚拟币", Constants.xnbName));
        tvContent2.setText(tvContent2.getText().toString().replace("虚拟币", Constants.xnbName));
        tvTitle1.setText(tvTitle1.getText().toString().replace("积分", Constants.scoreName));
        tvContent1.setText(tvContent1.getText().toString().replace("积分", Constants.scoreName));
        dialog.setContentView(view);
        View tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow(); //获取dialog所在的窗体
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 302 by 442 dp, converted to pixels for this screen's density.
        lp.width = Util.dip2px(this, 302); //宽度
        lp.height = Util.dip2px(this, 442);//高度
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.shape_round_white_bg);

    }
}
