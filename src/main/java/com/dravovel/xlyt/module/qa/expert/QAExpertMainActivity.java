/*
 * Shows an expert's profile page. The page has a header with the expert's details, then a list
 * that switches between pending questions and answered questions. onCreate builds the views, and
 * initData then fetches the expert detail; its callback builds the list headers in initHeaderView
 * and starts the list requests. getQuestionList and getAnswerList page through the two lists and
 * share loadComplete, the page indexes and currentTabIndex with the scroll, refresh and click
 * handlers. Counts travel through AnswerRefreshEvent, and other bus events reload the lists,
 * update watch counts or rebuild the page after the expert logs in.
 */
package com.dravovel.xlyt.module.qa.expert;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QAExpertDetaiBean;
import com.dravovel.xlyt.Api.qa.model.QAExpertQuestionListBean;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.reply.ReplyFragment;
import com.dravovel.xlyt.module.qa.QADetailActivity;
import com.dravovel.xlyt.module.qa.QAQuestionActivity;
import com.dravovel.xlyt.module.qa.QATagAdapter;
import com.dravovel.xlyt.module.qa.event.AnswerEvent;
import com.dravovel.xlyt.module.qa.event.AnswerRefreshEvent;
import com.dravovel.xlyt.module.qa.event.QAEvent;
import com.dravovel.xlyt.module.qa.event.WatchEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.module.wallet.WalletBalanceActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.dialog.SystemDialog;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * 专家主页
 */
public class QAExpertMainActivity extends AppActivity implements View.OnClickListener {

    /**
     * List that holds the header views and shows either qAdapter or aAdapter, depending on the
     * selected tab.
     */
    ListView listView;
    RefreshLayout refreshLayout;
    /**
     * Pinned tab texts from the activity layout. qTabTxt and aTabTxt are the matching texts inside
     * the list header, and every tab update sets both pairs so they always agree.
     */
    TextView questionTabTxt;
    TextView answerTabTxt;

    TextView qTabTxt, aTabTxt; //头部TabLayout的文字
    TextView askExpertTxt;
    TextView numTxt; //专家主页的回答的问题数/已回答

    /**
     * Pinned tab bar from the activity layout. onScroll shows it only for the expert viewing their
     * own page, once the list has scrolled past its first item.
     */
    LinearLayout tabLayout;
    LinearLayout emptyView;

    private ImageView headImg;

    private View headerView;
    private View tabHeaderView;

    private String expertId;

    /**
     * Backing lists handed to the adapters; each adapter's getList() is read and changed in place,
     * so the page-0 loads clear them rather than replacing them.
     */
    private List<QARecommendBean> qDataList = new ArrayList<>();
    private List<QARecommendBean> aDataList = new ArrayList<>();
    private QAExpertQuestionAdapter qAdapter;
    private QAExpertAnswerAdapter aAdapter;
    /**
     * Zero-based page counters sent as strings with each list request. Load-more raises them;
     * refresh and reloads reset them to 0.
     */
    private int aPageIndex = 0, qPageIndex;

    /**
     * False while a list request is in flight, which stops the idle-scroll check from starting
     * another one.
     */
    private boolean loadComplete = true;
    /**
     * True only when the logged-in user is an expert whose expert id equals the id of this page.
     */
    private boolean isExpert = false;

    private QAExpertDetaiBean.ExpertDetail detail;

    private CountDownTimer timer;

