/*
 * Wraps the mall_album_head layout, a LinearLayout with two TextViews and two plain View lines, in
 * an object with final view fields. Besides its own inflate overloads, it is used by
 * MallAlbumBinding.bind, which calls bind here on the view found under ll_head. Any view passed in
 * must therefore be a LinearLayout that contains all four ids.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class MallAlbumHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on these two line fields without a
   * cast.
   */
  @NonNull
  public final View lineInstruction;

  @NonNull
  public final View lineSong;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvSong;

  private MallAlbumHeadBinding(@NonNull LinearLayout rootView, @NonNull View lineInstruction,
      @NonNull View lineSong, @NonNull TextView tvInstruction, @NonNull TextView tvSong) {
    this.rootView = rootView;
    this.lineInstruction = lineInstruction;
    this.lineSong = lineSong;
    this.tvInstruction = tvInstruction;
    this.tvSong = tvSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAlbumHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAlbumHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_album_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAlbumHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order line_instruction, line_song, tv_instruction, tv_song. The first
    // null breaks out with id naming it; for example, a layout missing only tv_song passes three
    // checks and reports tv_song.
    missingId: {
      id = R.id.line_instruction;
      View lineInstruction = rootView.findViewById(id);
      if (lineInstruction == null) {
        break missingId;
      }

      id = R.id.line_song;
      View lineSong = rootView.findViewById(id);
      if (lineSong == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = rootView.findViewById(id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_song;
      TextView tvSong = rootView.findViewById(id);
      if (tvSong == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type gives ClassCastException
      // only when every child id was found.
      return new MallAlbumHeadBinding((LinearLayout) rootView, lineInstruction, lineSong,
          tvInstruction, tvSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
