/*
 * Binds the style_51_banner_item layout, which has a cover image and a title text, to a typed
 * object. inflate creates the views and delegates to bind. bind checks ivCover and then tvTitle,
 * throws at the first missing id, and otherwise casts the root to ConstraintLayout for getRoot.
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

public final class Style51BannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  private Style51BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style51BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container: no parent is given, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style51BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.style_51_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style51BannerItemBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded here. A root that is not a ConstraintLayout still fails, but with
      // ClassCastException rather than the NullPointerException below.
      return new Style51BannerItemBinding((ConstraintLayout) rootView, ivCover, tvTitle);
    }
    // If tvTitle was the missing view, id still holds R.id.tvTitle, and its resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
