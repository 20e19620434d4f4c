/*
 * Binds banner_video_tv, a FrameLayout root holding a CustomJzvdStdTv player and a videoCoverTv
 * ImageView. Both inflate overloads pass the new tree to bind. bind resolves the two children by
 * ID and gives up at the first one that is missing, so an instance only exists when both views are
 * present.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStdTv;

public final class BannerVideoTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomJzvdStdTv player;

  @NonNull
  public final ImageView videoCoverTv;

  private BannerVideoTvBinding(@NonNull FrameLayout rootView, @NonNull CustomJzvdStdTv player,
      @NonNull ImageView videoCoverTv) {
    this.rootView = rootView;
    this.player = player;
    this.videoCoverTv = videoCoverTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the view is attached by the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_video_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoTvBinding bind(@NonNull View rootView) {
    // id is set before each lookup. For example, if player is missing the message names player,
    // and videoCoverTv is never looked up.
    int id;
    missingId: {
      id = R.id.player;
      CustomJzvdStdTv player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.videoCoverTv;
      ImageView videoCoverTv = rootView.findViewById(id);
      if (videoCoverTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after both
      // children have been found.
      return new BannerVideoTvBinding((FrameLayout) rootView, player, videoCoverTv);
    }
    // getResourceName turns id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
