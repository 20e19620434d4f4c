/*
 * Shows the fixed notice screen with the rules for asking questions, opened from the question icon
 * in the ask screen's header.
 */
package com.dravovel.xlyt.module.newqa.main;

import android.os.Bundle;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;

public class QANewUserNoticeActivity extends AppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_activity_user_notice_new);
        initHeader("提问须知");
    }

}
