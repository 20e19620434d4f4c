/*
 * Hosts the Q&A list: it sets the header from the "title" extra and puts a QAMainFragment into the
 * frame layout.
 */
package com.dravovel.xlyt.module.homepage.fuctioncircle;

import android.os.Bundle;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.module.qa.main.QAMainFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:问答列表界面
 */
public class FCQaActivity extends AppActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fc_qa);
        initHeader(getIntent().getStringExtra("title"));
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the transaction may then be lost on restore. The "" and true arguments are passed as
        // they stand.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, QAMainFragment.getInstance("",true)).commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().unregister(this);
    }
}
