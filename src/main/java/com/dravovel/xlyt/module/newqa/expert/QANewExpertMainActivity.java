/*
 * Shows one expert's profile page with two paged lists on a single ListView: the expert's
 * questions (tab 0) and their answered questions (tab 1). onCreate binds views, and initView
 * builds the adapters, the pull-to-refresh handlers and a once-per-second redraw timer. initData
 * fetches the expert detail, and its callback calls initHeaderView, which builds the header, picks
 * the starting tab and adapter, and starts the list requests. Each tab keeps its own page index,
 * and the shared loadComplete flag stops scroll-driven paging while a request is running. The
 * @Subscribe handlers react to reply, watch, submit and login events by reloading lists or
 * patching rows.
 */
package com.dravovel.xlyt.module.newqa.expert;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.newqa.QANewDetailActivity;
import com.dravovel.xlyt.module.newqa.main.QANewQuestionActivity;
import com.dravovel.xlyt.module.play.reply.ReplyFragment;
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
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * Works in two modes decided by the viewer: the logged-in expert who owns this page sees both
 * tabs, and anyone else sees only the answered list with a share button.
 */
public class QANewExpertMainActivity extends AppActivity implements View.OnClickListener {
    ListView listView;
    RefreshLayout refreshLayout;
    TextView questionTabTxt;
    TextView answerTabTxt;
    LinearLayout tabLayout;
    /**
     * Zero-based page numbers sent to the server, one per tab. A value of 0 means the next
     * response replaces the list instead of appending to it.
     */
    private int qPageIndex = 0;
    private int aPageIndex = 0;
    private List<QARecommendBean> qDataList = new ArrayList<>();
    private List<QARecommendBean> aDataList = new ArrayList<>();
    private View headerView;
    private View emptyView;
    private QANewExpertQuestionAdapter qAdapter;
    private QANewExpertAnswerAdapter aAdapter;
    private View tabHeaderView;
    private ReplyFragment replyFragment;
    private String expertId;
    /**
     * False while a question or answer request is running. Both scroll listeners load the next
     * page only when this is true, which keeps one idle scroll from firing repeated requests.
     */
    private boolean loadComplete = true;
    /**
     * True only when the logged-in user is an expert and their expert id equals the id this page
     * was opened with. It decides the adapter, the extra tab header and the scroll listener in
     * initHeaderView.
     */
    private boolean isExpert = false;
    /**
     * 0 is the question tab and 1 is the answer tab. Load-more, item clicks, the empty view and
     * the timer redraw all follow this value.
     */
    private int currentTabIndex = 0;
    private QAExpertDetaiBean.ExpertDetail detail;
    /**
     * Answered count from the latest answer-list response. The share dialog sends it as the
     * expert's QA number.
     */
    private int questionNum = 0;
    private TextView numTxt;
    private TextView userNumTxt;
    private TextView askExpertTxt;
    private TextView tvPrice;
    private Button btnAsk;
    private LinearLayout llAsk;
    private TextView qTabTxt;
    private TextView aTabTxt;
    private ImageView headImg;
    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_expert_main);

        // These views are looked up before initView, because initView configures refreshLayout and
        // its timer reads listView.
        listView = findViewById(R.id.listView);
        refreshLayout = findViewById(R.id.refresh_layout);
        questionTabTxt = findViewById(R.id.question_tab_txt);
        answerTabTxt = findViewById(R.id.answer_tab_txt);
        tabLayout = findViewById(R.id.tab_layout);

        initHeader("专家主页");
        initView();
        initData();
    }

    private void initView() {
        tvPrice = findViewById(R.id.tv_price);
        btnAsk = findViewById(R.id.btn_ask);
        llAsk = findViewById(R.id.ll_ask);
        btnAsk.setOnClickListener(this);
        emptyView = findViewById(R.id.empty_common_layout);
        // The page's expert comes from the launching Intent's "expertId" extra, and every request
        // on this screen uses it.
        expertId = getIntent().getStringExtra("expertId");
        isExpert = UserInfo.isExpert() && UserInfo.getExpertId().equals(expertId);
        qAdapter = new QANewExpertQuestionAdapter(this, qDataList, false);
        aAdapter = new QANewExpertAnswerAdapter(this, aDataList, isExpert, false);

        refreshLayout.setHeaderUIStyle(this, RefreshLayout.HeaderUiStyle.CIRCLE);
        // Pull-to-refresh restarts the current tab at page 0. Load-more bumps that tab's page
        // index before fetching, and the index is never stepped back, so a page that comes back
        // empty still moves the next request one page further on.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                QANewExpertMainActivity.this.refresh();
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

        // On a non-white theme the share icon is tinted with ViewUtil.tintWhite before use.
        if (shouldWhiteTheme()) {
            rightImg.setImageResource(R.drawable.ic_share);
        } else {
            Drawable ic = getResources().getDrawable(R.drawable.ic_share);
            Drawable icTint = ViewUtil.tintWhite(ic);

            rightImg.setImageDrawable(icTint);
        }

        // initView runs again after a matching login, so any earlier timer is cancelled first and
        // only one keeps ticking.
        if (timer != null) {
            timer.cancel();
        }
        // 100000000 ms total with 1000 ms ticks gives 100000 ticks, about 27.8 hours of
        // once-per-second redraws of the question list.
        timer = new CountDownTimer(100000000, 1000) {
            @Override
            public void onTick(long l) {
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
     * Resetting the page to 0 makes the response handler clear the list before adding rows, so a
     * refresh replaces the list instead of appending to it.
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

    @Subscribe
    public void onEvent(AnswerEvent event) {
        // A new reply fragment is made for the event's question id and type only when none exists
        // or the old one is not attached. An attached fragment is reused as it is.
        if (replyFragment == null || !replyFragment.isAdded()) {
            replyFragment = ReplyFragment
                    .getInstance(event.getBean().getQuestionId(), String.valueOf(event.getType()), true);
        }
        // The fragment is placed into fragment_layout and made visible. The QAEvent handler
        // detaches it again after a submit.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, replyFragment).show(replyFragment).commit();
    }

    @Subscribe
    public void onEvent(AnswerRefreshEvent event) {
        // Type 1 comes from getAnswerList and updates both answered counters in the header. Type 0
        // comes from getQuestionList and changes nothing.
        if (event.getType() == 1) {
            // numTxt and userNumTxt belong to the header inflated in initHeaderView.
            numTxt.setText("回答问题：" + event.getAnswerAccount() + "个");
            userNumTxt.setText("已回答：" + event.getAnswerAccount() + "个问题");
        } else if (event.getType() == 0) {
        }
    }

    @Subscribe
    public void onEvent(WatchEvent event) {
        // Every answer row whose question id matches is marked viewable and paid, and its watch
        // count rises by one; a row at 5 becomes 6.
        for (int i = 0; i < aAdapter.getList().size(); i++) {
            if (aAdapter.getList().get(i).getQuestionId().equals(event.getQuestionId())) {
                aAdapter.getList().get(i).setEnableView(1);
                aAdapter.getList().get(i).setIsFee(1);
                int count = aAdapter.getList().get(i).getWatchNum();
                aAdapter.getList().get(i).setWatchNum(count+1);
                aAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 提交、修改回复后
     *
     * @param event
     */
    @Subscribe
    public void onEvent(QAEvent event) {
        // Types "1" and "3" reset both page indexes and reload both lists from page 0, so the new
        // or edited reply shows in either tab.
        if (event.getType().equals(String.valueOf(1)) || event.getType().equals(String.valueOf(3))) {
            aPageIndex = 0;
            qPageIndex = 0;
            getQuestionList();
            getAnswerList();
            if (replyFragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_layout, replyFragment)
                        .detach(replyFragment).commit();
            }
        }
    }

    /**
     * 登录成功后刷新
     *
     * @param event
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        // Acts only on a successful login by the expert who owns this page. A visitor who logs in
        // keeps the visitor layout.
        if (event.isLoginSuccess() && UserInfo.isExpert() && expertId.equals(UserInfo.getExpertId())) {
            // Running initView again recomputes isExpert and builds new adapters, so the rebuilt
            // page uses owner mode.
            initView();

            // The old headers must go because initHeaderView adds headerView only when the list
            // has no header, and adds tabHeaderView without any check. Leaving them would block
            // the new header and stack a second tab header.
            if (headerView != null) {
                listView.removeHeaderView(headerView);
            }
            if (tabHeaderView != null) {
                listView.removeHeaderView(tabHeaderView);
            }

            // The list stays empty until initHeaderView installs an adapter again, after
            // initData's detail request returns.
            listView.setAdapter(null);

            qPageIndex = 0;
            aPageIndex = 0;

            initData();
        }
    }

    /**
     * A null detail returns at once, so when the detail request fails or is empty no header,
     * adapter or first list request is set up from here.
     */
    private void initHeaderView(QAExpertDetaiBean bean) {
        if (bean == null) {
            return;
        }
        // Both headers are inflated fresh on every call, and the views cached in fields below are
        // replaced with the new ones.
        headerView = LayoutInflater.from(this).inflate(R.layout.qa_expert_new_header, null);
        tabHeaderView = LayoutInflater.from(this).inflate(R.layout.qa_tablayout, null);
        TextView nameTxt = headerView.findViewById(R.id.expert_name_txt);
        TextView introTxt = headerView.findViewById(R.id.intro_txt);
        RecyclerView tagRecycler = headerView.findViewById(R.id.rv_tag);
        LinearLayout infoLayout = headerView.findViewById(R.id.info_layout);
        ExpandableTextView detailTxt = headerView.findViewById(R.id.expert_detail_txt);
        TextView leastPriceTxt = headerView.findViewById(R.id.least_price_txt);
        headImg = headerView.findViewById(R.id.expert_head_img);

        askExpertTxt = headerView.findViewById(R.id.ask_expert_txt);
        numTxt = headerView.findViewById(R.id.num_txt);
        userNumTxt = headerView.findViewById(R.id.num_user_txt);
        // This local tabLayout is the tab bar inside the scrolling tab header and hides the field
        // of the same name. The field is the pinned bar from the activity layout.
        LinearLayout tabLayout = tabHeaderView.findViewById(R.id.tab_layout);
        qTabTxt = tabHeaderView.findViewById(R.id.question_tab_txt);
        aTabTxt = tabHeaderView.findViewById(R.id.answer_tab_txt);

        qTabTxt.setOnClickListener(this);
        aTabTxt.setOnClickListener(this);

        // Both tab bars share one click handler, so either bar switches tabs.
        questionTabTxt.setOnClickListener(this);
        answerTabTxt.setOnClickListener(this);

        // The detail is kept in a field because the share, ask and avatar clicks read it later.
        detail = bean.getObject();
        if (detail != null) {
            nameTxt.setText(detail.getExpertName());
            introTxt.setText(detail.getIntro());

            LinearLayoutManager headerLinearLayoutManager = new LinearLayoutManager(this);
            headerLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Tag spacing is 3 times Screen.density, truncated to int; a density of 2.75 gives 8.
            tagRecycler.addItemDecoration(new SpacesItemDecoration((int) (3 * Screen.density)));
            tagRecycler.setLayoutManager(headerLinearLayoutManager);
            QATagAdapter adapter = new QATagAdapter(this, detail.getClassifyList(), 1);
            tagRecycler.setAdapter(adapter);

            detailTxt.setText("简介：" + detail.getDetailIntro());

            // The share bean is built at click time, so it carries the latest questionNum. Its
            // link is UMENG_SHARE_IP plus an expert query holding this expert's id.
            rightImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setExpertName(detail.getExpertName());
                    shareBean.setQuestionID(expertId);
                    shareBean.setQuestionType("3");
                    shareBean.setPrice("");
                    shareBean.setExpertQANum(String.valueOf(questionNum));
                    shareBean.setExpertId(detail.getExpertId());
                    shareBean.setCorrelateId("");

                    shareBean.setObjType(AppUserRecord.ObjType.QA);
                    shareBean.setVoidType(4);
                    shareBean.setShowCollect(0);
                    shareBean.setShowRefresh(0);
                    shareBean.setShowBackHome(0);
                    //给个预设
                    shareBean.setShareUrl(HttpClentLinkNet.UMENG_SHARE_IP + "/expert?providerCode=3010&appCode=3010&expertId=" + shareBean.getExpertId()+"&version=6.5.0");
                    ShareDialog.showDialog(QANewExpertMainActivity.this, shareBean, null, null);
                }
            });
            leastPriceTxt.setText("问答门槛价：" + detail.getMinCharge() + Constants.xnbName);
            // The avatar loads as an 80x80 circle, with a default expert head shown until it
            // arrives.
            YPic.with(this).into(headImg).resize(80, 80)

                    .shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.qa_ic_expert_head_default).load(detail.getExpertIcon());
        }

        askExpertTxt.setOnClickListener(this);
        headImg.setOnClickListener(this);

        // The owner sees the info block and the in-header tab bar, has no share icon and starts on
        // questions. A visitor sees the long intro and the answered count, has the share icon and
        // starts on answers. The ask text is hidden in both cases.
        if (UserInfo.isExpert() && expertId.equals(UserInfo.getExpertId())) {
            detailTxt.setVisibility(View.GONE);
            askExpertTxt.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            userNumTxt.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
            rightImg.setVisibility(View.GONE);
            currentTabIndex = 0;
        } else {
            detailTxt.setVisibility(View.VISIBLE);
            askExpertTxt.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            userNumTxt.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
            rightImg.setVisibility(View.VISIBLE);
            currentTabIndex = 1;
        }
        // initTab also installs the row click listener and updates the empty view for the tab
        // chosen above.
        initTab(0);

        if (UserInfo.isExpert() && !expertId.equals(UserInfo.getExpertId())) {
            askExpertTxt.setVisibility(View.GONE);
        }

        // The header count check keeps a repeated call from adding this header twice.
        if (listView.getHeaderViewsCount() == 0) {
            listView.addHeaderView(headerView);
        }

        // A visitor gets a scroll listener that pages only the answer list. The owner also gets
        // the tab header and a listener that pages whichever tab is current.
        if (!isExpert) {
            tabLayout.setVisibility(View.GONE);
            setUserWatchListener();
        } else {
            listView.addHeaderView(tabHeaderView);

            setTabHeaderView();
        }

        // The owner's page opens on questions, so that list is fetched here. A visitor's page
        // shows answers.
        if (isExpert) {
            listView.setAdapter(qAdapter);
            getQuestionList();
        } else {
            listView.setAdapter(aAdapter);
        }

        // 加空的FootView
        View footView = LayoutInflater.from(this).inflate(R.layout.footview_empty, null);
        // The footer is added only once, and the login rebuild does not remove it, so the first
        // footer stays.
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(footView);
        }

        // The answer list is always fetched because its response fills questionNum and the
        // header's answered counters.
        getAnswerList();
    }

    /**
     * 设置点击事件，跳转到问答详情
     */
    private void setOnItemClick() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                YLog.e("listview header count=" + listView.getHeaderViewsCount());
                // Positions count header rows, so they are subtracted. With the expert header and
                // tab header (2 headers), position 2 maps to row 0. A negative result is a header
                // tap, and an index past the list end is the footer.
                int ps = position - listView.getHeaderViewsCount();
                if (ps < 0) {
                    return;
                }
                Intent intent = new Intent(QANewExpertMainActivity.this, QANewDetailActivity.class);
                // The detail screen receives type "4" for a question row and "5" for an answer
                // row.
                if (currentTabIndex == 0) {
                    if (ps >= qAdapter.getList().size()) {
                        return;
                    }
                    intent.putExtra("questionId", qAdapter.getList().get(ps).getQuestionId());
                    intent.putExtra("type", "4");
                } else {
                    if (ps >= aAdapter.getList().size()) {
                        return;
                    }
                    intent.putExtra("questionId", aAdapter.getList().get(ps).getQuestionId());
                    intent.putExtra("type", "5");
                }
                startActivity(intent);
            }
        });
    }

    private void setUserWatchListener() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Paging starts only once at least 20 rows are loaded. The list must come to rest
                // with the last visible position at size - 1 or more. With 20 rows and one header,
                // that happens once position 19 is on screen.
                if (aAdapter.getList().size() >= 20) {
                    if (loadComplete) {
                        if (i == SCROLL_STATE_IDLE && listView.getLastVisiblePosition() >= aAdapter.getList().size() - 1) {
                            aPageIndex++;
                            getAnswerList();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
    }

    private void showEmpty() {
        // The empty view follows the current tab only, so switching to an empty tab shows it even
        // when the other tab has rows.
        if (currentTabIndex == 0 && qAdapter.getList().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else if (currentTabIndex == 1 && aAdapter.getList().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void setTabHeaderView() {
        // Same paging rule as setUserWatchListener, but applied to whichever tab is current.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if (currentTabIndex == 0) {
                    if (qAdapter.getList().size() >= 20) {
                        if (loadComplete) {
                            if (i == SCROLL_STATE_IDLE && listView.getLastVisiblePosition() >= qAdapter
                                    .getList().size() - 1) {
                                qPageIndex++;
                                getQuestionList();
                            }
                        }
                    }
                } else if (currentTabIndex == 1) {
                    if (aAdapter.getList().size() >= 20) {
                        if (loadComplete) {
                            if (i == SCROLL_STATE_IDLE
                                    && listView.getLastVisiblePosition() >= aAdapter.getList().size() - 1) {
                                aPageIndex++;
                                getAnswerList();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // The first argument is the first visible position. While position 0, the expert
                // header, is on top the pinned tab bar stays hidden; once the header scrolls off
                // it appears, so the tabs stay reachable.
                if (i < 1) {
                    tabLayout.setVisibility(View.GONE);
                } else {
                    tabLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initData() {
        // Every result path leads to initHeaderView, and only a successful result passes real
        // data.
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
            public void onResultOk(QAExpertDetaiBean callBack) {
                super.onResultOk(callBack);
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
                initHeaderView(callBack);

                // The bottom ask bar is hidden for any expert, including visitors who are experts,
                // and shown with the threshold price to everyone else.
                if (UserInfo.isExpert()) {
                    llAsk.setVisibility(View.GONE);
                } else {
                    llAsk.setVisibility(View.VISIBLE);

                    if (callBack.getObject() != null) {
                        tvPrice.setText("门槛价：" + callBack.getObject().getMinCharge() + Constants.xnbName);
                    }
                }
            }

            @Override
            public void onResultError(QAExpertDetaiBean callBack) {
                super.onResultError(callBack);
                // The server's description is shown as a toast, and the header is left unbuilt.
                YToast.shortToast(QANewExpertMainActivity.this, callBack.getDes());
                initHeaderView(null);
            }
        });
    }

    private void getQuestionList() {
        // The flag is cleared before the request and set back in both handled callbacks. The "0"
        // argument asks for questions and "1" asks for answers.
        loadComplete = false;
        new QAApi().getExpertQuestion(this, expertId, "0", String.valueOf(qPageIndex), new AppCallBack<QAExpertQuestionListBean>(this, true) {
            @Override
            public void onNull() {
                super.onNull();
                loadComplete = true;
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onResultOk(QAExpertQuestionListBean callBack) {
                super.onResultOk(callBack);
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
                if (callBack.getCon() != null) {
                    //当第一次请求回来或下拉刷新时，清空列表重新加载
                    if (qPageIndex == 0) {
                        qAdapter.getList().clear();
                    }
                    qAdapter.getList().addAll(callBack.getCon());
                    qAdapter.notifyDataSetChanged();

                    // An empty page still clears page 0 first, so a refresh with no results
                    // empties the list.
                    if (callBack.getCon().size() <= 0) {
                        YToast.shortToast(QANewExpertMainActivity.this, getString(R.string.no_more_date_to_load));
                    }

                } else {
                    //当第一次请求回来或下拉刷新时，清空列表重新加载
                    if (qPageIndex == 0) {
                        qAdapter.getList().clear();
                        qAdapter.notifyDataSetChanged();
                    } else {
                        YToast.shortToast(QANewExpertMainActivity.this, getString(R.string.no_more_date_to_load));
                    }
                }
                loadComplete = true;

                AnswerRefreshEvent event = new AnswerRefreshEvent();
                event.setType(0);
                event.setAnswerAccount(callBack.getCount());
                EventBus.getDefault().post(event);

                showEmpty();
            }
        });
    }

    private void getAnswerList() {
        loadComplete = false;
        new QAApi().getExpertQuestion(this, expertId, "1", String.valueOf(aPageIndex), new AppCallBack<QAExpertQuestionListBean>(QANewExpertMainActivity.this, true) {
            @Override
            public void onNull() {
                super.onNull();
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
                loadComplete = true;
            }

            @Override
            public void onResultOk(QAExpertQuestionListBean callBack) {
                super.onResultOk(callBack);
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
                // questionNum is updated before the list body is checked, so it changes even when
                // no rows come back.
                questionNum = callBack.getAnsweredCount();
                if (callBack.getCon() != null) {
                    //当第一次请求回来或下拉刷新时，清空列表重新加载
                    if (aPageIndex == 0) {
                        aAdapter.getList().clear();
                    }
                    aAdapter.getList().addAll(callBack.getCon());
                    aAdapter.notifyDataSetChanged();
                    if (callBack.getCon().size() <= 0) {
                        YToast.shortToast(QANewExpertMainActivity.this, getString(R.string.no_more_date_to_load));
                    }
                } else {
                    // Unlike the question list, a missing body on page 0 leaves the current answer
                    // rows in place.
                    if (aPageIndex != 0) {
                        YToast.shortToast(QANewExpertMainActivity.this, getString(R.string.no_more_date_to_load));
                    }
                }
                loadComplete = true;

                // A type-1 event carries the answered count to the header counters through the
                // AnswerRefreshEvent handler.
                AnswerRefreshEvent event = new AnswerRefreshEvent();
                event.setType(1);
                event.setAnswerAccount(callBack.getAnsweredCount());
                EventBus.getDefault().post(event);

                showEmpty();
            }
        });
    }


    /**
     * Colours both tab bars the same way: the selected tab takes the skin's primary colour and the
     * other takes font_brown.
     */
    private void initTab(int index) {
        if (index == 0) {
            qTabTxt.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
            aTabTxt.setTextColor(getResources().getColor(R.color.font_brown));

            questionTabTxt.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
            answerTabTxt.setTextColor(getResources().getColor(R.color.font_brown));
        } else if (index == 1) {
            qTabTxt.setTextColor(getResources().getColor(R.color.font_brown));
            aTabTxt.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));

            questionTabTxt.setTextColor(getResources().getColor(R.color.font_brown));
            answerTabTxt.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
        }

        // The click listener is set again on every tab change and reads currentTabIndex when a row
        // is tapped.
        setOnItemClick();
        showEmpty();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A CountDownTimer keeps ticking until cancelled, so without this it would keep redrawing
        // the adapter of a destroyed screen.
        timer.cancel();
    }

    @Override
    public void onClick(View view) {
        // Switching tabs only swaps the adapter and shows the rows already loaded. No request is
        // made here.
        if (view == qTabTxt || view == questionTabTxt) {
            //问题
            currentTabIndex = 0;
            listView.setAdapter(qAdapter);
            initTab(0);
        } else if (view == aTabTxt || view == answerTabTxt) {
            //回答
            currentTabIndex = 1;
            listView.setAdapter(aAdapter);
            initTab(1);
        } else if (view == rightSecondImg) {
            //我的钱包
            Intent intent = new Intent(this, WalletBalanceActivity.class);
            startActivity(intent);
        } else if (view == askExpertTxt || view == btnAsk) {
            //向专家提问
            if (!UserInfo.isLogin()) {
                JumpUtil.jumpLogin(this);
            } else {
                if (detail != null && detail.getExpertStatus() != 0) {
                    startActivity(new Intent(QANewExpertMainActivity.this, QANewQuestionActivity.class)
                            .putExtra("checkable", false)
                            .putExtra("expertId", expertId));
                } else {
                    YToast.shortToast(this, "专家休息啦，换个专家问问吧");
                }
            }
        } else if (view == headImg) {
            // Only the owning expert can open the edit screen, which receives the current name,
            // icon, both intros and the id.
            if (detail != null) {
                if (UserInfo.isExpert() && detail.getExpertId().equals(UserInfo.getExpertId())) {
                    startActivity(new Intent(QANewExpertMainActivity.this, QAExpertEditActivity.class)
                            .putExtra("tvAnchorName", detail.getExpertName())
                            .putExtra("icon", detail.getExpertIcon())
                            .putExtra("intro", detail.getIntro())
                            .putExtra("detail", detail.getDetailIntro())
                            .putExtra("expertId", detail.getExpertId())
                    );
                }
            }
        }
    }
}
