/*
 * Dialog-styled activity that lets a user browse experts and their questions and ask one of them a
 * new question. The expert list arrives as a serializable intent extra, is pruned of entries
 * without expert info, and is shown in a horizontal RecyclerView. hostIndex and expertId record
 * the selected expert, starting at the first. Selecting another expert requests that expert's
 * questions again through QAApi and replaces the contents of the question adapter. Tapping a
 * question opens QADetailActivity, and the ask button opens QAQuestionActivity only when the
 * selected expert's status is "1".
 */
package com.dravovel.xlyt.module.qa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QAExpertQuestionListBean;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.NewqaChatActivityBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.newqa.NewQAChatExpertAdapter;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QAChatActivity extends AppBaseActivity<NewqaChatActivityBinding> implements View.OnClickListener {

    /**
     * Filled in initView from the intent. After pruning, every entry has non-null expert info, and
     * later lookups rely on that.
     */
    private List<ColumnAnchorInfo.ColumnAnchorBean> hostList = new ArrayList<>();
    private List<QARecommendBean> questionList = new ArrayList<>();
    private NewQAChatExpertAdapter hostAdapter;
    private QAChatListAdapter questionAdapter;
    /**
     * Position of the selected expert in hostList; starts at the first entry and changes only
     * through an expert row click.
     */
    private int hostIndex = 0;
    /**
     * Id of the selected expert, used for question requests and passed to the ask screen.
     */
    String expertId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Widens the window to full width and assigns the bottom dialog animation style before any
        // views are set up.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.BottomDialogAnimation;
        getWindow().setAttributes(params);
        initView();
    }

    private void initView() {
        hostList = (List<ColumnAnchorInfo.ColumnAnchorBean>) getIntent().getSerializableExtra("hostList");
        // Removal goes through the iterator so the list can be changed while it is being walked.
        Iterator<ColumnAnchorInfo.ColumnAnchorBean> it = hostList.iterator();
        while (it.hasNext()) {
            ColumnAnchorInfo.ColumnAnchorBean c = it.next();
            if (c.getExpertInfo() == null) {
                it.remove(); // 使用迭代器的remove()方法删除元素
            }
        }
        // With two or more experts, ivClose and the empty view are shown; otherwise ivClose2 is
        // shown and the empty view is hidden. The empty view is later attached to the question
        // list, which takes over its visibility.
        if (hostList.size() >= 2) {
            vb.ivClose2.setVisibility(View.GONE);
            vb.ivClose.setVisibility(View.VISIBLE);
            vb.empty.getRoot().setVisibility(View.VISIBLE);
        } else {
            vb.ivClose2.setVisibility(View.VISIBLE);
            vb.ivClose.setVisibility(View.GONE);
            vb.empty.getRoot().setVisibility(View.GONE);
        }
        vb.ivClose.setOnClickListener(this);
        vb.ivClose2.setOnClickListener(this);
        vb.tvAsk.setOnClickListener(this);
        vb.rootView.setOnClickListener(this);
        vb.rootView.setOnClickListener(this);
        // The size check skips the title when no expert remains after pruning.
        if (hostList.size() > hostIndex) {
            vb.tvExpertName.setText("向  " + hostList.get(hostIndex).getAnchorpersonName() + "  提问");
        }
        vb.empty.ivEmpty.setImageResource(R.drawable.ic_nodata);
        vb.empty.tvEmpty.setText("喜胖正期待您的问题哟！");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // An 18 dp gap converted to pixels, e.g. 54 px at density 3.
        vb.rvExpert.addItemDecoration(new SpacesItemDecoration((int) (Screen.density * 18)));
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vb.rvExpert.setLayoutManager(linearLayoutManager);
        hostAdapter = new NewQAChatExpertAdapter(this, hostList);
        vb.rvExpert.setAdapter(hostAdapter);
        hostAdapter.setOnItemClickListener(new NewQAChatExpertAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Clicking the expert that is already selected does nothing, so no repeat request
                // is made.
                if (pos == hostIndex)
                    return;
                // expertId keeps its previous value if this entry has no expert info.
                if (hostList.get(pos).getExpertInfo() != null) {
                    expertId = hostList.get(pos).getExpertInfo().getExpertId();
                }
                //切换用户时 重新获取一下 问问列表
                getQAList(expertId);
                // hostIndex is updated here so the title and the ask button's status check both
                // use the new expert.
                hostIndex = pos;
                // Experts cannot ask questions, so the divider and ask button are hidden for them,
                // matching the check at the end of initView.
                if (UserInfo.isExpert()) {
                    vb.line.setVisibility(View.GONE);
                    vb.tvAsk.setVisibility(View.GONE);
                } else {
                    vb.line.setVisibility(View.VISIBLE);
                    vb.tvAsk.setVisibility(View.VISIBLE);
                }
                vb.tvExpertName.setText("向  " + hostList.get(hostIndex).getAnchorpersonName() + "  提问");
            }
        });
        questionAdapter = new QAChatListAdapter(this, questionList, false);
        vb.listView.setAdapter(questionAdapter);
        vb.listView.setEmptyView(vb.empty.getRoot());
        vb.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(QAChatActivity.this, QADetailActivity.class);
                // The position indexes the adapter's own list, which getQAList clears and refills.
                intent.putExtra("questionId", questionAdapter.getList().get(position).getQuestionId());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        // Loads questions for the first expert to match the starting hostIndex of 0. With no
        // experts, no request is made and the empty view remains.
        if (hostList != null && hostList.size() > 0) {
            expertId = hostList.get(0).getExpertInfo().getExpertId();
            getQAList(expertId);
        }
        if (UserInfo.isExpert()) {
            vb.line.setVisibility(View.GONE);
            vb.tvAsk.setVisibility(View.GONE);
        } else {
            vb.line.setVisibility(View.VISIBLE);
            vb.tvAsk.setVisibility(View.VISIBLE);
        }
    }

    private void getQAList(String anchorpersonId) {
        new QAApi().getExpertQuestion(QAChatActivity.this, anchorpersonId, "1", "0",
                new AppCallBack<QAExpertQuestionListBean>(QAChatActivity.this, true) {
                    @Override
                    public void onResultOk(QAExpertQuestionListBean obj) {
                        super.onResultOk(obj);
                        // The result replaces the previous expert's questions instead of adding to
                        // them. A null con leaves the list empty, so the empty view shows.
                        questionAdapter.getList().clear();
                        if (obj.getCon() != null) {
                            questionAdapter.getList().addAll(obj.getCon());
                        }
                        questionAdapter.notifyDataSetChanged();
                        // The label shows the answered count taken from the same response.
                        vb.tvNumQuestion.setText("回答问题：" + obj.getAnsweredCount() + "个");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Either close icon, or a tap on the root view, ends the activity.
        if (v == vb.ivClose || v == vb.rootView || v == vb.ivClose2) {
            finish();
        } else if (v == vb.tvAsk) {
            // Only an expert status of "1" opens the question screen with expertId and checkable
            // set to false. Any other status shows a toast and keeps the user here.
            if ("1".equals(hostList.get(hostIndex).getExpertInfo().getExpertStatus())) {
                Intent intent = new Intent(QAChatActivity.this, QAQuestionActivity.class);
                intent.putExtra("checkable", false);
                intent.putExtra("expertId", expertId);
                startActivity(intent);
            } else {
                YToast.shortToast(this, "专家休息啦，换个专家问问吧");
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the activity exits without a transition animation.
        overridePendingTransition(0, 0);
    }
}
