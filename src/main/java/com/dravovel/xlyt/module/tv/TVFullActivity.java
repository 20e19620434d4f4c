/*
 * Plays a stream URL from the intent in a fullscreen Jzvd player with the Ijk media backend,
 * labelled with a view count. A back press from the system or the player's back button first
 * leaves fullscreen if the current player is fullscreen. Otherwise it resets the player and closes
 * the activity.
 */
package com.dravovel.xlyt.module.tv;

import android.view.View;

import cn.jzvd.Jzvd;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.ActivityTvFullBinding;
import com.dravovel.xlyt.module.video.jzplayer.JZMediaIjk;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.ImmersiveUtil;

public class TVFullActivity extends AppBaseActivity<ActivityTvFullBinding> {

    @Override
    protected void initAppView() {
        super.initAppView();
        ImmersiveUtil.modifyStatusBarTextColor(this);

        String playUrl = getIntent().getStringExtra("playUrl");
        int clickCount = getIntent().getIntExtra("clickCount", 0);
        // A missing clickCount extra shows 0; the count is formatted by getTenThousandNum before
        // the suffix.
        vb.jzVideo.setLiveOrPlayback(0, FormatUtil.getTenThousandNum(clickCount) + "人次观看");
        initPlayer(playUrl);
    }

    private void initPlayer(String playUrl) {
        YLog.i("tv videoUrl = " + playUrl);
        vb.jzVideo.ivMenu.setVisibility(View.GONE);
        vb.jzVideo.setShowBackInNormal(true);
        vb.jzVideo.setUp(playUrl, "");
        // Set after setUp and before startVideo so playback runs on JZMediaIjk.
        vb.jzVideo.setMediaInterface(JZMediaIjk.class);
        vb.jzVideo.gotoFullscreen();
        vb.jzVideo.startVideo();

        vb.jzVideo.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The player starts fullscreen, so the first back press leaves fullscreen and a later one
        // finishes the activity.
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen == Jzvd.SCREEN_FULLSCREEN) {
            Jzvd.backPress();
        } else {
            if (Jzvd.CURRENT_JZVD != null) {
                Jzvd.CURRENT_JZVD.reset();
            }
            finish();
        }
    }
}
