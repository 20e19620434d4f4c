package com.dravovel.xlyt.module.homepage;

import android.content.Intent;
import android.view.View;

import com.solvitor.sdk.util.SPUtils;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.Api.init.SystemMenuBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * Shown instead of the main screen while no system menu is cached (SetLabelActivity). A tap on
 * the empty page asks for the menu again and, once it has come, opens the main screen.
 */
public class MenuEmptyActivity extends AppActivity {

    @Override
    protected void loadFram() {
        setContentView(R.layout.activity_menu_empty);
        findViewById(R.id.emptyLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSystemMenu();
            }
        });
    }

    private void getSystemMenu() {
        new InitApi().getSystemMenu(this, new AppCallBack<SystemMenuBean>(this) {
            @Override
            public void onResultOk(SystemMenuBean result) {
                super.onResultOk(result);
                if (result != null && result.getCon() != null && result.getCon().size() > 0) {
                    SPUtils.getInstance(MenuEmptyActivity.this).putObj("SystemMenu", result);
                    startActivity(new Intent(MenuEmptyActivity.this, MainActivitys.class));
                    finish();
                }
            }
        });
    }
}
