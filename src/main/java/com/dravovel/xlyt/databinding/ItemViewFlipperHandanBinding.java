/*
 * Binds the item_view_flipper_handan layout to a LinearLayout root, an ImageView and a TextView.
 * It looks up the same two ids as ItemViewFlipperBinding, img_cover and tv_title, but inside its
 * own layout. inflate delegates to bind, which throws with the first missing id's name.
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

public final class ItemViewFlipperHandanBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgCover;

  public final TextView tvTitle;

  private ItemViewFlipperHandanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFlipperHandanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and its XML layout parameters are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFlipperHandanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; the parent serves only to
    // build matching layout parameters.
    View root = inflater.inflate(R.layout.item_view_flipper_handan, parent, false);
    if (attachToParent) {
      // Calling addView on the parent directly means attachToParent must not be true with a null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFlipperHandanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(R.id.img_cover);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both views exist. A root of a type other than LinearLayout fails this
      // cast with ClassCastException.
      return new ItemViewFlipperHandanBinding((LinearLayout) rootView, imgCover, tvTitle);
    }
    // id holds the last id attempted, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
