/*
 * Binds the play_header_live layout: a play/pause ImageView, a RelativeLayout named rlSeek, a
 * SeekBar and three TextViews, all under a RelativeLayout root. inflate creates the views and
 * delegates to bind. bind searches for each required ID in turn and constructs the binding only
 * when all six are found. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class PlayHeaderLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final RelativeLayout rlSeek;

  @NonNull
  public final SeekBar seekbarSong;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvOnLive;

  @NonNull
  public final TextView tvTotalTime;

  private PlayHeaderLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlayPause,
      @NonNull RelativeLayout rlSeek, @NonNull SeekBar seekbarSong,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvOnLive,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivPlayPause = ivPlayPause;
    this.rlSeek = rlSeek;
    this.seekbarSong = seekbarSong;
    this.tvCurrentTime = tvCurrentTime;
    this.tvOnLive = tvOnLive;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayHeaderLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayHeaderLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and addView attaches the root when asked. Passing
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.play_header_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayHeaderLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search so that breaking out leaves the failing ID. Order matters:
    // with both seekbar_song and tv_on_live missing, seekbar_song is reported.
    missingId: {
      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.rl_seek;
      RelativeLayout rlSeek = rootView.findViewById(id);
      if (rlSeek == null) {
        break missingId;
      }

      id = R.id.seekbar_song;
      SeekBar seekbarSong = rootView.findViewById(id);
      if (seekbarSong == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_on_live;
      TextView tvOnLive = rootView.findViewById(id);
      if (tvOnLive == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // All six children were found at this point. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new PlayHeaderLiveBinding((RelativeLayout) rootView, ivPlayPause, rlSeek, seekbarSong,
          tvCurrentTime, tvOnLive, tvTotalTime);
    }
    // The numeric ID is converted to its resource name, so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
