/*
 * Hosts the shared live interactive fragment in a titled screen. onCreate sets the header from the
 * title extra and swaps LiveInteractiveFragment.newInstance(true) into frame_layout, committing
 * even if the state has already been saved.
 */
package com.dravovel.xlyt.module.homepage.fuctioncircle;

import android.os.Bundle;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.module.live.LiveInteractiveFragment;

public class FCInteractiveActivity extends AppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuction_circle_fragment_layout);
        String title = getIntent().getStringExtra("title");
        initHeader(title);

        LiveInteractiveFragment fragment = LiveInteractiveFragment.newInstance(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commitAllowingStateLoss();
    }

}
