/*
 * Hosts a radio station screen. It reads the station name, ids, play URL and picture from the
 * launching Intent, sets up the header play button, and places a RadioStationFragment for the
 * station in frame_layout. A tap on the button goes to the channel player through
 * NoJumpUntil.RadioNoJump, unless the service is already in state 1 on this channel's URL.
 */
package com.dravovel.xlyt.module.radio;

import android.os.Bundle;
import android.view.View;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.util.NoJumpUntil;
import com.dravovel.xlyt.view.PlayBtnView;

public class RadioStationActivity extends AppActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_station);

        String radioName = this.getIntent().getStringExtra("radioName");
        String radioStationId = this.getIntent().getStringExtra("radioStationId");
        String broadcastId = this.getIntent().getStringExtra("broadcastId");
        String playUrl = getIntent().getStringExtra("playUrl");
        String pic = getIntent().getStringExtra("pic");
        initHeader(radioName);

        rightImg.setVisibility(View.VISIBLE);
        // The gray icon goes with the white theme and the white icon with the other theme.
        if (shouldWhiteTheme()) {
            rightImg.setImageResource(R.drawable.radio_play_gray);
        } else {
            rightImg.setImageResource(R.drawable.radio_play_white);
        }
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                    // curPlayUrl must be non-null here. If it equals this channel's URL while the
                    // service is in state 1, the tap does nothing.
                    String curPlayUrl = XlPlayerService.instance.getCurPlayUrl();
                    // 正在播放该频道, 不再跳转
                    if (curPlayUrl.equals(playUrl)) {
                        return;
                    }
                }

                NoJumpUntil.RadioNoJump(RadioStationActivity.this, radioName, playUrl, pic, broadcastId);
            }
        });
        Constants.clickTab = false;
        RadioStationFragment fragment = RadioStationFragment.newInstance(false, radioStationId, radioName, broadcastId, playUrl, "", "-1");
        // commitAllowingStateLoss lets the replace go ahead even after state has been saved. In
        // that case the change can be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commitAllowingStateLoss();

        // Assigned to a field declared in the base class.
        playBtnView = (PlayBtnView) findViewById(R.id.play_btn);
    }
}
