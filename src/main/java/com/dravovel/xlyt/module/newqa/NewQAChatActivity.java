/*
 * Shows a bottom-sheet style screen for asking experts questions. It takes the host list from the
 * launching intent, keeps only hosts with expert info, and lets the user pick one from a
 * horizontal strip. Picking a host stores its expert id, reloads that expert's questions through
 * QAApi and retitles the screen; the ask button passes on the same stored id. Tapping a question
 * opens its detail screen, and tapping the background or either close icon finishes with no exit
 * animation.
 */
package com.dravovel.xlyt.module.newqa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QAExpertQuestionListBean;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.newqa.main.QANewChatListAdapter;
import com.dravovel.xlyt.module.newqa.main.QANewQuestionActivity;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewQAChatActivity extends AppFragmentActivity implements View.OnClickListener {

    RecyclerView rvExpert;
    ImageView ivClose, ivClose2;
    TextView tvExpertName, tvNumQuestion;
    ListView listView;
    TextView tvAsk;
    View line, empty;
    private List<ColumnAnchorInfo.ColumnAnchorBean> hostList = new ArrayList<>();
    private List<QARecommendBean> questionList = new ArrayList<>();
    RelativeLayout rootView;
    /**
     * Index into the filtered hostList of the expert whose questions are shown; it starts at 0 to
     * match the first fetch in initView.
     */
    private int hostIndex = 0;
    private NewQAChatExpertAdapter hostAdapter;
    private QANewChatListAdapter questionAdapter;
    LinearLayout llExpert;
    /**
     * Holds the id of the last fetched expert. It stays empty until a host with expert info is
     * loaded, and the ask button sends it to the question screen.
     */
    String expertId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newqa_chat_activity);
        rvExpert = findViewById(R.id.rv_expert);
        ivClose = findViewById(R.id.iv_close);
        ivClose2 = findViewById(R.id.iv_close2);
        tvExpertName = findViewById(R.id.tv_expert_name);
        tvNumQuestion = findViewById(R.id.tv_num_question);
        listView = findViewById(R.id.listView);
        tvAsk = findViewById(R.id.tv_ask);
        line = findViewById(R.id.line);
        rootView = findViewById(R.id.root_view);
        llExpert = findViewById(R.id.ll_expert_info);
        empty = findViewById(R.id.empty);
        // Stretches the window to full width and gives it the bottom dialog animation style.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.BottomDialogAnimation;
        getWindow().setAttributes(params);
        initView();
    }

    private void initView() {
        hostList = (List<ColumnAnchorInfo.ColumnAnchorBean>) getIntent().getSerializableExtra("hostList");
        // Entries without expert info are removed in place, so positions from the expert strip
        // index this filtered list.
        Iterator<ColumnAnchorInfo.ColumnAnchorBean> iterator = hostList.iterator();
        while (iterator.hasNext()){
            ColumnAnchorInfo.ColumnAnchorBean bean = iterator.next();
            if (bean.getExpertInfo()==null)
                iterator.remove();
        }
        // With two or more experts, the selectable strip and its close icon show; with one or
        // none, the strip hides and the other close icon takes its place.
        if (hostList.size() >= 2) {
            ivClose2.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
            llExpert.setVisibility(View.VISIBLE);
        } else {
            ivClose2.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.GONE);
            llExpert.setVisibility(View.GONE);
        }
        ivClose.setOnClickListener(this);
        ivClose2.setOnClickListener(this);
        tvAsk.setOnClickListener(this);
        rootView.setOnClickListener(this);

        // hostIndex starts at 0, so the title names the first expert, if any remains after
        // filtering.
        if (!hostList.isEmpty()) {
            tvExpertName.setText("向  " + hostList.get(hostIndex).getAnchorpersonName() + "  提问");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Spacing is 18 dp converted to pixels with the screen density, e.g. 54 px at density 3.
        rvExpert.addItemDecoration(new SpacesItemDecoration((int)(18 * Screen.density)));
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvExpert.setLayoutManager(layoutManager);
        hostAdapter = new NewQAChatExpertAdapter(this, hostList);
        rvExpert.setAdapter(hostAdapter);
        hostAdapter.setOnItemClickListener(new NewQAChatExpertAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the expert already selected does nothing, so no repeat fetch is made.
                if (position == hostIndex) {
                    return;
                }
                if (hostList.get(position).getExpertInfo()!=null)
                    expertId = hostList.get(position).getExpertInfo().getExpertId();
                // Fetches with the new id before hostIndex changes; the list itself updates later,
                // in the callback.
                getQAList(expertId);
                hostIndex = position;

                if (UserInfo.isExpert()) {
                    line.setVisibility(View.GONE);
                    tvAsk.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                    tvAsk.setVisibility(View.VISIBLE);
                }
                tvExpertName.setText("向  " + hostList.get(hostIndex).getAnchorpersonName() + "  提问");
            }
        });

        questionAdapter = new QANewChatListAdapter(this, questionList,true);
        listView.setDividerHeight(0);
        listView.setAdapter(questionAdapter);
        // The ListView shows this view whenever the adapter reports no items.
        listView.setEmptyView(empty);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent it = new Intent(NewQAChatActivity.this, QANewDetailActivity.class);
                // The question id is read from the adapter's current list, which getQAList
                // refills, so i lines up with the rows shown.
                it.putExtra("questionId", questionAdapter.getList().get(i).getQuestionId());
                it.putExtra("type", "1");
                startActivity(it);
            }
        });

        if (hostList != null && hostList.size() > 0) {
            // Loads the first expert's questions, matching hostIndex 0; after the filter above,
            // every remaining entry has expert info.
            expertId = hostList.get(0).getExpertInfo().getExpertId();
            getQAList(expertId);
        }
        if (UserInfo.isExpert()) {
            line.setVisibility(View.GONE);
            tvAsk.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            tvAsk.setVisibility(View.VISIBLE);
        }

    }

    private void getQAList(String expertId) {
        QAApi qaApi = new QAApi();
        qaApi.getExpertQuestion(this, expertId, "1", "0", new AppCallBack<QAExpertQuestionListBean>(this, true) {
            @Override
            public void onResultOk(QAExpertQuestionListBean data) {
                super.onResultOk(data);
                // The previous expert's rows are cleared first, so a response with null content
                // leaves an empty list and brings up the empty view.
                questionAdapter.getList().clear();
                if (data.getCon() != null) {
                    questionAdapter.getList().addAll(data.getCon());
                }
                questionAdapter.notifyDataSetChanged();
                // The count comes from the response's answered total, not from the number of rows
                // loaded.
                tvNumQuestion.setText("回答问题：" + data.getAnsweredCount() + "个");
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Any of these three views closes the screen, so a tap on the root view dismisses it just
        // as a close icon does.
        if (view == ivClose || view == rootView || view == ivClose2) {
            finish();
        } else if (view == tvAsk) {
            Intent it = new Intent(this, QANewQuestionActivity.class);
            // The question screen gets the selected expert's id, with checkable set to false.
            it.putExtra("checkable", false);
            it.putExtra("expertId", expertId);
            startActivity(it);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the exit transition.
        overridePendingTransition(0, 0);
    }

}
