/*
 * Hosts the small-video fragment for the item id passed in the "correlateId" extra, with the
 * header title taken from the "title" extra. It reports two VIEW actions of item type 2 through
 * NewBlueRecord: one when the screen is created, and one on finish. The second adds the time spent
 * since creation and an "action_status" of "1".
 */
package com.dravovel.xlyt.module.video.port;

import android.os.Bundle;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;

import java.util.HashMap;
import java.util.Map;

public class SmallVideoActivity extends AppActivity {

    private String correlateId;
    /**
     * Wall-clock milliseconds taken in onCreate; finish subtracts it from the current time to get
     * the viewing duration.
     */
    private long lastTimeStamp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_video);
        correlateId = getIntent().getStringExtra("correlateId");
        String title = getIntent().getStringExtra("title");
        lastTimeStamp = System.currentTimeMillis();
        initHeader(title);
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // at the cost that it may not be restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new SmallVideoFragment(true, correlateId,0,true)).commitAllowingStateLoss();

        ReportActionEntity entity = new ReportActionEntity();
        entity.setAction_type(ReportActionType.VIEW.getValue());
        entity.setItem_type(2);
        // A null or empty id is reported as 0; a non-empty id must be all digits or Long.parseLong
        // throws NumberFormatException.
        entity.setOrigin_item_id(StringUtils.isEmpty(correlateId) ? 0 : Long.parseLong(correlateId));
        NewBlueRecord.action(entity);

    }

    @Override
    public void finish() {
        super.finish();
        long currentStamp = System.currentTimeMillis();
        ReportActionEntity entity = new ReportActionEntity();
        entity.setAction_type(ReportActionType.VIEW.getValue());
        entity.setItem_type(2);
        entity.setOrigin_item_id(StringUtils.isEmpty(correlateId) ? 0 : Long.parseLong(correlateId));
        // Example: created at 1000 ms and finished at 61000 ms reports a duration of 60000 ms.
        entity.setAction_duration(currentStamp - lastTimeStamp);
        Map<String, Object> map = new HashMap<>();
        map.put("action_status", "1");
        entity.setExtra(map);
        NewBlueRecord.action(entity);

    }

}
