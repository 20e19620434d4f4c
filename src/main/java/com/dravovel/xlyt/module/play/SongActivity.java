/*
 * Fills SongInfoActivity's hooks with this screen's layout and icons: praise, collect, download
 * and play/pause, each in its active and inactive state. getType returns 0.
 */
package com.dravovel.xlyt.module.play;

import android.graphics.drawable.Drawable;

import com.dravovel.xlyt.R;

public class SongActivity extends SongInfoActivity {
    @Override
    int getLayoutId() {
        return R.layout.activity_song;
    }

    @Override
    int getPraiseResId() {
        return R.drawable.icon_praise_selected;
    }

    @Override
    int getPraiseEmptyResId() {
        return R.drawable.icon_praise_white;
    }

    @Override
    int getCollectResId() {
        return R.drawable.play_song_favourite_red;
    }

    @Override
    int getCollectEmptyResId() {
        return R.drawable.play_song_unfavourite;
    }

    @Override
    Drawable getDownloadDrawable() {
        // Unlike the other hooks, this one resolves the drawable itself instead of returning a
        // resource id.
        return getResources().getDrawable(R.drawable.ic_download_white);
    }

    @Override
    int getDownloadedResId() {
        return R.drawable.ic_download_complete_white;
    }

    @Override
    int getPlayResId() {
        return R.drawable.play_song_play;
    }

    @Override
    int getPauseResId() {
        return R.drawable.play_song_pause;
    }

    @Override
    int getType() {
        return 0;
    }
}
