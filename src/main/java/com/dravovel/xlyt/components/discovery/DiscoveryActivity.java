/*
 * Hosts the discovery screen: it loads its layout, sets the header title, then swaps a new
 * DiscoveryFragment into the frame container.
 */
package com.dravovel.xlyt.components.discovery;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;

public class DiscoveryActivity extends AppActivity {

    @Override
    protected void loadFram() {
        setContentView(R.layout.activity_discovery);
    }

    @Override
    protected void initAppView() {
        initHeader("发现");

        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new DiscoveryFragment()).commitAllowingStateLoss();
    }

}
