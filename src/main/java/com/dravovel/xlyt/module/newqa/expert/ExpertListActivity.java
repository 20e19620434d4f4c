/*
 * Sets up the expert list screen. It applies the layout and the titled header, then places a
 * QANewExpertListMainFragment in frame_layout. The fragment's item taps open the tapped expert
 * through JumpUtil.jumpExpert, using that bean's expert id.
 */
package com.dravovel.xlyt.module.newqa.expert;

import android.os.Bundle;

import com.dravovel.xlyt.Api.qa.model.QAExpertBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.module.newqa.main.QANewExpertListAdapter;
import com.dravovel.xlyt.module.newqa.main.QANewExpertListMainFragment;
import com.dravovel.xlyt.util.JumpUtil;

/**
 * 专家列表
 */
public class ExpertListActivity extends AppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_list);
        initHead();
        QANewExpertListMainFragment fragment = new QANewExpertListMainFragment();
        fragment.setListener(new QANewExpertListAdapter.OnExpertItemClickListener() {

            @Override
            public void onExpertItemClick(QAExpertBean bean) {
                JumpUtil.jumpExpert(ExpertListActivity.this,bean.getExpertId());
            }
        });
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, accepting that such a change may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout,fragment).commitAllowingStateLoss();
    }

    private void initHead() {
        initHeader("专家列表");
    }
}
