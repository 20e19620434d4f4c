/*
 * Holds typed references to the views of the style_59_list_item layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up eight child views by id in a fixed order and passes them, with the root, to the
 * private constructor. The root must be a ConstraintLayout and is exposed both through getRoot and
 * as rootLayout. Objects come only from bind, so every public field of a created instance is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

import pl.droidsonroids.gif.GifTextView;

public final class Style59ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llLiveStatus;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTagForshow;

  /**
   * Declared as GifTextView, so bind throws ClassCastException when the view carrying this id is a
   * TextView of another kind.
   */
  @NonNull
  public final GifTextView tvTagLive;

  @NonNull
  public final TextView tvTagLiveVideo;

  @NonNull
  public final TextView tvTagReplay;

  @NonNull
  public final TextView tvTagReplayVideo;

  @NonNull
  public final TextView tvTitle;

  private Style59ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llLiveStatus, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvTagForshow, @NonNull GifTextView tvTagLive,
      @NonNull TextView tvTagLiveVideo, @NonNull TextView tvTagReplay,
      @NonNull TextView tvTagReplayVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llLiveStatus = llLiveStatus;
    this.rootLayout = rootLayout;
    this.tvTagForshow = tvTagForshow;
    this.tvTagLive = tvTagLive;
    this.tvTagLiveVideo = tvTagLiveVideo;
    this.tvTagReplay = tvTagReplay;
    this.tvTagReplayVideo = tvTagReplayVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style59ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style59ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. With attachToRoot true the inflater would return
    // the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.style_59_list_item, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style59ListItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_live_status;
      LinearLayout llLiveStatus = rootView.findViewById(id);
      if (llLiveStatus == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it needs no lookup, can never be reported missing and
      // leaves id unchanged. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvTagForshow;
      TextView tvTagForshow = rootView.findViewById(id);
      if (tvTagForshow == null) {
        break missingId;
      }

      id = R.id.tvTagLive;
      GifTextView tvTagLive = rootView.findViewById(id);
      if (tvTagLive == null) {
        break missingId;
      }

      id = R.id.tvTagLiveVideo;
      TextView tvTagLiveVideo = rootView.findViewById(id);
      if (tvTagLiveVideo == null) {
        break missingId;
      }

      id = R.id.tvTagReplay;
      TextView tvTagReplay = rootView.findViewById(id);
      if (tvTagReplay == null) {
        break missingId;
      }

      id = R.id.tvTagReplayVideo;
      TextView tvTagReplayVideo = rootView.findViewById(id);
      if (tvTagReplayVideo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Style59ListItemBinding((ConstraintLayout) rootView, ivCover, llLiveStatus,
          rootLayout, tvTagForshow, tvTagLive, tvTagLiveVideo, tvTagReplay, tvTagReplayVideo,
          tvTitle);
    }
    // id still holds the lookup that failed, and only the first absent view in check order is
    // reported. For example, if tvTagReplay and tvTitle are both absent, the message names only
    // tvTagReplay's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
