/*
 * Hosts a RadioListFragment in the frame layout, configured from the launching intent.
 * listenRadioMore goes to newInstance, and isNewFMMore with categoryId goes to setIsNewFMMore,
 * with false or null when an extra is missing.
 */
package com.dravovel.xlyt.module.listen;

import android.os.Bundle;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.module.radio.RadioListFragment;

public class RadioListActivity extends AppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_list);
        RadioListFragment fragment = RadioListFragment.newInstance(getIntent()
                .getBooleanExtra("listenRadioMore", false));
        fragment.setIsNewFMMore(getIntent().getBooleanExtra("isNewFMMore", false), getIntent().getStringExtra("categoryId"));
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commitAllowingStateLoss();
        initHeader(getIntent().getStringExtra("title"));
    }
}
