/*
 * Shows one audit record: a content preview as a one-row list, the chain of audit nodes in
 * AuditNodeFragment, and the agree, reject or sign actions the logged-in admin may take. onCreate
 * reads auditRecordId and uniqueType from the intent, builds the views, then sends two independent
 * requests whose callbacks fill dataList and auditNodeList. handleData rewrites each node's status
 * for display and sets auditNodeId and bottomCanShow, which the keyboard layout listener and
 * expressViews read later. A submitted opinion posts AuditOptEvent and closes the screen.
 */
package com.dravovel.xlyt.module.audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.audit.AuditApi;
import com.dravovel.xlyt.Api.audit.AuditListBean;
import com.dravovel.xlyt.Api.audit.AuditNodeListBean;
import com.dravovel.xlyt.Api.audit.AuditNodeListBean.AuditNodeBean;
import com.dravovel.xlyt.Api.audit.AuditPreviewBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.setting.about.HelpActivity;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.core.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * 审核详情
 */
public class AuditDetailActivity extends AppActivity implements View.OnClickListener {

    private final Context context = this;
    /**
     * Read once from the intent and passed to every request here and to
     * AuditNodeFragment.newInstance.
     */
    private String auditRecordId;//稿件
    /**
     * Defaults to 0 when the extra is absent. initView reads it only once, so the value that
     * getPreviewData later copies from the response does not change the preview row's
     * clickability.
     */
    private int uniqueType;
    /**
     * Filled by getPreviewData and opened when llPreview is clicked. It is null until the preview
     * response arrives.
     */
    private String linkUrl;//资讯链接
    /**
     * The same list instance is handed to the adapter, so it is changed in place and then
     * notified. getPreviewData clears it before adding, so it holds at most one item.
     */
    private List<AuditListBean.ConBean> dataList = new ArrayList<>();
    /**
     * Only appended to, never cleared, and filled once per onCreate. handleData changes its
     * statuses in place before the list is handed to the fragment.
     */
    private List<AuditNodeBean> auditNodeList = new ArrayList<>();
    /**
     * Set by handleData. It lets the layout listener bring the bottom bar back after the keyboard
     * closes, but only for a user who may act.
     */
    private boolean bottomCanShow;//底部按钮

    private AuditListAdapter adapter;
    private AuditNodeFragment auditNodeFragment;

    private RelativeLayout rootLayout;
    private NestedScrollView scrollView;
    private LinearLayout llPreview;
    private TextView tvPreviewAll,tvCarbonCopy;//预览
    private RecyclerView rvContent;
    private LinearLayout opinionLayout;
    private EditText etOpinion;
    private LinearLayout bottomLayout;
    private LinearLayout llAgree;
    private TextView tvReject;
    private TextView tvSign;
    private ImageView ivStatus;

