/*
 * Exposes a RelativeLayout row built from item_qa_a as six public fields. One is the root itself
 * as itemQaA; the other five are required descendants of ImageView, RelativeLayout, RichText and
 * TextView types. inflate builds the tree and defers to bind, so every instance passes the same
 * lookups in the same order.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.RichText;

public final class ItemQaABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, cast once in bind; not a separate child view.
   */
  @NonNull
  public final RelativeLayout itemQaA;

  @NonNull
  public final ImageView ivChase;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RichText rtContent;

  @NonNull
  public final TextView tvImgNum;

  private ItemQaABinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemQaA,
      @NonNull ImageView ivChase, @NonNull ImageView ivImg, @NonNull RelativeLayout rlImg,
      @NonNull RichText rtContent, @NonNull TextView tvImgNum) {
    this.rootView = rootView;
    this.itemQaA = itemQaA;
    this.ivChase = ivChase;
    this.ivImg = ivImg;
    this.rlImg = rlImg;
    this.rtContent = rtContent;
    this.tvImgNum = tvImgNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Passing false keeps the result the inflated row,
    // and attaching happens just below.
    View root = inflater.inflate(R.layout.item_qa_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // even when every child is present.
      RelativeLayout itemQaA = (RelativeLayout) rootView;

      id = R.id.iv_chase;
      ImageView ivChase = rootView.findViewById(id);
      if (ivChase == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rt_content;
      RichText rtContent = rootView.findViewById(id);
      if (rtContent == null) {
        break missingId;
      }

      id = R.id.tv_img_num;
      TextView tvImgNum = rootView.findViewById(id);
      if (tvImgNum == null) {
        break missingId;
      }

      return new ItemQaABinding((RelativeLayout) rootView, itemQaA, ivChase, ivImg, rlImg,
          rtContent, tvImgNum);
    }
    // Reached only after a null lookup, with id left at the identifier that failed. For example,
    // if iv_chase is found but iv_img is not, the message names iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
