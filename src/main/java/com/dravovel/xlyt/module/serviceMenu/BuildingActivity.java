/*
 * Shows a placeholder screen from the service_build_activity layout, with a header titled by the
 * "serviceName" extra, which ServiceItemClickHandler supplies for service type "3".
 */
package com.dravovel.xlyt.module.serviceMenu;

import android.os.Bundle;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;

public class BuildingActivity extends AppActivity {

    private String serviceName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.service_build_activity);

        serviceName = getIntent().getStringExtra("serviceName");
        initHeader(serviceName);

    }
}