    /**
     * Set by handleData to the id of the matching status-3 node and sent with each opinion. It
     * stays null if no node matches the current admin.
     */
    private String auditNodeId;//当前审核节点ID

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_detail);
        auditRecordId = getIntent().getStringExtra("auditRecordId");
        uniqueType = getIntent().getIntExtra("uniqueType", 0);
        // initView must run before the two requests, because their callbacks use adapter,
        // scrollView and auditNodeFragment.
        initView();
        getPreviewData();
        getAuditDetail();
    }

    private void initView() {
        initHeader("审核");
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        scrollView = (NestedScrollView) findViewById(R.id.nested_scroll_view);
        llPreview = (LinearLayout) findViewById(R.id.ll_preview);
        tvPreviewAll = (TextView) findViewById(R.id.tv_preview_all);
        rvContent = (RecyclerView) findViewById(R.id.rv_content);
        opinionLayout = (LinearLayout) findViewById(R.id.opinion_layout);
        etOpinion = (EditText) findViewById(R.id.et_opinion);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        llAgree = (LinearLayout) findViewById(R.id.ll_agree);
        tvReject = (TextView) findViewById(R.id.tv_reject);
        tvSign = (TextView) findViewById(R.id.tv_sign);
        ivStatus = (ImageView) findViewById(R.id.iv_status);
        tvCarbonCopy = (TextView) findViewById(R.id.tv_carbonCopy);

        // Only the image-text type gets the "view all" label and a click listener on the preview
        // row. Other types leave the row inert.
        if (uniqueType == AppType.TYPE_IMG_TEXT) {
            tvPreviewAll.setVisibility(View.VISIBLE);
            llPreview.setOnClickListener(this);
        } else {
            tvPreviewAll.setVisibility(View.GONE);
        }

        rvContent.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AuditListAdapter(context, dataList, true);
        rvContent.setAdapter(adapter);

        //审核节点
        FragmentManager manager = getSupportFragmentManager();
        // Found or created here so auditNodeFragment is already non-null when getAuditDetail's
        // callback calls setData on it.
        auditNodeFragment = (AuditNodeFragment) manager.findFragmentById(R.id.frame_layout);
        // A fragment restored into frame_layout after recreation is reused instead of a second one
        // being added on top.
        if (auditNodeFragment == null) {
            auditNodeFragment = AuditNodeFragment.newInstance(auditRecordId);
            // The transaction commits asynchronously, and commitAllowingStateLoss does not throw
            // if the activity state was already saved.
            manager.beginTransaction().add(R.id.frame_layout, auditNodeFragment).commitAllowingStateLoss();
        }

        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height difference between the window's root view and this layout is in
                // pixels. For example, 2000 − 1300 = 700 > 350 is taken as the keyboard being
                // open, so the bar hides and the scroll view loses its bottom margin.
                int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
                if (heightDiff > 350) { // 说明键盘是弹出状态
                    bottomLayout.setVisibility(View.GONE);
                    ViewUtil.setMargins(scrollView, 0, 0, 0, 0);
                } else if (bottomCanShow) {
                    // The bar reappears 100 ms later. The 58 dp bottom margin keeps the scrolled
                    // content from sitting under it.
                    bottomLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomLayout.setVisibility(View.VISIBLE);
                            ViewUtil.setMargins(scrollView, 0, 0, 0, Util.dip2px(context, 58.0f));
                        }
                    }, 100);
                }
            }
        });
        llAgree.setOnClickListener(this);
        tvReject.setOnClickListener(this);
        tvSign.setOnClickListener(this);
    }

    //预览
    private void getPreviewData() {
        AuditApi auditApi = new AuditApi();
        auditApi.getResourcePreview(context, auditRecordId, new AppCallBack<AuditPreviewBean>(context) {
            @Override
            public void onResultOk(AuditPreviewBean result) {
                super.onResultOk(result);
                // The list is cleared even when the response has no object, so a failed preview
                // leaves the list empty and the scroll view stays hidden.
                dataList.clear();
                if (result.getObject() != null) {
                    dataList.add(result.getObject());
                    adapter.notifyDataSetChanged();

                    uniqueType = result.getObject().getUniqueType();
                    linkUrl = result.getObject().getLinkUrl();
                    scrollView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //审核节点
    private void getAuditDetail() {
        AuditApi auditApi = new AuditApi();
        auditApi.getAuditRecordDetail(context, auditRecordId, new AppCallBack<AuditNodeListBean>(context) {
            @Override
            public void onResultOk(AuditNodeListBean result) {
                super.onResultOk(result);
                // Carbon-copy names are set before the node-list null check, so they show even
                // when there are no nodes.
                tvCarbonCopy.setText(result.getCarbonCopyName());

                YLog.e("result.getAuditStatus = " + result.getAuditStatus());
                //审核状态 2、审核通过 3、审核不通过 4、撤回
                String auditStatus = result.getAuditStatus();

                // With a null node list, handleData never runs, so no status icon or action
                // buttons are set.
                if (result.getAuditNodeList() != null) {
                    auditNodeList.addAll(result.getAuditNodeList());

                    // handleData must run before setData so the fragment receives the rewritten
                    // statuses.
                    handleData(auditStatus);

                    auditNodeFragment.setData(auditNodeList);
                }
            }
        });
    }

    /**
     * Only record status "1" can reveal the action bar. Codes "2", "3" and "4" rewrite statuses
     * and pick an icon, and any other value changes nothing.
     */
    private void handleData(String auditStatus) {
        //审核状态 2、审核通过 3、审核不通过 4、撤回
        if ("1".equals(auditStatus)) {
            boolean auditIng = false;//是否有正在审核的节点
            boolean rejectStart = false;//正在审核后续的节点默认不通过
            // The first null node becomes 3 and later nulls become 4. Once a 3 exists, every later
            // node that is neither 2 nor 3 is forced to 4. A node with status 2 turns rejectStart
            // on and skips itself, so later nodes briefly become −1, then 4 once a 3 has been set.
            // For example, [1, null, null] becomes [1, 3, 4], and [2, null] becomes [2, 4], which
            // leaves no 3 node and so no action.
            for (AuditNodeBean bean : auditNodeList) {
                if (bean.getAuditStatus() == null) {
                    if (!auditIng) {//第一条正在审核的节点
                        bean.setAuditStatus(3);
                        auditIng = true;
                    } else {
                        bean.setAuditStatus(4);
                    }
                } else if (bean.getAuditStatus() == 2) {
                    rejectStart = true;
                    continue;
                }

                if (rejectStart) {//开始默认不通过时，后面的节点都是默认不通过
                    bean.setAuditStatus(-1);
                }

                if (auditIng) {
                    if (bean.getAuditStatus() != 3) {
                        bean.setAuditStatus(4);
                    }
                }
            }

            /*去查找一下当前登录用户，正在审核的节点，可以审核*/
            for (AuditNodeBean bean : auditNodeList) {
                if (bean.getAuditStatus() == 3) {
                    if (bean.getIssueIds() != null) {
                        List<String> issueIds = Arrays.asList(bean.getIssueIds().split(","));
                        //针对指定人
                        if (issueIds.contains(UserInfo.getAdminId())) {//是指定账号，可以进行操作
                            auditNodeId = bean.getAuditNodeId();
                            bottomCanShow = true;
                            bottomLayout.setVisibility(View.VISIBLE);
                            opinionLayout.setVisibility(View.VISIBLE);
                            // This branch shows only tvSign. llAgree and tvReject keep whatever
                            // visibility they already had.
                            tvSign.setVisibility(View.VISIBLE);
                            ViewUtil.setMargins(scrollView, 0, 0, 0, Util.dip2px(context, 58.0f));
                        }
                    }
                    if (bean.getAlreadyAuditPersonIds() != null) {
                        List<String> alreadyAuditPersonIds = Arrays.asList(bean.getAlreadyAuditPersonIds().split(","));
                        //针对指定人
                        if (alreadyAuditPersonIds.contains(UserInfo.getAdminId())) {//已经审核了，按钮不可见
                            // An admin listed as having already audited sees no actions. The
                            // return stops any later node or the group check from showing the bar
                            // again, and it also skips clearing the status icon.
                            auditNodeId = bean.getAuditNodeId();
                            bottomCanShow = false;
                            bottomLayout.setVisibility(View.GONE);
                            opinionLayout.setVisibility(View.GONE);
                            llAgree.setVisibility(View.GONE);
                            tvReject.setVisibility(View.GONE);
                            ViewUtil.setMargins(scrollView, 0, 0, 0, 0);
                            return;
                        }
                    }

                    if (bean.getAuditGroupIds() != null) {
                        List<String> auditGroupIds = Arrays.asList(bean.getAuditGroupIds().split(","));
                        // 针对小组或直发
                        if (auditGroupIds.contains(UserInfo.getAdminId())) {//是指定账号，可以进行操作
                            auditNodeId = bean.getAuditNodeId();
                            bottomCanShow = true;
                            bottomLayout.setVisibility(View.VISIBLE);
                            opinionLayout.setVisibility(View.VISIBLE);
                            llAgree.setVisibility(View.VISIBLE);
                            tvReject.setVisibility(View.VISIBLE);
                            ViewUtil.setMargins(scrollView, 0, 0, 0, Util.dip2px(context, 58.0f));
                        }
                    }
                }
            }

            // Resource 0 clears the status icon while the record is still in review.
            ivStatus.setImageResource(0);
        } else if ("2".equals(auditStatus)) {
            boolean rejectStart = false;//正在审核后续的节点默认为不通过
            // Nodes before the first status 2 that are still null become 1. Every node after it
            // becomes −1, whatever it held. For example, [1, null, 2, null] becomes [1, 1, 2, −1].
            for (AuditNodeBean bean : auditNodeList) {
                if (bean.getAuditStatus() != null && bean.getAuditStatus() == 2) {
                    rejectStart = true;
                    continue;
                }

                if (rejectStart) {
                    bean.setAuditStatus(-1);
                } else {
                    if (bean.getAuditStatus() == null) {
                        bean.setAuditStatus(1);
                    }
                }
            }
            ivStatus.setImageResource(R.drawable.icon_passed);
        } else if ("3".equals(auditStatus)) {//未通过
            // Only null nodes change, to −1. Nodes that already have a status keep it.
            for (AuditNodeBean bean : auditNodeList) {
                if (bean.getAuditStatus() == null) {
                    bean.setAuditStatus(-1);
                }
            }
            ivStatus.setImageResource(R.drawable.icon_unpassed);
        } else if ("4".equals(auditStatus)) {
            // A recalled record changes only the icon, and the node statuses are left as received.
            ivStatus.setImageResource(R.drawable.icon_recall);
        }

    }

    /**
     * optType is 1 for agree, 0 for reject and 2 for sign, as the three dialogs pass it. The
     * opinion is trimmed and may be empty.
     */
    private void expressViews(int optType) {
        AuditApi auditApi = new AuditApi();
        auditApi.expressViews(context, UserInfo.getAppUserId(), auditRecordId, auditNodeId, etOpinion.getText().toString().trim(), optType, new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean result) {
                super.onResultOk(result);
                // On success the screen closes, and the posted AuditOptEvent makes the subscribed
                // list fragments reload.
                finish();
                AuditOptEvent event = new AuditOptEvent();
                EventBus.getDefault().post(event);
            }

            @Override
            public void onResultError(AppBaseBean result) {
                super.onResultError(result);
                // On failure the screen stays open and shows the server's message.
                YToast.shortToast(context, result.getDes());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == llPreview) {
            // If the preview has not loaded yet, linkUrl is still null when it is passed as the
            // url extra.
            Intent intent = new Intent(context, HelpActivity.class);
            intent.putExtra("title", "资讯详情");
            intent.putExtra("url", linkUrl);
            context.startActivity(intent);
        } else if (v == llAgree) {
            // Each action asks for confirmation first. Choosing "否" does nothing.
            DialogShow.dialogShow(context, "是否同意？", "", "是", "否", new DialogShow.ICallBack() {
                @Override
                public void onOkClick() {
                    expressViews(1);
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (v == tvReject) {
            DialogShow.dialogShow(context, "是否驳回？", "", "是", "否", new DialogShow.ICallBack() {
                @Override
                public void onOkClick() {
                    expressViews(0);
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (v == tvSign) {
            DialogShow.dialogShow(context, "是否签发？", "", "是", "否", new DialogShow.ICallBack() {
                @Override
                public void onOkClick() {
                    expressViews(2);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, including the one after a successful submission, also calls the adapter's
        // release.
        adapter.release();
    }

    @Override
    public void onBackPressed() {
        // While a Jzvd player is in screen state 1, back is handed to Jzvd.backPress instead of
        // closing the activity.
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen == 1) {
            Jzvd.backPress();
        } else {
            super.onBackPressed();
        }
    }
}
