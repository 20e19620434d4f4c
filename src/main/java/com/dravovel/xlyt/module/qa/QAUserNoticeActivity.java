/*
 * Shows the question-notice screen: a fixed layout under a header titled 提问须知.
 */
package com.dravovel.xlyt.module.qa;

import android.os.Bundle;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;

public class QAUserNoticeActivity extends AppActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_activity_user_notice);
        initHeader("提问须知");
    }
}
