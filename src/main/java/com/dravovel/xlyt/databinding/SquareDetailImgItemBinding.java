/*
 * Binds the square_detail_img_item layout, a LinearLayout root that holds one image. bind looks up
 * only ivImg. The llRoot field is the root itself, so getRoot and llRoot return the same object.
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

public final class SquareDetailImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llRoot;

  private SquareDetailImgItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareDetailImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareDetailImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view for bind, and attaching is left to
    // addView below. A null parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.square_detail_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareDetailImgItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the only lookup, so reaching the throw below always means ivImg was absent.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused as llRoot. The cast throws ClassCastException
      // when the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new SquareDetailImgItemBinding((LinearLayout) rootView, ivImg, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
