/*
 * Binds the style_54_grid_item layout to an object referencing its cover image and five text
 * views, three of them tags. inflate builds the tree and calls bind. bind finds each child by id
 * in order and throws naming the first absent one; otherwise it wraps the children together with
 * the root ConstraintLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class Style54GridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDes;

  /**
   * Each of the three tag TextViews is required, so removing any one from the layout makes bind
   * throw even when the others are present.
   */
  @NonNull
  public final TextView tvTagCollection;

  @NonNull
  public final TextView tvTagLive;

  @NonNull
  public final TextView tvTagVideo;

  @NonNull
  public final TextView tvTitle;

  private Style54GridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvDes, @NonNull TextView tvTagCollection, @NonNull TextView tvTagLive,
      @NonNull TextView tvTagVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDes = tvDes;
    this.tvTagCollection = tvTagCollection;
    this.tvTagLive = tvTagLive;
    this.tvTagVideo = tvTagVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style54GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style54GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.style_54_grid_item, parent, false);
    // addView runs before bind, so the lookups happen on a view already in the parent's hierarchy.
    // A true flag with a null parent fails here, before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style54GridItemBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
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

      // Children are passed in lookup order; the cast to ConstraintLayout throws
      // ClassCastException if the root has another type.
      return new Style54GridItemBinding((ConstraintLayout) rootView, ivCover, tvDes,
          tvTagCollection, tvTagLive, tvTagVideo, tvTitle);
    }
    // For example, if only tvTagVideo is missing, id holds R.id.tvTagVideo, whose full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
