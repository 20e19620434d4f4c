/*
 * Binds the play_song_vip_cover layout to an ImageView field and a TextView field under a
 * RelativeLayout root. Both inflate methods inflate the layout and end in bind. bind resolves the
 * two children by id and creates an instance only when both exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

import com.dravovel.xlyt.R;

public final class PlaySongVipCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipCover;

  @NonNull
  public final TextView tvRemind;

  private PlaySongVipCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVipCover,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.ivVipCover = ivVipCover;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaySongVipCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaySongVipCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the addView call below, so the
    // returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.play_song_vip_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaySongVipCoverBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the first one that is missing.
    int id;
    // Lookups run ivVipCover first, then tvRemind. If both are missing, only ivVipCover is
    // reported.
    missingId: {
      id = R.id.ivVipCover;
      ImageView ivVipCover = rootView.findViewById(id);
      if (ivVipCover == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      return new PlaySongVipCoverBinding((RelativeLayout) rootView, ivVipCover, tvRemind);
    }
    // The message carries the resource name, not the raw int, so the failing id is readable in a
    // stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
