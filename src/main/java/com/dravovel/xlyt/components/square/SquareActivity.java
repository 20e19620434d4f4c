/*
 * Shows a list screen whose header title comes from the "title" intent extra, and fills the
 * broke_list container with a SquareFragment built with true.
 */
package com.dravovel.xlyt.components.square;

import android.os.Bundle;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;

public class SquareActivity extends AppActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broke_news_list);
        initHeader(getIntent().getStringExtra("title"));
        getSupportFragmentManager().beginTransaction().replace(R.id.broke_list, SquareFragment.getInstance(true)).commitAllowingStateLoss();
    }
}
