/*
 * Holds a typed reference to the pic_img image of the item_pic_qa_grid layout, with a LinearLayout
 * root. inflate creates the tree and calls bind, which looks up pic_img and throws, naming it, if
 * it is missing.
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

public final class ItemPicQaGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picImg;

  private ItemPicQaGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView picImg) {
    this.rootView = rootView;
    this.picImg = picImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicQaGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicQaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only for attachToParent true, keeps one
    // path for both cases; true with a null parent throws.
    View root = inflater.inflate(R.layout.item_pic_qa_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicQaGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pic_img;
      ImageView picImg = (ImageView) rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout or a ClassCastException is
      // thrown.
      return new ItemPicQaGridBinding((LinearLayout) rootView, picImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
