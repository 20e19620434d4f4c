/*
 * Caches the nine child views of a live grid cell that, beside the tags and status container,
 * carries a description line. Both inflate overloads end in bind, the sole caller of the private
 * constructor, which checks the children in field order and throws with the first missing ID.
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

/**
 * Binding for R.layout.style_56_grid_item: a live grid cell: cover, title, description and five
 * status tags. Every view is required.
 */
public final class Style56GridItemBinding implements ViewBinding {
  /**
   * Returned by getRoot unchanged; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llLiveStatus;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTagLive;

  @NonNull
  public final TextView tvTagForshow;

  @NonNull
  public final TextView tvTagLiveVideo;

  @NonNull
  public final TextView tvTagReplay;

  @NonNull
  public final TextView tvTagReplayVideo;

  @NonNull
  public final TextView tvTitle;

  private Style56GridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llLiveStatus, @NonNull TextView tvDes, @NonNull TextView tvTagLive,
      @NonNull TextView tvTagForshow, @NonNull TextView tvTagLiveVideo,
      @NonNull TextView tvTagReplay, @NonNull TextView tvTagReplayVideo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llLiveStatus = llLiveStatus;
    this.tvDes = tvDes;
    this.tvTagLive = tvTagLive;
    this.tvTagForshow = tvTagForshow;
    this.tvTagLiveVideo = tvTagLiveVideo;
    this.tvTagReplay = tvTagReplay;
    this.tvTagReplayVideo = tvTagReplayVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style56GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams, so a later addView
    // supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style56GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the cell root; the addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.style_56_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style56GridItemBinding bind(@NonNull View rootView) {
    // The first view not found stops the search and is named in the exception.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Typed as LinearLayout; the tag lookups that follow still search from rootView, so the tags
      // are not required to sit inside this container.
      id = R.id.llLiveStatus;
      LinearLayout llLiveStatus = rootView.findViewById(id);
      if (llLiveStatus == null) {
        break missingId;
      }

      // Checked third, after ivCover and llLiveStatus, so a layout missing tvDes reports it even
      // if later tags are also absent.
      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTagLive;
      TextView tvTagLive = rootView.findViewById(id);
      if (tvTagLive == null) {
        break missingId;
      }

      id = R.id.tvTagForshow;
      TextView tvTagForshow = rootView.findViewById(id);
      if (tvTagForshow == null) {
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

      // All nine lookups succeeded; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new Style56GridItemBinding((LinearLayout) rootView, ivCover, llLiveStatus, tvDes,
          tvTagLive, tvTagForshow, tvTagLiveVideo, tvTagReplay, tvTagReplayVideo, tvTitle);
    }
    // id still holds the ID of the failed lookup, rendered by getResourceName as a
    // package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
