/*
 * Binds fragment_drive_mode, a RelativeLayout screen with close and collect icons, a Lottie
 * animation view, pause and play containers and two text fields. bind requires all seven ids and
 * checks them in the order the fields are declared, returning only when every one is found.
 * Neither inflate overload attaches during inflation; the overload taking a flag attaches
 * afterwards with addView.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.R;

public final class FragmentDriveModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollect;

  /**
   * The view under lottie_anim_collect must be a LottieAnimationView for the typed lookup in bind
   * to succeed.
   */
  @NonNull
  public final LottieAnimationView lottieAnimCollect;

  @NonNull
  public final RelativeLayout rlPauseBg;

  @NonNull
  public final RelativeLayout rlPlayBg;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvSongName;

  private FragmentDriveModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCollect, @NonNull LottieAnimationView lottieAnimCollect,
      @NonNull RelativeLayout rlPauseBg, @NonNull RelativeLayout rlPlayBg,
      @NonNull TextView tvAnchorName, @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.lottieAnimCollect = lottieAnimCollect;
    this.rlPauseBg = rlPauseBg;
    this.rlPlayBg = rlPlayBg;
    this.tvAnchorName = tvAnchorName;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriveModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout parameters for the root. The one-argument overload
    // passes null instead, so the tree is inflated with no parent at all.
    View root = inflater.inflate(R.layout.fragment_drive_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if iv_close through rl_play_bg are present but tv_anchor_name is absent, the break
    // leaves id equal to R.id.tv_anchor_name, and tv_song_name is never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.lottie_anim_collect;
      LottieAnimationView lottieAnimCollect = rootView.findViewById(id);
      if (lottieAnimCollect == null) {
        break missingId;
      }

      id = R.id.rl_pause_bg;
      RelativeLayout rlPauseBg = rootView.findViewById(id);
      if (rlPauseBg == null) {
        break missingId;
      }

      id = R.id.rl_play_bg;
      RelativeLayout rlPlayBg = rootView.findViewById(id);
      if (rlPlayBg == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = rootView.findViewById(id);
      if (tvSongName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentDriveModeBinding((RelativeLayout) rootView, ivClose, ivCollect,
          lottieAnimCollect, rlPauseBg, rlPlayBg, tvAnchorName, tvSongName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
