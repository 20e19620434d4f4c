/*
 * Holds typed references to the item_photo_gridview layout: two images under a RelativeLayout
 * root. inflate creates the tree and calls bind, which finds both images by id and throws naming
 * the first one missing.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemPhotoGridviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGridImage;

  @NonNull
  public final ImageView ivDelete;

  private ItemPhotoGridviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemGridImage, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.itemGridImage = itemGridImage;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the same path serves both flags; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_grid_image is checked first, so if both images are missing the exception names
      // item_grid_image.
      id = R.id.item_grid_image;
      ImageView itemGridImage = (ImageView) rootView.findViewById(id);
      if (itemGridImage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, the root here must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ItemPhotoGridviewBinding((RelativeLayout) rootView, itemGridImage, ivDelete);
    }
    // The break leaves id on the failed lookup, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
