/*
 * Binds the two ImageViews of the imageview_item layout, cur_image and image_delete, to fields of
 * one object. inflate creates the layout and calls bind. bind finds both views under the root,
 * casts the root to LinearLayout and builds the binding, or throws naming the first id it missed.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ImageviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView curImage;

  @NonNull
  public final ImageView imageDelete;

  private ImageviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView curImage,
      @NonNull ImageView imageDelete) {
    this.rootView = rootView;
    this.curImage = curImage;
    this.imageDelete = imageDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView after inflation, so passing true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.imageview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageviewItemBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cur_image;
      ImageView curImage = rootView.findViewById(id);
      if (curImage == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have passed.
      return new ImageviewItemBinding((LinearLayout) rootView, curImage, imageDelete);
    }
    // If cur_image is missing, image_delete is never looked up and the message names cur_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
