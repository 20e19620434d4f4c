/*
 * Shows the current user's list by placing a type 1 BrokeListFragment with an empty category id
 * into broke_list, and chooses the header text by Constants.squareMenuMode. For a logged-in user,
 * the publish icon opens CreateBrokeNewsActivity when the mode is 1 and
 * SquareClassifyFirstActivity otherwise; a user who is not logged in goes to login.
 */
package com.dravovel.xlyt.components.brokenews;

import android.content.Intent;
import android.view.View;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.square.SquareClassifyFirstActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.util.JumpUtil;

/**我的爆料列表界面*/
public class MyBrokeNewsListActivity extends AppActivity implements View.OnClickListener {
    @Override
    protected void loadFram() {
        setContentView(R.layout.activity_broke_news_list);
        if (Constants.squareMenuMode == 1) {
            initHeader("我的爆料");
        } else {
            initHeader("我的广场");
        }
        findViewById(R.id.iv_publish).setOnClickListener(this);
        // commitAllowingStateLoss lets the replace go ahead even after state has been saved,
        // though the change may then be lost when the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.broke_list, BrokeListFragment.getInstance(1,"",true)).commitAllowingStateLoss();
    }

    @Override
    protected void initAppView() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_publish:
                if (UserInfo.isLogin()) {
                    if (Constants.squareMenuMode == 1) {
                        startActivity(new Intent(this, CreateBrokeNewsActivity.class));
                    } else {
                        startActivity(new Intent(this, SquareClassifyFirstActivity.class));
                    }
                } else {
                    JumpUtil.jumpLogin(this);
                }
                break;
        }
    }
}
