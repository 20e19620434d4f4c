/*
 * Caches the views of a TV-style video banner page: a CustomJzvdStdTv player, a cover image and a
 * volume image. Each is looked up once by id in the constructor, with no further setup.
 */
package com.dravovel.xlyt.module.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStdTv;

public class VideoHolderTv extends RecyclerView.ViewHolder {
    public ImageView imgCover;
    public CustomJzvdStdTv player;
    public ImageView volume;

    public VideoHolderTv(View itemView) {
        super(itemView);
        // Each id must exist in the inflated layout, or findViewById leaves that field null.
        player = itemView.findViewById(R.id.player);
        imgCover = itemView.findViewById(R.id.videoCoverTv);
        volume = itemView.findViewById(R.id.volume);
    }
}
