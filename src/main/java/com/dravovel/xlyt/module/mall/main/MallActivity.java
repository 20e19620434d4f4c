/*
 * Hosts MallFragment as a standalone screen, titled by the optional mallTitle extra or a fixed
 * default when that is empty, and refreshes the fragment's cart badge when a ShoppingCartEvent is
 * delivered.
 */
package com.dravovel.xlyt.module.mall.main;

import android.os.Bundle;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.events.ShoppingCartEvent;

import org.greenrobot.eventbus.Subscribe;

public class MallActivity extends AppActivity{

    private MallFragment mallFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        String mallTitle = getIntent().getStringExtra("mallTitle");
        initHeader(StringUtils.isEmpty(mallTitle) ? "商城" : mallTitle);
        initView();
    }

    private void initView() {
        // Passing true makes the fragment load its data in onCreateView instead of waiting for its
        // lazy fetch.
        mallFragment = MallFragment.newInstance(true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout,mallFragment)
                .commitAllowingStateLoss();
    }

    /**
     * 购物车刷新事件
     */
    @Subscribe
    public void onEvent(ShoppingCartEvent shoppingCart) {
        // The guard skips the refresh when an event arrives before initView has created the
        // fragment.
        if(mallFragment != null){
            mallFragment.getShoppingCount();
        }
    }

}
