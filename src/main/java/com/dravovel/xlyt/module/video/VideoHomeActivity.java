package com.dravovel.xlyt.module.video;

import android.os.Bundle;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;

/**
 * 视频频道: hosts VideoHomeFragment as a screen of its own (asActivity = true, so the fragment
 * loads its list and banner at once) under a header showing the "title" extra.
 */
public class VideoHomeActivity extends AppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_video);
        initHeader(getIntent().getStringExtra("title"));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, VideoHomeFragment.newInstance(true, 0))
                .commitAllowingStateLoss();
    }
}
