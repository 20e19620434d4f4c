/*
 * Holds a typed reference to the pic_img image of the item_pic_grid layout, under a LinearLayout
 * root. inflate creates the tree and defers to bind, which finds pic_img by id and throws if it is
 * absent.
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

public final class ItemPicGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picImg;

  private ItemPicGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView picImg) {
    this.rootView = rootView;
    this.picImg = picImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the new root, sized by parent's layout params but not added;
    // attachToParent true adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pic_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pic_img;
      ImageView picImg = (ImageView) rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      // getRoot returns this cast root, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemPicGridBinding((LinearLayout) rootView, picImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
