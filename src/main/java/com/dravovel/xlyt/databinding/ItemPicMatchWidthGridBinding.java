/*
 * Holds a typed reference to the pic_img image of the item_pic_match_width_grid layout, with a
 * LinearLayout root. inflate builds the tree and passes it to bind, which returns the binding only
 * when pic_img is found.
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

public final class ItemPicMatchWidthGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picImg;

  private ItemPicMatchWidthGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView picImg) {
    this.rootView = rootView;
    this.picImg = picImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicMatchWidthGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicMatchWidthGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the view is attached afterwards by addView when
    // asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_pic_match_width_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicMatchWidthGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pic_img is also the id used by the other pic grid bindings; findViewById searches only
      // this root's subtree, so it binds this layout's own image.
      id = R.id.pic_img;
      ImageView picImg = (ImageView) rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      return new ItemPicMatchWidthGridBinding((LinearLayout) rootView, picImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
