/*
 * Gives typed access to the seven children of the style_64_single_item_child layout: three images
 * (ivCover, ivPlayCount, ivTotalCount) and four text views (tvDes, tvPlayCount, tvTitle,
 * tvTotalCount). Either inflate overload builds the layout and calls bind. bind looks each child
 * up by id in field order and passes them, with the ConstraintLayout root, to the private
 * constructor. One absent child aborts the bind with an exception naming it, so no instance exists
 * with a null field.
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

public final class Style64SingleItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayCount;

  @NonNull
  public final ImageView ivTotalCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  private Style64SingleItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlayCount, @NonNull ImageView ivTotalCount,
      @NonNull TextView tvDes, @NonNull TextView tvPlayCount, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlayCount = ivPlayCount;
    this.ivTotalCount = ivTotalCount;
    this.tvDes = tvDes;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style64SingleItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params
    // until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style64SingleItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root for bind, while parent is
    // still used to build layout params.
    View root = inflater.inflate(R.layout.style_64_single_item_child, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style64SingleItemChildBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlayCount;
      ImageView ivPlayCount = rootView.findViewById(id);
      if (ivPlayCount == null) {
        break missingId;
      }

      id = R.id.ivTotalCount;
      ImageView ivTotalCount = rootView.findViewById(id);
      if (ivTotalCount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvPlayCount;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, even when
      // all seven children were found.
      return new Style64SingleItemChildBinding((ConstraintLayout) rootView, ivCover, ivPlayCount,
          ivTotalCount, tvDes, tvPlayCount, tvTitle, tvTotalCount);
    }
    // Only the first absent child in lookup order is reported. For example, if ivPlayCount and
    // tvDes are both absent, the message names ivPlayCount's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
