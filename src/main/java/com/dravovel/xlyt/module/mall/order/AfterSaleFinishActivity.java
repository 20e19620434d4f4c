/*
 * Confirms a submitted after-sale request, and its button simply closes the screen. Every call to
 * finish posts an OrderDetailRefreshEvent and an OrderRefreshEvent, each with isRefresh set to 1,
 * on the default EventBus, so subscribed order screens can reload.
 */
package com.dravovel.xlyt.module.mall.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.events.OrderDetailRefreshEvent;
import com.dravovel.xlyt.events.OrderRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe: 申请售后完成
 */
public class AfterSaleFinishActivity extends AppActivity {

    Button finishBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_finish);
        finishBtn = (Button) findViewById(R.id.btn_finish);
        initView();
    }

    private void initView() {
        initHeader("申请售后");
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Overriding finish means the events go out on every path that calls finish, not only the
     * button.
     */
    @Override
    public void finish() {
        OrderDetailRefreshEvent orderDetailRefreshEvent = new OrderDetailRefreshEvent();
        orderDetailRefreshEvent.setIsRefresh(1);
        EventBus.getDefault().post(orderDetailRefreshEvent);
        refreshEvent();
        super.finish();
    }

    private void refreshEvent() {
        OrderRefreshEvent event = new OrderRefreshEvent();
        event.setIsRefresh(1);
        EventBus.getDefault().post(event);
    }
}
