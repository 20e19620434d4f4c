/*
 * Holds typed references to the views of one style_10_11_grid_two_item layout: a cover image, a
 * title and three tag texts. inflate produces the view tree and passes its root to bind. bind must
 * find all five ids below that root before it builds the holder, and otherwise throws naming the
 * first one it cannot find.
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

public final class Style1011GridTwoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTagCollection;

  @NonNull
  public final TextView tvTagLive;

  @NonNull
  public final TextView tvTagVideo;

  @NonNull
  public final TextView tvTitle;

  private Style1011GridTwoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvTagCollection, @NonNull TextView tvTagLive, @NonNull TextView tvTagVideo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTagCollection = tvTagCollection;
    this.tvTagLive = tvTagLive;
    this.tvTagVideo = tvTagVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style1011GridTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style1011GridTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so layout parameters come from parent while the
    // caller decides whether to add the view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.style_10_11_grid_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style1011GridTwoItemBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order: cover, collection, live, video, title. A null result
    // leaves id on the failing entry, so with tvTagLive absent the message names tvTagLive, and
    // tvTagVideo and tvTitle are never looked up.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTagCollection;
      TextView tvTagCollection = rootView.findViewById(id);
      if (tvTagCollection == null) {
        break missingId;
      }

      id = R.id.tvTagLive;
      TextView tvTagLive = rootView.findViewById(id);
      if (tvTagLive == null) {
        break missingId;
      }

      id = R.id.tvTagVideo;
      TextView tvTagVideo = rootView.findViewById(id);
      if (tvTagVideo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after every lookup has succeeded.
      return new Style1011GridTwoItemBinding((LinearLayout) rootView, ivCover, tvTagCollection,
          tvTagLive, tvTagVideo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
