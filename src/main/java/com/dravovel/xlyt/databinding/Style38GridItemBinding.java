/*
 * Holds the style_38_grid_item view tree: a ConstraintLayout root and a single image child with id
 * pic_img. Both inflate overloads route through bind, which also works on a root inflated by other
 * code.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class Style38GridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picImg;

  private Style38GridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView picImg) {
    this.rootView = rootView;
    this.picImg = picImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style38GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style38GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root gets the parent's layout params but is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.style_38_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style38GridItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.pic_img;
      // findViewById searches the root and all its descendants and returns null when no view
      // carries the id, which leads to the exception below.
      ImageView picImg = (ImageView) rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the root is not a ConstraintLayout.
      return new Style38GridItemBinding((ConstraintLayout) rootView, picImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
