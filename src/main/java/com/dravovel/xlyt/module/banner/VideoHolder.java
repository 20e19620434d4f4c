/*
 * Holds the views of a video banner page: an IjkVideoView player with cover and volume images, a
 * rounded root, and a wifi layout with cancel and ok buttons. The constructor looks each view up
 * once and sets the player's aspect ratio to 1.
 */
package com.dravovel.xlyt.module.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;

import net.csdn.roundview.RoundRelativeLayout;

public class VideoHolder extends RecyclerView.ViewHolder {
    public IjkVideoView player;
    public ImageView cover, volume;
    public TextView tvCancel, tvOk;
    public RoundRelativeLayout root;
    public LinearLayout wifiLayout;

    public VideoHolder(View itemView) {
        super(itemView);
        player = itemView.findViewById(R.id.player);
        player.setAspectRatio(1);
        volume = itemView.findViewById(R.id.volume);
        root = itemView.findViewById(R.id.root);
        cover = itemView.findViewById(R.id.cover);
        wifiLayout = itemView.findViewById(R.id.wifi_layout);
        tvCancel = itemView.findViewById(R.id.tv_cancel);
        tvOk = itemView.findViewById(R.id.tv_ok);
        // Cancel only hides the wifi layout and leaves the player alone. tvOk gets no listener in
        // this class.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wifiLayout.setVisibility(View.GONE);
            }
        });
    }
}
