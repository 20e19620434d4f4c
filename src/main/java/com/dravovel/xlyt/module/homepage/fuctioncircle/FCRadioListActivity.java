/*
 * Shows the radio list screen and picks one of two versions by the global Constants.switchNewRadio
 * flag. The same flag chooses both the layout and the fragment, so the two always come from the
 * same branch: FMFragment.newInstance(true) with the new layout, or
 * RadioListFragment.newInstance(false) with the function-circle layout.
 */
package com.dravovel.xlyt.module.homepage.fuctioncircle;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.newfm.FMFragment;
import com.dravovel.xlyt.module.radio.RadioListFragment;

public class FCRadioListActivity extends AppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constants.switchNewRadio) {
            setContentView(R.layout.activity_newfm_fragment_layout);
        } else {
            setContentView(R.layout.activity_fuction_circle_fragment_layout);
        }
        String title = getIntent().getStringExtra("title");
        initHeader(title);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The flag is read a second time here, so it has to keep the same value as in the layout
        // check above.
        if (Constants.switchNewRadio) {
            transaction.replace(R.id.frame_layout, FMFragment.newInstance(true)).commitAllowingStateLoss();
        } else {
            transaction.replace(R.id.frame_layout, RadioListFragment.newInstance(false)).commitAllowingStateLoss();
        }
    }
}
