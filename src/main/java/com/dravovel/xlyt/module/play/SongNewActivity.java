/*
 * Customises SongInfoActivity by overriding its hooks to return type 1, the activity_song_new
 * layout and its own play, pause, download, praise and favourite images. After the base onCreate
 * has run, it colours the status bar with colorPrimary.
 */
package com.dravovel.xlyt.module.play;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.ImmersiveUtil;

public class SongNewActivity extends SongInfoActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class runs its own setup first, and the status bar colour is applied
        // afterwards.
        super.onCreate(savedInstanceState);

        ImmersiveUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
    }

    @Override
    int getType() {
        // Type value 1 identifies this variant to SongInfoActivity.
        return 1;
    }

    @Override
    int getPlayResId() {
        return R.drawable.play_song_play_trans;
    }

    @Override
    int getPauseResId() {
        return R.drawable.play_ic_pause_trans;
    }

    /**
     * Unlike the other hooks, this one returns a Drawable rather than a resource id, and it is
     * resolved through getResources on each call.
     */
    @Override
    Drawable getDownloadDrawable() {
        return getResources().getDrawable(R.drawable.ic_download_white);
    }

    @Override
    int getDownloadedResId() {
        return R.drawable.ic_download_complete_white;
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_song_new;
    }

    @Override
    int getPraiseEmptyResId() {
        return R.drawable.icon_praise_white_new;
    }

    @Override
    int getPraiseResId() {
        return R.drawable.icon_praise_primary;
    }

    @Override
    int getCollectEmptyResId() {
        return R.drawable.play_song_unfavourite;
    }

    @Override
    int getCollectResId() {
        return R.drawable.play_song_favourite_red;
    }
}
