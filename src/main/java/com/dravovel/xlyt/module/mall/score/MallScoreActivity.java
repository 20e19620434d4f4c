/*
 * Shows the points mall screen: a list of goods sections under a header that holds a banner, the
 * user's score and a sign-in button. onCreate sets the title, then builds the header and list
 * before the first load, because initData's callback writes into the banner and adapter that
 * initView creates. Each load, whether first or from pull-to-refresh, fetches the index, swaps the
 * banner contents and refills the adapter with only the sections that have goods. Signing in goes
 * through gotoSign, which adds the awarded points to UserInfo's score and marks the sign state in
 * UserInfo's base info; a successful login event repaints the sign button and score.
 */
package com.dravovel.xlyt.module.mall.score;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.User.account.AccountApi;
import com.dravovel.xlyt.Api.User.account.SignBean;
import com.dravovel.xlyt.Api.mall.GoodsBannerBean;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.Api.mall.MallIndexBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.banner.BannerIndicator;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.fans.RuleActivity;
import com.dravovel.xlyt.module.homepage.choiceness.SignDialog;
import com.dravovel.xlyt.module.mall.main.MoreScoreGoodsActivity;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

public class MallScoreActivity extends AppActivity implements View.OnClickListener {
    private MallScoreClassifyListAdapter adapter;
    /**
     * Given to the adapter at construction; after that, rows are cleared and added through
     * adapter.getList().
     */
    private List<MallIndexBean.SectionListBean> dataList = new ArrayList<>();
    /**
     * Replaced by the response's banner list on each load that has banners.
     */
    private List<GoodsBannerBean> bannerList = new ArrayList<>();
    private Banner banner;
    private View headerView;
    private TextView tvScore, tvSign, tvScoreName;
    ListView listView;
    TextView tvAll;
    RefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_score);
        listView = findViewById(R.id.listView);
        tvAll = findViewById(R.id.tv_all);
        refreshLayout = findViewById(R.id.refresh_layout);
        String scoreMallTitle = getIntent().getStringExtra("scoreMallTitle");
        // A missing or empty scoreMallTitle extra falls back to the built-in default title.
        initHeader(StringUtils.isEmpty(scoreMallTitle)?"积分商城":scoreMallTitle);
        initView();
        initData();
    }

    private void initView() {
        // Inflated without a parent and added as a list header, so the banner, score and sign
        // button scroll together with the sections.
        headerView = LayoutInflater.from(this).inflate(R.layout.mall_score_header, null);
        banner = headerView.findViewById(R.id.banner);
        tvScore = headerView.findViewById(R.id.tv_score);
        tvSign = headerView.findViewById(R.id.tv_sign);
        tvScoreName = headerView.findViewById(R.id.tv_score_name);
        tvScore.setText(String.valueOf(UserInfo.getScore()));
        tvScoreName.setText(Constants.scoreName);
        listView.addHeaderView(headerView);
        listView.setDividerHeight(0);
        tvSign.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvScore.setOnClickListener(this);
        adapter = new MallScoreClassifyListAdapter(this, dataList);
        listView.setAdapter(adapter);
        // Load-more is off; pulling down re-runs initData, which reloads the banner and every
        // section.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initData();
            }
        });
        refreshSign();
    }

    /**
     * Sets the sign button from getIsSign(): 2 hides it, 0 shows the sign prompt in the skin's
     * primary color, and 1 shows the signed text in gray. Any other value leaves it visible with
     * its previous text. It also re-reads the score, so after a login the new account's points
     * appear.
     */
    private void refreshSign() {
        int isSign = UserInfo.getBase().getIsSign();
        if (isSign == 2) {
            tvSign.setVisibility(View.GONE);
        } else {
            tvSign.setVisibility(View.VISIBLE);
            if (isSign == 0) {
                tvSign.setText("签到");
                tvSign.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
            } else if (isSign == 1) {
                tvSign.setText("已签到");
                tvSign.setTextColor(getResources().getColor(R.color.font_gray));
            }
        }
        tvScore.setText(String.valueOf(UserInfo.getScore()));
    }

    private void initData() {
        new MallApi().getScoreIndex(this, new AppCallBack<MallIndexBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
                // Stops the refresh spinner even when the response has no data, leaving the old
                // banner and rows as they were.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onResultOk(final MallIndexBean result) {
                super.onResultOk(result);
                refreshLayout.finishRefreshing();
                // With a non-empty banner list, the banner is reloaded and restarted; with a null
                // or empty list it is only hidden.
                if (result.getBannerList() != null && result.getBannerList().size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    bannerList.clear();
                    bannerList = result.getBannerList();
                    BannerUtil.handleImageLoader(banner, bannerList, BannerStyle.SQUARE,false);
                    banner.setIndicator(new BannerIndicator(getContext()));
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // Looks up the position in result.getBannerList(), the list handed to
                            // the banner on this same load.
                            GoodsBannerBean bean = result.getBannerList().get(position);
                            // Reports the click before passing the bean to the shared banner click
                            // handler.
                            UploadUserAction.UploadAction("0", bean.getId(), "3010", "4", "");
                            BannerClickHandler.getInstance().onGoodsBannerClick(MallScoreActivity.this, bean);
                        }
                    });
                    banner.start();
                } else {
                    banner.setVisibility(View.GONE);
                }
                // Rows are rebuilt from scratch on each load. Sections whose detail list is null
                // or empty are dropped, so three sections with one empty show two rows.
                adapter.getList().clear();
                if (result.getSectionList() != null && result.getSectionList().size() > 0) {
                    for (int i = 0; i < result.getSectionList().size(); i++) {
                        if (result.getSectionList().get(i).getSectionDetail() != null && result.getSectionList().get(i).getSectionDetail().size() > 0) {
                            adapter.getList().add(result.getSectionList().get(i));
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only a successful login repaints the sign button and score from UserInfo; a failed login
     * changes nothing.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        if (event.isLoginSuccess()) {
            refreshSign();
        }
    }

    @Override
    public void onClick(View v) {
        // A logged-out tap goes to login. When logged in, a non-empty Constants.duibaSignUrl opens
        // that page through JumpUtil.jumpDuiba; otherwise the in-app sign call runs.
        if (v == tvSign) {
            if (UserInfo.isLogin()) {
                if (StringUtils.isNotEmpty(Constants.duibaSignUrl)) {
                    JumpUtil.jumpDuiba(this, Constants.duibaSignUrl, "签到");
                } else {
                    gotoSign();
                }
            } else {
                gotoLogin();
            }
        } else if (v == tvAll) {
            // Opens the full goods list for a fixed section id string with no sectionName extra,
            // unlike the adapter's more button.
            Intent intent2 = new Intent(this, MoreScoreGoodsActivity.class);
            intent2.putExtra("sectionId", "3010");
            startActivity(intent2);
        } else if(v == tvScore) {
            // Tapping the score opens RuleActivity with an empty ruleType, and only for logged-in
            // users; otherwise the tap does nothing.
            if (UserInfo.isLogin()) {
                startActivity(new Intent(this, RuleActivity.class).putExtra("ruleType", ""));
            }
        }
    }

    private void gotoSign() {
        // Calls integralChange with the current user's id and fixed values for the other
        // arguments; the response picks the success or error path below.
        new AccountApi().integralChange(this, String.valueOf(UserInfo.getBase().getAppUserId()), "", "0", "",
                "", new AppCallBack<SignBean>(this) {
                    @Override
                    public void onResultOk(SignBean result) {
                        super.onResultOk(result);
                        new SignDialog().showDialog(MallScoreActivity.this, result.getIntegral(), result.getIntegralAlias(), "签到成功", 2000);
                        UserInfo.setLevelInfo(result.getUserLevelInfo());
                        setSignStatus();
                        // Adds the awarded integral to the cached score, shows it and stores it.
                        // For example, a score of 120 and an integral of 5 give 125.
                        long score = UserInfo.getScore()+Long.valueOf(result.getIntegral());
                        tvScore.setText(String.valueOf(score));
                        UserInfo.setScore(score);
                    }

                    @Override
                    public void onResultError(SignBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(MallScoreActivity.this, bean.getDes());
                        // An rt of 2 still switches the button to its signed state; other errors
                        // only show the server's message.
                        if (bean.getRt() == 2) { //已签到
                            setSignStatus();
                        }
                    }
                });
    }

    protected void gotoLogin() {
        JumpUtil.jumpLogin(this);
    }

    /**
     * Marking the cached base info as signed (1) makes a later refreshSign keep the gray signed
     * text.
     */
    private void setSignStatus() {
        UserInfo.getBase().setIsSign(1);
        tvSign.setText("已签到");
        tvSign.setTextColor(getResources().getColor(R.color.font_gray));
    }
}
