/*
 * Wraps an inflated play-bar layout, rooted in a LinearLayout, in an object that holds its cover
 * image, playback and close icons, and song and album labels. inflate builds the view tree and
 * passes it to bind. bind looks up seven children by id in a fixed order and throws on the first
 * one missing. The root is also exposed as llNoticeBar, so getRoot and that field return the same
 * object.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class NoticePlayBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClosePlay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPlayPrev;

  /**
   * Same instance as the root returned by getRoot; bind fills it with the cast root instead of a
   * lookup.
   */
  @NonNull
  public final LinearLayout llNoticeBar;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvSongName;

  private NoticePlayBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClosePlay,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlayNext, @NonNull ImageView ivPlayPause,
      @NonNull ImageView ivPlayPrev, @NonNull LinearLayout llNoticeBar,
      @NonNull TextView tvAlbumName, @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.ivClosePlay = ivClosePlay;
    this.ivCover = ivCover;
    this.ivPlayNext = ivPlayNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayPrev = ivPlayPrev;
    this.llNoticeBar = llNoticeBar;
    this.tvAlbumName = tvAlbumName;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticePlayBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticePlayBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned view the layout root, which
    // bind needs; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.notice_play_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticePlayBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null check leaves the block for the throw below, with id still set to the view not
    // found; for example, a missing iv_play_next stops the search before iv_play_pause is looked
    // up.
    missingId: {
      id = R.id.iv_close_play;
      ImageView ivClosePlay = rootView.findViewById(id);
      if (ivClosePlay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play_next;
      ImageView ivPlayNext = rootView.findViewById(id);
      if (ivPlayNext == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_play_prev;
      ImageView ivPlayPrev = rootView.findViewById(id);
      if (ivPlayPrev == null) {
        break missingId;
      }

      // The root is taken directly as llNoticeBar; this cast throws ClassCastException if the
      // bound view is not a LinearLayout, and it runs only after the five icon lookups above have
      // succeeded.
      LinearLayout llNoticeBar = (LinearLayout) rootView;

      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = rootView.findViewById(id);
      if (tvSongName == null) {
        break missingId;
      }

      return new NoticePlayBarBinding((LinearLayout) rootView, ivClosePlay, ivCover, ivPlayNext,
          ivPlayPause, ivPlayPrev, llNoticeBar, tvAlbumName, tvSongName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
