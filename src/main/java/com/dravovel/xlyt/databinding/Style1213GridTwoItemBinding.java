/*
 * Holds typed references to the views of one style_12_13_grid_two_item layout: a cover image, a
 * title and three tag texts. inflate builds the views, and bind collects the five children by id,
 * throwing on the first absent one instead of returning a partial holder. Each instance serves one
 * inflated item; the caller fills its fields and shows getRoot.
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

public final class Style1213GridTwoItemBinding implements ViewBinding {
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

  /**
   * Reached only from bind, so every argument has already been found and the non-null annotations
   * hold.
   */
  private Style1213GridTwoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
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
  public static Style1213GridTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style1213GridTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent for layout
    // parameters. The addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.style_12_13_grid_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style1213GridTwoItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the lookup that failed, which getResourceName turns into a
    // readable name for the message. With tvTitle missing, the cover and three tag lookups have
    // already passed.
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

      return new Style1213GridTwoItemBinding((LinearLayout) rootView, ivCover, tvTagCollection,
          tvTagLive, tvTagVideo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
