/*
 * Shows a screen that hosts one VideoFragment in the content container and titles the header "视频".
 * InitView is empty, so all setup happens in LoadFram.
 */
package com.dravovel.xlyt.module.homepage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.module.video.VideoFragment;

public class VideoListActivity extends CActivity {
    @Override
    protected void LoadFram() {
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment myFragment = new VideoFragment();

        // The call uses replace rather than add, so any fragment already in the content container
        // is swapped out for the new one.
        transaction.replace(R.id.content, myFragment).commit();
        initHeader("视频");
    }

    @Override
    protected void InitView() {

    }
}
