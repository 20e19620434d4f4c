/*
 * Shows a single question-and-answer thread. On every resume it fetches the question detail and
 * rebuilds a ListView, reusing the same header view (question text, images, date, value, watch
 * count) and footer view, and it picks which action button to show from the viewer's role and the
 * answer state. When the content is locked (enableView 0 with a non-null answer list), the answers
 * are cleared and a buy bar lets the user pay the minimum charge through a coin dialog; a
 * successful order adds qaBean's answer list back to the adapter. Action buttons post
 * QuestionEvent objects on the default EventBus, and the onEvent handlers turn those into a
 * ReplyFragment in fragment_layout, while a QAEvent detaches it and reloads. qaBean, adapter,
 * timer and replyFragment are shared state that each load rewrites.
 */
package com.dravovel.xlyt.module.newqa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QADetailBean;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.Api.qa.model.QASubListItemBean;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.service.PlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.newqa.expert.QANewExpertMainActivity;
import com.dravovel.xlyt.module.play.reply.ReplyFragment;
import com.dravovel.xlyt.module.qa.QATagAdapter;
import com.dravovel.xlyt.module.qa.event.AnswerEvent;
import com.dravovel.xlyt.module.qa.event.QAEvent;
import com.dravovel.xlyt.module.qa.event.QuestionEvent;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.qa.event.WatchEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.RichText;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * desc: 问答详情
 */
public class QANewDetailActivity extends AppActivity {

    ListView listView;
    Button btnQABottom;
    LinearLayout llQABottom;
    LinearLayout llBuy;
    View emptyView;
    /**
     * Read from the "questionId" intent extra and sent with every detail request, so one activity
     * instance always shows the same question.
     */
    private String questionId;
    private QANewDetailAdapter adapter;
    /**
     * Read from the "type" extra; "2" starts the answer countdown, lets the footer offer a
     * follow-up question, and stops the empty-thread branch from offering the 抢答 or 回答 buttons.
     */
    private String type;

