/*
 * Shows the detail of one question in a one-row list and picks the row adapter from how the viewer
 * relates to the question. onResume reloads the detail through QAApi. The callback fills dataList,
 * recomputes type with setType, installs the matching adapter and wires the share and report
 * buttons to the loaded result. In the asker and unanswered-expert views, a one-second
 * CountDownTimer keeps refreshing the adapter, and in the unanswered-expert view it closes the
 * screen once the adapter's list is empty. Answer and question events open a ReplyFragment in
 * fragment_layout, and a QAEvent detaches it and reloads.
 */
package com.dravovel.xlyt.module.qa;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ListView;

import com.solvitor.sdk.util.YAdapter;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QADetailBean;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.reply.ReplyFragment;
import com.dravovel.xlyt.module.qa.event.AnswerEvent;
import com.dravovel.xlyt.module.qa.event.AnswerRefreshEvent;
import com.dravovel.xlyt.module.qa.event.QAEvent;
import com.dravovel.xlyt.module.qa.event.QuestionEvent;
import com.dravovel.xlyt.module.qa.expert.QAExpertAnswerAdapter;
import com.dravovel.xlyt.module.qa.expert.QAExpertQuestionAdapter;
import com.dravovel.xlyt.module.qa.main.QAMainListAdapter;
import com.dravovel.xlyt.module.qa.user.QAUserQuestionAdapter;
import com.dravovel.xlyt.module.qa.user.QAUserWatchAdapter;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.dialog.SystemDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QADetailActivity extends AppActivity {
    /**
     * Holds at most one item, because each successful load clears it and adds the returned
     * question; every adapter is built on this same list.
     */
    List<QARecommendBean> dataList = new ArrayList<>();
    ListView listView;
    View emptyView;
    private String questionId;
    /**
     * Starts as the intent extra, but setType overwrites it on every load, so the adapter choice
     * and the timer's expiry check use the computed value: 1 plain, 2 asker, 3 followed, 4 expert
     * not yet answered, 5 expert answered.
     */
    private String type;
    private CountDownTimer timer;
    private ReplyFragment replyFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_activity_detail);
        listView = (ListView) findViewById(R.id.listView);
        emptyView = findViewById(R.id.empty_common_layout);
        initHeader("问答详情");
        // Sent with every detail request; onCreate does not load data itself because onResume
        // always follows it and calls initData.
        questionId = getIntent().getStringExtra("questionId");
        type = getIntent().getStringExtra("type");
        initView();
    }

    /**
     * Each call cancels any previous timer, then creates and starts one that refreshes the adapter
     * passed in that call once per second until onStop cancels it or the countdown ends.
     */
    private void initTimer(final YAdapter adapter) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(100000000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                adapter.notifyDataSetChanged();
                // In the expert-unanswered view, an empty adapter list closes the screen,
                // shows a toast and posts an AnswerRefreshEvent with minus set on the default
                // EventBus.
                if ("4".equals(type) && (adapter.getList() == null || adapter.getList().size() == 0)) {
                    finish();
                    YToast.shortToast(QADetailActivity.this, "该提问已过期");

                    AnswerRefreshEvent event = new AnswerRefreshEvent();
                    event.setMinus(true);
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private void initView() {
        listView.setEmptyView(emptyView);

        // The share icon and the report text are only made visible here; their click listeners are
        // attached in initData once a load succeeds.
        rightImg.setVisibility(View.VISIBLE);
        rightSecondTxt.setVisibility(View.VISIBLE);
        rightSecondTxt.setText("举报");
        // The share icon is tinted white only when shouldWhiteTheme returns false.
        if (shouldWhiteTheme()) {
            rightImg.setImageResource(R.drawable.ic_share);
        } else {
            rightImg.setImageDrawable(ViewUtil.tintWhite(getResources().getDrawable(R.drawable.ic_share)));
        }
    }

    /**
     * The fragment is rebuilt only when none exists or the previous one is no longer added, so
     * repeated events reuse the same reply panel. The event's type is passed to it as a string.
     */
    @Subscribe
    public void onEvent(AnswerEvent event) {
        if (replyFragment == null || !replyFragment.isAdded()) {
            replyFragment = ReplyFragment.getInstance(event.getBean().getQuestionId(), String.valueOf(event.getType()), true);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, replyFragment).show(replyFragment).commit();
    }

    @Subscribe
    public void onEvent(QuestionEvent event) {
        if (replyFragment == null || !replyFragment.isAdded()) {
            replyFragment = ReplyFragment.getInstance(event.getBean().getQuestionId(), String.valueOf(event.getType()), true);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, replyFragment).show(replyFragment).commit();
    }

    /**
     * Detaches the reply panel from fragment_layout, then reloads the detail.
     */
    @Subscribe
    public void onEvent(QAEvent event) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, replyFragment).detach(replyFragment).commit();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, which also re-runs setType and replaces the
        // adapter.
        initData();
    }

    private void initData() {
        new QAApi().getQADetail(this, UserInfo.getBase().getAppUserId(), UserInfo.getExpertId(), questionId, new AppCallBack<QADetailBean>(this, true) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(final QADetailBean result) {
                super.onResultOk(result);
                // A null object leaves the previous row in dataList.
                if (result.getObject() != null) {
                    dataList.clear();
                    dataList.add(result.getObject());
                }

                // Must run before the adapter branch, because it replaces type with the value
                // derived from this result.
                setType(result);

                String shareType = "1";
                if ("1".equals(type)) {
                    QAMainListAdapter qaMainListAdapter = new QAMainListAdapter(QADetailActivity.this, dataList, true);
                    listView.setAdapter(qaMainListAdapter);
                } else if ("2".equals(type)) {
                    // Hands the question's expert id to QAQuestionActivity through its static
                    // field.
                    QAQuestionActivity.expertId = result.getObject().getExpertId();
                    QAUserQuestionAdapter userQuestionAdapter = new QAUserQuestionAdapter(QADetailActivity.this, dataList, true);
                    listView.setAdapter(userQuestionAdapter);
                    initTimer(userQuestionAdapter);
                } else if ("3".equals(type)) {
                    QAUserWatchAdapter userWatchAdapter = new QAUserWatchAdapter(QADetailActivity.this, dataList, true);
                    listView.setAdapter(userWatchAdapter);
                } else if ("4".equals(type)) {
                    QAExpertQuestionAdapter expertQuestionAdapter = new QAExpertQuestionAdapter(QADetailActivity.this, dataList, true);
                    listView.setAdapter(expertQuestionAdapter);
                    initTimer(expertQuestionAdapter);
                } else if ("5".equals(type)) {
                    // True only when the current user is an expert whose id matches the question's
                    // expert id. For example, an expert viewing a question assigned to another
                    // expert gets false.
                    boolean isMyQuestion = false;
                    if (result.getObject() != null && UserInfo.isExpert()) {
                        isMyQuestion = UserInfo.getExpertId().equals(result.getObject().getExpertId());
                    }
                    QAExpertAnswerAdapter expertAnswerAdapter = new QAExpertAnswerAdapter(QADetailActivity.this, dataList, isMyQuestion, true);
                    listView.setAdapter(expertAnswerAdapter);
                }

                // shareType becomes 2 when the current expert id equals the question's expert id
                // and otherwise stays 1. It is copied to a final local so the click listener can
                // capture it.
                if (result.getObject() != null && UserInfo.getExpertId().equals(result.getObject().getExpertId())) {
                    shareType = "2";
                }

                final String finalShareType = shareType;
                // Each load installs a new listener bound to that load's result, so a tap shares
                // the most recently loaded question.
                rightImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareBean shareBean = new ShareBean();
                        shareBean.setExpertName(result.getObject().getExpertName());
                        shareBean.setQuestionID(result.getObject().getQuestionId());
                        shareBean.setQuestionType(finalShareType);
                        shareBean.setPrice(String.valueOf(result.getObject().getChargeAmount()));
                        shareBean.setExpertQANum("");
                        shareBean.setExpertId(result.getObject().getExpertId());
                        shareBean.setCorrelateId(result.getObject().getQuestionId());
                        shareBean.setObjType(AppUserRecord.ObjType.QA);
                        shareBean.setVoidType(4);
                        shareBean.setShowCollect(0);
                        shareBean.setShowRefresh(0);
                        shareBean.setShowBackHome(0);
                        shareBean.setShareUrl(HttpClentLinkNet.UMENG_SHARE_IP + "/question?providerCode=3010&appCode=3010&questionID=" + shareBean.getCorrelateId() + "&questionType=" + finalShareType+ "&expertId=" + shareBean.getExpertId() + "&version=6.5.0");
                        ShareDialog.showDialog(QADetailActivity.this, shareBean, null, null);

                    }
                });
                rightSecondTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemDialog.showReportDialog(QADetailActivity.this);
                    }
                });
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the ticks while the screen is hidden. A later initTimer call replaces it with a
        // new timer.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 设置详情类型
     *
     * @param result
     */
    private void setType(QADetailBean result) {
        // Stays 1 when the result or its object is null. Example: a non-expert viewing someone
        // else's question with enableView 0 falls through to 1, and an expert viewing a question
        // whose qaList holds two entries gets 5.
        type = "1";
        if (result != null && result.getObject() != null) {
            QARecommendBean recommendBean = result.getObject();

            if (UserInfo.isExpert()) {
                //是专家
                if (recommendBean.getQaList() != null && recommendBean.getQaList().size() != 0) {
                    type = "5";  //专家已回答详情
                } else {
                    type = "4";  //专家未回答详情
                }
            } else {
                if (recommendBean.getAppUserId().equals(UserInfo.getBase().getAppUserId())) {
                    type = "2";  //提问者详情
                } else if (recommendBean.getEnableView() == 1) {
                    type = "3";   //追踪过详情
                } else {
                    type = "1";   //普通详情
                }
            }
        }
    }
}