    /**
     * 0 means the pending-question list and 1 means the answered list; the refresh, load-more,
     * scroll, click and empty-view logic all branch on it.
     */
    private int currentTabIndex = 0;
    /**
     * Pending-question count, set from type-0 count events, decremented by minus events and sent
     * in the share data.
     */
    private int questionNum = 0;
    private ReplyFragment replyFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_expert_main);
        initHeader("专家主页");
        initView();
        // initView must run first, because the callbacks started by initData use refreshLayout,
        // the adapters and the tab texts it sets up.
        initData();
    }

    /**
     * Finds the views, works out isExpert, creates both adapters, wires pull-to-refresh and
     * load-more, sets up the share and report header buttons and starts the redraw timer. It runs
     * again from the login handler.
     */
    private void initView() {
        listView = (ListView) findViewById(R.id.listView);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        questionTabTxt = (TextView) findViewById(R.id.question_tab_txt);
        answerTabTxt = (TextView) findViewById(R.id.answer_tab_txt);
        tabLayout = (LinearLayout) findViewById(R.id.tab_layout);
        emptyView = (LinearLayout) findViewById(R.id.empty_common_layout);
        playBtnView = (PlayBtnView) findViewById(R.id.play_btn);

        expertId = getIntent().getStringExtra("expertId");

        // Needs UserInfo.getExpertId() to be non-null whenever UserInfo.isExpert() is true, or
        // this comparison throws.
        isExpert = UserInfo.isExpert() && UserInfo.getExpertId().equals(expertId);

        // The adapters get the same qDataList and aDataList objects, so re-running initView keeps
        // the rows already loaded.
        qAdapter = new QAExpertQuestionAdapter(this, qDataList, false);
        aAdapter = new QAExpertAnswerAdapter(this, aDataList, isExpert, false);

        refreshLayout.setHeaderUIStyle(this, RefreshLayout.HeaderUiStyle.CIRCLE);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (currentTabIndex == 0) {
                    qPageIndex++;
                    getQuestionList();
                } else if (currentTabIndex == 1) {
                    aPageIndex++;
                    getAnswerList();
                }
            }
        });
        rightImg.setVisibility(View.VISIBLE);
        rightSecondTxt.setVisibility(View.VISIBLE);
        rightSecondTxt.setText("举报");
        if (shouldWhiteTheme()) {
            rightImg.setImageResource(R.drawable.ic_share);
        } else {
            rightImg.setImageDrawable(ViewUtil.tintWhite(getResources().getDrawable(R.drawable.ic_share)));
        }
        //定时刷新Adapter主要是问题列表,时间变化
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(100000000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A row the finger has just left stays pressed until its click runs, and the list
                // drops that click if its data changes first, so the redraw waits for the next tick.
                if (currentTabIndex == 0 && !listView.isPressed()) {
                    qAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    /**
     * Pull-to-refresh reloads only the selected tab, starting again at page 0 so the result
     * replaces the list instead of being appended.
     */
    private void refresh() {
        if (currentTabIndex == 0) {
            qPageIndex = 0;
            getQuestionList();
        } else if (currentTabIndex == 1) {
            aPageIndex = 0;
            getAnswerList();
        }
    }

    /**
     * Opens the reply panel for the question in the event. A new ReplyFragment is created only
     * when none exists or the current one is not added; otherwise the added fragment is shown
     * again as it is.
     */
    @Subscribe
    public void onEvent(AnswerEvent event) {
        if (replyFragment == null || !replyFragment.isAdded()) {
            replyFragment = ReplyFragment.getInstance(event.getBean().getQuestionId(), String.valueOf(event.getType()), true);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_layout, replyFragment)
                .show(replyFragment)
                .commit();
    }

    /**
     * Type 1 carries the answered count and updates the number text and both answered tabs. Type 0
     * carries the pending count and also stores it in questionNum.
     */
    @Subscribe
    public void onEvent(AnswerRefreshEvent event) {
        if (event.getType() == 1) {
            numTxt.setText("回答问题：" + event.getAnswerAccount() + "个");
            aTabTxt.setText("已回答（" + event.getAnswerAccount() + "）");
            answerTabTxt.setText("已回答（" + event.getAnswerAccount() + "）");
        } else if (event.getType() == 0) {
            qTabTxt.setText("待回答（" + event.getAnswerAccount() + "）");
            questionTabTxt.setText("待回答（" + event.getAnswerAccount() + "）");
            questionNum = event.getAnswerAccount();
        }
        // A minus event drops the pending count by one but never below zero. For example,
        // questionNum 3 becomes 2 and both pending tabs show 2; at 0 it stays 0.
        if (event.isMinus()) {
            if (questionNum > 0) {
                questionNum--;
            }
            qTabTxt.setText("待回答（" + questionNum + "）");
            questionTabTxt.setText("待回答（" + questionNum + "）");
        }
    }

    /**
     * Every answered row whose question id matches is marked viewable and paid, and its watch
     * count goes up by one, for example from 5 to 6.
     */
    @Subscribe
    public void onEvent(WatchEvent event) {
        for (int i = 0; i < aAdapter.getList().size(); i++) {
            if (aAdapter.getList().get(i).getQuestionId().equals(event.getQuestionId())) {
                aAdapter.getList().get(i).setEnableView(1);
                aAdapter.getList().get(i).setIsFee(1);
                int watchNum = aAdapter.getList().get(i).getWatchNum();
                aAdapter.getList().get(i).setWatchNum(++watchNum);
                aAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Types "1" and "3" reload both lists from page 0 and then detach the reply panel.
     */
    @Subscribe
    public void onEvent(QAEvent event) {
        if (event.getType().equals(String.valueOf(1)) || event.getType().equals(String.valueOf(3))) {
            aPageIndex = 0;
            qPageIndex = 0;
            getQuestionList();
            getAnswerList();
            if (replyFragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_layout, replyFragment)
                        .detach(replyFragment)
                        .commit();
            }
        }
    }

    //当前登录的是专家进入当前专家的主页
    @Subscribe
    public void onEvent(LoginEvent event) {
        // Rebuilds the page only when the user who just logged in is this page's expert. initView
        // recomputes isExpert and the adapters, the old headers and adapter are removed, both
        // pages are reset, and initData builds the expert layout again.
        if (event.isLoginSuccess() && UserInfo.isExpert() && expertId.equals(UserInfo.getExpertId())) {
            initView();
            if (headerView != null) {
                listView.removeHeaderView(headerView);
            }
            if (tabHeaderView != null) {
                listView.removeHeaderView(tabHeaderView);
            }
            listView.setAdapter(null);
            qPageIndex = 0;
            aPageIndex = 0;
            initData();
        }
    }

    /**
     * Builds the profile header and the tab header, fills them from the detail, picks the owner or
     * visitor layout, attaches the headers and adapter and starts the list requests. A null bean
     * returns at once, so no header is built and no list is requested.
     */
    private void initHeaderView(QAExpertDetaiBean bean) {
        if (bean == null) return;
        headerView = LayoutInflater.from(this).inflate(R.layout.qa_expert_header, null);
        tabHeaderView = LayoutInflater.from(this).inflate(R.layout.qa_tablayout, null);
        TextView nameTxt = headerView.findViewById(R.id.expert_name_txt);  //专家名
        TextView desTxt = headerView.findViewById(R.id.intro_txt);
        RecyclerView tagRv = headerView.findViewById(R.id.rv_tag);    //专家标签
        TextView scoreTxt = headerView.findViewById(R.id.noscore_txt); //暂无评分
        ExpandableTextView detailTxt = headerView.findViewById(R.id.expert_detail_txt);  //简介
        TextView moneyTxt = headerView.findViewById(R.id.least_price_txt);  //问答门槛价格
        RatingBar ratingBar = headerView.findViewById(R.id.ratingBar);  //评分ratingbar
        headImg = headerView.findViewById(R.id.expert_head_img);
        askExpertTxt = headerView.findViewById(R.id.ask_expert_txt);
        RelativeLayout ratingLayout = headerView.findViewById(R.id.rating_layout);
        numTxt = headerView.findViewById(R.id.num_txt);

        // This local tabLayout shadows the field: the visibility calls further down in this method
        // affect the bar inside the tab header, not the pinned bar.
        LinearLayout tabLayout = tabHeaderView.findViewById(R.id.tab_layout);
        qTabTxt = tabHeaderView.findViewById(R.id.question_tab_txt);
        aTabTxt = tabHeaderView.findViewById(R.id.answer_tab_txt);

        qTabTxt.setOnClickListener(this);
        aTabTxt.setOnClickListener(this);
        questionTabTxt.setOnClickListener(this);
        answerTabTxt.setOnClickListener(this);


        detail = bean.getObject();
        if (detail != null) {
            nameTxt.setText(detail.getExpertName());
            desTxt.setText(detail.getIntro());
            //标签的布局
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tagRv.addItemDecoration(new SpacesItemDecoration((int) (Screen.density * 3)));
            tagRv.setLayoutManager(linearLayoutManager);
            tagRv.setAdapter(new QATagAdapter(this, detail.getClassifyList(), 1));

            detailTxt.setText("简介：" + detail.getDetailIntro());
            // A level of 0 or below hides the rating bar and shows the no-score text instead.
            ratingBar.setRating((float) detail.getStart_level());  //设置评分等级
            if (detail.getStart_level() <= 0) {
                ratingBar.setVisibility(View.GONE);
                scoreTxt.setVisibility(View.VISIBLE);
            } else {
                ratingBar.setVisibility(View.VISIBLE);
                scoreTxt.setVisibility(View.GONE);
            }
            // The share data uses questionNum as it is at click time, so it reflects the latest
            // pending count.
            rightImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareBean bean = new ShareBean();
                    bean.setExpertName(detail.getExpertName());
                    bean.setQuestionID(expertId);
                    bean.setQuestionType("3");  //当前是专家问答的分享
                    bean.setPrice("");
                    bean.setExpertQANum(String.valueOf(questionNum));  //问题的数量
                    bean.setExpertId(detail.getExpertId());
                    bean.setCorrelateId("");
                    bean.setObjType(null);
                    bean.setVoidType(4);
                    bean.setShowCollect(0);
                    bean.setShowRefresh(0);
                    bean.setShowBackHome(0);
                    bean.setShareUrl(HttpClentLinkNet.UMENG_SHARE_IP + "/expert?providerCode=3010&appCode=3010&expertId="
                            + bean.getExpertId() + "&version=6.5.0");
                    ShareDialog.showDialog(QAExpertMainActivity.this, bean, null, null);
                }
            });
            rightSecondTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SystemDialog.showReportDialog(QAExpertMainActivity.this);
                }
            });
            moneyTxt.setText("问答门槛价" + detail.getMinCharge() + Constants.xnbName);
            YPic.with(QAExpertMainActivity.this)
                    .into(headImg)
                    .resize(100, 100)
                    .shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.qa_ic_expert_head_default)
                    .load(detail.getExpertIcon());

        }
        // A step of 0.01 lets fractional levels such as 3.47 be drawn almost exactly; indicator
        // mode makes the bar read-only.
        ratingBar.setStepSize(0.01f);
        ratingBar.setIsIndicator(true);

        askExpertTxt.setOnClickListener(this);
        headImg.setOnClickListener(this);

        // The expert viewing their own page gets the rating area and the tab bar. Anyone else gets
        // the intro, the ask button, the answered count and the answered tab only, which is why
        // currentTabIndex becomes 1.
        if (UserInfo.isExpert() && expertId.equals(UserInfo.getExpertId())) {
            detailTxt.setVisibility(View.GONE);
            askExpertTxt.setVisibility(View.GONE);
            ratingLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            numTxt.setVisibility(View.GONE);
            currentTabIndex = 0;
        } else {
            detailTxt.setVisibility(View.VISIBLE);
            askExpertTxt.setVisibility(View.VISIBLE);
            ratingLayout.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            numTxt.setVisibility(View.VISIBLE);
            currentTabIndex = 1;
        }
        // Colours tab 0 even for visitors, whose tab bar is hidden. It also attaches the item
        // click listener and sets the empty view for the current tab.
        initTab(0);
        // Another expert visiting this page cannot ask a question here, so the ask button is
        // hidden again.
        if (UserInfo.isExpert() && !expertId.equals(UserInfo.getExpertId())) {
            askExpertTxt.setVisibility(View.GONE);
        }

        // Adds the profile header only if the list has no header yet, so a rebuild after the old
        // header is removed adds it once.
        if (listView.getHeaderViewsCount() == 0) {
            listView.addHeaderView(headerView);
        }

        setTabHeaderView();
        // Only the owner gets the tab header as a second list header and starts on the pending
        // list. Everyone else sees the answered list straight away. The answered list is always
        // requested.
        if (isExpert) {
            listView.addHeaderView(tabHeaderView);
            listView.setAdapter(qAdapter);
            getQuestionList();
        } else {
            tabLayout.setVisibility(View.GONE);
            listView.setAdapter(aAdapter);
        }
        getAnswerList(); //获取回答的数据
    }

    /**
     * Item positions count the header views, so the header count is taken off first. With the
     * owner's two headers, position 2 becomes row 0, and a header tap gives a negative value and
     * is ignored.
     */
    private void setOnItemClick() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                YLog.e("listview header count=" + listView.getHeaderViewsCount());
                int pos = position - listView.getHeaderViewsCount();
                if (pos < 0) {
                    return;
                }
                Intent intent = new Intent(QAExpertMainActivity.this, QADetailActivity.class);
                // Pending rows open the detail with type "4" and answered rows with type "5"; the
                // size check ignores positions past the loaded data.
                if (currentTabIndex == 0) {
                    if (qAdapter.getList().size() > pos) {
                        intent.putExtra("questionId", qAdapter.getList().get(pos).getQuestionId());
                        intent.putExtra("type", "4");
                        startActivity(intent);
                    }
                } else {
                    if (aAdapter.getList().size() > pos) {
                        intent.putExtra("questionId", aAdapter.getList().get(pos).getQuestionId());
                        intent.putExtra("type", "5");
                        startActivity(intent);
                    }
                }

            }
        });
    }

    /**
     * Sets the scroll listener that loads more rows when scrolling stops near the end of a full
     * list, and that toggles the pinned tab bar.
     */
    private void setTabHeaderView() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (currentTabIndex == 0) {
                    // Only lists with at least 20 rows and no request in flight qualify. On the
                    // pending tab the trigger is the last visible position equalling size minus 2,
                    // for example 18 with 20 rows.
                    if (qAdapter.getList().size() >= 20 && loadComplete && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        if (listView.getLastVisiblePosition() == qAdapter.getList().size() - 2) {
                            qPageIndex++;
                            getQuestionList();
                        }
                    }
                } else if (currentTabIndex == 1) {
                    YLog.i("getLastVisiblePosition === " + listView.getLastVisiblePosition() + "     getHeaderViewsCount = " + listView.getHeaderViewsCount());
                    if (aAdapter.getList().size() >= 20 && loadComplete && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        // On the answered tab the trigger is the position of the last row,
                        // counting headers. With 20 rows and a visitor's single header that is 20;
                        // with the owner's two headers it is 21.
                        if (listView.getLastVisiblePosition() == aAdapter.getList().size() + listView.getHeaderViewsCount() - 1) {
                            aPageIndex++;
                            getAnswerList();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (isExpert) {
                    // While position 0, the profile header, is still the first visible item, the
                    // pinned bar stays hidden and the in-list tab header serves instead.
                    if (firstVisibleItem < 1) {
                        QAExpertMainActivity.this.tabLayout.setVisibility(View.GONE);
                    } else {
                        QAExpertMainActivity.this.tabLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Requests the expert detail. Both outcomes hand the result to initHeaderView, and the empty
     * and error paths pass null, so nothing more is built.
     */
    private void initData() {
        new QAApi().getExpertDetail(this, expertId, new AppCallBack<QAExpertDetaiBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
                initHeaderView(null);
            }

            @Override
            public void onResultOk(QAExpertDetaiBean bean) {
                super.onResultOk(bean);
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
                initHeaderView(bean);
            }

            @Override
            public void onResultError(QAExpertDetaiBean errorBean) {
                super.onResultError(errorBean);
                // Shows the server's description of the error as a toast.
                YToast.shortToast(QAExpertMainActivity.this, errorBean.getDes());
                initHeaderView(null);
            }
        });
    }

    /**
     * Requests the pending-question list with list selector "0". Page 0 replaces the rows and
     * later pages are appended. Each successful reply then posts the total with a type-0
     * AnswerRefreshEvent so the tab counts can update.
     */
    private void getQuestionList() {
        // Marked busy before the request; every callback shown here sets it back to true.
        loadComplete = false;
        new QAApi().getExpertQuestion(this, expertId, "0", String.valueOf(qPageIndex), new AppCallBack<QAExpertQuestionListBean>(this, true) {
            @Override
            public void onNull() {
                super.onNull();
                loadComplete = true;
                showEmptyView();

                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onResultOk(QAExpertQuestionListBean bean) {
                super.onResultOk(bean);
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
                // A null page 0 clears the list; a null or empty later page only shows the
                // no-more-data toast.
                if (bean.getCon() != null) {
                    if (qPageIndex == 0) {
                        qAdapter.getList().clear();
                    }
                    qAdapter.getList().addAll(bean.getCon());
                    qAdapter.notifyDataSetChanged();

                    if (bean.getCon().size() <= 0) {
                        YToast.shortToast(QAExpertMainActivity.this, getString(R.string.no_more_date_to_load));
                    }
                } else {
                    if (qPageIndex == 0) {
                        qAdapter.getList().clear();
                        qAdapter.notifyDataSetChanged();
                    } else {
                        YToast.shortToast(QAExpertMainActivity.this, getString(R.string.no_more_date_to_load));
                    }
                }
                loadComplete = true;
                showEmptyView();
                AnswerRefreshEvent event = new AnswerRefreshEvent();
                event.setType(0);
                // The pending total comes from getCount, while the answered path uses
                // getAnsweredCount.
                event.setAnswerAccount(bean.getCount());
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Same flow as getQuestionList with selector "1" and aPageIndex, except that a null page 0
     * leaves the current rows in place.
     */
    private void getAnswerList() {
        loadComplete = false;
        new QAApi().getExpertQuestion(this, expertId, "1", String.valueOf(aPageIndex), new AppCallBack<QAExpertQuestionListBean>(this, true) {
            @Override
            public void onNull() {
                super.onNull();
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
                loadComplete = true;
                showEmptyView();
            }

            @Override
            public void onResultOk(QAExpertQuestionListBean bean) {
                super.onResultOk(bean);
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
                if (bean.getCon() != null) {
                    if (aPageIndex == 0) {
                        aAdapter.getList().clear();
                    }
                    aAdapter.getList().addAll(bean.getCon());
                    aAdapter.notifyDataSetChanged();
                    if (bean.getCon().size() <= 0) {
                        YToast.shortToast(QAExpertMainActivity.this, getString(R.string.no_more_date_to_load));
                    }
                } else {
                    if (aPageIndex != 0) {
                        YToast.shortToast(QAExpertMainActivity.this, getString(R.string.no_more_date_to_load));
                    }
                }
                loadComplete = true;
                showEmptyView();
                AnswerRefreshEvent event = new AnswerRefreshEvent();
                event.setType(1);
                // Posts the answered total as a type-1 AnswerRefreshEvent.
                event.setAnswerAccount(bean.getAnsweredCount());
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Colours the selected tab with the skin's primary colour and the other one brown, on both tab
     * pairs. A position other than 0 or 1 leaves the colours unchanged. The item click listener
     * and the empty view are refreshed either way.
     */
    private void initTab(int position) {
        if (position == 0) {
            qTabTxt.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
            aTabTxt.setTextColor(getResources().getColor(R.color.font_brown));
            questionTabTxt.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
            answerTabTxt.setTextColor(getResources().getColor(R.color.font_brown));
        } else if (position == 1) {
            qTabTxt.setTextColor(getResources().getColor(R.color.font_brown));
            aTabTxt.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
            questionTabTxt.setTextColor(getResources().getColor(R.color.font_brown));
            answerTabTxt.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
        }
        setOnItemClick();
        showEmptyView();
    }

    /**
     * Shows the empty layout when the list of the current tab has no rows, and hides it otherwise.
     */
    private void showEmptyView() {
        if (currentTabIndex == 0) {
            if (qAdapter.getList().size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else if (currentTabIndex == 1) {
            if (aAdapter.getList().size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the one-second ticks so they no longer redraw the question adapter after the
        // activity is destroyed.
        timer.cancel();
    }

    @Override
    public void onClick(View v) {
        // Either tab pair switches the list: it swaps the adapter, records the tab and recolours
        // both pairs.
        if (v == qTabTxt || v == questionTabTxt) {
            currentTabIndex = 0;
            listView.setAdapter(qAdapter);
            initTab(currentTabIndex);
        } else if (v == aTabTxt || v == answerTabTxt) {
            currentTabIndex = 1;
            listView.setAdapter(aAdapter);
            initTab(currentTabIndex);
        } else if (v == rightSecondImg) {
            startActivity(new Intent(this, WalletBalanceActivity.class));
        } else if (v == askExpertTxt) {
            if (!UserInfo.isLogin()) {
                JumpUtil.jumpLogin(this);
            } else {
                if (detail == null || detail.getExpertStatus() == 0) {
                    YToast.shortToast(this, "专家休息啦，换个专家问问吧");
                } else {
                    startActivity(new Intent(this, QAQuestionActivity.class).putExtra("checkable", false).putExtra("expertId", expertId));
                }
            }
        } else if (v == headImg) {
            // Tapping the avatar opens the edit screen only when the logged-in expert owns this
            // profile; it passes the current name, icon, intros and id.
            if (detail != null && UserInfo.isExpert() && detail.getExpertId().equals(UserInfo.getExpertId())) {
                startActivity(new Intent(this, QAExpertEditActivity.class)
                        .putExtra("tvAnchorName", detail.getExpertName())
                        .putExtra("icon", detail.getExpertIcon())
                        .putExtra("intro", detail.getIntro())
                        .putExtra("detail", detail.getDetailIntro())
                        .putExtra("expertId", detail.getExpertId()));
            }
        }
    }
}
