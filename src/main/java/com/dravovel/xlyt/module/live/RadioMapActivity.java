/*
 * Hosts the hand-drawn district map fragment under a titled header.
 */
package com.dravovel.xlyt.module.live;

import android.os.Bundle;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;

public class RadioMapActivity extends AppActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_map);
        initHeader(getIntent().getStringExtra("title"));

        // Allowing state loss keeps the commit from throwing if the activity's state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, RadioListMapHandFragment.newInstance()).commitAllowingStateLoss();
    }
}
