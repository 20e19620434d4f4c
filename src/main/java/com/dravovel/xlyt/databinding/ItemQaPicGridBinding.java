/*
 * Holds a LinearLayout root and the one required ImageView, picImg, for rows built from
 * item_qa_pic_grid. Both inflate overloads end in bind, which performs the only lookup and the
 * root cast.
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

public final class ItemQaPicGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picImg;

  private ItemQaPicGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView picImg) {
    this.rootView = rootView;
    this.picImg = picImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaPicGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaPicGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the row itself. Attaching is done by addView below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_qa_pic_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaPicGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pic_img;
      ImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      // The root cast happens after picImg is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemQaPicGridBinding((LinearLayout) rootView, picImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