    /**
     * The object of the latest detail response; the buy bar, pay dialog, order and watch notice
     * all read it, so they always reflect the most recent load.
     */
    private QARecommendBean qaBean;
    /**
     * At most one countdown runs: a load cancels the old timer before it may start a new one, and
     * onDestroy cancels it so onFinish cannot trigger a reload afterwards.
     */
    private CountDownTimer timer;
    /**
     * Kept across events so an already added reply fragment is reused instead of stacking a new
     * one.
     */
    private ReplyFragment replyFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_activity_detail);
        emptyView = findViewById(R.id.empty_common_layout);
        listView = (ListView) findViewById(R.id.listView);
        btnQABottom = (Button) findViewById(R.id.btn_qa_bottom);
        llQABottom = (LinearLayout) findViewById(R.id.ll_qa_bottom);
        llBuy = (LinearLayout) findViewById(R.id.ll_buy);

        // Views of the buy bar declared further down, bound here so initBuyBottom can fill them
        // after any load.
        ivHead = (ImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        rvTag = (RecyclerView) findViewById(R.id.rv_tag);
        rlUserInfo = (RelativeLayout) findViewById(R.id.rl_user_info);
        tvBubble = (TextView) findViewById(R.id.tv_bubble);
        tvFillet = (TextView) findViewById(R.id.tv_fillet);
        rlBubble = (RelativeLayout) findViewById(R.id.rl_bubble);
        tvContent = (TextView) findViewById(R.id.tv_content);

        initHeader("问答详情");
        // Both extras are read before any request; the first initData call comes from onResume,
        // which runs after onCreate, so questionId is already set.
        questionId = getIntent().getStringExtra("questionId");
        type = getIntent().getStringExtra("type");

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this cancel, a running countdown could reach onFinish and call initData on a
        // destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 设置右上角分享按钮
     */
    private void initView() {
        // rightImg is the header's right-hand image; it becomes the share button, and its click
        // handler is set later by initShare once detail data exists.
        rightImg.setVisibility(View.VISIBLE);
        if (shouldWhiteTheme()) {
            rightImg.setImageResource(R.drawable.ic_share);
        } else {
            rightImg.setImageDrawable(ViewUtil.tintWhite(getResources().getDrawable(R.drawable.ic_share)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows fresh state after returning from other screens, such as
        // payment or the expert page; each reload also builds a new adapter and re-attaches the
        // header and footer.
        initData();
    }

    @Subscribe
    public void onEvent(AnswerEvent event) {
        // An added fragment is reused as is; otherwise a new one is built for the event's
        // question, with the numeric event type passed as text, for example 2 becomes "2".
        if (replyFragment != null && replyFragment.isAdded()) {
        } else {
            replyFragment = ReplyFragment.getInstance
                    (event.getBean().getQuestionId(),
                            String.valueOf(event.getType()),
                            true);
        }
        // Replacing with the same instance leaves only this fragment in fragment_layout; commit is
        // asynchronous, so the change applies after the handler returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_layout, replyFragment)
                .show(replyFragment)
                .commit();
    }

    @Subscribe
    public void onEvent(QuestionEvent event) {
        // Same flow as for AnswerEvent; the footer and bottom buttons of this screen post
        // QuestionEvent with type 1 (answer or grab), 2 (follow-up question) or 3 (follow-up
        // answer).
        if (replyFragment != null && replyFragment.isAdded()) {
        } else {
            replyFragment = ReplyFragment.getInstance
                    (event.getBean().getQuestionId(),
                            String.valueOf(event.getType()),
                            true);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_layout, replyFragment)
                .show(replyFragment)
                .commit();
    }


    @Subscribe
    public void onEvent(QAEvent event) {
        // A QAEvent closes the reply area by detaching the fragment while keeping the instance for
        // reuse, then reloads so the new reply shows; the null check covers a thread where no
        // reply was ever opened.
        if (replyFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_layout, replyFragment)
                    .detach(replyFragment).commit();
        }
        initData();
    }

// 以下是处理购买问股内容相关 ↓↓↓

    private boolean isFirstLoading = true;
    ImageView ivHead;
    TextView tvName;
    RecyclerView rvTag;
    RelativeLayout rlUserInfo;
    TextView tvBubble;
    TextView tvFillet;
    RelativeLayout rlBubble;
    TextView tvContent;

    private void initData() {
        // Requests the detail for the current user, their expert id and questionId; the callback
        // rebuilds the list, header, footer, buy bar, share action and countdown from the result.
        QAApi api = new QAApi();
        api.getQADetail(QANewDetailActivity.this,
                UserInfo.getBase().getAppUserId(),
                UserInfo.getExpertId(),
                questionId,
                new AppCallBack<QADetailBean>(QANewDetailActivity.this, true) {
                    @Override
                    public void onNull() {
                        super.onNull();
                    }

                    @Override
                    public void onResultOk(QADetailBean result) {
                        super.onResultOk(result);
                        qaBean = result.getObject();
                        List<QASubListItemBean> list = new ArrayList<>();

                        // The real answer list is used when it exists, when the viewer is an
                        // expert and no expert is assigned yet, or when the viewer is the assigned
                        // expert; in those cases a null list becomes an empty list. Example: an
                        // ordinary viewer of a question with a null answer list gets the
                        // placeholder below instead.
                        if (qaBean.getQaList() != null || (UserInfo.isExpert() && TextUtils
                                .isEmpty(result.getObject().getExpertId())) || UserInfo.getExpertId()
                                .equals(result.getObject().getExpertId())) {
                            if (qaBean.getQaList() != null) {
                                list = qaBean.getQaList();
                            }
                        } else {
                            // A single type-1 row built from the question's expert fields, so the
                            // thread still shows who will answer before any answer list exists.
                            QASubListItemBean bean = new QASubListItemBean();
                            bean.setExpertIcon(qaBean.getExpertIcon());
                            bean.setExpertId(qaBean.getExpertId());
                            bean.setExpertName(qaBean.getExpertName());
                            bean.setClassifyName(qaBean.getClassifyName());
                            bean.setCreateTime(qaBean.getCreateTime());
                            bean.setType(1);
                            bean.setClassifyList(qaBean.getClassifyList());
                            list.add(bean);
                        }
                        // Hidden first on every load; initFootView may show it again for the roles
                        // that get a bottom button.
                        llQABottom.setVisibility(View.GONE);

                        adapter = new QANewDetailAdapter(QANewDetailActivity.this, qaBean, list, true);
                        // Header and footer are inflated only once and then reused; their init
                        // methods remove them from the ListView before they are added again, so
                        // reloads do not stack duplicates.
                        if (headerView == null) {
                            headerView = getLayoutInflater().inflate(R.layout.qa_new_activity_detail_header,
                                    null);
                        }
                        initHeaderView(result);
                        if (footView == null) {
                            footView = getLayoutInflater().inflate(R.layout.qa_new_activity_detail_footer,
                                    null);
                        }
                        initFootView(result);
                        listView.addHeaderView(headerView);
                        listView.setAdapter(adapter);

                        // Locked content: the rows are cleared and the buy bar is shown instead.
                        // The bottom bar is hidden again here because initFootView may have just
                        // shown it.
                        if (qaBean.getEnableView() == 0
                                && qaBean.getQaList() != null) {
                            adapter.getList().clear();
                            adapter.notifyDataSetChanged();
                            llBuy.setVisibility(View.VISIBLE);
                            llQABottom.setVisibility(View.GONE);
                            initBuyBottom();
                        } else {
                            llBuy.setVisibility(View.GONE);
                        }
                        // 设置分享
                        initShare(result);

                        if (isFirstLoading) {
                            isFirstLoading = false;
                            // On the first load only, a free viewable question (enableView 1,
                            // isFee 0) sends a watch notice; watchNotice turns this case into the
                            // flag "0".
                            if (qaBean.getEnableView() == 1) {
                                if (qaBean.getIsFee() == 0) {
                                    watchNotice(QANewDetailActivity.this);
                                }
                            }
                        }

                        // Any countdown from an earlier load is stopped before a new one may
                        // start, keeping at most one timer alive.
                        if (timer != null) {
                            timer.cancel();
                        }
                        if ("2".equals(type)) {
                            if (qaBean.getAnswerStatus() == 0) {
                                // For type "2" with answerStatus 0, counts down to the expiry
                                // date, refreshing the list each second; when time runs out the
                                // detail is fetched again so the new answer status is shown.
                                timer = new CountDownTimer(TimerUtils.getTimeLeftLong(qaBean
                                        .getExpireDate()), 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        if (adapter != null)
                                            adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFinish() {
                                        initData();
                                    }
                                };
                                timer.start();
                            }
                        }

                    }
                }

        );
    }

    View headerView;
    View footView;

    /**
     * 初始化头部View
     */
    private void initHeaderView(QADetailBean result) {
        // Removed first because initData adds the header back right after this call; without it
        // every reload would add another copy.
        listView.removeHeaderView(headerView);

        ImageView ivChase = (ImageView) headerView.findViewById(R.id.iv_chase);
        RelativeLayout rlImg = (RelativeLayout) headerView.findViewById(R.id.rl_img);
        RichText rtContent = (RichText) headerView.findViewById(R.id.rt_content);
        AtMostGridView gridView = (AtMostGridView) headerView.findViewById(R.id.gridview_photo);
        RelativeLayout rlInfo = (RelativeLayout) headerView.findViewById(R.id.rl_info);
        TextView tvDate = (TextView) headerView.findViewById(R.id.tv_date);
        TextView tvValue = (TextView) headerView.findViewById(R.id.tv_value);
        TextView tvLookNum = (TextView) headerView.findViewById(R.id.tv_look_num);
        rtContent.setText(result.getObject().getContent());

        // The chase mark and image container are always hidden here; photos use the grid below
        // instead.
        ivChase.setVisibility(View.GONE);
        rlImg.setVisibility(View.GONE);
        // The photo grid appears only for a non-empty image list; a null or empty list hides it.
        if (result.getObject().getImgList() != null && result.getObject().getImgList().size() > 0) {
            QANewPicGridAdapter picAdapter = new QANewPicGridAdapter(this,
                    result.getObject().getImgList());
            gridView.setVisibility(View.VISIBLE);
            gridView.setAdapter(picAdapter);
        } else {
            gridView.setVisibility(View.GONE);
        }
        rlInfo.setVisibility(View.VISIBLE);
        tvDate.setText(TimerUtils.getFormatTime(result.getObject().getCreateTime()) + " 提问");


        // The value label joins the charge amount with the currency name from Constants, for
        // example amount 10 gives 价值10 followed by that name.
        tvValue.setText("价值" + result.getObject().getChargeAmount() + Constants.xnbName);
        tvLookNum.setText(FormatUtil.getTenThousandNum(result.getObject().getWatchNum()) + "人围观");

        // The watch count is hidden for answerStatus 0 or 2; this reads the qaBean field, which
        // initData sets before calling this method.
        if (qaBean.getAnswerStatus() == 2 || qaBean.getAnswerStatus() == 0) {
            tvLookNum.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化底部View
     */
    private void initFootView(QADetailBean result) {
        // The footer is removed first and only added back by branches that show the footer button,
        // so a reload never leaves a stale or duplicate footer.
        listView.removeFooterView(footView);
        Button btnQA = (Button) footView.findViewById(R.id.btn_qa);

        if (result.getObject() != null) {

            if (result.getObject().getQaList() != null && result.getObject().getQaList().size() > 0) {
                boolean isNeedPay = false;
                // Any row of type 2 in the thread sets isNeedPay, which blocks the asker's
                // follow-up button below.
                for (int i = 0; i < result.getObject().getQaList().size(); i++) {
                    if (result.getObject().getQaList().get(i).getType() == 2) {
                        isNeedPay = true;
                    }
                }

                // The asker's branch: entered when opened with type "2" or when the current user
                // posted the question.
                if ("2".equals(type)
                        || result.getObject().getAppUserId().equals(UserInfo.getBase()
                        .getAppUserId())) {
                    // A follow-up question is offered only when answerStatus is 1 and no row has
                    // type 2; the button posts QuestionEvent type 2 for the reply fragment.
                    if (result.getObject().getAnswerStatus() == 1 && !isNeedPay) {
                        btnQA.setVisibility(View.VISIBLE);
                        btnQA.setText("追问");
                        listView.addFooterView(footView);
                        btnQA.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                QuestionEvent event = new QuestionEvent();
                                event.setType(2);
                                event.setBean(result.getObject());
                                EventBus.getDefault().post(event);
                            }
                        });
                    }
                } else if (result.getObject() != null
                        && UserInfo.isExpert()
                        && UserInfo.getExpertId().equals
                        (result.getObject().getExpertId())) {
//                    专家
                    if (result.getObject().getQaList().get(result.getObject().getQaList().size
                            () - 1).getType() == 2) {
                        // For the assigned expert: if the last row has type 2, the follow-up
                        // answer uses the fixed bottom bar; otherwise the same action sits in the
                        // list footer. Both post type 3.
                        llQABottom.setVisibility(View.VISIBLE);
                        btnQABottom.setText("追答");
                        btnQABottom.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                QuestionEvent event = new QuestionEvent();
                                event.setType(3);
                                event.setBean(result.getObject());
                                EventBus.getDefault().post(event);
                            }
                        });
                    } else {
                        listView.addFooterView(footView);
                        btnQA.setText("追答");
                        btnQA.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                QuestionEvent event = new QuestionEvent();
                                event.setType(3);
                                event.setBean(result.getObject());
                                EventBus.getDefault().post(event);
                            }
                        });
                    }
                }
            } else {
                // Thread without answers: nothing is offered when opened with type "2".
                if (!"2".equals(type)) {

                    // A question with no assigned expert shows a grab button in the bottom bar;
                    // the assigned expert instead gets an answer button. Both post type 1.
                    if (StringUtils.isEmpty(result.getObject().getExpertId())) {
                        llQABottom.setVisibility(View.VISIBLE);
                        btnQABottom.setText("抢答");

                        btnQABottom.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                QuestionEvent event = new QuestionEvent();
                                event.setType(1);
                                event.setBean(result.getObject());
                                EventBus.getDefault().post(event);
                            }
                        });
                    } else if (UserInfo.isExpert() && UserInfo.getExpertId().equals(result
                            .getObject().getExpertId())) {
                        llQABottom.setVisibility(View.VISIBLE);
                        btnQABottom.setText("回答");
                        btnQABottom.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                QuestionEvent event = new QuestionEvent();
                                event.setType(1);
                                event.setBean(result.getObject());
                                EventBus.getDefault().post(event);
                            }
                        });
                    }
                }
            }

        }
    }

    private void initBuyBottom() {
        // The avatar is loaded as a 40 by 40 circle with a placeholder only when an icon URL
        // exists; otherwise the view keeps whatever it already shows.
        if (!TextUtils.isEmpty(qaBean.getExpertIcon())) {
            YPic.with(this)
                    .into(ivHead)
                    .resize(40, 40)
                    .shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.qa_ic_expert_head_default)
                    .load(qaBean.getExpertIcon());
        }
        tvName.setText(qaBean.getExpertName());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The spacing decoration is added only once, because initBuyBottom runs again on every
        // locked reload; 3 is multiplied by Screen.density to turn dp into pixels.
        if (rvTag.getItemDecorationCount() == 0) {
            rvTag.addItemDecoration(new SpacesItemDecoration((int) (3 * Screen.density)));
        }
        rvTag.setLayoutManager(linearLayoutManager);
        QATagAdapter adapterTag = new QATagAdapter(this, qaBean.getClassifyList());
        rvTag.setAdapter(adapterTag);

        // The content text is hidden and the bubble's compound drawables are cleared, so the
        // bubble shows only the price text set at the end.
        tvContent.setVisibility(View.GONE);
        tvBubble.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvBubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to login; logged-in users get the pay dialog only while the
                // content is still locked (enableView 0).
                if (!UserInfo.isLogin()) {
                    JumpUtil.jumpLogin(QANewDetailActivity.this);
                } else {
                    if (qaBean.getEnableView() == 0) {
                        showPayDialog(QANewDetailActivity.this, false);
                    }
                }
            }
        });
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expert page opens only when expertDelStatus is 0; any other value shows a
                // not-available toast instead.
                if (qaBean.getExpertDelStatus() == 0) {
                    startActivity(
                            new Intent(QANewDetailActivity.this, QANewExpertMainActivity.class)
                                    .putExtra(
                                            "expertId",
                                            qaBean.getExpertId()));
                } else {
                    YToast.shortToast(QANewDetailActivity.this, R.string.expert_not_available);
                }
            }
        });


        // The bubble text joins the minimum charge, the currency name and 围观.
        tvBubble.setText(qaBean.getMinCharge() + Constants.xnbName + " 围观");
    }


    private void showPayDialog(final Context context, final boolean showAll) {
        // Shows the coin purchase dialog for minCharge; only the OK button creates an order, and
        // cancel does nothing.
        DialogShow.virtualCoinBuyDialog(context, 2, String.valueOf(qaBean.getMinCharge()),
                "问答围观", "",
                "1", "", new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        createOrder(context, showAll);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void createOrder(final Context context, final boolean showAll) {
        QAApi api = new QAApi();
        // Places a watch order for minCharge on this question and its expert with the code "4";
        // the empty strings fill parameters that a watch order does not use.
        api.sendQuestionAnswer(context, String.valueOf(qaBean.getMinCharge()), "", qaBean
                .getExpertId(), "", qaBean.getQuestionId(), "4", UserInfo.getBase().
                getAppUserId(), "", "", "", new AppCallBack<ReplyResultBean>(context, true) {

            @Override
            public void onResultOk(ReplyResultBean result) {
                super.onResultOk(result);
                // On success the locked bars are hidden and qaBean's answer list is added to the
                // adapter without another detail request; the balance from the response updates
                // UserInfo.
                llQABottom.setVisibility(View.GONE);
                llBuy.setVisibility(View.GONE);
                adapter.getList().addAll(qaBean.getQaList());
                adapter.notifyDataSetChanged();
                YToast.shortToast(context, R.string.pay_success);
                sendWatchNotice(showAll, qaBean.getQuestionId());
                // qaBean still holds the values from the last load, so enableView is 0 here and
                // watchNotice sends the flag "1".
                watchNotice(context);
                UserInfo.setMoney(result.getBalance());
            }

            @Override
            public void onResultError(ReplyResultBean result) {
                super.onResultError(result);
                YToast.shortToast(context, result.getDes());
                // The balance is also stored on failure, keeping UserInfo's money in step with the
                // server's reply.
                UserInfo.setMoney(result.getBalance());
            }

        });
    }

    private void watchNotice(final Context context) {
        // The flag is "0" only for a viewable free question (enableView 1 and isFee 0); every
        // other combination sends "1". Example: enableView 1 with isFee 1 sends "1".
        int isFree = 0;
        if (qaBean.getEnableView() == 1) {
            if (qaBean.getIsFee() == 0) {
                isFree = 1;
            }
        }
        QAApi api = new QAApi();
        api.watchNotice(context, UserInfo.getBase().getAppUserId(), qaBean.getQuestionId(),
                isFree == 1 ? String
                        .valueOf(0) : String.valueOf(1), new AppCallBack<AppBaseBean>(context) {

                    @Override
                    public void onResultOk(AppBaseBean result) {
                        super.onResultOk(result);
                    }

                });
    }

    private void sendWatchNotice(boolean showAll, String questionId) {
        // A WatchEvent is posted only when showAll is true; the tap on the buy bubble calls
        // showPayDialog with false.
        if (showAll) {
            WatchEvent event = new WatchEvent();
            event.setQuestionId(questionId);
            EventBus.getDefault().post(event);
        }
    }

    private void initShare(QADetailBean result) {
        final String finalShareType;
        // The share type is "2" when the current user is the question's assigned expert, otherwise
        // "1"; it goes into both the ShareBean and the share URL.
        finalShareType = (UserInfo.getExpertId().equals(result.getObject().getExpertId())) ? "2" :
                "1";


        // The click handler is replaced on each load, so the share button always uses the latest
        // result.
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareBean bean = new ShareBean();
                bean.setExpertName(result.getObject().getExpertName());
                bean.setQuestionID(result.getObject().getQuestionId());
                bean.setQuestionType(finalShareType);
                bean.setPrice(String.valueOf(result.getObject().getChargeAmount()));
                bean.setExpertQANum("");
                bean.setExpertId(result.getObject().getExpertId());
                bean.setCorrelateId(result.getObject().getQuestionId());
                bean.setObjType(AppUserRecord.ObjType.QA);
                bean.setVoidType(4);
                bean.setShowCollect(0);
                bean.setShowRefresh(0);
                bean.setShowBackHome(0);
                // The share link is built from the share host constant plus the question id, share
                // type and expert id as query parameters.
                bean.setShareUrl(HttpClentLinkNet.UMENG_SHARE_IP +
                        "/question" +
                        "?providerCode=3010&appCode=3010" +
                        "&questionID=" +
                        bean.getCorrelateId() +
                        "&questionType=" +
                        finalShareType +
                        "&expertId=" +
                        bean.getExpertId() +
                        "&version=6.5.0");
                ShareDialog.showDialog(QANewDetailActivity.this, bean, null, null);
            }
        });
    }


    @Override
    public void finish() {
        super.finish();
        // Voice playback from the shared PlayerService is stopped when leaving, so audio does not
        // continue after this screen closes; the null check covers a service that is not running.
        if (PlayerService.getInstance() != null) {
            PlayerService.getInstance().stopVoice();
        }
    }

    @Subscribe
    public void onEvent(VoiceEvent event) {
        // When the event's isPlayCommented flag is set, the adapter's voice animation is stopped;
        // the null check covers events that arrive before the first load creates an adapter.
        if (event.isPlayCommented() && adapter != null) {
            adapter.stopPlayVoiceAnim();
        }
    }

}
