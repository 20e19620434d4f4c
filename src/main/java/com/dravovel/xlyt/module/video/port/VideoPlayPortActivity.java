/*
 * Shows a portrait video fragment full screen and keeps the screen on. It passes the intent extras
 * to VideoPlayPortFragment.newInstance: correlateId, videoType (default 12), videoUIType (default
 * 0) and the turn-page flag. The lifecycle callbacks forward to that fragment: onResume resumes
 * play, onStop stops it, and finish releases it. A VIEW action is reported in onCreate, and again
 * in finish with the time elapsed since creation.
 */
package com.dravovel.xlyt.module.video.port;

import android.os.Bundle;
import android.view.WindowManager;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.util.ImmersiveUtil;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayPortActivity extends AppActivity {

    private VideoPlayPortFragment fragment;
    private int videoType;
    private int videoUIType;
    private String correlateId;
    private int selectPosition;

    private long lastTimeStamp;

    @Override
    public void onCreate(Bundle bundle) {
        setKeepStatusBarColor(true);
        super.onCreate(bundle);

        lastTimeStamp = System.currentTimeMillis();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersiveUtil.setStatusBarColor(this, getResources().getColor(R.color.transparent));

        setContentView(R.layout.activity_video_play_port);

        boolean isFromTurnPage = getIntent().getBooleanExtra("isFromTurn", false);
        correlateId = getIntent().getStringExtra("correlateId");
        videoType = getIntent().getIntExtra("videoType", 12);
        videoUIType = getIntent().getIntExtra("videoUIType",0);
        // The default is the field's own value, which is still 0 at this point.
        selectPosition = getIntent().getIntExtra("selectPosition",selectPosition);

        initView();
        // The fragment is kept in a field so the lifecycle overrides can reach it.
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment = VideoPlayPortFragment.newInstance(true, correlateId, videoType,videoUIType, isFromTurnPage))
                .commitAllowingStateLoss();

        ReportActionEntity reportActionEntity = new ReportActionEntity();
        reportActionEntity.setAction_type(ReportActionType.VIEW.getValue());
        reportActionEntity.setItem_type(2);
        // An empty correlateId is reported as 0. A non-numeric one makes Long.parseLong throw
        // during onCreate.
        reportActionEntity.setOrigin_item_id(StringUtils.isEmpty(correlateId) ? 0 : Long.parseLong(correlateId));
        NewBlueRecord.action(reportActionEntity);

    }

    private void initView() {
        initHeader("", true);
        backImg.setImageResource(R.drawable.icon_video_back);
        headerLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (fragment != null) {
            fragment.onStopPlay();
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (fragment != null) {
            fragment.release();
        }

        // The duration is in milliseconds from onCreate to finish, so time spent in the background
        // is counted too.
        long time = System.currentTimeMillis() - lastTimeStamp;
        ReportActionEntity reportActionEntity = new ReportActionEntity();
        reportActionEntity.setAction_type(ReportActionType.VIEW.getValue());
        reportActionEntity.setItem_type(2);
        reportActionEntity.setOrigin_item_id(StringUtils.isEmpty(correlateId) ? 0 : Long.parseLong(correlateId));
        reportActionEntity.setAction_duration(time);
        Map<String, Object> map = new HashMap<>();
        map.put("action_status", "1");
        reportActionEntity.setExtra(map);
        NewBlueRecord.action(reportActionEntity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fragment != null) {
            fragment.resumePlay();
        }
    }
}
